/*
 * Defines protobuf message classes for a host information report and converts them to and from the
 * protobuf wire format. A top-level host_info_s holds a repeated list of host_info_single_s
 * entries and an optional globle_qos_s. Each entry may hold a basic_info_s, a qos_rule_s (which
 * may nest a priority_s) and a repeated list of flow_info_s. Each message is parsed through its
 * static PARSER, whose private stream constructor reads tags until the input ends, and is created
 * or edited through its nested Builder, whose buildPartial copies values and presence bits into a
 * new instance. Optional-field presence lives in per-instance int bit masks, and the static block
 * at the end builds the shared descriptor and accessor tables that the nested classes read for
 * reflection.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the message types and their shared descriptor state. The private constructor below
 * means no instance is ever created, and every member is static or nested.
 */
public final class UcMHostInfo {
    /**
     * File descriptor, assigned once by the assigner callback in the static block at the end of
     * this class. It is null until that block has run, and getDescriptor simply returns whatever
     * is stored here.
     */
    private static Descriptors.FileDescriptor descriptor;

    private UcMHostInfo() {
    }

    /**
     * Leaves the registry unchanged, because the body is empty. Callers can still invoke it
     * uniformly alongside other message files.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    /**
     * Reflection accessor table for host_info_s. It is created in the static block at the end of
     * this class, and it resolves its accessor methods only when ensureFieldAccessorsInitialized
     * first runs.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_host_info_s_fieldAccessorTable;
    /**
     * Descriptor for host_info_s, taken from index 0 of the file descriptor's message types in the
     * static block at the end of this class.
     */
    private static final Descriptors.Descriptor internal_static_host_info_s_descriptor;

    /**
     * Top-level message: an ordered list of per-host entries under field 1, plus an optional
     * global QoS block under field 2. Instances come from PARSER, from Builder.buildPartial, or
     * from the shared default instance.
     */
    public static final class host_info_s extends GeneratedMessage implements host_info_sOrBuilder {
        /**
         * Host entries. Starts as the shared immutable empty list from initFields, and is wrapped
         * unmodifiable after parsing. A Builder may hand over a list it still references, so the
         * list is treated as read-only here.
         */
        private List<host_info_single_s> hostInfo_;

        /**
         * Global QoS value. It is never null after initFields, so reads without a presence check
         * return the globle_qos_s default instance; hasQos tells a real value apart from that
         * default.
         */
        private globle_qos_s qos_;

        /**
         * Presence mask: bit 0 (value 1) is set only when qos was read or built. The host list has
         * no bit, because an empty list already means absent.
         */
        private int bitField0_;

        /**
         * Entry point used by every parseFrom overload. parsePartialFrom builds through the stream
         * constructor and does not check required fields; the library's parseFrom wrappers add
         * that check afterwards.
         */
        public static Parser<host_info_s> PARSER = new AbstractParser<host_info_s>() {
            public host_info_s parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new host_info_s(input, extensionRegistry);
            }
        };

        /**
         * Field numbers. Each tag on the wire is (number << 3) | wire type, so host_info (1,
         * length-delimited type 2) is tag 10 and qos (2, type 2) is tag 18, matching the parser
         * below.
         */
        public static final int HOST_INFO_FIELD_NUMBER = 1;
        public static final int QOS_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * Shared empty instance, made through the boolean constructor that skips parsing. Its
         * fields are filled by initFields in the static block below, and mergeFrom compares
         * against it by identity to skip work.
         */
        private static final host_info_s defaultInstance = new host_info_s(true);
        /**
         * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true. Caching is
         * possible because a built message does not change afterwards.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached wire size in bytes, or -1 until getSerializedSize first computes it.
         */
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        static {
            // The default instance was created with the boolean constructor, which leaves its
            // fields null. This call gives it an empty list and a default qos before anyone can
            // read it.
            defaultInstance.initFields();
        }

        /**
         * Parses one host_info_s from the stream. It loops on tags until tag 0 (end of input) or a
         * tag that parseUnknownField refuses, and collects fields it does not know into
         * unknownFields2 so they are written back out unchanged.
         */
        private host_info_s(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Sets the defaults first, so fields that never appear in the input read as an empty
            // list and the default qos rather than null.
            initFields();
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            // Bit 0 records whether this parse created its own ArrayList. With no host entries in
            // the input, the shared empty list from initFields is kept and never wrapped.
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2. Each occurrence is one
                            // length-prefixed host_info_single_s appended in input order, so three
                            // such records yield a list of three entries.
                            if (tag == 10) {
                                if ((mutable_bitField0_ & 1) != 1) {
                                    // The list is created lazily on the first entry, because the
                                    // shared empty list from initFields cannot be added to.
                                    this.hostInfo_ = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }
                                this.hostInfo_.add(input.readMessage(host_info_single_s.PARSER, extensionRegistry));
                            } else if (tag == 18) {
                                globle_qos_s.Builder subBuilder = null;
                                if ((this.bitField0_ & 1) == 1) {
                                    subBuilder = this.qos_.toBuilder();
                                }
                                this.qos_ = input.readMessage(globle_qos_s.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.qos_);
                                    this.qos_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                            } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled message, so Builder.mergeFrom can keep
                        // whatever was read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Other I/O failures are rewrapped as InvalidProtocolBufferException with
                        // the same message, so callers handle a single exception type, and the
                        // partial message is still attached.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // The failure path runs the same finishing steps as a normal end, freezing the
                    // list and building unknown fields, so the partial message attached to the
                    // exception is in a consistent, readable state.
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.hostInfo_ = Collections.unmodifiableList(this.hostInfo_);
                    }
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal end of input: makes the parsed list unmodifiable so that callers of
            // getHostInfoList cannot change the message.
            if ((mutable_bitField0_ & 1) == 1) {
                this.hostInfo_ = Collections.unmodifiableList(this.hostInfo_);
            }
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        /**
         * Used only by Builder.buildPartial, which assigns every field and presence bit right
         * after this returns. Only unknown fields are taken here.
         */
        private host_info_s(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Creates the default instance without reading anything. Fields stay unset until the
         * static initFields call.
         */
        private host_info_s(boolean ignored) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static host_info_s getDefaultInstance() {
            return defaultInstance;
        }

        public host_info_s getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMHostInfo.internal_static_host_info_s_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMHostInfo.internal_static_host_info_s_fieldAccessorTable.ensureFieldAccessorsInitialized(host_info_s.class, Builder.class);
        }

        public Parser<host_info_s> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the stored list directly, without copying it.
         */
        public List<host_info_single_s> getHostInfoList() {
            return this.hostInfo_;
        }

        public List<? extends host_info_single_sOrBuilder> getHostInfoOrBuilderList() {
            return this.hostInfo_;
        }

