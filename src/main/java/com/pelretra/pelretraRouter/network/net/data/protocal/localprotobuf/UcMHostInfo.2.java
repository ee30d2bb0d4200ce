package com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UcMHostInfo {
    private static final Descriptors.Descriptor internal_static_host_info_single_s_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_host_info_single_s_fieldAccessorTable;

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

    public interface flow_info_sOrBuilder extends MessageOrBuilder {

        long getDownBytes();

        long getTime();

        long getUpBytes();

        boolean hasDownBytes();

        boolean hasTime();

        boolean hasUpBytes();
    }

    public interface host_info_single_sOrBuilder extends MessageOrBuilder {

        basic_info_s getBasicInfo();

        basic_info_sOrBuilder getBasicInfoOrBuilder();

        int getCurrDownRate();

        int getCurrUpRate();

        flow_info_s getFlowInfo(int i);

        int getFlowInfoCount();

        List<flow_info_s> getFlowInfoList();

        flow_info_sOrBuilder getFlowInfoOrBuilder(int i);

        List<? extends flow_info_sOrBuilder> getFlowInfoOrBuilderList();

        qos_rule_s getQosRule();

        qos_rule_sOrBuilder getQosRuleOrBuilder();

        boolean hasBasicInfo();

        boolean hasCurrDownRate();

        boolean hasCurrUpRate();

        boolean hasQosRule();
    }

    public static final class host_info_single_s extends GeneratedMessage implements host_info_single_sOrBuilder {
        public static final int BASIC_INFO_FIELD_NUMBER = 3;
        public static final int CURR_DOWN_RATE_FIELD_NUMBER = 2;
        public static final int CURR_UP_RATE_FIELD_NUMBER = 1;
        public static final int FLOW_INFO_FIELD_NUMBER = 5;
        public static final int QOS_RULE_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0;
        public static Parser<host_info_single_s> PARSER = new AbstractParser<host_info_single_s>() {
            @Override
            public host_info_single_s parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new host_info_single_s(input, extensionRegistry);
            }
        };
        /**
         * Built through the boolean constructor, which skips parsing and leaves unknownFields
         * empty; its field defaults are filled in by the static block below.
         */
        private static final host_info_single_s defaultInstance = new host_info_single_s(true);
        /**
         * Tri-state cache: -1 not yet computed, 0 false, 1 true. The byte lets the check run once
         * per instance.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means the size has not been computed yet; the message is immutable, so once computed
         * the value never changes.
         */
        private int memoizedSerializedSize = -1;
        private List<flow_info_s> flowInfo_;
        private qos_rule_s qosRule_;
        private int bitField0_;
        private basic_info_s basicInfo_;
        private int currDownRate_;
        private int currUpRate_;
        private final UnknownFieldSet unknownFields;

        static {
            // initFields must run after defaultInstance is assigned, since the constructor used
            // for it does not set field values.
            defaultInstance.initFields();
        }

        private host_info_single_s(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Defaults are set first so fields absent from the input read as 0 or as the default
            // sub-message, never null.
            initFields();
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // readTag returns 0 at end of input, which is the normal end of the
                        // message.
                        if (tag != 0) {
                            // Tags are (field number << 3) | wire type, so 8 is field 1 as a
                            // varint (1 << 3 | 0), 16 is field 2 as a varint and 26 is field 3 as
                            // a length-delimited message (3 << 3 | 2). Changing a field number or
                            // type here without changing the tag breaks reading of existing data.
                            if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.currUpRate_ = input.readInt32();
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.currDownRate_ = input.readInt32();
                            } else if (tag == 26) {
                                basic_info_s.Builder subBuilder = null;
                                // A second occurrence of field 3 in the same input is merged into
                                // the value already read rather than replacing it, so fields set
                                // only in the earlier copy survive. Bit 4 tells whether a previous
                                // copy exists; on the first occurrence basicInfo_ still holds the
                                // default instance and no merge is done.
                                if ((this.bitField0_ & 4) == 4) {
                                    subBuilder = this.basicInfo_.toBuilder();
                                }
                                this.basicInfo_ = input.readMessage(basic_info_s.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.basicInfo_);
                                    this.basicInfo_ = subBuilder.buildPartial();
                                }
                                // The presence bit is set only after the read succeeds, so a
                                // failed read leaves hasBasicInfo() reporting the state from
                                // before this occurrence.
                                this.bitField0_ |= 4;
                            } else if (tag == 34) {
                                qos_rule_s.Builder subBuilder2 = null;
                                // Same merge rule as for basic info: a repeated field 4 (tag 34 =
                                // 4 << 3 | 2) is folded into the earlier qos rule, tracked by bit
                                // 8.
                                if ((this.bitField0_ & 8) == 8) {
                                    subBuilder2 = this.qosRule_.toBuilder();
                                }
                                this.qosRule_ = input.readMessage(qos_rule_s.PARSER, extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.qosRule_);
                                    this.qosRule_ = subBuilder2.buildPartial();
                                }
                                this.bitField0_ |= 8;
                            } else if (tag == 42) {
                                // mutable_bitField0_ is local to the parse and only records
                                // whether flowInfo_ has been swapped from the shared empty list to
                                // a private ArrayList. Without this check the first add would go
                                // into Collections.emptyList() and throw. Each tag 42 (5 << 3 | 2)
                                // appends one entry, so entries keep their wire order and
                                // duplicates are kept.
                                if ((mutable_bitField0_ & 16) != 16) {
                                    this.flowInfo_ = new ArrayList<>();
                                    mutable_bitField0_ |= 16;
                                }
                                this.flowInfo_.add(input.readMessage(flow_info_s.PARSER, extensionRegistry));
                            } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly built message is attached to the exception so a caller can
                        // inspect what was read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Any other I/O failure is rewrapped so callers only have to handle
                        // InvalidProtocolBufferException.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // On any failure the list is still frozen and unknown fields are still built,
                    // so the unfinished message attached to the exception is in a consistent,
                    // read-only state. The same steps repeat after the loop for the success path.
                    if ((mutable_bitField0_ & 16) == 16) {
                        this.flowInfo_ = Collections.unmodifiableList(this.flowInfo_);
                    }
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Freezing the list makes getFlowInfoList() return a view callers cannot modify,
            // keeping the parsed message immutable.
            if ((mutable_bitField0_ & 16) == 16) {
                this.flowInfo_ = Collections.unmodifiableList(this.flowInfo_);
            }
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        /**
         * Takes the field values the builder has already copied through the superclass; unknown
         * fields come from the builder.
         */
        private host_info_single_s(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private host_info_single_s(boolean ignored) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static host_info_single_s getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMHostInfo.internal_static_host_info_single_s_descriptor;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(host_info_single_s prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static host_info_single_s parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static host_info_single_s parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static host_info_single_s parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static host_info_single_s parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static host_info_single_s parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static host_info_single_s parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static host_info_single_s parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static host_info_single_s parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static host_info_single_s parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static host_info_single_s parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Keeps getters non-null: unset sub-messages return the shared default instance and unset
         * flow info returns an empty list.
         */
        private void initFields() {
            this.currUpRate_ = 0;
            this.currDownRate_ = 0;
            this.basicInfo_ = basic_info_s.getDefaultInstance();
            this.qosRule_ = qos_rule_s.getDefaultInstance();
            this.flowInfo_ = Collections.emptyList();
        }

        @Override
        public host_info_single_s getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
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
        public basic_info_s getBasicInfo() {
            return this.basicInfo_;
        }

        @Override
        public basic_info_sOrBuilder getBasicInfoOrBuilder() {
            return this.basicInfo_;
        }

        @Override
        public int getCurrDownRate() {
            return this.currDownRate_;
        }

        @Override
        public int getCurrUpRate() {
            return this.currUpRate_;
        }

        @Override
        public flow_info_s getFlowInfo(int index) {
            return this.flowInfo_.get(index);
        }

        @Override
        public int getFlowInfoCount() {
            return this.flowInfo_.size();
        }

        @Override
        public List<flow_info_s> getFlowInfoList() {
            return this.flowInfo_;
        }

        @Override
        public flow_info_sOrBuilder getFlowInfoOrBuilder(int index) {
            return this.flowInfo_.get(index);
        }

        @Override
        public List<? extends flow_info_sOrBuilder> getFlowInfoOrBuilderList() {
            return this.flowInfo_;
        }

        @Override
        public Parser<host_info_single_s> getParserForType() {
            return PARSER;
        }

        @Override
        public qos_rule_s getQosRule() {
            return this.qosRule_;
        }

        @Override
        public qos_rule_sOrBuilder getQosRuleOrBuilder() {
            return this.qosRule_;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Only fields whose presence bit is set are counted, so an unset scalar adds nothing
            // even though its getter returns 0, and an empty flowInfo_ adds nothing.
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = CodedOutputStream.computeInt32Size(1, this.currUpRate_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeInt32Size(2, this.currDownRate_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeMessageSize(3, this.basicInfo_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeMessageSize(4, this.qosRule_);
            }
            for (int i = 0; i < this.flowInfo_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(5, this.flowInfo_.get(i));
            }
            // Unknown fields kept from parsing are counted so writeTo and the size agree.
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean hasBasicInfo() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasCurrDownRate() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasCurrUpRate() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasQosRule() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMHostInfo.internal_static_host_info_single_s_fieldAccessorTable.ensureFieldAccessorsInitialized(host_info_single_s.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // Only basic info is checked: the message counts as initialized when basic info is
            // absent or is itself initialized. Qos rule and flow entries are not examined here.
            if (!hasBasicInfo() || getBasicInfo().isInitialized()) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            this.memoizedIsInitialized = 0;
            return false;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called first so this message's size and, through computeMessageSize, each nested
            // message's size are memoized before writing; writeMessage needs each nested length
            // for its prefix.
            getSerializedSize();
            // Fields are written in field number order, 1 to 5, then unknown fields, matching the
            // sizes summed in getSerializedSize.
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.currUpRate_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.currDownRate_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(3, this.basicInfo_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeMessage(4, this.qosRule_);
            }
            for (int i = 0; i < this.flowInfo_.size(); i++) {
                output.writeMessage(5, this.flowInfo_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Each sub-message is held either directly in its plain field or, once a nested builder
         * has been requested, in the matching field builder. Each setter checks which holds the
         * value and writes only there.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements host_info_single_sOrBuilder {
            private SingleFieldBuilder<basic_info_s, basic_info_s.Builder, basic_info_sOrBuilder> basicInfoBuilder_;
            private int bitField0_;
            private basic_info_s basicInfo_ = basic_info_s.getDefaultInstance();
            private int currDownRate_;
            private int currUpRate_;
            private RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> flowInfoBuilder_;
            private List<flow_info_s> flowInfo_ = Collections.emptyList();
            private SingleFieldBuilder<qos_rule_s, qos_rule_s.Builder, qos_rule_sOrBuilder> qosRuleBuilder_;
            private qos_rule_s qosRule_ = qos_rule_s.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public Builder addFlowInfo(int index, flow_info_s.Builder builderForValue) {
                // When no RepeatedFieldBuilder exists, the list is edited directly and onChanged()
                // notifies any parent builder; otherwise the field builder takes the value and
                // handles notification itself.
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> repeatedFieldBuilder = this.flowInfoBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureFlowInfoIsMutable();
                    // builderForValue.build() runs here, so an incomplete nested builder throws
                    // before anything is inserted. The index must lie between 0 and the current
                    // count.
                    this.flowInfo_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addFlowInfo(int index, flow_info_s value) {
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> repeatedFieldBuilder = this.flowInfoBuilder_;
                if (repeatedFieldBuilder == null) {
                    // The null check guards only the plain list path; with a field builder, null
                    // handling is left to addMessage.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFlowInfoIsMutable();
                    this.flowInfo_.add(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(index, value);
                }
                return this;
            }

            public flow_info_s.Builder addFlowInfoBuilder() {
                // Creates the repeated field builder if needed and appends a new entry built from
                // the default, returning its builder for editing in place.
                return getFlowInfoFieldBuilder().addBuilder(flow_info_s.getDefaultInstance());
            }

            public flow_info_s.Builder addFlowInfoBuilder(int index) {
                return getFlowInfoFieldBuilder().addBuilder(index, flow_info_s.getDefaultInstance());
            }

            public Builder setBasicInfo(basic_info_s.Builder builderForValue) {
                SingleFieldBuilder<basic_info_s, basic_info_s.Builder, basic_info_sOrBuilder> singleFieldBuilder = this.basicInfoBuilder_;
                // build() is called before either branch, so an uninitialized nested builder
                // throws and leaves this builder unchanged.
                basic_info_s build = builderForValue.build();
                if (singleFieldBuilder == null) {
                    this.basicInfo_ = build;
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(build);
                }
                // The presence bit is set on both paths, so hasBasicInfo() is true afterwards even
                // if the value equals the default.
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setBasicInfo(basic_info_s value) {
                SingleFieldBuilder<basic_info_s, basic_info_s.Builder, basic_info_sOrBuilder> singleFieldBuilder = this.basicInfoBuilder_;
                if (singleFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.basicInfo_ = value;
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setFlowInfo(int index, flow_info_s.Builder builderForValue) {
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> repeatedFieldBuilder = this.flowInfoBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureFlowInfoIsMutable();
                    // set replaces an existing entry; the index must be below the current count.
                    this.flowInfo_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder setFlowInfo(int index, flow_info_s value) {
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> repeatedFieldBuilder = this.flowInfoBuilder_;
                if (repeatedFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFlowInfoIsMutable();
                    this.flowInfo_.set(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilder.setMessage(index, value);
                }
                return this;
            }

            public Builder setQosRule(qos_rule_s.Builder builderForValue) {
                SingleFieldBuilder<qos_rule_s, qos_rule_s.Builder, qos_rule_sOrBuilder> singleFieldBuilder = this.qosRuleBuilder_;
                // As with basic info, build() runs first so a failing nested build leaves the qos
                // rule and bit 8 untouched.
                qos_rule_s build = builderForValue.build();
                if (singleFieldBuilder == null) {
                    this.qosRule_ = build;
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(build);
                }
                this.bitField0_ |= 8;
                return this;
            }

            public Builder setQosRule(qos_rule_s value) {
                SingleFieldBuilder<qos_rule_s, qos_rule_s.Builder, qos_rule_sOrBuilder> singleFieldBuilder = this.qosRuleBuilder_;
                if (singleFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.qosRule_ = value;
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(value);
                }
                // Bit 8 marks qos rule as present regardless of which path stored it.
                this.bitField0_ |= 8;
                return this;
            }

        }
    }
}
