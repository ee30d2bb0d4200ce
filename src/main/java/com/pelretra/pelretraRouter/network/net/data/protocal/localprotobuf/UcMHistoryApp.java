/*
 * Defines six protocol buffer message types that carry per-device application usage history and an
 * acknowledgement wrapping it. Each message is an immutable class paired with a Builder and a
 * read-only OrBuilder interface. The outer static block builds one file descriptor from embedded
 * schema data and binds each message's descriptor and reflection table by list position. Data
 * enters through each class's PARSER, which reads tagged fields from a stream into a new message,
 * and leaves through writeTo, which first memoizes getSerializedSize. The messages nest app_time
 * in history_app, history_app in user_history_app, user_history_app in users_app, and users_app
 * optionally in history_app_common_ack, while history_app_mac stands alone.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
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
 * Outer holder for the shared file descriptor and the per-message descriptors and accessor tables.
 * Every nested message and builder reads these statics through getDescriptor and
 * internalGetFieldAccessorTable, so they are usable only after this class's static block has
 * finished.
 */
public final class UcMHistoryApp {
    /**
     * Each descriptor and accessor-table pair below is assigned in the static block by position in
     * the file's message list: history_app_mac is 0, app_time 1, history_app 2, user_history_app
     * 3, users_app 4 and history_app_common_ack 5. Changing the schema data without adjusting
     * these indexes would bind a class to another message's descriptor.
     */
    private static final Descriptors.Descriptor
            internal_static_app_time_descriptor;
    /**
     * The accessor tables start out holding only field names; ensureFieldAccessorsInitialized
     * later resolves those names to the message and builder methods on first reflective use, which
     * is why the field is not final.
     */
    private static GeneratedMessage.FieldAccessorTable
            internal_static_app_time_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_history_app_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_history_app_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_history_app_common_ack_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_history_app_common_ack_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_history_app_mac_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_history_app_mac_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_user_history_app_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_user_history_app_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_users_app_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_users_app_fieldAccessorTable;

    /**
     * Private so the class is never instantiated; it exists only to hold static members and the
     * nested message types.
     */
    private UcMHistoryApp() {
    }

