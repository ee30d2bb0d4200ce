package com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class UcMHostInfo {

    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_qos_rule_s_descriptor;
    private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_qos_rule_s_fieldAccessorTable;
    public interface priority_sOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        boolean hasP2P();

        int getP2P();

        boolean hasHttp();

        int getHttp();

        boolean hasCommonProtocol();

        int getCommonProtocol();

        boolean hasCommunication();

        int getCommunication();

        boolean hasClientVideo();

        int getClientVideo();

        boolean hasBattlePlatform();

        int getBattlePlatform();

        boolean hasInternetGame();

        int getInternetGame();

        boolean hasInternetMusic();

        int getInternetMusic();

        boolean hasStockBand();

        int getStockBand();

        boolean hasWebGame();

        int getWebGame();

        boolean hasMobileGame();

        int getMobileGame();

        boolean hasMobileLife();

        int getMobileLife();
    }

    /**
     * Protobuf type {@code qos_rule_s}
     */
    public static final class qos_rule_s extends
            com.google.protobuf.GeneratedMessage
            implements qos_rule_sOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use qos_rule_s.newBuilder() to construct.
        private qos_rule_s(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only for the default instance; fields are filled in by initFields in the static
         * block.
         */
        private qos_rule_s(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

        private static final qos_rule_s defaultInstance = new qos_rule_s(true);
        public static qos_rule_s getDefaultInstance() {
            return defaultInstance;
        }

        public qos_rule_s getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        // Each tag is (field number << 3) | wire type.
        private qos_rule_s(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // A zero tag means end of input; readTag returns 0 when the stream is
                        // exhausted.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownField returns false on an end-group tag, which also ends
                            // this message.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 13 is field 1 with wire type 5 (fixed 32-bit), so limitUp arrives as
                        // a 4-byte float; 1<<3|5 = 13.
                        case 13: {
                            // Presence bits: 0x1 limitUp, 0x2 limitDown, 0x4 devMode, 0x8
                            // priority. A field set to its default value is still written when its
                            // bit is on.
                            bitField0_ |= 0x00000001;
                            limitUp_ = input.readFloat();
                            break;
                        }
                        // Tag 21 is field 2 with wire type 5: 2<<3|5 = 21, another 4-byte float.
                        case 21: {
                            bitField0_ |= 0x00000002;
                            limitDown_ = input.readFloat();
                            break;
                        }
                        // Tag 24 is field 3 with wire type 0 (varint): 3<<3|0 = 24. A devMode sent
                        // with any other wire type falls to the default branch and is kept as an
                        // unknown field.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            devMode_ = input.readInt32();
                            break;
                        }
                        // Tag 34 is field 4 with wire type 2 (length-delimited): 4<<3|2 = 34. If
                        // priority appears more than once, each later copy is merged into the
                        // earlier one rather than replacing it.
                        case 34: {
                            priority_s.Builder subBuilder = null;
                            // Only merge when an earlier copy of field 4 was already read; the
                            // first copy is taken as is.
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = priority_.toBuilder();
                            }
                            priority_ = input.readMessage(priority_s.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(priority_);
                                priority_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly parsed message is attached so a caller can still recover the fields
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return UcMHostInfo.internal_static_qos_rule_s_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return UcMHostInfo.internal_static_qos_rule_s_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            qos_rule_s.class, qos_rule_s.Builder.class);
        }

        /**
         * -1 means not yet computed; 1 true, 0 false.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * -1 means not yet computed. The message is never changed after building, so the cached
         * size stays valid.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Every parseFrom and parseDelimitedFrom variant goes through this parser, and it builds
         * through the stream constructor.
         */
        public static com.google.protobuf.Parser<qos_rule_s> PARSER =
                new com.google.protobuf.AbstractParser<qos_rule_s>() {
                    public qos_rule_s parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new qos_rule_s(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<qos_rule_s> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int LIMIT_UP_FIELD_NUMBER = 1;
        private float limitUp_;
        public boolean hasLimitUp() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public float getLimitUp() {
            return limitUp_;
        }

        public static final int LIMIT_DOWN_FIELD_NUMBER = 2;
        private float limitDown_;
        public boolean hasLimitDown() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public float getLimitDown() {
            return limitDown_;
        }

        public static final int DEV_MODE_FIELD_NUMBER = 3;
        private int devMode_;
        public boolean hasDevMode() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getDevMode() {
            return devMode_;
        }

        public static final int PRIORITY_FIELD_NUMBER = 4;
        private priority_s priority_;
        public boolean hasPriority() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public priority_s getPriority() {
            return priority_;
        }
        public priority_sOrBuilder getPriorityOrBuilder() {
            return priority_;
        }

        /**
         * Gives each field its zero default before parsing, so fields absent from the input read
         * as 0 or the empty priority.
         */
        private void initFields() {
            limitUp_ = 0F;
            limitDown_ = 0F;
            devMode_ = 0;
            priority_ = priority_s.getDefaultInstance();
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // This message has no required fields, so the check always ends up true and is cached
            // after the first call.
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Sizes are computed and cached before writing; writeMessage for priority relies on
            // the nested message's cached size.
            getSerializedSize();
            // Fields are written in field-number order and only when their presence bit is set,
            // matching the sizes added in getSerializedSize.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeFloat(1, limitUp_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeFloat(2, limitDown_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, devMode_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, priority_);
            }
            // Unknown fields are written back unchanged, so data from newer senders survives a
            // parse and re-serialize round trip.
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Returns the cached size; the first call walks the fields.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // A float field takes 5 bytes: 1 tag byte plus 4 data bytes.
                size += CodedOutputStream
                        .computeFloatSize(1, limitUp_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeFloatSize(2, limitDown_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, devMode_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeMessageSize(4, priority_);
            }
            // Unknown fields count toward the size because writeTo writes them too.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static qos_rule_s parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static qos_rule_s parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static qos_rule_s parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static qos_rule_s parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static qos_rule_s parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static qos_rule_s parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static qos_rule_s parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static qos_rule_s parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static qos_rule_s parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static qos_rule_s parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(qos_rule_s prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Protobuf type {@code qos_rule_s}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder>
                implements qos_rule_sOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return UcMHostInfo.internal_static_qos_rule_s_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return UcMHostInfo.internal_static_qos_rule_s_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                qos_rule_s.class, qos_rule_s.Builder.class);
            }

            // Construct using UcMHostInfo.qos_rule_s.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // When the library forces field builders on, the nested builder is made up front
                // instead of on first use.
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                    getPriorityFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                limitUp_ = 0F;
                bitField0_ = (bitField0_ & ~0x00000001);
                limitDown_ = 0F;
                bitField0_ = (bitField0_ & ~0x00000002);
                devMode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                // Clearing keeps any existing field builder and only resets its contents, so
                // builders handed out earlier stay linked to this one.
                if (priorityBuilder_ == null) {
                    priority_ = priority_s.getDefaultInstance();
                } else {
                    priorityBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            public Builder clone() {
                // Copies through buildPartial, so an unfinished builder can be cloned without an
                // initialization check.
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return UcMHostInfo.internal_static_qos_rule_s_descriptor;
            }

            public qos_rule_s getDefaultInstanceForType() {
                return qos_rule_s.getDefaultInstance();
            }

            public qos_rule_s build() {
                qos_rule_s result = buildPartial();
                // Never throws here because isInitialized is always true, but build still goes
                // through the standard check.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public qos_rule_s buildPartial() {
                qos_rule_s result = new qos_rule_s(this);
                // Presence bits are copied one by one, so only the four known bits reach the built
                // message.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Values are copied whether or not the bit is set; an unset field keeps its zero
                // default.
                result.limitUp_ = limitUp_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.limitDown_ = limitDown_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.devMode_ = devMode_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                // Once a field builder exists it holds the current nested value and priority_ is
                // null, so the value has to come from the builder.
                if (priorityBuilder_ == null) {
                    result.priority_ = priority_;
                } else {
                    result.priority_ = priorityBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof qos_rule_s) {
                    return mergeFrom((qos_rule_s)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(qos_rule_s other) {
                // Merging the shared default instance would change nothing, so it returns early.
                if (other == qos_rule_s.getDefaultInstance()) return this;
                // Only fields that are set on other overwrite this builder; unset fields leave
                // current values alone.
                if (other.hasLimitUp()) {
                    setLimitUp(other.getLimitUp());
                }
                if (other.hasLimitDown()) {
                    setLimitDown(other.getLimitDown());
                }
                if (other.hasDevMode()) {
                    setDevMode(other.getDevMode());
                }
                if (other.hasPriority()) {
                    // priority is merged field by field, not replaced.
                    mergePriority(other.getPriority());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                qos_rule_s parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // On a parse error the fields read before the failure are still merged in
                    // through the finally block, and then the exception is rethrown.
                    parsedMessage = (qos_rule_s) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private float limitUp_ ;
            public boolean hasLimitUp() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public float getLimitUp() {
                return limitUp_;
            }
            public Builder setLimitUp(float value) {
                bitField0_ |= 0x00000001;
                limitUp_ = value;
                onChanged();
                return this;
            }
            public Builder clearLimitUp() {
                bitField0_ = (bitField0_ & ~0x00000001);
                limitUp_ = 0F;
                onChanged();
                return this;
            }

            private float limitDown_ ;
            public boolean hasLimitDown() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public float getLimitDown() {
                return limitDown_;
            }
            public Builder setLimitDown(float value) {
                bitField0_ |= 0x00000002;
                limitDown_ = value;
                onChanged();
                return this;
            }
            public Builder clearLimitDown() {
                bitField0_ = (bitField0_ & ~0x00000002);
                limitDown_ = 0F;
                onChanged();
                return this;
            }

            private int devMode_ ;
            public boolean hasDevMode() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public int getDevMode() {
                return devMode_;
            }
            public Builder setDevMode(int value) {
                bitField0_ |= 0x00000004;
                devMode_ = value;
                onChanged();
                return this;
            }
            public Builder clearDevMode() {
                bitField0_ = (bitField0_ & ~0x00000004);
                devMode_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as the default instance so getPriority never returns null before a value is
             * set.
             */
            private priority_s priority_ = priority_s.getDefaultInstance();
            private com.google.protobuf.SingleFieldBuilder<
                    priority_s, priority_s.Builder, priority_sOrBuilder> priorityBuilder_;
            public boolean hasPriority() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public priority_s getPriority() {
                if (priorityBuilder_ == null) {
                    return priority_;
                } else {
                    return priorityBuilder_.getMessage();
                }
            }
            public Builder setPriority(priority_s value) {
                if (priorityBuilder_ == null) {
                    // Null is rejected here; when a field builder exists, setMessage does its own
                    // check.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    priority_ = value;
                    onChanged();
                } else {
                    priorityBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder setPriority(
                    priority_s.Builder builderForValue) {
                if (priorityBuilder_ == null) {
                    priority_ = builderForValue.build();
                    onChanged();
                } else {
                    priorityBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder mergePriority(priority_s value) {
                if (priorityBuilder_ == null) {
                    // Merge only into a value that is present and not the default; otherwise the
                    // incoming value is taken directly, which avoids copying.
                    if (((bitField0_ & 0x00000008) == 0x00000008) &&
                            priority_ != priority_s.getDefaultInstance()) {
                        priority_ =
                                priority_s.newBuilder(priority_).mergeFrom(value).buildPartial();
                    } else {
                        priority_ = value;
                    }
                    onChanged();
                } else {
                    priorityBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder clearPriority() {
                if (priorityBuilder_ == null) {
                    priority_ = priority_s.getDefaultInstance();
                    onChanged();
                } else {
                    priorityBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }
            /**
             * Asking for the nested builder marks priority as present, even if nothing gets set on
             * it afterwards.
             */
            public priority_s.Builder getPriorityBuilder() {
                bitField0_ |= 0x00000008;
                onChanged();
                return getPriorityFieldBuilder().getBuilder();
            }
            public priority_sOrBuilder getPriorityOrBuilder() {
                if (priorityBuilder_ != null) {
                    return priorityBuilder_.getMessageOrBuilder();
                } else {
                    return priority_;
                }
            }
            private com.google.protobuf.SingleFieldBuilder<
                    priority_s, priority_s.Builder, priority_sOrBuilder>
            getPriorityFieldBuilder() {
                // Made lazily, only when a nested builder is needed. From then on the
                // SingleFieldBuilder owns the value and priority_ is cleared, so every read has to
                // go through priorityBuilder_.
                if (priorityBuilder_ == null) {
                    priorityBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                            priority_s, priority_s.Builder, priority_sOrBuilder>(
                            priority_,
                            getParentForChildren(),
                            isClean());
                    // Cleared so there are not two copies of the nested value that could drift
                    // apart.
                    priority_ = null;
                }
                return priorityBuilder_;
            }
        }

        static {
            // The default instance is made before this static block runs, so its fields are given
            // defaults here, including an empty priority.
            defaultInstance.initFields();
        }
    }
    public interface qos_rule_sOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        boolean hasLimitUp();
        float getLimitUp();

        boolean hasLimitDown();
        float getLimitDown();

        boolean hasDevMode();
        int getDevMode();

        boolean hasPriority();
        priority_s getPriority();
        priority_sOrBuilder getPriorityOrBuilder();
    }

}
