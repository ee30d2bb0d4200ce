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
 * Serves only as a namespace: the nested message classes and the static descriptor fields near the
 * end live here. The nested types read UcMPlugin.internal_static_* fields, so their first
 * descriptor or reflection call loads this class and runs the static block that fills those
 * fields.
 */
public final class UcMPlugin {

    /**
     * Private so no instance of the outer class can be made; all of its members are static or
     * nested.
     */
    private UcMPlugin() {
    }

    /**
     * Message with four fields: opt (required int32, field 1), priority (optional int32, field 2),
     * pkg_name (required string, field 3) and parameter (optional string, field 4). Each field has
     * one presence bit in bitField0_, so a field never set and a field set to 0 or "" are told
     * apart by hasX, not by the value that getX returns.
     */
    public final static class plugin_opt extends GeneratedMessage
            implements plugin_optOrBuilder {
        /**
         * Shared empty message made once in the static block; Builder.mergeFrom compares against
         * it by reference to skip merging a message that cannot add anything.
         */
        private static final plugin_opt defaultInstance;

        /**
         * Entry point for every static parseFrom and parseDelimitedFrom overload and for nested
         * readMessage calls. parsePartialFrom skips the required-field check, while
         * AbstractParser's parseFrom variants call isInitialized on the result and throw if opt or
         * pkg_name is missing.
         */
        public static Parser<plugin_opt> PARSER = new AbstractParser<plugin_opt>() {
            public plugin_opt parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // A new message is built for each parse; if reading fails, the exception raised
                // from the constructor carries the partly read message.
                return new plugin_opt(input, extensionRegistry);
            }
        };

        static {
            // The noInit constructor sets only unknownFields, so initFields has to follow to turn
            // the string fields from null into "" before any getter decodes them.
            defaultInstance = new plugin_opt(true);
            defaultInstance.initFields();
        }

        /**
         * Fields whose tags this type does not handle, including known field numbers sent with an
         * unexpected wire type; writeTo writes them back and getSerializedSize counts them, so
         * they survive a parse and re-serialize round trip.
         */
        private final UnknownFieldSet unknownFields;

