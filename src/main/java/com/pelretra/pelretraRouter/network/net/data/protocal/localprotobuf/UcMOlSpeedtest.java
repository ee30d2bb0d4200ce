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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class UcMOlSpeedtest {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_speedtest_info_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_speedtest_info_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n\u0017uc_m_ol_speedtest.proto\"E\n\u000espeedtest_info\u0012\r\n\u0005state\u0018\u0001 \u0002(\u0005\u0012\u0010\n\bup_speed\u0018\u0002 \u0002(\u0005\u0012\u0012\n\ndown_speed\u0018\u0003 \u0002(\u0005"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner internalDescriptorAssigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                UcMOlSpeedtest.descriptor = fileDescriptor;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], internalDescriptorAssigner);
        Descriptors.Descriptor speedtestInfoDescriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_speedtest_info_descriptor = speedtestInfoDescriptor;
        internal_static_speedtest_info_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(speedtestInfoDescriptor, new String[]{"State", "UpSpeed", "DownSpeed"});
    }

    public interface speedtest_infoOrBuilder extends MessageOrBuilder {
        int getDownSpeed();

        int getState();

        int getUpSpeed();

        boolean hasDownSpeed();

        boolean hasState();

        boolean hasUpSpeed();
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private UcMOlSpeedtest() {
    }

    public static final class speedtest_info extends GeneratedMessage implements speedtest_infoOrBuilder {
        public static Parser<speedtest_info> PARSER = new SpeedtestInfoParser();
        private static final speedtest_info defaultInstance = new speedtest_info(true);
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private int downSpeed_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int state_;
        private final UnknownFieldSet unknownFields;
        private int upSpeed_;

        static {
            defaultInstance.initFields();
        }

        static class SpeedtestInfoParser extends AbstractParser<speedtest_info> {
            SpeedtestInfoParser() {
            }

            public speedtest_info parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new speedtest_info(codedInputStream, extensionRegistryLite);
            }
        }

        private speedtest_info(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private speedtest_info(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static speedtest_info getDefaultInstance() {
            return defaultInstance;
        }

        public speedtest_info getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private speedtest_info(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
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
                                this.state_ = codedInputStream.readInt32();
                                continue;
                            } else if (readTag == 16) {
                                this.bitField0_ |= 2;
                                this.upSpeed_ = codedInputStream.readInt32();
                                continue;
                            } else if (readTag == 24) {
                                this.bitField0_ |= 4;
                                this.downSpeed_ = codedInputStream.readInt32();
                                continue;
                            } else if (parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        done = true;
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
            return UcMOlSpeedtest.internal_static_speedtest_info_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMOlSpeedtest.internal_static_speedtest_info_fieldAccessorTable.ensureFieldAccessorsInitialized(speedtest_info.class, Builder.class);
        }

        public Parser<speedtest_info> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            this.state_ = 0;
            this.upSpeed_ = 0;
            this.downSpeed_ = 0;
        }

        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            if (memoized == 1) {
                return true;
            }
            if (memoized == 0) {
                return false;
            }
            if (!hasState()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasUpSpeed()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasDownSpeed()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt32(1, this.state_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeInt32(2, this.upSpeed_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeInt32(3, this.downSpeed_);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeInt32Size(1, this.state_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.upSpeed_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(3, this.downSpeed_);
            }
            int serializedSize = size + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static speedtest_info parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static speedtest_info parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static speedtest_info parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static speedtest_info parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static speedtest_info parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static speedtest_info parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static speedtest_info parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static speedtest_info parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static speedtest_info parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static speedtest_info parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(speedtest_info prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public boolean hasState() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getState() {
            return this.state_;
        }

        public boolean hasUpSpeed() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getUpSpeed() {
            return this.upSpeed_;
        }

        public boolean hasDownSpeed() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getDownSpeed() {
            return this.downSpeed_;
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements speedtest_infoOrBuilder {
            private int bitField0_;
            private int downSpeed_;
            private int state_;
            private int upSpeed_;

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMOlSpeedtest.internal_static_speedtest_info_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMOlSpeedtest.internal_static_speedtest_info_fieldAccessorTable.ensureFieldAccessorsInitialized(speedtest_info.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // There are no message-typed fields, so no field builders need to be created.
                if (speedtest_info.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.state_ = 0;
                this.upSpeed_ = 0;
                this.downSpeed_ = 0;
                this.bitField0_ &= -8;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcMOlSpeedtest.internal_static_speedtest_info_descriptor;
            }

            public speedtest_info getDefaultInstanceForType() {
                return speedtest_info.getDefaultInstance();
            }

            public speedtest_info build() {
                speedtest_info result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public speedtest_info buildPartial() {
                speedtest_info result = new speedtest_info(this);
                int fromBitField0_ = this.bitField0_;
                int toBitField0_ = 1;
                if ((fromBitField0_ & 1) != 1) {
                    toBitField0_ = 0;
                }
                result.state_ = this.state_;
                if ((fromBitField0_ & 2) == 2) {
                    toBitField0_ |= 2;
                }
                result.upSpeed_ = this.upSpeed_;
                if ((fromBitField0_ & 4) == 4) {
                    toBitField0_ |= 4;
                }
                result.downSpeed_ = this.downSpeed_;
                result.bitField0_ = toBitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof speedtest_info) {
                    return mergeFrom((speedtest_info) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(speedtest_info other) {
                if (other == speedtest_info.getDefaultInstance()) {
                    return this;
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                if (other.hasUpSpeed()) {
                    setUpSpeed(other.getUpSpeed());
                }
                if (other.hasDownSpeed()) {
                    setDownSpeed(other.getDownSpeed());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasState()) {
                    return false;
                }
                if (!hasUpSpeed()) {
                    return false;
                }
                return hasDownSpeed();
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                speedtest_info parsedMessage = null;
                try {
                    parsedMessage = speedtest_info.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // Keep whatever was read before the failure.
                    parsedMessage = (speedtest_info) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasState() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getState() {
                return this.state_;
            }

            public Builder setState(int value) {
                this.bitField0_ |= 1;
                this.state_ = value;
                onChanged();
                return this;
            }

            public Builder clearState() {
                this.bitField0_ &= -2;
                this.state_ = 0;
                onChanged();
                return this;
            }

            public boolean hasUpSpeed() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getUpSpeed() {
                return this.upSpeed_;
            }

            public Builder setUpSpeed(int value) {
                this.bitField0_ |= 2;
                this.upSpeed_ = value;
                onChanged();
                return this;
            }

            public Builder clearUpSpeed() {
                this.bitField0_ &= -3;
                this.upSpeed_ = 0;
                onChanged();
                return this;
            }

            public boolean hasDownSpeed() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getDownSpeed() {
                return this.downSpeed_;
            }

            public Builder setDownSpeed(int value) {
                this.bitField0_ |= 4;
                this.downSpeed_ = value;
                onChanged();
                return this;
            }

            public Builder clearDownSpeed() {
                this.bitField0_ &= -5;
                this.downSpeed_ = 0;
                onChanged();
                return this;
            }
        }
    }
}
