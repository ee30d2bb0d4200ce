package com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

/**
 * Holds the protobuf message types for host info: flow counters, QoS rules, basic host data, and a
 * single host record that nests all three. The descriptors and accessor tables are shared statics
 * that every message and builder in the class reads through.
 */
public final class UcMHostInfo {
    private static final Descriptors.Descriptor internal_static_flow_info_s_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_flow_info_s_fieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable internal_static_host_info_single_s_fieldAccessorTable;

    public interface qos_rule_sOrBuilder extends MessageOrBuilder {
        int getDevMode();

        float getLimitDown();

        float getLimitUp();

        priority_s getPriority();

        priority_sOrBuilder getPriorityOrBuilder();

        boolean hasDevMode();

        boolean hasLimitDown();

        boolean hasLimitUp();

        boolean hasPriority();
    }

    public interface basic_info_sOrBuilder extends MessageOrBuilder {
        int getAccessType();

        String getHostAlias();

        ByteString getHostAliasBytes();

        int getHostManufactory();

        String getHostName();

        ByteString getHostNameBytes();

        int getHostType();

        String getIp();

        ByteString getIpBytes();

        int getIsBlack();

        int getIsTrust();

        String getMac();

        ByteString getMacBytes();

        int getOnline();

        int getTime();

        boolean hasAccessType();

        boolean hasHostAlias();

        boolean hasHostManufactory();

        boolean hasHostName();

        boolean hasHostType();

        boolean hasIp();

        boolean hasIsBlack();

        boolean hasIsTrust();

        boolean hasMac();

        boolean hasOnline();

        boolean hasTime();
    }

