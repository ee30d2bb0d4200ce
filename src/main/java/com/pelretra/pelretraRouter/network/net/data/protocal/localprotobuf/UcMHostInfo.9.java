package com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf;

import com.google.protobuf.AbstractMessage;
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

import java.io.IOException;

public final class UcMHostInfo {
    private static final Descriptors.Descriptor internal_static_basic_info_s_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_basic_info_s_fieldAccessorTable;

    public static final class basic_info_s extends GeneratedMessage implements basic_info_sOrBuilder {
        /**
         * Parsing is delegated to the stream constructor, and the result is not checked for
         * required fields, so callers must check isInitialized themselves.
         */
        public static Parser<basic_info_s> PARSER = new AbstractParser<basic_info_s>() {
            @Override
            public basic_info_s parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new basic_info_s(input, extensionRegistry);
            }
        };
        /**
         * The presence bits use the same layout as the builder's bitField0_, which buildPartial
         * copies into this field.
         */
        private int bitField0_;
        private int isTrust_;
        private int isBlack_;
        private int hostManufactory_;
        private int hostType_;
        private int accessType_;
        private int online_;
        private int time_;
        /**
         * Each string field holds either a String or a ByteString, depending on how it was last
         * set or read.
         */
        private Object ip_;
        private Object mac_;
        private Object hostAlias_;
        private Object hostName_;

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

            @Override
            public basic_info_s build() {
                // build() rejects a message whose required fields are unset; per isInitialized
                // below, only mac must be set, so a builder with every other field set but no mac
                // throws here.
                basic_info_s result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public basic_info_s buildPartial() {
                // buildPartial never checks required fields, so the result may lack mac; callers
                // that need a valid message go through build().
                basic_info_s result = new basic_info_s(this);
                // Copies presence bits one by one into a fresh mask; bit 1 is hostName, 2
                // hostAlias, 4 mac, 8 ip, 16 time, 32 online, 64 accessType, 128 hostType, 256
                // hostManufactory, 512 isBlack and 1024 isTrust. Values are copied even when their
                // bit is unset, so an unset field carries its default.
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
                // -2048 clears the low 11 bits (1 through 1024), the presence bits of all eleven
                // fields, so every has*() returns false after clear() while any higher bits are
                // kept.
                this.bitField0_ &= -2048;
                return this;
            }

            @Override
            public Builder clone() {
                // clone goes through buildPartial, so a builder with no mac can still be cloned
                // without an exception.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                basic_info_s parsedMessage = null;
                basic_info_s result;
                try {
                    try {
                        result = basic_info_s.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // On a parse failure the partly read message is kept so the fields read
                        // before the error still reach this builder before the exception is
                        // rethrown.
                        parsedMessage = (basic_info_s) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // Only a protocol error sets parsedMessage; any other Throwable is rethrown
                    // without merging anything.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                // On success the whole parsed message is merged field by field, so fields absent
                // from the input leave this builder's current values unchanged.
                if (result != null) {
                    mergeFrom(result);
                }
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Other message types fall back to the reflective merge in the base class, which
                // matches fields by descriptor.
                if (other instanceof basic_info_s) {
                    return mergeFrom((basic_info_s) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(basic_info_s other) {
                // Merging the default instance changes nothing and skips onChanged, so the parent
                // is not notified for an empty merge.
                if (other == basic_info_s.getDefaultInstance()) {
                    return this;
                }
                // String fields are copied as the stored object, which may be a String or a
                // ByteString, so their UTF-8 form is not converted during the merge.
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
                // Integer fields go through their setters, which set the presence bit and call
                // onChanged, the same effect as the inline string branches above.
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
                // Unknown fields from the other message are kept, so data from a newer schema is
                // carried along rather than dropped.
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
                // Accessor setup is lazy and happens on first reflective use, tying the descriptor
                // fields to the message and builder classes.
                return UcMHostInfo.internal_static_basic_info_s_fieldAccessorTable.ensureFieldAccessorsInitialized(basic_info_s.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                // Reads the flag without acting on it; this builder has no nested message fields
                // that would need field builders.
                boolean unused = basic_info_s.alwaysUseFieldBuilders;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UcMHostInfo.internal_static_basic_info_s_descriptor;
            }

            @Override
            public final boolean isInitialized() {
                // mac is the only field checked, so it is the only one treated as required; the
                // other ten may stay unset.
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
                // The field holds either a String or the raw ByteString from the wire. The decoded
                // String is cached only when the bytes are valid UTF-8; otherwise each call
                // decodes again and returns a string with replacement characters, and the original
                // bytes are kept.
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
                    // Caches the UTF-8 bytes in place of the String, so later calls to the Bytes
                    // getter do not encode again, while the String getter decodes once more.
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.hostName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setHostName(String value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.hostName_ = value;
                    onChanged();
                    return this;
                }
                // A null argument throws a NullPointerException from throw null, and no state has
                // been changed by then.
                throw null;
            }

            public Builder setHostNameBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.hostName_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder clearHostName() {
                // -2 clears bit 1 only; the value goes back to the default instance's string, so
                // has returns false and get returns the default.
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

            public Builder clearHostAlias() {
                // -3 clears bit 2 only, the presence bit of hostAlias.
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

            public Builder clearMac() {
                // -5 clears bit 4; with mac unset the builder no longer passes isInitialized and
                // build() will throw.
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

            public Builder clearIp() {
                // -9 clears bit 8 only, the presence bit of ip.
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

            /**
             * Setting 0 still sets the presence bit, so hasTime() then returns true even though
             * the value equals the default.
             */
            public Builder setTime(int value) {
                this.bitField0_ |= 16;
                this.time_ = value;
                onChanged();
                return this;
            }

            public Builder clearTime() {
                // -17 clears bit 16 only; time goes back to 0, the same value an unset field
                // reports.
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

            public Builder clearOnline() {
                // -33 clears bit 32, the presence bit of online.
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

            public Builder clearAccessType() {
                // -65 clears bit 64, the presence bit of accessType.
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

            public Builder clearHostType() {
                // -129 clears bit 128, the presence bit of hostType.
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

            public Builder clearHostManufactory() {
                // -257 clears bit 256, the presence bit of hostManufactory.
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

            public Builder clearIsBlack() {
                // -513 clears bit 512, the presence bit of isBlack.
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

            public Builder clearIsTrust() {
                // -1025 clears bit 1024, the presence bit of isTrust.
                this.bitField0_ &= -1025;
                this.isTrust_ = 0;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Shared read view of the message and its builder; every has method reports whether the field
     * was explicitly set, not whether its value differs from the default.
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

        boolean hasTime();
    }
}
