package com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UcMHostInfo {
    private static final Descriptors.Descriptor internal_static_host_info_single_s_descriptor;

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

    public static final class host_info_single_s extends GeneratedMessage implements host_info_single_sOrBuilder {
        /**
         * Parsing goes through the message constructor; parsePartialFrom does not check that
         * required fields are present.
         */
        public static Parser<host_info_single_s> PARSER = new AbstractParser<host_info_single_s>() {
            public host_info_single_s parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new host_info_single_s(input, extensionRegistry);
            }
        };
        /**
         * Bits 1, 2, 4 and 8 record which of currUpRate, currDownRate, basicInfo and qosRule were
         * set.
         */
        private int bitField0_;
        private basic_info_s basicInfo_;
        private int currDownRate_;
        private int currUpRate_;
        private List<flow_info_s> flowInfo_;
        private qos_rule_s qosRule_;

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements host_info_single_sOrBuilder {
            private SingleFieldBuilder<basic_info_s, basic_info_s.Builder, basic_info_sOrBuilder> basicInfoBuilder_;
            private basic_info_s basicInfo_ = basic_info_s.getDefaultInstance();
            private int bitField0_;
            private int currDownRate_;
            private int currUpRate_;
            private RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> flowInfoBuilder_;
            private List<flow_info_s> flowInfo_ = Collections.emptyList();
            private SingleFieldBuilder<qos_rule_s, qos_rule_s.Builder, qos_rule_sOrBuilder> qosRuleBuilder_;
            private qos_rule_s qosRule_ = qos_rule_s.getDefaultInstance();

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.currUpRate_ = 0;
                // -2, -3, -5, -9 and -17 are masks with one bit cleared each: ~1, ~2, ~4, ~8 and
                // ~16.
                this.bitField0_ &= -2;
                this.currDownRate_ = 0;
                this.bitField0_ &= -3;
                SingleFieldBuilder<basic_info_s, basic_info_s.Builder, basic_info_sOrBuilder> singleFieldBuilder = this.basicInfoBuilder_;
                if (singleFieldBuilder == null) {
                    this.basicInfo_ = basic_info_s.getDefaultInstance();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -5;
                SingleFieldBuilder<qos_rule_s, qos_rule_s.Builder, qos_rule_sOrBuilder> singleFieldBuilder2 = this.qosRuleBuilder_;
                if (singleFieldBuilder2 == null) {
                    this.qosRule_ = qos_rule_s.getDefaultInstance();
                } else {
                    singleFieldBuilder2.clear();
                }
                this.bitField0_ &= -9;
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> repeatedFieldBuilder = this.flowInfoBuilder_;
                if (repeatedFieldBuilder == null) {
                    // Clearing bit 16 together with the list reset keeps the rule that the shared
                    // empty list is never written to.
                    this.flowInfo_ = Collections.emptyList();
                    this.bitField0_ &= -17;
                } else {
                    // The field builder keeps its own ownership state, so bit 16 is left as it is
                    // here.
                    repeatedFieldBuilder.clear();
                }
                return this;
            }

            public Builder clone() {
                // Goes through buildPartial so required-field checks do not stop a copy of an
                // incomplete builder. buildPartial freezes the list, so later edits on either
                // builder copy first.
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcMHostInfo.internal_static_host_info_single_s_descriptor;
            }

            public host_info_single_s getDefaultInstanceForType() {
                return host_info_single_s.getDefaultInstance();
            }

            public host_info_single_s build() {
                // buildPartial fills the message; only then is isInitialized checked, so an
                // incomplete message is reported with its partial contents.
                host_info_single_s result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public host_info_single_s buildPartial() {
                host_info_single_s result = new host_info_single_s(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                // Bits 1, 2, 4 and 8 mark currUpRate, currDownRate, basicInfo and qosRule as set
                // and are copied to the message. Bit 16 is builder-only list ownership and is
                // never copied.
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                // Values are copied even when their bit is clear; the message's has-methods read
                // only the copied bits, so a clear bit still hides a leftover value.
                result.currUpRate_ = this.currUpRate_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.currDownRate_ = this.currDownRate_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                SingleFieldBuilder<basic_info_s, basic_info_s.Builder, basic_info_sOrBuilder> singleFieldBuilder = this.basicInfoBuilder_;
                // When a field builder exists it holds the only current value, because basicInfo_
                // was nulled on its creation.
                result.basicInfo_ = singleFieldBuilder == null ? this.basicInfo_ : singleFieldBuilder.build();
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                SingleFieldBuilder<qos_rule_s, qos_rule_s.Builder, qos_rule_sOrBuilder> singleFieldBuilder2 = this.qosRuleBuilder_;
                result.qosRule_ = singleFieldBuilder2 == null ? this.qosRule_ : singleFieldBuilder2.build();
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> repeatedFieldBuilder = this.flowInfoBuilder_;
                if (repeatedFieldBuilder == null) {
                    // The built message shares the list, so it is frozen before handing it over
                    if ((this.bitField0_ & 16) == 16) {
                        this.flowInfo_ = Collections.unmodifiableList(this.flowInfo_);
                        this.bitField0_ &= -17;
                    }
                    result.flowInfo_ = this.flowInfo_;
                } else {
                    result.flowInfo_ = repeatedFieldBuilder.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                // Messages of this exact type take the field-wise merge; any other Message falls
                // back to the generic descriptor-based merge.
                if (other instanceof host_info_single_s) {
                    return mergeFrom((host_info_single_s) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(host_info_single_s other) {
                // Merging the default instance is a no-op, and this skips the field checks.
                if (other == host_info_single_s.getDefaultInstance()) {
                    return this;
                }
                // Scalars and sub-messages are merged only when set in other. Scalars overwrite;
                // sub-messages are merged field by field.
                if (other.hasCurrUpRate()) {
                    setCurrUpRate(other.getCurrUpRate());
                }
                if (other.hasCurrDownRate()) {
                    setCurrDownRate(other.getCurrDownRate());
                }
                if (other.hasBasicInfo()) {
                    mergeBasicInfo(other.getBasicInfo());
                }
                if (other.hasQosRule()) {
                    mergeQosRule(other.getQosRule());
                }
                // Lists are appended, never replaced: other's entries go after the current ones.
                if (this.flowInfoBuilder_ == null) {
                    if (!other.flowInfo_.isEmpty()) {
                        if (this.flowInfo_.isEmpty()) {
                            // Adopts the other message's list without copying; bit 16 is cleared
                            // so the first local write copies it instead of changing the other
                            // message.
                            this.flowInfo_ = other.flowInfo_;
                            this.bitField0_ &= -17;
                        } else {
                            ensureFlowInfoIsMutable();
                            this.flowInfo_.addAll(other.flowInfo_);
                        }
                        onChanged();
                    }
                } else if (!other.flowInfo_.isEmpty()) {
                    // An empty field builder is replaced instead of appended to, so merging into
                    // an empty list costs no copy.
                    if (this.flowInfoBuilder_.isEmpty()) {
                        this.flowInfoBuilder_.dispose();
                        this.flowInfoBuilder_ = null;
                        // Same sharing as the plain-list path: the emptied field builder is
                        // dropped, the other list is adopted unowned, and a field builder is
                        // re-created only when access$8800() is true.
                        this.flowInfo_ = other.flowInfo_;
                        this.bitField0_ &= -17;
                        this.flowInfoBuilder_ = host_info_single_s.access$8800() ? getFlowInfoFieldBuilder() : null;
                    } else {
                        this.flowInfoBuilder_.addAllMessages(other.flowInfo_);
                    }
                }
                // Unknown fields from other are kept, so data this schema does not know survives a
                // merge.
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                host_info_single_s parsedMessage = null;
                host_info_single_s parsedMessage2;
                try {
                    try {
                        parsedMessage2 = host_info_single_s.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // A parse error still carries the part read so far; it is merged into this
                        // builder before the exception is rethrown.
                        parsedMessage = (host_info_single_s) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // Keep whatever was read before the failure
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                // The parse result is merged rather than assigned, so fields already set on this
                // builder stay unless the input sets them.
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            private void maybeForceBuilderInitialization() {
                // Creates all nested field builders up front when access$8000() is true, so every
                // later access goes through them.
                if (host_info_single_s.access$8000()) {
                    getBasicInfoFieldBuilder();
                    getQosRuleFieldBuilder();
                    getFlowInfoFieldBuilder();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMHostInfo.internal_static_host_info_single_s_descriptor;
            }

            public int getCurrUpRate() {
                return this.currUpRate_;
            }

            public Builder clearCurrUpRate() {
                this.bitField0_ &= -2;
                this.currUpRate_ = 0;
                onChanged();
                return this;
            }

            public boolean hasCurrDownRate() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getCurrDownRate() {
                return this.currDownRate_;
            }

            public Builder clearCurrDownRate() {
                this.bitField0_ &= -3;
                this.currDownRate_ = 0;
                onChanged();
                return this;
            }

            public boolean hasBasicInfo() {
                return (this.bitField0_ & 4) == 4;
            }

            public basic_info_s getBasicInfo() {
                SingleFieldBuilder<basic_info_s, basic_info_s.Builder, basic_info_sOrBuilder> singleFieldBuilder = this.basicInfoBuilder_;
                if (singleFieldBuilder == null) {
                    return this.basicInfo_;
                }
                return singleFieldBuilder.getMessage();
            }

            public basic_info_sOrBuilder getBasicInfoOrBuilder() {
                SingleFieldBuilder<basic_info_s, basic_info_s.Builder, basic_info_sOrBuilder> singleFieldBuilder = this.basicInfoBuilder_;
                if (singleFieldBuilder != null) {
                    return singleFieldBuilder.getMessageOrBuilder();
                }
                return this.basicInfo_;
            }

            /**
             * With no field builder, onChanged is called here; with one, its clear() reports the
             * change itself. Either way bit 4 is cleared.
             */
            public Builder clearBasicInfo() {
                SingleFieldBuilder<basic_info_s, basic_info_s.Builder, basic_info_sOrBuilder> singleFieldBuilder = this.basicInfoBuilder_;
                if (singleFieldBuilder == null) {
                    this.basicInfo_ = basic_info_s.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            public basic_info_s.Builder getBasicInfoBuilder() {
                // Asking for a nested builder marks basicInfo as present even if nothing is set on
                // it later.
                this.bitField0_ |= 4;
                onChanged();
                return getBasicInfoFieldBuilder().getBuilder();
            }

            public qos_rule_s getQosRule() {
                SingleFieldBuilder<qos_rule_s, qos_rule_s.Builder, qos_rule_sOrBuilder> singleFieldBuilder = this.qosRuleBuilder_;
                if (singleFieldBuilder == null) {
                    return this.qosRule_;
                }
                return singleFieldBuilder.getMessage();
            }

            public qos_rule_sOrBuilder getQosRuleOrBuilder() {
                SingleFieldBuilder<qos_rule_s, qos_rule_s.Builder, qos_rule_sOrBuilder> singleFieldBuilder = this.qosRuleBuilder_;
                if (singleFieldBuilder != null) {
                    return singleFieldBuilder.getMessageOrBuilder();
                }
                return this.qosRule_;
            }

            public Builder clearQosRule() {
                SingleFieldBuilder<qos_rule_s, qos_rule_s.Builder, qos_rule_sOrBuilder> singleFieldBuilder = this.qosRuleBuilder_;
                if (singleFieldBuilder == null) {
                    this.qosRule_ = qos_rule_s.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }

            public qos_rule_s.Builder getQosRuleBuilder() {
                // Same as getBasicInfoBuilder: asking for the nested builder alone sets bit 8.
                this.bitField0_ |= 8;
                onChanged();
                return getQosRuleFieldBuilder().getBuilder();
            }

            private void ensureFlowInfoIsMutable() {
                // Bit 16 means flowInfo_ is a list this builder owns. Without it, the list may be
                // shared with a built message or be the immutable empty list, so it is copied
                // before any write.
                if ((this.bitField0_ & 16) != 16) {
                    this.flowInfo_ = new ArrayList<>(this.flowInfo_);
                    this.bitField0_ |= 16;
                }
            }

            public List<flow_info_s> getFlowInfoList() {
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> repeatedFieldBuilder = this.flowInfoBuilder_;
                if (repeatedFieldBuilder == null) {
                    // Callers get a read-only view, so they cannot bypass ownership tracking by
                    // writing to the list.
                    return Collections.unmodifiableList(this.flowInfo_);
                }
                return repeatedFieldBuilder.getMessageList();
            }

            public int getFlowInfoCount() {
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> repeatedFieldBuilder = this.flowInfoBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.flowInfo_.size();
                }
                return repeatedFieldBuilder.getCount();
            }

            public flow_info_s getFlowInfo(int index) {
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> repeatedFieldBuilder = this.flowInfoBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.flowInfo_.get(index);
                }
                return repeatedFieldBuilder.getMessage(index);
            }

            public Builder addFlowInfo(flow_info_s value) {
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> repeatedFieldBuilder = this.flowInfoBuilder_;
                if (repeatedFieldBuilder == null) {
                    // A null value throws NullPointerException before the list is touched, so a
                    // failed call leaves it unchanged.
                    if (value != null) {
                        ensureFlowInfoIsMutable();
                        this.flowInfo_.add(value);
                        onChanged();
                    } else {
                        throw null;
                    }
                } else {
                    repeatedFieldBuilder.addMessage(value);
                }
                return this;
            }

            public Builder addFlowInfo(flow_info_s.Builder builderForValue) {
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> repeatedFieldBuilder = this.flowInfoBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureFlowInfoIsMutable();
                    // The passed builder is built now; later changes to it do not reach the stored
                    // entry.
                    this.flowInfo_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addAllFlowInfo(Iterable<? extends flow_info_s> values) {
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> repeatedFieldBuilder = this.flowInfoBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureFlowInfoIsMutable();
                    // The library's addAll is used instead of List.addAll; the list is made owned
                    // first, since the shared or empty list must not be written to.
                    AbstractMessageLite.Builder.addAll(values, this.flowInfo_);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addAllMessages(values);
                }
                return this;
            }

            public Builder clearFlowInfo() {
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> repeatedFieldBuilder = this.flowInfoBuilder_;
                if (repeatedFieldBuilder == null) {
                    // The list is reset to the shared empty list, so bit 16 must be cleared with
                    // it.
                    this.flowInfo_ = Collections.emptyList();
                    this.bitField0_ &= -17;
                    onChanged();
                } else {
                    repeatedFieldBuilder.clear();
                }
                return this;
            }

            public flow_info_s.Builder getFlowInfoBuilder(int index) {
                // Switches the list to field-builder mode for good; the plain-list paths are not
                // used again for this builder. An index out of range throws.
                return getFlowInfoFieldBuilder().getBuilder(index);
            }

            public flow_info_sOrBuilder getFlowInfoOrBuilder(int index) {
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> repeatedFieldBuilder = this.flowInfoBuilder_;
                if (repeatedFieldBuilder == null) {
                    // Same element as getFlowInfo in plain-list mode, since a built message is its
                    // own OrBuilder.
                    return this.flowInfo_.get(index);
                }
                return repeatedFieldBuilder.getMessageOrBuilder(index);
            }

            public List<? extends flow_info_sOrBuilder> getFlowInfoOrBuilderList() {
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> repeatedFieldBuilder = this.flowInfoBuilder_;
                if (repeatedFieldBuilder != null) {
                    return repeatedFieldBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.flowInfo_);
            }

            public List<flow_info_s.Builder> getFlowInfoBuilderList() {
                return getFlowInfoFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> getFlowInfoFieldBuilder() {
                if (this.flowInfoBuilder_ == null) {
                    // The builder takes over the current list; the flag tells it whether that list
                    // is already a private mutable copy it may change in place. flowInfo_ is
                    // nulled so every later access must go through the builder.
                    this.flowInfoBuilder_ = new RepeatedFieldBuilder<>(this.flowInfo_, (this.bitField0_ & 16) == 16, getParentForChildren(), isClean());
                    this.flowInfo_ = null;
                }
                return this.flowInfoBuilder_;
            }

            private SingleFieldBuilder<basic_info_s, basic_info_s.Builder, basic_info_sOrBuilder> getBasicInfoFieldBuilder() {
                if (this.basicInfoBuilder_ == null) {
                    // Seeded from getBasicInfo() while basicInfo_ is still set; basicInfo_ is
                    // nulled only afterwards, so reversing these steps would seed the builder with
                    // null.
                    this.basicInfoBuilder_ = new SingleFieldBuilder<>(getBasicInfo(), getParentForChildren(), isClean());
                    this.basicInfo_ = null;
                }
                return this.basicInfoBuilder_;
            }

            private SingleFieldBuilder<qos_rule_s, qos_rule_s.Builder, qos_rule_sOrBuilder> getQosRuleFieldBuilder() {
                if (this.qosRuleBuilder_ == null) {
                    // Same ordering as getBasicInfoFieldBuilder: read the current value first,
                    // then drop the plain field so there is only one copy of the truth.
                    this.qosRuleBuilder_ = new SingleFieldBuilder<>(getQosRule(), getParentForChildren(), isClean());
                    this.qosRule_ = null;
                }
                return this.qosRuleBuilder_;
            }
        }
    }
}