        /**
         * Stream constructor used by PARSER. It reads tag after tag until readTag returns 0 or an
         * end-group tag is met, stores each known field and sets its presence bit, and hands
         * everything else to the unknown field set.
         */
        private plugin_opt(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Give every field its default first, so fields absent from the input read as 0 or ""
            // rather than null.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and wire type as (number << 3) | type, so field
                    // 1 as a varint is 8, field 2 as a varint is 16, field 3 length-delimited is 3
                    // * 8 + 2 = 26 and field 4 length-delimited is 34.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, or at the end of the
                        // length-limited region when this message is nested inside another.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownField stores the field in unknownFields and returns
                            // true, or returns false for an end-group tag, which closes this
                            // message.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // If field 1 appears more than once, each later value overwrites the
                            // earlier one, so the last occurrence in the stream wins.
                            bitField0_ |= 0x00000001;
                            opt_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            // Same last-one-wins rule as opt; an int32 on the wire may be up to 10
                            // bytes long when negative.
                            priority_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            // The bytes are kept undecoded here; getPkgName converts them to a
                            // String on first access, so invalid UTF-8 does not fail the parse.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            pkgName_ = bs;
                            break;
                        }
                        case 34: {
                            // Stored as raw bytes for the same reason as pkg_name; parameter is
                            // optional, so its absence never blocks the parse or isInitialized.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            parameter_ = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this half-filled message lets Builder.mergeFrom merge the fields that
                // were read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped so callers of the parser only have to handle
                // InvalidProtocolBufferException, with the partial message still attached.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even the unfinished message attached to
                // an exception has a built unknown field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Used only by Builder.buildPartial, which assigns the field values and presence bits
         * right after this returns; unknown fields come from the builder.
         */
        private plugin_opt(Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * noInit leaves every field at its Java default; only the static block calls this, and it
         * runs initFields straight afterwards.
         */
        private plugin_opt(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Returns the set built in the stream constructor, taken from the builder, or the
         * library's shared empty set for the default instance.
         */
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Every call returns the same object, so identity comparisons against it, as in
         * Builder.mergeFrom, are reliable.
         */
        public static plugin_opt getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Reads the descriptor assigned in the outer static block, which has already run by the
         * time any nested class refers to it.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return UcMPlugin.internal_static_plugin_opt_descriptor;
        }

        /**
         * ensureFieldAccessorsInitialized binds the accessor table to this class and Builder by
         * reflection on first use and returns the same table afterwards.
         */
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMPlugin.internal_static_plugin_opt_fieldAccessorTable.ensureFieldAccessorsInitialized(plugin_opt.class, Builder.class);
        }

        /**
         * Starts from an empty builder with no fields set and no presence bits, so build would
         * fail until opt and pkg_name are set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Copies the prototype's set fields and unknown fields into a fresh builder; toBuilder
         * relies on this.
         */
        public static Builder newBuilder(plugin_opt prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length first and then exactly that many bytes as one message, so several
         * messages can be read one after another from the same stream; AbstractParser returns null
         * when the stream is already at its end.
         */
        public static plugin_opt parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static plugin_opt parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * The parseFrom overloads differ only in input type; each treats the whole input as one
         * message and throws if opt or pkg_name is absent.
         */
        public static plugin_opt parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static plugin_opt parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * With a CodedInputStream the parse continues from the stream's current position until
         * readTag returns 0.
         */
        public static plugin_opt parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static plugin_opt parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads the InputStream to its end as one message, so it cannot be used to read several
         * messages back to back; use parseDelimitedFrom for that.
         */
        public static plugin_opt parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static plugin_opt parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static plugin_opt parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static plugin_opt parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Presence mask: 0x1 opt, 0x2 priority, 0x4 pkg_name, 0x8 parameter. For example, input
         * holding only tags 8 and 26 yields bitField0_ == 0x1 | 0x4 == 0x5.
         */
        private int bitField0_;
        public static final int OPT_FIELD_NUMBER = 1;
        private int opt_;

        /**
         * True only when field 1 was read or copied from a builder that had it set; a zero value
         * does not count as absent.
         */
        public boolean hasOpt() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns 0 when opt is absent; check hasOpt to tell that from an explicit 0.
         */
        public int getOpt() {
            return opt_;
        }

        // optional int32 priority = 2;
        public static final int PRIORITY_FIELD_NUMBER = 2;
        private int priority_;

        /**
         * Tests bit 0x2, set by tag 16 in the stream constructor or carried over from the builder.
         */
        public boolean hasPriority() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getPriority() {
            return priority_;
        }

        // required string pkg_name = 3;
        public static final int PKG_NAME_FIELD_NUMBER = 3;
        /**
         * Holds either a String or a ByteString, which is why it is typed Object; the two getters
         * below switch it lazily between the forms.
         */
        private Object pkgName_;

        public boolean hasPkgName() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * When the field holds bytes, each call decodes them as UTF-8; the decoded String replaces
         * the bytes only if they are valid UTF-8. Invalid bytes decode with replacement characters
         * and stay stored as bytes, so writeTo still emits the original bytes.
         */
        public String getPkgName() {
            Object ref = pkgName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caching only valid text keeps the stored value lossless: a String from invalid
                // bytes would not encode back to the same bytes.
                if (bs.isValidUtf8()) {
                    pkgName_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a held String as UTF-8 and stores the result, so getSerializedSize followed by
         * writeTo encodes the field once rather than twice.
         */
        public ByteString getPkgNameBytes() {
            Object ref = pkgName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                pkgName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string parameter = 4;
        public static final int PARAMETER_FIELD_NUMBER = 4;
        /**
         * Same String-or-ByteString storage as pkgName_, filled from tag 34.
         */
        private Object parameter_;

        public boolean hasParameter() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Decodes stored bytes on demand, caching the String only when the bytes are valid UTF-8;
         * absent parameter returns "" from initFields.
         */
        public String getParameter() {
            Object ref = parameter_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    parameter_ = s;
                }
                return s;
            }
        }

        /**
         * Used by writeTo and getSerializedSize, so the String form is encoded once and then kept
         * as bytes.
         */
        public ByteString getParameterBytes() {
            Object ref = parameter_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                parameter_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Defaults for absent fields: 0 for the ints and "" for the strings. Presence bits are
         * left alone, so hasX stays false for each default.
         */
        private void initFields() {
            opt_ = 0;
            priority_ = 0;
            pkgName_ = "";
            parameter_ = "";
        }

        /**
         * -1 means not yet checked, 0 means a required field is missing, 1 means both are present;
         * since the message does not change, the first answer is reused.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Called by build and by AbstractParser.parseFrom; for this type the answer depends only
         * on the two presence bits.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // opt and pkg_name are the required fields; priority and parameter are not checked.
            // Example: a message with only pkg_name set returns false here and memoizes 0.
            if (!hasOpt()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasPkgName()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each present field in field-number order, then the kept unknown fields. A field
         * that was never set writes nothing, even if a getter would return a default for it.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills memoizedSerializedSize before writing; when this message is nested, the
            // enclosing writeMessage uses the same cached size for the length prefix.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, opt_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, priority_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getPkgNameBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getParameterBytes());
            }
            // Unknown fields go last, after all known fields, regardless of where they appeared in
            // the input.
            getUnknownFields().writeTo(output);
        }

        /**
         * Cache for getSerializedSize; -1 means not computed yet. The message does not change, so
         * one computation serves every later call.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums tag plus payload size for each present field. Example: opt = 5 and pkg_name = "abc"
         * give (1 tag + 1 varint) + (1 tag + 1 length + 3 bytes) = 7. A negative int32 costs 10
         * payload bytes because it is sign-extended to 64 bits on the wire.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // computeInt32Size counts the tag byte and the varint; values 0 to 127 take one byte,
            // 128 to 16383 take two.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, opt_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, priority_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getPkgNameBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getParameterBytes());
            }
            // Unknown fields are counted with their original tags so the total matches what
            // writeTo produces.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed version number for Java serialization of this class.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Delegates to GeneratedMessage, which swaps in a form holding the serialized bytes for
         * Java serialization and parses them back on read.
         */
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Returns the static PARSER, letting generic code parse this type without naming the
         * class.
         */
        public Parser<plugin_opt> getParserForType() {
            return PARSER;
        }

        public plugin_opt getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * The instance method form of newBuilder, used by generic code that has only a message of
         * this type in hand.
         */
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a builder preloaded with this message's set fields, so a copy with one field
         * changed can be built without touching the original.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Creates a builder tied to a parent builder, so changes made through it are reported to
         * the parent; used when this message is edited in place as an element of another builder.
         */
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of plugin_opt with its own field copies and presence mask. setX
         * marks a field present, clearX resets it to its default and absent, and build or
         * buildPartial snapshot the current state into a new message while the builder stays
         * usable.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements plugin_optOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return UcMPlugin.internal_static_plugin_opt_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return UcMPlugin.internal_static_plugin_opt_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                plugin_opt.class, Builder.class);
            }

            /**
             * Standalone builder with no parent to notify.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * The parent is notified through onChanged when this builder's state changes.
             */
            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * plugin_opt has no message-typed fields, so there are no nested field builders to
             * create, whichever way the library switch is set.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Used by newBuilder and by clone; kept private so builders come from those entry
             * points.
             */
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to its default and clears each presence bit; super.clear also
             * drops the unknown fields.
             */
            public Builder clear() {
                super.clear();
                opt_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                priority_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                pkgName_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                parameter_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            /**
             * Copies by snapshotting this builder with buildPartial and merging that into a new
             * builder, so it works even when required fields are unset.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return UcMPlugin.internal_static_plugin_opt_descriptor;
            }

            public plugin_opt getDefaultInstanceForType() {
                return plugin_opt.getDefaultInstance();
            }

            /**
             * Throws an UninitializedMessageException if opt or pkg_name was never set;
             * buildPartial returns the message without this check.
             */
            public plugin_opt build() {
                plugin_opt result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Field values are copied whether or not they are set, while only the set presence
             * bits are carried across; a cleared field arrives as its default with hasX false.
             */
            public plugin_opt buildPartial() {
                plugin_opt result = new plugin_opt(this);
                // Works on local copies of the masks so the result's bitField0_ is written once,
                // after every bit has been examined.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.opt_ = opt_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.priority_ = priority_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.pkgName_ = pkgName_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.parameter_ = parameter_;
                // The result's mask holds only bits that were set in this builder; other bits
                // start at zero in the new message.
                result.bitField0_ = to_bitField0_;
                // onBuilt tells a parent builder, if any, that this builder is in step with the
                // built message again.
                onBuilt();
                return result;
            }

            /**
             * Takes the typed path when other is a plugin_opt; any other message type is merged by
             * GeneratedMessage reflection, which requires a matching descriptor.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof plugin_opt) {
                    return mergeFrom((plugin_opt) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only the fields other has set, so fields set in other overwrite this
             * builder's and fields unset in other are kept. Example: this has opt = 1 and priority
             * = 7, other has opt = 2 only; the result has opt = 2 and priority = 7.
             */
            public Builder mergeFrom(plugin_opt other) {
                // Merging the shared empty instance changes nothing, so it returns straight away.
                if (other == plugin_opt.getDefaultInstance()) return this;
                if (other.hasOpt()) {
                    setOpt(other.getOpt());
                }
                if (other.hasPriority()) {
                    setPriority(other.getPriority());
                }
                if (other.hasPkgName()) {
                    bitField0_ |= 0x00000004;
                    // Copies the stored representation, String or ByteString, without decoding or
                    // checking it.
                    pkgName_ = other.pkgName_;
                    onChanged();
                }
                if (other.hasParameter()) {
                    bitField0_ |= 0x00000008;
                    parameter_ = other.parameter_;
                    onChanged();
                }
                // Unknown fields from other are added to this builder's own rather than replacing
                // them.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same required-field rule as the message, evaluated fresh on each call because the
             * builder can still change.
             */
            public final boolean isInitialized() {
                if (!hasOpt()) {

                    return false;
                }
                if (!hasPkgName()) {

                    return false;
                }
                return true;
            }

            /**
             * Parses a whole message from the stream and merges it in. If parsing fails, the
             * fields read before the error are still merged by the finally block, and then the
             * exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                plugin_opt parsedMessage = null;
                try {
                    // parsePartialFrom skips the required-field check; build applies it later.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The stream constructor attached its partly filled message to the exception,
                    // so the fields it did read can be merged below.
                    parsedMessage = (plugin_opt) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // A null here means nothing was parsed and no partial message exists, so the
                    // builder is left unchanged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same bit layout as the message's mask: 0x1 opt, 0x2 priority, 0x4 pkg_name, 0x8
             * parameter.
             */
            private int bitField0_;

            // required int32 opt = 1;
            private int opt_;

            public boolean hasOpt() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getOpt() {
                return opt_;
            }

            /**
             * Marks opt present even when value is 0, so hasOpt and the required check both pass
             * afterwards.
             */
            public Builder setOpt(int value) {
                bitField0_ |= 0x00000001;
                opt_ = value;
                onChanged();
                return this;
            }

            /**
             * Clearing opt makes build fail again until setOpt is called.
             */
            public Builder clearOpt() {
                bitField0_ = (bitField0_ & ~0x00000001);
                opt_ = 0;
                onChanged();
                return this;
            }

            // optional int32 priority = 2;
            private int priority_;

            public boolean hasPriority() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getPriority() {
                return priority_;
            }

            /**
             * Any int32 is accepted; priority is not range-checked.
             */
            public Builder setPriority(int value) {
                bitField0_ |= 0x00000002;
                priority_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets priority to 0 and marks it absent, so writeTo omits field 2.
             */
            public Builder clearPriority() {
                bitField0_ = (bitField0_ & ~0x00000002);
                priority_ = 0;
                onChanged();
                return this;
            }

            // required string pkg_name = 3;
            private Object pkgName_ = "";

            /**
             * pkg_name is required, so build fails while this returns false.
             */
            public boolean hasPkgName() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Decodes held bytes as UTF-8, replacing them with the String only when the bytes are
             * valid; otherwise the bytes stay so they can be written unchanged.
             */
            public String getPkgName() {
                Object ref = pkgName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        pkgName_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a held String to UTF-8 once and keeps the bytes in its place.
             */
            public ByteString getPkgNameBytes() {
                Object ref = pkgName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    pkgName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null with NullPointerException; an empty String is accepted and still counts
             * as present for the required check.
             */
            public Builder setPkgName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                pkgName_ = value;
                onChanged();
                return this;
            }

            /**
             * Takes the default from the shared empty instance, which is "", and clears the
             * presence bit so build fails until pkg_name is set again.
             */
            public Builder clearPkgName() {
                bitField0_ = (bitField0_ & ~0x00000004);
                pkgName_ = getDefaultInstance().getPkgName();
                onChanged();
                return this;
            }

            /**
             * Stores bytes without checking UTF-8 validity; invalid bytes are written out as they
             * are and decode with replacement characters in getPkgName.
             */
            public Builder setPkgNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                pkgName_ = value;
                onChanged();
                return this;
            }

            // optional string parameter = 4;
            private Object parameter_ = "";

            public boolean hasParameter() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public String getParameter() {
                Object ref = parameter_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        parameter_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getParameterBytes() {
                Object ref = parameter_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    parameter_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; any String, including "", marks parameter present.
             */
            public Builder setParameter(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                parameter_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default "" taken from the shared empty instance and clears bit 0x8, so
             * writeTo skips field 4.
             */
            public Builder clearParameter() {
                bitField0_ = (bitField0_ & ~0x00000008);
                parameter_ = getDefaultInstance().getParameter();
                onChanged();
                return this;
            }

            /**
             * Stores raw bytes without decoding; getParameter decodes them on demand.
             */
            public Builder setParameterBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                parameter_ = value;
                onChanged();
                return this;
            }
        }

    }

    /**
     * Read accessors shared by plugin_opt and its Builder, so code that only reads fields can
     * accept either.
     */
    public interface plugin_optOrBuilder
            extends MessageOrBuilder {

        // required int32 opt = 1;
        boolean hasOpt();

        int getOpt();

        // optional int32 priority = 2;
        boolean hasPriority();

        int getPriority();

        // required string pkg_name = 3;
        boolean hasPkgName();

        String getPkgName();

        ByteString getPkgNameBytes();

        // optional string parameter = 4;
        boolean hasParameter();

        String getParameter();

        ByteString getParameterBytes();

    }

    /**
     * Message with one repeated field, plugins (field 1), holding plugin_t entries. It has no
     * required fields and plugin_t has none, so isInitialized is true for any instance.
     */
    public final static class plugin_list extends GeneratedMessage
            implements plugin_listOrBuilder {
        /**
         * Shared empty instance with an empty plugins list, compared by reference in
         * Builder.mergeFrom and used as the default for proto_plugin_ack's pluginList.
         */
        private static final plugin_list defaultInstance;

        /**
         * Parser for this type; nested inside proto_plugin_ack it is invoked through readMessage
         * for tag 18.
         */
        public static Parser<plugin_list> PARSER = new AbstractParser<plugin_list>() {
            public plugin_list parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new plugin_list(input, extensionRegistry);
            }
        };

        static {
            // Same two-step setup as plugin_opt: the noInit constructor leaves plugins_ null and
            // initFields sets the shared empty list.
            defaultInstance = new plugin_list(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;

        /**
         * Each tag-10 record is one length-prefixed plugin_t, appended in stream order.
         * mutable_bitField0_ records whether a private ArrayList has been created yet, because
         * plugins_ starts as the shared immutable empty list.
         */
        private plugin_list(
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
                    // Tag 10 is field 1 with the length-delimited wire type: 1 * 8 + 2.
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
                        case 10: {
                            // Swap the immutable empty list for a fresh ArrayList on the first
                            // element only; later elements reuse it.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                plugins_ = new ArrayList<plugin_t>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage limits plugin_t.PARSER to the element's length prefix,
                            // so a malformed element fails the whole parse rather than consuming
                            // bytes that belong to later fields.
                            plugins_.add(input.readMessage(plugin_t.PARSER, extensionRegistry));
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
                // Freeze the list only if one was created; a message with no plugins keeps the
                // shared empty list, and a failed parse still leaves an unmodifiable list in the
                // partial message.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    plugins_ = Collections.unmodifiableList(plugins_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Used by Builder.buildPartial, which assigns plugins_ right after this returns.
         */
        private plugin_list(Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private plugin_list(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Returns the unknown fields kept from parsing or copied from the builder.
         */
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Every call returns the same shared empty list message.
         */
        public static plugin_list getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Reads the plugin_list descriptor assigned in the outer static block.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return UcMPlugin.internal_static_plugin_list_descriptor;
        }

        /**
         * Binds the plugin_list accessor table to this class and its Builder on first use.
         */
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMPlugin.internal_static_plugin_list_fieldAccessorTable.ensureFieldAccessorsInitialized(plugin_list.class, Builder.class);
        }

        /**
         * Returns an empty builder; since the type has no required fields, build succeeds on it
         * straight away.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Preloads a builder with the prototype's plugins and unknown fields.
         */
        public static Builder newBuilder(plugin_list prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads one length-prefixed plugin_list; null when the stream is already at its end.
         */
        public static plugin_list parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static plugin_list parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Parses the whole ByteString as one plugin_list; the required check always passes for
         * this type.
         */
        public static plugin_list parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static plugin_list parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static plugin_list parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static plugin_list parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message.
         */
        public static plugin_list parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static plugin_list parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static plugin_list parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static plugin_list parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        // repeated .plugin_t plugins = 1;
        public static final int PLUGINS_FIELD_NUMBER = 1;
        /**
         * Unmodifiable once construction finishes, so the getters below return it directly and
         * callers cannot change the message through it.
         */
        private List<plugin_t> plugins_;

        /**
         * Returns the stored list itself rather than a copy; it cannot be modified.
         */
        public List<plugin_t> getPluginsList() {
            return plugins_;
        }

        /**
         * Same list typed as OrBuilder elements, which plugin_t implements.
         */
        public List<? extends plugin_tOrBuilder>
        getPluginsOrBuilderList() {
            return plugins_;
        }

        /**
         * 0 for a message with no plugins, since plugins_ is then the empty list.
         */
        public int getPluginsCount() {
            return plugins_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
         */
        public plugin_t getPlugins(int index) {
            return plugins_.get(index);
        }

        public plugin_tOrBuilder getPluginsOrBuilder(
                int index) {
            return plugins_.get(index);
        }

        /**
         * Default is the shared immutable empty list, so an unparsed or default message has zero
         * plugins.
         */
        private void initFields() {
            plugins_ = Collections.emptyList();
        }

        /**
         * Memo for isInitialized with the same -1, 0, 1 meaning as in the other types.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * No required fields here and none in plugin_t, so the elements are not visited and the
         * result is true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes every element as field 1, each with its own tag and length prefix, in list order.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches every element's size first, since each writeMessage needs the
            // element's length for its prefix.
            getSerializedSize();
            for (int i = 0; i < plugins_.size(); i++) {
                output.writeMessage(1, plugins_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 until the first getSerializedSize call; the list cannot change afterwards.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums tag, length prefix and payload for each element. Example: elements of 10 and 200
         * bytes cost (1 + 1 + 10) + (1 + 2 + 200) = 215, since a length of 200 needs two varint
         * bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < plugins_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, plugins_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Java serialization goes through GeneratedMessage's serialized-bytes form.
         */
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Lets generic code reach the static PARSER through an instance.
         */
        public Parser<plugin_list> getParserForType() {
            return PARSER;
        }

        public plugin_list getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The builder starts out sharing this message's unmodifiable list, and copies it before
         * its first change.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder with a parent, used when a plugin_list is edited through proto_plugin_ack's
         * nested pluginList builder.
         */
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Keeps the list in one of two forms: plugins_ as a plain list while pluginsBuilder_ is
         * null, or, once nested element builders are requested, inside pluginsBuilder_ with
         * plugins_ set to null. Each accessor checks pluginsBuilder_ first to find the live form.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements plugin_listOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return UcMPlugin.internal_static_plugin_list_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return UcMPlugin.internal_static_plugin_list_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                plugin_list.class, Builder.class);
            }

            /**
             * Standalone builder; the list form is used unless the library switch forces the field
             * builder.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * alwaysUseFieldBuilders is a library switch; when it is set, the field-builder form
             * is used from the start.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getPluginsFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Clears whichever form is live; in list form the ownership bit is dropped because the
             * shared empty list is not owned by this builder.
             */
            public Builder clear() {
                super.clear();
                if (pluginsBuilder_ == null) {
                    plugins_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    pluginsBuilder_.clear();
                }
                return this;
            }

            /**
             * Snapshots through buildPartial and merges into a new builder, so the clone starts by
             * sharing the snapshot's list and copies it on its first change.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return UcMPlugin.internal_static_plugin_list_descriptor;
            }

            public plugin_list getDefaultInstanceForType() {
                return plugin_list.getDefaultInstance();
            }

            /**
             * The required check cannot fail for this type, so build and buildPartial give the
             * same result.
             */
            public plugin_list build() {
                plugin_list result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * In list form an owned list is wrapped as unmodifiable and handed to the message, and
             * the ownership bit is cleared so the next edit here copies it first; message and
             * builder can then share one list. In field-builder form the field builder produces
             * the list.
             */
            public plugin_list buildPartial() {
                plugin_list result = new plugin_list(this);
                if (pluginsBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        plugins_ = Collections.unmodifiableList(plugins_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    // When the bit was already clear the list is shared or empty and goes to the
                    // message as it is.
                    result.plugins_ = plugins_;
                } else {
                    result.plugins_ = pluginsBuilder_.build();
                }
                onBuilt();
                return result;
            }

            /**
             * Typed path for a plugin_list; other message types are merged by reflection.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof plugin_list) {
                    return mergeFrom((plugin_list) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends other's plugins after the existing ones. When this side is empty it takes
             * other's list itself without copying and marks it not owned, so a later edit here
             * copies it before changing it.
             */
            public Builder mergeFrom(plugin_list other) {
                // The shared empty instance has no plugins to add.
                if (other == plugin_list.getDefaultInstance()) return this;
                if (pluginsBuilder_ == null) {
                    if (!other.plugins_.isEmpty()) {
                        if (plugins_.isEmpty()) {
                            plugins_ = other.plugins_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // A list shared with a built message or another builder must be copied
                            // before elements are appended to it.
                            ensurePluginsIsMutable();
                            plugins_.addAll(other.plugins_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.plugins_.isEmpty()) {
                        // An empty field builder is discarded and replaced with other's list,
                        // which avoids wrapping each element in a nested builder; the field
                        // builder is recreated only if the library switch is set.
                        if (pluginsBuilder_.isEmpty()) {
                            pluginsBuilder_.dispose();
                            pluginsBuilder_ = null;
                            plugins_ = other.plugins_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            pluginsBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getPluginsFieldBuilder() : null;
                        } else {
                            // A non-empty field builder takes each of other's elements in order
                            // after its own.
                            pluginsBuilder_.addAllMessages(other.plugins_);
                        }
                    }
                }
                // Unknown fields are merged into this builder's own.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * No required fields in this type or in plugin_t, so the builder is ready to build at
             * any time.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one plugin_list from the stream and appends its plugins; on a parse error the
             * plugins read before the error are still appended, then the exception is rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                plugin_list parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (plugin_list) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x1 means plugins_ is a private ArrayList this builder may change in place; when
             * clear, plugins_ may be shared and is copied before any change.
             */
            private int bitField0_;

            // repeated .plugin_t plugins = 1;
            private List<plugin_t> plugins_ =
                    Collections.emptyList();

            /**
             * Copy-on-write step run before each in-place change in list form. Example: after
             * buildPartial hands the list to a message, addPlugins copies it here, so the built
             * message keeps its old elements.
             */
            private void ensurePluginsIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    plugins_ = new ArrayList<plugin_t>(plugins_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null until nested element builders are needed; once set it owns the list and
             * plugins_ is null.
             */
            private RepeatedFieldBuilder<
                    plugin_t, plugin_t.Builder, plugin_tOrBuilder> pluginsBuilder_;

            /**
             * In list form returns an unmodifiable view, so callers cannot change the builder's
             * list through it; the view reflects later in-place edits.
             */
            public List<plugin_t> getPluginsList() {
                if (pluginsBuilder_ == null) {
                    return Collections.unmodifiableList(plugins_);
                } else {
                    return pluginsBuilder_.getMessageList();
                }
            }

            /**
             * Counts from whichever form is live; plugins_ is null in field-builder form, so it
             * must not be read there.
             */
            public int getPluginsCount() {
                if (pluginsBuilder_ == null) {
                    return plugins_.size();
                } else {
                    return pluginsBuilder_.getCount();
                }
            }

            /**
             * In field-builder form an element being edited through a nested builder is built on
             * demand to return it.
             */
            public plugin_t getPlugins(int index) {
                if (pluginsBuilder_ == null) {
                    return plugins_.get(index);
                } else {
                    return pluginsBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces the element at index, which must already exist; in list form null is
             * rejected before the list is copied.
             */
            public Builder setPlugins(
                    int index, plugin_t value) {
                if (pluginsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePluginsIsMutable();
                    plugins_.set(index, value);
                    onChanged();
                } else {
                    pluginsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds the given builder at once, so later changes to builderForValue do not reach
             * this list; plugin_t has no required fields, so that build does not fail on missing
             * fields.
             */
            public Builder setPlugins(
                    int index, plugin_t.Builder builderForValue) {
                if (pluginsBuilder_ == null) {
                    ensurePluginsIsMutable();
                    plugins_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    pluginsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends at the end; in list form a shared list is copied first.
             */
            public Builder addPlugins(plugin_t value) {
                if (pluginsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePluginsIsMutable();
                    plugins_.add(value);
                    onChanged();
                } else {
                    pluginsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index and shifts later elements up; index may equal the current count to
             * append.
             */
            public Builder addPlugins(
                    int index, plugin_t value) {
                if (pluginsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePluginsIsMutable();
                    plugins_.add(index, value);
                    onChanged();
                } else {
                    pluginsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * The builder's current state is built and appended; the builder itself is not kept.
             */
            public Builder addPlugins(
                    plugin_t.Builder builderForValue) {
                if (pluginsBuilder_ == null) {
                    ensurePluginsIsMutable();
                    plugins_.add(builderForValue.build());
                    onChanged();
                } else {
                    pluginsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Inserts a built element at index, shifting later ones.
             */
            public Builder addPlugins(
                    int index, plugin_t.Builder builderForValue) {
                if (pluginsBuilder_ == null) {
                    ensurePluginsIsMutable();
                    plugins_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    pluginsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends the values in iteration order after the existing elements.
             */
            public Builder addAllPlugins(
                    Iterable<? extends plugin_t> values) {
                if (pluginsBuilder_ == null) {
                    ensurePluginsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, plugins_);
                    onChanged();
                } else {
                    pluginsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * In list form switches back to the shared empty list and drops ownership; in
             * field-builder form the field builder empties itself and stays in use.
             */
            public Builder clearPlugins() {
                if (pluginsBuilder_ == null) {
                    plugins_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    pluginsBuilder_.clear();
                }
                return this;
            }

            /**
             * Throws IndexOutOfBoundsException for a bad index; in list form a shared list is
             * copied before the removal.
             */
            public Builder removePlugins(int index) {
                if (pluginsBuilder_ == null) {
                    ensurePluginsIsMutable();
                    plugins_.remove(index);
                    onChanged();
                } else {
                    pluginsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches to field-builder form if needed and returns a nested builder whose edits
             * show up in this builder's list.
             */
            public plugin_t.Builder getPluginsBuilder(
                    int index) {
                return getPluginsFieldBuilder().getBuilder(index);
            }

            /**
             * Returns the element or its live nested builder, without building it.
             */
            public plugin_tOrBuilder getPluginsOrBuilder(
                    int index) {
                if (pluginsBuilder_ == null) {
                    return plugins_.get(index);
                } else {
                    return pluginsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * Read-only list of elements or their nested builders, depending on the live form.
             */
            public List<? extends plugin_tOrBuilder>
            getPluginsOrBuilderList() {
                if (pluginsBuilder_ != null) {
                    return pluginsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(plugins_);
                }
            }

            /**
             * Appends a new empty plugin_t and returns its builder so the element can be filled in
             * place.
             */
            public plugin_t.Builder addPluginsBuilder() {
                return getPluginsFieldBuilder().addBuilder(
                        plugin_t.getDefaultInstance());
            }

            /**
             * Inserts an empty plugin_t at index and returns its builder.
             */
            public plugin_t.Builder addPluginsBuilder(
                    int index) {
                return getPluginsFieldBuilder().addBuilder(
                        index, plugin_t.getDefaultInstance());
            }

            /**
             * Switches to field-builder form and returns a builder for each element, creating them
             * as needed.
             */
            public List<plugin_t.Builder>
            getPluginsBuilderList() {
                return getPluginsFieldBuilder().getBuilderList();
            }

            /**
             * Moves the list into a new RepeatedFieldBuilder, passing whether it is owned so the
             * field builder knows whether it must copy it, and nulls plugins_ so nothing reads the
             * stale list. The switch lasts for the builder's life, apart from the empty-merge
             * shortcut in mergeFrom.
             */
            private RepeatedFieldBuilder<
                    plugin_t, plugin_t.Builder, plugin_tOrBuilder>
            getPluginsFieldBuilder() {
                if (pluginsBuilder_ == null) {
                    pluginsBuilder_ = new RepeatedFieldBuilder<
                            plugin_t, plugin_t.Builder, plugin_tOrBuilder>(
                            plugins_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    // From here on plugins_ is unused; every accessor goes through
                    // pluginsBuilder_.
                    plugins_ = null;
                }
                return pluginsBuilder_;
            }
        }

    }

    /**
     * Read accessors shared by plugin_list and its Builder.
     */
    public interface plugin_listOrBuilder
            extends MessageOrBuilder {

        // repeated .plugin_t plugins = 1;
        List<plugin_t> getPluginsList();

        plugin_t getPlugins(int index);

        int getPluginsCount();

        List<? extends plugin_tOrBuilder>
        getPluginsOrBuilderList();

        plugin_tOrBuilder getPluginsOrBuilder(
                int index);
    }

    /**
     * Message with five optional fields: plugin_name (1), plugin_version (2), priority (3),
     * install_time (4) and in_the_operation (5). Strings are kept as String or ByteString as in
     * plugin_opt; with no required fields, isInitialized is true for any instance.
     */
    public final static class plugin_t extends GeneratedMessage
            implements plugin_tOrBuilder {
        /**
         * Shared empty instance, also the starting value of a new element added through
         * addPluginsBuilder.
         */
        private static final plugin_t defaultInstance;

        /**
         * Used directly for standalone parsing and, through readMessage, for each element of
         * plugin_list.
         */
        public static Parser<plugin_t> PARSER = new AbstractParser<plugin_t>() {
            public plugin_t parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new plugin_t(input, extensionRegistry);
            }
        };

        static {
            // initFields sets the three string fields to "" and the two ints to 0 on the shared
            // empty instance.
            defaultInstance = new plugin_t(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;

        /**
         * Tags handled: 10, 18 and 34 are length-delimited strings for fields 1, 2 and 4; 24 and
         * 40 are varints for fields 3 and 5. Any other tag, including a known field number sent
         * with a different wire type, is kept in unknownFields.
         */
        private plugin_t(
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
                        case 10: {
                            // Stored undecoded; getPluginName decodes lazily, so invalid UTF-8
                            // does not fail the parse.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            pluginName_ = bs;
                            break;
                        }
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            pluginVersion_ = bs;
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            // Tag 24 is field 3 as a varint: 3 * 8 + 0.
                            priority_ = input.readInt32();
                            break;
                        }
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            // Kept as raw bytes like the other strings; this class does not
                            // interpret or check their format.
                            installTime_ = bs;
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            // Tag 40 is field 5 as a varint: 5 * 8 + 0. A repeated occurrence
                            // overwrites the earlier value.
                            inTheOperation_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message lets a Builder merge whatever fields were read before the
                // failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Built on every exit path so the partial message is complete enough to merge.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Only Builder.buildPartial calls this, then assigns the fields and mask.
         */
        private plugin_t(Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private plugin_t(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static plugin_t getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return UcMPlugin.internal_static_plugin_t_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMPlugin.internal_static_plugin_t_fieldAccessorTable.ensureFieldAccessorsInitialized(plugin_t.class, Builder.class);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(plugin_t prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static plugin_t parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static plugin_t parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static plugin_t parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static plugin_t parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static plugin_t parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static plugin_t parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static plugin_t parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static plugin_t parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static plugin_t parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static plugin_t parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Presence mask: 0x1 plugin_name, 0x2 plugin_version, 0x4 priority, 0x8 install_time, 0x10
         * in_the_operation.
         */
        private int bitField0_;
        // optional string plugin_name = 1;
        public static final int PLUGIN_NAME_FIELD_NUMBER = 1;
        /**
         * String or ByteString, switched lazily by the two getters below.
         */
        private Object pluginName_;

        public boolean hasPluginName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes held bytes on each call until they prove valid UTF-8, then caches the String; ""
         * when absent.
         */
        public String getPluginName() {
            Object ref = pluginName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    pluginName_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a held String once and keeps the bytes for writeTo and the size calculation.
         */
        public ByteString getPluginNameBytes() {
            Object ref = pluginName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                pluginName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string plugin_version = 2;
        public static final int PLUGIN_VERSION_FIELD_NUMBER = 2;
        /**
         * Same two-form storage as pluginName_, read from tag 18.
         */
        private Object pluginVersion_;

        public boolean hasPluginVersion() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Lazily decodes and caches valid UTF-8, keeping invalid bytes as they are.
         */
        public String getPluginVersion() {
            Object ref = pluginVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    pluginVersion_ = s;
                }
                return s;
            }
        }

        /**
         * Bytes form used on the write path; computed once from a String and then stored.
         */
        public ByteString getPluginVersionBytes() {
            Object ref = pluginVersion_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                pluginVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional int32 priority = 3;
        public static final int PRIORITY_FIELD_NUMBER = 3;
        /**
         * Field 3 here, unlike plugin_opt where priority is field 2; the two types number it
         * differently.
         */
        private int priority_;

        /**
         * Tests bit 0x4, so priority set to 0 still reports present.
         */
        public boolean hasPriority() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public int getPriority() {
            return priority_;
        }

        // optional string install_time = 4;
        public static final int INSTALL_TIME_FIELD_NUMBER = 4;
        /**
         * Same two-form storage as the other string fields, read from tag 34.
         */
        private Object installTime_;

        public boolean hasInstallTime() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Returns the stored text as it is, without parsing it as a time.
         */
        public String getInstallTime() {
            Object ref = installTime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    installTime_ = s;
                }
                return s;
            }
        }

        /**
         * Bytes form, cached after the first encode of a String value.
         */
        public ByteString getInstallTimeBytes() {
            Object ref = installTime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                installTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional int32 in_the_operation = 5;
        public static final int IN_THE_OPERATION_FIELD_NUMBER = 5;
        /**
         * Plain int32 read from tag 40; 0 when absent.
         */
        private int inTheOperation_;

        /**
         * Tests bit 0x10, the fifth presence bit.
         */
        public boolean hasInTheOperation() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public int getInTheOperation() {
            return inTheOperation_;
        }

        /**
         * Defaults for absent fields; presence bits stay clear.
         */
        private void initFields() {
            pluginName_ = "";
            pluginVersion_ = "";
            priority_ = 0;
            installTime_ = "";
            inTheOperation_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * With no required fields the check only sets the memo to 1.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fields go out in number order 1 to 5, each only if present, then the unknown fields.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the size cache; plugin_list relies on it for each element's length prefix.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getPluginNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getPluginVersionBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, priority_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getInstallTimeBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, inTheOperation_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: plugin_name "ab" and priority 3 give (1 tag + 1 length + 2 bytes) + (1 tag + 1
         * varint) = 6; in_the_operation = -1 alone would cost 1 + 10 = 11.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getPluginNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getPluginVersionBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, priority_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getInstallTimeBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, inTheOperation_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Java serialization uses GeneratedMessage's serialized-bytes form.
         */
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public Parser<plugin_t> getParserForType() {
            return PARSER;
        }

        public plugin_t getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder preloaded with this message's set fields and unknown fields.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Parent-linked builder, used when plugin_list's Builder edits an element in place.
         */
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of plugin_t. No field is required, so build succeeds whatever has
         * been set.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements plugin_tOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return UcMPlugin.internal_static_plugin_t_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return UcMPlugin.internal_static_plugin_t_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                plugin_t.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * plugin_t has no message-typed fields, so there is nothing to prepare here.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all five fields to their defaults and clears every presence bit; super.clear
             * drops unknown fields.
             */
            public Builder clear() {
                super.clear();
                pluginName_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                pluginVersion_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                priority_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                installTime_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                inTheOperation_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            /**
             * Snapshot-and-merge copy of this builder.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return UcMPlugin.internal_static_plugin_t_descriptor;
            }

            public plugin_t getDefaultInstanceForType() {
                return plugin_t.getDefaultInstance();
            }

            /**
             * isInitialized is true for this type, so build does not throw for missing fields.
             */
            public plugin_t build() {
                plugin_t result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all five values and only the set presence bits; unset fields arrive as
             * defaults with hasX false.
             */
            public plugin_t buildPartial() {
                plugin_t result = new plugin_t(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.pluginName_ = pluginName_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.pluginVersion_ = pluginVersion_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.priority_ = priority_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.installTime_ = installTime_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.inTheOperation_ = inTheOperation_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Typed merge for plugin_t; other types go through reflection.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof plugin_t) {
                    return mergeFrom((plugin_t) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Set fields of other overwrite this builder's; priority and in_the_operation go
             * through their setters, which also set presence, while the string fields copy the
             * stored form directly.
             */
            public Builder mergeFrom(plugin_t other) {
                // The shared empty instance has nothing set, so merging it is skipped.
                if (other == plugin_t.getDefaultInstance()) return this;
                if (other.hasPluginName()) {
                    bitField0_ |= 0x00000001;
                    pluginName_ = other.pluginName_;
                    onChanged();
                }
                if (other.hasPluginVersion()) {
                    bitField0_ |= 0x00000002;
                    pluginVersion_ = other.pluginVersion_;
                    onChanged();
                }
                if (other.hasPriority()) {
                    setPriority(other.getPriority());
                }
                if (other.hasInstallTime()) {
                    bitField0_ |= 0x00000008;
                    installTime_ = other.installTime_;
                    onChanged();
                }
                if (other.hasInTheOperation()) {
                    setInTheOperation(other.getInTheOperation());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * No required fields, so true without checks.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one plugin_t and merges it; a partial parse is merged before the exception
             * propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                plugin_t parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (plugin_t) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same layout as the message's mask, 0x1 through 0x10.
             */
            private int bitField0_;

            // optional string plugin_name = 1;
            private Object pluginName_ = "";

            public boolean hasPluginName() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Decodes held bytes and caches the String only if they are valid UTF-8.
             */
            public String getPluginName() {
                Object ref = pluginName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        pluginName_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a held String and keeps the bytes.
             */
            public ByteString getPluginNameBytes() {
                Object ref = pluginName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    pluginName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; any String marks plugin_name present.
             */
            public Builder setPluginName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                pluginName_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores "" from the shared empty instance and clears bit 0x1.
             */
            public Builder clearPluginName() {
                bitField0_ = (bitField0_ & ~0x00000001);
                pluginName_ = getDefaultInstance().getPluginName();
                onChanged();
                return this;
            }

            /**
             * Stores bytes without UTF-8 validation.
             */
            public Builder setPluginNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                pluginName_ = value;
                onChanged();
                return this;
            }

            // optional string plugin_version = 2;
            private Object pluginVersion_ = "";

            public boolean hasPluginVersion() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public String getPluginVersion() {
                Object ref = pluginVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        pluginVersion_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getPluginVersionBytes() {
                Object ref = pluginVersion_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    pluginVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null and marks bit 0x2.
             */
            public Builder setPluginVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                pluginVersion_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default "" and clears bit 0x2, so field 2 is omitted on write.
             */
            public Builder clearPluginVersion() {
                bitField0_ = (bitField0_ & ~0x00000002);
                pluginVersion_ = getDefaultInstance().getPluginVersion();
                onChanged();
                return this;
            }

            /**
             * Raw bytes are stored and written out unchanged.
             */
            public Builder setPluginVersionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                pluginVersion_ = value;
                onChanged();
                return this;
            }

            // optional int32 priority = 3;
            private int priority_;

            public boolean hasPriority() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public int getPriority() {
                return priority_;
            }

            /**
             * Any int32 is accepted; the value is not range-checked.
             */
            public Builder setPriority(int value) {
                bitField0_ |= 0x00000004;
                priority_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets priority to 0 and marks it absent.
             */
            public Builder clearPriority() {
                bitField0_ = (bitField0_ & ~0x00000004);
                priority_ = 0;
                onChanged();
                return this;
            }

            // optional string install_time = 4;
            private Object installTime_ = "";

            public boolean hasInstallTime() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * Returns the text as stored; no time format is parsed.
             */
            public String getInstallTime() {
                Object ref = installTime_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        installTime_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getInstallTimeBytes() {
                Object ref = installTime_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    installTime_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; the String is not checked for any format.
             */
            public Builder setInstallTime(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                installTime_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores "" and clears bit 0x8.
             */
            public Builder clearInstallTime() {
                bitField0_ = (bitField0_ & ~0x00000008);
                installTime_ = getDefaultInstance().getInstallTime();
                onChanged();
                return this;
            }

            /**
             * Raw bytes, written out unchanged.
             */
            public Builder setInstallTimeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                installTime_ = value;
                onChanged();
                return this;
            }

            // optional int32 in_the_operation = 5;
            private int inTheOperation_;

            public boolean hasInTheOperation() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public int getInTheOperation() {
                return inTheOperation_;
            }

            /**
             * Marks in_the_operation present even for 0, so field 5 is written.
             */
            public Builder setInTheOperation(int value) {
                bitField0_ |= 0x00000010;
                inTheOperation_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x10 and resets the value to 0.
             */
            public Builder clearInTheOperation() {
                bitField0_ = (bitField0_ & ~0x00000010);
                inTheOperation_ = 0;
                onChanged();
                return this;
            }
        }

    }

    /**
     * Read accessors shared by plugin_t and its Builder, the element type that plugin_list's
     * OrBuilder methods return.
     */
    public interface plugin_tOrBuilder
            extends MessageOrBuilder {

        // optional string plugin_name = 1;
        boolean hasPluginName();

        String getPluginName();

        ByteString getPluginNameBytes();

        // optional string plugin_version = 2;
        boolean hasPluginVersion();

        String getPluginVersion();

        ByteString getPluginVersionBytes();

        // optional int32 priority = 3;
        boolean hasPriority();

        int getPriority();

        // optional string install_time = 4;
        boolean hasInstallTime();

        String getInstallTime();

        ByteString getInstallTimeBytes();

        // optional int32 in_the_operation = 5;
        boolean hasInTheOperation();

        int getInTheOperation();

    }

    /**
     * Message with one repeated field, plugin_opt (field 1), of plugin_opt messages. Unlike
     * plugin_list, its element type has required fields, so isInitialized checks every element.
     */
    public final static class proto_plugin_opt extends GeneratedMessage
            implements proto_plugin_optOrBuilder {
        /**
         * Shared empty instance with no elements; it passes isInitialized because there is nothing
         * to check.
         */
        private static final proto_plugin_opt defaultInstance;

        public static Parser<proto_plugin_opt> PARSER = new AbstractParser<proto_plugin_opt>() {
            public proto_plugin_opt parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new proto_plugin_opt(input, extensionRegistry);
            }
        };

        static {
            defaultInstance = new proto_plugin_opt(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;

        /**
         * Collects each tag-10 record as a plugin_opt in stream order, creating the private
         * ArrayList on the first one and freezing it in the finally block.
         */
        private proto_plugin_opt(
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
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                pluginOpt_ = new ArrayList<plugin_opt>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage uses parsePartialFrom, so an element missing opt or
                            // pkg_name is still added here; the check happens when the outer
                            // parseFrom calls isInitialized on this message.
                            pluginOpt_.add(input.readMessage(plugin_opt.PARSER, extensionRegistry));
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
                // Frozen only if created; without elements the shared empty list from initFields
                // stays.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    pluginOpt_ = Collections.unmodifiableList(pluginOpt_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        private proto_plugin_opt(Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private proto_plugin_opt(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static proto_plugin_opt getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return UcMPlugin.internal_static_proto_plugin_opt_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMPlugin.internal_static_proto_plugin_opt_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_plugin_opt.class, Builder.class);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(proto_plugin_opt prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static proto_plugin_opt parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static proto_plugin_opt parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static proto_plugin_opt parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static proto_plugin_opt parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_plugin_opt parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static proto_plugin_opt parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static proto_plugin_opt parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static proto_plugin_opt parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static proto_plugin_opt parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static proto_plugin_opt parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        // repeated .plugin_opt plugin_opt = 1;
        public static final int PLUGIN_OPT_FIELD_NUMBER = 1;
        /**
         * Unmodifiable after construction; returned directly by the getters.
         */
        private List<plugin_opt> pluginOpt_;

        public List<plugin_opt> getPluginOptList() {
            return pluginOpt_;
        }

        public List<? extends plugin_optOrBuilder>
        getPluginOptOrBuilderList() {
            return pluginOpt_;
        }

        public int getPluginOptCount() {
            return pluginOpt_.size();
        }

        public plugin_opt getPluginOpt(int index) {
            return pluginOpt_.get(index);
        }

        public plugin_optOrBuilder getPluginOptOrBuilder(
                int index) {
            return pluginOpt_.get(index);
        }

        private void initFields() {
            pluginOpt_ = Collections.emptyList();
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Walks the elements in order and stops at the first one missing opt or pkg_name; the
         * result is memoized. An empty list counts as initialized. Example: with three elements
         * where the second lacks pkg_name, it returns false after checking two.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            for (int i = 0; i < getPluginOptCount(); i++) {
                if (!getPluginOpt(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Each element goes out as field 1 with its own length prefix, in list order.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Element sizes are cached first so each length prefix can be written.
            getSerializedSize();
            for (int i = 0; i < pluginOpt_.size(); i++) {
                output.writeMessage(1, pluginOpt_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Sums tag, length varint and payload for each element, then adds unknown fields. Example:
         * one plugin_opt with opt = 5 and pkg_name = "abc" is 7 bytes, so the total is 1 + 1 + 7 =
         * 9.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < pluginOpt_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, pluginOpt_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Java serialization uses GeneratedMessage's serialized-bytes form.
         */
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public Parser<proto_plugin_opt> getParserForType() {
            return PARSER;
        }

        public proto_plugin_opt getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The new builder shares this message's list until its first change.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart with the same two-form storage as plugin_list's Builder: plugin_opt_
         * as a plain list, or pluginOptBuilder_ once nested element builders are requested.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements proto_plugin_optOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return UcMPlugin.internal_static_proto_plugin_opt_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return UcMPlugin.internal_static_proto_plugin_opt_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                proto_plugin_opt.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Forces the field-builder form from the start when the library switch is set.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getPluginOptFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Clears the live form; in list form the shared empty list is not owned, so the
             * ownership bit is dropped.
             */
            public Builder clear() {
                super.clear();
                if (pluginOptBuilder_ == null) {
                    pluginOpt_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    pluginOptBuilder_.clear();
                }
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return UcMPlugin.internal_static_proto_plugin_opt_descriptor;
            }

            public proto_plugin_opt getDefaultInstanceForType() {
                return proto_plugin_opt.getDefaultInstance();
            }

            /**
             * Fails if any element lacks opt or pkg_name; buildPartial returns the message
             * regardless.
             */
            public proto_plugin_opt build() {
                proto_plugin_opt result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands an owned list to the message as unmodifiable and drops ownership, so later
             * edits here copy first; in field-builder form the field builder builds the list.
             */
            public proto_plugin_opt buildPartial() {
                proto_plugin_opt result = new proto_plugin_opt(this);
                if (pluginOptBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        pluginOpt_ = Collections.unmodifiableList(pluginOpt_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.pluginOpt_ = pluginOpt_;
                } else {
                    result.pluginOpt_ = pluginOptBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof proto_plugin_opt) {
                    return mergeFrom((proto_plugin_opt) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends other's elements; an empty side adopts other's list without copying and
             * marks it not owned.
             */
            public Builder mergeFrom(proto_plugin_opt other) {
                if (other == proto_plugin_opt.getDefaultInstance()) return this;
                if (pluginOptBuilder_ == null) {
                    if (!other.pluginOpt_.isEmpty()) {
                        if (pluginOpt_.isEmpty()) {
                            pluginOpt_ = other.pluginOpt_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensurePluginOptIsMutable();
                            pluginOpt_.addAll(other.pluginOpt_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.pluginOpt_.isEmpty()) {
                        // An empty field builder is discarded in favour of other's list, and
                        // recreated only if the library switch is set.
                        if (pluginOptBuilder_.isEmpty()) {
                            pluginOptBuilder_.dispose();
                            pluginOptBuilder_ = null;
                            pluginOpt_ = other.pluginOpt_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            pluginOptBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getPluginOptFieldBuilder() : null;
                        } else {
                            pluginOptBuilder_.addAllMessages(other.pluginOpt_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Not memoized, since elements can still be added, replaced or edited through nested
             * builders.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getPluginOptCount(); i++) {
                    if (!getPluginOpt(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses one proto_plugin_opt and appends its elements, merging a partial result
             * before rethrowing on error.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                proto_plugin_opt parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (proto_plugin_opt) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x1 means the plain list is privately owned and may be changed in place.
             */
            private int bitField0_;

            // repeated .plugin_opt plugin_opt = 1;
            private List<plugin_opt> pluginOpt_ =
                    Collections.emptyList();

            /**
             * Copies a shared list before its first in-place change, so messages built earlier
             * keep their elements.
             */
            private void ensurePluginOptIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    pluginOpt_ = new ArrayList<plugin_opt>(pluginOpt_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null until nested builders are needed; after that the list lives only here.
             */
            private RepeatedFieldBuilder<
                    plugin_opt, plugin_opt.Builder, plugin_optOrBuilder> pluginOptBuilder_;

            /**
             * Unmodifiable view in list form; in field-builder form elements under edit are built
             * on demand.
             */
            public List<plugin_opt> getPluginOptList() {
                if (pluginOptBuilder_ == null) {
                    return Collections.unmodifiableList(pluginOpt_);
                } else {
                    return pluginOptBuilder_.getMessageList();
                }
            }

            public int getPluginOptCount() {
                if (pluginOptBuilder_ == null) {
                    return pluginOpt_.size();
                } else {
                    return pluginOptBuilder_.getCount();
                }
            }

            public plugin_opt getPluginOpt(int index) {
                if (pluginOptBuilder_ == null) {
                    return pluginOpt_.get(index);
                } else {
                    return pluginOptBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces an existing element; in list form null is rejected before any copy.
             */
            public Builder setPluginOpt(
                    int index, plugin_opt value) {
                if (pluginOptBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePluginOptIsMutable();
                    pluginOpt_.set(index, value);
                    onChanged();
                } else {
                    pluginOptBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * build is called on the given builder here, so a plugin_opt.Builder lacking opt or
             * pkg_name throws at this call, not when the outer message is built.
             */
            public Builder setPluginOpt(
                    int index, plugin_opt.Builder builderForValue) {
                if (pluginOptBuilder_ == null) {
                    ensurePluginOptIsMutable();
                    pluginOpt_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    pluginOptBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends a finished element; its required fields are checked only when this message
             * is built.
             */
            public Builder addPluginOpt(plugin_opt value) {
                if (pluginOptBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePluginOptIsMutable();
                    pluginOpt_.add(value);
                    onChanged();
                } else {
                    pluginOptBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addPluginOpt(
                    int index, plugin_opt value) {
                if (pluginOptBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePluginOptIsMutable();
                    pluginOpt_.add(index, value);
                    onChanged();
                } else {
                    pluginOptBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Throws here if builderForValue is missing a required field, because build is called
             * on it.
             */
            public Builder addPluginOpt(
                    plugin_opt.Builder builderForValue) {
                if (pluginOptBuilder_ == null) {
                    ensurePluginOptIsMutable();
                    pluginOpt_.add(builderForValue.build());
                    onChanged();
                } else {
                    pluginOptBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Inserts the built element at index; build on builderForValue throws if opt or
             * pkg_name is unset.
             */
            public Builder addPluginOpt(
                    int index, plugin_opt.Builder builderForValue) {
                if (pluginOptBuilder_ == null) {
                    ensurePluginOptIsMutable();
                    pluginOpt_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    pluginOptBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends the values in iteration order after the existing elements.
             */
            public Builder addAllPluginOpt(
                    Iterable<? extends plugin_opt> values) {
                if (pluginOptBuilder_ == null) {
                    ensurePluginOptIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, pluginOpt_);
                    onChanged();
                } else {
                    pluginOptBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Back to the shared empty list in list form; in field-builder form the field builder
             * is emptied.
             */
            public Builder clearPluginOpt() {
                if (pluginOptBuilder_ == null) {
                    pluginOpt_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    pluginOptBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes the element at index, copying a shared list first in list form.
             */
            public Builder removePluginOpt(int index) {
                if (pluginOptBuilder_ == null) {
                    ensurePluginOptIsMutable();
                    pluginOpt_.remove(index);
                    onChanged();
                } else {
                    pluginOptBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches to field-builder form and returns the element's nested builder, whose edits
             * show up in this list.
             */
            public plugin_opt.Builder getPluginOptBuilder(
                    int index) {
                return getPluginOptFieldBuilder().getBuilder(index);
            }

            public plugin_optOrBuilder getPluginOptOrBuilder(
                    int index) {
                if (pluginOptBuilder_ == null) {
                    return pluginOpt_.get(index);
                } else {
                    return pluginOptBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends plugin_optOrBuilder>
            getPluginOptOrBuilderList() {
                if (pluginOptBuilder_ != null) {
                    return pluginOptBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(pluginOpt_);
                }
            }

            /**
             * The new element starts as the empty plugin_opt, so it fails isInitialized until opt
             * and pkg_name are set through the returned builder.
             */
            public plugin_opt.Builder addPluginOptBuilder() {
                return getPluginOptFieldBuilder().addBuilder(
                        plugin_opt.getDefaultInstance());
            }

            public plugin_opt.Builder addPluginOptBuilder(
                    int index) {
                return getPluginOptFieldBuilder().addBuilder(
                        index, plugin_opt.getDefaultInstance());
            }

            public List<plugin_opt.Builder>
            getPluginOptBuilderList() {
                return getPluginOptFieldBuilder().getBuilderList();
            }

            /**
             * Moves the list and its ownership flag into a new RepeatedFieldBuilder linked to this
             * builder's parent chain, then nulls pluginOpt_.
             */
            private RepeatedFieldBuilder<
                    plugin_opt, plugin_opt.Builder, plugin_optOrBuilder>
            getPluginOptFieldBuilder() {
                if (pluginOptBuilder_ == null) {
                    pluginOptBuilder_ = new RepeatedFieldBuilder<
                            plugin_opt, plugin_opt.Builder, plugin_optOrBuilder>(
                            pluginOpt_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    pluginOpt_ = null;
                }
                return pluginOptBuilder_;
            }
        }

    }

    /**
     * Read accessors shared by proto_plugin_opt and its Builder.
     */
    public interface proto_plugin_optOrBuilder
            extends MessageOrBuilder {

        // repeated .plugin_opt plugin_opt = 1;
        List<plugin_opt> getPluginOptList();

        plugin_opt getPluginOpt(int index);

        int getPluginOptCount();

        List<? extends plugin_optOrBuilder>
        getPluginOptOrBuilderList();

        plugin_optOrBuilder getPluginOptOrBuilder(
                int index);
    }

    /**
     * Message with a required int32 err_code (field 1) and an optional nested plugin_list named
     * pluginList (field 2). Only err_code is checked by isInitialized, since plugin_list has no
     * required fields.
     */
    public final static class proto_plugin_ack extends GeneratedMessage
            implements proto_plugin_ackOrBuilder {
        private static final proto_plugin_ack defaultInstance;

        public static Parser<proto_plugin_ack> PARSER = new AbstractParser<proto_plugin_ack>() {
            public proto_plugin_ack parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new proto_plugin_ack(input, extensionRegistry);
            }
        };

        static {
            defaultInstance = new proto_plugin_ack(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;

        /**
         * Reads err_code from tag 8 and the nested list from tag 18 until the input ends.
         */
        private proto_plugin_ack(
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
                        case 8: {
                            bitField0_ |= 0x00000001;
                            // The last err_code in the stream wins if the field repeats.
                            errCode_ = input.readInt32();
                            break;
                        }
                        // If field 2 appears more than once, each later occurrence is merged into
                        // the earlier one rather than replacing it, so the plugins accumulate.
                        // Example: two pluginList records holding 2 and 3 plugins give one
                        // plugin_list with 5.
                        case 18: {
                            plugin_list.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = pluginList_.toBuilder();
                            }
                            // readMessage parses the nested list within its length prefix.
                            pluginList_ = input.readMessage(plugin_list.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(pluginList_);
                                // buildPartial suffices because plugin_list has nothing to check.
                                pluginList_ = subBuilder.buildPartial();
                            }
                            // The bit is set after the merge, so the check above sees whether an
                            // earlier occurrence exists.
                            bitField0_ |= 0x00000002;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message lets a builder merge the err_code and list read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        private proto_plugin_ack(Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private proto_plugin_ack(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static proto_plugin_ack getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return UcMPlugin.internal_static_proto_plugin_ack_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMPlugin.internal_static_proto_plugin_ack_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_plugin_ack.class, Builder.class);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(proto_plugin_ack prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static proto_plugin_ack parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static proto_plugin_ack parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static proto_plugin_ack parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static proto_plugin_ack parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_plugin_ack parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static proto_plugin_ack parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static proto_plugin_ack parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static proto_plugin_ack parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static proto_plugin_ack parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static proto_plugin_ack parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Presence mask: 0x1 err_code, 0x2 pluginList.
         */
        private int bitField0_;
        // required int32 err_code = 1;
        public static final int ERR_CODE_FIELD_NUMBER = 1;
        private int errCode_;

        public boolean hasErrCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getErrCode() {
            return errCode_;
        }

        // optional .plugin_list pluginList = 2;
        public static final int PLUGINLIST_FIELD_NUMBER = 2;
        /**
         * Holds the shared empty plugin_list when absent, so getPluginList returns an empty list
         * rather than null; use hasPluginList to tell absence.
         */
        private plugin_list pluginList_;

        public boolean hasPluginList() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns the empty instance, not null, when pluginList is absent.
         */
        public plugin_list getPluginList() {
            return pluginList_;
        }

        public plugin_listOrBuilder getPluginListOrBuilder() {
            return pluginList_;
        }

        /**
         * err_code defaults to 0 and pluginList to the shared empty instance.
         */
        private void initFields() {
            errCode_ = 0;
            pluginList_ = plugin_list.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Only err_code is required; an ack without it fails build and AbstractParser.parseFrom.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasErrCode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * The nested list is written as field 2 with a length prefix taken from its own cached
         * size, filled by the getSerializedSize call below.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, errCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, pluginList_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: err_code 0 and an empty pluginList, both set, cost (1 + 1) + (1 tag + 1 length
         * + 0) = 4; an unset pluginList adds nothing.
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
                        .computeMessageSize(2, pluginList_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Java serialization uses GeneratedMessage's serialized-bytes form.
         */
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public Parser<proto_plugin_ack> getParserForType() {
            return PARSER;
        }

        public proto_plugin_ack getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder preloaded with err_code and pluginList if set, plus unknown fields.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Keeps pluginList either as a plain message in pluginList_ or, after
         * getPluginListBuilder, inside pluginListBuilder_ with pluginList_ set to null; the
         * accessors check pluginListBuilder_ first.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements proto_plugin_ackOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return UcMPlugin.internal_static_proto_plugin_ack_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return UcMPlugin.internal_static_proto_plugin_ack_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                proto_plugin_ack.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library switch is set the nested field builder is created up front.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getPluginListFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets both fields and clears both presence bits; in field-builder form the nested
             * builder is emptied, not removed.
             */
            public Builder clear() {
                super.clear();
                errCode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (pluginListBuilder_ == null) {
                    pluginList_ = plugin_list.getDefaultInstance();
                } else {
                    pluginListBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return UcMPlugin.internal_static_proto_plugin_ack_descriptor;
            }

            public proto_plugin_ack getDefaultInstanceForType() {
                return proto_plugin_ack.getDefaultInstance();
            }

            /**
             * Throws if err_code is unset; pluginList is optional.
             */
            public proto_plugin_ack build() {
                proto_plugin_ack result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * In field-builder form the nested builder is built here, so edits made through
             * getPluginListBuilder appear in the result; pluginList is copied even when its bit is
             * clear, and hasPluginList then reports false.
             */
            public proto_plugin_ack buildPartial() {
                proto_plugin_ack result = new proto_plugin_ack(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.errCode_ = errCode_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                if (pluginListBuilder_ == null) {
                    result.pluginList_ = pluginList_;
                } else {
                    result.pluginList_ = pluginListBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof proto_plugin_ack) {
                    return mergeFrom((proto_plugin_ack) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * err_code is overwritten if other has it; pluginList is merged through
             * mergePluginList, so plugins are appended rather than replaced.
             */
            public Builder mergeFrom(proto_plugin_ack other) {
                if (other == proto_plugin_ack.getDefaultInstance()) return this;
                if (other.hasErrCode()) {
                    setErrCode(other.getErrCode());
                }
                if (other.hasPluginList()) {
                    mergePluginList(other.getPluginList());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same rule as the message: only err_code must be present.
             */
            public final boolean isInitialized() {
                if (!hasErrCode()) {

                    return false;
                }
                return true;
            }

            /**
             * Parses one ack and merges it in, keeping partly read fields if the parse fails.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                proto_plugin_ack parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (proto_plugin_ack) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same layout as the message's mask: 0x1 err_code, 0x2 pluginList.
             */
            private int bitField0_;

            // required int32 err_code = 1;
            private int errCode_;

            public boolean hasErrCode() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getErrCode() {
                return errCode_;
            }

            /**
             * Marks err_code present even for 0, so the required check passes.
             */
            public Builder setErrCode(int value) {
                bitField0_ |= 0x00000001;
                errCode_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears err_code, making build fail until it is set again.
             */
            public Builder clearErrCode() {
                bitField0_ = (bitField0_ & ~0x00000001);
                errCode_ = 0;
                onChanged();
                return this;
            }

            // optional .plugin_list pluginList = 2;
            private plugin_list pluginList_ = plugin_list.getDefaultInstance();
            /**
             * Null until getPluginListBuilder or the library switch creates it; once set,
             * pluginList_ is null and the value lives here.
             */
            private SingleFieldBuilder<
                    plugin_list, plugin_list.Builder, plugin_listOrBuilder> pluginListBuilder_;

            public boolean hasPluginList() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Returns the stored message or, in field-builder form, builds the nested builder's
             * current state.
             */
            public plugin_list getPluginList() {
                if (pluginListBuilder_ == null) {
                    return pluginList_;
                } else {
                    return pluginListBuilder_.getMessage();
                }
            }

            /**
             * Replaces any current list outright, unlike mergePluginList, which appends; null is
             * rejected in list form.
             */
            public Builder setPluginList(plugin_list value) {
                if (pluginListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    pluginList_ = value;
                    onChanged();
                } else {
                    pluginListBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Builds builderForValue immediately; later changes to that builder are not seen here.
             */
            public Builder setPluginList(
                    plugin_list.Builder builderForValue) {
                if (pluginListBuilder_ == null) {
                    pluginList_ = builderForValue.build();
                    onChanged();
                } else {
                    pluginListBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * If a list is already set and is not the shared empty instance, appends value's
             * plugins to it through a temporary builder; otherwise value is stored directly.
             * Example: a set list holding A and B merged with one holding C yields A, B, C.
             */
            public Builder mergePluginList(plugin_list value) {
                if (pluginListBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002) &&
                            pluginList_ != plugin_list.getDefaultInstance()) {
                        pluginList_ =
                                plugin_list.newBuilder(pluginList_).mergeFrom(value).buildPartial();
                    } else {
                        pluginList_ = value;
                    }
                    onChanged();
                } else {
                    pluginListBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Resets to the shared empty instance or empties the nested builder, then clears the
             * presence bit.
             */
            public Builder clearPluginList() {
                if (pluginListBuilder_ == null) {
                    pluginList_ = plugin_list.getDefaultInstance();
                    onChanged();
                } else {
                    pluginListBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Marks pluginList present as soon as the nested builder is handed out, so a later
             * build writes field 2 even if nothing is changed through it.
             */
            public plugin_list.Builder getPluginListBuilder() {
                bitField0_ |= 0x00000002;
                onChanged();
                return getPluginListFieldBuilder().getBuilder();
            }

            /**
             * Returns the nested builder's view if one exists, without building it.
             */
            public plugin_listOrBuilder getPluginListOrBuilder() {
                if (pluginListBuilder_ != null) {
                    return pluginListBuilder_.getMessageOrBuilder();
                } else {
                    return pluginList_;
                }
            }

            /**
             * Moves the current value into a SingleFieldBuilder linked to this builder's parent
             * chain and nulls pluginList_; all later reads and writes go through the field
             * builder.
             */
            private SingleFieldBuilder<
                    plugin_list, plugin_list.Builder, plugin_listOrBuilder>
            getPluginListFieldBuilder() {
                if (pluginListBuilder_ == null) {
                    pluginListBuilder_ = new SingleFieldBuilder<
                            plugin_list, plugin_list.Builder, plugin_listOrBuilder>(
                            pluginList_,
                            getParentForChildren(),
                            isClean());
                    pluginList_ = null;
                }
                return pluginListBuilder_;
            }
        }

    }

    /**
     * Read accessors shared by proto_plugin_ack and its Builder.
     */
    public interface proto_plugin_ackOrBuilder
            extends MessageOrBuilder {

        // required int32 err_code = 1;
        boolean hasErrCode();

        int getErrCode();

        // optional .plugin_list pluginList = 2;
        boolean hasPluginList();

        plugin_list getPluginList();

        plugin_listOrBuilder getPluginListOrBuilder();

    }

    /**
     * One descriptor and one accessor table per message type, assigned once in the static block
     * below and read by the nested classes for reflection.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_plugin_t_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_plugin_t_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_plugin_list_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_plugin_list_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_plugin_opt_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_plugin_opt_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_proto_plugin_opt_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_proto_plugin_opt_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_proto_plugin_ack_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_proto_plugin_ack_fieldAccessorTable;

    /**
     * Returns the file descriptor built in the static block; the message-type descriptors above
     * are taken from it.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Assigned by the assigner callback while internalBuildGeneratedFileFrom runs; the lookups
     * that follow it in the static block depend on it being set by then.
     */
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized file descriptor for the five message types, split into string pieces;
        // internalBuildGeneratedFileFrom joins and parses them.
        String[] descriptorData = {
                "\n\021uc_m_plugin.proto\"y\n\010plugin_t\022\023\n\013plugi" +
                        "n_name\030\001 \001(\t\022\026\n\016plugin_version\030\002 \001(\t\022\020\n\b" +
                        "priority\030\003 \001(\005\022\024\n\finstall_time\030\004 \001(\t\022\030\n" +
                        "\020in_the_operation\030\005 \001(\005\")\n\013plugin_list\022\032" +
                        "\n\007plugins\030\001 \003(\0132\t.plugin_t\"P\n\nplugin_opt" +
                        "\022\013\n\003opt\030\001 \002(\005\022\020\n\010priority\030\002 \001(\005\022\020\n\010pkg_n" +
                        "ame\030\003 \002(\t\022\021\n\tparameter\030\004 \001(\t\"3\n\020proto_pl" +
                        "ugin_opt\022\037\n\nplugin_opt\030\001 \003(\0132\013.plugin_op" +
                        "t\"F\n\020proto_plugin_ack\022\020\n\berr_code\030\001 \002(\005\022" +
                        " \n\npluginList\030\002 \001(\0132\014.plugin_list"
        };
        // Callback that receives the built file descriptor and stores it; returning null means no
        // extension registry is supplied.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The empty array means this descriptor depends on no other files, so its types refer only
        // to each other.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[]{
                }, assigner);
        // Message types are looked up by position, so these indexes must match the order in which
        // the serialized descriptor lists them: 0 plugin_t, 1 plugin_list, 2 plugin_opt, 3
        // proto_plugin_opt, 4 proto_plugin_ack.
        internal_static_plugin_t_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The name list gives each field's accessor stem in field-number order;
        // ensureFieldAccessorsInitialized later binds them by reflection to methods such as
        // getPluginName and hasPluginName.
        internal_static_plugin_t_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_plugin_t_descriptor,
                new String[]{"PluginName", "PluginVersion", "Priority", "InstallTime", "InTheOperation",});
        internal_static_plugin_list_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // One stem for the single repeated field, matched to getPluginsList and the other repeated
        // accessors.
        internal_static_plugin_list_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_plugin_list_descriptor,
                new String[]{"Plugins",});
        internal_static_plugin_opt_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // Stems for opt, priority, pkg_name and parameter, in field-number order.
        internal_static_plugin_opt_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_plugin_opt_descriptor,
                new String[]{"Opt", "Priority", "PkgName", "Parameter",});
        internal_static_proto_plugin_opt_descriptor =
                getDescriptor().getMessageTypes().get(3);
        // Single stem for the repeated plugin_opt field, matched to getPluginOptList and related
        // methods.
        internal_static_proto_plugin_opt_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_proto_plugin_opt_descriptor,
                new String[]{"PluginOpt",});
        internal_static_proto_plugin_ack_descriptor =
                getDescriptor().getMessageTypes().get(4);
        // Stems for err_code and the nested pluginList, in field-number order.
        internal_static_proto_plugin_ack_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_proto_plugin_ack_descriptor,
                new String[]{"ErrCode", "PluginList",});
    }

    /**
     * Empty body: no extensions are registered, so passing any registry here leaves it unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }
}
