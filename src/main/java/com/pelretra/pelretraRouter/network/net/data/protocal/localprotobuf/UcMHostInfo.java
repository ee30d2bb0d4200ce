package com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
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
    /**
     * Holds the reflection accessors for host_info_s. It is bound lazily through
     * ensureFieldAccessorsInitialized.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_host_info_s_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_host_info_s_descriptor;

    /**
     * The message holds an optional qos and a repeated list of host entries. bitField0_ bit 0
     * records whether qos is present.
     */
    public static final class host_info_s extends GeneratedMessage implements host_info_sOrBuilder {
        private List<host_info_single_s> hostInfo_;

        private globle_qos_s qos_;

        private int bitField0_;

        /**
         * Parses by calling the stream constructor. Parse errors come out as
         * InvalidProtocolBufferException, which may carry the partly read message.
         */
        public static Parser<host_info_s> PARSER = new AbstractParser<host_info_s>() {
            public host_info_s parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new host_info_s(input, extensionRegistry);
            }
        };

        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements host_info_sOrBuilder {
            // bit 0: qos is set; bit 1: hostInfo_ is a private mutable copy
            private int bitField0_;
            private RepeatedFieldBuilder<host_info_single_s, host_info_single_s.Builder, host_info_single_sOrBuilder> hostInfoBuilder_;
            private SingleFieldBuilder<globle_qos_s, globle_qos_s.Builder, globle_qos_sOrBuilder> qosBuilder_;
            private List<host_info_single_s> hostInfo_ = Collections.emptyList();

            public List<host_info_single_s> getHostInfoList() {
                if(hostInfoBuilder_ == null){
                    return Collections.unmodifiableList(hostInfo_);
                }else{
                    return hostInfoBuilder_.getMessageList();
                }
            }
            public int getHostInfoCount() {
                if(hostInfoBuilder_ == null){
                    return hostInfo_.size();
                }else{
                    return hostInfoBuilder_.getCount();
                }
            }
            public host_info_single_s getHostInfo(int index){
                if(hostInfoBuilder_ == null){
                    return hostInfo_.get(index);
                } else {
                    return hostInfoBuilder_.getMessage(index);
                }
            }


            public Builder setHostInfo(int index, host_info_single_s value) {
                if(hostInfoBuilder_ == null){
                    // The null check only guards the plain-list path; with a field builder active,
                    // the value is passed straight to it.
                    if(value == null){
                        throw new NullPointerException();
                    }
                    ensureHostInfoIsMutable();
                    hostInfo_.set(index,value);
                    onChanged();
                }else{
                    hostInfoBuilder_.setMessage(index,value);
                }
                return this;
            }

            public Builder setHostInfo(int index, host_info_single_s.Builder builderForValue){
                // Null or uninitialized content in builderForValue is not checked here; build() on
                // it decides what is stored.
                if(hostInfoBuilder_ == null) {
                    ensureHostInfoIsMutable();
                    hostInfo_.set(index, builderForValue.build());
                    onChanged();
                }else{
                    hostInfoBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addHostInfo(host_info_single_s value) {
                if (hostInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureHostInfoIsMutable();
                    hostInfo_.add(value);
                    onChanged();
                } else {
                    hostInfoBuilder_.addMessage(value);
                }
                return this;
            }
            public Builder addHostInfo(int index, host_info_single_s value) {
                if (hostInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureHostInfoIsMutable();
                    hostInfo_.add(index, value);
                    onChanged();
                } else {
                    hostInfoBuilder_.addMessage(index, value);
                }
                return this;
            }
            public Builder addHostInfo(host_info_single_s.Builder builderForValue) {
                if (hostInfoBuilder_ == null) {
                    ensureHostInfoIsMutable();
                    hostInfo_.add(builderForValue.build());
                    onChanged();
                } else {
                    hostInfoBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addHostInfo(
                    int index, host_info_single_s.Builder builderForValue) {
                if (hostInfoBuilder_ == null) {
                    ensureHostInfoIsMutable();
                    hostInfo_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    hostInfoBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addAllHostInfo(
                    Iterable<? extends host_info_single_s> values) {
                if (hostInfoBuilder_ == null) {
                    ensureHostInfoIsMutable();
                    // The values are appended to the owned copy; what happens to null elements is
                    // left to the library helper.
                    AbstractMessageLite.Builder.addAll(values, hostInfo_);
                    onChanged();
                } else {
                    hostInfoBuilder_.addAllMessages(values);
                }
                return this;
            }
            public Builder clearHostInfo() {
                if (hostInfoBuilder_ == null) {
                    hostInfo_ = Collections.emptyList();
                    // Resets the list to the shared empty list. Bit 1 is cleared because that list
                    // is not owned and must be copied before any edit.
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    hostInfoBuilder_.clear();
                }
                return this;
            }
            public Builder removeHostInfo(int index) {
                if (hostInfoBuilder_ == null) {
                    ensureHostInfoIsMutable();
                    hostInfo_.remove(index);
                    onChanged();
                } else {
                    hostInfoBuilder_.remove(index);
                }
                return this;
            }
            public host_info_single_s.Builder getHostInfoBuilder(int index) {
                // Any per-element builder access switches the field for good to
                // RepeatedFieldBuilder mode.
                return getHostInfoFieldBuilder().getBuilder(index);
            }
            public host_info_single_sOrBuilder getHostInfoOrBuilder(int index) {
                if (hostInfoBuilder_ == null) {
                    return hostInfo_.get(index);
                } else {
                    return hostInfoBuilder_.getMessageOrBuilder(index);
                }
            }
            public List<? extends host_info_single_sOrBuilder>
                getHostInfoOrBuilderList() {
                if (hostInfoBuilder_ != null) {
                    return hostInfoBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(hostInfo_);
                }
            }
            public host_info_single_s.Builder addHostInfoBuilder() {
                return getHostInfoFieldBuilder().addBuilder(
                        host_info_single_s.getDefaultInstance());
            }
            public host_info_single_s.Builder addHostInfoBuilder(
                    int index) {
                return getHostInfoFieldBuilder().addBuilder(
                        index, host_info_single_s.getDefaultInstance());
            }
            public List<host_info_single_s.Builder>
                getHostInfoBuilderList() {
                return getHostInfoFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilder<
                    host_info_single_s, host_info_single_s.Builder, host_info_single_sOrBuilder>
                    getHostInfoFieldBuilder() {
                if (hostInfoBuilder_ == null) {
                    hostInfoBuilder_ = new RepeatedFieldBuilder<
                            host_info_single_s, host_info_single_s.Builder, host_info_single_sOrBuilder>(
                            hostInfo_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    // From this point the RepeatedFieldBuilder owns the entries and hostInfo_
                    // stays null. Every accessor therefore checks hostInfoBuilder_ first and must
                    // not touch hostInfo_ once the field builder exists.
                    hostInfo_ = null;
                }
                return hostInfoBuilder_;
            }

            /**
             * Copy-on-write guard: hostInfo_ may be an empty singleton, a list taken from another
             * message, or a list already handed to a built message. It is copied into an ArrayList
             * only once, and bit 1 then marks it as owned.
             */
            private void ensureHostInfoIsMutable() {
                if ((bitField0_ & 0x00000002) != 0x00000002) {
                    hostInfo_ = new ArrayList<host_info_single_s>(hostInfo_);
                    bitField0_ |= 0x00000002;
                }
            }

            private globle_qos_s qos_ = globle_qos_s.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMHostInfo.internal_static_host_info_s_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMHostInfo.internal_static_host_info_s_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(host_info_s.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                // With alwaysUseFieldBuilders set, both field builders are created up front, so
                // the plain-field paths are never used.
                if (alwaysUseFieldBuilders) {
                    getQosFieldBuilder();
                    getHostInfoFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                if (qosBuilder_ == null) {
                    qos_ = globle_qos_s.getDefaultInstance();
                } else {
                    qosBuilder_.clear();
                }
                // Bit 0 is cleared whichever path reset the value, so hasQos turns false after
                // clear.
                bitField0_ = (bitField0_ & ~0x00000001);
                if (hostInfoBuilder_ == null) {
                    hostInfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    hostInfoBuilder_.clear();
                }
                return this;
            }

            public Builder clone() {
                // The clone holds a snapshot: buildPartial freezes the current list, and the new
                // builder merges from it.
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcMHostInfo.internal_static_host_info_s_descriptor;
            }

            public host_info_s getDefaultInstanceForType() {
                return host_info_s.getDefaultInstance();
            }

            public host_info_s build() {
                host_info_s result = buildPartial();
                // A built message must have every host entry initialized. buildPartial skips this
                // check.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public host_info_s buildPartial() {
                host_info_s result = new host_info_s(this);
                // Only bit 0 (qos present) is carried over to the message. Bit 1 only records
                // builder-side ownership of the list and has no meaning on a built message.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (qosBuilder_ == null) {
                    result.qos_ = qos_;
                } else {
                    result.qos_ = qosBuilder_.build();
                }
                if (hostInfoBuilder_ == null) {
                    // Publishing the list freezes the private copy and drops bit 1, so the built
                    // message and this builder share one unmodifiable list; the next edit through
                    // ensureHostInfoIsMutable copies it again instead of changing the built
                    // message.
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        hostInfo_ = Collections.unmodifiableList(hostInfo_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.hostInfo_ = hostInfo_;
                } else {
                    result.hostInfo_ = hostInfoBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof host_info_s) {
                    return mergeFrom((host_info_s)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(host_info_s other) {
                // Merging the shared default instance changes nothing, so it returns early.
                if (other == host_info_s.getDefaultInstance()) return this;
                if (other.hasQos()) {
                    mergeQos(other.getQos());
                }
                if (hostInfoBuilder_ == null) {
                    if (!other.hostInfo_.isEmpty()) {
                        if (hostInfo_.isEmpty()) {
                            // When this builder holds no entries, it adopts the other message's
                            // immutable list without copying it. Bit 1 is cleared so that a later
                            // edit copies the list first and never changes the other message.
                            hostInfo_ = other.hostInfo_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureHostInfoIsMutable();
                            hostInfo_.addAll(other.hostInfo_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.hostInfo_.isEmpty()) {
                        // An empty field builder is thrown away and the other list is adopted
                        // directly, which avoids wrapping each element. The field builder is
                        // recreated at once only when alwaysUseFieldBuilders is set.
                        if (hostInfoBuilder_.isEmpty()) {
                            hostInfoBuilder_.dispose();
                            hostInfoBuilder_ = null;
                            hostInfo_ = other.hostInfo_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            hostInfoBuilder_ =
                                    alwaysUseFieldBuilders ?
                                            getHostInfoFieldBuilder() : null;
                        } else {
                            hostInfoBuilder_.addAllMessages(other.hostInfo_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                // The message counts as initialized only when every host entry is. qos is not
                // checked here.
                for (int i = 0; i < getHostInfoCount(); i++) {
                    if (!getHostInfo(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                host_info_s parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // A parse error still merges whatever fields were read before it (through the
                    // finally block), and then rethrows. This builder can be left partly filled
                    // after the exception.
                    parsedMessage = (host_info_s) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasQos() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public globle_qos_s getQos() {
                if (qosBuilder_ == null) {
                    return qos_;
                } else {
                    return qosBuilder_.getMessage();
                }
            }

            public Builder setQos(globle_qos_s value) {
                if (qosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    qos_ = value;
                    onChanged();
                } else {
                    qosBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setQos(
                    globle_qos_s.Builder builderForValue) {
                if (qosBuilder_ == null) {
                    qos_ = builderForValue.build();
                    onChanged();
                } else {
                    qosBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeQos(globle_qos_s value) {
                if (qosBuilder_ == null) {
                    // Merge field by field only when a non-default qos is already set. Otherwise
                    // the incoming value simply replaces qos_, which skips building an
                    // intermediate copy.
                    if (((bitField0_ & 0x00000001) == 0x00000001) &&
                            qos_ != globle_qos_s.getDefaultInstance()) {
                        qos_ =
                                globle_qos_s.newBuilder(qos_).mergeFrom(value).buildPartial();
                    } else {
                        qos_ = value;
                    }
                    onChanged();
                } else {
                    qosBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearQos() {
                if (qosBuilder_ == null) {
                    qos_ = globle_qos_s.getDefaultInstance();
                    onChanged();
                } else {
                    qosBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public globle_qos_s.Builder getQosBuilder() {
                // Asking for the qos sub-builder marks qos as present even if nothing is later set
                // on it.
                bitField0_ |= 0x00000001;
                onChanged();
                return getQosFieldBuilder().getBuilder();
            }

            public globle_qos_sOrBuilder getQosOrBuilder() {
                if (qosBuilder_ != null) {
                    return qosBuilder_.getMessageOrBuilder();
                } else {
                    return qos_;
                }
            }

            private SingleFieldBuilder<
                    globle_qos_s, globle_qos_s.Builder, globle_qos_sOrBuilder>
                    getQosFieldBuilder() {
                if (qosBuilder_ == null) {
                    qosBuilder_ = new SingleFieldBuilder<
                            globle_qos_s, globle_qos_s.Builder, globle_qos_sOrBuilder>(
                            getQos(),
                            getParentForChildren(),
                            isClean());
                    // After this point qosBuilder_ holds the qos value and qos_ stays null. Every
                    // qos accessor branches on qosBuilder_ before reading qos_.
                    qos_ = null;
                }
                return qosBuilder_;
            }

        }
    }

    public interface host_info_sOrBuilder
        extends MessageOrBuilder{
        boolean hasQos();
        globle_qos_s getQos();
        globle_qos_sOrBuilder getQosOrBuilder();

        List<host_info_single_s> getHostInfoList();
        host_info_single_s getHostInfo(int index);
        int getHostInfoCount();
        List<? extends host_info_single_sOrBuilder>
            getHostInfoOrBuilderList();
        host_info_single_sOrBuilder getHostInfoOrBuilder(
                int index);
    }
    public interface globle_qos_sOrBuilder
        extends MessageOrBuilder {
        boolean hasMode();
            int getMode();

        boolean hasEnable();
            int getEnable();

        boolean hasWanRateUp();
            int getWanRateUp();

        boolean hasWanRateDown();
            int getWanRateDown();

        boolean hasWanReservedDownPercent();
            int getWanReservedDownPercent();
    }
    public interface host_info_single_sOrBuilder
        extends MessageOrBuilder {
        boolean hasCurrUpRate();
            int getCurrUpRate();

        boolean hasCurrDownRate();
            int getCurrDownRate();

        boolean hasBasicInfo();

            basic_info_s getBasicInfo();

            basic_info_sOrBuilder getBasicInfoOrBuilder();

        boolean hasQosRule();
            qos_rule_s getQosRule();

            qos_rule_sOrBuilder getQosRuleOrBuilder();

        List<flow_info_s>
            getFlowInfoList();
            flow_info_s getFlowInfo(int index);

            int getFlowInfoCount();

            List<? extends flow_info_sOrBuilder>
                getFlowInfoOrBuilderList();
            flow_info_sOrBuilder getFlowInfoOrBuilder(
                    int index);
    }
}
