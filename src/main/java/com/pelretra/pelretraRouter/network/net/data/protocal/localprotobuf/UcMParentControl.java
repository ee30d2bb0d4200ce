package com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UcMParentControl {
    private static Descriptors.FileDescriptor descriptor = null;
    private static final Descriptors.Descriptor internal_static_parent_control_common_ack_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_parent_control_common_ack_fieldAccessorTable = null;
    private static final Descriptors.Descriptor internal_static_parent_control_get_param_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_parent_control_get_param_fieldAccessorTable = null;
    private static final Descriptors.Descriptor internal_static_parent_control_info_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_parent_control_info_fieldAccessorTable = null;
    private static final Descriptors.Descriptor internal_static_parent_control_list_limit_type_info_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_parent_control_list_limit_type_info_fieldAccessorTable = null;
    private static final Descriptors.Descriptor internal_static_parent_control_rule_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_parent_control_rule_fieldAccessorTable = null;
    private static final Descriptors.Descriptor internal_static_parent_control_set_param_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_parent_control_set_param_fieldAccessorTable = null;

    public interface parent_control_common_ackOrBuilder extends MessageOrBuilder {
        int getErrCode();

        parent_control_list_limit_type_info getListLimitTypeInfo();

        parent_control_list_limit_type_infoOrBuilder getListLimitTypeInfoOrBuilder();

        parent_control_info getPcInfo();

        parent_control_infoOrBuilder getPcInfoOrBuilder();

        boolean hasErrCode();

        boolean hasListLimitTypeInfo();

        boolean hasPcInfo();
    }

    public enum parent_control_get_param_opt implements ProtocolMessageEnum {
        PARENT_CONTROL_OPT_GET_ALL(0, 0),
        PARENT_CONTROL_OPT_GET_SPEC(1, 1);

        public static final int PARENT_CONTROL_OPT_GET_ALL_VALUE = 0;
        public static final int PARENT_CONTROL_OPT_GET_SPEC_VALUE = 1;
        private static Internal.EnumLiteMap<parent_control_get_param_opt> internalValueMap = new Internal.EnumLiteMap<parent_control_get_param_opt>() {
            public parent_control_get_param_opt findValueByNumber(int i) {
                return parent_control_get_param_opt.valueOf(i);
            }
        };
        private static final parent_control_get_param_opt[] VALUES = values();
        private final int index;
        private final int value;

        public static parent_control_get_param_opt valueOf(int i) {
            switch (i) {
                case 0:
                    return PARENT_CONTROL_OPT_GET_ALL;
                case 1:
                    return PARENT_CONTROL_OPT_GET_SPEC;
                default:
                    return null;
            }
        }

        public static parent_control_get_param_opt valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
            if (enumValueDescriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[enumValueDescriptor.getIndex()];
        }

        private parent_control_get_param_opt(int index, int value) {
            this.index = index;
            this.value = value;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return UcMParentControl.getDescriptor().getEnumTypes().get(0);
        }

        public static Internal.EnumLiteMap<parent_control_get_param_opt> internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public final int getNumber() {
            return this.value;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(this.index);
        }
    }

    public interface parent_control_get_paramOrBuilder extends MessageOrBuilder {
        String getMac();

        ByteString getMacBytes();

        parent_control_get_param_opt getOpt();

        boolean hasMac();

        boolean hasOpt();
    }

    public enum parent_control_set_param_opt implements ProtocolMessageEnum {
        PARENT_CONTROL_OPT_SET_UPDATE(0, 0),
        PARENT_CONTROL_OPT_SET_DELETE(1, 1);

        public static final int PARENT_CONTROL_OPT_SET_DELETE_VALUE = 1;
        public static final int PARENT_CONTROL_OPT_SET_UPDATE_VALUE = 0;
        private static Internal.EnumLiteMap<parent_control_set_param_opt> internalValueMap = new Internal.EnumLiteMap<parent_control_set_param_opt>() {
            public parent_control_set_param_opt findValueByNumber(int i) {
                return parent_control_set_param_opt.valueOf(i);
            }
        };
        private static final parent_control_set_param_opt[] VALUES = values();
        private final int index;
        private final int value;

        public static parent_control_set_param_opt valueOf(int i) {
            switch (i) {
                case 0:
                    return PARENT_CONTROL_OPT_SET_UPDATE;
                case 1:
                    return PARENT_CONTROL_OPT_SET_DELETE;
                default:
                    return null;
            }
        }

        public static parent_control_set_param_opt valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
            if (enumValueDescriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[enumValueDescriptor.getIndex()];
        }

        private parent_control_set_param_opt(int index, int value) {
            this.index = index;
            this.value = value;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return UcMParentControl.getDescriptor().getEnumTypes().get(1);
        }

        public static Internal.EnumLiteMap<parent_control_set_param_opt> internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public final int getNumber() {
            return this.value;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(this.index);
        }
    }

    public interface parent_control_infoOrBuilder extends MessageOrBuilder {
        parent_control_rule getRule(int i);

        int getRuleCount();

        List<parent_control_rule> getRuleList();

        parent_control_ruleOrBuilder getRuleOrBuilder(int i);

        List<? extends parent_control_ruleOrBuilder> getRuleOrBuilderList();
    }

    public interface parent_control_list_limit_type_infoOrBuilder extends MessageOrBuilder {
        int getListLimitType();

        boolean hasListLimitType();
    }

    public interface parent_control_ruleOrBuilder extends MessageOrBuilder {
        String getDays();

        ByteString getDaysBytes();

        String getDevName();

        ByteString getDevNameBytes();

        String getMac();

        ByteString getMacBytes();

        int getPcFlag();

        int getRestricted();

        String getTimeDesc();

        ByteString getTimeDescBytes();

        int getUrlLimitType();

        String getUrls();

        ByteString getUrlsBytes();

        boolean hasDays();

        boolean hasDevName();

        boolean hasMac();

        boolean hasPcFlag();

        boolean hasRestricted();

        boolean hasTimeDesc();

        boolean hasUrlLimitType();

        boolean hasUrls();
    }

    public interface parent_control_set_paramOrBuilder extends MessageOrBuilder {
        parent_control_set_param_opt getOpt();

        parent_control_rule getRule();

        parent_control_ruleOrBuilder getRuleOrBuilder();

        boolean hasOpt();

        boolean hasRule();
    }

    private UcMParentControl() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    }

    public static final class parent_control_rule extends GeneratedMessage implements parent_control_ruleOrBuilder {
        public static final int DAYS_FIELD_NUMBER = 3;
        public static final int DEV_NAME_FIELD_NUMBER = 8;
        public static final int MAC_FIELD_NUMBER = 2;
        public static final int PC_FLAG_FIELD_NUMBER = 1;
        public static final int RESTRICTED_FIELD_NUMBER = 5;
        public static final int TIME_DESC_FIELD_NUMBER = 4;
        public static final int URLS_FIELD_NUMBER = 6;
        public static final int URL_LIMIT_TYPE_FIELD_NUMBER = 7;
        private static final parent_control_rule defaultInstance = new parent_control_rule(true);
        private static final long serialVersionUID = 0;
        public static Parser<parent_control_rule> PARSER = new AbstractParser<parent_control_rule>() {
            public parent_control_rule parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new parent_control_rule(codedInputStream, extensionRegistryLite);
            }
        };
        private int bitField0_;
        private Object devName_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private Object days_;
        private Object mac_;
        private int pcFlag_;
        private int restricted_;
        private Object timeDesc_;
        private final UnknownFieldSet unknownFields;
        private int urlLimitType_;
        private Object urls_;

        static {
            defaultInstance.initFields();
        }

        private parent_control_rule(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private parent_control_rule(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private parent_control_rule(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag != 8) {
                            if (readTag != 18) {
                                if (readTag != 26) {
                                    if (readTag != 34) {
                                        if (readTag != 40) {
                                            if (readTag != 50) {
                                                if (readTag != 56) {
                                                    if (readTag != 66) {
                                                        if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                                            done = true;
                                                        }
                                                    } else {
                                                        ByteString byteString = codedInputStream.readBytes();
                                                        this.bitField0_ |= 128;
                                                        this.devName_ = byteString;
                                                    }
                                                } else {
                                                    this.bitField0_ |= 64;
                                                    this.urlLimitType_ = codedInputStream.readInt32();
                                                }
                                            } else {
                                                ByteString byteString = codedInputStream.readBytes();
                                                this.bitField0_ |= 32;
                                                this.urls_ = byteString;
                                            }
                                        } else {
                                            this.bitField0_ |= 16;
                                            this.restricted_ = codedInputStream.readInt32();
                                        }
                                    } else {
                                        ByteString byteString = codedInputStream.readBytes();
                                        this.bitField0_ |= 8;
                                        this.timeDesc_ = byteString;
                                    }
                                } else {
                                    ByteString byteString = codedInputStream.readBytes();
                                    this.bitField0_ |= 4;
                                    this.days_ = byteString;
                                }
                            } else {
                                ByteString byteString = codedInputStream.readBytes();
                                this.bitField0_ |= 2;
                                this.mac_ = byteString;
                            }
                        } else {
                            this.bitField0_ |= 1;
                            this.pcFlag_ = codedInputStream.readInt32();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMParentControl.internal_static_parent_control_rule_descriptor;
        }

        private void initFields() {
            this.pcFlag_ = 0;
            this.mac_ = "";
            this.days_ = "";
            this.timeDesc_ = "";
            this.restricted_ = 0;
            this.urls_ = "";
            this.urlLimitType_ = 0;
            this.devName_ = "";
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(parent_control_rule prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static parent_control_rule parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static parent_control_rule parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static parent_control_rule parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static parent_control_rule parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static parent_control_rule parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static parent_control_rule parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static parent_control_rule parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static parent_control_rule parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static parent_control_rule parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static parent_control_rule parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static parent_control_rule getDefaultInstance() {
            return defaultInstance;
        }

        public String getDays() {
            Object obj = this.days_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.days_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getDaysBytes() {
            Object obj = this.days_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.days_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public parent_control_rule getDefaultInstanceForType() {
            return defaultInstance;
        }

        public String getDevName() {
            Object obj = this.devName_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.devName_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getDevNameBytes() {
            Object obj = this.devName_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.devName_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getMac() {
            Object obj = this.mac_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.mac_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getMacBytes() {
            Object obj = this.mac_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.mac_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public Parser<parent_control_rule> getParserForType() {
            return PARSER;
        }

        public int getPcFlag() {
            return this.pcFlag_;
        }

        public int getRestricted() {
            return this.restricted_;
        }

        public int getSerializedSize() {
            int total;
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int computeInt32Size = (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeInt32Size(1, this.pcFlag_) : 0;
            if ((this.bitField0_ & 2) == 2) {
                computeInt32Size += CodedOutputStream.computeBytesSize(2, getMacBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                computeInt32Size += CodedOutputStream.computeBytesSize(3, getDaysBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                computeInt32Size += CodedOutputStream.computeBytesSize(4, getTimeDescBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                computeInt32Size += CodedOutputStream.computeInt32Size(5, this.restricted_);
            }
            if ((this.bitField0_ & 32) == 32) {
                computeInt32Size += CodedOutputStream.computeBytesSize(6, getUrlsBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                computeInt32Size += CodedOutputStream.computeInt32Size(7, this.urlLimitType_);
            }
            if ((this.bitField0_ & 128) == 128) {
                total = computeInt32Size + CodedOutputStream.computeBytesSize(8, getDevNameBytes());
            } else {
                total = computeInt32Size;
            }
            int serializedSize = total + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        public String getTimeDesc() {
            Object obj = this.timeDesc_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.timeDesc_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getTimeDescBytes() {
            Object obj = this.timeDesc_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.timeDesc_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public int getUrlLimitType() {
            return this.urlLimitType_;
        }

        public String getUrls() {
            Object obj = this.urls_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.urls_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getUrlsBytes() {
            Object obj = this.urls_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.urls_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public boolean hasDays() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasDevName() {
            return (this.bitField0_ & 128) == 128;
        }

        public boolean hasMac() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasPcFlag() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasRestricted() {
            return (this.bitField0_ & 16) == 16;
        }

        public boolean hasTimeDesc() {
            return (this.bitField0_ & 8) == 8;
        }

        public boolean hasUrlLimitType() {
            return (this.bitField0_ & 64) == 64;
        }

        public boolean hasUrls() {
            return (this.bitField0_ & 32) == 32;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMParentControl.internal_static_parent_control_rule_fieldAccessorTable.ensureFieldAccessorsInitialized(parent_control_rule.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            if (!hasPcFlag()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasMac()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasDays()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasTimeDesc()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasRestricted()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasUrls()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt32(1, this.pcFlag_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeBytes(2, getMacBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeBytes(3, getDaysBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeBytes(4, getTimeDescBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                codedOutputStream.writeInt32(5, this.restricted_);
            }
            if ((this.bitField0_ & 32) == 32) {
                codedOutputStream.writeBytes(6, getUrlsBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                codedOutputStream.writeInt32(7, this.urlLimitType_);
            }
            if ((this.bitField0_ & 128) == 128) {
                codedOutputStream.writeBytes(8, getDevNameBytes());
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements parent_control_ruleOrBuilder {
            private int bitField0_;
            private Object devName_;
            private Object days_;
            private Object mac_;
            private int pcFlag_;
            private int restricted_;
            private Object timeDesc_;
            private int urlLimitType_;
            private Object urls_;

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMParentControl.internal_static_parent_control_rule_descriptor;
            }

            private Builder() {
                this.mac_ = "";
                this.days_ = "";
                this.timeDesc_ = "";
                this.urls_ = "";
                this.devName_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                this.mac_ = "";
                this.days_ = "";
                this.timeDesc_ = "";
                this.urls_ = "";
                this.devName_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.pcFlag_ = 0;
                this.bitField0_ &= -2;
                this.mac_ = "";
                this.bitField0_ &= -3;
                this.days_ = "";
                this.bitField0_ &= -5;
                this.timeDesc_ = "";
                this.bitField0_ &= -9;
                this.restricted_ = 0;
                this.bitField0_ &= -17;
                this.urls_ = "";
                this.bitField0_ &= -33;
                this.urlLimitType_ = 0;
                this.bitField0_ &= -65;
                this.devName_ = "";
                this.bitField0_ &= -129;
                return this;
            }

            public Builder clearDays() {
                this.bitField0_ &= -5;
                this.days_ = parent_control_rule.getDefaultInstance().getDays();
                onChanged();
                return this;
            }

            public Builder clearDevName() {
                this.bitField0_ &= -129;
                this.devName_ = parent_control_rule.getDefaultInstance().getDevName();
                onChanged();
                return this;
            }

            public Builder clearMac() {
                this.bitField0_ &= -3;
                this.mac_ = parent_control_rule.getDefaultInstance().getMac();
                onChanged();
                return this;
            }

            public Builder clearPcFlag() {
                this.bitField0_ &= -2;
                this.pcFlag_ = 0;
                onChanged();
                return this;
            }

            public Builder clearRestricted() {
                this.bitField0_ &= -17;
                this.restricted_ = 0;
                onChanged();
                return this;
            }

            public Builder clearTimeDesc() {
                this.bitField0_ &= -9;
                this.timeDesc_ = parent_control_rule.getDefaultInstance().getTimeDesc();
                onChanged();
                return this;
            }

            public Builder clearUrlLimitType() {
                this.bitField0_ &= -65;
                this.urlLimitType_ = 0;
                onChanged();
                return this;
            }

            public Builder clearUrls() {
                this.bitField0_ &= -33;
                this.urls_ = parent_control_rule.getDefaultInstance().getUrls();
                onChanged();
                return this;
            }

            public String getDays() {
                Object obj = this.days_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.days_ = stringUtf8;
                }
                return stringUtf8;
            }

            public ByteString getDaysBytes() {
                Object obj = this.days_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.days_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public parent_control_rule getDefaultInstanceForType() {
                return parent_control_rule.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcMParentControl.internal_static_parent_control_rule_descriptor;
            }

            public String getDevName() {
                Object obj = this.devName_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.devName_ = stringUtf8;
                }
                return stringUtf8;
            }

            public ByteString getDevNameBytes() {
                Object obj = this.devName_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.devName_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public String getMac() {
                Object obj = this.mac_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.mac_ = stringUtf8;
                }
                return stringUtf8;
            }

            public ByteString getMacBytes() {
                Object obj = this.mac_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.mac_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public int getPcFlag() {
                return this.pcFlag_;
            }

            public int getRestricted() {
                return this.restricted_;
            }

            public String getTimeDesc() {
                Object obj = this.timeDesc_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.timeDesc_ = stringUtf8;
                }
                return stringUtf8;
            }

            public ByteString getTimeDescBytes() {
                Object obj = this.timeDesc_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.timeDesc_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public int getUrlLimitType() {
                return this.urlLimitType_;
            }

            public String getUrls() {
                Object obj = this.urls_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.urls_ = stringUtf8;
                }
                return stringUtf8;
            }

            public ByteString getUrlsBytes() {
                Object obj = this.urls_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.urls_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public boolean hasDays() {
                return (this.bitField0_ & 4) == 4;
            }

            public boolean hasDevName() {
                return (this.bitField0_ & 128) == 128;
            }

            public boolean hasMac() {
                return (this.bitField0_ & 2) == 2;
            }

            public boolean hasPcFlag() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean hasRestricted() {
                return (this.bitField0_ & 16) == 16;
            }

            public boolean hasTimeDesc() {
                return (this.bitField0_ & 8) == 8;
            }

            public boolean hasUrlLimitType() {
                return (this.bitField0_ & 64) == 64;
            }

            public boolean hasUrls() {
                return (this.bitField0_ & 32) == 32;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMParentControl.internal_static_parent_control_rule_fieldAccessorTable.ensureFieldAccessorsInitialized(parent_control_rule.class, Builder.class);
            }

            public final boolean isInitialized() {
                if (!hasPcFlag()) {
                    return false;
                }
                if (!hasMac()) {
                    return false;
                }
                if (!hasDays()) {
                    return false;
                }
                if (!hasTimeDesc()) {
                    return false;
                }
                if (!hasRestricted()) {
                    return false;
                }
                return hasUrls();
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof parent_control_rule) {
                    return mergeFrom((parent_control_rule) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(parent_control_rule other) {
                if (other == parent_control_rule.getDefaultInstance()) {
                    return this;
                }
                if (other.hasPcFlag()) {
                    setPcFlag(other.getPcFlag());
                }
                if (other.hasMac()) {
                    this.bitField0_ |= 2;
                    this.mac_ = other.mac_;
                    onChanged();
                }
                if (other.hasDays()) {
                    this.bitField0_ |= 4;
                    this.days_ = other.days_;
                    onChanged();
                }
                if (other.hasTimeDesc()) {
                    this.bitField0_ |= 8;
                    this.timeDesc_ = other.timeDesc_;
                    onChanged();
                }
                if (other.hasRestricted()) {
                    setRestricted(other.getRestricted());
                }
                if (other.hasUrls()) {
                    this.bitField0_ |= 32;
                    this.urls_ = other.urls_;
                    onChanged();
                }
                if (other.hasUrlLimitType()) {
                    setUrlLimitType(other.getUrlLimitType());
                }
                if (other.hasDevName()) {
                    this.bitField0_ |= 128;
                    this.devName_ = other.devName_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                parent_control_rule unfinished = null;
                parent_control_rule parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = parent_control_rule.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (parent_control_rule) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw th;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            public Builder setDays(String str) {
                if (str != null) {
                    this.bitField0_ |= 4;
                    this.days_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setDaysBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 4;
                    this.days_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setDevName(String str) {
                if (str != null) {
                    this.bitField0_ |= 128;
                    this.devName_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setDevNameBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 128;
                    this.devName_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setMac(String str) {
                if (str != null) {
                    this.bitField0_ |= 2;
                    this.mac_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setMacBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 2;
                    this.mac_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setPcFlag(int i) {
                this.bitField0_ |= 1;
                this.pcFlag_ = i;
                onChanged();
                return this;
            }

            public Builder setRestricted(int i) {
                this.bitField0_ |= 16;
                this.restricted_ = i;
                onChanged();
                return this;
            }

            public Builder setTimeDesc(String str) {
                if (str != null) {
                    this.bitField0_ |= 8;
                    this.timeDesc_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setTimeDescBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 8;
                    this.timeDesc_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setUrlLimitType(int i) {
                this.bitField0_ |= 64;
                this.urlLimitType_ = i;
                onChanged();
                return this;
            }

            public Builder setUrls(String str) {
                if (str != null) {
                    this.bitField0_ |= 32;
                    this.urls_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setUrlsBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 32;
                    this.urls_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public parent_control_rule build() {
                parent_control_rule buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            public parent_control_rule buildPartial() {
                parent_control_rule result = new parent_control_rule(this);
                int fromBits = this.bitField0_;
                int toBits = 1;
                if ((fromBits & 1) != 1) {
                    toBits = 0;
                }
                result.pcFlag_ = this.pcFlag_;
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                result.mac_ = this.mac_;
                if ((fromBits & 4) == 4) {
                    toBits |= 4;
                }
                result.days_ = this.days_;
                if ((fromBits & 8) == 8) {
                    toBits |= 8;
                }
                result.timeDesc_ = this.timeDesc_;
                if ((fromBits & 16) == 16) {
                    toBits |= 16;
                }
                result.restricted_ = this.restricted_;
                if ((fromBits & 32) == 32) {
                    toBits |= 32;
                }
                result.urls_ = this.urls_;
                if ((fromBits & 64) == 64) {
                    toBits |= 64;
                }
                result.urlLimitType_ = this.urlLimitType_;
                if ((fromBits & 128) == 128) {
                    toBits |= 128;
                }
                result.devName_ = this.devName_;
                result.bitField0_ = toBits;
                onBuilt();
                return result;
            }
        }
    }

    public static final class parent_control_list_limit_type_info extends GeneratedMessage implements parent_control_list_limit_type_infoOrBuilder {
        public static final int LIST_LIMIT_TYPE_FIELD_NUMBER = 1;
        private static final parent_control_list_limit_type_info defaultInstance = new parent_control_list_limit_type_info(true);
        private static final long serialVersionUID = 0;
        public static Parser<parent_control_list_limit_type_info> PARSER = new AbstractParser<parent_control_list_limit_type_info>() {
            public parent_control_list_limit_type_info parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new parent_control_list_limit_type_info(codedInputStream, extensionRegistryLite);
            }
        };
        private int bitField0_;
        private int listLimitType_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private parent_control_list_limit_type_info(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private parent_control_list_limit_type_info(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private parent_control_list_limit_type_info(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag != 8) {
                            if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                        } else {
                            this.bitField0_ |= 1;
                            this.listLimitType_ = codedInputStream.readInt32();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMParentControl.internal_static_parent_control_list_limit_type_info_descriptor;
        }

        private void initFields() {
            this.listLimitType_ = 0;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(parent_control_list_limit_type_info prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static parent_control_list_limit_type_info parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static parent_control_list_limit_type_info parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static parent_control_list_limit_type_info parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static parent_control_list_limit_type_info parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static parent_control_list_limit_type_info parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static parent_control_list_limit_type_info parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static parent_control_list_limit_type_info parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static parent_control_list_limit_type_info parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static parent_control_list_limit_type_info parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static parent_control_list_limit_type_info parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static parent_control_list_limit_type_info getDefaultInstance() {
            return defaultInstance;
        }

        public parent_control_list_limit_type_info getDefaultInstanceForType() {
            return defaultInstance;
        }

        public int getListLimitType() {
            return this.listLimitType_;
        }

        public Parser<parent_control_list_limit_type_info> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int total;
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            if ((this.bitField0_ & 1) == 1) {
                total = 0 + CodedOutputStream.computeInt32Size(1, this.listLimitType_);
            } else {
                total = 0;
            }
            int serializedSize = total + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasListLimitType() {
            return (this.bitField0_ & 1) == 1;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMParentControl.internal_static_parent_control_list_limit_type_info_fieldAccessorTable.ensureFieldAccessorsInitialized(parent_control_list_limit_type_info.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            if (!hasListLimitType()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt32(1, this.listLimitType_);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements parent_control_list_limit_type_infoOrBuilder {
            private int bitField0_;
            private int listLimitType_;

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMParentControl.internal_static_parent_control_list_limit_type_info_descriptor;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.listLimitType_ = 0;
                this.bitField0_ &= -2;
                return this;
            }

            public Builder clearListLimitType() {
                this.bitField0_ &= -2;
                this.listLimitType_ = 0;
                onChanged();
                return this;
            }

            public parent_control_list_limit_type_info getDefaultInstanceForType() {
                return parent_control_list_limit_type_info.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcMParentControl.internal_static_parent_control_list_limit_type_info_descriptor;
            }

            public int getListLimitType() {
                return this.listLimitType_;
            }

            public boolean hasListLimitType() {
                return (this.bitField0_ & 1) == 1;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMParentControl.internal_static_parent_control_list_limit_type_info_fieldAccessorTable.ensureFieldAccessorsInitialized(parent_control_list_limit_type_info.class, Builder.class);
            }

            public final boolean isInitialized() {
                return hasListLimitType();
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof parent_control_list_limit_type_info) {
                    return mergeFrom((parent_control_list_limit_type_info) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(parent_control_list_limit_type_info other) {
                if (other == parent_control_list_limit_type_info.getDefaultInstance()) {
                    return this;
                }
                if (other.hasListLimitType()) {
                    setListLimitType(other.getListLimitType());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                parent_control_list_limit_type_info unfinished = null;
                parent_control_list_limit_type_info parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = parent_control_list_limit_type_info.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (parent_control_list_limit_type_info) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw th;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            public Builder setListLimitType(int i) {
                this.bitField0_ |= 1;
                this.listLimitType_ = i;
                onChanged();
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public parent_control_list_limit_type_info build() {
                parent_control_list_limit_type_info buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            public parent_control_list_limit_type_info buildPartial() {
                parent_control_list_limit_type_info result = new parent_control_list_limit_type_info(this);
                int toBits = 1;
                if ((this.bitField0_ & 1) != 1) {
                    toBits = 0;
                }
                result.listLimitType_ = this.listLimitType_;
                result.bitField0_ = toBits;
                onBuilt();
                return result;
            }
        }
    }

    public static final class parent_control_info extends GeneratedMessage implements parent_control_infoOrBuilder {
        public static final int RULE_FIELD_NUMBER = 1;
        private static final parent_control_info defaultInstance = new parent_control_info(true);
        private static final long serialVersionUID = 0;
        public static Parser<parent_control_info> PARSER = new AbstractParser<parent_control_info>() {
            public parent_control_info parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new parent_control_info(codedInputStream, extensionRegistryLite);
            }
        };
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private List<parent_control_rule> rule_;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private parent_control_info(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private parent_control_info(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private parent_control_info(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            int mutableBits = 0;
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag != 10) {
                            if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                        } else {
                            if ((mutableBits & 1) != 1) {
                                this.rule_ = new ArrayList<>();
                                mutableBits |= 1;
                            }
                            this.rule_.add(codedInputStream.readMessage(parent_control_rule.PARSER, extensionRegistryLite));
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutableBits & 1) == 1) {
                        this.rule_ = Collections.unmodifiableList(this.rule_);
                    }
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutableBits & 1) == 1) {
                this.rule_ = Collections.unmodifiableList(this.rule_);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMParentControl.internal_static_parent_control_info_descriptor;
        }

        private void initFields() {
            this.rule_ = Collections.emptyList();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(parent_control_info prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static parent_control_info parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static parent_control_info parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static parent_control_info parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static parent_control_info parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static parent_control_info parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static parent_control_info parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static parent_control_info parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static parent_control_info parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static parent_control_info parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static parent_control_info parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static parent_control_info getDefaultInstance() {
            return defaultInstance;
        }

        public parent_control_info getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<parent_control_info> getParserForType() {
            return PARSER;
        }

        public parent_control_rule getRule(int i) {
            return this.rule_.get(i);
        }

        public int getRuleCount() {
            return this.rule_.size();
        }

        public List<parent_control_rule> getRuleList() {
            return this.rule_;
        }

        public parent_control_ruleOrBuilder getRuleOrBuilder(int i) {
            return this.rule_.get(i);
        }

        public List<? extends parent_control_ruleOrBuilder> getRuleOrBuilderList() {
            return this.rule_;
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            for (int i = 0; i < this.rule_.size(); i++) {
                total += CodedOutputStream.computeMessageSize(1, this.rule_.get(i));
            }
            int serializedSize = total + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMParentControl.internal_static_parent_control_info_fieldAccessorTable.ensureFieldAccessorsInitialized(parent_control_info.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            for (int i = 0; i < getRuleCount(); i++) {
                if (!getRule(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            for (int i = 0; i < this.rule_.size(); i++) {
                codedOutputStream.writeMessage(1, this.rule_.get(i));
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements parent_control_infoOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> ruleBuilder_;
            private List<parent_control_rule> rule_;

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMParentControl.internal_static_parent_control_info_descriptor;
            }

            private Builder() {
                this.rule_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                this.rule_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getRuleFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                if (this.ruleBuilder_ == null) {
                    this.rule_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.ruleBuilder_.clear();
                }
                return this;
            }

            public Builder clearRule() {
                if (this.ruleBuilder_ == null) {
                    this.rule_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    this.ruleBuilder_.clear();
                }
                return this;
            }

            public parent_control_info getDefaultInstanceForType() {
                return parent_control_info.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcMParentControl.internal_static_parent_control_info_descriptor;
            }

            public parent_control_rule getRule(int i) {
                if (this.ruleBuilder_ == null) {
                    return this.rule_.get(i);
                }
                return this.ruleBuilder_.getMessage(i);
            }

            public parent_control_rule.Builder getRuleBuilder(int i) {
                return getRuleFieldBuilder().getBuilder(i);
            }

            public List<parent_control_rule.Builder> getRuleBuilderList() {
                return getRuleFieldBuilder().getBuilderList();
            }

            public int getRuleCount() {
                if (this.ruleBuilder_ == null) {
                    return this.rule_.size();
                }
                return this.ruleBuilder_.getCount();
            }

            public List<parent_control_rule> getRuleList() {
                if (this.ruleBuilder_ == null) {
                    return Collections.unmodifiableList(this.rule_);
                }
                return this.ruleBuilder_.getMessageList();
            }

            public parent_control_ruleOrBuilder getRuleOrBuilder(int i) {
                if (this.ruleBuilder_ == null) {
                    return this.rule_.get(i);
                }
                return this.ruleBuilder_.getMessageOrBuilder(i);
            }

            public List<? extends parent_control_ruleOrBuilder> getRuleOrBuilderList() {
                if (this.ruleBuilder_ != null) {
                    return this.ruleBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.rule_);
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMParentControl.internal_static_parent_control_info_fieldAccessorTable.ensureFieldAccessorsInitialized(parent_control_info.class, Builder.class);
            }

            public final boolean isInitialized() {
                for (int i = 0; i < getRuleCount(); i++) {
                    if (!getRule(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof parent_control_info) {
                    return mergeFrom((parent_control_info) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(parent_control_info other) {
                if (other == parent_control_info.getDefaultInstance()) {
                    return this;
                }
                if (this.ruleBuilder_ == null) {
                    if (!other.rule_.isEmpty()) {
                        if (this.rule_.isEmpty()) {
                            this.rule_ = other.rule_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureRuleIsMutable();
                            this.rule_.addAll(other.rule_);
                        }
                        onChanged();
                    }
                } else if (!other.rule_.isEmpty()) {
                    if (this.ruleBuilder_.isEmpty()) {
                        this.ruleBuilder_.dispose();
                        this.ruleBuilder_ = null;
                        this.rule_ = other.rule_;
                        this.bitField0_ &= -2;
                        this.ruleBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getRuleFieldBuilder() : null;
                    } else {
                        this.ruleBuilder_.addAllMessages(other.rule_);
                    }
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                parent_control_info unfinished = null;
                parent_control_info parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = parent_control_info.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (parent_control_info) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw th;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            public Builder removeRule(int i) {
                if (this.ruleBuilder_ == null) {
                    ensureRuleIsMutable();
                    this.rule_.remove(i);
                    onChanged();
                } else {
                    this.ruleBuilder_.remove(i);
                }
                return this;
            }

            public Builder setRule(int i, parent_control_rule.Builder builder) {
                if (this.ruleBuilder_ == null) {
                    ensureRuleIsMutable();
                    this.rule_.set(i, builder.build());
                    onChanged();
                } else {
                    this.ruleBuilder_.setMessage(i, builder.build());
                }
                return this;
            }

            public Builder setRule(int i, parent_control_rule value) {
                if (this.ruleBuilder_ != null) {
                    this.ruleBuilder_.setMessage(i, value);
                } else if (value != null) {
                    ensureRuleIsMutable();
                    this.rule_.set(i, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public parent_control_info build() {
                parent_control_info buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            public parent_control_info buildPartial() {
                parent_control_info result = new parent_control_info(this);
                int fromBits = this.bitField0_;
                if (this.ruleBuilder_ == null) {
                    if ((fromBits & 1) == 1) {
                        this.rule_ = Collections.unmodifiableList(this.rule_);
                        this.bitField0_ &= -2;
                    }
                    result.rule_ = this.rule_;
                } else {
                    result.rule_ = this.ruleBuilder_.build();
                }
                onBuilt();
                return result;
            }

            private void ensureRuleIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.rule_ = new ArrayList<>(this.rule_);
                    this.bitField0_ |= 1;
                }
            }

            private RepeatedFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> getRuleFieldBuilder() {
                if (this.ruleBuilder_ == null) {
                    this.ruleBuilder_ = new RepeatedFieldBuilder<>(this.rule_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
                    this.rule_ = null;
                }
                return this.ruleBuilder_;
            }

            public Builder addRule(int i, parent_control_rule.Builder builder) {
                if (this.ruleBuilder_ == null) {
                    ensureRuleIsMutable();
                    this.rule_.add(i, builder.build());
                    onChanged();
                } else {
                    this.ruleBuilder_.addMessage(i, builder.build());
                }
                return this;
            }

            public Builder addRule(int i, parent_control_rule value) {
                if (this.ruleBuilder_ != null) {
                    this.ruleBuilder_.addMessage(i, value);
                } else if (value != null) {
                    ensureRuleIsMutable();
                    this.rule_.add(i, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder addRule(parent_control_rule.Builder builder) {
                if (this.ruleBuilder_ == null) {
                    ensureRuleIsMutable();
                    this.rule_.add(builder.build());
                    onChanged();
                } else {
                    this.ruleBuilder_.addMessage(builder.build());
                }
                return this;
            }

            public Builder addRule(parent_control_rule value) {
                if (this.ruleBuilder_ != null) {
                    this.ruleBuilder_.addMessage(value);
                } else if (value != null) {
                    ensureRuleIsMutable();
                    this.rule_.add(value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public parent_control_rule.Builder addRuleBuilder() {
                return getRuleFieldBuilder().addBuilder(parent_control_rule.getDefaultInstance());
            }

            public parent_control_rule.Builder addRuleBuilder(int i) {
                return getRuleFieldBuilder().addBuilder(i, parent_control_rule.getDefaultInstance());
            }

            public Builder addAllRule(Iterable<? extends parent_control_rule> iterable) {
                if (this.ruleBuilder_ == null) {
                    ensureRuleIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, this.rule_);
                    onChanged();
                } else {
                    this.ruleBuilder_.addAllMessages(iterable);
                }
                return this;
            }
        }
    }

    public static final class parent_control_common_ack extends GeneratedMessage implements parent_control_common_ackOrBuilder {
        public static final int ERR_CODE_FIELD_NUMBER = 1;
        public static final int LIST_LIMIT_TYPE_INFO_FIELD_NUMBER = 3;
        public static final int PC_INFO_FIELD_NUMBER = 2;
        private static final parent_control_common_ack defaultInstance = new parent_control_common_ack(true);
        private static final long serialVersionUID = 0;
        public static Parser<parent_control_common_ack> PARSER = new AbstractParser<parent_control_common_ack>() {
            public parent_control_common_ack parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new parent_control_common_ack(codedInputStream, extensionRegistryLite);
            }
        };
        private int bitField0_;
        private int errCode_;
        private parent_control_list_limit_type_info listLimitTypeInfo_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private parent_control_info pcInfo_;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private parent_control_common_ack(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private parent_control_common_ack(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private parent_control_common_ack(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            this.bitField0_ |= 1;
                            this.errCode_ = codedInputStream.readInt32();
                        } else if (readTag != 18) {
                            if (readTag != 26) {
                                if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                    done = true;
                                }
                            } else {
                                parent_control_list_limit_type_info.Builder builder = null;
                                if ((this.bitField0_ & 4) == 4) {
                                    builder = this.listLimitTypeInfo_.toBuilder();
                                }
                                this.listLimitTypeInfo_ = codedInputStream.readMessage(parent_control_list_limit_type_info.PARSER, extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.listLimitTypeInfo_);
                                    this.listLimitTypeInfo_ = builder.buildPartial();
                                }
                                this.bitField0_ |= 4;
                            }
                        } else {
                            parent_control_info.Builder builder2 = null;
                            if ((this.bitField0_ & 2) == 2) {
                                builder2 = this.pcInfo_.toBuilder();
                            }
                            this.pcInfo_ = codedInputStream.readMessage(parent_control_info.PARSER, extensionRegistryLite);
                            if (builder2 != null) {
                                builder2.mergeFrom(this.pcInfo_);
                                this.pcInfo_ = builder2.buildPartial();
                            }
                            this.bitField0_ |= 2;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMParentControl.internal_static_parent_control_common_ack_descriptor;
        }

        private void initFields() {
            this.errCode_ = 0;
            this.pcInfo_ = parent_control_info.getDefaultInstance();
            this.listLimitTypeInfo_ = parent_control_list_limit_type_info.getDefaultInstance();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(parent_control_common_ack prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static parent_control_common_ack parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static parent_control_common_ack parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static parent_control_common_ack parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static parent_control_common_ack parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static parent_control_common_ack parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static parent_control_common_ack parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static parent_control_common_ack parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static parent_control_common_ack parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static parent_control_common_ack parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static parent_control_common_ack parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static parent_control_common_ack getDefaultInstance() {
            return defaultInstance;
        }

        public parent_control_common_ack getDefaultInstanceForType() {
            return defaultInstance;
        }

        public int getErrCode() {
            return this.errCode_;
        }

        public parent_control_list_limit_type_info getListLimitTypeInfo() {
            return this.listLimitTypeInfo_;
        }

        public parent_control_list_limit_type_infoOrBuilder getListLimitTypeInfoOrBuilder() {
            return this.listLimitTypeInfo_;
        }

        public Parser<parent_control_common_ack> getParserForType() {
            return PARSER;
        }

        public parent_control_info getPcInfo() {
            return this.pcInfo_;
        }

        public parent_control_infoOrBuilder getPcInfoOrBuilder() {
            return this.pcInfo_;
        }

        public int getSerializedSize() {
            int total;
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int computeInt32Size = (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeInt32Size(1, this.errCode_) : 0;
            if ((this.bitField0_ & 2) == 2) {
                computeInt32Size += CodedOutputStream.computeMessageSize(2, this.pcInfo_);
            }
            if ((this.bitField0_ & 4) == 4) {
                total = computeInt32Size + CodedOutputStream.computeMessageSize(3, this.listLimitTypeInfo_);
            } else {
                total = computeInt32Size;
            }
            int serializedSize = total + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasErrCode() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasListLimitTypeInfo() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasPcInfo() {
            return (this.bitField0_ & 2) == 2;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMParentControl.internal_static_parent_control_common_ack_fieldAccessorTable.ensureFieldAccessorsInitialized(parent_control_common_ack.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            if (!hasErrCode()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasPcInfo() && !getPcInfo().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasListLimitTypeInfo() || getListLimitTypeInfo().isInitialized()) {
                this.memoizedIsInitialized = 1;
                return true;
            } else {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt32(1, this.errCode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeMessage(2, this.pcInfo_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeMessage(3, this.listLimitTypeInfo_);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements parent_control_common_ackOrBuilder {
            private int bitField0_;
            private int errCode_;
            private SingleFieldBuilder<parent_control_list_limit_type_info, parent_control_list_limit_type_info.Builder, parent_control_list_limit_type_infoOrBuilder> listLimitTypeInfoBuilder_;
            private parent_control_list_limit_type_info listLimitTypeInfo_;
            private SingleFieldBuilder<parent_control_info, parent_control_info.Builder, parent_control_infoOrBuilder> pcInfoBuilder_;
            private parent_control_info pcInfo_;

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMParentControl.internal_static_parent_control_common_ack_descriptor;
            }

            private Builder() {
                this.pcInfo_ = parent_control_info.getDefaultInstance();
                this.listLimitTypeInfo_ = parent_control_list_limit_type_info.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                this.pcInfo_ = parent_control_info.getDefaultInstance();
                this.listLimitTypeInfo_ = parent_control_list_limit_type_info.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getPcInfoFieldBuilder();
                    getListLimitTypeInfoFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.errCode_ = 0;
                this.bitField0_ &= -2;
                if (this.pcInfoBuilder_ == null) {
                    this.pcInfo_ = parent_control_info.getDefaultInstance();
                } else {
                    this.pcInfoBuilder_.clear();
                }
                this.bitField0_ &= -3;
                if (this.listLimitTypeInfoBuilder_ == null) {
                    this.listLimitTypeInfo_ = parent_control_list_limit_type_info.getDefaultInstance();
                } else {
                    this.listLimitTypeInfoBuilder_.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            public Builder clearErrCode() {
                this.bitField0_ &= -2;
                this.errCode_ = 0;
                onChanged();
                return this;
            }

            public Builder clearListLimitTypeInfo() {
                if (this.listLimitTypeInfoBuilder_ == null) {
                    this.listLimitTypeInfo_ = parent_control_list_limit_type_info.getDefaultInstance();
                    onChanged();
                } else {
                    this.listLimitTypeInfoBuilder_.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            public Builder clearPcInfo() {
                if (this.pcInfoBuilder_ == null) {
                    this.pcInfo_ = parent_control_info.getDefaultInstance();
                    onChanged();
                } else {
                    this.pcInfoBuilder_.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            public parent_control_common_ack getDefaultInstanceForType() {
                return parent_control_common_ack.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcMParentControl.internal_static_parent_control_common_ack_descriptor;
            }

            public int getErrCode() {
                return this.errCode_;
            }

            public parent_control_list_limit_type_info getListLimitTypeInfo() {
                if (this.listLimitTypeInfoBuilder_ == null) {
                    return this.listLimitTypeInfo_;
                }
                return this.listLimitTypeInfoBuilder_.getMessage();
            }

            public parent_control_list_limit_type_info.Builder getListLimitTypeInfoBuilder() {
                this.bitField0_ |= 4;
                onChanged();
                return getListLimitTypeInfoFieldBuilder().getBuilder();
            }

            public parent_control_list_limit_type_infoOrBuilder getListLimitTypeInfoOrBuilder() {
                if (this.listLimitTypeInfoBuilder_ != null) {
                    return this.listLimitTypeInfoBuilder_.getMessageOrBuilder();
                }
                return this.listLimitTypeInfo_;
            }

            public parent_control_info getPcInfo() {
                if (this.pcInfoBuilder_ == null) {
                    return this.pcInfo_;
                }
                return this.pcInfoBuilder_.getMessage();
            }

            public parent_control_info.Builder getPcInfoBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return getPcInfoFieldBuilder().getBuilder();
            }

            public parent_control_infoOrBuilder getPcInfoOrBuilder() {
                if (this.pcInfoBuilder_ != null) {
                    return this.pcInfoBuilder_.getMessageOrBuilder();
                }
                return this.pcInfo_;
            }

            public boolean hasErrCode() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean hasListLimitTypeInfo() {
                return (this.bitField0_ & 4) == 4;
            }

            public boolean hasPcInfo() {
                return (this.bitField0_ & 2) == 2;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMParentControl.internal_static_parent_control_common_ack_fieldAccessorTable.ensureFieldAccessorsInitialized(parent_control_common_ack.class, Builder.class);
            }

            public final boolean isInitialized() {
                if (!hasErrCode()) {
                    return false;
                }
                if (hasPcInfo() && !getPcInfo().isInitialized()) {
                    return false;
                }
                if (!hasListLimitTypeInfo() || getListLimitTypeInfo().isInitialized()) {
                    return true;
                }
                return false;
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof parent_control_common_ack) {
                    return mergeFrom((parent_control_common_ack) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(parent_control_common_ack other) {
                if (other == parent_control_common_ack.getDefaultInstance()) {
                    return this;
                }
                if (other.hasErrCode()) {
                    setErrCode(other.getErrCode());
                }
                if (other.hasPcInfo()) {
                    mergePcInfo(other.getPcInfo());
                }
                if (other.hasListLimitTypeInfo()) {
                    mergeListLimitTypeInfo(other.getListLimitTypeInfo());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                parent_control_common_ack unfinished = null;
                parent_control_common_ack parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = parent_control_common_ack.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (parent_control_common_ack) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw th;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            public Builder mergeListLimitTypeInfo(parent_control_list_limit_type_info value) {
                if (this.listLimitTypeInfoBuilder_ == null) {
                    if ((this.bitField0_ & 4) != 4 || this.listLimitTypeInfo_ == parent_control_list_limit_type_info.getDefaultInstance()) {
                        this.listLimitTypeInfo_ = value;
                    } else {
                        this.listLimitTypeInfo_ = parent_control_list_limit_type_info.newBuilder(this.listLimitTypeInfo_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.listLimitTypeInfoBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder mergePcInfo(parent_control_info value) {
                if (this.pcInfoBuilder_ == null) {
                    if ((this.bitField0_ & 2) != 2 || this.pcInfo_ == parent_control_info.getDefaultInstance()) {
                        this.pcInfo_ = value;
                    } else {
                        this.pcInfo_ = parent_control_info.newBuilder(this.pcInfo_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.pcInfoBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder setErrCode(int i) {
                this.bitField0_ |= 1;
                this.errCode_ = i;
                onChanged();
                return this;
            }

            public Builder setListLimitTypeInfo(parent_control_list_limit_type_info.Builder builder) {
                if (this.listLimitTypeInfoBuilder_ == null) {
                    this.listLimitTypeInfo_ = builder.build();
                    onChanged();
                } else {
                    this.listLimitTypeInfoBuilder_.setMessage(builder.build());
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setPcInfo(parent_control_info.Builder builder) {
                if (this.pcInfoBuilder_ == null) {
                    this.pcInfo_ = builder.build();
                    onChanged();
                } else {
                    this.pcInfoBuilder_.setMessage(builder.build());
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Builder setListLimitTypeInfo(parent_control_list_limit_type_info value) {
                if (this.listLimitTypeInfoBuilder_ != null) {
                    this.listLimitTypeInfoBuilder_.setMessage(value);
                } else if (value != null) {
                    this.listLimitTypeInfo_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setPcInfo(parent_control_info value) {
                if (this.pcInfoBuilder_ != null) {
                    this.pcInfoBuilder_.setMessage(value);
                } else if (value != null) {
                    this.pcInfo_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                return this;
            }

            public parent_control_common_ack build() {
                parent_control_common_ack buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            public parent_control_common_ack buildPartial() {
                parent_control_common_ack result = new parent_control_common_ack(this);
                int fromBits = this.bitField0_;
                int toBits = 1;
                if ((fromBits & 1) != 1) {
                    toBits = 0;
                }
                result.errCode_ = this.errCode_;
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                result.pcInfo_ = this.pcInfoBuilder_ == null ? this.pcInfo_ : this.pcInfoBuilder_.build();
                if ((fromBits & 4) == 4) {
                    toBits |= 4;
                }
                result.listLimitTypeInfo_ = this.listLimitTypeInfoBuilder_ == null ? this.listLimitTypeInfo_ : this.listLimitTypeInfoBuilder_.build();
                result.bitField0_ = toBits;
                onBuilt();
                return result;
            }

            private SingleFieldBuilder<parent_control_info, parent_control_info.Builder, parent_control_infoOrBuilder> getPcInfoFieldBuilder() {
                if (this.pcInfoBuilder_ == null) {
                    this.pcInfoBuilder_ = new SingleFieldBuilder<>(getPcInfo(), getParentForChildren(), isClean());
                    this.pcInfo_ = null;
                }
                return this.pcInfoBuilder_;
            }

            private SingleFieldBuilder<parent_control_list_limit_type_info, parent_control_list_limit_type_info.Builder, parent_control_list_limit_type_infoOrBuilder> getListLimitTypeInfoFieldBuilder() {
                if (this.listLimitTypeInfoBuilder_ == null) {
                    this.listLimitTypeInfoBuilder_ = new SingleFieldBuilder<>(getListLimitTypeInfo(), getParentForChildren(), isClean());
                    this.listLimitTypeInfo_ = null;
                }
                return this.listLimitTypeInfoBuilder_;
            }
        }
    }

    public static final class parent_control_get_param extends GeneratedMessage implements parent_control_get_paramOrBuilder {
        public static final int MAC_FIELD_NUMBER = 2;
        public static final int OPT_FIELD_NUMBER = 1;
        private static final parent_control_get_param defaultInstance = new parent_control_get_param(true);
        private static final long serialVersionUID = 0;
        public static Parser<parent_control_get_param> PARSER = new AbstractParser<parent_control_get_param>() {
            public parent_control_get_param parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new parent_control_get_param(codedInputStream, extensionRegistryLite);
            }
        };
        private int bitField0_;
        private Object mac_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private parent_control_get_param_opt opt_;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private parent_control_get_param(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private parent_control_get_param(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private parent_control_get_param(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            int readEnum = codedInputStream.readEnum();
                            parent_control_get_param_opt valueOf = parent_control_get_param_opt.valueOf(readEnum);
                            if (valueOf == null) {
                                unknownFieldsBuilder.mergeVarintField(1, readEnum);
                            } else {
                                this.bitField0_ |= 1;
                                this.opt_ = valueOf;
                            }
                        } else if (readTag != 18) {
                            if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                        } else {
                            ByteString byteString = codedInputStream.readBytes();
                            this.bitField0_ |= 2;
                            this.mac_ = byteString;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMParentControl.internal_static_parent_control_get_param_descriptor;
        }

        private void initFields() {
            this.opt_ = parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_ALL;
            this.mac_ = "";
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(parent_control_get_param prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static parent_control_get_param parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static parent_control_get_param parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static parent_control_get_param parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static parent_control_get_param parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static parent_control_get_param parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static parent_control_get_param parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static parent_control_get_param parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static parent_control_get_param parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static parent_control_get_param parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static parent_control_get_param parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static parent_control_get_param getDefaultInstance() {
            return defaultInstance;
        }

        public parent_control_get_param getDefaultInstanceForType() {
            return defaultInstance;
        }

        public String getMac() {
            Object obj = this.mac_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.mac_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getMacBytes() {
            Object obj = this.mac_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.mac_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public parent_control_get_param_opt getOpt() {
            return this.opt_;
        }

        public Parser<parent_control_get_param> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int total;
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            if ((this.bitField0_ & 1) == 1) {
                total = 0 + CodedOutputStream.computeEnumSize(1, this.opt_.getNumber());
            } else {
                total = 0;
            }
            if ((this.bitField0_ & 2) == 2) {
                total += CodedOutputStream.computeBytesSize(2, getMacBytes());
            }
            int serializedSize = total + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasMac() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasOpt() {
            return (this.bitField0_ & 1) == 1;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMParentControl.internal_static_parent_control_get_param_fieldAccessorTable.ensureFieldAccessorsInitialized(parent_control_get_param.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            if (!hasOpt()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeEnum(1, this.opt_.getNumber());
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeBytes(2, getMacBytes());
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements parent_control_get_paramOrBuilder {
            private int bitField0_;
            private Object mac_;
            private parent_control_get_param_opt opt_;

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMParentControl.internal_static_parent_control_get_param_descriptor;
            }

            private Builder() {
                this.opt_ = parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_ALL;
                this.mac_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                this.opt_ = parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_ALL;
                this.mac_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.opt_ = parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_ALL;
                this.bitField0_ &= -2;
                this.mac_ = "";
                this.bitField0_ &= -3;
                return this;
            }

            public Builder clearMac() {
                this.bitField0_ &= -3;
                this.mac_ = parent_control_get_param.getDefaultInstance().getMac();
                onChanged();
                return this;
            }

            public Builder clearOpt() {
                this.bitField0_ &= -2;
                this.opt_ = parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_ALL;
                onChanged();
                return this;
            }

            public parent_control_get_param getDefaultInstanceForType() {
                return parent_control_get_param.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcMParentControl.internal_static_parent_control_get_param_descriptor;
            }

            public String getMac() {
                Object obj = this.mac_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.mac_ = stringUtf8;
                }
                return stringUtf8;
            }

            public ByteString getMacBytes() {
                Object obj = this.mac_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.mac_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public parent_control_get_param_opt getOpt() {
                return this.opt_;
            }

            public boolean hasMac() {
                return (this.bitField0_ & 2) == 2;
            }

            public boolean hasOpt() {
                return (this.bitField0_ & 1) == 1;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMParentControl.internal_static_parent_control_get_param_fieldAccessorTable.ensureFieldAccessorsInitialized(parent_control_get_param.class, Builder.class);
            }

            public final boolean isInitialized() {
                if (!hasOpt()) {
                    return false;
                }
                return true;
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof parent_control_get_param) {
                    return mergeFrom((parent_control_get_param) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(parent_control_get_param other) {
                if (other == parent_control_get_param.getDefaultInstance()) {
                    return this;
                }
                if (other.hasOpt()) {
                    setOpt(other.getOpt());
                }
                if (other.hasMac()) {
                    this.bitField0_ |= 2;
                    this.mac_ = other.mac_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                parent_control_get_param unfinished = null;
                parent_control_get_param parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = parent_control_get_param.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (parent_control_get_param) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw th;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            public Builder setMac(String str) {
                if (str != null) {
                    this.bitField0_ |= 2;
                    this.mac_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setMacBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 2;
                    this.mac_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setOpt(parent_control_get_param_opt value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.opt_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public parent_control_get_param build() {
                parent_control_get_param buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            public parent_control_get_param buildPartial() {
                parent_control_get_param result = new parent_control_get_param(this);
                int fromBits = this.bitField0_;
                int toBits = 1;
                if ((fromBits & 1) != 1) {
                    toBits = 0;
                }
                result.opt_ = this.opt_;
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                result.mac_ = this.mac_;
                result.bitField0_ = toBits;
                onBuilt();
                return result;
            }
        }
    }

    public static final class parent_control_set_param extends GeneratedMessage implements parent_control_set_paramOrBuilder {
        public static final int OPT_FIELD_NUMBER = 1;
        public static final int RULE_FIELD_NUMBER = 2;
        private static final parent_control_set_param defaultInstance = new parent_control_set_param(true);
        private static final long serialVersionUID = 0;
        public static Parser<parent_control_set_param> PARSER = new AbstractParser<parent_control_set_param>() {
            public parent_control_set_param parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new parent_control_set_param(codedInputStream, extensionRegistryLite);
            }
        };
        private int bitField0_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private parent_control_set_param_opt opt_;
        private parent_control_rule rule_;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private parent_control_set_param(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private parent_control_set_param(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private parent_control_set_param(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            int readEnum = codedInputStream.readEnum();
                            parent_control_set_param_opt valueOf = parent_control_set_param_opt.valueOf(readEnum);
                            if (valueOf == null) {
                                unknownFieldsBuilder.mergeVarintField(1, readEnum);
                            } else {
                                this.bitField0_ |= 1;
                                this.opt_ = valueOf;
                            }
                        } else if (readTag != 18) {
                            if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                        } else {
                            parent_control_rule.Builder builder = null;
                            if ((this.bitField0_ & 2) == 2) {
                                builder = this.rule_.toBuilder();
                            }
                            this.rule_ = codedInputStream.readMessage(parent_control_rule.PARSER, extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.rule_);
                                this.rule_ = builder.buildPartial();
                            }
                            this.bitField0_ |= 2;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMParentControl.internal_static_parent_control_set_param_descriptor;
        }

        private void initFields() {
            this.opt_ = parent_control_set_param_opt.PARENT_CONTROL_OPT_SET_UPDATE;
            this.rule_ = parent_control_rule.getDefaultInstance();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(parent_control_set_param prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static parent_control_set_param parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static parent_control_set_param parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static parent_control_set_param parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static parent_control_set_param parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static parent_control_set_param parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static parent_control_set_param parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static parent_control_set_param parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static parent_control_set_param parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static parent_control_set_param parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static parent_control_set_param parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static parent_control_set_param getDefaultInstance() {
            return defaultInstance;
        }

        public parent_control_set_param getDefaultInstanceForType() {
            return defaultInstance;
        }

        public parent_control_set_param_opt getOpt() {
            return this.opt_;
        }

        public Parser<parent_control_set_param> getParserForType() {
            return PARSER;
        }

        public parent_control_rule getRule() {
            return this.rule_;
        }

        public parent_control_ruleOrBuilder getRuleOrBuilder() {
            return this.rule_;
        }

        public int getSerializedSize() {
            int total;
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            if ((this.bitField0_ & 1) == 1) {
                total = 0 + CodedOutputStream.computeEnumSize(1, this.opt_.getNumber());
            } else {
                total = 0;
            }
            if ((this.bitField0_ & 2) == 2) {
                total += CodedOutputStream.computeMessageSize(2, this.rule_);
            }
            int serializedSize = total + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasOpt() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasRule() {
            return (this.bitField0_ & 2) == 2;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMParentControl.internal_static_parent_control_set_param_fieldAccessorTable.ensureFieldAccessorsInitialized(parent_control_set_param.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            if (!hasOpt()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasRule()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (getRule().isInitialized()) {
                this.memoizedIsInitialized = 1;
                return true;
            } else {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeEnum(1, this.opt_.getNumber());
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeMessage(2, this.rule_);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements parent_control_set_paramOrBuilder {
            private int bitField0_;
            private parent_control_set_param_opt opt_;
            private SingleFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> ruleBuilder_;
            private parent_control_rule rule_;

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMParentControl.internal_static_parent_control_set_param_descriptor;
            }

            private Builder() {
                this.opt_ = parent_control_set_param_opt.PARENT_CONTROL_OPT_SET_UPDATE;
                this.rule_ = parent_control_rule.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                this.opt_ = parent_control_set_param_opt.PARENT_CONTROL_OPT_SET_UPDATE;
                this.rule_ = parent_control_rule.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getRuleFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.opt_ = parent_control_set_param_opt.PARENT_CONTROL_OPT_SET_UPDATE;
                this.bitField0_ &= -2;
                if (this.ruleBuilder_ == null) {
                    this.rule_ = parent_control_rule.getDefaultInstance();
                } else {
                    this.ruleBuilder_.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            public Builder clearOpt() {
                this.bitField0_ &= -2;
                this.opt_ = parent_control_set_param_opt.PARENT_CONTROL_OPT_SET_UPDATE;
                onChanged();
                return this;
            }

            public Builder clearRule() {
                if (this.ruleBuilder_ == null) {
                    this.rule_ = parent_control_rule.getDefaultInstance();
                    onChanged();
                } else {
                    this.ruleBuilder_.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            public parent_control_set_param getDefaultInstanceForType() {
                return parent_control_set_param.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcMParentControl.internal_static_parent_control_set_param_descriptor;
            }

            public parent_control_set_param_opt getOpt() {
                return this.opt_;
            }

            public parent_control_rule getRule() {
                if (this.ruleBuilder_ == null) {
                    return this.rule_;
                }
                return this.ruleBuilder_.getMessage();
            }

            public parent_control_rule.Builder getRuleBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return getRuleFieldBuilder().getBuilder();
            }

            public parent_control_ruleOrBuilder getRuleOrBuilder() {
                if (this.ruleBuilder_ != null) {
                    return this.ruleBuilder_.getMessageOrBuilder();
                }
                return this.rule_;
            }

            public boolean hasOpt() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean hasRule() {
                return (this.bitField0_ & 2) == 2;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMParentControl.internal_static_parent_control_set_param_fieldAccessorTable.ensureFieldAccessorsInitialized(parent_control_set_param.class, Builder.class);
            }

            public final boolean isInitialized() {
                if (!hasOpt()) {
                    return false;
                }
                if (!hasRule()) {
                    return false;
                }
                return getRule().isInitialized();
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof parent_control_set_param) {
                    return mergeFrom((parent_control_set_param) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(parent_control_set_param other) {
                if (other == parent_control_set_param.getDefaultInstance()) {
                    return this;
                }
                if (other.hasOpt()) {
                    setOpt(other.getOpt());
                }
                if (other.hasRule()) {
                    mergeRule(other.getRule());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                parent_control_set_param unfinished = null;
                parent_control_set_param parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = parent_control_set_param.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (parent_control_set_param) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw th;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            public Builder mergeRule(parent_control_rule value) {
                if (this.ruleBuilder_ == null) {
                    if ((this.bitField0_ & 2) != 2 || this.rule_ == parent_control_rule.getDefaultInstance()) {
                        this.rule_ = value;
                    } else {
                        this.rule_ = parent_control_rule.newBuilder(this.rule_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.ruleBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder setOpt(parent_control_set_param_opt value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.opt_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setRule(parent_control_rule.Builder builder) {
                if (this.ruleBuilder_ == null) {
                    this.rule_ = builder.build();
                    onChanged();
                } else {
                    this.ruleBuilder_.setMessage(builder.build());
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder setRule(parent_control_rule value) {
                if (this.ruleBuilder_ != null) {
                    this.ruleBuilder_.setMessage(value);
                } else if (value != null) {
                    this.rule_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public parent_control_set_param build() {
                parent_control_set_param buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            public parent_control_set_param buildPartial() {
                parent_control_set_param result = new parent_control_set_param(this);
                int fromBits = this.bitField0_;
                int toBits = 1;
                if ((fromBits & 1) != 1) {
                    toBits = 0;
                }
                result.opt_ = this.opt_;
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                result.rule_ = this.ruleBuilder_ == null ? this.rule_ : this.ruleBuilder_.build();
                result.bitField0_ = toBits;
                onBuilt();
                return result;
            }

            private SingleFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> getRuleFieldBuilder() {
                if (this.ruleBuilder_ == null) {
                    this.ruleBuilder_ = new SingleFieldBuilder<>(getRule(), getParentForChildren(), isClean());
                    this.rule_ = null;
                }
                return this.ruleBuilder_;
            }
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n\u0019uc_m_parent_control.proto\"\u00a0\u0001\n\u0013parent_control_rule\u0012\u000f\n\u0007pc_flag\u0018\u0001 \u0002(\u0005\u0012\u000b\n\u0003mac\u0018\u0002 \u0002(\t\u0012\f\n\u0004days\u0018\u0003 \u0002(\t\u0012\u0011\n\ttime_desc\u0018\u0004 \u0002(\t\u0012\u0012\n\nrestricted\u0018\u0005 \u0002(\u0005\u0012\f\n\u0004urls\u0018\u0006 \u0002(\t\u0012\u0016\n\u000eurl_limit_type\u0018\u0007 \u0001(\u0005\u0012\u0010\n\bdev_name\u0018\b \u0001(\t\"9\n\u0013parent_control_info\u0012\"\n\u0004rule\u0018\u0001 \u0003(\u000b2\u0014.parent_control_rule\"S\n\u0018parent_control_get_param\u0012*\n\u0003opt\u0018\u0001 \u0002(\u000e2\u001d.parent_control_get_param_opt\u0012\u000b\n\u0003mac\u0018\u0002 \u0001(\t\"j\n\u0018parent_control_set_param\u0012*\n\u0003opt\u0018\u0001 \u0002(\u000e2\u001d.parent_control_set_par", "am_opt\u0012\"\n\u0004rule\u0018\u0002 \u0002(\u000b2\u0014.parent_control_rule\">\n#parent_control_list_limit_type_info\u0012\u0017\n\u000flist_limit_type\u0018\u0001 \u0002(\u0005\"\u0098\u0001\n\u0019parent_control_common_ack\u0012\u0010\n\berr_code\u0018\u0001 \u0002(\u0005\u0012%\n\u0007pc_info\u0018\u0002 \u0001(\u000b2\u0014.parent_control_info\u0012B\n\u0014list_limit_type_info\u0018\u0003 \u0001(\u000b2$.parent_control_list_limit_type_info*_\n\u001cparent_control_get_param_opt\u0012\u001e\n\u001aPARENT_CONTROL_OPT_GET_ALL\u0010\u0000\u0012\u001f\n\u001bPARENT_CONTROL_OPT_GET_SPEC\u0010\u0001*d\n\u001cparent_control_set_param_opt\u0012!\n\u001dPARENT", "_CONTROL_OPT_SET_UPDATE\u0010\u0000\u0012!\n\u001dPARENT_CONTROL_OPT_SET_DELETE\u0010\u0001"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                UcMParentControl.descriptor = fileDescriptor;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_parent_control_rule_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_parent_control_rule_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_parent_control_rule_descriptor, new String[]{"PcFlag", "Mac", "Days", "TimeDesc", "Restricted", "Urls", "UrlLimitType", "DevName"});
        internal_static_parent_control_info_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_parent_control_info_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_parent_control_info_descriptor, new String[]{"Rule"});
        internal_static_parent_control_get_param_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_parent_control_get_param_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_parent_control_get_param_descriptor, new String[]{"Opt", "Mac"});
        internal_static_parent_control_set_param_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_parent_control_set_param_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_parent_control_set_param_descriptor, new String[]{"Opt", "Rule"});
        internal_static_parent_control_list_limit_type_info_descriptor = getDescriptor().getMessageTypes().get(4);
        internal_static_parent_control_list_limit_type_info_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_parent_control_list_limit_type_info_descriptor, new String[]{"ListLimitType"});
        internal_static_parent_control_common_ack_descriptor = getDescriptor().getMessageTypes().get(5);
        internal_static_parent_control_common_ack_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_parent_control_common_ack_descriptor, new String[]{"ErrCode", "PcInfo", "ListLimitTypeInfo"});
    }
}
