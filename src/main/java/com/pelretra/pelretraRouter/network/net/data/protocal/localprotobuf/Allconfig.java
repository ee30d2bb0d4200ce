package com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class Allconfig
{
	private static Descriptors.FileDescriptor descriptor;
	private static final Descriptors.Descriptor internal_static_RouterCfg_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_RouterCfg_fieldAccessorTable;

	static
	{
		String[] descriptorData = {"\n\u000fallconfig.proto\u001a\u0010basic_info.proto\u001a\ffamily.proto\u001a\u000fmacfilter.proto\u001a\twan.proto\u001a\nwlan.proto\u001a\radvance.proto\"\u00e9\u0003\n\tRouterCfg\u0012\u0018\n\u0005mfcfg\u0018\u0001 \u0001(\u000b2\t.mf_lists\u0012\u001c\n\u0007wlancfg\u0018\u0002 \u0001(\u000b2\u000b.WlanCfgAll\u0012\u001d\n\bguestcfg\u0018\u0003 \u0001(\u000b2\u000b.WlanCfgAll\u0012\u0017\n\u0006wancfg\u0018\u0004 \u0001(\u000b2\u0007.WanCfg\u0012\u0019\n\u0002tz\u0018\u0005 \u0001(\u000b2\r.MeshTimeZone\u0012\u0016\n\u0004dhcp\u0018\u0006 \u0001(\u000b2\b.DhcpCfg\u0012\u001d\n\u0007portfwd\u0018\u0007 \u0001(\u000b2\f.PortFwdList\u0012\u0016\n\u0004upnp\u0018\b \u0001(\u000b2\b.UPnPCfg\u0012\u001d\n\tautomaint\u0018\t \u0001(\u000b2\n.AutoMaint\u0012 \n\nfalimy_grp\u0018\n \u0001(\u000b2\f.familyGrou",
				"p\u0012\u001a\n\u0006tm_grp\u0018\u000b \u0001(\u000b2\n.TimeGroup\u0012\u001b\n\u0007usr_grp\u0018\f \u0001(\u000b2\n.UserGroup\u0012\u0011\n\ttimestamp\u0018\r \u0001(\u0003\u0012\u0010\n\buaccount\u0018\u000e \u0001(\t\u0012\u0010\n\bfastdone\u0018\u000f \u0001(\b\u0012\u001d\n\u0007roaming\u0018\u0010 \u0001(\u000b2\f.WlanRoaming\u0012\u0015\n\u0003qos\u0018\u0011 \u0001(\u000b2\b.QosRule\u0012\u001b\n\u0005elink\u0018\u0012 \u0001(\u000b2\f.ElinkConfig"};
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
		{
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
			{
				Allconfig.descriptor = root;
				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[]{BasicInfo.getDescriptor(), Family.getDescriptor(),
				Macfilter.getDescriptor(), Wan.getDescriptor(), Wlan.getDescriptor(), Advance.getDescriptor()}, assigner);
		internal_static_RouterCfg_descriptor = getDescriptor().getMessageTypes().get(0);
		String[] fieldNames = {"Mfcfg", "Wlancfg", "Guestcfg", "Wancfg", "Tz", "Dhcp", "Portfwd", "Upnp", "Automaint",
				"FalimyGrp", "TmGrp", "UsrGrp", "Timestamp", "Uaccount", "Fastdone", "Roaming", "Qos", "Elink"};
		internal_static_RouterCfg_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_RouterCfg_descriptor, fieldNames);
		BasicInfo.getDescriptor();
		Family.getDescriptor();
		Macfilter.getDescriptor();
		Wan.getDescriptor();
		Wlan.getDescriptor();
		Advance.getDescriptor();
	}

	private Allconfig()
	{
	}

	public static Descriptors.FileDescriptor getDescriptor()
	{
		return descriptor;
	}

	public static void registerAllExtensions(ExtensionRegistry registry)
	{
	}

	public static final class RouterCfg
			extends GeneratedMessage
			implements RouterCfgOrBuilder
	{
		public static final int AUTOMAINT_FIELD_NUMBER = 9;
		public static final int DHCP_FIELD_NUMBER = 6;
		public static final int ELINK_FIELD_NUMBER = 18;
		public static final int FALIMY_GRP_FIELD_NUMBER = 10;
		public static final int FASTDONE_FIELD_NUMBER = 15;
		public static final int GUESTCFG_FIELD_NUMBER = 3;
		public static final int MFCFG_FIELD_NUMBER = 1;
		public static final int PORTFWD_FIELD_NUMBER = 7;
		public static final int QOS_FIELD_NUMBER = 17;
		public static final int ROAMING_FIELD_NUMBER = 16;
		public static final int TIMESTAMP_FIELD_NUMBER = 13;
		public static final int TM_GRP_FIELD_NUMBER = 11;
		public static final int TZ_FIELD_NUMBER = 5;
		public static final int UACCOUNT_FIELD_NUMBER = 14;
		public static final int UPNP_FIELD_NUMBER = 8;
		public static final int USR_GRP_FIELD_NUMBER = 12;
		public static final int WANCFG_FIELD_NUMBER = 4;
		public static final int WLANCFG_FIELD_NUMBER = 2;
		private static final long serialVersionUID = 0L;
		public static Parser<RouterCfg> PARSER = new AbstractParser<RouterCfg>()
		{
			public RouterCfg parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException
			{
				return new RouterCfg(input, extensionRegistry);
			}
		};
		private static final RouterCfg defaultInstance = new RouterCfg(true);
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;
		private Advance.ElinkConfig elink_;
		private Advance.QosRule qos_;
		private Wlan.WlanRoaming roaming_;
		private int bitField0_;
		private boolean fastdone_;
		private Object uaccount_;
		private long timestamp_;
		private Family.UserGroup usrGrp_;
		private Family.TimeGroup tmGrp_;
		private Family.familyGroup falimyGrp_;
		private Advance.AutoMaint automaint_;
		private Advance.UPnPCfg upnp_;
		private Advance.PortFwdList portfwd_;
		private Advance.DhcpCfg dhcp_;
		private BasicInfo.MeshTimeZone tz_;
		private Wan.WanCfg wancfg_;
		private Wlan.WlanCfgAll guestcfg_;
		private Wlan.WlanCfgAll wlancfg_;
		private Macfilter.mf_lists mfcfg_;
		private final UnknownFieldSet unknownFields;

		static
		{
			defaultInstance.initFields();
		}

		private RouterCfg(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			initFields();
			UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
			try
			{
				boolean done = false;
				while (!done)
				{
					int tag = input.readTag();
					switch (tag)
					{
					case 0:
						done = true;
						break;
					case 10:
					{
						Macfilter.mf_lists.Builder subBuilder = null;
						if ((this.bitField0_ & 0x1) == 1) {
							subBuilder = this.mfcfg_.toBuilder();
						}
						this.mfcfg_ = input.readMessage(Macfilter.mf_lists.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(this.mfcfg_);
							this.mfcfg_ = subBuilder.buildPartial();
						}
						this.bitField0_ |= 0x1;
						break;
					}
					case 18:
					{
						Wlan.WlanCfgAll.Builder subBuilder = null;
						if ((this.bitField0_ & 0x2) == 2) {
							subBuilder = this.wlancfg_.toBuilder();
						}
						this.wlancfg_ = input.readMessage(Wlan.WlanCfgAll.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(this.wlancfg_);
							this.wlancfg_ = subBuilder.buildPartial();
						}
						this.bitField0_ |= 0x2;
						break;
					}
					case 26:
					{
						Wlan.WlanCfgAll.Builder subBuilder = null;
						if ((this.bitField0_ & 0x4) == 4) {
							subBuilder = this.guestcfg_.toBuilder();
						}
						this.guestcfg_ = input.readMessage(Wlan.WlanCfgAll.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(this.guestcfg_);
							this.guestcfg_ = subBuilder.buildPartial();
						}
						this.bitField0_ |= 0x4;
						break;
					}
					case 34:
					{
						Wan.WanCfg.Builder subBuilder = null;
						if ((this.bitField0_ & 0x8) == 8) {
							subBuilder = this.wancfg_.toBuilder();
						}
						this.wancfg_ = input.readMessage(Wan.WanCfg.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(this.wancfg_);
							this.wancfg_ = subBuilder.buildPartial();
						}
						this.bitField0_ |= 0x8;
						break;
					}
					case 42:
					{
						BasicInfo.MeshTimeZone.Builder subBuilder = null;
						if ((this.bitField0_ & 0x10) == 16) {
							subBuilder = this.tz_.toBuilder();
						}
						this.tz_ = input.readMessage(BasicInfo.MeshTimeZone.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(this.tz_);
							this.tz_ = subBuilder.buildPartial();
						}
						this.bitField0_ |= 0x10;
						break;
					}
					case 50:
					{
						Advance.DhcpCfg.Builder subBuilder = null;
						if ((this.bitField0_ & 0x20) == 32) {
							subBuilder = this.dhcp_.toBuilder();
						}
						this.dhcp_ = input.readMessage(Advance.DhcpCfg.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(this.dhcp_);
							this.dhcp_ = subBuilder.buildPartial();
						}
						this.bitField0_ |= 0x20;
						break;
					}
					case 58:
					{
						Advance.PortFwdList.Builder subBuilder = null;
						if ((this.bitField0_ & 0x40) == 64) {
							subBuilder = this.portfwd_.toBuilder();
						}
						this.portfwd_ = input.readMessage(Advance.PortFwdList.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(this.portfwd_);
							this.portfwd_ = subBuilder.buildPartial();
						}
						this.bitField0_ |= 0x40;
						break;
					}
					case 66:
					{
						Advance.UPnPCfg.Builder subBuilder = null;
						if ((this.bitField0_ & 0x80) == 128) {
							subBuilder = this.upnp_.toBuilder();
						}
						this.upnp_ = input.readMessage(Advance.UPnPCfg.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(this.upnp_);
							this.upnp_ = subBuilder.buildPartial();
						}
						this.bitField0_ |= 0x80;
						break;
					}
					case 74:
					{
						Advance.AutoMaint.Builder subBuilder = null;
						if ((this.bitField0_ & 0x100) == 256) {
							subBuilder = this.automaint_.toBuilder();
						}
						this.automaint_ = input.readMessage(Advance.AutoMaint.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(this.automaint_);
							this.automaint_ = subBuilder.buildPartial();
						}
						this.bitField0_ |= 0x100;
						break;
					}
					case 82:
					{
						Family.familyGroup.Builder subBuilder = null;
						if ((this.bitField0_ & 0x200) == 512) {
							subBuilder = this.falimyGrp_.toBuilder();
						}
						this.falimyGrp_ = input.readMessage(Family.familyGroup.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(this.falimyGrp_);
							this.falimyGrp_ = subBuilder.buildPartial();
						}
						this.bitField0_ |= 0x200;
						break;
					}
					case 90:
					{
						Family.TimeGroup.Builder subBuilder = null;
						if ((this.bitField0_ & 0x400) == 1024) {
							subBuilder = this.tmGrp_.toBuilder();
						}
						this.tmGrp_ = input.readMessage(Family.TimeGroup.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(this.tmGrp_);
							this.tmGrp_ = subBuilder.buildPartial();
						}
						this.bitField0_ |= 0x400;
						break;
					}
					case 98:
					{
						Family.UserGroup.Builder subBuilder = null;
						if ((this.bitField0_ & 0x800) == 2048) {
							subBuilder = this.usrGrp_.toBuilder();
						}
						this.usrGrp_ = input.readMessage(Family.UserGroup.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(this.usrGrp_);
							this.usrGrp_ = subBuilder.buildPartial();
						}
						this.bitField0_ |= 0x800;
						break;
					}
					case 104:
						this.bitField0_ |= 0x1000;
						this.timestamp_ = input.readInt64();
						break;
					case 114:
					{
						ByteString bytes = input.readBytes();
						this.bitField0_ |= 0x2000;
						this.uaccount_ = bytes;
						break;
					}
					case 120:
						this.bitField0_ |= 0x4000;
						this.fastdone_ = input.readBool();
						break;
					case 130:
					{
						Wlan.WlanRoaming.Builder subBuilder = null;
						if ((this.bitField0_ & 0x8000) == 32768) {
							subBuilder = this.roaming_.toBuilder();
						}
						this.roaming_ = input.readMessage(Wlan.WlanRoaming.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(this.roaming_);
							this.roaming_ = subBuilder.buildPartial();
						}
						this.bitField0_ |= 0x8000;
						break;
					}
					case 138:
					{
						Advance.QosRule.Builder subBuilder = null;
						if ((this.bitField0_ & 0x10000) == 65536) {
							subBuilder = this.qos_.toBuilder();
						}
						this.qos_ = input.readMessage(Advance.QosRule.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(this.qos_);
							this.qos_ = subBuilder.buildPartial();
						}
						this.bitField0_ |= 0x10000;
						break;
					}
					case 146:
					{
						Advance.ElinkConfig.Builder subBuilder = null;
						if ((this.bitField0_ & 0x20000) == 131072) {
							subBuilder = this.elink_.toBuilder();
						}
						this.elink_ = input.readMessage(Advance.ElinkConfig.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(this.elink_);
							this.elink_ = subBuilder.buildPartial();
						}
						this.bitField0_ |= 0x20000;
						break;
					}
					default:
						if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
				}
			}
			catch (InvalidProtocolBufferException e)
			{
				throw e.setUnfinishedMessage(this);
			}
			catch (IOException e)
			{
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			}
			finally
			{
				this.unknownFields = unknownFieldsBuilder.build();
				makeExtensionsImmutable();
			}
		}

		private RouterCfg(GeneratedMessage.Builder<?> builder)
		{
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		private RouterCfg(boolean noInit)
		{
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		public static RouterCfg getDefaultInstance()
		{
			return defaultInstance;
		}

		public static final Descriptors.Descriptor getDescriptor()
		{
			return Allconfig.internal_static_RouterCfg_descriptor;
		}

		public static Builder newBuilder()
		{
			return Builder.create();
		}

		public static Builder newBuilder(RouterCfg prototype)
		{
			return newBuilder().mergeFrom(prototype);
		}

		public static RouterCfg parseDelimitedFrom(InputStream input)
				throws IOException
		{
			return PARSER.parseDelimitedFrom(input);
		}

		public static RouterCfg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException
		{
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static RouterCfg parseFrom(ByteString data)
				throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}

		public static RouterCfg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static RouterCfg parseFrom(CodedInputStream input)
				throws IOException
		{
			return PARSER.parseFrom(input);
		}

		public static RouterCfg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException
		{
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static RouterCfg parseFrom(InputStream input)
				throws IOException
		{
			return PARSER.parseFrom(input);
		}

		public static RouterCfg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException
		{
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static RouterCfg parseFrom(byte[] data)
				throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}

		public static RouterCfg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public Builder toBuilder()
		{
			return newBuilder(this);
		}

		public Builder newBuilderForType()
		{
			return newBuilder();
		}

		protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
		{
			return new Builder(parent);
		}

		private void initFields()
		{
			this.mfcfg_ = Macfilter.mf_lists.getDefaultInstance();
			this.wlancfg_ = Wlan.WlanCfgAll.getDefaultInstance();
			this.guestcfg_ = Wlan.WlanCfgAll.getDefaultInstance();
			this.wancfg_ = Wan.WanCfg.getDefaultInstance();
			this.tz_ = BasicInfo.MeshTimeZone.getDefaultInstance();
			this.dhcp_ = Advance.DhcpCfg.getDefaultInstance();
			this.portfwd_ = Advance.PortFwdList.getDefaultInstance();
			this.upnp_ = Advance.UPnPCfg.getDefaultInstance();
			this.automaint_ = Advance.AutoMaint.getDefaultInstance();
			this.falimyGrp_ = Family.familyGroup.getDefaultInstance();
			this.tmGrp_ = Family.TimeGroup.getDefaultInstance();
			this.usrGrp_ = Family.UserGroup.getDefaultInstance();
			this.timestamp_ = 0L;
			this.uaccount_ = "";
			this.fastdone_ = false;
			this.roaming_ = Wlan.WlanRoaming.getDefaultInstance();
			this.qos_ = Advance.QosRule.getDefaultInstance();
			this.elink_ = Advance.ElinkConfig.getDefaultInstance();
		}

		public Advance.AutoMaint getAutomaint()
		{
			return this.automaint_;
		}

		public Advance.AutoMaintOrBuilder getAutomaintOrBuilder()
		{
			return this.automaint_;
		}

		public RouterCfg getDefaultInstanceForType()
		{
			return defaultInstance;
		}

		public Advance.DhcpCfg getDhcp()
		{
			return this.dhcp_;
		}

		public Advance.DhcpCfgOrBuilder getDhcpOrBuilder()
		{
			return this.dhcp_;
		}

		public Advance.ElinkConfig getElink()
		{
			return this.elink_;
		}

		public Advance.ElinkConfigOrBuilder getElinkOrBuilder()
		{
			return this.elink_;
		}

		public Family.familyGroup getFalimyGrp()
		{
			return this.falimyGrp_;
		}

		public Family.familyGroupOrBuilder getFalimyGrpOrBuilder()
		{
			return this.falimyGrp_;
		}

		public boolean getFastdone()
		{
			return this.fastdone_;
		}

		public Wlan.WlanCfgAll getGuestcfg()
		{
			return this.guestcfg_;
		}

		public Wlan.WlanCfgAllOrBuilder getGuestcfgOrBuilder()
		{
			return this.guestcfg_;
		}

		public Macfilter.mf_lists getMfcfg()
		{
			return this.mfcfg_;
		}

		public Macfilter.mf_listsOrBuilder getMfcfgOrBuilder()
		{
			return this.mfcfg_;
		}

		public Parser<RouterCfg> getParserForType()
		{
			return PARSER;
		}

		public Advance.PortFwdList getPortfwd()
		{
			return this.portfwd_;
		}

		public Advance.PortFwdListOrBuilder getPortfwdOrBuilder()
		{
			return this.portfwd_;
		}

		public Advance.QosRule getQos()
		{
			return this.qos_;
		}

		public Advance.QosRuleOrBuilder getQosOrBuilder()
		{
			return this.qos_;
		}

		public Wlan.WlanRoaming getRoaming()
		{
			return this.roaming_;
		}

		public Wlan.WlanRoamingOrBuilder getRoamingOrBuilder()
		{
			return this.roaming_;
		}

		public int getSerializedSize()
		{
			int i = this.memoizedSerializedSize;
			if (i != -1) {
				return i;
			}
			i = 0;
			if ((this.bitField0_ & 0x1) == 1) {
				i = 0 + CodedOutputStream.computeMessageSize(1, this.mfcfg_);
			}
			int j = i;
			if ((this.bitField0_ & 0x2) == 2) {
				j = i + CodedOutputStream.computeMessageSize(2, this.wlancfg_);
			}
			i = j;
			if ((this.bitField0_ & 0x4) == 4) {
				i = j + CodedOutputStream.computeMessageSize(3, this.guestcfg_);
			}
			j = i;
			if ((this.bitField0_ & 0x8) == 8) {
				j = i + CodedOutputStream.computeMessageSize(4, this.wancfg_);
			}
			i = j;
			if ((this.bitField0_ & 0x10) == 16) {
				i = j + CodedOutputStream.computeMessageSize(5, this.tz_);
			}
			j = i;
			if ((this.bitField0_ & 0x20) == 32) {
				j = i + CodedOutputStream.computeMessageSize(6, this.dhcp_);
			}
			i = j;
			if ((this.bitField0_ & 0x40) == 64) {
				i = j + CodedOutputStream.computeMessageSize(7, this.portfwd_);
			}
			j = i;
			if ((this.bitField0_ & 0x80) == 128) {
				j = i + CodedOutputStream.computeMessageSize(8, this.upnp_);
			}
			i = j;
			if ((this.bitField0_ & 0x100) == 256) {
				i = j + CodedOutputStream.computeMessageSize(9, this.automaint_);
			}
			j = i;
			if ((this.bitField0_ & 0x200) == 512) {
				j = i + CodedOutputStream.computeMessageSize(10, this.falimyGrp_);
			}
			i = j;
			if ((this.bitField0_ & 0x400) == 1024) {
				i = j + CodedOutputStream.computeMessageSize(11, this.tmGrp_);
			}
			j = i;
			if ((this.bitField0_ & 0x800) == 2048) {
				j = i + CodedOutputStream.computeMessageSize(12, this.usrGrp_);
			}
			i = j;
			if ((this.bitField0_ & 0x1000) == 4096) {
				i = j + CodedOutputStream.computeInt64Size(13, this.timestamp_);
			}
			j = i;
			if ((this.bitField0_ & 0x2000) == 8192) {
				j = i + CodedOutputStream.computeBytesSize(14, getUaccountBytes());
			}
			i = j;
			if ((this.bitField0_ & 0x4000) == 16384) {
				i = j + CodedOutputStream.computeBoolSize(15, this.fastdone_);
			}
			j = i;
			if ((this.bitField0_ & 0x8000) == 32768) {
				j = i + CodedOutputStream.computeMessageSize(16, this.roaming_);
			}
			i = j;
			if ((this.bitField0_ & 0x10000) == 65536) {
				i = j + CodedOutputStream.computeMessageSize(17, this.qos_);
			}
			j = i;
			if ((this.bitField0_ & 0x20000) == 131072) {
				j = i + CodedOutputStream.computeMessageSize(18, this.elink_);
			}
			i = j + getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = i;
			return i;
		}

		public long getTimestamp()
		{
			return this.timestamp_;
		}

		public Family.TimeGroup getTmGrp()
		{
			return this.tmGrp_;
		}

		public Family.TimeGroupOrBuilder getTmGrpOrBuilder()
		{
			return this.tmGrp_;
		}

		public BasicInfo.MeshTimeZone getTz()
		{
			return this.tz_;
		}

		public BasicInfo.MeshTimeZoneOrBuilder getTzOrBuilder()
		{
			return this.tz_;
		}

		public String getUaccount()
		{
			Object ref = this.uaccount_;
			if ((ref instanceof String)) {
				return (String)ref;
			}
			ByteString bytes = (ByteString)ref;
			String str = bytes.toStringUtf8();
			if (bytes.isValidUtf8()) {
				this.uaccount_ = str;
			}
			return str;
		}

		public ByteString getUaccountBytes()
		{
			Object ref = this.uaccount_;
			if ((ref instanceof String))
			{
				ByteString bytes = ByteString.copyFromUtf8((String)ref);
				this.uaccount_ = bytes;
				return bytes;
			}
			return (ByteString)ref;
		}

		public final UnknownFieldSet getUnknownFields()
		{
			return this.unknownFields;
		}

		public Advance.UPnPCfg getUpnp()
		{
			return this.upnp_;
		}

		public Advance.UPnPCfgOrBuilder getUpnpOrBuilder()
		{
			return this.upnp_;
		}

		public Family.UserGroup getUsrGrp()
		{
			return this.usrGrp_;
		}

		public Family.UserGroupOrBuilder getUsrGrpOrBuilder()
		{
			return this.usrGrp_;
		}

		public Wan.WanCfg getWancfg()
		{
			return this.wancfg_;
		}

		public Wan.WanCfgOrBuilder getWancfgOrBuilder()
		{
			return this.wancfg_;
		}

		public Wlan.WlanCfgAll getWlancfg()
		{
			return this.wlancfg_;
		}

		public Wlan.WlanCfgAllOrBuilder getWlancfgOrBuilder()
		{
			return this.wlancfg_;
		}

		public boolean hasAutomaint()
		{
			boolean bool;
			if ((this.bitField0_ & 0x100) == 256) {
				bool = true;
			} else {
				bool = false;
			}
			return bool;
		}

		public boolean hasDhcp()
		{
			boolean bool;
			if ((this.bitField0_ & 0x20) == 32) {
				bool = true;
			} else {
				bool = false;
			}
			return bool;
		}

		public boolean hasElink()
		{
			boolean bool;
			if ((this.bitField0_ & 0x20000) == 131072) {
				bool = true;
			} else {
				bool = false;
			}
			return bool;
		}

		public boolean hasFalimyGrp()
		{
			boolean bool;
			if ((this.bitField0_ & 0x200) == 512) {
				bool = true;
			} else {
				bool = false;
			}
			return bool;
		}

		public boolean hasFastdone()
		{
			boolean bool;
			if ((this.bitField0_ & 0x4000) == 16384) {
				bool = true;
			} else {
				bool = false;
			}
			return bool;
		}

		public boolean hasGuestcfg()
		{
			boolean bool;
			if ((this.bitField0_ & 0x4) == 4) {
				bool = true;
			} else {
				bool = false;
			}
			return bool;
		}

		public boolean hasMfcfg()
		{
			boolean bool;
			if ((this.bitField0_ & 0x1) == 1) {
				bool = true;
			} else {
				bool = false;
			}
			return bool;
		}

		public boolean hasPortfwd()
		{
			boolean bool;
			if ((this.bitField0_ & 0x40) == 64) {
				bool = true;
			} else {
				bool = false;
			}
			return bool;
		}

		public boolean hasQos()
		{
			boolean bool;
			if ((this.bitField0_ & 0x10000) == 65536) {
				bool = true;
			} else {
				bool = false;
			}
			return bool;
		}

		public boolean hasRoaming()
		{
			boolean bool;
			if ((this.bitField0_ & 0x8000) == 32768) {
				bool = true;
			} else {
				bool = false;
			}
			return bool;
		}

		public boolean hasTimestamp()
		{
			boolean bool;
			if ((this.bitField0_ & 0x1000) == 4096) {
				bool = true;
			} else {
				bool = false;
			}
			return bool;
		}

		public boolean hasTmGrp()
		{
			boolean bool;
			if ((this.bitField0_ & 0x400) == 1024) {
				bool = true;
			} else {
				bool = false;
			}
			return bool;
		}

		public boolean hasTz()
		{
			boolean bool;
			if ((this.bitField0_ & 0x10) == 16) {
				bool = true;
			} else {
				bool = false;
			}
			return bool;
		}

		public boolean hasUaccount()
		{
			boolean bool;
			if ((this.bitField0_ & 0x2000) == 8192) {
				bool = true;
			} else {
				bool = false;
			}
			return bool;
		}

		public boolean hasUpnp()
		{
			boolean bool;
			if ((this.bitField0_ & 0x80) == 128) {
				bool = true;
			} else {
				bool = false;
			}
			return bool;
		}

		public boolean hasUsrGrp()
		{
			boolean bool;
			if ((this.bitField0_ & 0x800) == 2048) {
				bool = true;
			} else {
				bool = false;
			}
			return bool;
		}

		public boolean hasWancfg()
		{
			boolean bool;
			if ((this.bitField0_ & 0x8) == 8) {
				bool = true;
			} else {
				bool = false;
			}
			return bool;
		}

		public boolean hasWlancfg()
		{
			boolean bool;
			if ((this.bitField0_ & 0x2) == 2) {
				bool = true;
			} else {
				bool = false;
			}
			return bool;
		}

		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
		{
			return Allconfig.internal_static_RouterCfg_fieldAccessorTable.ensureFieldAccessorsInitialized(RouterCfg.class, Builder.class);
		}

		public final boolean isInitialized()
		{
			byte b = this.memoizedIsInitialized;
			if (b == 1) {
				return true;
			}
			if (b == 0) {
				return false;
			}
			if ((hasMfcfg()) && (!getMfcfg().isInitialized()))
			{
				this.memoizedIsInitialized = 0;
				return false;
			}
			if ((hasWlancfg()) && (!getWlancfg().isInitialized()))
			{
				this.memoizedIsInitialized = 0;
				return false;
			}
			if ((hasGuestcfg()) && (!getGuestcfg().isInitialized()))
			{
				this.memoizedIsInitialized = 0;
				return false;
			}
			if ((hasWancfg()) && (!getWancfg().isInitialized()))
			{
				this.memoizedIsInitialized = 0;
				return false;
			}
			if ((hasTz()) && (!getTz().isInitialized()))
			{
				this.memoizedIsInitialized = 0;
				return false;
			}
			if ((hasDhcp()) && (!getDhcp().isInitialized()))
			{
				this.memoizedIsInitialized = 0;
				return false;
			}
			if ((hasPortfwd()) && (!getPortfwd().isInitialized()))
			{
				this.memoizedIsInitialized = 0;
				return false;
			}
			if ((hasUpnp()) && (!getUpnp().isInitialized()))
			{
				this.memoizedIsInitialized = 0;
				return false;
			}
			if ((hasAutomaint()) && (!getAutomaint().isInitialized()))
			{
				this.memoizedIsInitialized = 0;
				return false;
			}
			if ((hasFalimyGrp()) && (!getFalimyGrp().isInitialized()))
			{
				this.memoizedIsInitialized = 0;
				return false;
			}
			if ((hasTmGrp()) && (!getTmGrp().isInitialized()))
			{
				this.memoizedIsInitialized = 0;
				return false;
			}
			if ((hasUsrGrp()) && (!getUsrGrp().isInitialized()))
			{
				this.memoizedIsInitialized = 0;
				return false;
			}
			if ((hasRoaming()) && (!getRoaming().isInitialized()))
			{
				this.memoizedIsInitialized = 0;
				return false;
			}
			if ((hasElink()) && (!getElink().isInitialized()))
			{
				this.memoizedIsInitialized = 0;
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		protected Object writeReplace()
				throws ObjectStreamException
		{
			return super.writeReplace();
		}

		public void writeTo(CodedOutputStream output)
				throws IOException
		{
			getSerializedSize();
			if ((this.bitField0_ & 0x1) == 1) {
				output.writeMessage(1, this.mfcfg_);
			}
			if ((this.bitField0_ & 0x2) == 2) {
				output.writeMessage(2, this.wlancfg_);
			}
			if ((this.bitField0_ & 0x4) == 4) {
				output.writeMessage(3, this.guestcfg_);
			}
			if ((this.bitField0_ & 0x8) == 8) {
				output.writeMessage(4, this.wancfg_);
			}
			if ((this.bitField0_ & 0x10) == 16) {
				output.writeMessage(5, this.tz_);
			}
			if ((this.bitField0_ & 0x20) == 32) {
				output.writeMessage(6, this.dhcp_);
			}
			if ((this.bitField0_ & 0x40) == 64) {
				output.writeMessage(7, this.portfwd_);
			}
			if ((this.bitField0_ & 0x80) == 128) {
				output.writeMessage(8, this.upnp_);
			}
			if ((this.bitField0_ & 0x100) == 256) {
				output.writeMessage(9, this.automaint_);
			}
			if ((this.bitField0_ & 0x200) == 512) {
				output.writeMessage(10, this.falimyGrp_);
			}
			if ((this.bitField0_ & 0x400) == 1024) {
				output.writeMessage(11, this.tmGrp_);
			}
			if ((this.bitField0_ & 0x800) == 2048) {
				output.writeMessage(12, this.usrGrp_);
			}
			if ((this.bitField0_ & 0x1000) == 4096) {
				output.writeInt64(13, this.timestamp_);
			}
			if ((this.bitField0_ & 0x2000) == 8192) {
				output.writeBytes(14, getUaccountBytes());
			}
			if ((this.bitField0_ & 0x4000) == 16384) {
				output.writeBool(15, this.fastdone_);
			}
			if ((this.bitField0_ & 0x8000) == 32768) {
				output.writeMessage(16, this.roaming_);
			}
			if ((this.bitField0_ & 0x10000) == 65536) {
				output.writeMessage(17, this.qos_);
			}
			if ((this.bitField0_ & 0x20000) == 131072) {
				output.writeMessage(18, this.elink_);
			}
			getUnknownFields().writeTo(output);
		}

		public static final class Builder
				extends GeneratedMessage.Builder<Builder>
				implements RouterCfgOrBuilder
		{
			private SingleFieldBuilderV3<Advance.AutoMaint, Advance.AutoMaint.Builder, Advance.AutoMaintOrBuilder> automaintBuilder_;
			private int bitField0_;
			private SingleFieldBuilderV3<Advance.DhcpCfg, Advance.DhcpCfg.Builder, Advance.DhcpCfgOrBuilder> dhcpBuilder_;
			private SingleFieldBuilderV3<Advance.ElinkConfig, Advance.ElinkConfig.Builder, Advance.ElinkConfigOrBuilder> elinkBuilder_;
			private SingleFieldBuilderV3<Family.familyGroup, Family.familyGroup.Builder, Family.familyGroupOrBuilder> falimyGrpBuilder_;
			private boolean fastdone_;
			private SingleFieldBuilderV3<Wlan.WlanCfgAll, Wlan.WlanCfgAll.Builder, Wlan.WlanCfgAllOrBuilder> guestcfgBuilder_;
			private SingleFieldBuilder<Macfilter.mf_lists, Macfilter.mf_lists.Builder, Macfilter.mf_listsOrBuilder> mfcfgBuilder_;
			private SingleFieldBuilderV3<Advance.PortFwdList, Advance.PortFwdList.Builder, Advance.PortFwdListOrBuilder> portfwdBuilder_;
			private SingleFieldBuilderV3<Advance.QosRule, Advance.QosRule.Builder, Advance.QosRuleOrBuilder> qosBuilder_;
			private SingleFieldBuilderV3<Wlan.WlanRoaming, Wlan.WlanRoaming.Builder, Wlan.WlanRoamingOrBuilder> roamingBuilder_;
			private long timestamp_;
			private SingleFieldBuilderV3<Family.TimeGroup, Family.TimeGroup.Builder, Family.TimeGroupOrBuilder> tmGrpBuilder_;
			private SingleFieldBuilderV3<BasicInfo.MeshTimeZone, BasicInfo.MeshTimeZone.Builder, BasicInfo.MeshTimeZoneOrBuilder> tzBuilder_;
			private SingleFieldBuilderV3<Advance.UPnPCfg, Advance.UPnPCfg.Builder, Advance.UPnPCfgOrBuilder> upnpBuilder_;
			private SingleFieldBuilderV3<Family.UserGroup, Family.UserGroup.Builder, Family.UserGroupOrBuilder> usrGrpBuilder_;
			private SingleFieldBuilderV3<Wan.WanCfg, Wan.WanCfg.Builder, Wan.WanCfgOrBuilder> wancfgBuilder_;
			private SingleFieldBuilderV3<Wlan.WlanCfgAll, Wlan.WlanCfgAll.Builder, Wlan.WlanCfgAllOrBuilder> wlancfgBuilder_;
			private Macfilter.mf_lists mfcfg_ = Macfilter.mf_lists.getDefaultInstance();
			private Wlan.WlanCfgAll wlancfg_ = Wlan.WlanCfgAll.getDefaultInstance();
			private Wlan.WlanCfgAll guestcfg_ = Wlan.WlanCfgAll.getDefaultInstance();
			private Wan.WanCfg wancfg_ = Wan.WanCfg.getDefaultInstance();
			private BasicInfo.MeshTimeZone tz_ = BasicInfo.MeshTimeZone.getDefaultInstance();
			private Advance.DhcpCfg dhcp_ = Advance.DhcpCfg.getDefaultInstance();
			private Advance.PortFwdList portfwd_ = Advance.PortFwdList.getDefaultInstance();
			private Advance.UPnPCfg upnp_ = Advance.UPnPCfg.getDefaultInstance();
			private Advance.AutoMaint automaint_ = Advance.AutoMaint.getDefaultInstance();
			private Family.familyGroup falimyGrp_ = Family.familyGroup.getDefaultInstance();
			private Family.TimeGroup tmGrp_ = Family.TimeGroup.getDefaultInstance();
			private Family.UserGroup usrGrp_ = Family.UserGroup.getDefaultInstance();
			private Object uaccount_ = "";
			private Wlan.WlanRoaming roaming_ = Wlan.WlanRoaming.getDefaultInstance();
			private Advance.QosRule qos_ = Advance.QosRule.getDefaultInstance();
			private Advance.ElinkConfig elink_ = Advance.ElinkConfig.getDefaultInstance();

			private Builder()
			{
				maybeForceBuilderInitialization();
			}

			private Builder(GeneratedMessage.BuilderParent parent)
			{
				super(parent);
				maybeForceBuilderInitialization();
			}

			private static Builder create()
			{
				return new Builder();
			}

			private SingleFieldBuilderV3<Advance.AutoMaint, Advance.AutoMaint.Builder, Advance.AutoMaintOrBuilder> getAutomaintFieldBuilder()
			{
				if (this.automaintBuilder_ == null)
				{
					this.automaintBuilder_ = new SingleFieldBuilderV3(getAutomaint(), getParentForChildren(), isClean());
					this.automaint_ = null;
				}
				return this.automaintBuilder_;
			}

			public static final Descriptors.Descriptor getDescriptor()
			{
				return Allconfig.internal_static_RouterCfg_descriptor;
			}

			private SingleFieldBuilderV3<Advance.DhcpCfg, Advance.DhcpCfg.Builder, Advance.DhcpCfgOrBuilder> getDhcpFieldBuilder()
			{
				if (this.dhcpBuilder_ == null)
				{
					this.dhcpBuilder_ = new SingleFieldBuilderV3(getDhcp(), getParentForChildren(), isClean());
					this.dhcp_ = null;
				}
				return this.dhcpBuilder_;
			}

			private SingleFieldBuilderV3<Advance.ElinkConfig, Advance.ElinkConfig.Builder, Advance.ElinkConfigOrBuilder> getElinkFieldBuilder()
			{
				if (this.elinkBuilder_ == null)
				{
					this.elinkBuilder_ = new SingleFieldBuilderV3(getElink(), getParentForChildren(), isClean());
					this.elink_ = null;
				}
				return this.elinkBuilder_;
			}

			private SingleFieldBuilderV3<Family.familyGroup, Family.familyGroup.Builder, Family.familyGroupOrBuilder> getFalimyGrpFieldBuilder()
			{
				if (this.falimyGrpBuilder_ == null)
				{
					this.falimyGrpBuilder_ = new SingleFieldBuilderV3(getFalimyGrp(), getParentForChildren(), isClean());
					this.falimyGrp_ = null;
				}
				return this.falimyGrpBuilder_;
			}

			private SingleFieldBuilderV3<Wlan.WlanCfgAll, Wlan.WlanCfgAll.Builder, Wlan.WlanCfgAllOrBuilder> getGuestcfgFieldBuilder()
			{
				if (this.guestcfgBuilder_ == null)
				{
					this.guestcfgBuilder_ = new SingleFieldBuilderV3(getGuestcfg(), getParentForChildren(), isClean());
					this.guestcfg_ = null;
				}
				return this.guestcfgBuilder_;
			}

			private SingleFieldBuilder<Macfilter.mf_lists, Macfilter.mf_lists.Builder, Macfilter.mf_listsOrBuilder> getMfcfgFieldBuilder()
			{
				if (this.mfcfgBuilder_ == null)
				{
					this.mfcfgBuilder_ = new SingleFieldBuilder(getMfcfg(), getParentForChildren(), isClean());
					this.mfcfg_ = null;
				}
				return this.mfcfgBuilder_;
			}

			private SingleFieldBuilderV3<Advance.PortFwdList, Advance.PortFwdList.Builder, Advance.PortFwdListOrBuilder> getPortfwdFieldBuilder()
			{
				if (this.portfwdBuilder_ == null)
				{
					this.portfwdBuilder_ = new SingleFieldBuilderV3(getPortfwd(), getParentForChildren(), isClean());
					this.portfwd_ = null;
				}
				return this.portfwdBuilder_;
			}

			private SingleFieldBuilderV3<Advance.QosRule, Advance.QosRule.Builder, Advance.QosRuleOrBuilder> getQosFieldBuilder()
			{
				if (this.qosBuilder_ == null)
				{
					this.qosBuilder_ = new SingleFieldBuilderV3(getQos(), getParentForChildren(), isClean());
					this.qos_ = null;
				}
				return this.qosBuilder_;
			}

			private SingleFieldBuilderV3<Wlan.WlanRoaming, Wlan.WlanRoaming.Builder, Wlan.WlanRoamingOrBuilder> getRoamingFieldBuilder()
			{
				if (this.roamingBuilder_ == null)
				{
					this.roamingBuilder_ = new SingleFieldBuilderV3(getRoaming(), getParentForChildren(), isClean());
					this.roaming_ = null;
				}
				return this.roamingBuilder_;
			}

			private SingleFieldBuilderV3<Family.TimeGroup, Family.TimeGroup.Builder, Family.TimeGroupOrBuilder> getTmGrpFieldBuilder()
			{
				if (this.tmGrpBuilder_ == null)
				{
					this.tmGrpBuilder_ = new SingleFieldBuilderV3(getTmGrp(), getParentForChildren(), isClean());
					this.tmGrp_ = null;
				}
				return this.tmGrpBuilder_;
			}

			private SingleFieldBuilderV3<BasicInfo.MeshTimeZone, BasicInfo.MeshTimeZone.Builder, BasicInfo.MeshTimeZoneOrBuilder> getTzFieldBuilder()
			{
				if (this.tzBuilder_ == null)
				{
					this.tzBuilder_ = new SingleFieldBuilderV3(getTz(), getParentForChildren(), isClean());
					this.tz_ = null;
				}
				return this.tzBuilder_;
			}

			private SingleFieldBuilderV3<Advance.UPnPCfg, Advance.UPnPCfg.Builder, Advance.UPnPCfgOrBuilder> getUpnpFieldBuilder()
			{
				if (this.upnpBuilder_ == null)
				{
					this.upnpBuilder_ = new SingleFieldBuilderV3(getUpnp(), getParentForChildren(), isClean());
					this.upnp_ = null;
				}
				return this.upnpBuilder_;
			}

			private SingleFieldBuilderV3<Family.UserGroup, Family.UserGroup.Builder, Family.UserGroupOrBuilder> getUsrGrpFieldBuilder()
			{
				if (this.usrGrpBuilder_ == null)
				{
					this.usrGrpBuilder_ = new SingleFieldBuilderV3(getUsrGrp(), getParentForChildren(), isClean());
					this.usrGrp_ = null;
				}
				return this.usrGrpBuilder_;
			}

			private SingleFieldBuilderV3<Wan.WanCfg, Wan.WanCfg.Builder, Wan.WanCfgOrBuilder> getWancfgFieldBuilder()
			{
				if (this.wancfgBuilder_ == null)
				{
					this.wancfgBuilder_ = new SingleFieldBuilderV3(getWancfg(), getParentForChildren(), isClean());
					this.wancfg_ = null;
				}
				return this.wancfgBuilder_;
			}

			private SingleFieldBuilderV3<Wlan.WlanCfgAll, Wlan.WlanCfgAll.Builder, Wlan.WlanCfgAllOrBuilder> getWlancfgFieldBuilder()
			{
				if (this.wlancfgBuilder_ == null)
				{
					this.wlancfgBuilder_ = new SingleFieldBuilderV3(getWlancfg(), getParentForChildren(), isClean());
					this.wlancfg_ = null;
				}
				return this.wlancfgBuilder_;
			}

			private void maybeForceBuilderInitialization()
			{
				if (GeneratedMessage.alwaysUseFieldBuilders)
				{
					getMfcfgFieldBuilder();
					getWlancfgFieldBuilder();
					getGuestcfgFieldBuilder();
					getWancfgFieldBuilder();
					getTzFieldBuilder();
					getDhcpFieldBuilder();
					getPortfwdFieldBuilder();
					getUpnpFieldBuilder();
					getAutomaintFieldBuilder();
					getFalimyGrpFieldBuilder();
					getTmGrpFieldBuilder();
					getUsrGrpFieldBuilder();
					getRoamingFieldBuilder();
					getQosFieldBuilder();
					getElinkFieldBuilder();
				}
			}

			public RouterCfg build()
			{
				RouterCfg result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			public RouterCfg buildPartial()
			{
				RouterCfg result = new RouterCfg(this);
				int fromBitField0 = this.bitField0_;
				int toBitField0 = 0;
				if ((fromBitField0 & 0x1) == 1) {
					toBitField0 |= 0x1;
				}
				if (this.mfcfgBuilder_ == null) {
					result.mfcfg_ = this.mfcfg_;
				} else {
					result.mfcfg_ = this.mfcfgBuilder_.build();
				}
				if ((fromBitField0 & 0x2) == 2) {
					toBitField0 |= 0x2;
				}
				if (this.wlancfgBuilder_ == null) {
					result.wlancfg_ = this.wlancfg_;
				} else {
					result.wlancfg_ = this.wlancfgBuilder_.build();
				}
				if ((fromBitField0 & 0x4) == 4) {
					toBitField0 |= 0x4;
				}
				if (this.guestcfgBuilder_ == null) {
					result.guestcfg_ = this.guestcfg_;
				} else {
					result.guestcfg_ = this.guestcfgBuilder_.build();
				}
				if ((fromBitField0 & 0x8) == 8) {
					toBitField0 |= 0x8;
				}
				if (this.wancfgBuilder_ == null) {
					result.wancfg_ = this.wancfg_;
				} else {
					result.wancfg_ = this.wancfgBuilder_.build();
				}
				if ((fromBitField0 & 0x10) == 16) {
					toBitField0 |= 0x10;
				}
				if (this.tzBuilder_ == null) {
					result.tz_ = this.tz_;
				} else {
					result.tz_ = this.tzBuilder_.build();
				}
				if ((fromBitField0 & 0x20) == 32) {
					toBitField0 |= 0x20;
				}
				if (this.dhcpBuilder_ == null) {
					result.dhcp_ = this.dhcp_;
				} else {
					result.dhcp_ = this.dhcpBuilder_.build();
				}
				if ((fromBitField0 & 0x40) == 64) {
					toBitField0 |= 0x40;
				}
				if (this.portfwdBuilder_ == null) {
					result.portfwd_ = this.portfwd_;
				} else {
					result.portfwd_ = this.portfwdBuilder_.build();
				}
				if ((fromBitField0 & 0x80) == 128) {
					toBitField0 |= 0x80;
				}
				if (this.upnpBuilder_ == null) {
					result.upnp_ = this.upnp_;
				} else {
					result.upnp_ = this.upnpBuilder_.build();
				}
				if ((fromBitField0 & 0x100) == 256) {
					toBitField0 |= 0x100;
				}
				if (this.automaintBuilder_ == null) {
					result.automaint_ = this.automaint_;
				} else {
					result.automaint_ = this.automaintBuilder_.build();
				}
				if ((fromBitField0 & 0x200) == 512) {
					toBitField0 |= 0x200;
				}
				if (this.falimyGrpBuilder_ == null) {
					result.falimyGrp_ = this.falimyGrp_;
				} else {
					result.falimyGrp_ = this.falimyGrpBuilder_.build();
				}
				if ((fromBitField0 & 0x400) == 1024) {
					toBitField0 |= 0x400;
				}
				if (this.tmGrpBuilder_ == null) {
					result.tmGrp_ = this.tmGrp_;
				} else {
					result.tmGrp_ = this.tmGrpBuilder_.build();
				}
				if ((fromBitField0 & 0x800) == 2048) {
					toBitField0 |= 0x800;
				}
				if (this.usrGrpBuilder_ == null) {
					result.usrGrp_ = this.usrGrp_;
				} else {
					result.usrGrp_ = this.usrGrpBuilder_.build();
				}
				if ((fromBitField0 & 0x1000) == 4096) {
					toBitField0 |= 0x1000;
				}
				result.timestamp_ = this.timestamp_;
				if ((fromBitField0 & 0x2000) == 8192) {
					toBitField0 |= 0x2000;
				}
				result.uaccount_ = this.uaccount_;
				if ((fromBitField0 & 0x4000) == 16384) {
					toBitField0 |= 0x4000;
				}
				result.fastdone_ = this.fastdone_;
				if ((fromBitField0 & 0x8000) == 32768) {
					toBitField0 |= 0x8000;
				}
				if (this.roamingBuilder_ == null) {
					result.roaming_ = this.roaming_;
				} else {
					result.roaming_ = this.roamingBuilder_.build();
				}
				if ((fromBitField0 & 0x10000) == 65536) {
					toBitField0 |= 0x10000;
				}
				if (this.qosBuilder_ == null) {
					result.qos_ = this.qos_;
				} else {
					result.qos_ = this.qosBuilder_.build();
				}
				if ((fromBitField0 & 0x20000) == 131072) {
					toBitField0 |= 0x20000;
				}
				if (this.elinkBuilder_ == null) {
					result.elink_ = this.elink_;
				} else {
					result.elink_ = this.elinkBuilder_.build();
				}
				result.bitField0_ = toBitField0;
				onBuilt();
				return result;
			}

			public Builder clear()
			{
				super.clear();
				if (this.mfcfgBuilder_ == null) {
					this.mfcfg_ = Macfilter.mf_lists.getDefaultInstance();
				} else {
					this.mfcfgBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFFFFE;
				if (this.wlancfgBuilder_ == null) {
					this.wlancfg_ = Wlan.WlanCfgAll.getDefaultInstance();
				} else {
					this.wlancfgBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFFFFD;
				if (this.guestcfgBuilder_ == null) {
					this.guestcfg_ = Wlan.WlanCfgAll.getDefaultInstance();
				} else {
					this.guestcfgBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFFFFB;
				if (this.wancfgBuilder_ == null) {
					this.wancfg_ = Wan.WanCfg.getDefaultInstance();
				} else {
					this.wancfgBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFFFF7;
				if (this.tzBuilder_ == null) {
					this.tz_ = BasicInfo.MeshTimeZone.getDefaultInstance();
				} else {
					this.tzBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFFFEF;
				if (this.dhcpBuilder_ == null) {
					this.dhcp_ = Advance.DhcpCfg.getDefaultInstance();
				} else {
					this.dhcpBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFFFDF;
				if (this.portfwdBuilder_ == null) {
					this.portfwd_ = Advance.PortFwdList.getDefaultInstance();
				} else {
					this.portfwdBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFFFBF;
				if (this.upnpBuilder_ == null) {
					this.upnp_ = Advance.UPnPCfg.getDefaultInstance();
				} else {
					this.upnpBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFFF7F;
				if (this.automaintBuilder_ == null) {
					this.automaint_ = Advance.AutoMaint.getDefaultInstance();
				} else {
					this.automaintBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFFEFF;
				if (this.falimyGrpBuilder_ == null) {
					this.falimyGrp_ = Family.familyGroup.getDefaultInstance();
				} else {
					this.falimyGrpBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFFDFF;
				if (this.tmGrpBuilder_ == null) {
					this.tmGrp_ = Family.TimeGroup.getDefaultInstance();
				} else {
					this.tmGrpBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFFBFF;
				if (this.usrGrpBuilder_ == null) {
					this.usrGrp_ = Family.UserGroup.getDefaultInstance();
				} else {
					this.usrGrpBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFF7FF;
				this.timestamp_ = 0L;
				this.bitField0_ &= 0xFFFFEFFF;
				this.uaccount_ = "";
				this.bitField0_ &= 0xFFFFDFFF;
				this.fastdone_ = false;
				this.bitField0_ &= 0xFFFFBFFF;
				if (this.roamingBuilder_ == null) {
					this.roaming_ = Wlan.WlanRoaming.getDefaultInstance();
				} else {
					this.roamingBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFF7FFF;
				if (this.qosBuilder_ == null) {
					this.qos_ = Advance.QosRule.getDefaultInstance();
				} else {
					this.qosBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFEFFFF;
				if (this.elinkBuilder_ == null) {
					this.elink_ = Advance.ElinkConfig.getDefaultInstance();
				} else {
					this.elinkBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFDFFFF;
				return this;
			}

			public Builder clearAutomaint()
			{
				if (this.automaintBuilder_ == null)
				{
					this.automaint_ = Advance.AutoMaint.getDefaultInstance();
					onChanged();
				}
				else
				{
					this.automaintBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFFEFF;
				return this;
			}

			public Builder clearDhcp()
			{
				if (this.dhcpBuilder_ == null)
				{
					this.dhcp_ = Advance.DhcpCfg.getDefaultInstance();
					onChanged();
				}
				else
				{
					this.dhcpBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFFFDF;
				return this;
			}

			public Builder clearElink()
			{
				if (this.elinkBuilder_ == null)
				{
					this.elink_ = Advance.ElinkConfig.getDefaultInstance();
					onChanged();
				}
				else
				{
					this.elinkBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFDFFFF;
				return this;
			}

			public Builder clearFalimyGrp()
			{
				if (this.falimyGrpBuilder_ == null)
				{
					this.falimyGrp_ = Family.familyGroup.getDefaultInstance();
					onChanged();
				}
				else
				{
					this.falimyGrpBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFFDFF;
				return this;
			}

			public Builder clearFastdone()
			{
				this.bitField0_ &= 0xFFFFBFFF;
				this.fastdone_ = false;
				onChanged();
				return this;
			}

			public Builder clearGuestcfg()
			{
				if (this.guestcfgBuilder_ == null)
				{
					this.guestcfg_ = Wlan.WlanCfgAll.getDefaultInstance();
					onChanged();
				}
				else
				{
					this.guestcfgBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFFFFB;
				return this;
			}

			public Builder clearMfcfg()
			{
				if (this.mfcfgBuilder_ == null)
				{
					this.mfcfg_ = Macfilter.mf_lists.getDefaultInstance();
					onChanged();
				}
				else
				{
					this.mfcfgBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFFFFE;
				return this;
			}

			public Builder clearPortfwd()
			{
				if (this.portfwdBuilder_ == null)
				{
					this.portfwd_ = Advance.PortFwdList.getDefaultInstance();
					onChanged();
				}
				else
				{
					this.portfwdBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFFFBF;
				return this;
			}

			public Builder clearQos()
			{
				if (this.qosBuilder_ == null)
				{
					this.qos_ = Advance.QosRule.getDefaultInstance();
					onChanged();
				}
				else
				{
					this.qosBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFEFFFF;
				return this;
			}

			public Builder clearRoaming()
			{
				if (this.roamingBuilder_ == null)
				{
					this.roaming_ = Wlan.WlanRoaming.getDefaultInstance();
					onChanged();
				}
				else
				{
					this.roamingBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFF7FFF;
				return this;
			}

			public Builder clearTimestamp()
			{
				this.bitField0_ &= 0xFFFFEFFF;
				this.timestamp_ = 0L;
				onChanged();
				return this;
			}

			public Builder clearTmGrp()
			{
				if (this.tmGrpBuilder_ == null)
				{
					this.tmGrp_ = Family.TimeGroup.getDefaultInstance();
					onChanged();
				}
				else
				{
					this.tmGrpBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFFBFF;
				return this;
			}

			public Builder clearTz()
			{
				if (this.tzBuilder_ == null)
				{
					this.tz_ = BasicInfo.MeshTimeZone.getDefaultInstance();
					onChanged();
				}
				else
				{
					this.tzBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFFFEF;
				return this;
			}

			public Builder clearUaccount()
			{
				this.bitField0_ &= 0xFFFFDFFF;
				this.uaccount_ = RouterCfg.getDefaultInstance().getUaccount();
				onChanged();
				return this;
			}

			public Builder clearUpnp()
			{
				if (this.upnpBuilder_ == null)
				{
					this.upnp_ = Advance.UPnPCfg.getDefaultInstance();
					onChanged();
				}
				else
				{
					this.upnpBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFFF7F;
				return this;
			}

			public Builder clearUsrGrp()
			{
				if (this.usrGrpBuilder_ == null)
				{
					this.usrGrp_ = Family.UserGroup.getDefaultInstance();
					onChanged();
				}
				else
				{
					this.usrGrpBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFF7FF;
				return this;
			}

			public Builder clearWancfg()
			{
				if (this.wancfgBuilder_ == null)
				{
					this.wancfg_ = Wan.WanCfg.getDefaultInstance();
					onChanged();
				}
				else
				{
					this.wancfgBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFFFF7;
				return this;
			}

			public Builder clearWlancfg()
			{
				if (this.wlancfgBuilder_ == null)
				{
					this.wlancfg_ = Wlan.WlanCfgAll.getDefaultInstance();
					onChanged();
				}
				else
				{
					this.wlancfgBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFFFFD;
				return this;
			}

			public Builder clone()
			{
				return create().mergeFrom(buildPartial());
			}

			public Advance.AutoMaint getAutomaint()
			{
				if (this.automaintBuilder_ == null) {
					return this.automaint_;
				}
				return this.automaintBuilder_.getMessage();
			}

			public Advance.AutoMaint.Builder getAutomaintBuilder()
			{
				this.bitField0_ |= 0x100;
				onChanged();
				return getAutomaintFieldBuilder().getBuilder();
			}

			public Advance.AutoMaintOrBuilder getAutomaintOrBuilder()
			{
				if (this.automaintBuilder_ != null) {
					return this.automaintBuilder_.getMessageOrBuilder();
				}
				return this.automaint_;
			}

			public RouterCfg getDefaultInstanceForType()
			{
				return RouterCfg.getDefaultInstance();
			}

			public Descriptors.Descriptor getDescriptorForType()
			{
				return Allconfig.internal_static_RouterCfg_descriptor;
			}

			public Advance.DhcpCfg getDhcp()
			{
				if (this.dhcpBuilder_ == null) {
					return this.dhcp_;
				}
				return this.dhcpBuilder_.getMessage();
			}

			public Advance.DhcpCfg.Builder getDhcpBuilder()
			{
				this.bitField0_ |= 0x20;
				onChanged();
				return getDhcpFieldBuilder().getBuilder();
			}

			public Advance.DhcpCfgOrBuilder getDhcpOrBuilder()
			{
				if (this.dhcpBuilder_ != null) {
					return this.dhcpBuilder_.getMessageOrBuilder();
				}
				return this.dhcp_;
			}

			public Advance.ElinkConfig getElink()
			{
				if (this.elinkBuilder_ == null) {
					return this.elink_;
				}
				return this.elinkBuilder_.getMessage();
			}

			public Advance.ElinkConfig.Builder getElinkBuilder()
			{
				this.bitField0_ |= 0x20000;
				onChanged();
				return getElinkFieldBuilder().getBuilder();
			}

			public Advance.ElinkConfigOrBuilder getElinkOrBuilder()
			{
				if (this.elinkBuilder_ != null) {
					return this.elinkBuilder_.getMessageOrBuilder();
				}
				return this.elink_;
			}

			public Family.familyGroup getFalimyGrp()
			{
				if (this.falimyGrpBuilder_ == null) {
					return this.falimyGrp_;
				}
				return this.falimyGrpBuilder_.getMessage();
			}

			public Family.familyGroup.Builder getFalimyGrpBuilder()
			{
				this.bitField0_ |= 0x200;
				onChanged();
				return getFalimyGrpFieldBuilder().getBuilder();
			}

			public Family.familyGroupOrBuilder getFalimyGrpOrBuilder()
			{
				if (this.falimyGrpBuilder_ != null) {
					return this.falimyGrpBuilder_.getMessageOrBuilder();
				}
				return this.falimyGrp_;
			}

			public boolean getFastdone()
			{
				return this.fastdone_;
			}

			public Wlan.WlanCfgAll getGuestcfg()
			{
				if (this.guestcfgBuilder_ == null) {
					return this.guestcfg_;
				}
				return this.guestcfgBuilder_.getMessage();
			}

			public Wlan.WlanCfgAll.Builder getGuestcfgBuilder()
			{
				this.bitField0_ |= 0x4;
				onChanged();
				return getGuestcfgFieldBuilder().getBuilder();
			}

			public Wlan.WlanCfgAllOrBuilder getGuestcfgOrBuilder()
			{
				if (this.guestcfgBuilder_ != null) {
					return this.guestcfgBuilder_.getMessageOrBuilder();
				}
				return this.guestcfg_;
			}

			public Macfilter.mf_lists getMfcfg()
			{
				if (this.mfcfgBuilder_ == null) {
					return this.mfcfg_;
				}
				return this.mfcfgBuilder_.getMessage();
			}

			public Macfilter.mf_lists.Builder getMfcfgBuilder()
			{
				this.bitField0_ |= 0x1;
				onChanged();
				return getMfcfgFieldBuilder().getBuilder();
			}

			public Macfilter.mf_listsOrBuilder getMfcfgOrBuilder()
			{
				if (this.mfcfgBuilder_ != null) {
					return this.mfcfgBuilder_.getMessageOrBuilder();
				}
				return this.mfcfg_;
			}

			public Advance.PortFwdList getPortfwd()
			{
				if (this.portfwdBuilder_ == null) {
					return this.portfwd_;
				}
				return this.portfwdBuilder_.getMessage();
			}

			public Advance.PortFwdList.Builder getPortfwdBuilder()
			{
				this.bitField0_ |= 0x40;
				onChanged();
				return getPortfwdFieldBuilder().getBuilder();
			}

			public Advance.PortFwdListOrBuilder getPortfwdOrBuilder()
			{
				if (this.portfwdBuilder_ != null) {
					return this.portfwdBuilder_.getMessageOrBuilder();
				}
				return this.portfwd_;
			}

			public Advance.QosRule getQos()
			{
				if (this.qosBuilder_ == null) {
					return this.qos_;
				}
				return this.qosBuilder_.getMessage();
			}

			public Advance.QosRule.Builder getQosBuilder()
			{
				this.bitField0_ |= 0x10000;
				onChanged();
				return getQosFieldBuilder().getBuilder();
			}

			public Advance.QosRuleOrBuilder getQosOrBuilder()
			{
				if (this.qosBuilder_ != null) {
					return this.qosBuilder_.getMessageOrBuilder();
				}
				return this.qos_;
			}

			public Wlan.WlanRoaming getRoaming()
			{
				if (this.roamingBuilder_ == null) {
					return this.roaming_;
				}
				return this.roamingBuilder_.getMessage();
			}

			public Wlan.WlanRoaming.Builder getRoamingBuilder()
			{
				this.bitField0_ |= 0x8000;
				onChanged();
				return getRoamingFieldBuilder().getBuilder();
			}

			public Wlan.WlanRoamingOrBuilder getRoamingOrBuilder()
			{
				if (this.roamingBuilder_ != null) {
					return this.roamingBuilder_.getMessageOrBuilder();
				}
				return this.roaming_;
			}

			public long getTimestamp()
			{
				return this.timestamp_;
			}

			public Family.TimeGroup getTmGrp()
			{
				if (this.tmGrpBuilder_ == null) {
					return this.tmGrp_;
				}
				return this.tmGrpBuilder_.getMessage();
			}

			public Family.TimeGroup.Builder getTmGrpBuilder()
			{
				this.bitField0_ |= 0x400;
				onChanged();
				return getTmGrpFieldBuilder().getBuilder();
			}

			public Family.TimeGroupOrBuilder getTmGrpOrBuilder()
			{
				if (this.tmGrpBuilder_ != null) {
					return this.tmGrpBuilder_.getMessageOrBuilder();
				}
				return this.tmGrp_;
			}

			public BasicInfo.MeshTimeZone getTz()
			{
				if (this.tzBuilder_ == null) {
					return this.tz_;
				}
				return this.tzBuilder_.getMessage();
			}

			public BasicInfo.MeshTimeZone.Builder getTzBuilder()
			{
				this.bitField0_ |= 0x10;
				onChanged();
				return getTzFieldBuilder().getBuilder();
			}

			public BasicInfo.MeshTimeZoneOrBuilder getTzOrBuilder()
			{
				if (this.tzBuilder_ != null) {
					return this.tzBuilder_.getMessageOrBuilder();
				}
				return this.tz_;
			}

			public String getUaccount()
			{
				Object ref = this.uaccount_;
				if (!(ref instanceof String))
				{
					ByteString bytes = (ByteString)ref;
					String str = bytes.toStringUtf8();
					if (bytes.isValidUtf8()) {
						this.uaccount_ = str;
					}
					return str;
				}
				return (String)ref;
			}

			public ByteString getUaccountBytes()
			{
				Object ref = this.uaccount_;
				if ((ref instanceof String))
				{
					ByteString bytes = ByteString.copyFromUtf8((String)ref);
					this.uaccount_ = bytes;
					return bytes;
				}
				return (ByteString)ref;
			}

			public Advance.UPnPCfg getUpnp()
			{
				if (this.upnpBuilder_ == null) {
					return this.upnp_;
				}
				return this.upnpBuilder_.getMessage();
			}

			public Advance.UPnPCfg.Builder getUpnpBuilder()
			{
				this.bitField0_ |= 0x80;
				onChanged();
				return getUpnpFieldBuilder().getBuilder();
			}

			public Advance.UPnPCfgOrBuilder getUpnpOrBuilder()
			{
				if (this.upnpBuilder_ != null) {
					return this.upnpBuilder_.getMessageOrBuilder();
				}
				return this.upnp_;
			}

			public Family.UserGroup getUsrGrp()
			{
				if (this.usrGrpBuilder_ == null) {
					return this.usrGrp_;
				}
				return this.usrGrpBuilder_.getMessage();
			}

			public Family.UserGroup.Builder getUsrGrpBuilder()
			{
				this.bitField0_ |= 0x800;
				onChanged();
				return getUsrGrpFieldBuilder().getBuilder();
			}

			public Family.UserGroupOrBuilder getUsrGrpOrBuilder()
			{
				if (this.usrGrpBuilder_ != null) {
					return this.usrGrpBuilder_.getMessageOrBuilder();
				}
				return this.usrGrp_;
			}

			public Wan.WanCfg getWancfg()
			{
				if (this.wancfgBuilder_ == null) {
					return this.wancfg_;
				}
				return this.wancfgBuilder_.getMessage();
			}

			public Wan.WanCfg.Builder getWancfgBuilder()
			{
				this.bitField0_ |= 0x8;
				onChanged();
				return getWancfgFieldBuilder().getBuilder();
			}

			public Wan.WanCfgOrBuilder getWancfgOrBuilder()
			{
				if (this.wancfgBuilder_ != null) {
					return this.wancfgBuilder_.getMessageOrBuilder();
				}
				return this.wancfg_;
			}

			public Wlan.WlanCfgAll getWlancfg()
			{
				if (this.wlancfgBuilder_ == null) {
					return this.wlancfg_;
				}
				return this.wlancfgBuilder_.getMessage();
			}

			public Wlan.WlanCfgAll.Builder getWlancfgBuilder()
			{
				this.bitField0_ |= 0x2;
				onChanged();
				return getWlancfgFieldBuilder().getBuilder();
			}

			public Wlan.WlanCfgAllOrBuilder getWlancfgOrBuilder()
			{
				if (this.wlancfgBuilder_ != null) {
					return this.wlancfgBuilder_.getMessageOrBuilder();
				}
				return this.wlancfg_;
			}

			public boolean hasAutomaint()
			{
				boolean bool;
				if ((this.bitField0_ & 0x100) == 256) {
					bool = true;
				} else {
					bool = false;
				}
				return bool;
			}

			public boolean hasDhcp()
			{
				boolean bool;
				if ((this.bitField0_ & 0x20) == 32) {
					bool = true;
				} else {
					bool = false;
				}
				return bool;
			}

			public boolean hasElink()
			{
				boolean bool;
				if ((this.bitField0_ & 0x20000) == 131072) {
					bool = true;
				} else {
					bool = false;
				}
				return bool;
			}

			public boolean hasFalimyGrp()
			{
				boolean bool;
				if ((this.bitField0_ & 0x200) == 512) {
					bool = true;
				} else {
					bool = false;
				}
				return bool;
			}

			public boolean hasFastdone()
			{
				boolean bool;
				if ((this.bitField0_ & 0x4000) == 16384) {
					bool = true;
				} else {
					bool = false;
				}
				return bool;
			}

			public boolean hasGuestcfg()
			{
				boolean bool;
				if ((this.bitField0_ & 0x4) == 4) {
					bool = true;
				} else {
					bool = false;
				}
				return bool;
			}

			public boolean hasMfcfg()
			{
				boolean bool;
				if ((this.bitField0_ & 0x1) == 1) {
					bool = true;
				} else {
					bool = false;
				}
				return bool;
			}

			public boolean hasPortfwd()
			{
				boolean bool;
				if ((this.bitField0_ & 0x40) == 64) {
					bool = true;
				} else {
					bool = false;
				}
				return bool;
			}

			public boolean hasQos()
			{
				boolean bool;
				if ((this.bitField0_ & 0x10000) == 65536) {
					bool = true;
				} else {
					bool = false;
				}
				return bool;
			}

			public boolean hasRoaming()
			{
				boolean bool;
				if ((this.bitField0_ & 0x8000) == 32768) {
					bool = true;
				} else {
					bool = false;
				}
				return bool;
			}

			public boolean hasTimestamp()
			{
				boolean bool;
				if ((this.bitField0_ & 0x1000) == 4096) {
					bool = true;
				} else {
					bool = false;
				}
				return bool;
			}

			public boolean hasTmGrp()
			{
				boolean bool;
				if ((this.bitField0_ & 0x400) == 1024) {
					bool = true;
				} else {
					bool = false;
				}
				return bool;
			}

			public boolean hasTz()
			{
				boolean bool;
				if ((this.bitField0_ & 0x10) == 16) {
					bool = true;
				} else {
					bool = false;
				}
				return bool;
			}

			public boolean hasUaccount()
			{
				boolean bool;
				if ((this.bitField0_ & 0x2000) == 8192) {
					bool = true;
				} else {
					bool = false;
				}
				return bool;
			}

			public boolean hasUpnp()
			{
				boolean bool;
				if ((this.bitField0_ & 0x80) == 128) {
					bool = true;
				} else {
					bool = false;
				}
				return bool;
			}

			public boolean hasUsrGrp()
			{
				boolean bool;
				if ((this.bitField0_ & 0x800) == 2048) {
					bool = true;
				} else {
					bool = false;
				}
				return bool;
			}

			public boolean hasWancfg()
			{
				boolean bool;
				if ((this.bitField0_ & 0x8) == 8) {
					bool = true;
				} else {
					bool = false;
				}
				return bool;
			}

			public boolean hasWlancfg()
			{
				boolean bool;
				if ((this.bitField0_ & 0x2) == 2) {
					bool = true;
				} else {
					bool = false;
				}
				return bool;
			}

			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
			{
				return Allconfig.internal_static_RouterCfg_fieldAccessorTable.ensureFieldAccessorsInitialized(RouterCfg.class, Builder.class);
			}

			public final boolean isInitialized()
			{
				return (!hasMfcfg() || (getMfcfg().isInitialized())) && ((!hasWlancfg() || (getWlancfg().isInitialized()))) && ((!hasGuestcfg() || (getGuestcfg().isInitialized()))) && ((!hasWancfg() || (getWancfg().isInitialized()))) && ((!hasTz() || (getTz().isInitialized()))) && ((!hasDhcp() || (getDhcp().isInitialized()))) && ((!hasPortfwd() || (getPortfwd().isInitialized()))) && ((!hasUpnp() || (getUpnp().isInitialized()))) && ((!hasAutomaint() || (getAutomaint().isInitialized()))) && ((!hasFalimyGrp() || (getFalimyGrp().isInitialized()))) && ((!hasTmGrp() || (getTmGrp().isInitialized()))) && ((!hasUsrGrp() || (getUsrGrp().isInitialized()))) && ((!hasRoaming() || (getRoaming().isInitialized()))) && ((!hasElink() || (getElink().isInitialized())));
			}

			public Builder mergeAutomaint(Advance.AutoMaint value)
			{
				if (this.automaintBuilder_ == null)
				{
					if (((this.bitField0_ & 0x100) != 256) || (this.automaint_ == Advance.AutoMaint.getDefaultInstance())) {
						automaint_ = value;
					} else {
						automaint_ = Advance.AutoMaint.newBuilder(this.automaint_).mergeFrom(value).buildPartial();
					}
					onChanged();
				}
				else
				{
					this.automaintBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 0x100;
				return this;
			}

			public Builder mergeDhcp(Advance.DhcpCfg value)
			{
				if (this.dhcpBuilder_ == null)
				{
					if (((this.bitField0_ & 0x20) != 32) || (this.dhcp_ == Advance.DhcpCfg.getDefaultInstance())) {
						dhcp_ = value;
					} else {
						dhcp_ = Advance.DhcpCfg.newBuilder(this.dhcp_).mergeFrom(value).buildPartial();
					}
					onChanged();
				}
				else
				{
					this.dhcpBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 0x20;
				return this;
			}

			public Builder mergeElink(Advance.ElinkConfig value)
			{
				if (this.elinkBuilder_ == null)
				{
					if (((this.bitField0_ & 0x20000) != 131072) || (this.elink_ == Advance.ElinkConfig.getDefaultInstance())) {
						elink_ = value;
					} else {
						elink_ = Advance.ElinkConfig.newBuilder(this.elink_).mergeFrom(value).buildPartial();
					}
					onChanged();
				}
				else
				{
					this.elinkBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 0x20000;
				return this;
			}

			public Builder mergeFalimyGrp(Family.familyGroup value)
			{
				if (this.falimyGrpBuilder_ == null)
				{
					if (((this.bitField0_ & 0x200) != 512) || (this.falimyGrp_ == Family.familyGroup.getDefaultInstance())) {
						falimyGrp_ = value;
					} else {
						falimyGrp_ = Family.familyGroup.newBuilder(this.falimyGrp_).mergeFrom(value).buildPartial();
					}
					onChanged();
				}
				else
				{
					this.falimyGrpBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 0x200;
				return this;
			}

			public Builder mergeFrom(Message other)
			{
				if ((other instanceof RouterCfg)) {
					return mergeFrom((RouterCfg)other);
				}
				super.mergeFrom(other);
				return this;
			}

			public Builder mergeFrom(RouterCfg other)
			{
				if (other == RouterCfg.getDefaultInstance()) {
					return this;
				}
				if (other.hasMfcfg()) {
					mergeMfcfg(other.getMfcfg());
				}
				if (other.hasWlancfg()) {
					mergeWlancfg(other.getWlancfg());
				}
				if (other.hasGuestcfg()) {
					mergeGuestcfg(other.getGuestcfg());
				}
				if (other.hasWancfg()) {
					mergeWancfg(other.getWancfg());
				}
				if (other.hasTz()) {
					mergeTz(other.getTz());
				}
				if (other.hasDhcp()) {
					mergeDhcp(other.getDhcp());
				}
				if (other.hasPortfwd()) {
					mergePortfwd(other.getPortfwd());
				}
				if (other.hasUpnp()) {
					mergeUpnp(other.getUpnp());
				}
				if (other.hasAutomaint()) {
					mergeAutomaint(other.getAutomaint());
				}
				if (other.hasFalimyGrp()) {
					mergeFalimyGrp(other.getFalimyGrp());
				}
				if (other.hasTmGrp()) {
					mergeTmGrp(other.getTmGrp());
				}
				if (other.hasUsrGrp()) {
					mergeUsrGrp(other.getUsrGrp());
				}
				if (other.hasTimestamp()) {
					setTimestamp(other.getTimestamp());
				}
				if (other.hasUaccount())
				{
					this.bitField0_ |= 0x2000;
					this.uaccount_ = other.uaccount_;
					onChanged();
				}
				if (other.hasFastdone()) {
					setFastdone(other.getFastdone());
				}
				if (other.hasRoaming()) {
					mergeRoaming(other.getRoaming());
				}
				if (other.hasQos()) {
					mergeQos(other.getQos());
				}
				if (other.hasElink()) {
					mergeElink(other.getElink());
				}
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException
			{
				RouterCfg parsedMessage = null;
				try
				{
					parsedMessage = RouterCfg.PARSER.parsePartialFrom(input, extensionRegistry);
				}
				catch (InvalidProtocolBufferException e)
				{
					// keep whatever was parsed before the failure
					parsedMessage = (RouterCfg)e.getUnfinishedMessage();
					throw e;
				}
				finally
				{
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			public Builder mergeGuestcfg(Wlan.WlanCfgAll value)
			{
				if (this.guestcfgBuilder_ == null)
				{
					if (((this.bitField0_ & 0x4) != 4) || (this.guestcfg_ == Wlan.WlanCfgAll.getDefaultInstance())) {
						guestcfg_ = value;
					} else {
						guestcfg_ = Wlan.WlanCfgAll.newBuilder(this.guestcfg_).mergeFrom(value).buildPartial();
					}
					onChanged();
				}
				else
				{
					this.guestcfgBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 0x4;
				return this;
			}

			public Builder mergeMfcfg(Macfilter.mf_lists value)
			{
				if (this.mfcfgBuilder_ == null)
				{
					if (((this.bitField0_ & 0x1) != 1) || (this.mfcfg_ == Macfilter.mf_lists.getDefaultInstance())) {
						mfcfg_ = value;
					} else {
						mfcfg_ = Macfilter.mf_lists.newBuilder(this.mfcfg_).mergeFrom(value).buildPartial();
					}
					onChanged();
				}
				else
				{
					this.mfcfgBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 0x1;
				return this;
			}

			public Builder mergePortfwd(Advance.PortFwdList value)
			{
				if (this.portfwdBuilder_ == null)
				{
					if (((this.bitField0_ & 0x40) != 64) || (this.portfwd_ == Advance.PortFwdList.getDefaultInstance())) {
						portfwd_ = value;
					} else {
						portfwd_ = Advance.PortFwdList.newBuilder(this.portfwd_).mergeFrom(value).buildPartial();
					}
					onChanged();
				}
				else
				{
					this.portfwdBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 0x40;
				return this;
			}

			public Builder mergeQos(Advance.QosRule value)
			{
				if (this.qosBuilder_ == null)
				{
					if (((this.bitField0_ & 0x10000) != 65536) || (this.qos_ == Advance.QosRule.getDefaultInstance())) {
						qos_ = value;
					} else {
						qos_ = Advance.QosRule.newBuilder(this.qos_).mergeFrom(value).buildPartial();
					}
					onChanged();
				}
				else
				{
					this.qosBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 0x10000;
				return this;
			}

			public Builder mergeRoaming(Wlan.WlanRoaming value)
			{
				if (this.roamingBuilder_ == null)
				{
					if (((this.bitField0_ & 0x8000) != 32768) || (this.roaming_ == Wlan.WlanRoaming.getDefaultInstance())) {
						roaming_ = value;
					} else {
						roaming_ = Wlan.WlanRoaming.newBuilder(this.roaming_).mergeFrom(value).buildPartial();
					}
					onChanged();
				}
				else
				{
					this.roamingBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 0x8000;
				return this;
			}

			public Builder mergeTmGrp(Family.TimeGroup value)
			{
				if (this.tmGrpBuilder_ == null)
				{
					if (((this.bitField0_ & 0x400) != 1024) || (this.tmGrp_ == Family.TimeGroup.getDefaultInstance())) {
						tmGrp_ = value;
					} else {
						tmGrp_ = Family.TimeGroup.newBuilder(this.tmGrp_).mergeFrom(value).buildPartial();
					}
					onChanged();
				}
				else
				{
					this.tmGrpBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 0x400;
				return this;
			}

			public Builder mergeTz(BasicInfo.MeshTimeZone value)
			{
				if (this.tzBuilder_ == null)
				{
					if (((this.bitField0_ & 0x10) != 16) || (this.tz_ == BasicInfo.MeshTimeZone.getDefaultInstance())) {
						tz_ = value;
					} else {
						tz_ = BasicInfo.MeshTimeZone.newBuilder(this.tz_).mergeFrom(value).buildPartial();
					}
					onChanged();
				}
				else
				{
					this.tzBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 0x10;
				return this;
			}

			public Builder mergeUpnp(Advance.UPnPCfg value)
			{
				if (this.upnpBuilder_ == null)
				{
					if (((this.bitField0_ & 0x80) != 128) || (this.upnp_ == Advance.UPnPCfg.getDefaultInstance())) {
						upnp_ = value;
					} else {
						upnp_ = Advance.UPnPCfg.newBuilder(this.upnp_).mergeFrom(value).buildPartial();
					}
					onChanged();
				}
				else
				{
					this.upnpBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 0x80;
				return this;
			}

			public Builder mergeUsrGrp(Family.UserGroup value)
			{
				if (this.usrGrpBuilder_ == null)
				{
					if (((this.bitField0_ & 0x800) != 2048) || (this.usrGrp_ == Family.UserGroup.getDefaultInstance())) {
						usrGrp_ = value;
					} else {
						usrGrp_ = Family.UserGroup.newBuilder(this.usrGrp_).mergeFrom(value).buildPartial();
					}
					onChanged();
				}
				else
				{
					this.usrGrpBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 0x800;
				return this;
			}

			public Builder mergeWancfg(Wan.WanCfg value)
			{
				if (this.wancfgBuilder_ == null)
				{
					if (((this.bitField0_ & 0x8) != 8) || (this.wancfg_ == Wan.WanCfg.getDefaultInstance())) {
						wancfg_ = value;
					} else {
						wancfg_ = Wan.WanCfg.newBuilder(this.wancfg_).mergeFrom(value).buildPartial();
					}
					onChanged();
				}
				else
				{
					this.wancfgBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 0x8;
				return this;
			}

			public Builder mergeWlancfg(Wlan.WlanCfgAll value)
			{
				if (this.wlancfgBuilder_ == null)
				{
					if (((this.bitField0_ & 0x2) != 2) || (this.wlancfg_ == Wlan.WlanCfgAll.getDefaultInstance())) {
						wlancfg_ = value;
					} else {
						wlancfg_ = Wlan.WlanCfgAll.newBuilder(this.wlancfg_).mergeFrom(value).buildPartial();
					}
					onChanged();
				}
				else
				{
					this.wlancfgBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 0x2;
				return this;
			}

			public Builder setAutomaint(Advance.AutoMaint.Builder builderForValue)
			{
				if (this.automaintBuilder_ == null)
				{
					this.automaint_ = builderForValue.build();
					onChanged();
				}
				else
				{
					this.automaintBuilder_.setMessage(builderForValue.build());
				}
				this.bitField0_ |= 0x100;
				return this;
			}

			public Builder setAutomaint(Advance.AutoMaint value)
			{
				if (this.automaintBuilder_ == null)
				{
					if (value == null) {
						throw new NullPointerException();
					}
					automaint_ = value;
					onChanged();
				}
				else
				{
					this.automaintBuilder_.setMessage(value);
				}
				this.bitField0_ |= 0x100;
				return this;
			}

			public Builder setDhcp(Advance.DhcpCfg.Builder builderForValue)
			{
				if (this.dhcpBuilder_ == null)
				{
					this.dhcp_ = builderForValue.build();
					onChanged();
				}
				else
				{
					this.dhcpBuilder_.setMessage(builderForValue.build());
				}
				this.bitField0_ |= 0x20;
				return this;
			}

			public Builder setDhcp(Advance.DhcpCfg value)
			{
				if (this.dhcpBuilder_ == null)
				{
					if (value == null) {
						throw new NullPointerException();
					}
					dhcp_ = value;
					onChanged();
				}
				else
				{
					this.dhcpBuilder_.setMessage(value);
				}
				this.bitField0_ |= 0x20;
				return this;
			}

			public Builder setElink(Advance.ElinkConfig.Builder builderForValue)
			{
				if (this.elinkBuilder_ == null)
				{
					this.elink_ = builderForValue.build();
					onChanged();
				}
				else
				{
					this.elinkBuilder_.setMessage(builderForValue.build());
				}
				this.bitField0_ |= 0x20000;
				return this;
			}

			public Builder setElink(Advance.ElinkConfig value)
			{
				if (this.elinkBuilder_ == null)
				{
					if (value == null) {
						throw new NullPointerException();
					}
					elink_ = value;
					onChanged();
				}
				else
				{
					this.elinkBuilder_.setMessage(value);
				}
				this.bitField0_ |= 0x20000;
				return this;
			}

			public Builder setFalimyGrp(Family.familyGroup.Builder builderForValue)
			{
				if (this.falimyGrpBuilder_ == null)
				{
					this.falimyGrp_ = builderForValue.build();
					onChanged();
				}
				else
				{
					this.falimyGrpBuilder_.setMessage(builderForValue.build());
				}
				this.bitField0_ |= 0x200;
				return this;
			}

			public Builder setFalimyGrp(Family.familyGroup value)
			{
				if (this.falimyGrpBuilder_ == null)
				{
					if (value == null) {
						throw new NullPointerException();
					}
					falimyGrp_ = value;
					onChanged();
				}
				else
				{
					this.falimyGrpBuilder_.setMessage(value);
				}
				this.bitField0_ |= 0x200;
				return this;
			}

			public Builder setFastdone(boolean value)
			{
				this.bitField0_ |= 0x4000;
				this.fastdone_ = value;
				onChanged();
				return this;
			}

			public Builder setGuestcfg(Wlan.WlanCfgAll.Builder builderForValue)
			{
				if (this.guestcfgBuilder_ == null)
				{
					this.guestcfg_ = builderForValue.build();
					onChanged();
				}
				else
				{
					this.guestcfgBuilder_.setMessage(builderForValue.build());
				}
				this.bitField0_ |= 0x4;
				return this;
			}

			public Builder setGuestcfg(Wlan.WlanCfgAll value)
			{
				if (this.guestcfgBuilder_ == null)
				{
					if (value == null) {
						throw new NullPointerException();
					}
					guestcfg_ = value;
					onChanged();
				}
				else
				{
					this.guestcfgBuilder_.setMessage(value);
				}
				this.bitField0_ |= 0x4;
				return this;
			}

			public Builder setMfcfg(Macfilter.mf_lists.Builder builderForValue)
			{
				if (this.mfcfgBuilder_ == null)
				{
					this.mfcfg_ = builderForValue.build();
					onChanged();
				}
				else
				{
					this.mfcfgBuilder_.setMessage(builderForValue.build());
				}
				this.bitField0_ |= 0x1;
				return this;
			}

			public Builder setMfcfg(Macfilter.mf_lists value)
			{
				if (this.mfcfgBuilder_ == null)
				{
					if (value == null) {
						throw new NullPointerException();
					}
					mfcfg_ = value;
					onChanged();
				}
				else
				{
					this.mfcfgBuilder_.setMessage(value);
				}
				this.bitField0_ |= 0x1;
				return this;
			}

			public Builder setPortfwd(Advance.PortFwdList.Builder builderForValue)
			{
				if (this.portfwdBuilder_ == null)
				{
					this.portfwd_ = builderForValue.build();
					onChanged();
				}
				else
				{
					this.portfwdBuilder_.setMessage(builderForValue.build());
				}
				this.bitField0_ |= 0x40;
				return this;
			}

			public Builder setPortfwd(Advance.PortFwdList value)
			{
				if (this.portfwdBuilder_ == null)
				{
					if (value == null) {
						throw new NullPointerException();
					}
					portfwd_ = value;
					onChanged();
				}
				else
				{
					this.portfwdBuilder_.setMessage(value);
				}
				this.bitField0_ |= 0x40;
				return this;
			}

			public Builder setQos(Advance.QosRule.Builder builderForValue)
			{
				if (this.qosBuilder_ == null)
				{
					this.qos_ = builderForValue.build();
					onChanged();
				}
				else
				{
					this.qosBuilder_.setMessage(builderForValue.build());
				}
				this.bitField0_ |= 0x10000;
				return this;
			}

			public Builder setQos(Advance.QosRule value)
			{
				if (this.qosBuilder_ == null)
				{
					if (value == null) {
						throw new NullPointerException();
					}
					qos_ = value;
					onChanged();
				}
				else
				{
					this.qosBuilder_.setMessage(value);
				}
				this.bitField0_ |= 0x10000;
				return this;
			}

			public Builder setRoaming(Wlan.WlanRoaming.Builder builderForValue)
			{
				if (this.roamingBuilder_ == null)
				{
					this.roaming_ = builderForValue.build();
					onChanged();
				}
				else
				{
					this.roamingBuilder_.setMessage(builderForValue.build());
				}
				this.bitField0_ |= 0x8000;
				return this;
			}

			public Builder setRoaming(Wlan.WlanRoaming value)
			{
				if (this.roamingBuilder_ == null)
				{
					if (value == null) {
						throw new NullPointerException();
					}
					roaming_ = value;
					onChanged();
				}
				else
				{
					this.roamingBuilder_.setMessage(value);
				}
				this.bitField0_ |= 0x8000;
				return this;
			}

			public Builder setTimestamp(long value)
			{
				this.bitField0_ |= 0x1000;
				this.timestamp_ = value;
				onChanged();
				return this;
			}

			public Builder setTmGrp(Family.TimeGroup.Builder builderForValue)
			{
				if (this.tmGrpBuilder_ == null)
				{
					this.tmGrp_ = builderForValue.build();
					onChanged();
				}
				else
				{
					this.tmGrpBuilder_.setMessage(builderForValue.build());
				}
				this.bitField0_ |= 0x400;
				return this;
			}

			public Builder setTmGrp(Family.TimeGroup value)
			{
				if (this.tmGrpBuilder_ == null)
				{
					if (value == null) {
						throw new NullPointerException();
					}
					tmGrp_ = value;
					onChanged();
				}
				else
				{
					this.tmGrpBuilder_.setMessage(value);
				}
				this.bitField0_ |= 0x400;
				return this;
			}

			public Builder setTz(BasicInfo.MeshTimeZone.Builder builderForValue)
			{
				if (this.tzBuilder_ == null)
				{
					this.tz_ = builderForValue.build();
					onChanged();
				}
				else
				{
					this.tzBuilder_.setMessage(builderForValue.build());
				}
				this.bitField0_ |= 0x10;
				return this;
			}

			public Builder setTz(BasicInfo.MeshTimeZone value)
			{
				if (this.tzBuilder_ == null)
				{
					if (value == null) {
						throw new NullPointerException();
					}
					tz_ = value;
					onChanged();
				}
				else
				{
					this.tzBuilder_.setMessage(value);
				}
				this.bitField0_ |= 0x10;
				return this;
			}

			public Builder setUaccount(String value)
			{
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 0x2000;
				this.uaccount_ = value;
				onChanged();
				return this;
			}

			public Builder setUaccountBytes(ByteString value)
			{
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 0x2000;
				this.uaccount_ = value;
				onChanged();
				return this;
			}

			public Builder setUpnp(Advance.UPnPCfg.Builder builderForValue)
			{
				if (this.upnpBuilder_ == null)
				{
					this.upnp_ = builderForValue.build();
					onChanged();
				}
				else
				{
					this.upnpBuilder_.setMessage(builderForValue.build());
				}
				this.bitField0_ |= 0x80;
				return this;
			}

			public Builder setUpnp(Advance.UPnPCfg value)
			{
				if (this.upnpBuilder_ == null)
				{
					if (value == null) {
						throw new NullPointerException();
					}
					upnp_ = value;
					onChanged();
				}
				else
				{
					this.upnpBuilder_.setMessage(value);
				}
				this.bitField0_ |= 0x80;
				return this;
			}

			public Builder setUsrGrp(Family.UserGroup.Builder builderForValue)
			{
				if (this.usrGrpBuilder_ == null)
				{
					this.usrGrp_ = builderForValue.build();
					onChanged();
				}
				else
				{
					this.usrGrpBuilder_.setMessage(builderForValue.build());
				}
				this.bitField0_ |= 0x800;
				return this;
			}

			public Builder setUsrGrp(Family.UserGroup value)
			{
				if (this.usrGrpBuilder_ == null)
				{
					if (value == null) {
						throw new NullPointerException();
					}
					usrGrp_ = value;
					onChanged();
				}
				else
				{
					this.usrGrpBuilder_.setMessage(value);
				}
				this.bitField0_ |= 0x800;
				return this;
			}

			public Builder setWancfg(Wan.WanCfg.Builder builderForValue)
			{
				if (this.wancfgBuilder_ == null)
				{
					this.wancfg_ = builderForValue.build();
					onChanged();
				}
				else
				{
					this.wancfgBuilder_.setMessage(builderForValue.build());
				}
				this.bitField0_ |= 0x8;
				return this;
			}

			public Builder setWancfg(Wan.WanCfg value)
			{
				if (this.wancfgBuilder_ == null)
				{
					if (value == null) {
						throw new NullPointerException();
					}
					wancfg_ = value;
					onChanged();
				}
				else
				{
					this.wancfgBuilder_.setMessage(value);
				}
				this.bitField0_ |= 0x8;
				return this;
			}

			public Builder setWlancfg(Wlan.WlanCfgAll.Builder builderForValue)
			{
				if (this.wlancfgBuilder_ == null)
				{
					this.wlancfg_ = builderForValue.build();
					onChanged();
				}
				else
				{
					this.wlancfgBuilder_.setMessage(builderForValue.build());
				}
				this.bitField0_ |= 0x2;
				return this;
			}

			public Builder setWlancfg(Wlan.WlanCfgAll value)
			{
				if (this.wlancfgBuilder_ == null)
				{
					if (value == null) {
						throw new NullPointerException();
					}
					wlancfg_ = value;
					onChanged();
				}
				else
				{
					this.wlancfgBuilder_.setMessage(value);
				}
				this.bitField0_ |= 0x2;
				return this;
			}
		}
	}

	public static abstract interface RouterCfgOrBuilder extends MessageOrBuilder {

		/**
		 * <code>optional .mf_lists mfcfg = 1;</code>
		 */
		public abstract boolean hasMfcfg();
		/**
		 * <code>optional .mf_lists mfcfg = 1;</code>
		 */
		public abstract Macfilter.mf_lists getMfcfg();
		/**
		 * <code>optional .mf_lists mfcfg = 1;</code>
		 */
		public abstract Macfilter.mf_listsOrBuilder getMfcfgOrBuilder();

		/**
		 * <code>optional .WlanCfgAll wlancfg = 2;</code>
		 */
		public abstract boolean hasWlancfg();
		/**
		 * <code>optional .WlanCfgAll wlancfg = 2;</code>
		 */
		public abstract Wlan.WlanCfgAll getWlancfg();
		/**
		 * <code>optional .WlanCfgAll wlancfg = 2;</code>
		 */
		public abstract Wlan.WlanCfgAllOrBuilder getWlancfgOrBuilder();

		/**
		 * <code>optional .WlanCfgAll guestcfg = 3;</code>
		 */
		public abstract boolean hasGuestcfg();
		/**
		 * <code>optional .WlanCfgAll guestcfg = 3;</code>
		 */
		public abstract Wlan.WlanCfgAll getGuestcfg();
		/**
		 * <code>optional .WlanCfgAll guestcfg = 3;</code>
		 */
		public abstract Wlan.WlanCfgAllOrBuilder getGuestcfgOrBuilder();

		/**
		 * <code>optional .WanCfg wancfg = 4;</code>
		 */
		public abstract boolean hasWancfg();
		/**
		 * <code>optional .WanCfg wancfg = 4;</code>
		 */
		public abstract Wan.WanCfg getWancfg();
		/**
		 * <code>optional .WanCfg wancfg = 4;</code>
		 */
		public abstract Wan.WanCfgOrBuilder getWancfgOrBuilder();

		/**
		 * <code>optional .MeshTimeZone tz = 5;</code>
		 */
		public abstract boolean hasTz();
		/**
		 * <code>optional .MeshTimeZone tz = 5;</code>
		 */
		public abstract BasicInfo.MeshTimeZone getTz();
		/**
		 * <code>optional .MeshTimeZone tz = 5;</code>
		 */
		public abstract BasicInfo.MeshTimeZoneOrBuilder getTzOrBuilder();

		/**
		 * <code>optional .DhcpCfg dhcp = 6;</code>
		 */
		public abstract boolean hasDhcp();
		/**
		 * <code>optional .DhcpCfg dhcp = 6;</code>
		 */
		public abstract Advance.DhcpCfg getDhcp();
		/**
		 * <code>optional .DhcpCfg dhcp = 6;</code>
		 */
		public abstract Advance.DhcpCfgOrBuilder getDhcpOrBuilder();

		/**
		 * <code>optional .PortFwdList portfwd = 7;</code>
		 */
		public abstract boolean hasPortfwd();
		/**
		 * <code>optional .PortFwdList portfwd = 7;</code>
		 */
		public abstract Advance.PortFwdList getPortfwd();
		/**
		 * <code>optional .PortFwdList portfwd = 7;</code>
		 */
		public abstract Advance.PortFwdListOrBuilder getPortfwdOrBuilder();

		/**
		 * <code>optional .UPnPCfg upnp = 8;</code>
		 */
		public abstract boolean hasUpnp();
		/**
		 * <code>optional .UPnPCfg upnp = 8;</code>
		 */
		public abstract Advance.UPnPCfg getUpnp();
		/**
		 * <code>optional .UPnPCfg upnp = 8;</code>
		 */
		public abstract Advance.UPnPCfgOrBuilder getUpnpOrBuilder();

		/**
		 * <code>optional .AutoMaint automaint = 9;</code>
		 */
		public abstract boolean hasAutomaint();
		/**
		 * <code>optional .AutoMaint automaint = 9;</code>
		 */
		public abstract Advance.AutoMaint getAutomaint();
		/**
		 * <code>optional .AutoMaint automaint = 9;</code>
		 */
		public abstract Advance.AutoMaintOrBuilder getAutomaintOrBuilder();

		/**
		 * <code>optional .familyGroup falimy_grp = 10;</code>
		 */
		public abstract boolean hasFalimyGrp();
		/**
		 * <code>optional .familyGroup falimy_grp = 10;</code>
		 */
		public abstract Family.familyGroup getFalimyGrp();
		/**
		 * <code>optional .familyGroup falimy_grp = 10;</code>
		 */
		public abstract Family.familyGroupOrBuilder getFalimyGrpOrBuilder();

		/**
		 * <code>optional .TimeGroup tm_grp = 11;</code>
		 */
		public abstract boolean hasTmGrp();
		/**
		 * <code>optional .TimeGroup tm_grp = 11;</code>
		 */
		public abstract Family.TimeGroup getTmGrp();
		/**
		 * <code>optional .TimeGroup tm_grp = 11;</code>
		 */
		public abstract Family.TimeGroupOrBuilder getTmGrpOrBuilder();

		/**
		 * <code>optional .UserGroup usr_grp = 12;</code>
		 */
		public abstract boolean hasUsrGrp();
		/**
		 * <code>optional .UserGroup usr_grp = 12;</code>
		 */
		public abstract Family.UserGroup getUsrGrp();
		/**
		 * <code>optional .UserGroup usr_grp = 12;</code>
		 */
		public abstract Family.UserGroupOrBuilder getUsrGrpOrBuilder();

		/**
		 * <code>optional int64 timestamp = 13;</code>
		 */
		public abstract boolean hasTimestamp();
		/**
		 * <code>optional int64 timestamp = 13;</code>
		 */
		public abstract long getTimestamp();

		/**
		 * <code>optional string uaccount = 14;</code>
		 */
		public abstract boolean hasUaccount();
		/**
		 * <code>optional string uaccount = 14;</code>
		 */
		public abstract java.lang.String getUaccount();
		/**
		 * <code>optional string uaccount = 14;</code>
		 */
		public abstract com.google.protobuf.ByteString
		getUaccountBytes();

		/**
		 * <code>optional bool fastdone = 15;</code>
		 */
		public abstract boolean hasFastdone();
		/**
		 * <code>optional bool fastdone = 15;</code>
		 */
		public abstract boolean getFastdone();

		/**
		 * <code>optional .WlanRoaming roaming = 16;</code>
		 */
		public abstract boolean hasRoaming();
		/**
		 * <code>optional .WlanRoaming roaming = 16;</code>
		 */
		public abstract Wlan.WlanRoaming getRoaming();
		/**
		 * <code>optional .WlanRoaming roaming = 16;</code>
		 */
		public abstract Wlan.WlanRoamingOrBuilder getRoamingOrBuilder();

		/**
		 * <code>optional .QosRule qos = 17;</code>
		 */
		public abstract boolean hasQos();
		/**
		 * <code>optional .QosRule qos = 17;</code>
		 */
		public abstract Advance.QosRule getQos();
		/**
		 * <code>optional .QosRule qos = 17;</code>
		 */
		public abstract Advance.QosRuleOrBuilder getQosOrBuilder();

		/**
		 * <code>optional .ElinkConfig elink = 18;</code>
		 */
		public abstract boolean hasElink();
		/**
		 * <code>optional .ElinkConfig elink = 18;</code>
		 */
		public abstract Advance.ElinkConfig getElink();
		/**
		 * <code>optional .ElinkConfig elink = 18;</code>
		 */
		public abstract Advance.ElinkConfigOrBuilder getElinkOrBuilder();
	}
}
