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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/*
 * The basic_info_s message: host name, alias, MAC, IP and numeric host
 * attributes, with their presence checks, size computation and serialisation.
 */
public final class UcMHostInfo {
    private static final Descriptors.Descriptor internal_static_basic_info_s_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_basic_info_s_fieldAccessorTable;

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

    public static final class basic_info_s extends GeneratedMessage implements basic_info_sOrBuilder {
        public static Parser<basic_info_s> PARSER;
        private static final basic_info_s defaultInstance;
        /**
         * Three-state cache: -1 unknown, 0 not initialised, 1 initialised.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Presence bits, one per optional field, using the same masks as has* and the
         * serialisation code.
         */
        private int bitField0_;
        private int accessType_;
        private int hostManufactory_;
        private int hostType_;
        private Object hostAlias_;
        private Object hostName_;
        private Object ip_;
        private int isBlack_;
        private int isTrust_;
        private Object mac_;
        private int online_;
        private int time_;
        private final UnknownFieldSet unknownFields;

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static basic_info_s parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Used only to build the default instance. Its unknown-field set is empty, and its fields
         * keep the Java defaults unless initFields is called.
         */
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
         * Sets the field defaults: strings to "" and numbers to 0. The getters return these values
         * when a field's presence bit is clear, so has* must be used to tell "unset" from "set to
         * the default".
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

        public String getHostAlias() {
            // hostAlias_ holds either a String or a ByteString. A ByteString is decoded here and
            // replaced by the String only if its bytes are valid UTF-8. Otherwise each call
            // decodes again, so the original bytes stay unchanged for serialisation.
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
         * Encodes the String once and caches the ByteString in its place, so repeated
         * serialisation does not re-encode it.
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

        public String getHostName() {
            // Follows the same lazy String/ByteString rule as getHostAlias: invalid UTF-8 bytes
            // are never swapped for their lossy decoding.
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

        public String getMac() {
            // Follows the same lazy decoding as getHostAlias. mac is the one field isInitialized
            // requires.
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

        public String getIp() {
            // Follows the same lazy decoding as getHostAlias, applied to ip_.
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

        public int getSerializedSize() {
            // Returns the cached size when one exists. -1 means not computed yet; the message is
            // treated as immutable, so the size is computed once and reused.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                // Each bit of bitField0_ marks one field as present, from 1 for hostName up to
                // 1024 for isTrust. Only present fields add to the size. Example: with bits 1|4
                // set, only hostName (tag 1) and mac (tag 3) are counted.
                if ((this.bitField0_ & 1) == 1) {
                    // The string fields are sized from their UTF-8 bytes. This call may replace
                    // hostName_ with a ByteString, so the byte form is what gets cached.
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
                    // Int32 fields use varint encoding. A negative value takes ten bytes, while a
                    // small value such as 0 takes one byte plus its tag.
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

                // Unknown fields kept from parsing are sized too, so they survive a round trip
                // through this message.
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
            // The accessor table is resolved lazily on first reflective access, binding the
            // descriptor's fields to this class and its Builder.
            return UcMHostInfo.internal_static_basic_info_s_fieldAccessorTable.ensureFieldAccessorsInitialized(basic_info_s.class, Builder.class);
        }

        /**
         * The result is memoized in a byte: -1 means unknown, 0 means false and 1 means true. Only
         * mac is required; any other field may be absent.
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

        /**
         * Java serialisation writes a replacement object produced by the superclass rather than
         * these fields directly.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // The size is computed first so the memoized total exists before any bytes are
            // written. The field order below must match getSerializedSize and ascend by field
            // number.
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

            // Unknown fields go last, after all known fields, as in getSerializedSize.
            this.getUnknownFields().writeTo(output);
        }

        static {
            // Parsing goes through a constructor that reads the stream. parsePartialFrom does not
            // enforce the required mac field; the PARSER's non-partial methods check isInitialized
            // afterwards.
            PARSER = new AbstractParser<basic_info_s>() {
                public basic_info_s parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new basic_info_s(input, extensionRegistry);
                }
            };
            // The default instance is created after PARSER in the same static block. Code that
            // runs during class initialisation must not use one before it is assigned.
            defaultInstance = new basic_info_s(true);
        }
    }
}