    /**
     * Leaves the registry unchanged because the body is empty; callers may still invoke it as part
     * of a uniform setup sequence without effect.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }

    /**
     * Returns the file descriptor stored by the assigner during static initialization; the index
     * lookups in the static block depend on it being set first.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Written exactly once, from the assigner callback in the static block, and null before that
     * callback runs.
     */
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized schema for all six messages, split into concatenated string pieces. It is
        // parsed as a single unit by internalBuildGeneratedFileFrom, so the pieces cannot be
        // edited on their own without corrupting the whole.
        String[] descriptorData = {
                "\n\026uc_m_history_app.proto\"\036\n\017history_app_" +
                        "mac\022\013\n\003mac\030\001 \003(\t\"0\n\010app_time\022\022\n\nstart_t" +
                        "ime\030\001 \001(\005\022\020\n\010end_time\030\002 \001(\005\"<\n\013history_a" +
                        "pp\022\020\n\010app_name\030\001 \001(\t\022\033\n\010app_time\030\002 \003(\0132\t." +
                        "app_time\"?\n\020user_history_app\022\013\n\003mac\030\001 \002(\t" +
                        "\022\036\n\010app_info\030\002 \003(\0132\014.history_app\"5\n\tuser" +
                        "s_app\022(\n\ruser_app_info\030\001 \003(\0132\021.user_histo" +
                        "ry_app\"N\n\026history_app_common_ack\022\020\n\010err_c" +
                        "ode\030\001 \002(\005\022\"\n\016users_app_info\030\002 \001(\0132\n.users" +
                        "_app"
        };
        // Callback that receives the built file descriptor and stores it in descriptor, which is
        // what lets getDescriptor serve the message lookups immediately after the build call.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // Returning null supplies no extension registry, so no re-parsing of
                        // options takes place after the descriptor is built.
                        return null;
                    }
                };
        // Builds the file descriptor with an empty dependency array and hands it to the assigner;
        // all the getMessageTypes lookups below require this call to have completed.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                }, assigner);
        // Position 0 is history_app_mac; its table lists one CamelCase name per field in field
        // order, used to find accessor methods reflectively.
        internal_static_history_app_mac_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The single name Mac maps to the repeated mac field, so reflective calls resolve to the
        // getMacList family of methods.
        internal_static_history_app_mac_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_history_app_mac_descriptor,
                new String[]{"Mac",});
        // Position 1 is app_time, whose two names map to the start_time and end_time fields in
        // field-number order.
        internal_static_app_time_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_app_time_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_app_time_descriptor,
                new String[]{"StartTime", "EndTime",});
        // Position 2 is history_app, with AppName for field 1 and AppTime for the repeated nested
        // field 2.
        internal_static_history_app_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_history_app_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_history_app_descriptor,
                new String[]{"AppName", "AppTime",});
        // Position 3 is user_history_app, with Mac for the required field 1 and AppInfo for the
        // repeated history_app entries.
        internal_static_user_history_app_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_user_history_app_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_user_history_app_descriptor,
                new String[]{"Mac", "AppInfo",});
        // Position 4 is users_app, which has only the repeated UserAppInfo field.
        internal_static_users_app_descriptor =
                getDescriptor().getMessageTypes().get(4);
        internal_static_users_app_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_users_app_descriptor,
                new String[]{"UserAppInfo",});
        // Position 5 is history_app_common_ack; ErrCode is the required field 1 and UsersAppInfo
        // the optional nested message in field 2.
        internal_static_history_app_common_ack_descriptor =
                getDescriptor().getMessageTypes().get(5);
        internal_static_history_app_common_ack_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_history_app_common_ack_descriptor,
                new String[]{"ErrCode", "UsersAppInfo",});
    }

    /**
     * Read-only view implemented by both history_app_mac and its Builder, so code that only reads
     * the mac list can accept either without building a message first.
     */
    public interface history_app_macOrBuilder extends
            // @@protoc_insertion_point(interface_extends:history_app_mac)
            MessageOrBuilder {

        /**
         * <code>repeated string mac = 1;</code>
         */
        ProtocolStringList getMacList();

        /**
         * <code>repeated string mac = 1;</code>
         */
        int getMacCount();

        /**
         * <code>repeated string mac = 1;</code>
         */
        String getMac(int index);

        /**
         * <code>repeated string mac = 1;</code>
         */
        ByteString
        getMacBytes(int index);
    }

    /**
     * Protobuf type {@code history_app_mac}
     */
    public static final class history_app_mac extends
            GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:history_app_mac)
            history_app_macOrBuilder {
        /**
         * Java serialization of this message passes through writeReplace, so the class's own field
         * layout is not what ends up in the serialized stream.
         */
        private static final long serialVersionUID = 0L;

        // Use history_app_mac.newBuilder() to construct.
        private history_app_mac(
                GeneratedMessage.Builder<?> builder) {
            // Used by buildPartial: takes the builder's unknown fields so tags this class does not
            // recognise survive into the message; field values are assigned by buildPartial after
            // this constructor returns.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Only used for the default instance; the flag is ignored and fields are filled afterwards
         * by initFields in the static block.
         */
        private history_app_mac(boolean noInit) {
            this.unknownFields =
                    UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared empty message; builders compare against it by identity in mergeFrom to skip work,
         * and parsing always produces new instances rather than this one.
         */
        private static final history_app_mac defaultInstance;

        public static history_app_mac getDefaultInstance() {
            return defaultInstance;
        }

        public history_app_mac getDefaultInstanceForType() {
            return defaultInstance;
        }

        static {
            // Created with the no-init constructor and then given default field values, so the
            // default instance has an empty mac list and no unknown fields.
            defaultInstance = new history_app_mac(true);
            defaultInstance.initFields();
        }

        /**
         * Holds fields whose tags this class does not know; they are kept so writeTo emits them
         * unchanged after the known fields.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * Tri-state cache for isInitialized: -1 not yet computed, 0 known false, 1 known true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached wire size, -1 until first computed; the message is immutable, so the first result
         * stays valid for its lifetime.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Entry point for every parseFrom and parseDelimitedFrom overload; parsePartialFrom only
         * runs the stream constructor and does not check required fields, which the parseFrom
         * wrappers do afterwards.
         */
        public static Parser<history_app_mac> PARSER = new AbstractParser<history_app_mac>() {
            public history_app_mac parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new history_app_mac(input, extensionRegistry);
            }
        };

        /**
         * Lets generic protobuf code obtain the parser from an instance, for example when reading
         * this type as a nested message.
         */
        @Override
        public Parser<history_app_mac> getParserForType() {
            return PARSER;
        }

        // repeated string mac = 1;
        public static final int MAC_FIELD_NUMBER = 1;
        /**
         * Each entry may be held as a String or as raw bytes; it starts as the shared empty list
         * and is replaced by a fresh list only when the first mac is parsed.
         */
        private LazyStringList mac_;

        /**
         * Reads tags in a loop until the end of input (tag 0) or until parseUnknownField reports
         * an end-group tag; each tag 10 appends one mac in the order received.
         */
        private history_app_mac(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set before reading so absent fields keep their default values.
            initFields();
            // Bit 0x1 records that mac_ has been swapped for a new mutable list, so the shared
            // empty default list is never appended to.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 once the input is exhausted, which the case 0 branch turns
                    // into loop exit.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unrecognised tags are stored into the local unknown-field builder; a
                        // false return, seen at an end-group tag, stops parsing without error.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2, computed as 1 << 3 | 2 = 10: a
                        // length-prefixed string. The bytes are stored as read and converted to
                        // String only when a getter asks.
                        case 10: {
                            ByteString bs = input.readBytes();
                            // On the first mac seen, the default list is replaced by a new list
                            // and the bit is set so later macs reuse it.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                mac_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            mac_.add(bs);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // A malformed stream attaches the partly filled message to the exception, so
                // Builder.mergeFrom can still merge whatever was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are converted into InvalidProtocolBufferException carrying
                // the same partial message, so callers handle one exception type.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message ends with an
                // unmodifiable mac list and built unknown fields.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    mac_ = mac_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Static access to this message's descriptor, taken from the outer class's position-0
         * binding.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_history_app_mac_descriptor;
        }

        /**
         * Binds the shared accessor table to this class and its Builder on first call; reflective
         * getField and setField go through the returned table.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_history_app_mac_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            history_app_mac.class,
                            Builder.class);
        }

        // repeated string mac = 1;
        public ProtocolStringList
        getMacList() {
            // Returns the stored list itself without copying; after parsing or building it is an
            // unmodifiable view or the default empty list.
            return mac_;
        }

        public int getMacCount() {
            // Counts all entries, including duplicates; an empty message returns 0.
            return mac_.size();
        }

        public String getMac(int index) {
            // An index outside 0 to count minus 1 makes the list throw; a stored byte form is
            // converted to a String on access.
            return mac_.get(index);
        }

        public ByteString
        getMacBytes(int index) {
            // Returns the entry in byte form, the same form that writeTo and getSerializedSize
            // use.
            return mac_.getByteString(index);
        }

        private void initFields() {
            // Default for the field is an empty list; called before parsing and when the default
            // instance is set up.
            mac_ = LazyStringArrayList.EMPTY;
        }

        /**
         * With no required fields here, after the cache check the result is set to 1 and true is
         * returned; the cache is never set to 0 in this class.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Called first so the memoized size is populated before any bytes are written.
            getSerializedSize();
            // Each mac is written as field 1 in list order, duplicates included, followed by the
            // unknown fields.
            for (int i = 0; i < mac_.size(); i++) {
                output.writeBytes(1, mac_.getByteString(i));
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Sums each entry's length prefix and bytes, then one tag byte per entry. Example: macs
         * "aa" and "bbb" give 1+2 plus 1+3 = 7 data bytes, plus 2 tag bytes, so 9 before unknown
         * fields.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            {
                int dataSize = 0;
                for (int i = 0; i < mac_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(mac_.getByteString(i));
                }
                size += dataSize;
                // Tag 10 fits in a single byte, so one byte per entry covers all tags for this
                // field.
                size += 1 * getMacList().size();
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Defers Java serialization to the superclass, which substitutes a replacement object
         * holding the message in serialized form.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Every parseFrom overload delegates to PARSER, which parses the whole input and then
         * checks isInitialized, reporting missing required fields with
         * InvalidProtocolBufferException; this message has no required fields.
         */
        public static history_app_mac parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static history_app_mac parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static history_app_mac parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static history_app_mac parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static history_app_mac parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static history_app_mac parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another on one stream; returns null when the stream is already at its end.
         */
        public static history_app_mac parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static history_app_mac parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static history_app_mac parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static history_app_mac parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts from an empty builder whose mac list is the shared empty list.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype by merging it into a fresh builder; the new builder shares the
         * prototype's list until its first change.
         */
        public static Builder newBuilder(history_app_mac prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Equivalent to newBuilder(this): a builder seeded with this message's contents.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Creates a builder nested under a parent builder; onChanged here then notifies that
         * parent so its cached state is refreshed.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Protobuf type {@code history_app_mac}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:history_app_mac)
                history_app_macOrBuilder {
            // Construct using com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMHistoryApp.history_app_mac.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Bit 0x1 set means mac_ is a private mutable copy owned by this builder; clear means
             * the list may be shared with a built message or the default and must be copied before
             * any change.
             */
            private int bitField0_;
            private LazyStringList mac_ = LazyStringArrayList.EMPTY;

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_history_app_mac_descriptor;
            }

            /**
             * Empty because the only field is a string list, which needs no nested field builder.
             */
            private void maybeForceBuilderInitialization() {
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_history_app_mac_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                history_app_mac.class,
                                Builder.class);
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets to the shared empty list and clears the ownership bit, so the next addition
             * makes a fresh copy first.
             */
            public Builder clear() {
                super.clear();
                mac_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public Builder clone() {
                // Builds a partial message and merges it into a new builder, so the clone and this
                // builder share only a frozen list, which either copies before changing.
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_history_app_mac_descriptor;
            }

            public history_app_mac getDefaultInstanceForType() {
                return history_app_mac.getDefaultInstance();
            }

            /**
             * Like buildPartial but rejects a result that fails isInitialized; for this message
             * the check cannot fail, since isInitialized has no failing branch.
             */
            public history_app_mac build() {
                history_app_mac result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Freezes mac_ into an unmodifiable view and clears ownership, so the new message and
             * this builder share one list and any later builder change copies it first.
             */
            public history_app_mac buildPartial() {
                history_app_mac result = new
                        history_app_mac(this);
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    mac_ = mac_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.mac_ = mac_;
                onBuilt();
                return result;
            }

            /**
             * Uses the typed merge when other is the same message type and otherwise falls back to
             * the superclass's reflective field-by-field merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof history_app_mac) {
                    return mergeFrom((history_app_mac) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends the other message's macs after this builder's own. Example: builder [a]
             * merged with [b, c] becomes [a, b, c]. An empty builder adopts the other list without
             * copying and marks it unowned.
             */
            public Builder mergeFrom(history_app_mac other) {
                if (other == history_app_mac.getDefaultInstance())
                    return this;
                if (!other.mac_.isEmpty()) {
                    if (mac_.isEmpty()) {
                        mac_ = other.mac_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureMacIsMutable();
                        mac_.addAll(other.mac_);
                    }
                    onChanged();
                }
                // Unknown fields from the other message are merged as well, so unrecognised tags
                // survive the merge.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * No required fields, so the builder is always considered complete.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one message from the stream and merges it into this builder.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                history_app_mac parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the partial message carried by the exception is kept so
                    // the finally block merges it before the exception propagates; the builder
                    // thus retains the fields read so far.
                    parsedMessage = (history_app_mac) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copy-on-write: if the list is not owned, replace it with a new LazyStringArrayList
             * copy and mark it owned. Every mutator calls this before touching mac_.
             */
            private void ensureMacIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    mac_ = new LazyStringArrayList(mac_);
                    bitField0_ |= 0x00000001;
                }
            }

            // repeated string mac = 1;
            public ProtocolStringList
            getMacList() {
                // Wrapped as unmodifiable so callers cannot change the list behind the ownership
                // bit.
                return mac_.getUnmodifiableView();
            }

            public int getMacCount() {
                return mac_.size();
            }

            public String getMac(int index) {
                return mac_.get(index);
            }

            public ByteString
            getMacBytes(int index) {
                return mac_.getByteString(index);
            }

            public Builder setMac(
                    int index, String value) {
                // Null values are rejected before any copy is made, so a failed call leaves the
                // builder unchanged; the index must already exist in the list.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMacIsMutable();
                mac_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addMac(
                    String value) {
                // Null is rejected; any other value, including an empty string or a duplicate, is
                // appended.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMacIsMutable();
                mac_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllMac(
                    Iterable<String> values) {
                // Ensures ownership first, then appends every value in iteration order through the
                // superclass helper.
                ensureMacIsMutable();
                super.addAll(values, mac_);
                onChanged();
                return this;
            }

            public Builder clearMac() {
                // Restores the shared empty list and drops ownership rather than clearing in
                // place, so a list shared with a built message is not disturbed.
                mac_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            public Builder addMacBytes(
                    ByteString value) {
                // Stores the bytes without UTF-8 validation; getMac later decodes them when read
                // as a String.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMacIsMutable();
                mac_.add(value);
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:history_app_mac)
        }
    }

    /**
     * Read-only view of app_time implemented by both the message and its Builder; each has-method
     * reports whether its field was explicitly set.
     */
    public interface app_timeOrBuilder extends
            // @@protoc_insertion_point(interface_extends:app_time)
            MessageOrBuilder {

        /**
         * <code>optional int32 start_time = 1;</code>
         */
        boolean hasStartTime();

        /**
         * <code>optional int32 start_time = 1;</code>
         */
        int getStartTime();

        /**
         * <code>optional int32 end_time = 2;</code>
         */
        boolean hasEndTime();

        /**
         * <code>optional int32 end_time = 2;</code>
         */
        int getEndTime();
    }

    /**
     * Protobuf type {@code app_time}
     */
    public static final class app_time extends
            GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:app_time)
            app_timeOrBuilder {
        /**
         * As with every message here, Java serialization goes through writeReplace rather than
         * this class's field layout.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Used by parseFrom and by history_app when reading each embedded app_time;
         * parsePartialFrom runs the stream constructor without any required-field check.
         */
        public static Parser<app_time> PARSER = new AbstractParser<app_time>() {
            public app_time parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new app_time(input, extensionRegistry);
            }
        };
        /**
         * Shared empty instance with neither field present; mergeFrom returns immediately when
         * handed this exact object.
         */
        private static final app_time defaultInstance;

        static {
            defaultInstance = new app_time(true);
            defaultInstance.initFields();
        }

        /**
         * Unknown fields kept so tags this class does not recognise are re-emitted by writeTo.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * Cache for isInitialized: -1 unknown, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached serialized size, -1 until first computed.
         */
        private int memoizedSerializedSize = -1;
        // optional int32 end_time = 2;
        public static final int END_TIME_FIELD_NUMBER = 2;
        // Use app_time.newBuilder() to construct.
        private app_time(
                GeneratedMessage.Builder<?> builder) {
            // Called from buildPartial, which then copies field values and presence bits into the
            // new message.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance; fields are set afterwards by initFields.
         */
        private app_time(boolean noInit) {
            this.unknownFields =
                    UnknownFieldSet.getDefaultInstance();
        }

        public static app_time getDefaultInstance() {
            return defaultInstance;
        }

        public app_time getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Lets generic code parse this type from an instance, for example as a nested message.
         */
        public Parser<app_time> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 start_time was set, 0x2 end_time was set. Getters return 0 for unset
         * fields, so only the has-methods tell an explicit 0 apart from absence.
         */
        private int bitField0_;
        // optional int32 start_time = 1;
        public static final int START_TIME_FIELD_NUMBER = 1;
        /**
         * Value of field 1; meaningful only when bit 0x1 is set.
         */
        private int startTime_;

        /**
         * Reads varint fields until end of input or an end-group tag; a field repeated on the wire
         * keeps its last value.
         */
        private app_time(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Both values start at 0 before reading, so a missing field reads as 0.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0 (varint), since 1 << 3 | 0 = 8.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            // The presence bit is set before reading, so a later read failure
                            // still leaves the field marked present in the partial message.
                            startTime_ = input.readInt32();
                            break;
                        }
                        // Tag 16 is field 2 as a varint, 2 << 3 = 16; a second occurrence
                        // overwrites the first.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            endTime_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached so Builder.mergeFrom can merge what was
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure, so even a partial message has its unknown fields
                // built.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Static access to the position-1 descriptor bound in the outer static block.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_app_time_descriptor;
        }

        /**
         * Binds the accessor table to this class and its Builder on first reflective use.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_app_time_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            app_time.class,
                            Builder.class);
        }

        // optional int32 start_time = 1;
        public boolean hasStartTime() {
            // True only if field 1 was read or set, even when its value is 0.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getStartTime() {
            // Returns 0 when absent; check hasStartTime to distinguish that from an explicit 0.
            return startTime_;
        }

        // optional int32 end_time = 2;
        private int endTime_;

        public boolean hasEndTime() {
            // True only if field 2 was read or set.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getEndTime() {
            return endTime_;
        }

        /**
         * Both fields default to 0; presence bits are left clear, so defaults count as absent.
         */
        private void initFields() {
            startTime_ = 0;
            endTime_ = 0;
        }

        /**
         * No required fields, so after the cache check the answer is set to 1 and true is
         * returned.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Populates the memoized size first, as every writeTo here does.
            getSerializedSize();
            // Writes only fields whose presence bit is set: an unset field is omitted even though
            // its value is 0, while an explicitly set 0 is written.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, startTime_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, endTime_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Counts one tag byte plus the varint for each present field. Example: start 100 gives 1+1
         * = 2; end -1 gives 1+10 = 11, since negative int32 values take ten varint bytes; total
         * 13.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, startTime_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, endTime_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization is delegated to the superclass replacement object.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Parses the whole input through PARSER; with no required fields, any well-formed input
         * succeeds.
         */
        public static app_time parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static app_time parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static app_time parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static app_time parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static app_time parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static app_time parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a length prefix and then one app_time, or returns null at end of stream.
         */
        public static app_time parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static app_time parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static app_time parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static app_time parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts from a builder with both values 0 and neither marked present.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the prototype's present fields into a fresh builder.
         */
        public static Builder newBuilder(app_time prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder created under a parent, such as a nested field builder of history_app, which it
         * notifies on change.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Protobuf type {@code app_time}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:app_time)
                app_timeOrBuilder {
            /**
             * Presence bits mirror the message's: 0x1 start_time set, 0x2 end_time set.
             */
            private int bitField0_;
            // optional int32 start_time = 1;
            private int startTime_;
            // optional int32 end_time = 2;
            private int endTime_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_app_time_descriptor;
            }

            /**
             * Empty because neither field is a nested message needing a field builder.
             */
            private void maybeForceBuilderInitialization() {
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_app_time_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                app_time.class,
                                Builder.class);
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Zeroes both values and clears both presence bits, returning the builder to the
             * default state.
             */
            public Builder clear() {
                super.clear();
                startTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                endTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                // Copies through a partial build, so the clone carries the same values and
                // presence bits.
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_app_time_descriptor;
            }

            public app_time getDefaultInstanceForType() {
                return app_time.getDefaultInstance();
            }

            /**
             * Rejects results failing isInitialized; app_time's check has no failing branch.
             */
            public app_time build() {
                app_time result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies both values unconditionally but only the presence bits that are set, so the
             * message's has-methods match the builder's.
             */
            public app_time buildPartial() {
                app_time result = new app_time(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.startTime_ = startTime_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.endTime_ = endTime_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Typed merge for app_time, reflective merge in the superclass for any other message
             * type.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof app_time) {
                    return mergeFrom((app_time) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites only the fields the other message has set. Example: this builder with
             * start 5 and end 9, merged with one having only end 12, becomes start 5 and end 12.
             */
            public Builder mergeFrom(app_time other) {
                if (other == app_time.getDefaultInstance()) return this;
                if (other.hasStartTime()) {
                    setStartTime(other.getStartTime());
                }
                if (other.hasEndTime()) {
                    setEndTime(other.getEndTime());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * No required fields, so always complete.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one app_time from the stream and merges it in.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                app_time parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Keeps the partial result from the exception so the finally block still
                    // merges it before rethrowing.
                    parsedMessage = (app_time) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            // optional int32 start_time = 1;
            public boolean hasStartTime() {
                // Reflects setStartTime or a merge, not whether the value is non-zero.
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getStartTime() {
                return startTime_;
            }

            /**
             * Marks the field present, so 0 set here is written by writeTo.
             */
            public Builder setStartTime(int value) {
                bitField0_ |= 0x00000001;
                startTime_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears presence and resets the value to 0, so the field is omitted on the wire.
             */
            public Builder clearStartTime() {
                bitField0_ = (bitField0_ & ~0x00000001);
                startTime_ = 0;
                onChanged();
                return this;
            }

            // optional int32 end_time = 2;
            public boolean hasEndTime() {
                // Presence of field 2 in this builder.
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getEndTime() {
                return endTime_;
            }

            /**
             * Marks end_time present with the given value; any int is accepted, with no ordering
             * against start_time.
             */
            public Builder setEndTime(int value) {
                bitField0_ |= 0x00000002;
                endTime_ = value;
                onChanged();
                return this;
            }

            /**
             * Removes end_time so the next build omits it.
             */
            public Builder clearEndTime() {
                bitField0_ = (bitField0_ & ~0x00000002);
                endTime_ = 0;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:app_time)
        }

    }

    /**
     * Read-only view of history_app shared by the message and its Builder, covering the optional
     * name and the repeated nested app_time entries.
     */
    public interface history_appOrBuilder extends
            // @@protoc_insertion_point(interface_extends:history_app)
            MessageOrBuilder {

        /**
         * <code>optional string app_name = 1;</code>
         */
        boolean hasAppName();

        /**
         * <code>optional string app_name = 1;</code>
         */
        String getAppName();

        /**
         * <code>optional string app_name = 1;</code>
         */
        ByteString
        getAppNameBytes();

        /**
         * <code>repeated .app_time app_time = 2;</code>
         */
        List<app_time>
        getAppTimeList();

        /**
         * <code>repeated .app_time app_time = 2;</code>
         */
        app_time getAppTime(int index);

        /**
         * <code>repeated .app_time app_time = 2;</code>
         */
        int getAppTimeCount();

        /**
         * <code>repeated .app_time app_time = 2;</code>
         */
        List<? extends app_timeOrBuilder>
        getAppTimeOrBuilderList();

        /**
         * <code>repeated .app_time app_time = 2;</code>
         */
        app_timeOrBuilder getAppTimeOrBuilder(
                int index);
    }

    /**
     * Protobuf type {@code history_app}
     */
    public static final class history_app extends
            GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:history_app)
            history_appOrBuilder {
        /**
         * Serialization goes through writeReplace rather than this class's fields.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Parses a history_app, including each embedded app_time through app_time.PARSER.
         */
        public static Parser<history_app> PARSER = new AbstractParser<history_app>() {
            public history_app parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new history_app(input, extensionRegistry);
            }
        };
        /**
         * Empty instance with an empty name string and no app_time entries; builders skip merging
         * it by identity.
         */
        private static final history_app defaultInstance;

        static {
            defaultInstance = new history_app(true);
            defaultInstance.initFields();
        }

        /**
         * Unknown tags kept for re-emission by writeTo.
         */
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        // Use history_app.newBuilder() to construct.
        private history_app(
                GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private history_app(boolean noInit) {
            this.unknownFields =
                    UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared default returned where no value exists, for example by an empty list lookup
         * elsewhere.
         */
        public static history_app getDefaultInstance() {
            return defaultInstance;
        }

        public history_app getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<history_app> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bit 0x1 marks app_name as set; the repeated field needs no presence bit.
         */
        private int bitField0_;
        // optional string app_name = 1;
        public static final int APP_NAME_FIELD_NUMBER = 1;
        /**
         * Holds either a String or the raw ByteString read from the wire; getAppName and
         * getAppNameBytes convert between them and cache the result here.
         */
        private Object appName_;

        /**
         * Reads the name and app_time entries until end of input or an end-group tag; app_time
         * entries are kept in wire order.
         */
        private history_app(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Bit 0x2 records that appTime_ now holds a new mutable list rather than the shared
            // empty list.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1, length-prefixed; the name bytes are stored undecoded,
                        // and a repeated occurrence replaces the earlier one.
                        case 10: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            appName_ = bs;
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2, since 2 << 3 | 2 = 18: one embedded
                        // app_time read within its length prefix and appended.
                        case 18: {
                            // The first app_time swaps the empty default for a new list; later
                            // ones reuse it.
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                appTime_ = new ArrayList<app_time>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // readMessage parses the nested bytes with the app_time parser and
                            // returns a partial message without a required-field check, which for
                            // app_time has nothing to check.
                            appTime_.add(input.readMessage(app_time.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial message so a builder can merge what was parsed before the
                // error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes the list on both success and failure, so even a partial message exposes
                // an unmodifiable list.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    appTime_ = Collections.unmodifiableList(appTime_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_history_app_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_history_app_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            history_app.class,
                            Builder.class);
        }

        /**
         * <code>optional string app_name = 1;</code>
         */
        public boolean hasAppName() {
            // True only if a name was read or set, including an empty name.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes stored bytes as UTF-8; the decoded String is cached back only when the bytes are
         * valid UTF-8, so invalid input is decoded again on each call and getAppNameBytes still
         * returns the original bytes.
         */
        public String getAppName() {
            Object ref = appName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appName_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a String to UTF-8 once and caches the bytes in its place; writeTo and
         * getSerializedSize both use this byte form.
         */
        public ByteString
        getAppNameBytes() {
            Object ref = appName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                appName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // repeated .app_time app_time = 2;
        public static final int APP_TIME_FIELD_NUMBER = 2;
        /**
         * Embedded app_time entries in wire order; the shared empty list until something is parsed
         * or built.
         */
        private List<app_time> appTime_;

        /**
         * Returns the stored list itself, without copying.
         */
        public List<app_time> getAppTimeList() {
            return appTime_;
        }

        public List<? extends app_timeOrBuilder>
        getAppTimeOrBuilderList() {
            // The same list typed as read-only views; each element is a built app_time.
            return appTime_;
        }

        public int getAppTimeCount() {
            // Counts entries; an empty message returns 0.
            return appTime_.size();
        }

        public app_time getAppTime(int index) {
            // Indexing follows wire or insertion order; an out-of-range index makes the list
            // throw.
            return appTime_.get(index);
        }

        public app_timeOrBuilder getAppTimeOrBuilder(
                int index) {
            return appTime_.get(index);
        }

        /**
         * Defaults: an empty name string and an empty immutable list, both counted as absent.
         */
        private void initFields() {
            appName_ = "";
            appTime_ = Collections.emptyList();
        }

        /**
         * The only nested type, app_time, has no required fields, so nothing nested needs checking
         * and the result is set to 1.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Populates the memoized size of this message, and through computeMessageSize those of
            // its children, before writing.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Written only when present, even if the present name is empty.
                output.writeBytes(1, getAppNameBytes());
            }
            for (int i = 0; i < appTime_.size(); i++) {
                // Each app_time is written as field 2 with a length prefix taken from its own
                // memoized size.
                output.writeMessage(2, appTime_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: name "abc" gives 1+1+3 = 5; one app_time holding only start 100 has size 2, so
         * its entry costs 1 tag + 1 length + 2 = 4; total 9 before unknown fields.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getAppNameBytes());
            }
            for (int i = 0; i < appTime_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, appTime_.get(i));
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

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Parses the whole input; with no required fields anywhere in history_app, any well-formed
         * input succeeds.
         */
        public static history_app parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static history_app parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static history_app parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static history_app parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static history_app parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static history_app parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed history_app, or returns null at end of stream.
         */
        public static history_app parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static history_app parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static history_app parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static history_app parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype's name and entries into a new builder, sharing the entry list until
         * the first change.
         */
        public static Builder newBuilder(history_app prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Protobuf type {@code history_app}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:history_app)
                history_appOrBuilder {
            /**
             * Bit 0x1 marks app_name present; bit 0x2 means appTime_ is a mutable list owned by
             * this builder and is never copied into a message.
             */
            private int bitField0_;
            // optional string app_name = 1;
            private Object appName_ = "";
            // repeated .app_time app_time = 2;
            private List<app_time> appTime_ = Collections.emptyList();
            /**
             * Null until nested builders are requested or alwaysUseFieldBuilders is set; once
             * created it holds the entries and appTime_ is null, so every list accessor checks
             * which form is active.
             */
            private RepeatedFieldBuilder<
                    app_time, app_time.Builder, app_timeOrBuilder> appTimeBuilder_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_history_app_descriptor;
            }

            /**
             * Creates the field builder at construction only when the global
             * alwaysUseFieldBuilders flag is set; otherwise it is created lazily.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getAppTimeFieldBuilder();
                }
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_history_app_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                history_app.class,
                                Builder.class);
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets the name and presence bit, then empties whichever storage form is active for
             * the entries.
             */
            public Builder clear() {
                super.clear();
                appName_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                if (appTimeBuilder_ == null) {
                    appTime_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    appTimeBuilder_.clear();
                }
                return this;
            }

            /**
             * Copies through a partial build, so the clone holds frozen copies of this builder's
             * state.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_history_app_descriptor;
            }

            public history_app getDefaultInstanceForType() {
                return history_app.getDefaultInstance();
            }

            /**
             * Rejects results failing isInitialized; history_app's check has no failing branch.
             */
            public history_app build() {
                history_app result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Only the name's presence bit is carried to the message; bit 0x2 is ownership state
             * that stays in the builder.
             */
            public history_app buildPartial() {
                history_app result = new
                        history_app(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.appName_ = appName_;
                // In list mode the list is frozen and shared with the message, and ownership is
                // dropped so a later change copies it; in field-builder mode the builder builds
                // the entries.
                if (appTimeBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        appTime_ = Collections.unmodifiableList(appTime_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.appTime_ = appTime_;
                } else {
                    result.appTime_ = appTimeBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Typed merge for history_app, reflective merge for any other message type.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof history_app) {
                    return mergeFrom((history_app) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Replaces the name when the other has one and appends the other's app_time entries.
             * Example: entries [t1] merged with [t2, t3] become [t1, t2, t3].
             */
            public Builder mergeFrom(history_app other) {
                if (other == history_app.getDefaultInstance())
                    return this;
                if (other.hasAppName()) {
                    bitField0_ |= 0x00000001;
                    appName_ = other.appName_;
                    onChanged();
                }
                // In list mode an empty list adopts the other list without copying and marks it
                // unowned; otherwise the list is copied and appended to.
                if (appTimeBuilder_ == null) {
                    if (!other.appTime_.isEmpty()) {
                        if (appTime_.isEmpty()) {
                            appTime_ = other.appTime_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureAppTimeIsMutable();
                            appTime_.addAll(other.appTime_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.appTime_.isEmpty()) {
                        // An empty field builder is discarded and the other list adopted directly;
                        // a field builder is recreated only when alwaysUseFieldBuilders is set.
                        if (appTimeBuilder_.isEmpty()) {
                            appTimeBuilder_.dispose();
                            appTimeBuilder_ = null;
                            appTime_ = other.appTime_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            appTimeBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getAppTimeFieldBuilder() : null;
                        } else {
                            // Otherwise the other's entries are appended through the field
                            // builder.
                            appTimeBuilder_.addAllMessages(other.appTime_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one history_app from the stream and merges it in, keeping partial results on
             * failure.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                history_app parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message from the exception is merged in the finally block before
                    // the error propagates.
                    parsedMessage = (history_app) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            // optional string app_name = 1;
            public boolean hasAppName() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Same decoding as the message getter: decodes stored bytes and caches the String only
             * if they are valid UTF-8.
             */
            public String getAppName() {
                Object ref = appName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        appName_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string app_name = 1;</code>
             */
            public Builder setAppName(
                    String value) {
                // Null is rejected before presence is set, so a failed call leaves the builder
                // unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                appName_ = value;
                onChanged();
                return this;
            }

            public ByteString
            getAppNameBytes() {
                Object ref = appName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    appName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string app_name = 1;</code>
             */
            public Builder setAppNameBytes(
                    ByteString value) {
                // Stores the bytes as given, without checking they are valid UTF-8, and marks the
                // name present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                appName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string app_name = 1;</code>
             */
            public Builder clearAppName() {
                // Clears presence and restores the default instance's name, the empty string.
                bitField0_ = (bitField0_ & ~0x00000001);
                appName_ = getDefaultInstance().getAppName();
                onChanged();
                return this;
            }

            // repeated .app_time app_time = 2;
            private void ensureAppTimeIsMutable() {
                // Copy-on-write: an unowned list is replaced by a new ArrayList copy and marked
                // owned before any change.
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    appTime_ = new ArrayList<app_time>(appTime_);
                    bitField0_ |= 0x00000002;
                }
            }

            public List<app_time> getAppTimeList() {
                // In list mode an unmodifiable wrapper is returned; in field-builder mode the
                // field builder supplies the message list.
                if (appTimeBuilder_ == null) {
                    return Collections.unmodifiableList(appTime_);
                } else {
                    return appTimeBuilder_.getMessageList();
                }
            }

            /**
             * Counts entries in whichever storage form is active.
             */
            public int getAppTimeCount() {
                if (appTimeBuilder_ == null) {
                    return appTime_.size();
                } else {
                    return appTimeBuilder_.getCount();
                }
            }

            public app_time getAppTime(int index) {
                if (appTimeBuilder_ == null) {
                    return appTime_.get(index);
                } else {
                    return appTimeBuilder_.getMessage(index);
                }
            }

            public app_timeOrBuilder getAppTimeOrBuilder(
                    int index) {
                if (appTimeBuilder_ == null) {
                    return appTime_.get(index);
                } else {
                    return appTimeBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends app_timeOrBuilder>
            getAppTimeOrBuilderList() {
                if (appTimeBuilder_ != null) {
                    return appTimeBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(appTime_);
                }
            }

            public Builder setAppTime(
                    int index, app_time value) {
                // The null check runs only on the list path; on the field-builder path the value
                // goes straight to setMessage. The index must already exist.
                if (appTimeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAppTimeIsMutable();
                    appTime_.set(index, value);
                    onChanged();
                } else {
                    appTimeBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setAppTime(
                    int index, app_time.Builder builderForValue) {
                // The given builder is built at once, so later changes to it are not seen here.
                if (appTimeBuilder_ == null) {
                    ensureAppTimeIsMutable();
                    appTime_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    appTimeBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAppTime(
                    app_time value) {
                // Appends to the end; null is rejected on the list path.
                if (appTimeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAppTimeIsMutable();
                    appTime_.add(value);
                    onChanged();
                } else {
                    appTimeBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addAppTime(
                    int index, app_time value) {
                // Inserts at index, shifting later entries right; index may equal the current
                // count to append.
                if (appTimeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAppTimeIsMutable();
                    appTime_.add(index, value);
                    onChanged();
                } else {
                    appTimeBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addAppTime(
                    app_time.Builder builderForValue) {
                // Builds the given builder now and appends the snapshot.
                if (appTimeBuilder_ == null) {
                    ensureAppTimeIsMutable();
                    appTime_.add(builderForValue.build());
                    onChanged();
                } else {
                    appTimeBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addAppTime(
                    int index, app_time.Builder builderForValue) {
                if (appTimeBuilder_ == null) {
                    ensureAppTimeIsMutable();
                    appTime_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    appTimeBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllAppTime(
                    Iterable<? extends app_time> values) {
                // Appends every value in iteration order through whichever storage form is active.
                if (appTimeBuilder_ == null) {
                    ensureAppTimeIsMutable();
                    super.addAll(values, appTime_);
                    onChanged();
                } else {
                    appTimeBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearAppTime() {
                // In list mode the shared empty list is restored and ownership dropped; in
                // field-builder mode the field builder is emptied.
                if (appTimeBuilder_ == null) {
                    appTime_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    appTimeBuilder_.clear();
                }
                return this;
            }

            public Builder removeAppTime(int index) {
                // Removes one entry, shifting later ones left; an out-of-range index makes the
                // list throw.
                if (appTimeBuilder_ == null) {
                    ensureAppTimeIsMutable();
                    appTime_.remove(index);
                    onChanged();
                } else {
                    appTimeBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .app_time app_time = 2;</code>
             */
            public app_time.Builder getAppTimeBuilder(
                    int index) {
                // Switches this field to field-builder mode for the rest of this builder's life;
                // edits to the returned builder appear in the next build.
                return getAppTimeFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .app_time app_time = 2;</code>
             */
            public app_time.Builder addAppTimeBuilder() {
                // Appends a new empty app_time and returns its builder for editing in place.
                return getAppTimeFieldBuilder().addBuilder(
                        app_time.getDefaultInstance());
            }

            /**
             * <code>repeated .app_time app_time = 2;</code>
             */
            public app_time.Builder addAppTimeBuilder(
                    int index) {
                // Inserts a new empty app_time at index and returns its builder.
                return getAppTimeFieldBuilder().addBuilder(
                        index, app_time.getDefaultInstance());
            }

            /**
             * <code>repeated .app_time app_time = 2;</code>
             */
            public List<app_time.Builder>
            getAppTimeBuilderList() {
                // Exposes builders for every entry, forcing field-builder mode.
                return getAppTimeFieldBuilder().getBuilderList();
            }

            /**
             * Hands the current list and its ownership flag to a new RepeatedFieldBuilder, then
             * nulls appTime_ so the list has a single owner from then on.
             */
            private RepeatedFieldBuilder<
                    app_time, app_time.Builder, app_timeOrBuilder>
            getAppTimeFieldBuilder() {
                if (appTimeBuilder_ == null) {
                    appTimeBuilder_ = new RepeatedFieldBuilder<
                            app_time, app_time.Builder, app_timeOrBuilder>(
                            appTime_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    appTime_ = null;
                }
                return appTimeBuilder_;
            }

            // @@protoc_insertion_point(builder_scope:history_app)
        }

    }

    /**
     * Read-only view of user_history_app, shared by the message and its Builder: a required mac
     * string and repeated history_app entries.
     */
    public interface user_history_appOrBuilder extends
            // @@protoc_insertion_point(interface_extends:user_history_app)
            MessageOrBuilder {

        /**
         * <code>required string mac = 1;</code>
         */
        boolean hasMac();

        /**
         * <code>required string mac = 1;</code>
         */
        String getMac();

        /**
         * <code>required string mac = 1;</code>
         */
        ByteString
        getMacBytes();

        /**
         * <code>repeated .history_app app_info = 2;</code>
         */
        List<history_app>
        getAppInfoList();

        /**
         * <code>repeated .history_app app_info = 2;</code>
         */
        history_app getAppInfo(int index);

        /**
         * <code>repeated .history_app app_info = 2;</code>
         */
        int getAppInfoCount();

        /**
         * <code>repeated .history_app app_info = 2;</code>
         */
        List<? extends history_appOrBuilder>
        getAppInfoOrBuilderList();

        /**
         * <code>repeated .history_app app_info = 2;</code>
         */
        history_appOrBuilder getAppInfoOrBuilder(
                int index);
    }

    /**
     * Protobuf type {@code user_history_app}
     */
    public static final class user_history_app extends
            GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:user_history_app)
            user_history_appOrBuilder {
        /**
         * Serialization goes through writeReplace rather than this class's fields.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Parses one user_history_app; parsePartialFrom does not reject a missing mac, which
         * parseFrom and build check afterwards.
         */
        public static Parser<user_history_app> PARSER = new AbstractParser<user_history_app>() {
            public user_history_app parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new user_history_app(input, extensionRegistry);
            }
        };
        /**
         * Empty default with an empty mac string and no entries; it is not initialized, because
         * mac is required.
         */
        private static final user_history_app defaultInstance;

        static {
            defaultInstance = new user_history_app(true);
            defaultInstance.initFields();
        }

        /**
         * Unknown tags kept for re-emission by writeTo.
         */
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        // Use user_history_app.newBuilder() to construct.
        private user_history_app(
                GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private user_history_app(boolean noInit) {
            this.unknownFields =
                    UnknownFieldSet.getDefaultInstance();
        }

        public static user_history_app getDefaultInstance() {
            return defaultInstance;
        }

        public user_history_app getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<user_history_app> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x1 marks mac present; isInitialized depends on it.
         */
        private int bitField0_;
        // required string mac = 1;
        public static final int MAC_FIELD_NUMBER = 1;
        /**
         * Holds the mac as a String or as raw bytes from the wire, converted and cached by the
         * getters.
         */
        private Object mac_;

        /**
         * Reads the mac and history_app entries until end of input or an end-group tag; entries
         * keep wire order.
         */
        private user_history_app(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1, length-prefixed: the mac bytes are stored undecoded,
                        // and a later occurrence replaces the earlier one.
                        case 10: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            mac_ = bs;
                            break;
                        }
                        // Tag 18 is field 2, length-prefixed: one embedded history_app appended to
                        // the list.
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                appInfo_ = new ArrayList<history_app>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // The nested parse uses history_app.PARSER and returns without a
                            // required-field check.
                            appInfo_.add(input.readMessage(history_app.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes the list on success and failure alike.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    appInfo_ = Collections.unmodifiableList(appInfo_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_user_history_app_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_user_history_app_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            user_history_app.class,
                            Builder.class);
        }

        /**
         * <code>required string mac = 1;</code>
         */
        public boolean hasMac() {
            // True once a mac has been read or set, including an empty one; this is the only test
            // isInitialized applies.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid.
         */
        public String getMac() {
            Object ref = mac_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    mac_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes and caches the UTF-8 bytes; used for writing and size computation.
         */
        public ByteString
        getMacBytes() {
            Object ref = mac_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                mac_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // repeated .history_app app_info = 2;
        public static final int APP_INFO_FIELD_NUMBER = 2;
        /**
         * Embedded history_app entries in wire or insertion order.
         */
        private List<history_app> appInfo_;

        public List<history_app> getAppInfoList() {
            return appInfo_;
        }

        public List<? extends history_appOrBuilder>
        getAppInfoOrBuilderList() {
            return appInfo_;
        }

        public int getAppInfoCount() {
            return appInfo_.size();
        }

        public history_app getAppInfo(int index) {
            return appInfo_.get(index);
        }

        public history_appOrBuilder getAppInfoOrBuilder(
                int index) {
            return appInfo_.get(index);
        }

        /**
         * Defaults: an empty mac string, not marked present, and an empty list.
         */
        private void initFields() {
            mac_ = "";
            appInfo_ = Collections.emptyList();
        }

        /**
         * mac is required: the result is false, cached as 0, whenever mac was never set. The
         * history_app entries are not checked, since that type has no required fields.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasMac()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * A message without mac can still be written when obtained through buildPartial; the mac
         * field is then simply omitted.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            // The mac is written only when present, even if it is empty.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getMacBytes());
            }
            for (int i = 0; i < appInfo_.size(); i++) {
                output.writeMessage(2, appInfo_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: mac "a1" gives 1+1+2 = 4; one history_app of size 9 costs 1+1+9 = 11; total 15
         * before unknown fields.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getMacBytes());
            }
            for (int i = 0; i < appInfo_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, appInfo_.get(i));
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

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Parses and then checks isInitialized, so input lacking the mac field is rejected with
         * InvalidProtocolBufferException.
         */
        public static user_history_app parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static user_history_app parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static user_history_app parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static user_history_app parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static user_history_app parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static user_history_app parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static user_history_app parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static user_history_app parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static user_history_app parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static user_history_app parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(user_history_app prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Protobuf type {@code user_history_app}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:user_history_app)
                user_history_appOrBuilder {
            /**
             * Bit 0x1 marks mac present; bit 0x2 means appInfo_ is a mutable list owned by this
             * builder.
             */
            private int bitField0_;
            // required string mac = 1;
            private Object mac_ = "";
            // repeated .history_app app_info = 2;
            private List<history_app> appInfo_ = Collections.emptyList();
            /**
             * Null until nested history_app builders are requested or alwaysUseFieldBuilders is
             * set; then it owns the entries and appInfo_ is null.
             */
            private RepeatedFieldBuilder<
                    history_app, history_app.Builder, history_appOrBuilder> appInfoBuilder_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_user_history_app_descriptor;
            }

            /**
             * Creates the field builder eagerly only under the global alwaysUseFieldBuilders flag.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getAppInfoFieldBuilder();
                }
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_user_history_app_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                user_history_app.class,
                                Builder.class);
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets the mac to empty and not present, and empties the entries in whichever form
             * is active.
             */
            public Builder clear() {
                super.clear();
                mac_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                if (appInfoBuilder_ == null) {
                    appInfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    appInfoBuilder_.clear();
                }
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_user_history_app_descriptor;
            }

            public user_history_app getDefaultInstanceForType() {
                return user_history_app.getDefaultInstance();
            }

            /**
             * Throws when mac was never set, so build only yields complete messages; use
             * buildPartial to skip that check.
             */
            public user_history_app build() {
                user_history_app result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Only the mac presence bit reaches the message; ownership bit 0x2 stays in the
             * builder.
             */
            public user_history_app buildPartial() {
                user_history_app result = new
                        user_history_app(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.mac_ = mac_;
                // In list mode the list is frozen and shared with ownership dropped; in
                // field-builder mode the field builder builds the entries.
                if (appInfoBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        appInfo_ = Collections.unmodifiableList(appInfo_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.appInfo_ = appInfo_;
                } else {
                    result.appInfo_ = appInfoBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Typed merge for user_history_app, reflective merge for other message types.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof user_history_app) {
                    return mergeFrom((user_history_app) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Replaces the mac when the other has one and appends the other's history_app entries
             * after this builder's own.
             */
            public Builder mergeFrom(user_history_app other) {
                if (other == user_history_app.getDefaultInstance())
                    return this;
                // The other's stored mac object, String or bytes, is taken as is without
                // conversion.
                if (other.hasMac()) {
                    bitField0_ |= 0x00000001;
                    mac_ = other.mac_;
                    onChanged();
                }
                // In list mode an empty list adopts the other list without copying; otherwise the
                // list is copied and appended to.
                if (appInfoBuilder_ == null) {
                    if (!other.appInfo_.isEmpty()) {
                        if (appInfo_.isEmpty()) {
                            appInfo_ = other.appInfo_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureAppInfoIsMutable();
                            appInfo_.addAll(other.appInfo_);
                        }
                        onChanged();
                    }
                } else {
                    // An empty field builder is discarded and the other list adopted; otherwise
                    // the entries are appended through the field builder.
                    if (!other.appInfo_.isEmpty()) {
                        if (appInfoBuilder_.isEmpty()) {
                            appInfoBuilder_.dispose();
                            appInfoBuilder_ = null;
                            appInfo_ = other.appInfo_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            appInfoBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getAppInfoFieldBuilder() : null;
                        } else {
                            appInfoBuilder_.addAllMessages(other.appInfo_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same rule as the message: false until setMac or setMacBytes has run or a merged
             * message supplied a mac.
             */
            public final boolean isInitialized() {
                if (!hasMac()) {

                    return false;
                }
                return true;
            }

            /**
             * Parses one message and merges it in; a mac missing from the input is not rejected
             * here.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                user_history_app parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (user_history_app) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            // required string mac = 1;
            public boolean hasMac() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Decodes stored bytes and caches the String only if they are valid UTF-8.
             */
            public String getMac() {
                Object ref = mac_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        mac_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string mac = 1;</code>
             */
            public Builder setMac(
                    String value) {
                // Null is rejected; an empty string is accepted and counts as present for
                // isInitialized.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                mac_ = value;
                onChanged();
                return this;
            }

            public ByteString
            getMacBytes() {
                Object ref = mac_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    mac_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>required string mac = 1;</code>
             */
            public Builder setMacBytes(
                    ByteString value) {
                // Stores the bytes as given, without UTF-8 validation, and marks mac present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                mac_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required string mac = 1;</code>
             */
            public Builder clearMac() {
                // Clears presence and restores the empty default, so build throws again until a
                // mac is set.
                bitField0_ = (bitField0_ & ~0x00000001);
                mac_ = getDefaultInstance().getMac();
                onChanged();
                return this;
            }

            // repeated .history_app app_info = 2;
            private void ensureAppInfoIsMutable() {
                // Copy-on-write for the entry list: an unowned list is copied into a new ArrayList
                // and marked owned.
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    appInfo_ = new ArrayList<history_app>(appInfo_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Returns an unmodifiable wrapper in list mode, or the field builder's message list.
             */
            public List<history_app> getAppInfoList() {
                if (appInfoBuilder_ == null) {
                    return Collections.unmodifiableList(appInfo_);
                } else {
                    return appInfoBuilder_.getMessageList();
                }
            }

            public int getAppInfoCount() {
                if (appInfoBuilder_ == null) {
                    return appInfo_.size();
                } else {
                    return appInfoBuilder_.getCount();
                }
            }

            public history_app getAppInfo(int index) {
                if (appInfoBuilder_ == null) {
                    return appInfo_.get(index);
                } else {
                    return appInfoBuilder_.getMessage(index);
                }
            }

            public history_appOrBuilder getAppInfoOrBuilder(
                    int index) {
                if (appInfoBuilder_ == null) {
                    return appInfo_.get(index);
                } else {
                    return appInfoBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends history_appOrBuilder>
            getAppInfoOrBuilderList() {
                if (appInfoBuilder_ != null) {
                    return appInfoBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(appInfo_);
                }
            }

            /**
             * The null check applies only on the list path; the index must already exist.
             */
            public Builder setAppInfo(
                    int index, history_app value) {
                if (appInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAppInfoIsMutable();
                    appInfo_.set(index, value);
                    onChanged();
                } else {
                    appInfoBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds the given builder at once and stores that snapshot.
             */
            public Builder setAppInfo(
                    int index, history_app.Builder builderForValue) {
                if (appInfoBuilder_ == null) {
                    ensureAppInfoIsMutable();
                    appInfo_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    appInfoBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAppInfo(
                    history_app value) {
                if (appInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAppInfoIsMutable();
                    appInfo_.add(value);
                    onChanged();
                } else {
                    appInfoBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addAppInfo(
                    int index, history_app value) {
                if (appInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAppInfoIsMutable();
                    appInfo_.add(index, value);
                    onChanged();
                } else {
                    appInfoBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addAppInfo(
                    history_app.Builder builderForValue) {
                if (appInfoBuilder_ == null) {
                    ensureAppInfoIsMutable();
                    appInfo_.add(builderForValue.build());
                    onChanged();
                } else {
                    appInfoBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addAppInfo(
                    int index, history_app.Builder builderForValue) {
                if (appInfoBuilder_ == null) {
                    ensureAppInfoIsMutable();
                    appInfo_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    appInfoBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends every value in iteration order through the active storage form.
             */
            public Builder addAllAppInfo(
                    Iterable<? extends history_app> values) {
                if (appInfoBuilder_ == null) {
                    ensureAppInfoIsMutable();
                    super.addAll(values, appInfo_);
                    onChanged();
                } else {
                    appInfoBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Restores the empty list and drops ownership in list mode, or empties the field
             * builder.
             */
            public Builder clearAppInfo() {
                if (appInfoBuilder_ == null) {
                    appInfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    appInfoBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes one entry and shifts later ones left.
             */
            public Builder removeAppInfo(int index) {
                if (appInfoBuilder_ == null) {
                    ensureAppInfoIsMutable();
                    appInfo_.remove(index);
                    onChanged();
                } else {
                    appInfoBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .history_app app_info = 2;</code>
             */
            public history_app.Builder getAppInfoBuilder(
                    int index) {
                // Forces field-builder mode; edits through the returned builder appear in the next
                // build.
                return getAppInfoFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .history_app app_info = 2;</code>
             */
            public history_app.Builder addAppInfoBuilder() {
                // Appends an empty history_app and returns its builder for editing in place.
                return getAppInfoFieldBuilder().addBuilder(
                        history_app.getDefaultInstance());
            }

            /**
             * <code>repeated .history_app app_info = 2;</code>
             */
            public history_app.Builder addAppInfoBuilder(
                    int index) {
                return getAppInfoFieldBuilder().addBuilder(
                        index, history_app.getDefaultInstance());
            }

            /**
             * <code>repeated .history_app app_info = 2;</code>
             */
            public List<history_app.Builder>
            getAppInfoBuilderList() {
                // Returns builders for every entry, forcing field-builder mode.
                return getAppInfoFieldBuilder().getBuilderList();
            }

            /**
             * Moves the current list and its ownership flag into a new RepeatedFieldBuilder, then
             * nulls appInfo_ so only one form holds the entries.
             */
            private RepeatedFieldBuilder<
                    history_app, history_app.Builder, history_appOrBuilder>
            getAppInfoFieldBuilder() {
                if (appInfoBuilder_ == null) {
                    appInfoBuilder_ = new RepeatedFieldBuilder<
                            history_app, history_app.Builder, history_appOrBuilder>(
                            appInfo_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    appInfo_ = null;
                }
                return appInfoBuilder_;
            }

            // @@protoc_insertion_point(builder_scope:user_history_app)
        }

    }

    /**
     * Read-only view of users_app, a list of user_history_app entries, shared by the message and
     * its Builder.
     */
    public interface users_appOrBuilder extends
            // @@protoc_insertion_point(interface_extends:users_app)
            MessageOrBuilder {

        /**
         * <code>repeated .user_history_app user_app_info = 1;</code>
         */
        List<user_history_app>
        getUserAppInfoList();

        /**
         * <code>repeated .user_history_app user_app_info = 1;</code>
         */
        user_history_app getUserAppInfo(int index);

        /**
         * <code>repeated .user_history_app user_app_info = 1;</code>
         */
        int getUserAppInfoCount();

        /**
         * <code>repeated .user_history_app user_app_info = 1;</code>
         */
        List<? extends user_history_appOrBuilder>
        getUserAppInfoOrBuilderList();

        /**
         * <code>repeated .user_history_app user_app_info = 1;</code>
         */
        user_history_appOrBuilder getUserAppInfoOrBuilder(
                int index);
    }

    /**
     * Protobuf type {@code users_app}
     */
    public static final class users_app extends
            GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:users_app)
            users_appOrBuilder {
        /**
         * Serialization goes through writeReplace rather than this class's fields.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Parses a users_app and each nested user_history_app; missing macs are not rejected at
         * this stage.
         */
        public static Parser<users_app> PARSER = new AbstractParser<users_app>() {
            public users_app parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new users_app(input, extensionRegistry);
            }
        };
        /**
         * Empty default with no entries; it counts as initialized, since there is nothing to
         * check.
         */
        private static final users_app defaultInstance;

        static {
            defaultInstance = new users_app(true);
            defaultInstance.initFields();
        }

        /**
         * Unknown tags are kept, and the two caches start at -1 meaning not yet computed.
         */
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        // repeated .user_history_app user_app_info = 1;
        public static final int USER_APP_INFO_FIELD_NUMBER = 1;
        // Use users_app.newBuilder() to construct.
        private users_app(
                GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private users_app(boolean noInit) {
            this.unknownFields =
                    UnknownFieldSet.getDefaultInstance();
        }

        public static users_app getDefaultInstance() {
            return defaultInstance;
        }

        public users_app getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<users_app> getParserForType() {
            return PARSER;
        }

        /**
         * Nested user_history_app entries in wire or insertion order; the shared empty list until
         * filled.
         */
        private List<user_history_app> userAppInfo_;

        /**
         * Reads entries until end of input or an end-group tag.
         */
        private users_app(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Bit 0x1 records that userAppInfo_ has been replaced by a new mutable list.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1, length-prefixed, 1 << 3 | 2 = 10: one embedded
                        // user_history_app.
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                userAppInfo_ = new ArrayList<user_history_app>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // The nested parse runs without a required-field check, so an entry
                            // lacking mac is accepted here and caught later by isInitialized.
                            userAppInfo_.add(input.readMessage(user_history_app.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes the list on both success and failure.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    userAppInfo_ = Collections.unmodifiableList(userAppInfo_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_users_app_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_users_app_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            users_app.class,
                            Builder.class);
        }

        // repeated .user_history_app user_app_info = 1;
        public List<user_history_app> getUserAppInfoList() {
            // Returns the stored list itself, without copying.
            return userAppInfo_;
        }

        public List<? extends user_history_appOrBuilder>
        getUserAppInfoOrBuilderList() {
            return userAppInfo_;
        }

        public int getUserAppInfoCount() {
            return userAppInfo_.size();
        }

        public user_history_app getUserAppInfo(int index) {
            return userAppInfo_.get(index);
        }

        public user_history_appOrBuilder getUserAppInfoOrBuilder(
                int index) {
            return userAppInfo_.get(index);
        }

        /**
         * Default is an empty list.
         */
        private void initFields() {
            userAppInfo_ = Collections.emptyList();
        }

        /**
         * Valid only if every entry is valid. Example: two entries, the second without mac, give
         * false, cached as 0; an empty list gives true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Each entry's own isInitialized is consulted, which checks that entry's mac.
            for (int i = 0; i < getUserAppInfoCount(); i++) {
                if (!getUserAppInfo(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Each entry is written as field 1 with a length prefix from its memoized size, in list
         * order.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            for (int i = 0; i < userAppInfo_.size(); i++) {
                output.writeMessage(1, userAppInfo_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: one user_history_app of size 15 costs 1 tag + 1 length + 15 = 17 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < userAppInfo_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, userAppInfo_.get(i));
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

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public static users_app parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static users_app parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static users_app parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static users_app parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static users_app parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static users_app parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static users_app parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static users_app parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static users_app parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static users_app parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(users_app prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Protobuf type {@code users_app}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:users_app)
                users_appOrBuilder {
            // Construct using com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMHistoryApp.users_app.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Bit 0x1 means userAppInfo_ is a mutable list owned by this builder; there is no
             * presence bit, since the only field is repeated.
             */
            private int bitField0_;
            /**
             * Starts as the shared empty list and is copied before the first change.
             */
            private List<user_history_app> userAppInfo_ = Collections.emptyList();

            /**
             * Null until nested builders are requested or alwaysUseFieldBuilders is set; then it
             * owns the entries and userAppInfo_ is null.
             */
            private RepeatedFieldBuilder<
                    user_history_app, user_history_app.Builder, user_history_appOrBuilder> userAppInfoBuilder_;

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_users_app_descriptor;
            }

            /**
             * Creates the field builder eagerly only when the global flag asks for it.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getUserAppInfoFieldBuilder();
                }
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_users_app_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                users_app.class,
                                Builder.class);
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Empties the entries in whichever storage form is active.
             */
            public Builder clear() {
                super.clear();
                if (userAppInfoBuilder_ == null) {
                    userAppInfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    userAppInfoBuilder_.clear();
                }
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_users_app_descriptor;
            }

            public users_app getDefaultInstanceForType() {
                return users_app.getDefaultInstance();
            }

            /**
             * Throws when any entry lacks its mac, reporting the message as uninitialized.
             */
            public users_app build() {
                users_app result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * No presence bits are copied, since the only field is repeated.
             */
            public users_app buildPartial() {
                users_app result = new
                        users_app(this);
                // In list mode the list is frozen, shared with the message, and ownership dropped;
                // otherwise the field builder builds it.
                if (userAppInfoBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        userAppInfo_ = Collections.unmodifiableList(userAppInfo_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.userAppInfo_ = userAppInfo_;
                } else {
                    result.userAppInfo_ = userAppInfoBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof users_app) {
                    return mergeFrom((users_app) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends the other's entries after this builder's own; an empty list adopts the other
             * list without copying.
             */
            public Builder mergeFrom(users_app other) {
                if (other == users_app.getDefaultInstance()) return this;
                if (userAppInfoBuilder_ == null) {
                    if (!other.userAppInfo_.isEmpty()) {
                        if (userAppInfo_.isEmpty()) {
                            userAppInfo_ = other.userAppInfo_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureUserAppInfoIsMutable();
                            userAppInfo_.addAll(other.userAppInfo_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.userAppInfo_.isEmpty()) {
                        // An empty field builder is discarded and the other list adopted;
                        // otherwise entries are appended through the field builder.
                        if (userAppInfoBuilder_.isEmpty()) {
                            userAppInfoBuilder_.dispose();
                            userAppInfoBuilder_ = null;
                            userAppInfo_ = other.userAppInfo_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            userAppInfoBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getUserAppInfoFieldBuilder() : null;
                        } else {
                            userAppInfoBuilder_.addAllMessages(other.userAppInfo_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Reads each entry as a message in either storage form and fails on the first one
             * lacking mac.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getUserAppInfoCount(); i++) {
                    if (!getUserAppInfo(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses one message from the stream and merges it in, keeping partial results on
             * failure.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                users_app parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (users_app) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copy-on-write: an unowned list is copied into a new ArrayList before any change and
             * marked owned.
             */
            private void ensureUserAppInfoIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    userAppInfo_ = new ArrayList<user_history_app>(userAppInfo_);
                    bitField0_ |= 0x00000001;
                }
            }

            // repeated .user_history_app user_app_info = 1;
            public List<user_history_app> getUserAppInfoList() {
                // Unmodifiable wrapper in list mode, the field builder's message list otherwise.
                if (userAppInfoBuilder_ == null) {
                    return Collections.unmodifiableList(userAppInfo_);
                } else {
                    return userAppInfoBuilder_.getMessageList();
                }
            }

            public int getUserAppInfoCount() {
                if (userAppInfoBuilder_ == null) {
                    return userAppInfo_.size();
                } else {
                    return userAppInfoBuilder_.getCount();
                }
            }

            public user_history_app getUserAppInfo(int index) {
                if (userAppInfoBuilder_ == null) {
                    return userAppInfo_.get(index);
                } else {
                    return userAppInfoBuilder_.getMessage(index);
                }
            }

            public user_history_appOrBuilder getUserAppInfoOrBuilder(
                    int index) {
                if (userAppInfoBuilder_ == null) {
                    return userAppInfo_.get(index);
                } else {
                    return userAppInfoBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends user_history_appOrBuilder>
            getUserAppInfoOrBuilderList() {
                if (userAppInfoBuilder_ != null) {
                    return userAppInfoBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(userAppInfo_);
                }
            }

            /**
             * The null check applies only on the list path; the index must already exist.
             */
            public Builder setUserAppInfo(
                    int index, user_history_app value) {
                if (userAppInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserAppInfoIsMutable();
                    userAppInfo_.set(index, value);
                    onChanged();
                } else {
                    userAppInfoBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setUserAppInfo(
                    int index, user_history_app.Builder builderForValue) {
                if (userAppInfoBuilder_ == null) {
                    ensureUserAppInfoIsMutable();
                    userAppInfo_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    userAppInfoBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addUserAppInfo(
                    user_history_app value) {
                if (userAppInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserAppInfoIsMutable();
                    userAppInfo_.add(value);
                    onChanged();
                } else {
                    userAppInfoBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addUserAppInfo(
                    int index, user_history_app value) {
                if (userAppInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserAppInfoIsMutable();
                    userAppInfo_.add(index, value);
                    onChanged();
                } else {
                    userAppInfoBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addUserAppInfo(
                    user_history_app.Builder builderForValue) {
                if (userAppInfoBuilder_ == null) {
                    ensureUserAppInfoIsMutable();
                    userAppInfo_.add(builderForValue.build());
                    onChanged();
                } else {
                    userAppInfoBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addUserAppInfo(
                    int index, user_history_app.Builder builderForValue) {
                if (userAppInfoBuilder_ == null) {
                    ensureUserAppInfoIsMutable();
                    userAppInfo_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    userAppInfoBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends every value in iteration order via the active storage form.
             */
            public Builder addAllUserAppInfo(
                    Iterable<? extends user_history_app> values) {
                if (userAppInfoBuilder_ == null) {
                    ensureUserAppInfoIsMutable();
                    super.addAll(values, userAppInfo_);
                    onChanged();
                } else {
                    userAppInfoBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Restores the empty list and drops ownership in list mode, or empties the field
             * builder.
             */
            public Builder clearUserAppInfo() {
                if (userAppInfoBuilder_ == null) {
                    userAppInfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    userAppInfoBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes one entry, shifting later ones left.
             */
            public Builder removeUserAppInfo(int index) {
                if (userAppInfoBuilder_ == null) {
                    ensureUserAppInfoIsMutable();
                    userAppInfo_.remove(index);
                    onChanged();
                } else {
                    userAppInfoBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .user_history_app user_app_info = 1;</code>
             */
            public user_history_app.Builder getUserAppInfoBuilder(
                    int index) {
                // Forces field-builder mode; changes through the returned builder appear in the
                // next build.
                return getUserAppInfoFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .user_history_app user_app_info = 1;</code>
             */
            public user_history_app.Builder addUserAppInfoBuilder() {
                // Appends an empty user_history_app and returns its builder; it lacks mac until
                // one is set, so build fails until then.
                return getUserAppInfoFieldBuilder().addBuilder(
                        user_history_app.getDefaultInstance());
            }

            /**
             * <code>repeated .user_history_app user_app_info = 1;</code>
             */
            public user_history_app.Builder addUserAppInfoBuilder(
                    int index) {
                return getUserAppInfoFieldBuilder().addBuilder(
                        index, user_history_app.getDefaultInstance());
            }

            /**
             * <code>repeated .user_history_app user_app_info = 1;</code>
             */
            public List<user_history_app.Builder>
            getUserAppInfoBuilderList() {
                return getUserAppInfoFieldBuilder().getBuilderList();
            }

            /**
             * Moves the current list and ownership flag into a new RepeatedFieldBuilder, then
             * nulls userAppInfo_ so only one form holds the entries.
             */
            private RepeatedFieldBuilder<
                    user_history_app, user_history_app.Builder, user_history_appOrBuilder>
            getUserAppInfoFieldBuilder() {
                if (userAppInfoBuilder_ == null) {
                    userAppInfoBuilder_ = new RepeatedFieldBuilder<
                            user_history_app, user_history_app.Builder, user_history_appOrBuilder>(
                            userAppInfo_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    userAppInfo_ = null;
                }
                return userAppInfoBuilder_;
            }

            // @@protoc_insertion_point(builder_scope:users_app)
        }

    }

    /**
     * Read-only view of history_app_common_ack, shared by the message and its Builder: a required
     * int code and an optional users_app payload.
     */
    public interface history_app_common_ackOrBuilder extends
            // @@protoc_insertion_point(interface_extends:history_app_common_ack)
            MessageOrBuilder {

        /**
         * <code>required int32 err_code = 1;</code>
         */
        boolean hasErrCode();

        /**
         * <code>required int32 err_code = 1;</code>
         */
        int getErrCode();

        /**
         * <code>optional .users_app users_app_info = 2;</code>
         */
        boolean hasUsersAppInfo();

        /**
         * <code>optional .users_app users_app_info = 2;</code>
         */
        users_app getUsersAppInfo();

        /**
         * <code>optional .users_app users_app_info = 2;</code>
         */
        users_appOrBuilder getUsersAppInfoOrBuilder();
    }

    /**
     * Protobuf type {@code history_app_common_ack}
     */
    public static final class history_app_common_ack extends
            GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:history_app_common_ack)
            history_app_common_ackOrBuilder {
        /**
         * Serialization goes through writeReplace rather than this class's fields.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Parses an acknowledgement; a missing err_code is rejected only by parseFrom's later
         * isInitialized check, not here.
         */
        public static Parser<history_app_common_ack> PARSER = new AbstractParser<history_app_common_ack>() {
            public history_app_common_ack parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new history_app_common_ack(input, extensionRegistry);
            }
        };
        /**
         * Empty default with neither field present; it is not initialized, because err_code is
         * required.
         */
        private static final history_app_common_ack defaultInstance;

        static {
            defaultInstance = new history_app_common_ack(true);
            defaultInstance.initFields();
        }

        /**
         * Unknown tags kept, with caches starting at -1.
         */
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        // Use history_app_common_ack.newBuilder() to construct.
        private history_app_common_ack(
                GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private history_app_common_ack(boolean noInit) {
            this.unknownFields =
                    UnknownFieldSet.getDefaultInstance();
        }

        public static history_app_common_ack getDefaultInstance() {
            return defaultInstance;
        }

        public history_app_common_ack getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<history_app_common_ack> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 err_code set, 0x2 users_app_info set.
         */
        private int bitField0_;
        // required int32 err_code = 1;
        public static final int ERR_CODE_FIELD_NUMBER = 1;
        /**
         * Value of the required field 1; it reads 0 when absent, so hasErrCode is what tells.
         */
        private int errCode_;
        // optional .users_app users_app_info = 2;
        public static final int USERS_APP_INFO_FIELD_NUMBER = 2;
        /**
         * Never null: it defaults to users_app's default instance, so getUsersAppInfo returns an
         * empty message when absent and hasUsersAppInfo is needed to tell.
         */
        private users_app usersAppInfo_;

        /**
         * Reads the code and the optional payload until end of input or an end-group tag.
         */
        private history_app_common_ack(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint; a repeated occurrence overwrites the
                        // earlier code.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            errCode_ = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2, length-prefixed. When the payload appears more than
                        // once, the new occurrence is merged into the earlier one rather than
                        // replacing it. Example: occurrences with 1 and 2 entries give one payload
                        // with 3 entries.
                        case 18: {
                            users_app.Builder subBuilder = null;
                            // A payload already read is turned into a builder so the next one can
                            // be merged into it.
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = usersAppInfo_.toBuilder();
                            }
                            usersAppInfo_ = input.readMessage(users_app.PARSER, extensionRegistry);
                            // The merged result is built partially, so entries missing mac are not
                            // rejected here.
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(usersAppInfo_);
                                usersAppInfo_ = subBuilder.buildPartial();
                            }
                            // Presence is marked only after the payload has been read.
                            bitField0_ |= 0x00000002;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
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
            return internal_static_history_app_common_ack_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_history_app_common_ack_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            history_app_common_ack.class,
                            Builder.class);
        }

        // required int32 err_code = 1;
        public boolean hasErrCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getErrCode() {
            return errCode_;
        }

        // optional .users_app users_app_info = 2;
        public boolean hasUsersAppInfo() {
            // True only if field 2 was read or set, even when the payload is empty.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns the default users_app when absent, never null.
         */
        public users_app getUsersAppInfo() {
            return usersAppInfo_;
        }

        public users_appOrBuilder getUsersAppInfoOrBuilder() {
            return usersAppInfo_;
        }

        /**
         * Defaults: code 0 and the users_app default instance, both absent.
         */
        private void initFields() {
            errCode_ = 0;
            usersAppInfo_ = users_app.getDefaultInstance();
        }

        /**
         * Requires err_code; when users_app_info is present, it must itself be initialized, which
         * in turn needs every nested user_history_app to have a mac.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasErrCode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasUsersAppInfo()) {
                if (!getUsersAppInfo().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each field only when present, so an explicitly set code of 0 is written and an
         * unset one is not.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, errCode_);
            }
            // A present but empty payload is still written as field 2 with length 0.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, usersAppInfo_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: code 0 costs 1+1 = 2; a users_app of size 17 costs 1+1+17 = 19; total 21 before
         * unknown fields.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, errCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, usersAppInfo_);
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

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public static history_app_common_ack parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static history_app_common_ack parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static history_app_common_ack parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static history_app_common_ack parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static history_app_common_ack parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static history_app_common_ack parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static history_app_common_ack parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static history_app_common_ack parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static history_app_common_ack parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static history_app_common_ack parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(history_app_common_ack prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Protobuf type {@code history_app_common_ack}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:history_app_common_ack)
                history_app_common_ackOrBuilder {
            /**
             * Presence bits matching the message: 0x1 code, 0x2 payload.
             */
            private int bitField0_;
            // required int32 err_code = 1;
            private int errCode_;
            // optional .users_app users_app_info = 2;
            private users_app usersAppInfo_ = users_app.getDefaultInstance();

            /**
             * Null until getUsersAppInfoBuilder is called or alwaysUseFieldBuilders is set; once
             * created, usersAppInfo_ is null and the payload lives here.
             */
            private SingleFieldBuilder<
                    users_app, users_app.Builder, users_appOrBuilder> usersAppInfoBuilder_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_history_app_common_ack_descriptor;
            }

            /**
             * Creates the single-field builder at construction only under the global flag.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getUsersAppInfoFieldBuilder();
                }
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_history_app_common_ack_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                history_app_common_ack.class,
                                Builder.class);
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets the code and payload and clears both presence bits; the payload bit is
             * cleared in both storage forms.
             */
            public Builder clear() {
                super.clear();
                errCode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (usersAppInfoBuilder_ == null) {
                    usersAppInfo_ = users_app.getDefaultInstance();
                } else {
                    usersAppInfoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_history_app_common_ack_descriptor;
            }

            public history_app_common_ack getDefaultInstanceForType() {
                return history_app_common_ack.getDefaultInstance();
            }

            /**
             * Throws when err_code is unset or a present payload contains an entry without mac.
             */
            public history_app_common_ack build() {
                history_app_common_ack result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies both presence bits; the payload object is passed along even when absent, as
             * the default instance or the field builder's build.
             */
            public history_app_common_ack buildPartial() {
                history_app_common_ack result = new
                        history_app_common_ack(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.errCode_ = errCode_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                if (usersAppInfoBuilder_ == null) {
                    result.usersAppInfo_ = usersAppInfo_;
                } else {
                    result.usersAppInfo_ = usersAppInfoBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof history_app_common_ack) {
                    return mergeFrom((history_app_common_ack) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites the code when the other has one; a present payload is merged into this
             * one through mergeUsersAppInfo rather than replacing it.
             */
            public Builder mergeFrom(history_app_common_ack other) {
                if (other == history_app_common_ack.getDefaultInstance())
                    return this;
                if (other.hasErrCode()) {
                    setErrCode(other.getErrCode());
                }
                if (other.hasUsersAppInfo()) {
                    mergeUsersAppInfo(other.getUsersAppInfo());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same rule as the message: err_code must be set, and a present payload must be
             * initialized.
             */
            public final boolean isInitialized() {
                if (!hasErrCode()) {

                    return false;
                }
                if (hasUsersAppInfo()) {
                    if (!getUsersAppInfo().isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses one acknowledgement and merges it in, keeping partial results on failure.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                history_app_common_ack parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (history_app_common_ack) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            // required int32 err_code = 1;
            public boolean hasErrCode() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getErrCode() {
                return errCode_;
            }

            /**
             * Marks the code present, so a value of 0 set here is written.
             */
            public Builder setErrCode(int value) {
                bitField0_ |= 0x00000001;
                errCode_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears presence and resets to 0, so build throws until a code is set again.
             */
            public Builder clearErrCode() {
                bitField0_ = (bitField0_ & ~0x00000001);
                errCode_ = 0;
                onChanged();
                return this;
            }

            // optional .users_app users_app_info = 2;
            public boolean hasUsersAppInfo() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Returns the stored payload or the field builder's message; the default instance when
             * nothing was set.
             */
            public users_app getUsersAppInfo() {
                if (usersAppInfoBuilder_ == null) {
                    return usersAppInfo_;
                } else {
                    return usersAppInfoBuilder_.getMessage();
                }
            }

            public Builder setUsersAppInfo(
                    users_app value) {
                // Replaces the whole payload and marks it present; null is rejected only on the
                // plain path.
                if (usersAppInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    usersAppInfo_ = value;
                    onChanged();
                } else {
                    usersAppInfoBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder setUsersAppInfo(
                    users_app.Builder builderForValue) {
                // Builds the given builder at once, storing that snapshot as the payload.
                if (usersAppInfoBuilder_ == null) {
                    usersAppInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    usersAppInfoBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder mergeUsersAppInfo(
                    users_app value) {
                // If a non-default payload is already present, value is merged into it and entry
                // lists are concatenated; otherwise value is stored directly. Example: 2 entries
                // present plus value with 1 gives 3; absent plus value gives value.
                if (usersAppInfoBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002) &&
                            usersAppInfo_ != users_app.getDefaultInstance()) {
                        usersAppInfo_ =
                                users_app.newBuilder(usersAppInfo_).mergeFrom(value).buildPartial();
                    } else {
                        usersAppInfo_ = value;
                    }
                    onChanged();
                } else {
                    usersAppInfoBuilder_.mergeFrom(value);
                }
                // Presence is set in both storage forms, even when value is the empty default.
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearUsersAppInfo() {
                // Restores the default instance, or empties the field builder, and clears
                // presence.
                if (usersAppInfoBuilder_ == null) {
                    usersAppInfo_ = users_app.getDefaultInstance();
                    onChanged();
                } else {
                    usersAppInfoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * <code>optional .users_app users_app_info = 2;</code>
             */
            public users_app.Builder getUsersAppInfoBuilder() {
                // Marks the payload present even if the returned builder is never changed, so the
                // next build writes an empty users_app as field 2.
                bitField0_ |= 0x00000002;
                onChanged();
                return getUsersAppInfoFieldBuilder().getBuilder();
            }

            /**
             * <code>optional .users_app users_app_info = 2;</code>
             */
            public users_appOrBuilder getUsersAppInfoOrBuilder() {
                // Returns a live view from the field builder when one exists, otherwise the stored
                // message.
                if (usersAppInfoBuilder_ != null) {
                    return usersAppInfoBuilder_.getMessageOrBuilder();
                } else {
                    return usersAppInfo_;
                }
            }

            /**
             * <code>optional .users_app users_app_info = 2;</code>
             */
            private SingleFieldBuilder<
                    users_app, users_app.Builder, users_appOrBuilder>
            getUsersAppInfoFieldBuilder() {
                // Moves the current payload into a new SingleFieldBuilder and nulls the plain
                // field; from then on every payload access goes through the field builder.
                if (usersAppInfoBuilder_ == null) {
                    usersAppInfoBuilder_ = new SingleFieldBuilder<
                            users_app, users_app.Builder, users_appOrBuilder>(
                            usersAppInfo_,
                            getParentForChildren(),
                            isClean());
                    usersAppInfo_ = null;
                }
                return usersAppInfoBuilder_;
            }

            // @@protoc_insertion_point(builder_scope:history_app_common_ack)
        }

    }
}