        /**
         * Number of host entries; 0 both when the field was absent and for the default instance.
         */
        public int getHostInfoCount() {
            return this.hostInfo_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
         */
        public host_info_single_s getHostInfo(int index) {
            return this.hostInfo_.get(index);
        }

        public host_info_single_sOrBuilder getHostInfoOrBuilder(int index) {
            return this.hostInfo_.get(index);
        }

        /**
         * True only when bit 0 is set. An explicitly set qos equal to the default still reports
         * true and is still serialized.
         */
        public boolean hasQos() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Returns the globle_qos_s default instance when qos is unset, so callers should check
         * hasQos to distinguish absent from empty.
         */
        public globle_qos_s getQos() {
            return this.qos_;
        }

        public globle_qos_sOrBuilder getQosOrBuilder() {
            return this.qos_;
        }

        /**
         * Resets both fields to their shared defaults. Used by the parse constructor and by the
         * static setup of the default instance.
         */
        private void initFields() {
            this.hostInfo_ = Collections.emptyList();
            this.qos_ = globle_qos_s.getDefaultInstance();
        }

        /**
         * A host_info_s is initialized only when every host entry is. Example: one entry whose
         * basic_info lacks mac makes this false, and 0 is cached so later calls return at once.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // Only the host list is checked. globle_qos_s has no required fields, so qos cannot
            // make the message invalid.
            for (int i = 0; i < getHostInfoCount(); i++) {
                if (!getHostInfo(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Serializes the hosts in list order under field 1, then qos under field 2 only when bit 0
         * is set, then the preserved unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches sizes first, so the nested sizes that writeMessage uses for its
            // length prefixes are already memoized and not recomputed while writing.
            getSerializedSize();
            for (int i = 0; i < this.hostInfo_.size(); i++) {
                output.writeMessage(1, this.hostInfo_.get(i));
            }
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(2, this.qos_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Wire size is the sum over the fields that writeTo emits, plus unknown fields. Example: a
         * message with no hosts, no qos and no unknown fields has size 0.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < this.hostInfo_.size(); i++) {
                // computeMessageSize counts the tag, the varint length prefix and the nested
                // message body for each entry.
                size += CodedOutputStream.computeMessageSize(1, this.hostInfo_.get(i));
            }
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeMessageSize(2, this.qos_);
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization goes through the replacement object from the superclass rather than
         * this object's fields.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every static parse entry point delegates to PARSER. The library's parseFrom also rejects
         * a result that is not initialized by throwing InvalidProtocolBufferException, unlike
         * parsePartialFrom.
         */
        public static host_info_s parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static host_info_s parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static host_info_s parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static host_info_s parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static host_info_s parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static host_info_s parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix before the message, so several messages can be written back
         * to back on one stream; returns null when the stream is already at its end.
         */
        public static host_info_s parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static host_info_s parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Parses from an already-open CodedInputStream. Reading stops at tag 0 or at an end-group
         * tag, so the stream may hold data after this message if the caller limits it.
         */
        public static host_info_s parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static host_info_s parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Fresh Builder with every field unset.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder prefilled by merging the prototype, so later edits do not affect the prototype.
         */
        public static Builder newBuilder(host_info_s prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used when this message is edited as a nested field of a parent builder, so changes here
         * notify the parent through the given BuilderParent.
         */
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Mutable counterpart of host_info_s. Each field lives either in a plain value (hostInfo_,
         * qos_) or, once a nested-builder accessor has been used, in a field builder; the plain
         * value is then null and every access is routed through the field builder.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements host_info_sOrBuilder {
            // bit 0: qos is set; bit 1: hostInfo_ is a private mutable copy
            private int bitField0_;
            /**
             * Null until getHostInfoFieldBuilder runs. After that, hostInfo_ is null and every
             * host-list method uses this instead.
             */
            private RepeatedFieldBuilder<host_info_single_s, host_info_single_s.Builder, host_info_single_sOrBuilder> hostInfoBuilder_;
            /**
             * Null until getQosFieldBuilder runs. After that, qos_ is null and qos reads and
             * writes go through it.
             */
            private SingleFieldBuilder<globle_qos_s, globle_qos_s.Builder, globle_qos_sOrBuilder> qosBuilder_;
            /**
             * Starts as the shared immutable empty list and is copied by ensureHostInfoIsMutable
             * before the first change.
             */
            private List<host_info_single_s> hostInfo_ = Collections.emptyList();

            /**
             * Returns a read-only view, so callers cannot bypass the copy-on-write and
             * change-notification logic.
             */
            public List<host_info_single_s> getHostInfoList() {
                if(hostInfoBuilder_ == null){
                    return Collections.unmodifiableList(hostInfo_);
                }else{
                    return hostInfoBuilder_.getMessageList();
                }
            }
            /**
             * Counts from whichever storage is active, plain list or field builder.
             */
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


            /**
             * Replaces the entry at index. The plain path rejects null with NullPointerException
             * and throws IndexOutOfBoundsException for a bad index.
             */
            public Builder setHostInfo(int index, host_info_single_s value) {
                if(hostInfoBuilder_ == null){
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

            /**
             * Calls build() on the given builder before storing anything, so an entry that is not
             * initialized (for example basic_info without mac) throws here and leaves this builder
             * unchanged.
             */
            public Builder setHostInfo(int index, host_info_single_s.Builder builderForValue){
                if(hostInfoBuilder_ == null) {
                    ensureHostInfoIsMutable();
                    hostInfo_.set(index, builderForValue.build());
                    onChanged();
                }else{
                    hostInfoBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Appends at the end. null is rejected before the list is copied or changed.
             */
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
            /**
             * Inserts at index, shifting later entries up by one. Example: inserting at 0 into [a,
             * b] gives [new, a, b].
             */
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
            /**
             * Appends the result of build() on the given builder, so it throws if that entry is
             * not initialized.
             */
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
            /**
             * Appends every value in iteration order after copying the list if it is still shared.
             */
            public Builder addAllHostInfo(
                    Iterable<? extends host_info_single_s> values) {
                if (hostInfoBuilder_ == null) {
                    ensureHostInfoIsMutable();
                    AbstractMessageLite.Builder.addAll(values, hostInfo_);
                    onChanged();
                } else {
                    hostInfoBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * Puts back the shared empty list and clears the ownership bit, so the next edit
             * copies again instead of writing into the shared empty list.
             */
            public Builder clearHostInfo() {
                if (hostInfoBuilder_ == null) {
                    hostInfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    hostInfoBuilder_.clear();
                }
                return this;
            }
            /**
             * Removes the entry at index, shifting later entries down. Throws
             * IndexOutOfBoundsException for a bad index.
             */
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
            /**
             * Switches the host field to field-builder storage for the rest of this builder's life
             * and returns an editable builder for one entry. Edits made through it show up in the
             * next build.
             */
            public host_info_single_s.Builder getHostInfoBuilder(int index) {
                return getHostInfoFieldBuilder().getBuilder(index);
            }
            public host_info_single_sOrBuilder getHostInfoOrBuilder(int index) {
                if (hostInfoBuilder_ == null) {
                    return hostInfo_.get(index);
                } else {
                    return hostInfoBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * Prefers the field builder's view when one exists, since hostInfo_ is then null.
             */
            public List<? extends host_info_single_sOrBuilder>
                getHostInfoOrBuilderList() {
                if (hostInfoBuilder_ != null) {
                    return hostInfoBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(hostInfo_);
                }
            }
            /**
             * Appends a new entry that starts from the default instance and returns its builder.
             * The entry is already in the list even if the caller never edits it.
             */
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
            /**
             * Creates the repeated field builder on first use and passes in the current list. The
             * ownership flag tells it whether it may change that list directly or must copy it
             * first, and isClean carries this builder's change state.
             */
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
                    // Drops the plain list so no stale copy stays reachable; from now on only
                    // hostInfoBuilder_ holds the entries.
                    hostInfo_ = null;
                }
                return hostInfoBuilder_;
            }

            /**
             * Copy-on-write guard. If bit 1 is clear, the list may be shared (the empty default, a
             * list adopted by mergeFrom, or one handed to a built message), so it is copied once
             * before the first change.
             */
            private void ensureHostInfoIsMutable() {
                if ((bitField0_ & 0x00000002) != 0x00000002) {
                    hostInfo_ = new ArrayList<host_info_single_s>(hostInfo_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Plain qos value; the default instance until set. Becomes null once
             * getQosFieldBuilder takes over.
             */
            private globle_qos_s qos_ = globle_qos_s.getDefaultInstance();

            /**
             * Optionally creates the field builders up front (see
             * maybeForceBuilderInitialization).
             */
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

            /**
             * When the library flag alwaysUseFieldBuilders is true, both field builders are
             * created at construction, so every later access takes the field-builder path.
             */
            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                    getQosFieldBuilder();
                    getHostInfoFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets qos and the host list to defaults and clears both bit 0 (qos set) and bit 1
             * (list owned). Existing field builders are cleared in place rather than discarded.
             */
            public Builder clear() {
                super.clear();
                if (qosBuilder_ == null) {
                    qos_ = globle_qos_s.getDefaultInstance();
                } else {
                    qosBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                if (hostInfoBuilder_ == null) {
                    hostInfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    hostInfoBuilder_.clear();
                }
                return this;
            }

            /**
             * Copies through a partial build, so cloning works even when required nested fields
             * are unset.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcMHostInfo.internal_static_host_info_s_descriptor;
            }

            public host_info_s getDefaultInstanceForType() {
                return host_info_s.getDefaultInstance();
            }

            /**
             * Like buildPartial, but throws UninitializedMessageException when any host entry is
             * not initialized, for example one whose basic_info has no mac.
             */
            public host_info_s build() {
                host_info_s result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Assembles a host_info_s from the current state. Only bit 0 (qos set) becomes a
             * presence bit on the result; bit 1 is builder bookkeeping and is not carried over.
             */
            public host_info_s buildPartial() {
                host_info_s result = new host_info_s(this);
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
                // The plain list is frozen and ownership is given up before it is handed to the
                // result, so a later edit here copies it instead of changing the built message.
                if (hostInfoBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        hostInfo_ = Collections.unmodifiableList(hostInfo_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.hostInfo_ = hostInfo_;
                } else {
                    result.hostInfo_ = hostInfoBuilder_.build();
                }
                // Presence bits are set after every field, replacing whatever the message
                // constructor left.
                result.bitField0_ = to_bitField0_;
                // Marks this builder clean, so the next change notifies a parent builder again.
                onBuilt();
                return result;
            }

            /**
             * Messages of another type go to the superclass's reflective merge, which accepts only
             * messages with the same descriptor.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof host_info_s) {
                    return mergeFrom((host_info_s)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges other into this builder. The default instance is skipped by identity, qos is
             * merged field by field rather than replaced, and hosts are appended after existing
             * ones: two existing plus three incoming gives five in that order.
             */
            public Builder mergeFrom(host_info_s other) {
                if (other == host_info_s.getDefaultInstance()) return this;
                if (other.hasQos()) {
                    mergeQos(other.getQos());
                }
                if (hostInfoBuilder_ == null) {
                    if (!other.hostInfo_.isEmpty()) {
                        // When this list is empty, other's list is taken by reference without
                        // copying. The ownership bit is cleared so any later edit copies it first.
                        if (hostInfo_.isEmpty()) {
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
                        // With an empty field builder, it is detached and dropped so the incoming
                        // list can be adopted without copying, exactly as on the plain path.
                        if (hostInfoBuilder_.isEmpty()) {
                            hostInfoBuilder_.dispose();
                            hostInfoBuilder_ = null;
                            hostInfo_ = other.hostInfo_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            hostInfoBuilder_ =
                                    alwaysUseFieldBuilders ?
                                            getHostInfoFieldBuilder() : null;
                        } else {
                            // A non-empty field builder receives the incoming entries appended
                            // after its own.
                            hostInfoBuilder_.addAllMessages(other.hostInfo_);
                        }
                    }
                }
                // Unknown fields from other are merged too, so they survive into the next build.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Not cached, because a builder keeps changing. It walks every current host entry each
             * call.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getHostInfoCount(); i++) {
                    if (!getHostInfo(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses one host_info_s from the stream and merges it in. On a parse error, the
             * finally block merges the partial message carried by the exception, then the
             * exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                host_info_s parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (host_info_s) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Reads bit 0, which setQos, mergeQos and getQosBuilder set and clearQos clears.
             */
            public boolean hasQos() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Returns the default instance when nothing was set, whichever storage is active.
             */
            public globle_qos_s getQos() {
                if (qosBuilder_ == null) {
                    return qos_;
                } else {
                    return qosBuilder_.getMessage();
                }
            }

            /**
             * Replaces any earlier qos value entirely; use mergeQos to combine values. null is
             * rejected on the plain path before any state changes.
             */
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

            /**
             * Stores the result of build() on the given builder; globle_qos_s has no required
             * fields, so that build does not fail on initialization.
             */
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

            /**
             * If a non-default qos is already present, the value is merged field by field through
             * a temporary builder; otherwise it is stored as is. Example: existing mode 1 merged
             * with a value setting only enable 1 gives mode 1 and enable 1.
             */
            public Builder mergeQos(globle_qos_s value) {
                if (qosBuilder_ == null) {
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

            /**
             * Puts back the default instance and clears bit 0, so writeTo omits field 2 again.
             */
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

            /**
             * Marks qos as present before returning the editable builder, so a qos block is
             * serialized even if the caller makes no edits.
             */
            public globle_qos_s.Builder getQosBuilder() {
                bitField0_ |= 0x00000001;
                onChanged();
                return getQosFieldBuilder().getBuilder();
            }

            /**
             * Prefers the field builder's live view when one exists, since qos_ is then null.
             */
            public globle_qos_sOrBuilder getQosOrBuilder() {
                if (qosBuilder_ != null) {
                    return qosBuilder_.getMessageOrBuilder();
                } else {
                    return qos_;
                }
            }

            /**
             * Creates the single-field builder on first use, seeded with the current qos value,
             * then nulls qos_ so later access goes only through the field builder.
             */
            private SingleFieldBuilder<
                    globle_qos_s, globle_qos_s.Builder, globle_qos_sOrBuilder>
                    getQosFieldBuilder() {
                if (qosBuilder_ == null) {
                    qosBuilder_ = new SingleFieldBuilder<
                            globle_qos_s, globle_qos_s.Builder, globle_qos_sOrBuilder>(
                            getQos(),
                            getParentForChildren(),
                            isClean());
                    qos_ = null;
                }
                return qosBuilder_;
            }}}

    /**
     * Read-only view shared by host_info_s and its Builder, so code can read either one through a
     * single type.
     */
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
                int index);}
    /**
     * Read access to the global QoS fields. Each getter returns 0 when the matching has method is
     * false.
     */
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
            int getWanReservedDownPercent();}
    /**
     * Read access to one host entry: two rate counters, optional nested basic_info and qos_rule,
     * and the repeated flow_info list.
     */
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
                    int index);}
    /**
     * Descriptor for host_info_single_s, index 1 of the file's message types, assigned in the
     * static block at the end of this class.
     */
    private static final Descriptors.Descriptor internal_static_host_info_single_s_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_host_info_single_s_fieldAccessorTable;

    /**
     * Read access to a host's basic details. Every text field is offered both as a String and as
     * raw UTF-8 bytes.
     */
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

        boolean hasTime();}

    /**
     * Read access to one QoS rule: float limits, an integer mode and an optional nested
     * priority_s.
     */
    public interface qos_rule_sOrBuilder extends MessageOrBuilder {

        int getDevMode();

        float getLimitDown();

        float getLimitUp();

        priority_s getPriority();

        priority_sOrBuilder getPriorityOrBuilder();

        boolean hasDevMode();

        boolean hasLimitDown();

        boolean hasLimitUp();

        boolean hasPriority();}

    /**
     * Read access to one flow record; all three values are 64-bit integers.
     */
    public interface flow_info_sOrBuilder extends MessageOrBuilder {

        long getDownBytes();

        long getTime();

        long getUpBytes();

        boolean hasDownBytes();

        boolean hasTime();

        boolean hasUpBytes();}

    /**
     * One host entry: current up and down rates, optional basic_info (field 3) and qos_rule (field
     * 4), and a repeated flow_info list (field 5). Built only through its PARSER or its Builder.
     */
    public static final class host_info_single_s extends GeneratedMessage implements host_info_single_sOrBuilder {
        /**
         * Tags follow (number << 3) | wire type: curr_up_rate is 8 and curr_down_rate 16 (varint),
         * basic_info 26, qos_rule 34 and flow_info 42 (length-delimited).
         */
        public static final int BASIC_INFO_FIELD_NUMBER = 3;
        public static final int CURR_DOWN_RATE_FIELD_NUMBER = 2;
        public static final int CURR_UP_RATE_FIELD_NUMBER = 1;
        public static final int FLOW_INFO_FIELD_NUMBER = 5;
        public static final int QOS_RULE_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0;
        /**
         * Used by host_info_s's parser for every tag 10 record and by all of this class's
         * parseFrom overloads.
         */
        public static Parser<host_info_single_s> PARSER = new AbstractParser<host_info_single_s>() {
            @Override
            public host_info_single_s parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new host_info_single_s(input, extensionRegistry);
            }
        };
        /**
         * Shared empty entry. mergeFrom compares against it by identity, and
         * getHostInfoBuilder-style accessors start new entries from it.
         */
        private static final host_info_single_s defaultInstance = new host_info_single_s(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Flow records; the shared empty list until parsing or building supplies one.
         */
        private List<flow_info_s> flowInfo_;
        private qos_rule_s qosRule_;
        /**
         * Presence bits: 1 curr_up_rate, 2 curr_down_rate, 4 basic_info, 8 qos_rule. The flow list
         * has no bit.
         */
        private int bitField0_;
        private basic_info_s basicInfo_;
        private int currDownRate_;
        private int currUpRate_;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        /**
         * Parses one entry. Scalars keep the last value seen, nested messages merge across
         * repeated occurrences, and flow records are appended in order.
         */
        private host_info_single_s(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            // Bit 16 records that this parse created its own flow list; it is kept separate from
            // the presence bits in bitField0_.
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1 as a varint. A second occurrence overwrites the
                            // first, so values 3 then 7 leave 7.
                            if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.currUpRate_ = input.readInt32();
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.currDownRate_ = input.readInt32();
                            } else if (tag == 26) {
                                basic_info_s.Builder subBuilder = null;
                                if ((this.bitField0_ & 4) == 4) {
                                    subBuilder = this.basicInfo_.toBuilder();
                                }
                                this.basicInfo_ = input.readMessage(basic_info_s.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.basicInfo_);
                                    this.basicInfo_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 4;
                            } else if (tag == 34) {
                                qos_rule_s.Builder subBuilder2 = null;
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
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Freezes the flow list and finishes unknown fields before rethrowing, so the
                    // partial message attached to the exception is readable.
                    if ((mutable_bitField0_ & 16) == 16) {
                        this.flowInfo_ = Collections.unmodifiableList(this.flowInfo_);
                    }
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 16) == 16) {
                this.flowInfo_ = Collections.unmodifiableList(this.flowInfo_);
            }
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        /**
         * Used only by buildPartial, which fills every field and presence bit right after.
         */
        private host_info_single_s(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Builds the default instance without parsing; fields are filled in the static block
         * above.
         */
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

        /**
         * Builder prefilled with a copy of the prototype's set fields, flows and unknown fields.
         */
        public static Builder newBuilder(host_info_single_s prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix before the message and returns null when the stream is
         * already at its end.
         */
        public static host_info_single_s parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static host_info_single_s parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * All parseFrom overloads delegate to PARSER, which also rejects a result whose basic_info
         * is set but lacks mac.
         */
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
         * Defaults: zero rates, the default nested messages and the shared empty flow list, so an
         * absent field never reads as null.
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

        /**
         * Returns the basic_info_s default instance when absent; check hasBasicInfo to tell.
         */
        @Override
        public basic_info_s getBasicInfo() {
            return this.basicInfo_;
        }

        @Override
        public basic_info_sOrBuilder getBasicInfoOrBuilder() {
            return this.basicInfo_;
        }

        /**
         * Returns 0 when the field was never set; hasCurrDownRate distinguishes that from an
         * explicit 0.
         */
        @Override
        public int getCurrDownRate() {
            return this.currDownRate_;
        }

        @Override
        public int getCurrUpRate() {
            return this.currUpRate_;
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
         */
        @Override
        public flow_info_s getFlowInfo(int index) {
            return this.flowInfo_.get(index);
        }

        @Override
        public int getFlowInfoCount() {
            return this.flowInfo_.size();
        }

        /**
         * Returns the stored list without copying it.
         */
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

        /**
         * Returns the qos_rule_s default instance when absent; check hasQosRule to tell.
         */
        @Override
        public qos_rule_s getQosRule() {
            return this.qosRule_;
        }

        @Override
        public qos_rule_sOrBuilder getQosRuleOrBuilder() {
            return this.qosRule_;
        }

        /**
         * Sums the fields writeTo emits. Example: curr_up_rate 5 alone costs 2 bytes (one tag byte
         * plus one varint byte), while a negative int32 such as -1 takes 11 bytes because it is
         * sign-extended to a 10-byte varint.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Plain assignment is enough here because size2 starts at 0.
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
            // Each flow record adds its tag, its length prefix and its body.
            for (int i = 0; i < this.flowInfo_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(5, this.flowInfo_.get(i));
            }
            // Unknown fields kept from parsing are included, since writeTo writes them back out.
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Bit 4 is set by parsing tag 26 or by any Builder method that sets, merges or opens
         * basic_info.
         */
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

        /**
         * An entry is valid when basic_info is absent, or present and valid. Only basic_info's
         * required mac matters; qos_rule and flows are not checked.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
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

        /**
         * Writes fields in ascending field number order, then the flows, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size caches first, so nested length prefixes are not recomputed while
            // writing.
            getSerializedSize();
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
         * Mutable counterpart of host_info_single_s. Its two nested messages and its flow list can
         * each switch from a plain value to a field builder the first time a nested-builder
         * accessor is used.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements host_info_single_sOrBuilder {
            private SingleFieldBuilder<basic_info_s, basic_info_s.Builder, basic_info_sOrBuilder> basicInfoBuilder_;
            /**
             * Bits 1, 2, 4 and 8 mirror the message's presence bits. Bit 16 marks that flowInfo_
             * is this builder's own mutable copy.
             */
            private int bitField0_;
            /**
             * Plain basic_info value; becomes null once basicInfoBuilder_ exists.
             */
            private basic_info_s basicInfo_ = basic_info_s.getDefaultInstance();
            private int currDownRate_;
            private int currUpRate_;
            private RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> flowInfoBuilder_;
            /**
             * Shared empty list until ensureFlowInfoIsMutable copies it; becomes null once
             * flowInfoBuilder_ exists.
             */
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

            /**
             * Builds the given flow builder, then inserts the result at index, shifting later
             * records up.
             */
            public Builder addFlowInfo(int index, flow_info_s.Builder builderForValue) {
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> repeatedFieldBuilder = this.flowInfoBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureFlowInfoIsMutable();
                    this.flowInfo_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Inserts at index. The plain path rejects null before touching the list.
             */
            public Builder addFlowInfo(int index, flow_info_s value) {
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> repeatedFieldBuilder = this.flowInfoBuilder_;
                if (repeatedFieldBuilder == null) {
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

            /**
             * Appends a default flow record and returns its builder; edits through it land in the
             * list.
             */
            public flow_info_s.Builder addFlowInfoBuilder() {
                return getFlowInfoFieldBuilder().addBuilder(flow_info_s.getDefaultInstance());
            }

            public flow_info_s.Builder addFlowInfoBuilder(int index) {
                return getFlowInfoFieldBuilder().addBuilder(index, flow_info_s.getDefaultInstance());
            }

            /**
             * The value is built before any state changes, so an invalid basic_info (one without
             * mac) throws here and this builder is left as it was.
             */
            public Builder setBasicInfo(basic_info_s.Builder builderForValue) {
                SingleFieldBuilder<basic_info_s, basic_info_s.Builder, basic_info_sOrBuilder> singleFieldBuilder = this.basicInfoBuilder_;
                basic_info_s build = builderForValue.build();
                if (singleFieldBuilder == null) {
                    this.basicInfo_ = build;
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(build);
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Replaces basic_info entirely and sets bit 4. null is rejected on the plain path.
             */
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

            /**
             * Replaces the flow at index with the built result of the given builder.
             */
            public Builder setFlowInfo(int index, flow_info_s.Builder builderForValue) {
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> repeatedFieldBuilder = this.flowInfoBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureFlowInfoIsMutable();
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

            /**
             * Builds first and only then stores; qos_rule_s has no required fields, so the build
             * itself does not fail on initialization.
             */
            public Builder setQosRule(qos_rule_s.Builder builderForValue) {
                SingleFieldBuilder<qos_rule_s, qos_rule_s.Builder, qos_rule_sOrBuilder> singleFieldBuilder = this.qosRuleBuilder_;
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

            /**
             * Replaces qos_rule entirely and sets bit 8; use mergeQosRule to combine values.
             */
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
                this.bitField0_ |= 8;
                return this;
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field. The masks -2, -3, -5, -9 and -17 are ~1, ~2, ~4, ~8 and ~16,
             * each clearing exactly one bit.
             */
            public Builder clear() {
                super.clear();
                this.currUpRate_ = 0;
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
                    this.flowInfo_ = Collections.emptyList();
                    this.bitField0_ &= -17;
                } else {
                    repeatedFieldBuilder.clear();
                }
                return this;
            }

            /**
             * Copies through a partial build, so it works even when basic_info lacks mac.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcMHostInfo.internal_static_host_info_single_s_descriptor;
            }

            public host_info_single_s getDefaultInstanceForType() {
                return host_info_single_s.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when basic_info is set but has no mac.
             */
            public host_info_single_s build() {
                host_info_single_s result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Copies values and presence bits 1, 2, 4 and 8 into a new message; bit 16 is builder
             * bookkeeping and is not carried over.
             */
            public host_info_single_s buildPartial() {
                host_info_single_s result = new host_info_single_s(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    // Plain assignment is enough here, because to_bitField0_ is still 0 at this
                    // point.
                    to_bitField0_ = 0 | 1;
                }
                result.currUpRate_ = this.currUpRate_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.currDownRate_ = this.currDownRate_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                SingleFieldBuilder<basic_info_s, basic_info_s.Builder, basic_info_sOrBuilder> singleFieldBuilder = this.basicInfoBuilder_;
                // Takes the field builder's built value when one exists, since basicInfo_ is then
                // null.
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
                // Marks this builder clean, so its next change notifies a parent builder again.
                onBuilt();
                return result;
            }

            /**
             * Other message types go to the superclass's reflective merge, which requires the same
             * descriptor.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof host_info_single_s) {
                    return mergeFrom((host_info_single_s) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Scalars set in other overwrite ours, nested messages are merged field by field, and
             * flows are appended. Example: ours has rate 10 and two flows, other has rate 20 and
             * one flow, giving rate 20 and three flows.
             */
            public Builder mergeFrom(host_info_single_s other) {
                if (other == host_info_single_s.getDefaultInstance()) {
                    return this;
                }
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
                if (this.flowInfoBuilder_ == null) {
                    if (!other.flowInfo_.isEmpty()) {
                        // With an empty own list, the incoming list is taken without copying and
                        // ownership is cleared, so the next edit copies it.
                        if (this.flowInfo_.isEmpty()) {
                            this.flowInfo_ = other.flowInfo_;
                            this.bitField0_ &= -17;
                        } else {
                            ensureFlowInfoIsMutable();
                            this.flowInfo_.addAll(other.flowInfo_);
                        }
                        onChanged();
                    }
                } else if (!other.flowInfo_.isEmpty()) {
                    if (this.flowInfoBuilder_.isEmpty()) {
                        this.flowInfoBuilder_.dispose();
                        this.flowInfoBuilder_ = null;
                        // Same sharing as the plain-list path: the emptied field builder is
                        // dropped, the other list is adopted unowned, and a field builder is
                        // re-created only when alwaysUseFieldBuilders is true.
                        this.flowInfo_ = other.flowInfo_;
                        this.bitField0_ &= -17;
                        this.flowInfoBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getFlowInfoFieldBuilder() : null;
                    } else {
                        this.flowInfoBuilder_.addAllMessages(other.flowInfo_);
                    }
                }
                // Keeps other's unknown fields for the next build.
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Parses a host_info_single_s from the stream and merges it in. A parse failure still
             * merges what was read before rethrowing.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                host_info_single_s parsedMessage = null;
                host_info_single_s parsedMessage2;
                try {
                    try {
                        parsedMessage2 = host_info_single_s.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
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
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            private void maybeForceBuilderInitialization() {
                // Creates all nested field builders up front when alwaysUseFieldBuilders is true, so every
                // later access goes through them.
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getBasicInfoFieldBuilder();
                    getQosRuleFieldBuilder();
                    getFlowInfoFieldBuilder();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMHostInfo.internal_static_host_info_single_s_descriptor;
            }

            /**
             * Returns 0 when unset; hasCurrUpRate distinguishes that from an explicit 0.
             */
            public int getCurrUpRate() {
                return this.currUpRate_;
            }

            /**
             * -2 is ~1, so only the curr_up_rate presence bit is cleared.
             */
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

            /**
             * -3 is ~2, clearing only the curr_down_rate bit.
             */
            public Builder clearCurrDownRate() {
                this.bitField0_ &= -3;
                this.currDownRate_ = 0;
                onChanged();
                return this;
            }

            public boolean hasBasicInfo() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * Returns the field builder's current message when one exists, otherwise the plain
             * value.
             */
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
             * -5 is ~4, clearing only the basic_info bit. An existing field builder is cleared in
             * place and kept.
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

            /**
             * Marks basic_info as present before returning an editable builder. Unless mac is then
             * set, this entry's build() will fail.
             */
            public basic_info_s.Builder getBasicInfoBuilder() {
                this.bitField0_ |= 4;
                onChanged();
                return getBasicInfoFieldBuilder().getBuilder();
            }

            /**
             * Returns the default instance when nothing was set.
             */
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

            /**
             * -9 is ~8, clearing only the qos_rule bit.
             */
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

            /**
             * Marks qos_rule as present, so it is written even if the returned builder is never
             * edited.
             */
            public qos_rule_s.Builder getQosRuleBuilder() {
                this.bitField0_ |= 8;
                onChanged();
                return getQosRuleFieldBuilder().getBuilder();
            }

            /**
             * Copy-on-write guard. A list that may be shared (empty default, adopted by mergeFrom,
             * or handed to a built message) is copied once, and bit 16 records ownership.
             */
            private void ensureFlowInfoIsMutable() {
                if ((this.bitField0_ & 16) != 16) {
                    this.flowInfo_ = new ArrayList<>(this.flowInfo_);
                    this.bitField0_ |= 16;
                }
            }

            /**
             * Read-only view on the plain path, so edits must go through the add, set and remove
             * methods.
             */
            public List<flow_info_s> getFlowInfoList() {
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> repeatedFieldBuilder = this.flowInfoBuilder_;
                if (repeatedFieldBuilder == null) {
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

            /**
             * Appends at the end. Throwing null raises a NullPointerException, so a null value is
             * rejected before the list changes.
             */
            public Builder addFlowInfo(flow_info_s value) {
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> repeatedFieldBuilder = this.flowInfoBuilder_;
                if (repeatedFieldBuilder == null) {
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

            /**
             * Appends the built result of the given builder.
             */
            public Builder addFlowInfo(flow_info_s.Builder builderForValue) {
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> repeatedFieldBuilder = this.flowInfoBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureFlowInfoIsMutable();
                    this.flowInfo_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Appends every value after copying the list if it is shared.
             */
            public Builder addAllFlowInfo(Iterable<? extends flow_info_s> values) {
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> repeatedFieldBuilder = this.flowInfoBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureFlowInfoIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.flowInfo_);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addAllMessages(values);
                }
                return this;
            }

            /**
             * Puts back the shared empty list and clears the ownership bit (-17 is ~16).
             */
            public Builder clearFlowInfo() {
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> repeatedFieldBuilder = this.flowInfoBuilder_;
                if (repeatedFieldBuilder == null) {
                    this.flowInfo_ = Collections.emptyList();
                    this.bitField0_ &= -17;
                    onChanged();
                } else {
                    repeatedFieldBuilder.clear();
                }
                return this;
            }

            /**
             * Switches flows to field-builder storage and returns an editable builder for the
             * record at index.
             */
            public flow_info_s.Builder getFlowInfoBuilder(int index) {
                return getFlowInfoFieldBuilder().getBuilder(index);
            }

            public flow_info_sOrBuilder getFlowInfoOrBuilder(int index) {
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> repeatedFieldBuilder = this.flowInfoBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.flowInfo_.get(index);
                }
                return repeatedFieldBuilder.getMessageOrBuilder(index);
            }

            /**
             * Prefers the field builder's live view when one exists.
             */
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

            /**
             * Creates the repeated field builder on first use. Bit 16 tells it whether it may
             * change the handed-over list in place, and flowInfo_ is then nulled so only the field
             * builder holds the records.
             */
            private RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> getFlowInfoFieldBuilder() {
                if (this.flowInfoBuilder_ == null) {
                    this.flowInfoBuilder_ = new RepeatedFieldBuilder<>(this.flowInfo_, (this.bitField0_ & 16) == 16, getParentForChildren(), isClean());
                    this.flowInfo_ = null;
                }
                return this.flowInfoBuilder_;
            }

            /**
             * Seeds the single-field builder from the current basic_info, then nulls the plain
             * field.
             */
            private SingleFieldBuilder<basic_info_s, basic_info_s.Builder, basic_info_sOrBuilder> getBasicInfoFieldBuilder() {
                if (this.basicInfoBuilder_ == null) {
                    this.basicInfoBuilder_ = new SingleFieldBuilder<>(getBasicInfo(), getParentForChildren(), isClean());
                    this.basicInfo_ = null;
                }
                return this.basicInfoBuilder_;
            }

            /**
             * Seeds the single-field builder from the current qos_rule, then nulls the plain
             * field.
             */
            private SingleFieldBuilder<qos_rule_s, qos_rule_s.Builder, qos_rule_sOrBuilder> getQosRuleFieldBuilder() {
                if (this.qosRuleBuilder_ == null) {
                    this.qosRuleBuilder_ = new SingleFieldBuilder<>(getQosRule(), getParentForChildren(), isClean());
                    this.qosRule_ = null;
                }
                return this.qosRuleBuilder_;
            }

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

            /**
             * Not cached; rechecks basic_info on every call, since the builder may have changed.
             */
            @Override
            public final boolean isInitialized() {
                return !hasBasicInfo() || getBasicInfo().isInitialized();
            }

            /**
             * With a non-default basic_info already present, the two are merged field by field;
             * otherwise the incoming value is stored. Example: existing mac and ip merged with an
             * incoming host_name keeps mac and ip and adds host_name, and a field set in both
             * takes the incoming value.
             */
            public Builder mergeBasicInfo(basic_info_s basicInfo) {
                SingleFieldBuilder<basic_info_s, basic_info_s.Builder, basic_info_sOrBuilder> basicInfoBuilder_ = this.basicInfoBuilder_;
                if (basicInfoBuilder_ == null) {
                    basicInfo_ = (bitField0_ & 4) == 4 && basicInfo_ != basic_info_s.getDefaultInstance()
                            ? basic_info_s.newBuilder(basicInfo_).mergeFrom(basicInfo).buildPartial() : basicInfo;
                    onChanged();
                } else {
                    basicInfoBuilder_.mergeFrom(basicInfo);
                }
                bitField0_ |= 4;
                return this;
            }

            /**
             * Same merge rule as mergeBasicInfo, applied to qos_rule; sets bit 8 in every case.
             */
            public Builder mergeQosRule(qos_rule_s qosRule) {
                SingleFieldBuilder<qos_rule_s, qos_rule_s.Builder, qos_rule_sOrBuilder> qosRuleBuilder_ = this.qosRuleBuilder_;
                if (qosRuleBuilder_ == null) {
                    qosRule_ = (bitField0_ & 8) == 8 && qosRule_ != qos_rule_s.getDefaultInstance()
                            ? qos_rule_s.newBuilder(qosRule_).mergeFrom(qosRule).buildPartial() : qosRule;
                    onChanged();
                } else {
                    qosRuleBuilder_.mergeFrom(qosRule);
                }
                bitField0_ |= 8;
                return this;
            }

            /**
             * Removes one flow at index, copying a shared list first.
             */
            public Builder removeFlowInfo(int index) {
                RepeatedFieldBuilder<flow_info_s, flow_info_s.Builder, flow_info_sOrBuilder> flowInfoBuilder_ = this.flowInfoBuilder_;
                if (flowInfoBuilder_ == null) {
                    ensureFlowInfoIsMutable();
                    flowInfo_.remove(index);
                    onChanged();
                } else {
                    flowInfoBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Sets the value and bit 2 together, so an explicit 0 is still serialized.
             */
            public Builder setCurrDownRate(int value) {
                bitField0_ |= 2;
                currDownRate_ = value;
                onChanged();
                return this;
            }

            /**
             * Sets the value and bit 1 together, so an explicit 0 is still serialized.
             */
            public Builder setCurrUpRate(int value) {
                bitField0_ |= 1;
                currUpRate_ = value;
                onChanged();
                return this;
            }}}
    /**
     * Descriptor for flow_info_s, index 5 of the file's message types, assigned in the static
     * block at the end of this class.
     */
    private static final Descriptors.Descriptor internal_static_flow_info_s_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_flow_info_s_fieldAccessorTable;

    /**
     * One flow record with uplink byte count, downlink byte count and a time value, all optional
     * 64-bit integers.
     */
    public static final class flow_info_s extends GeneratedMessage implements flow_info_sOrBuilder {
        /**
         * All three are varints: up_bytes is tag 8, down_bytes tag 16 and time tag 24.
         */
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
         * Shared instance with every field unset; mergeFrom skips it by identity.
         */
        private static final flow_info_s defaultInstance = new flow_info_s(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Presence bits: 1 up_bytes, 2 down_bytes, 4 time.
         */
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
         * Reads varint int64 fields; a repeated tag overwrites the earlier value, and unknown tags
         * are kept.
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
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                }
            } catch (Throwable th) {
                // Finishes unknown fields before rethrowing, so the partial message attached to
                // the exception is readable.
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

        /**
         * Builder prefilled with the prototype's set fields.
         */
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

        /**
         * Reads a varint length prefix first and returns null at a clean end of stream.
         */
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

        /**
         * All three values start at 0; presence bits stay clear.
         */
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
         * Example: up_bytes 0 costs 2 bytes (tag plus one varint byte) and up_bytes 1000 costs 3,
         * because 1000 needs two 7-bit varint groups.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((bitField0_ & 1) == 1) {
                // The first term can be assigned directly, since size2 is still 0.
                size2 = 0 + CodedOutputStream.computeInt64Size(1, upBytes_);
            }
            if ((bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeInt64Size(2, downBytes_);
            }
            if ((bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeInt64Size(3, time_);
            }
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
         * No required fields, so this is always true; the cache only skips the checks.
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

        /**
         * Writes only the fields whose presence bits are set, in field number order.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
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

        /**
         * Mutable counterpart of flow_info_s; plain scalars only, so there are no nested field
         * builders.
         */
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
             * -2 clears bit 0, and -7 (that is ~6) clears bits 1 and 2 in one step, leaving all
             * three presence bits cleared.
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

            /**
             * -3 is ~2, clearing only the down_bytes bit.
             */
            public Builder clearDownBytes() {
                bitField0_ &= -3;
                downBytes_ = 0;
                onChanged();
                return this;
            }

            /**
             * -5 is ~4, clearing only the time bit.
             */
            public Builder clearTime() {
                bitField0_ &= -5;
                time_ = 0;
                onChanged();
                return this;
            }

            /**
             * -2 is ~1, clearing only the up_bytes bit.
             */
            public Builder clearUpBytes() {
                bitField0_ &= -2;
                upBytes_ = 0;
                onChanged();
                return this;
            }

            /**
             * Copies through a partial build into a new builder.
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

            /**
             * Always true, since the message has no required fields.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a flow_info_s from the stream and merges it in; on failure, the partial
             * result is merged before the exception is rethrown.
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
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (result != null) {
                    mergeFrom(result);
                }
                return this;
            }

            /**
             * Other message types go to the superclass's reflective merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof flow_info_s) {
                    return mergeFrom((flow_info_s) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Each field set in other overwrites ours; unset ones leave ours alone. Example: ours
             * up_bytes 5 and time 9, other up_bytes 7, gives up_bytes 7 and time 9.
             */
            public Builder mergeFrom(flow_info_s other) {
                if (other == flow_info_s.getDefaultInstance()) {
                    return this;
                }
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

            /**
             * Value and bit 2 are set together, so an explicit 0 is still written.
             */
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
             * Never throws in practice, since flow_info_s is always initialized.
             */
            public flow_info_s build() {
                flow_info_s result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Copies each value and carries bits 1, 2 and 4 into the result.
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
             * No nested message fields exist, so nothing is created even when the flag is true.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }}}

    /**
     * Descriptor for qos_rule_s, index 3 of the file's message types.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_qos_rule_s_descriptor;
    private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_qos_rule_s_fieldAccessorTable;
    /**
     * Read access to twelve optional integer priorities; each getter returns 0 when its has method
     * is false.
     */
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

        int getMobileLife();}

    /**
     * Protobuf type {@code qos_rule_s}
     */
    public static final class qos_rule_s extends
            com.google.protobuf.GeneratedMessage
            implements qos_rule_sOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use qos_rule_s.newBuilder() to construct.
        private qos_rule_s(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            // Used by buildPartial, which then fills every field and presence bit.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Builds the default instance without parsing; its fields are filled by the static block
         * at the end of this class.
         */
        private qos_rule_s(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

        /**
         * Shared instance with all fields unset; mergeFrom compares against it by identity.
         */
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
            // Defaults are set first, so absent fields read as 0 and the default priority.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // The position of default among the cases does not matter; each tag below is
                    // checked first and only unmatched tags reach default.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 13 is (1 << 3) | 5: limit_up as a fixed 32-bit float, read in four bytes
                        // rather than as a varint.
                        case 13: {
                            bitField0_ |= 0x00000001;
                            limitUp_ = input.readFloat();
                            break;
                        }
                        // 21 is (2 << 3) | 5: limit_down, also a fixed 32-bit float.
                        case 21: {
                            bitField0_ |= 0x00000002;
                            limitDown_ = input.readFloat();
                            break;
                        }
                        // 24 is (3 << 3) | 0: dev_mode as a varint int32.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            devMode_ = input.readInt32();
                            break;
                        }
                        // 34 is (4 << 3) | 2: priority as a length-prefixed message, merged with
                        // an earlier occurrence rather than replacing it.
                        case 34: {
                            priority_s.Builder subBuilder = null;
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
                // Attaches this partly read message so a builder can keep it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so unknownFields is always assigned before
                // the constructor exits, including for the partial message carried by an
                // exception.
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
         * Cache for isInitialized: -1 unknown, otherwise 1 true or 0 false.
         */
        private byte memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;
        /**
         * Used by host_info_single_s's parser for tag 34 and by all of this class's parse
         * overloads.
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

        /**
         * Presence bits: 1 limit_up, 2 limit_down, 4 dev_mode, 8 priority.
         */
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
        /**
         * Returns the priority_s default instance when absent; check hasPriority to tell.
         */
        public priority_s getPriority() {
            return priority_;
        }
        public priority_sOrBuilder getPriorityOrBuilder() {
            return priority_;
        }

        /**
         * Float limits start at 0 and priority at its default instance, so no field reads as null.
         */
        private void initFields() {
            limitUp_ = 0F;
            limitDown_ = 0F;
            devMode_ = 0;
            priority_ = priority_s.getDefaultInstance();
        }

        /**
         * No required fields; the cached value is 1 after the first call.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the size caches first, so nested priority's length prefix is not recomputed
            // while writing.
            getSerializedSize();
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
            getUnknownFields().writeTo(output);
        }

        /**
         * Each float costs 5 bytes (one tag byte plus four fixed bytes). Example: both limits set
         * and nothing else gives 10.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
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
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All parse overloads delegate to PARSER; qos_rule_s has no required fields, so the
         * initialization check after parsing always passes.
         */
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
        /**
         * Reads a varint length prefix first and returns null at a clean end of stream.
         */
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
        /**
         * Builder prefilled with the prototype's fields and unknown fields.
         */
        public static Builder newBuilder(qos_rule_s prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Used when a qos_rule_s is edited inside a parent builder, so changes notify that parent.
         */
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
            /**
             * Creates the priority field builder at construction when the library flag
             * alwaysUseFieldBuilders is true.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                    getPriorityFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all four fields and clears each presence bit. An existing priority field
             * builder is cleared in place.
             */
            public Builder clear() {
                super.clear();
                limitUp_ = 0F;
                bitField0_ = (bitField0_ & ~0x00000001);
                limitDown_ = 0F;
                bitField0_ = (bitField0_ & ~0x00000002);
                devMode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                if (priorityBuilder_ == null) {
                    priority_ = priority_s.getDefaultInstance();
                } else {
                    priorityBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            /**
             * Copies through a partial build into a new builder.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return UcMHostInfo.internal_static_qos_rule_s_descriptor;
            }

            public qos_rule_s getDefaultInstanceForType() {
                return qos_rule_s.getDefaultInstance();
            }

            /**
             * Fails only if buildPartial yields an invalid message, which cannot happen since the
             * type has no required fields.
             */
            public qos_rule_s build() {
                qos_rule_s result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies values and carries bits 1, 2, 4 and 8; priority comes from the field builder
             * when one exists, since priority_ is then null.
             */
            public qos_rule_s buildPartial() {
                qos_rule_s result = new qos_rule_s(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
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
                if (priorityBuilder_ == null) {
                    result.priority_ = priority_;
                } else {
                    result.priority_ = priorityBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Other message types go to the superclass's reflective merge.
             */
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof qos_rule_s) {
                    return mergeFrom((qos_rule_s)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalars set in other overwrite ours; priority is merged field by field; unknown
             * fields are merged last.
             */
            public Builder mergeFrom(qos_rule_s other) {
                if (other == qos_rule_s.getDefaultInstance()) return this;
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
                    mergePriority(other.getPriority());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses from the stream and merges the result; on error, the partial message is
             * merged in finally before the exception leaves.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                qos_rule_s parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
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
            /**
             * Sets the value and bit 1 together, so 0F is still serialized once set.
             */
            public Builder setLimitUp(float value) {
                bitField0_ |= 0x00000001;
                limitUp_ = value;
                onChanged();
                return this;
            }
            /**
             * Clears bit 1 and puts the value back to 0F.
             */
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
            /**
             * Sets the value and bit 2 together.
             */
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
            /**
             * Sets the value and bit 4 together.
             */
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
             * Plain priority value; becomes null once priorityBuilder_ exists.
             */
            private priority_s priority_ = priority_s.getDefaultInstance();
            private com.google.protobuf.SingleFieldBuilder<
                    priority_s, priority_s.Builder, priority_sOrBuilder> priorityBuilder_;
            public boolean hasPriority() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * Returns the field builder's message when one exists, otherwise the plain value.
             */
            public priority_s getPriority() {
                if (priorityBuilder_ == null) {
                    return priority_;
                } else {
                    return priorityBuilder_.getMessage();
                }
            }
            /**
             * Replaces priority entirely and sets bit 8; null is rejected on the plain path.
             */
            public Builder setPriority(priority_s value) {
                if (priorityBuilder_ == null) {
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
            /**
             * With a non-default priority already present, merges field by field: existing http 1
             * merged with incoming p2p 2 gives both. Otherwise the incoming value is stored as is.
             */
            public Builder mergePriority(priority_s value) {
                if (priorityBuilder_ == null) {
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
            /**
             * Restores the default priority and clears bit 8.
             */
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
             * Marks priority as present before returning its editable builder.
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
            /**
             * Seeds the single-field builder from the current value, then nulls priority_ so later
             * access goes only through the builder.
             */
            private com.google.protobuf.SingleFieldBuilder<
                    priority_s, priority_s.Builder, priority_sOrBuilder>
            getPriorityFieldBuilder() {
                if (priorityBuilder_ == null) {
                    priorityBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                            priority_s, priority_s.Builder, priority_sOrBuilder>(
                            priority_,
                            getParentForChildren(),
                            isClean());
                    priority_ = null;
                }
                return priorityBuilder_;
            }}

        static {
            // Runs after defaultInstance exists, because static initializers run in textual order,
            // so the default instance gets its field defaults here.
            defaultInstance.initFields();
        }}
    /**
     * Descriptor for priority_s, index 4 of the file's message types.
     */
    private static final Descriptors.Descriptor internal_static_priority_s_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_priority_s_fieldAccessorTable;


    /**
     * Twelve optional int32 priority values, one per traffic category named by its accessors.
     */
    public static final class priority_s extends GeneratedMessage implements priority_sOrBuilder {
        /**
         * Every field number is 12 or less, so each tag fits in one byte: communication 1 is tag 8
         * and http 12 is tag 96.
         */
        public static final int BATTLE_PLATFORM_FIELD_NUMBER = 8;
        public static final int CLIENT_VIDEO_FIELD_NUMBER = 3;
        public static final int COMMON_PROTOCOL_FIELD_NUMBER = 11;
        public static final int COMMUNICATION_FIELD_NUMBER = 1;
        public static final int HTTP_FIELD_NUMBER = 12;
        public static final int INTERNET_GAME_FIELD_NUMBER = 5;
        public static final int INTERNET_MUSIC_FIELD_NUMBER = 4;
        public static final int MOBILE_GAME_FIELD_NUMBER = 6;
        public static final int MOBILE_LIFE_FIELD_NUMBER = 10;
        public static final int P2P_FIELD_NUMBER = 2;
        public static final int STOCK_BAND_FIELD_NUMBER = 9;
        public static final int WEB_GAME_FIELD_NUMBER = 7;
        private static final long serialVersionUID = 0;
        public static Parser<priority_s> PARSER = new AbstractParser<priority_s>() {
            public priority_s parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new priority_s(input, extensionRegistry);
            }
        };
        /**
         * Shared instance with all twelve fields unset.
         */
        private static final priority_s defaultInstance = new priority_s(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * One presence bit per field in field number order: communication is 1, p2p 2,
         * client_video 4, and so on, up to http at 2048.
         */
        private int bitField0_;
        private int http_;
        private int commonProtocol_;
        private int mobileLife_;
        private int stockBand_;
        private int battlePlatform_;
        private int webGame_;
        private int mobileGame_;
        private int internetGame_;
        private int internetMusic_;
        private int clientVideo_;
        private int p2P_;
        private int communication_;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        /**
         * Reads varint int32 fields; a repeated tag overwrites the earlier value, and unknown tags
         * are kept for re-serialization.
         */
        private priority_s(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // Each case is (field number << 3) | 0: for example 40 is field 5,
                        // internet_game, and 80 is field 10, mobile_life.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0_ |= 1;
                                this.communication_ = input.readInt32();
                                break;
                            case 16:
                                this.bitField0_ |= 2;
                                this.p2P_ = input.readInt32();
                                break;
                            case 24:
                                this.bitField0_ |= 4;
                                this.clientVideo_ = input.readInt32();
                                break;
                            case 32:
                                this.bitField0_ |= 8;
                                this.internetMusic_ = input.readInt32();
                                break;
                            case 40:
                                this.bitField0_ |= 16;
                                this.internetGame_ = input.readInt32();
                                break;
                            case 48:
                                this.bitField0_ |= 32;
                                this.mobileGame_ = input.readInt32();
                                break;
                            case 56:
                                this.bitField0_ |= 64;
                                this.webGame_ = input.readInt32();
                                break;
                            case 64:
                                this.bitField0_ |= 128;
                                this.battlePlatform_ = input.readInt32();
                                break;
                            case 72:
                                this.bitField0_ |= 256;
                                this.stockBand_ = input.readInt32();
                                break;
                            case 80:
                                this.bitField0_ |= 512;
                                this.mobileLife_ = input.readInt32();
                                break;
                            case 88:
                                this.bitField0_ |= 1024;
                                this.commonProtocol_ = input.readInt32();
                                break;
                            case 96:
                                this.bitField0_ |= 2048;
                                this.http_ = input.readInt32();
                                break;
                            default:
                                // Unknown tags are kept; parseUnknownField returns false for an
                                // end-group tag, which stops the loop.
                                if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Finishes unknown fields before rethrowing, so the partial message attached
                    // to the exception is readable.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        /**
         * Used by buildPartial, which fills every field and presence bit right after.
         */
        private priority_s(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private priority_s(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static priority_s getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMHostInfo.internal_static_priority_s_descriptor;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(priority_s prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix first and returns null at a clean end of stream.
         */
        public static priority_s parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static priority_s parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static priority_s parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static priority_s parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static priority_s parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static priority_s parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static priority_s parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static priority_s parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static priority_s parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static priority_s parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * All twelve values start at 0; presence bits stay clear.
         */
        private void initFields() {
            this.communication_ = 0;
            this.p2P_ = 0;
            this.clientVideo_ = 0;
            this.internetMusic_ = 0;
            this.internetGame_ = 0;
            this.mobileGame_ = 0;
            this.webGame_ = 0;
            this.battlePlatform_ = 0;
            this.stockBand_ = 0;
            this.mobileLife_ = 0;
            this.commonProtocol_ = 0;
            this.http_ = 0;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public priority_s getDefaultInstanceForType() {
            return defaultInstance;
        }

        public int getBattlePlatform() {
            return this.battlePlatform_;
        }

        public int getClientVideo() {
            return this.clientVideo_;
        }

        public int getCommonProtocol() {
            return this.commonProtocol_;
        }

        public int getCommunication() {
            return this.communication_;
        }

        public int getHttp() {
            return this.http_;
        }

        public int getInternetGame() {
            return this.internetGame_;
        }

        public int getInternetMusic() {
            return this.internetMusic_;
        }

        public int getMobileGame() {
            return this.mobileGame_;
        }

        public int getMobileLife() {
            return this.mobileLife_;
        }

        public int getP2P() {
            return this.p2P_;
        }

        public Parser<priority_s> getParserForType() {
            return PARSER;
        }

        /**
         * Example: all twelve fields set to 1 costs 24 bytes, two per field (one tag byte and one
         * varint byte), plus any unknown fields.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeInt32Size(1, this.communication_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.p2P_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(3, this.clientVideo_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeInt32Size(4, this.internetMusic_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeInt32Size(5, this.internetGame_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeInt32Size(6, this.mobileGame_);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeInt32Size(7, this.webGame_);
            }
            if ((this.bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeInt32Size(8, this.battlePlatform_);
            }
            if ((this.bitField0_ & 256) == 256) {
                size += CodedOutputStream.computeInt32Size(9, this.stockBand_);
            }
            if ((this.bitField0_ & 512) == 512) {
                size += CodedOutputStream.computeInt32Size(10, this.mobileLife_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size += CodedOutputStream.computeInt32Size(11, this.commonProtocol_);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                size += CodedOutputStream.computeInt32Size(12, this.http_);
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public int getStockBand() {
            return this.stockBand_;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public int getWebGame() {
            return this.webGame_;
        }

        public boolean hasBattlePlatform() {
            return (this.bitField0_ & 128) == 128;
        }

        public boolean hasClientVideo() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasCommonProtocol() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public boolean hasCommunication() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasHttp() {
            return (this.bitField0_ & 2048) == 2048;
        }

        public boolean hasInternetGame() {
            return (this.bitField0_ & 16) == 16;
        }

        public boolean hasInternetMusic() {
            return (this.bitField0_ & 8) == 8;
        }

        public boolean hasMobileGame() {
            return (this.bitField0_ & 32) == 32;
        }

        public boolean hasMobileLife() {
            return (this.bitField0_ & 512) == 512;
        }

        public boolean hasP2P() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasStockBand() {
            return (this.bitField0_ & 256) == 256;
        }

        public boolean hasWebGame() {
            return (this.bitField0_ & 64) == 64;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMHostInfo.internal_static_priority_s_fieldAccessorTable.ensureFieldAccessorsInitialized(priority_s.class, Builder.class);
        }

        /**
         * No required fields, so this always returns true; the cache only skips the checks.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes set fields in ascending field number order, then unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.communication_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.p2P_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.clientVideo_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeInt32(4, this.internetMusic_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeInt32(5, this.internetGame_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeInt32(6, this.mobileGame_);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeInt32(7, this.webGame_);
            }
            if ((this.bitField0_ & 128) == 128) {
                output.writeInt32(8, this.battlePlatform_);
            }
            if ((this.bitField0_ & 256) == 256) {
                output.writeInt32(9, this.stockBand_);
            }
            if ((this.bitField0_ & 512) == 512) {
                output.writeInt32(10, this.mobileLife_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.writeInt32(11, this.commonProtocol_);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                output.writeInt32(12, this.http_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Mutable counterpart of priority_s, holding twelve plain ints and one presence mask with
         * the same bit layout as the message.
         */
        public static final class Builder extends GeneratedMessage.Builder<priority_s.Builder> implements priority_sOrBuilder {
            private int battlePlatform_;
            private int bitField0_;
            private int clientVideo_;
            private int commonProtocol_;
            private int communication_;
            private int http_;
            private int internetGame_;
            private int internetMusic_;
            private int mobileGame_;
            private int mobileLife_;
            private int p2P_;
            private int stockBand_;
            private int webGame_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public priority_s build() {
                priority_s result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all twelve values and carries each set presence bit into the result.
             */
            public priority_s buildPartial() {
                priority_s result = new priority_s(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) == 1) {
                    toBitField0 |= 1;
                }
                result.communication_ = this.communication_;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }
                result.p2P_ = this.p2P_;
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }
                result.clientVideo_ = this.clientVideo_;
                if ((fromBitField0 & 8) == 8) {
                    toBitField0 |= 8;
                }
                result.internetMusic_ = this.internetMusic_;
                if ((fromBitField0 & 16) == 16) {
                    toBitField0 |= 16;
                }
                result.internetGame_ = this.internetGame_;
                if ((fromBitField0 & 32) == 32) {
                    toBitField0 |= 32;
                }
                result.mobileGame_ = this.mobileGame_;
                if ((fromBitField0 & 64) == 64) {
                    toBitField0 |= 64;
                }
                result.webGame_ = this.webGame_;
                if ((fromBitField0 & 128) == 128) {
                    toBitField0 |= 128;
                }
                result.battlePlatform_ = this.battlePlatform_;
                if ((fromBitField0 & 256) == 256) {
                    toBitField0 |= 256;
                }
                result.stockBand_ = this.stockBand_;
                if ((fromBitField0 & 512) == 512) {
                    toBitField0 |= 512;
                }
                result.mobileLife_ = this.mobileLife_;
                if ((fromBitField0 & 1024) == 1024) {
                    toBitField0 |= 1024;
                }
                result.commonProtocol_ = this.commonProtocol_;
                if ((fromBitField0 & 2048) == 2048) {
                    toBitField0 |= 2048;
                }
                result.http_ = this.http_;
                result.bitField0_ = toBitField0;
                onBuilt();
                return result;
            }

            public priority_s getDefaultInstanceForType() {
                return priority_s.getDefaultInstance();
            }

            /**
             * ~0xfff clears the twelve low bits, so every presence bit goes in one step.
             */
            public priority_s.Builder clear() {
                super.clear();
                this.communication_ = 0;
                this.p2P_ = 0;
                this.clientVideo_ = 0;
                this.internetMusic_ = 0;
                this.internetGame_ = 0;
                this.mobileGame_ = 0;
                this.webGame_ = 0;
                this.battlePlatform_ = 0;
                this.stockBand_ = 0;
                this.mobileLife_ = 0;
                this.commonProtocol_ = 0;
                this.http_ = 0;
                this.bitField0_ &= ~0xfff;
                return this;
            }

            /**
             * Copies through a partial build into a new builder.
             */
            public priority_s.Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Parses a priority_s from the stream and merges it; on error, the partial result is
             * merged in finally before rethrowing.
             */
            public priority_s.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                priority_s parsedMessage = null;
                try {
                    parsedMessage = priority_s.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (priority_s) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public priority_s.Builder mergeFrom(Message other) {
                if (other instanceof priority_s) {
                    return mergeFrom((priority_s) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Each field set in other overwrites ours, and unset ones leave ours alone.
             */
            public priority_s.Builder mergeFrom(priority_s other) {
                if (other == priority_s.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCommunication()) {
                    setCommunication(other.getCommunication());
                }
                if (other.hasP2P()) {
                    setP2P(other.getP2P());
                }
                if (other.hasClientVideo()) {
                    setClientVideo(other.getClientVideo());
                }
                if (other.hasInternetMusic()) {
                    setInternetMusic(other.getInternetMusic());
                }
                if (other.hasInternetGame()) {
                    setInternetGame(other.getInternetGame());
                }
                if (other.hasMobileGame()) {
                    setMobileGame(other.getMobileGame());
                }
                if (other.hasWebGame()) {
                    setWebGame(other.getWebGame());
                }
                if (other.hasBattlePlatform()) {
                    setBattlePlatform(other.getBattlePlatform());
                }
                if (other.hasStockBand()) {
                    setStockBand(other.getStockBand());
                }
                if (other.hasMobileLife()) {
                    setMobileLife(other.getMobileLife());
                }
                if (other.hasCommonProtocol()) {
                    setCommonProtocol(other.getCommonProtocol());
                }
                if (other.hasHttp()) {
                    setHttp(other.getHttp());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            private static priority_s.Builder create() {
                return new priority_s.Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMHostInfo.internal_static_priority_s_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                // No nested message fields to initialize.
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            /**
             * ~128 clears only the battle_platform bit; the other clear methods follow the same
             * pattern with their own bits.
             */
            public priority_s.Builder clearBattlePlatform() {
                this.bitField0_ &= ~128;
                this.battlePlatform_ = 0;
                onChanged();
                return this;
            }

            public priority_s.Builder clearClientVideo() {
                this.bitField0_ &= ~4;
                this.clientVideo_ = 0;
                onChanged();
                return this;
            }

            public priority_s.Builder clearCommonProtocol() {
                this.bitField0_ &= ~1024;
                this.commonProtocol_ = 0;
                onChanged();
                return this;
            }

            public priority_s.Builder clearCommunication() {
                this.bitField0_ &= ~1;
                this.communication_ = 0;
                onChanged();
                return this;
            }

            public priority_s.Builder clearHttp() {
                this.bitField0_ &= ~2048;
                this.http_ = 0;
                onChanged();
                return this;
            }

            public priority_s.Builder clearInternetGame() {
                this.bitField0_ &= ~16;
                this.internetGame_ = 0;
                onChanged();
                return this;
            }

            public priority_s.Builder clearInternetMusic() {
                this.bitField0_ &= ~8;
                this.internetMusic_ = 0;
                onChanged();
                return this;
            }

            public priority_s.Builder clearMobileGame() {
                this.bitField0_ &= ~32;
                this.mobileGame_ = 0;
                onChanged();
                return this;
            }

            public priority_s.Builder clearMobileLife() {
                this.bitField0_ &= ~512;
                this.mobileLife_ = 0;
                onChanged();
                return this;
            }

            public priority_s.Builder clearP2P() {
                this.bitField0_ &= ~2;
                this.p2P_ = 0;
                onChanged();
                return this;
            }

            public priority_s.Builder clearStockBand() {
                this.bitField0_ &= ~256;
                this.stockBand_ = 0;
                onChanged();
                return this;
            }

            public priority_s.Builder clearWebGame() {
                this.bitField0_ &= ~64;
                this.webGame_ = 0;
                onChanged();
                return this;
            }

            public int getBattlePlatform() {
                return this.battlePlatform_;
            }

            public int getClientVideo() {
                return this.clientVideo_;
            }

            public int getCommonProtocol() {
                return this.commonProtocol_;
            }

            public int getCommunication() {
                return this.communication_;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcMHostInfo.internal_static_priority_s_descriptor;
            }

            public int getHttp() {
                return this.http_;
            }

            public int getInternetGame() {
                return this.internetGame_;
            }

            public int getInternetMusic() {
                return this.internetMusic_;
            }

            public int getMobileGame() {
                return this.mobileGame_;
            }

            public int getMobileLife() {
                return this.mobileLife_;
            }

            public int getP2P() {
                return this.p2P_;
            }

            public int getStockBand() {
                return this.stockBand_;
            }

            public int getWebGame() {
                return this.webGame_;
            }

            public boolean hasBattlePlatform() {
                return (this.bitField0_ & 128) == 128;
            }

            public boolean hasClientVideo() {
                return (this.bitField0_ & 4) == 4;
            }

            public boolean hasCommonProtocol() {
                return (this.bitField0_ & 1024) == 1024;
            }

            public boolean hasCommunication() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean hasHttp() {
                return (this.bitField0_ & 2048) == 2048;
            }

            public boolean hasInternetGame() {
                return (this.bitField0_ & 16) == 16;
            }

            public boolean hasInternetMusic() {
                return (this.bitField0_ & 8) == 8;
            }

            public boolean hasMobileGame() {
                return (this.bitField0_ & 32) == 32;
            }

            public boolean hasMobileLife() {
                return (this.bitField0_ & 512) == 512;
            }

            public boolean hasP2P() {
                return (this.bitField0_ & 2) == 2;
            }

            public boolean hasStockBand() {
                return (this.bitField0_ & 256) == 256;
            }

            public boolean hasWebGame() {
                return (this.bitField0_ & 64) == 64;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMHostInfo.internal_static_priority_s_fieldAccessorTable.ensureFieldAccessorsInitialized(priority_s.class, priority_s.Builder.class);
            }

            /**
             * Always true, since priority_s has no required fields.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Sets the value and bit 128 together, so an explicit 0 is still serialized. The other
             * setters follow the same pattern.
             */
            public priority_s.Builder setBattlePlatform(int value) {
                this.bitField0_ |= 128;
                this.battlePlatform_ = value;
                onChanged();
                return this;
            }

            public priority_s.Builder setClientVideo(int value) {
                this.bitField0_ |= 4;
                this.clientVideo_ = value;
                onChanged();
                return this;
            }

            public priority_s.Builder setCommonProtocol(int value) {
                this.bitField0_ |= 1024;
                this.commonProtocol_ = value;
                onChanged();
                return this;
            }

            public priority_s.Builder setCommunication(int value) {
                this.bitField0_ |= 1;
                this.communication_ = value;
                onChanged();
                return this;
            }

            public priority_s.Builder setHttp(int value) {
                this.bitField0_ |= 2048;
                this.http_ = value;
                onChanged();
                return this;
            }

            public priority_s.Builder setInternetGame(int value) {
                this.bitField0_ |= 16;
                this.internetGame_ = value;
                onChanged();
                return this;
            }

            public priority_s.Builder setInternetMusic(int value) {
                this.bitField0_ |= 8;
                this.internetMusic_ = value;
                onChanged();
                return this;
            }

            public priority_s.Builder setMobileGame(int value) {
                this.bitField0_ |= 32;
                this.mobileGame_ = value;
                onChanged();
                return this;
            }

            public priority_s.Builder setMobileLife(int value) {
                this.bitField0_ |= 512;
                this.mobileLife_ = value;
                onChanged();
                return this;
            }

            public priority_s.Builder setP2P(int value) {
                this.bitField0_ |= 2;
                this.p2P_ = value;
                onChanged();
                return this;
            }

            public priority_s.Builder setStockBand(int value) {
                this.bitField0_ |= 256;
                this.stockBand_ = value;
                onChanged();
                return this;
            }

            public priority_s.Builder setWebGame(int value) {
                this.bitField0_ |= 64;
                this.webGame_ = value;
                onChanged();
                return this;
            }}}

    /**
     * A host's basic details: four text fields (host_name, host_alias, mac, ip) and seven int32
     * fields. mac is required, so a message without it is not initialized.
     */
    public static final class basic_info_s extends GeneratedMessage implements basic_info_sOrBuilder {
        /**
         * Text fields are length-delimited, with tags 10, 18, 26 and 34 for fields 1 to 4; the
         * int32 fields 5 to 11 use varint tags 40 to 88.
         */
        public static final int ACCESS_TYPE_FIELD_NUMBER = 7;
        public static final int HOST_ALIAS_FIELD_NUMBER = 2;
        public static final int HOST_MANUFACTORY_FIELD_NUMBER = 9;
        public static final int HOST_NAME_FIELD_NUMBER = 1;
        public static final int HOST_TYPE_FIELD_NUMBER = 8;
        public static final int IP_FIELD_NUMBER = 4;
        public static final int IS_BLACK_FIELD_NUMBER = 10;
        public static final int IS_TRUST_FIELD_NUMBER = 11;
        public static final int MAC_FIELD_NUMBER = 3;
        public static final int ONLINE_FIELD_NUMBER = 6;
        public static final int TIME_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0;
        public static Parser<basic_info_s> PARSER = new AbstractParser<basic_info_s>() {
            public basic_info_s parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new basic_info_s(input, extensionRegistry);
            }
        };
        /**
         * Shared instance with every field unset; it fails isInitialized because mac is not set.
         */
        private static final basic_info_s defaultInstance = new basic_info_s(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Each Object field holds either a String or a ByteString, switching as the getters
         * convert and cache.
         */
        private int accessType_;
        /**
         * Presence bits in field number order: host_name 1, host_alias 2, mac 4, ip 8, time 16,
         * online 32, access_type 64, host_type 128, host_manufactory 256, is_black 512, is_trust
         * 1024.
         */
        private int bitField0_;
        private Object hostAlias_;
        private int hostManufactory_;
        private Object hostName_;
        private int hostType_;
        private Object ip_;
        private int isBlack_;
        private int isTrust_;
        private int online_;
        private Object mac_;
        private int time_;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        /**
         * Parses one basic_info_s. Text fields are stored as raw bytes without UTF-8 checking;
         * decoding happens lazily in the String getters.
         */
        private basic_info_s(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // Storing the ByteString keeps the exact input bytes, so they are
                            // written back unchanged even if they are not valid UTF-8.
                            ByteString bytes = input.readBytes();
                            this.bitField0_ |= 1;
                            this.hostName_ = bytes;
                            break;
                        }
                        case 18: {
                            ByteString bytes = input.readBytes();
                            this.bitField0_ |= 2;
                            this.hostAlias_ = bytes;
                            break;
                        }
                        case 26: {
                            ByteString bytes = input.readBytes();
                            this.bitField0_ |= 4;
                            this.mac_ = bytes;
                            break;
                        }
                        case 34: {
                            ByteString bytes = input.readBytes();
                            this.bitField0_ |= 8;
                            this.ip_ = bytes;
                            break;
                        }
                        // Int32 fields are plain varints; a repeated tag overwrites the earlier
                        // value.
                        case 40:
                            this.bitField0_ |= 16;
                            this.time_ = input.readInt32();
                            break;
                        case 48:
                            this.bitField0_ |= 32;
                            this.online_ = input.readInt32();
                            break;
                        case 56:
                            this.bitField0_ |= 64;
                            this.accessType_ = input.readInt32();
                            break;
                        case 64:
                            this.bitField0_ |= 128;
                            this.hostType_ = input.readInt32();
                            break;
                        case 72:
                            this.bitField0_ |= 256;
                            this.hostManufactory_ = input.readInt32();
                            break;
                        case 80:
                            this.bitField0_ |= 512;
                            this.isBlack_ = input.readInt32();
                            break;
                        case 88:
                            this.bitField0_ |= 1024;
                            this.isTrust_ = input.readInt32();
                            break;
                        default:
                            // Unknown tags are kept; an end-group tag stops the loop.
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so unknownFields is always set before the
                // constructor exits.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static basic_info_s.Builder newBuilder() {
            return basic_info_s.Builder.create();
        }

        public static basic_info_s parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static basic_info_s parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static basic_info_s.Builder newBuilder(basic_info_s prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static basic_info_s parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static basic_info_s parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Used by buildPartial, which fills every field and presence bit right after.
         */
        private basic_info_s(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        public static basic_info_s parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public basic_info_s getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static basic_info_s parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        private basic_info_s(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static basic_info_s parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public static basic_info_s parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static basic_info_s parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static basic_info_s parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static basic_info_s getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMHostInfo.internal_static_basic_info_s_descriptor;
        }

        /**
         * Text fields start as String values and int fields at 0, so getters never see null.
         */
        private void initFields() {
            this.hostName_ = "";
            this.hostAlias_ = "";
            this.mac_ = "";
            this.ip_ = "";
            this.time_ = 0;
            this.online_ = 0;
            this.accessType_ = 0;
            this.hostType_ = 0;
            this.hostManufactory_ = 0;
            this.isBlack_ = 0;
            this.isTrust_ = 0;
        }

        public int getAccessType() {
            return this.accessType_;
        }

        /**
         * Decodes stored bytes on demand and caches the String only when the bytes are valid
         * UTF-8. Invalid bytes are decoded again on each call, with replacement characters, and
         * stay intact for re-serialization.
         */
        public String getHostAlias() {
            Object ref = this.hostAlias_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.hostAlias_ = s;
                }

                return s;
            }
        }

        /**
         * Encodes a cached String to UTF-8 once and stores the bytes back in the field, so later
         * size and write calls reuse them.
         */
        public ByteString getHostAliasBytes() {
            Object ref = this.hostAlias_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.hostAlias_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public int getHostManufactory() {
            return this.hostManufactory_;
        }

        /**
         * Same lazy decode and caching as getHostAlias.
         */
        public String getHostName() {
            Object ref = this.hostName_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.hostName_ = s;
                }

                return s;
            }
        }

        public ByteString getHostNameBytes() {
            Object ref = this.hostName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.hostName_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public int getHostType() {
            return this.hostType_;
        }

        public Parser<basic_info_s> getParserForType() {
            return PARSER;
        }

        public int getIsBlack() {
            return this.isBlack_;
        }

        public int getIsTrust() {
            return this.isTrust_;
        }

        /**
         * Same lazy decode and caching as getHostAlias.
         */
        public String getMac() {
            Object ref = this.mac_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.mac_ = s;
                }

                return s;
            }
        }

        public ByteString getMacBytes() {
            Object ref = this.mac_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.mac_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Same lazy decode and caching as getHostAlias.
         */
        public String getIp() {
            Object ref = this.ip_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.ip_ = s;
                }

                return s;
            }
        }

        public ByteString getIpBytes() {
            Object ref = this.ip_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.ip_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public int getOnline() {
            return this.online_;
        }

        /**
         * Text fields are sized through the Bytes getters, which may convert and cache. Example: a
         * five-character ASCII host_name costs 7 bytes: tag, one length byte, five data bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeBytesSize(1, this.getHostNameBytes());
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, this.getHostAliasBytes());
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeBytesSize(3, this.getMacBytes());
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBytesSize(4, this.getIpBytes());
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeInt32Size(5, this.time_);
                }

                if ((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream.computeInt32Size(6, this.online_);
                }

                if ((this.bitField0_ & 64) == 64) {
                    size += CodedOutputStream.computeInt32Size(7, this.accessType_);
                }

                if ((this.bitField0_ & 128) == 128) {
                    size += CodedOutputStream.computeInt32Size(8, this.hostType_);
                }

                if ((this.bitField0_ & 256) == 256) {
                    size += CodedOutputStream.computeInt32Size(9, this.hostManufactory_);
                }

                if ((this.bitField0_ & 512) == 512) {
                    size += CodedOutputStream.computeInt32Size(10, this.isBlack_);
                }

                if ((this.bitField0_ & 1024) == 1024) {
                    size += CodedOutputStream.computeInt32Size(11, this.isTrust_);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public int getTime() {
            return this.time_;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasAccessType() {
            return (this.bitField0_ & 64) == 64;
        }

        public boolean hasHostAlias() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasHostManufactory() {
            return (this.bitField0_ & 256) == 256;
        }

        public boolean hasHostName() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasHostType() {
            return (this.bitField0_ & 128) == 128;
        }

        public boolean hasIp() {
            return (this.bitField0_ & 8) == 8;
        }

        public boolean hasIsBlack() {
            return (this.bitField0_ & 512) == 512;
        }

        public boolean hasIsTrust() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public boolean hasMac() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasOnline() {
            return (this.bitField0_ & 32) == 32;
        }

        public boolean hasTime() {
            return (this.bitField0_ & 16) == 16;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMHostInfo.internal_static_basic_info_s_fieldAccessorTable.ensureFieldAccessorsInitialized(basic_info_s.class, Builder.class);
        }

        /**
         * Valid only when mac is set. A message with just host_name fails, so Builder.build() and
         * the checking parseFrom overloads both reject it.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasMac()) {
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

        /**
         * Writes set fields in field number order; text goes out as bytes from the Bytes getters.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, this.getHostNameBytes());
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getHostAliasBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, this.getMacBytes());
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, this.getIpBytes());
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeInt32(5, this.time_);
            }

            if ((this.bitField0_ & 32) == 32) {
                output.writeInt32(6, this.online_);
            }

            if ((this.bitField0_ & 64) == 64) {
                output.writeInt32(7, this.accessType_);
            }

            if ((this.bitField0_ & 128) == 128) {
                output.writeInt32(8, this.hostType_);
            }

            if ((this.bitField0_ & 256) == 256) {
                output.writeInt32(9, this.hostManufactory_);
            }

            if ((this.bitField0_ & 512) == 512) {
                output.writeInt32(10, this.isBlack_);
            }

            if ((this.bitField0_ & 1024) == 1024) {
                output.writeInt32(11, this.isTrust_);
            }

            this.getUnknownFields().writeTo(output);
        }

        /**
         * Mutable counterpart of basic_info_s, with the same presence bits and the same
         * String-or-ByteString storage for text fields.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements basic_info_sOrBuilder {
            private int accessType_;
            private int bitField0_;
            private int hostManufactory_;
            private int hostType_;
            private int isBlack_;
            private int isTrust_;
            private int online_;
            private int time_;
            private Object hostName_ = "";
            private Object hostAlias_ = "";
            private Object mac_ = "";
            private Object ip_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Throws UninitializedMessageException unless mac has been set.
             */
            @Override
            public basic_info_s build() {
                basic_info_s result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Text objects are handed over as stored, String or ByteString, without conversion.
             */
            @Override
            public basic_info_s buildPartial() {
                basic_info_s result = new basic_info_s(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.hostName_ = this.hostName_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.hostAlias_ = this.hostAlias_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.mac_ = this.mac_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.ip_ = this.ip_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.time_ = this.time_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                result.online_ = this.online_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }
                result.accessType_ = this.accessType_;
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }
                result.hostType_ = this.hostType_;
                if ((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }
                result.hostManufactory_ = this.hostManufactory_;
                if ((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 512;
                }
                result.isBlack_ = this.isBlack_;
                if ((from_bitField0_ & 1024) == 1024) {
                    to_bitField0_ |= 1024;
                }
                result.isTrust_ = this.isTrust_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public basic_info_s getDefaultInstanceForType() {
                return basic_info_s.getDefaultInstance();
            }

            /**
             * -2048 is ~2047, which clears the eleven low bits (0 to 10) in one step, one per
             * field.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.hostName_ = "";
                this.hostAlias_ = "";
                this.mac_ = "";
                this.ip_ = "";
                this.time_ = 0;
                this.online_ = 0;
                this.accessType_ = 0;
                this.hostType_ = 0;
                this.hostManufactory_ = 0;
                this.isBlack_ = 0;
                this.isTrust_ = 0;
                this.bitField0_ &= -2048;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Parses from the stream and merges the result; on a parse error, the partial message
             * is merged before rethrowing.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                basic_info_s parsedMessage = null;
                basic_info_s result;
                try {
                    try {
                        result = basic_info_s.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (basic_info_s) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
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
                if (other instanceof basic_info_s) {
                    return mergeFrom((basic_info_s) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Text fields copy the stored object directly, avoiding a decode, while int fields go
             * through their setters. A field set in other overwrites ours.
             */
            public Builder mergeFrom(basic_info_s other) {
                if (other == basic_info_s.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHostName()) {
                    this.bitField0_ |= 1;
                    this.hostName_ = other.hostName_;
                    onChanged();
                }
                if (other.hasHostAlias()) {
                    this.bitField0_ |= 2;
                    this.hostAlias_ = other.hostAlias_;
                    onChanged();
                }
                if (other.hasMac()) {
                    this.bitField0_ |= 4;
                    this.mac_ = other.mac_;
                    onChanged();
                }
                if (other.hasIp()) {
                    this.bitField0_ |= 8;
                    this.ip_ = other.ip_;
                    onChanged();
                }
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                if (other.hasOnline()) {
                    setOnline(other.getOnline());
                }
                if (other.hasAccessType()) {
                    setAccessType(other.getAccessType());
                }
                if (other.hasHostType()) {
                    setHostType(other.getHostType());
                }
                if (other.hasHostManufactory()) {
                    setHostManufactory(other.getHostManufactory());
                }
                if (other.hasIsBlack()) {
                    setIsBlack(other.getIsBlack());
                }
                if (other.hasIsTrust()) {
                    setIsTrust(other.getIsTrust());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMHostInfo.internal_static_basic_info_s_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMHostInfo.internal_static_basic_info_s_fieldAccessorTable.ensureFieldAccessorsInitialized(basic_info_s.class, Builder.class);
            }

            /**
             * Reads the flag but creates nothing, since the type has no nested message fields.
             */
            private void maybeForceBuilderInitialization() {
                boolean unused = basic_info_s.alwaysUseFieldBuilders;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UcMHostInfo.internal_static_basic_info_s_descriptor;
            }

            /**
             * Not cached; it only checks the mac presence bit.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasMac()) {
                    return false;
                }
                return true;
            }

            @Override
            public boolean hasHostName() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public String getHostName() {
                Object ref = this.hostName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.hostName_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getHostNameBytes() {
                Object ref = this.hostName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.hostName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * A null value reaches throw null, which raises a NullPointerException before any
             * state changes.
             */
            public Builder setHostName(String value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.hostName_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            /**
             * Stores the bytes without checking UTF-8; they are validated only when read back as a
             * String.
             */
            public Builder setHostNameBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.hostName_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            /**
             * -2 is ~1, clearing the host_name bit; the value goes back to the default instance's
             * host_name.
             */
            public Builder clearHostName() {
                this.bitField0_ &= -2;
                this.hostName_ = basic_info_s.getDefaultInstance().getHostName();
                onChanged();
                return this;
            }

            @Override
            public boolean hasHostAlias() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public String getHostAlias() {
                Object ref = this.hostAlias_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.hostAlias_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getHostAliasBytes() {
                Object ref = this.hostAlias_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.hostAlias_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setHostAlias(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.hostAlias_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder setHostAliasBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.hostAlias_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            /**
             * -3 is ~2, clearing the host_alias bit and restoring the default value.
             */
            public Builder clearHostAlias() {
                this.bitField0_ &= -3;
                this.hostAlias_ = basic_info_s.getDefaultInstance().getHostAlias();
                onChanged();
                return this;
            }

            @Override
            public boolean hasMac() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public String getMac() {
                Object ref = this.mac_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.mac_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getMacBytes() {
                Object ref = this.mac_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.mac_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Setting mac is what makes this builder's build() succeed.
             */
            public Builder setMac(String value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.mac_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder setMacBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.mac_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            /**
             * -5 is ~4. Clearing mac makes build() fail until it is set again.
             */
            public Builder clearMac() {
                this.bitField0_ &= -5;
                this.mac_ = basic_info_s.getDefaultInstance().getMac();
                onChanged();
                return this;
            }

            @Override
            public boolean hasIp() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public String getIp() {
                Object ref = this.ip_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.ip_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getIpBytes() {
                Object ref = this.ip_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.ip_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setIp(String value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.ip_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder setIpBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.ip_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            /**
             * -9 is ~8, clearing the ip bit and restoring the default value.
             */
            public Builder clearIp() {
                this.bitField0_ &= -9;
                this.ip_ = basic_info_s.getDefaultInstance().getIp();
                onChanged();
                return this;
            }

            @Override
            public boolean hasTime() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override
            public int getTime() {
                return this.time_;
            }

            public Builder setTime(int value) {
                this.bitField0_ |= 16;
                this.time_ = value;
                onChanged();
                return this;
            }

            /**
             * -17 is ~16, clearing only the time bit.
             */
            public Builder clearTime() {
                this.bitField0_ &= -17;
                this.time_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasOnline() {
                return (this.bitField0_ & 32) == 32;
            }

            @Override
            public int getOnline() {
                return this.online_;
            }

            public Builder setOnline(int value) {
                this.bitField0_ |= 32;
                this.online_ = value;
                onChanged();
                return this;
            }

            /**
             * -33 is ~32, clearing only the online bit.
             */
            public Builder clearOnline() {
                this.bitField0_ &= -33;
                this.online_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasAccessType() {
                return (this.bitField0_ & 64) == 64;
            }

            @Override
            public int getAccessType() {
                return this.accessType_;
            }

            public Builder setAccessType(int value) {
                this.bitField0_ |= 64;
                this.accessType_ = value;
                onChanged();
                return this;
            }

            /**
             * -65 is ~64, clearing only the access_type bit.
             */
            public Builder clearAccessType() {
                this.bitField0_ &= -65;
                this.accessType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasHostType() {
                return (this.bitField0_ & 128) == 128;
            }

            @Override
            public int getHostType() {
                return this.hostType_;
            }

            public Builder setHostType(int value) {
                this.bitField0_ |= 128;
                this.hostType_ = value;
                onChanged();
                return this;
            }

            /**
             * -129 is ~128, clearing only the host_type bit.
             */
            public Builder clearHostType() {
                this.bitField0_ &= -129;
                this.hostType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasHostManufactory() {
                return (this.bitField0_ & 256) == 256;
            }

            @Override
            public int getHostManufactory() {
                return this.hostManufactory_;
            }

            public Builder setHostManufactory(int value) {
                this.bitField0_ |= 256;
                this.hostManufactory_ = value;
                onChanged();
                return this;
            }

            /**
             * -257 is ~256, clearing only the host_manufactory bit.
             */
            public Builder clearHostManufactory() {
                this.bitField0_ &= -257;
                this.hostManufactory_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIsBlack() {
                return (this.bitField0_ & 512) == 512;
            }

            @Override
            public int getIsBlack() {
                return this.isBlack_;
            }

            public Builder setIsBlack(int value) {
                this.bitField0_ |= 512;
                this.isBlack_ = value;
                onChanged();
                return this;
            }

            /**
             * -513 is ~512, clearing only the is_black bit.
             */
            public Builder clearIsBlack() {
                this.bitField0_ &= -513;
                this.isBlack_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIsTrust() {
                return (this.bitField0_ & 1024) == 1024;
            }

            @Override
            public int getIsTrust() {
                return this.isTrust_;
            }

            public Builder setIsTrust(int value) {
                this.bitField0_ |= 1024;
                this.isTrust_ = value;
                onChanged();
                return this;
            }

            /**
             * -1025 is ~1024, clearing only the is_trust bit.
             */
            public Builder clearIsTrust() {
                this.bitField0_ &= -1025;
                this.isTrust_ = 0;
                onChanged();
                return this;
            }}}
    /**
     * Descriptor for basic_info_s, index 2 of the file's message types.
     */
    private static final Descriptors.Descriptor internal_static_basic_info_s_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_basic_info_s_fieldAccessorTable;
  /**
   * Descriptor for globle_qos_s, index 6 of the file's message types.
   */
  private static final Descriptors.Descriptor internal_static_globle_qos_s_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_globle_qos_s_fieldAccessorTable;

  /**
   * Global QoS settings: five optional int32 values. Used as field 2 of host_info_s.
   */
  public static final class globle_qos_s extends GeneratedMessage implements globle_qos_sOrBuilder {
    /**
     * Declared before PARSER, but the two do not depend on each other, so the order of these
     * static initializers is harmless.
     */
    private static final globle_qos_s defaultInstance = new globle_qos_s(true);
    /**
     * Tags: wan_reserved_down_percent 1 is 8, wan_rate_down 2 is 16, wan_rate_up 3 is 24, mode 4
     * is 32, enable 5 is 40.
     */
    public static final int ENABLE_FIELD_NUMBER = 5;
    public static Parser<globle_qos_s> PARSER = new AbstractParser<globle_qos_s>() {
      public globle_qos_s parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new globle_qos_s(input, extensionRegistry);
      }
    };
    public static final int MODE_FIELD_NUMBER = 4;
    public static final int WAN_RATE_DOWN_FIELD_NUMBER = 2;
    public static final int WAN_RATE_UP_FIELD_NUMBER = 3;
    public static final int WAN_RESERVED_DOWN_PERCENT_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Presence bits: 1 wan_reserved_down_percent, 2 wan_rate_down, 4 wan_rate_up, 8 mode, 16
     * enable.
     */
    private int bitField0_;
    private int enable_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private int mode_;
    private final UnknownFieldSet unknownFields;
    private int wanRateDown_;
    private int wanRateUp_;
    private int wanReservedDownPercent_;

    static {
      defaultInstance.initFields();
    }

    /**
     * Reads varint int32 fields; a repeated tag overwrites the earlier value, and unknown tags are
     * kept.
     */
    private globle_qos_s(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.initFields();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      boolean done = false;

      try {
        while (!done) {
          int result = input.readTag();
          switch (result) {
            case 0:
              done = true;
              break;
            case 8:
              this.bitField0_ |= 1;
              this.wanReservedDownPercent_ = input.readInt32();
              break;
            case 16:
              this.bitField0_ |= 2;
              this.wanRateDown_ = input.readInt32();
              break;
            case 24:
              this.bitField0_ |= 4;
              this.wanRateUp_ = input.readInt32();
              break;
            case 32:
              this.bitField0_ |= 8;
              this.mode_ = input.readInt32();
              break;
            case 40:
              this.bitField0_ |= 16;
              this.enable_ = input.readInt32();
              break;
            default:
              if (this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, result)) {
                break;
              }

              done = true;
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so unknownFields is always set before the constructor
        // exits.
        this.unknownFields = unknownFieldsBuilder.build();
        this.makeExtensionsImmutable();
      }
    }

    /**
     * Used by buildPartial, which fills every field and presence bit right after.
     */
    private globle_qos_s(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    private globle_qos_s(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public static Builder newBuilder(globle_qos_s prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix first and returns null at a clean end of stream.
     */
    public static globle_qos_s parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static globle_qos_s parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static globle_qos_s parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static globle_qos_s parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static globle_qos_s parseFrom(CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static globle_qos_s parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static globle_qos_s parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static globle_qos_s parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static globle_qos_s parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static globle_qos_s parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new Builder(parent);
    }

    public static globle_qos_s getDefaultInstance() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return UcMHostInfo.internal_static_globle_qos_s_descriptor;
    }

    /**
     * All five values start at 0; presence bits stay clear.
     */
    private void initFields() {
      this.wanReservedDownPercent_ = 0;
      this.wanRateDown_ = 0;
      this.wanRateUp_ = 0;
      this.mode_ = 0;
      this.enable_ = 0;
    }

    public int getEnable() {
      return this.enable_;
    }

    public globle_qos_s getDefaultInstanceForType() {
      return defaultInstance;
    }

    public int getMode() {
      return this.mode_;
    }

    public Parser<globle_qos_s> getParserForType() {
      return PARSER;
    }

    /**
     * Example: mode 1 and enable 1 set cost 4 bytes, two per small varint field, plus any unknown
     * fields.
     */
    public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
          size = 0 + CodedOutputStream.computeInt32Size(1, this.wanReservedDownPercent_);
        }

        if ((this.bitField0_ & 2) == 2) {
          size += CodedOutputStream.computeInt32Size(2, this.wanRateDown_);
        }

        if ((this.bitField0_ & 4) == 4) {
          size += CodedOutputStream.computeInt32Size(3, this.wanRateUp_);
        }

        if ((this.bitField0_ & 8) == 8) {
          size += CodedOutputStream.computeInt32Size(4, this.mode_);
        }

        if ((this.bitField0_ & 16) == 16) {
          size += CodedOutputStream.computeInt32Size(5, this.enable_);
        }

        size += this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
      }
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public int getWanRateDown() {
      return this.wanRateDown_;
    }

    public int getWanRateUp() {
      return this.wanRateUp_;
    }

    public int getWanReservedDownPercent() {
      return this.wanReservedDownPercent_;
    }

    public boolean hasEnable() {
      return (this.bitField0_ & 16) == 16;
    }

    public boolean hasMode() {
      return (this.bitField0_ & 8) == 8;
    }

    public boolean hasWanRateDown() {
      return (this.bitField0_ & 2) == 2;
    }

    public boolean hasWanRateUp() {
      return (this.bitField0_ & 4) == 4;
    }

    public boolean hasWanReservedDownPercent() {
      return (this.bitField0_ & 1) == 1;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return UcMHostInfo.internal_static_globle_qos_s_fieldAccessorTable.ensureFieldAccessorsInitialized(globle_qos_s.class, globle_qos_s.Builder.class);
    }

    /**
     * No required fields, so this always returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      } else if (isInitialized == 0) {
        return false;
      } else {
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Writes set fields in field number order 1 to 5, then unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      this.getSerializedSize();
      if ((this.bitField0_ & 1) == 1) {
        output.writeInt32(1, this.wanReservedDownPercent_);
      }

      if ((this.bitField0_ & 2) == 2) {
        output.writeInt32(2, this.wanRateDown_);
      }

      if ((this.bitField0_ & 4) == 4) {
        output.writeInt32(3, this.wanRateUp_);
      }

      if ((this.bitField0_ & 8) == 8) {
        output.writeInt32(4, this.mode_);
      }

      if ((this.bitField0_ & 16) == 16) {
        output.writeInt32(5, this.enable_);
      }

      this.getUnknownFields().writeTo(output);
    }

    /**
     * Mutable counterpart of globle_qos_s, with plain ints and the same presence bit layout.
     */
    public static final class Builder extends GeneratedMessage.Builder<globle_qos_s.Builder> implements globle_qos_sOrBuilder {
      private int bitField0_;
      private int enable_;
      private int mode_;
      private int wanRateDown_;
      private int wanRateUp_;
      private int wanReservedDownPercent_;

      private Builder() {
        this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        this.maybeForceBuilderInitialization();
      }

      private static globle_qos_s.Builder create() {
        return new globle_qos_s.Builder();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return UcMHostInfo.internal_static_globle_qos_s_descriptor;
      }

      private void maybeForceBuilderInitialization() {
        if (globle_qos_s.alwaysUseFieldBuilders) {
        }

      }

      /**
       * Never fails in practice, since the message has no required fields.
       */
      public globle_qos_s build() {
        globle_qos_s result = this.buildPartial();
        if (result.isInitialized()) {
          return result;
        } else {
          throw newUninitializedMessageException(result);
        }
      }

      /**
       * Copies values and carries each set presence bit into the result.
       */
      public globle_qos_s buildPartial() {
        globle_qos_s result = new globle_qos_s(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
          to_bitField0_ = 0 | 1;
        }

        result.wanReservedDownPercent_ = this.wanReservedDownPercent_;
        if ((from_bitField0_ & 2) == 2) {
          to_bitField0_ |= 2;
        }

        result.wanRateDown_ = this.wanRateDown_;
        if ((from_bitField0_ & 4) == 4) {
          to_bitField0_ |= 4;
        }

        result.wanRateUp_ = this.wanRateUp_;
        if ((from_bitField0_ & 8) == 8) {
          to_bitField0_ |= 8;
        }

        result.mode_ = this.mode_;
        if ((from_bitField0_ & 16) == 16) {
          to_bitField0_ |= 16;
        }

        result.enable_ = this.enable_;
        result.bitField0_ = to_bitField0_;
        this.onBuilt();
        return result;
      }

      /**
       * -2, -3, -5, -9 and -17 are ~1, ~2, ~4, ~8 and ~16, so each step clears one presence bit.
       */
      public globle_qos_s.Builder clear() {
        super.clear();
        this.wanReservedDownPercent_ = 0;
        this.bitField0_ &= -2;
        this.wanRateDown_ = 0;
        this.bitField0_ &= -3;
        this.wanRateUp_ = 0;
        this.bitField0_ &= -5;
        this.mode_ = 0;
        this.bitField0_ &= -9;
        this.enable_ = 0;
        this.bitField0_ &= -17;
        return this;
      }

      public globle_qos_s.Builder clearEnable() {
        this.bitField0_ &= -17;
        this.enable_ = 0;
        this.onChanged();
        return this;
      }

      public globle_qos_s.Builder clearMode() {
        this.bitField0_ &= -9;
        this.mode_ = 0;
        this.onChanged();
        return this;
      }

      public globle_qos_s.Builder clearWanRateDown() {
        this.bitField0_ &= -3;
        this.wanRateDown_ = 0;
        this.onChanged();
        return this;
      }

      public globle_qos_s.Builder clearWanRateUp() {
        this.bitField0_ &= -5;
        this.wanRateUp_ = 0;
        this.onChanged();
        return this;
      }

      public globle_qos_s.Builder clearWanReservedDownPercent() {
        this.bitField0_ &= -2;
        this.wanReservedDownPercent_ = 0;
        this.onChanged();
        return this;
      }

      /**
       * Copies through a partial build into a new builder.
       */
      public Builder clone() {
        return create().mergeFrom(this.buildPartial());
      }

      public globle_qos_s getDefaultInstanceForType() {
        return globle_qos_s.getDefaultInstance();
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return UcMHostInfo.internal_static_globle_qos_s_descriptor;
      }

      public int getEnable() {
        return this.enable_;
      }

      public int getMode() {
        return this.mode_;
      }

      public int getWanRateDown() {
        return this.wanRateDown_;
      }

      public int getWanRateUp() {
        return this.wanRateUp_;
      }

      public int getWanReservedDownPercent() {
        return this.wanReservedDownPercent_;
      }

      public boolean hasEnable() {
        return (this.bitField0_ & 16) == 16;
      }

      public boolean hasMode() {
        return (this.bitField0_ & 8) == 8;
      }

      public boolean hasWanRateDown() {
        return (this.bitField0_ & 2) == 2;
      }

      public boolean hasWanRateUp() {
        return (this.bitField0_ & 4) == 4;
      }

      public boolean hasWanReservedDownPercent() {
        return (this.bitField0_ & 1) == 1;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return UcMHostInfo.internal_static_globle_qos_s_fieldAccessorTable.ensureFieldAccessorsInitialized(globle_qos_s.class, globle_qos_s.Builder.class);
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses from the stream and merges the result; on error, the partial message is merged in
       * finally before rethrowing.
       */
      public globle_qos_s.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        globle_qos_s parsedMessage = null;

        try {
          parsedMessage = globle_qos_s.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (globle_qos_s) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      /**
       * Each field set in other overwrites ours, and unset ones leave ours alone.
       */
      public globle_qos_s.Builder mergeFrom(globle_qos_s other) {
        if (other == globle_qos_s.getDefaultInstance()) {
          return this;
        } else {
          if (other.hasWanReservedDownPercent()) {
            this.setWanReservedDownPercent(other.getWanReservedDownPercent());
          }

          if (other.hasWanRateDown()) {
            this.setWanRateDown(other.getWanRateDown());
          }

          if (other.hasWanRateUp()) {
            this.setWanRateUp(other.getWanRateUp());
          }

          if (other.hasMode()) {
            this.setMode(other.getMode());
          }

          if (other.hasEnable()) {
            this.setEnable(other.getEnable());
          }

          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }
      }

      public globle_qos_s.Builder mergeFrom(Message other) {
        if (other instanceof globle_qos_s) {
          return this.mergeFrom((globle_qos_s)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Sets the value and bit 16 together, so enable 0 is still written once set.
       */
      public globle_qos_s.Builder setEnable(int value) {
        this.bitField0_ |= 16;
        this.enable_ = value;
        this.onChanged();
        return this;
      }

      public globle_qos_s.Builder setMode(int value) {
        this.bitField0_ |= 8;
        this.mode_ = value;
        this.onChanged();
        return this;
      }

      public globle_qos_s.Builder setWanRateDown(int value) {
        this.bitField0_ |= 2;
        this.wanRateDown_ = value;
        this.onChanged();
        return this;
      }

      public globle_qos_s.Builder setWanRateUp(int value) {
        this.bitField0_ |= 4;
        this.wanRateUp_ = value;
        this.onChanged();
        return this;
      }

      /**
       * Sets the value and bit 1 together.
       */
      public globle_qos_s.Builder setWanReservedDownPercent(int value) {
        this.bitField0_ |= 1;
        this.wanReservedDownPercent_ = value;
        this.onChanged();
        return this;
      }}}

    static {
        // Serialized file descriptor, passed to the library as is. The parsers above dispatch on
        // fixed tags while reflection uses this descriptor, so the two must describe the same
        // fields.
        String[] descriptorData = {
                "\n\024uc_m_host_info.proto\"Q\n\013host_info_s\022&\n" +
                "\thost_info\030\001 \003(\0132\023.host_info_single_s\022\032\n" +
                "\003qos\030\002 \001(\0132\r.globle_qos_s\"\245\001\n\022host_info_" +
                "single_s\022\024\n\014curr_up_rate\030\001 \001(\005\022\026\n\016curr_d" +
                "own_rate\030\002 \001(\005\022!\n\nbasic_info\030\003 \001(\0132\r.bas" +
                "ic_info_s\022\035\n\010qos_rule\030\004 \001(\0132\013.qos_rule_s" +
                "\022\037\n\tflow_info\030\005 \003(\0132\014.flow_info_s\"\322\001\n\014ba" +
                "sic_info_s\022\021\n\thost_name\030\001 \001(\t\022\022\n\nhost_al" +
                "ias\030\002 \001(\t\022\013\n\003mac\030\003 \002(\t\022\n\n\002ip\030\004 \001(\t\022\014\n\004ti" +
                "me\030\005 \001(\005\022\016\n\006online\030\006 \001(\005\022\023\n\013access_type\030" +
                "\007 \001(\005\022\021\n\thost_type\030\010 \001(\005\022\030\n\020host_manufac" +
                "tory\030\t \001(\005\022\020\n\010is_black\030\n \001(\005\022\020\n\010is_trust" +
                "\030\013 \001(\005\"c\n\nqos_rule_s\022\020\n\010limit_up\030\001 \001(\002\022\022" +
                "\n\nlimit_down\030\002 \001(\002\022\020\n\010dev_mode\030\003 \001(\005\022\035\n\010" +
                "priority\030\004 \001(\0132\013.priority_s\"\205\002\n\npriority" +
                "_s\022\025\n\rcommunication\030\001 \001(\005\022\013\n\003p2p\030\002 \001(\005\022\024" +
                "\n\014client_video\030\003 \001(\005\022\026\n\016internet_music\030\004" +
                " \001(\005\022\025\n\rinternet_game\030\005 \001(\005\022\023\n\013mobile_ga" +
                "me\030\006 \001(\005\022\020\n\010web_game\030\007 \001(\005\022\027\n\017battle_pla" +
                "tform\030\010 \001(\005\022\022\n\nstock_band\030\t \001(\005\022\023\n\013mobil" +
                "e_life\030\n \001(\005\022\027\n\017common_protocol\030\013 \001(\005\022\014\n" +
                "\004http\030\014 \001(\005\"A\n\013flow_info_s\022\020\n\010up_bytes\030\001" +
                " \001(\003\022\022\n\ndown_bytes\030\002 \001(\003\022\014\n\004time\030\003 \001(\003\"{" +
                "\n\014globle_qos_s\022!\n\031wan_reserved_down_perc" +
                "ent\030\001 \001(\005\022\025\n\rwan_rate_down\030\002 \001(\005\022\023\n\013wan_" +
                "rate_up\030\003 \001(\005\022\014\n\004mode\030\004 \001(\005\022\016\n\006enable\030\005 " +
                "\001(\005BR\nCcom.pelretra.pelretraRouter.netwo" +
                "rk.net.data.protocal.localprotobufB\013UcMH" +
                "ostInfo"
        };
        // Callback the library calls with the built descriptor. Returning null means there is no
        // extension registry to fill in.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                UcMHostInfo.descriptor = fileDescriptor;
                return null;
            }
        };
        // Builds the file descriptor with no dependency files. The assigner runs during this call,
        // so getDescriptor() is non-null by the next statement.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        // Message types are taken by position. Indices 0 to 6 must follow the descriptor's
        // declaration order: host_info_s, host_info_single_s, basic_info_s, qos_rule_s,
        // priority_s, flow_info_s, globle_qos_s.
        internal_static_host_info_s_descriptor = getDescriptor().getMessageTypes().get(0);
        // Names are matched by position to the descriptor's fields. On first use,
        // ensureFieldAccessorsInitialized finds methods such as getHostInfoList and hasQos by
        // reflection from them.
        internal_static_host_info_s_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_host_info_s_descriptor, new String[]{"HostInfo", "Qos"});
        internal_static_host_info_single_s_descriptor = getDescriptor().getMessageTypes().get(1);
        // Five names, one per host_info_single_s field in field order; their accessors must exist
        // on both the message and its Builder.
        internal_static_host_info_single_s_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_host_info_single_s_descriptor, new String[]{"CurrUpRate", "CurrDownRate", "BasicInfo", "QosRule", "FlowInfo"});
        internal_static_basic_info_s_descriptor = getDescriptor().getMessageTypes().get(2);
        // Eleven names in field number order, so Mac at position three lines up with field 3.
        internal_static_basic_info_s_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_basic_info_s_descriptor, new String[]{"HostName", "HostAlias", "Mac", "Ip", "Time", "Online", "AccessType", "HostType", "HostManufactory", "IsBlack", "IsTrust"});
        internal_static_qos_rule_s_descriptor = getDescriptor().getMessageTypes().get(3);
        // Four names for qos_rule_s in field order: two floats, the mode and the nested priority.
        internal_static_qos_rule_s_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_qos_rule_s_descriptor, new String[]{"LimitUp", "LimitDown", "DevMode", "Priority"});
        internal_static_priority_s_descriptor = getDescriptor().getMessageTypes().get(4);
        // Twelve names in field number order, matching the twelve presence bits of priority_s.
        internal_static_priority_s_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_priority_s_descriptor, new String[]{"Communication", "P2P", "ClientVideo", "InternetMusic", "InternetGame", "MobileGame", "WebGame", "BattlePlatform", "StockBand", "MobileLife", "CommonProtocol", "Http"});
        internal_static_flow_info_s_descriptor = getDescriptor().getMessageTypes().get(5);
        // Three names for flow_info_s in field order: up bytes, down bytes, time.
        internal_static_flow_info_s_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_flow_info_s_descriptor, new String[]{"UpBytes", "DownBytes", "Time"});
        internal_static_globle_qos_s_descriptor = getDescriptor().getMessageTypes().get(6);
        // Five names for globle_qos_s in field order, with WanReservedDownPercent first as field
        // 1.
        internal_static_globle_qos_s_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_globle_qos_s_descriptor, new String[]{"WanReservedDownPercent", "WanRateDown", "WanRateUp", "Mode", "Enable"});
    }
}