    public static final class host_info_single_s extends GeneratedMessage implements host_info_single_sOrBuilder {
        private List<flow_info_s> flowInfo_;
        private qos_rule_s qosRule_;
        private int bitField0_;
        private basic_info_s basicInfo_;
        private int currDownRate_;
        private int currUpRate_;

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements host_info_single_sOrBuilder {
            private SingleFieldBuilder<basic_info_s, basic_info_s.Builder, basic_info_sOrBuilder> basicInfoBuilder_;
            private int bitField0_;
            private int currDownRate_;
            private int currUpRate_;
            private RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> flowInfoBuilder_;
            private SingleFieldBuilder<qos_rule_s, qos_rule_s.Builder, qos_rule_sOrBuilder> qosRuleBuilder_;
            private basic_info_s basicInfo_ = basic_info_s.getDefaultInstance();
            private qos_rule_s qosRule_ = qos_rule_s.getDefaultInstance();
            private List<flow_info_s> flowInfo_ = Collections.emptyList();

            @Override
            public boolean hasCurrUpRate() {
                return (bitField0_ & 1) == 1;
            }

            @Override
            public boolean hasQosRule() {
                return (bitField0_ & 8) == 8;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMHostInfo.internal_static_host_info_single_s_fieldAccessorTable.ensureFieldAccessorsInitialized(host_info_single_s.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                // A builder without basic_info counts as initialized. When basic_info is set, the
                // nested message's own required-field check decides the result.
                return !hasBasicInfo() || getBasicInfo().isInitialized();
            }

            public Builder mergeBasicInfo(basic_info_s basicInfo) {
                SingleFieldBuilder<basic_info_s, basic_info_s.Builder, basic_info_sOrBuilder> basicInfoBuilder_ = this.basicInfoBuilder_;
                if (basicInfoBuilder_ == null) {
                    // Merge only when a non-default basic_info is already set: the existing value
                    // is copied into a fresh builder and the incoming fields overlay it. Otherwise
                    // the incoming message replaces the field outright, which saves building a
                    // copy of an empty default.
                    basicInfo_ = (bitField0_ & 4) == 4 && basicInfo_ != basic_info_s.getDefaultInstance()
                            ? basic_info_s.newBuilder(basicInfo_).mergeFrom(basicInfo).buildPartial() : basicInfo;
                    onChanged();
                } else {
                    basicInfoBuilder_.mergeFrom(basicInfo);
                }
                // The presence bit is set after either branch, so hasBasicInfo() reports true even
                // when the merged message was the default instance.
                bitField0_ |= 4;
                return this;
            }

            public Builder mergeQosRule(qos_rule_s qosRule) {
                SingleFieldBuilder<qos_rule_s, qos_rule_s.Builder, qos_rule_sOrBuilder> qosRuleBuilder_ = this.qosRuleBuilder_;
                if (qosRuleBuilder_ == null) {
                    // Same rule as basic_info: the incoming fields overlay the current qos_rule
                    // only when one is present and non-default. Otherwise the incoming message is
                    // taken as is.
                    qosRule_ = (bitField0_ & 8) == 8 && qosRule_ != qos_rule_s.getDefaultInstance()
                            ? qos_rule_s.newBuilder(qosRule_).mergeFrom(qosRule).buildPartial() : qosRule;
                    onChanged();
                } else {
                    qosRuleBuilder_.mergeFrom(qosRule);
                }
                bitField0_ |= 8;
                return this;
            }

            public Builder removeFlowInfo(int index) {
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> flowInfoBuilder_ = this.flowInfoBuilder_;
                if (flowInfoBuilder_ == null) {
                    // Copy-on-write: the list may still be the shared empty list or one taken from
                    // a built message, so it must be made private to this builder before removal.
                    // An out-of-range index throws from List.remove.
                    ensureFlowInfoIsMutable();
                    flowInfo_.remove(index);
                    onChanged();
                } else {
                    flowInfoBuilder_.remove(index);
                }
                return this;
            }

            public Builder setCurrDownRate(int value) {
                bitField0_ |= 2;
                currDownRate_ = value;
                onChanged();
                return this;
            }

            public Builder setCurrUpRate(int value) {
                bitField0_ |= 1;
                currUpRate_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface host_info_single_sOrBuilder extends MessageOrBuilder {
        basic_info_s getBasicInfo();

        basic_info_sOrBuilder getBasicInfoOrBuilder();

        int getCurrDownRate();

        int getCurrUpRate();

        flow_info_s getFlowInfo(int index);

        int getFlowInfoCount();

        List<flow_info_s> getFlowInfoList();

        flow_info_sOrBuilder getFlowInfoOrBuilder(int index);

        List<? extends flow_info_sOrBuilder> getFlowInfoOrBuilderList();

        qos_rule_s getQosRule();

        qos_rule_sOrBuilder getQosRuleOrBuilder();

        boolean hasBasicInfo();

        boolean hasCurrDownRate();

        boolean hasCurrUpRate();

        boolean hasQosRule();
    }

    public static final class flow_info_s extends GeneratedMessage implements flow_info_sOrBuilder {
        public static final int DOWN_BYTES_FIELD_NUMBER = 2;
        public static final int TIME_FIELD_NUMBER = 3;
        public static final int UP_BYTES_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        public static Parser<flow_info_s> PARSER = new AbstractParser<flow_info_s>() {
            @Override
            public flow_info_s parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
                return new flow_info_s(stream, lite);
            }
        };
        /**
         * The shared default instance is built through the no-op constructor, so it is never
         * parsed. Its fields are zeroed by the static block below.
         */
        private static final flow_info_s defaultInstance = new flow_info_s(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        private long time_;
        private long downBytes_;
        private long upBytes_;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private flow_info_s(boolean initDefault) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private flow_info_s(GeneratedMessage.Builder<?> builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        /**
         * Parsing constructor. It reads tags until tag 0 (end of input) or an end-group tag that
         * parseUnknownField rejects. Tag values are (field number << 3) | wire type 0, so 8, 16
         * and 24 are fields 1, 2 and 3 as varints. For example, up_bytes gives (1 << 3) | 0 = 8.
         */
        private flow_info_s(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    try {
                        int tag = stream.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                bitField0_ |= 1;
                                upBytes_ = stream.readInt64();
                            } else if (tag == 16) {
                                bitField0_ |= 2;
                                downBytes_ = stream.readInt64();
                            } else if (tag == 24) {
                                bitField0_ |= 4;
                                time_ = stream.readInt64();
                            } else if (!parseUnknownField(stream, unknownFields, lite, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this partly filled message lets Builder.mergeFrom recover the
                        // fields decoded before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Plain I/O errors are wrapped so callers see one exception type that
                        // still carries the partial message.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                }
            } catch (Throwable th) {
                // Even on failure, the unknown fields gathered so far are frozen into the message
                // before rethrowing. This keeps the unfinished message attached to the exception
                // in a consistent state.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw th;
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(flow_info_s prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static flow_info_s parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static flow_info_s parseFrom(ByteString data, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, lite);
        }

        public static flow_info_s parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static flow_info_s parseFrom(byte[] data, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, lite);
        }

        public static flow_info_s parseFrom(InputStream stream) throws IOException {
            return PARSER.parseFrom(stream);
        }

        public static flow_info_s parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
            return PARSER.parseFrom(stream, lite);
        }

        public static flow_info_s parseFrom(CodedInputStream stream) throws IOException {
            return PARSER.parseFrom(stream);
        }

        public static flow_info_s parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
            return PARSER.parseFrom(stream, lite);
        }

        public static flow_info_s parseDelimitedFrom(InputStream stream) throws IOException {
            return PARSER.parseDelimitedFrom(stream);
        }

        public static flow_info_s parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
            return PARSER.parseDelimitedFrom(stream, lite);
        }

        public static flow_info_s getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMHostInfo.internal_static_flow_info_s_descriptor;
        }

        private void initFields() {
            upBytes_ = 0;
            downBytes_ = 0;
            time_ = 0;
        }

        @Override
        public flow_info_s getDefaultInstanceForType() {
            return defaultInstance;
        }

        public long getDownBytes() {
            return downBytes_;
        }

        @Override
        public Parser<flow_info_s> getParserForType() {
            return PARSER;
        }

        /**
         * The size is memoized on first call. This is sound because a built message is never
         * changed afterwards. -1 means the size has not been computed yet.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            // Only fields whose presence bit is set add to the size. A field explicitly set to 0
            // is still counted, while an unset one costs nothing.
            if ((bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt64Size(1, upBytes_);
            }
            if ((bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeInt64Size(2, downBytes_);
            }
            if ((bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeInt64Size(3, time_);
            }
            // Unknown fields kept from parsing count toward the size, matching what writeTo emits.
            int size3 = size2 + getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size3;
            return size3;
        }

        public long getTime() {
            return time_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public long getUpBytes() {
            return upBytes_;
        }

        public boolean hasDownBytes() {
            return (bitField0_ & 2) == 2;
        }

        public boolean hasTime() {
            return (bitField0_ & 4) == 4;
        }

        public boolean hasUpBytes() {
            return (bitField0_ & 1) == 1;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMHostInfo.internal_static_flow_info_s_fieldAccessorTable.ensureFieldAccessorsInitialized(flow_info_s.class, Builder.class);
        }

        /**
         * flow_info_s has no required fields, so the check always ends in true. The memo only
         * skips repeated work.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computing the size first fills the memo before any bytes are written.
            getSerializedSize();
            // Fields are written in field-number order (1, 2, 3), and only those whose presence
            // bit is set.
            if ((bitField0_ & 1) == 1) {
                output.writeInt64(1, upBytes_);
            }
            if ((bitField0_ & 2) == 2) {
                output.writeInt64(2, downBytes_);
            }
            if ((bitField0_ & 4) == 4) {
                output.writeInt64(3, time_);
            }
            getUnknownFields().writeTo(output);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements flow_info_sOrBuilder {
            private int bitField0_;
            private long downBytes_;
            private long time_;
            private long upBytes_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The masks clear presence bits: -2 is ~1 and clears up_bytes, and -7 is ~6 and clears
             * down_bytes (2) and time (4) together.
             */
            public Builder clear() {
                super.clear();
                upBytes_ = 0;
                bitField0_ &= -2;
                downBytes_ = 0;
                time_ = 0;
                bitField0_ &= -7;
                return this;
            }

            public Builder clearDownBytes() {
                // -3 is ~2 and clears only the down_bytes bit. The value is also reset to 0, so
                // the getter returns the default again.
                bitField0_ &= -3;
                downBytes_ = 0;
                onChanged();
                return this;
            }

            public Builder clearTime() {
                // -5 is ~4 and clears only the time bit.
                bitField0_ &= -5;
                time_ = 0;
                onChanged();
                return this;
            }

            public Builder clearUpBytes() {
                bitField0_ &= -2;
                upBytes_ = 0;
                onChanged();
                return this;
            }

            /**
             * Snapshots the current state through buildPartial, so the clone shares no mutable
             * state with this builder.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public flow_info_s getDefaultInstanceForType() {
                return flow_info_s.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UcMHostInfo.internal_static_flow_info_s_descriptor;
            }

            public long getDownBytes() {
                return downBytes_;
            }

            public long getTime() {
                return time_;
            }

            public long getUpBytes() {
                return upBytes_;
            }

            public boolean hasDownBytes() {
                return (bitField0_ & 2) == 2;
            }

            public boolean hasTime() {
                return (bitField0_ & 4) == 4;
            }

            public boolean hasUpBytes() {
                return (bitField0_ & 1) == 1;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMHostInfo.internal_static_flow_info_s_fieldAccessorTable.ensureFieldAccessorsInitialized(flow_info_s.class, Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * If parsing fails partway, the fields decoded before the error are still merged into
             * this builder, and then the exception is rethrown.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                flow_info_s parsedMessage = null;
                flow_info_s result;
                try {
                    try {
                        result = flow_info_s.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (flow_info_s) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // keep whatever was parsed before the failure
                    if (parsedMessage != null) {
                        // Only a partial message attached to an InvalidProtocolBufferException
                        // reaches here. Other throwables leave parsedMessage null and merge
                        // nothing.
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (result != null) {
                    mergeFrom(result);
                }
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A message of the same type takes the typed fast path. Other message types fall
                // back to the descriptor-based generic merge.
                if (other instanceof flow_info_s) {
                    return mergeFrom((flow_info_s) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(flow_info_s other) {
                // Comparing by reference against the default instance skips merging a message that
                // can hold nothing.
                if (other == flow_info_s.getDefaultInstance()) {
                    return this;
                }
                // Only fields present in the other message overwrite this builder, so unset fields
                // there never wipe values here.
                if (other.hasUpBytes()) {
                    setUpBytes(other.getUpBytes());
                }
                if (other.hasDownBytes()) {
                    setDownBytes(other.getDownBytes());
                }
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder setDownBytes(long value) {
                bitField0_ |= 2;
                downBytes_ = value;
                onChanged();
                return this;
            }

            public Builder setTime(long value) {
                bitField0_ |= 4;
                time_ = value;
                onChanged();
                return this;
            }

            public Builder setUpBytes(long value) {
                bitField0_ |= 1;
                upBytes_ = value;
                onChanged();
                return this;
            }

            /**
             * build() rejects an uninitialized result, while buildPartial() never checks. For this
             * type the check always passes.
             */
            public flow_info_s build() {
                flow_info_s result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * The values are copied whether or not they are set. Only the presence bits decide
             * what hasX() reports and what gets serialized.
             */
            public flow_info_s buildPartial() {
                flow_info_s result = new flow_info_s(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.upBytes_ = upBytes_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.downBytes_ = downBytes_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.time_ = time_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMHostInfo.internal_static_flow_info_s_descriptor;
            }

            /**
             * The branch is empty because this message has no nested message fields that would
             * need field builders.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }
        }
    }

    public interface flow_info_sOrBuilder extends MessageOrBuilder {
        long getDownBytes();

        long getTime();

        long getUpBytes();

        boolean hasDownBytes();

        boolean hasTime();

        boolean hasUpBytes();
    }
}
