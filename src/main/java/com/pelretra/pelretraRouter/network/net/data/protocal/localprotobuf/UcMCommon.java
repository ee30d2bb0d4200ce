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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class UcMCommon {

    private static final Descriptors.Descriptor internal_static_failure_msg_t_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_failure_msg_t_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    private UcMCommon() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n\u0011uc_m_common.proto\u001a\u0015uc_m_ol_upgrade.proto\"\u0089\u0001\n\rfailure_msg_t\u0012\u0011\n\ttype_code\u0018\u0001 \u0002(\u0005\u0012\u000f\n\u0007err_msg\u0018\u0002 \u0001(\t\u0012%\n\fwaiting_info\u0018\u0003 \u0001(\u000b2\u000f.waiting_info_t\u0012-\n\u0010fw_download_info\u0018\u0004 \u0001(\u000b2\u0013.fw_download_info_t"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{UcMOlUpgrade.getDescriptor()}, assigner);
        internal_static_failure_msg_t_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        String[] fieldNames = {"TypeCode", "ErrMsg", "WaitingInfo", "FwDownloadInfo"};
        internal_static_failure_msg_t_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_failure_msg_t_descriptor, fieldNames);
        UcMOlUpgrade.getDescriptor();
    }

    public static final class failure_msg_t extends GeneratedMessage implements failure_msg_tOrBuilder {
        public static final int ERR_MSG_FIELD_NUMBER = 2;
        public static final int FW_DOWNLOAD_INFO_FIELD_NUMBER = 4;
        public static final int TYPE_CODE_FIELD_NUMBER = 1;
        public static final int WAITING_INFO_FIELD_NUMBER = 3;
        private static final failure_msg_t defaultInstance = new failure_msg_t(true);
        public static Parser<failure_msg_t> PARSER = new AbstractParser<failure_msg_t>() {
            @Override
            public failure_msg_t parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new failure_msg_t(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final UnknownFieldSet unknownFields;
        private Object errMsg_;
        private UcMOlUpgrade.fw_download_info_t fwDownloadInfo_;
        private int typeCode_;
        private UcMOlUpgrade.waiting_info_t waitingInfo_;

        static {
            defaultInstance.initFields();
        }

        private failure_msg_t(boolean noInit) {
            this.memoizedIsInitialized = (byte)-1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private failure_msg_t(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte)-1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private failure_msg_t(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte)-1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 8) {
                                this.bitField0_ |= 1;
                                this.typeCode_ = codedInputStream.readInt32();
                            } else if (readTag == 18) {
                                ByteString readBytes = codedInputStream.readBytes();
                                this.bitField0_ |= 2;
                                this.errMsg_ = readBytes;
                            } else {
                                UcMOlUpgrade.waiting_info_t.Builder waitingInfoBuilder = null;
                                UcMOlUpgrade.fw_download_info_t.Builder fwDownloadInfoBuilder = null;
                                if (readTag == 26) {
                                    if ((this.bitField0_ & 4) == 4) {
                                        waitingInfoBuilder = this.waitingInfo_.toBuilder();
                                    }
                                    UcMOlUpgrade.waiting_info_t parsedWaitingInfo = codedInputStream.readMessage(UcMOlUpgrade.waiting_info_t.PARSER, extensionRegistryLite);
                                    this.waitingInfo_ = parsedWaitingInfo;
                                    if (waitingInfoBuilder != null) {
                                        waitingInfoBuilder.mergeFrom(parsedWaitingInfo);
                                        this.waitingInfo_ = waitingInfoBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 4;
                                } else if (readTag == 34) {
                                    if ((this.bitField0_ & 8) == 8) {
                                        fwDownloadInfoBuilder = this.fwDownloadInfo_.toBuilder();
                                    }
                                    UcMOlUpgrade.fw_download_info_t parsedFwDownloadInfo = codedInputStream.readMessage(UcMOlUpgrade.fw_download_info_t.PARSER, extensionRegistryLite);
                                    this.fwDownloadInfo_ = parsedFwDownloadInfo;
                                    if (fwDownloadInfoBuilder != null) {
                                        fwDownloadInfoBuilder.mergeFrom(parsedFwDownloadInfo);
                                        this.fwDownloadInfo_ = fwDownloadInfoBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 8;
                                } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                    done = true;
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static Builder newBuilder(failure_msg_t prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static failure_msg_t getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMCommon.internal_static_failure_msg_t_descriptor;
        }

        public static failure_msg_t parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static failure_msg_t parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static failure_msg_t parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static failure_msg_t parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static failure_msg_t parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static failure_msg_t parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static failure_msg_t parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static failure_msg_t parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static failure_msg_t parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static failure_msg_t parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        private void initFields() {
            this.typeCode_ = 0;
            this.errMsg_ = "";
            this.waitingInfo_ = UcMOlUpgrade.waiting_info_t.getDefaultInstance();
            this.fwDownloadInfo_ = UcMOlUpgrade.fw_download_info_t.getDefaultInstance();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override 
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override 
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        @Override 
        public failure_msg_t getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override 
        public String getErrMsg() {
            Object obj = this.errMsg_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.errMsg_ = stringUtf8;
            }
            return stringUtf8;
        }

        @Override 
        public ByteString getErrMsgBytes() {
            Object obj = this.errMsg_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.errMsg_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override 
        public UcMOlUpgrade.fw_download_info_t getFwDownloadInfo() {
            return this.fwDownloadInfo_;
        }

        @Override 
        public UcMOlUpgrade.fw_download_info_tOrBuilder getFwDownloadInfoOrBuilder() {
            return this.fwDownloadInfo_;
        }

        @Override 
        public Parser<failure_msg_t> getParserForType() {
            return PARSER;
        }

        @Override 
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int computeInt32Size = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeInt32Size(1, this.typeCode_) : 0;
            if ((this.bitField0_ & 2) == 2) {
                computeInt32Size += CodedOutputStream.computeBytesSize(2, getErrMsgBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                computeInt32Size += CodedOutputStream.computeMessageSize(3, this.waitingInfo_);
            }
            if ((this.bitField0_ & 8) == 8) {
                computeInt32Size += CodedOutputStream.computeMessageSize(4, this.fwDownloadInfo_);
            }
            int serializedSize = computeInt32Size + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        @Override 
        public int getTypeCode() {
            return this.typeCode_;
        }

        @Override 
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override 
        public UcMOlUpgrade.waiting_info_t getWaitingInfo() {
            return this.waitingInfo_;
        }

        @Override 
        public UcMOlUpgrade.waiting_info_tOrBuilder getWaitingInfoOrBuilder() {
            return this.waitingInfo_;
        }

        @Override 
        public boolean hasErrMsg() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override 
        public boolean hasFwDownloadInfo() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override 
        public boolean hasTypeCode() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override 
        public boolean hasWaitingInfo() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override 
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMCommon.internal_static_failure_msg_t_fieldAccessorTable.ensureFieldAccessorsInitialized(failure_msg_t.class, Builder.class);
        }

        @Override 
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            if (!hasTypeCode()) {
                this.memoizedIsInitialized = (byte)0;
                return false;
            } else if (hasWaitingInfo() && !getWaitingInfo().isInitialized()) {
                this.memoizedIsInitialized = (byte)0;
                return false;
            } else if (hasFwDownloadInfo() && !getFwDownloadInfo().isInitialized()) {
                this.memoizedIsInitialized = (byte)0;
                return false;
            } else {
                this.memoizedIsInitialized = (byte)1;
                return true;
            }
        }

        @Override 
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override 
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt32(1, this.typeCode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeBytes(2, getErrMsgBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeMessage(3, this.waitingInfo_);
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeMessage(4, this.fwDownloadInfo_);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements failure_msg_tOrBuilder {
            private int bitField0_;
            private Object errMsg_;
            private SingleFieldBuilderV3<UcMOlUpgrade.fw_download_info_t, UcMOlUpgrade.fw_download_info_t.Builder, UcMOlUpgrade.fw_download_info_tOrBuilder> fwDownloadInfoBuilder_;
            private UcMOlUpgrade.fw_download_info_t fwDownloadInfo_;
            private int typeCode_;
            private SingleFieldBuilderV3<UcMOlUpgrade.waiting_info_t, UcMOlUpgrade.waiting_info_t.Builder, UcMOlUpgrade.waiting_info_tOrBuilder> waitingInfoBuilder_;
            private UcMOlUpgrade.waiting_info_t waitingInfo_;

            private Builder() {
                this.errMsg_ = "";
                this.waitingInfo_ = UcMOlUpgrade.waiting_info_t.getDefaultInstance();
                this.fwDownloadInfo_ = UcMOlUpgrade.fw_download_info_t.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                this.errMsg_ = "";
                this.waitingInfo_ = UcMOlUpgrade.waiting_info_t.getDefaultInstance();
                this.fwDownloadInfo_ = UcMOlUpgrade.fw_download_info_t.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMCommon.internal_static_failure_msg_t_descriptor;
            }

            private SingleFieldBuilderV3<UcMOlUpgrade.fw_download_info_t, UcMOlUpgrade.fw_download_info_t.Builder, UcMOlUpgrade.fw_download_info_tOrBuilder> getFwDownloadInfoFieldBuilder() {
                if (this.fwDownloadInfoBuilder_ == null) {
                    this.fwDownloadInfoBuilder_ = new SingleFieldBuilderV3<>(getFwDownloadInfo(), getParentForChildren(), isClean());
                    this.fwDownloadInfo_ = null;
                }
                return this.fwDownloadInfoBuilder_;
            }

            private SingleFieldBuilderV3<UcMOlUpgrade.waiting_info_t, UcMOlUpgrade.waiting_info_t.Builder, UcMOlUpgrade.waiting_info_tOrBuilder> getWaitingInfoFieldBuilder() {
                if (this.waitingInfoBuilder_ == null) {
                    this.waitingInfoBuilder_ = new SingleFieldBuilderV3<>(getWaitingInfo(), getParentForChildren(), isClean());
                    this.waitingInfo_ = null;
                }
                return this.waitingInfoBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getWaitingInfoFieldBuilder();
                    getFwDownloadInfoFieldBuilder();
                }
            }

            public Builder clearErrMsg() {
                this.bitField0_ &= -3;
                this.errMsg_ = failure_msg_t.getDefaultInstance().getErrMsg();
                onChanged();
                return this;
            }

            public Builder clearFwDownloadInfo() {
                SingleFieldBuilderV3<UcMOlUpgrade.fw_download_info_t, UcMOlUpgrade.fw_download_info_t.Builder, UcMOlUpgrade.fw_download_info_tOrBuilder> singleFieldBuilder = this.fwDownloadInfoBuilder_;
                if (singleFieldBuilder == null) {
                    this.fwDownloadInfo_ = UcMOlUpgrade.fw_download_info_t.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }

            public Builder clearTypeCode() {
                this.bitField0_ &= -2;
                this.typeCode_ = 0;
                onChanged();
                return this;
            }

            public Builder clearWaitingInfo() {
                SingleFieldBuilderV3<UcMOlUpgrade.waiting_info_t, UcMOlUpgrade.waiting_info_t.Builder, UcMOlUpgrade.waiting_info_tOrBuilder> singleFieldBuilder = this.waitingInfoBuilder_;
                if (singleFieldBuilder == null) {
                    this.waitingInfo_ = UcMOlUpgrade.waiting_info_t.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            @Override 
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override 
            public failure_msg_t getDefaultInstanceForType() {
                return failure_msg_t.getDefaultInstance();
            }

            @Override 
            public Descriptors.Descriptor getDescriptorForType() {
                return UcMCommon.internal_static_failure_msg_t_descriptor;
            }

            @Override 
            public String getErrMsg() {
                Object obj = this.errMsg_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.errMsg_ = stringUtf8;
                }
                return stringUtf8;
            }

            @Override 
            public ByteString getErrMsgBytes() {
                Object obj = this.errMsg_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.errMsg_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override 
            public UcMOlUpgrade.fw_download_info_t getFwDownloadInfo() {
                SingleFieldBuilderV3<UcMOlUpgrade.fw_download_info_t, UcMOlUpgrade.fw_download_info_t.Builder, UcMOlUpgrade.fw_download_info_tOrBuilder> singleFieldBuilder = this.fwDownloadInfoBuilder_;
                return singleFieldBuilder == null ? this.fwDownloadInfo_ : singleFieldBuilder.getMessage();
            }

            public UcMOlUpgrade.fw_download_info_t.Builder getFwDownloadInfoBuilder() {
                this.bitField0_ |= 8;
                onChanged();
                return getFwDownloadInfoFieldBuilder().getBuilder();
            }

            @Override 
            public UcMOlUpgrade.fw_download_info_tOrBuilder getFwDownloadInfoOrBuilder() {
                SingleFieldBuilderV3<UcMOlUpgrade.fw_download_info_t, UcMOlUpgrade.fw_download_info_t.Builder, UcMOlUpgrade.fw_download_info_tOrBuilder> singleFieldBuilder = this.fwDownloadInfoBuilder_;
                return singleFieldBuilder != null ? singleFieldBuilder.getMessageOrBuilder() : this.fwDownloadInfo_;
            }

            @Override 
            public int getTypeCode() {
                return this.typeCode_;
            }

            @Override 
            public UcMOlUpgrade.waiting_info_t getWaitingInfo() {
                SingleFieldBuilderV3<UcMOlUpgrade.waiting_info_t, UcMOlUpgrade.waiting_info_t.Builder, UcMOlUpgrade.waiting_info_tOrBuilder> singleFieldBuilder = this.waitingInfoBuilder_;
                return singleFieldBuilder == null ? this.waitingInfo_ : singleFieldBuilder.getMessage();
            }

            public UcMOlUpgrade.waiting_info_t.Builder getWaitingInfoBuilder() {
                this.bitField0_ |= 4;
                onChanged();
                return getWaitingInfoFieldBuilder().getBuilder();
            }

            @Override 
            public UcMOlUpgrade.waiting_info_tOrBuilder getWaitingInfoOrBuilder() {
                SingleFieldBuilderV3<UcMOlUpgrade.waiting_info_t, UcMOlUpgrade.waiting_info_t.Builder, UcMOlUpgrade.waiting_info_tOrBuilder> singleFieldBuilder = this.waitingInfoBuilder_;
                return singleFieldBuilder != null ? singleFieldBuilder.getMessageOrBuilder() : this.waitingInfo_;
            }

            @Override 
            public boolean hasErrMsg() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override 
            public boolean hasFwDownloadInfo() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override 
            public boolean hasTypeCode() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override 
            public boolean hasWaitingInfo() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override 
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMCommon.internal_static_failure_msg_t_fieldAccessorTable.ensureFieldAccessorsInitialized(failure_msg_t.class, Builder.class);
            }

            @Override 
            public final boolean isInitialized() {
                if (!hasTypeCode()) {
                    return false;
                }
                return (!hasWaitingInfo() || getWaitingInfo().isInitialized()) && (!hasFwDownloadInfo() || getFwDownloadInfo().isInitialized());
            }

            @Override 
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                failure_msg_t unfinished = null;
                failure_msg_t parsed;
                try {
                    try {
                        parsed = failure_msg_t.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (failure_msg_t) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable t) {
                    // keep whatever was read before the failure
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw t;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            public Builder mergeFrom(failure_msg_t other) {
                if (other == failure_msg_t.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTypeCode()) {
                    setTypeCode(other.getTypeCode());
                }
                if (other.hasErrMsg()) {
                    this.bitField0_ |= 2;
                    this.errMsg_ = other.errMsg_;
                    onChanged();
                }
                if (other.hasWaitingInfo()) {
                    mergeWaitingInfo(other.getWaitingInfo());
                }
                if (other.hasFwDownloadInfo()) {
                    mergeFwDownloadInfo(other.getFwDownloadInfo());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder mergeFwDownloadInfo(UcMOlUpgrade.fw_download_info_t value) {
                SingleFieldBuilderV3<UcMOlUpgrade.fw_download_info_t, UcMOlUpgrade.fw_download_info_t.Builder, UcMOlUpgrade.fw_download_info_tOrBuilder> singleFieldBuilder = this.fwDownloadInfoBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 8) != 8 || this.fwDownloadInfo_ == UcMOlUpgrade.fw_download_info_t.getDefaultInstance()) {
                        this.fwDownloadInfo_ = value;
                    } else {
                        this.fwDownloadInfo_ = UcMOlUpgrade.fw_download_info_t.newBuilder(this.fwDownloadInfo_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            @Override 
            public Builder mergeFrom(Message message) {
                if (message instanceof failure_msg_t) {
                    return mergeFrom((failure_msg_t) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeWaitingInfo(UcMOlUpgrade.waiting_info_t value) {
                SingleFieldBuilderV3<UcMOlUpgrade.waiting_info_t, UcMOlUpgrade.waiting_info_t.Builder, UcMOlUpgrade.waiting_info_tOrBuilder> singleFieldBuilder = this.waitingInfoBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 4) != 4 || this.waitingInfo_ == UcMOlUpgrade.waiting_info_t.getDefaultInstance()) {
                        this.waitingInfo_ = value;
                    } else {
                        this.waitingInfo_ = UcMOlUpgrade.waiting_info_t.newBuilder(this.waitingInfo_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setErrMsg(String value) {
                value.getClass();
                this.bitField0_ |= 2;
                this.errMsg_ = value;
                onChanged();
                return this;
            }

            public Builder setErrMsgBytes(ByteString value) {
                value.getClass();
                this.bitField0_ |= 2;
                this.errMsg_ = value;
                onChanged();
                return this;
            }

            public Builder setFwDownloadInfo(UcMOlUpgrade.fw_download_info_t.Builder builderForValue) {
                SingleFieldBuilderV3<UcMOlUpgrade.fw_download_info_t, UcMOlUpgrade.fw_download_info_t.Builder, UcMOlUpgrade.fw_download_info_tOrBuilder> singleFieldBuilder = this.fwDownloadInfoBuilder_;
                UcMOlUpgrade.fw_download_info_t value = builderForValue.build();
                if (singleFieldBuilder == null) {
                    this.fwDownloadInfo_ = value;
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            public Builder setFwDownloadInfo(UcMOlUpgrade.fw_download_info_t value) {
                SingleFieldBuilderV3<UcMOlUpgrade.fw_download_info_t, UcMOlUpgrade.fw_download_info_t.Builder, UcMOlUpgrade.fw_download_info_tOrBuilder> singleFieldBuilder = this.fwDownloadInfoBuilder_;
                if (singleFieldBuilder == null) {
                    value.getClass();
                    this.fwDownloadInfo_ = value;
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            public Builder setTypeCode(int value) {
                this.bitField0_ |= 1;
                this.typeCode_ = value;
                onChanged();
                return this;
            }

            public Builder setWaitingInfo(UcMOlUpgrade.waiting_info_t.Builder builderForValue) {
                SingleFieldBuilderV3<UcMOlUpgrade.waiting_info_t, UcMOlUpgrade.waiting_info_t.Builder, UcMOlUpgrade.waiting_info_tOrBuilder> singleFieldBuilder = this.waitingInfoBuilder_;
                UcMOlUpgrade.waiting_info_t value = builderForValue.build();
                if (singleFieldBuilder == null) {
                    this.waitingInfo_ = value;
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setWaitingInfo(UcMOlUpgrade.waiting_info_t value) {
                SingleFieldBuilderV3<UcMOlUpgrade.waiting_info_t, UcMOlUpgrade.waiting_info_t.Builder, UcMOlUpgrade.waiting_info_tOrBuilder> singleFieldBuilder = this.waitingInfoBuilder_;
                if (singleFieldBuilder == null) {
                    value.getClass();
                    this.waitingInfo_ = value;
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            @Override 
            public failure_msg_t build() {
                failure_msg_t result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override 
            public failure_msg_t buildPartial() {
                failure_msg_t result = new failure_msg_t(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 1;
                if ((fromBitField0 & 1) != 1) {
                    toBitField0 = 0;
                }
                result.typeCode_ = this.typeCode_;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }
                result.errMsg_ = this.errMsg_;
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }
                SingleFieldBuilderV3<UcMOlUpgrade.waiting_info_t, UcMOlUpgrade.waiting_info_t.Builder, UcMOlUpgrade.waiting_info_tOrBuilder> waitingInfoFieldBuilder = this.waitingInfoBuilder_;
                result.waitingInfo_ = waitingInfoFieldBuilder == null ? this.waitingInfo_ : waitingInfoFieldBuilder.build();
                if ((fromBitField0 & 8) == 8) {
                    toBitField0 |= 8;
                }
                SingleFieldBuilderV3<UcMOlUpgrade.fw_download_info_t, UcMOlUpgrade.fw_download_info_t.Builder, UcMOlUpgrade.fw_download_info_tOrBuilder> fwDownloadInfoFieldBuilder = this.fwDownloadInfoBuilder_;
                result.fwDownloadInfo_ = fwDownloadInfoFieldBuilder == null ? this.fwDownloadInfo_ : fwDownloadInfoFieldBuilder.build();
                result.bitField0_ = toBitField0;
                onBuilt();
                return result;
            }

            @Override 
            public Builder clear() {
                super.clear();
                this.typeCode_ = 0;
                this.bitField0_ &= -2;
                this.errMsg_ = "";
                this.bitField0_ &= -3;
                SingleFieldBuilderV3<UcMOlUpgrade.waiting_info_t, UcMOlUpgrade.waiting_info_t.Builder, UcMOlUpgrade.waiting_info_tOrBuilder> waitingInfoFieldBuilder = this.waitingInfoBuilder_;
                if (waitingInfoFieldBuilder == null) {
                    this.waitingInfo_ = UcMOlUpgrade.waiting_info_t.getDefaultInstance();
                } else {
                    waitingInfoFieldBuilder.clear();
                }
                this.bitField0_ &= -5;
                SingleFieldBuilderV3<UcMOlUpgrade.fw_download_info_t, UcMOlUpgrade.fw_download_info_t.Builder, UcMOlUpgrade.fw_download_info_tOrBuilder> fwDownloadInfoFieldBuilder = this.fwDownloadInfoBuilder_;
                if (fwDownloadInfoFieldBuilder == null) {
                    this.fwDownloadInfo_ = UcMOlUpgrade.fw_download_info_t.getDefaultInstance();
                } else {
                    fwDownloadInfoFieldBuilder.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }
        }
    }

    public interface failure_msg_tOrBuilder extends MessageOrBuilder {
        String getErrMsg();

        ByteString getErrMsgBytes();

        UcMOlUpgrade.fw_download_info_t getFwDownloadInfo();

        UcMOlUpgrade.fw_download_info_tOrBuilder getFwDownloadInfoOrBuilder();

        int getTypeCode();

        UcMOlUpgrade.waiting_info_t getWaitingInfo();

        UcMOlUpgrade.waiting_info_tOrBuilder getWaitingInfoOrBuilder();

        boolean hasErrMsg();

        boolean hasFwDownloadInfo();

        boolean hasTypeCode();

        boolean hasWaitingInfo();
    }
}
