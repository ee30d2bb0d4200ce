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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Outer holder for the host-info message types; it owns the descriptor and field accessor table
 * that priority_s and its Builder read for reflection.
 */
public final class UcMHostInfo {
    private static final Descriptors.Descriptor internal_static_priority_s_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_priority_s_fieldAccessorTable;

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

    public interface priority_sOrBuilder extends MessageOrBuilder {
        int getBattlePlatform();

        int getClientVideo();

        int getCommonProtocol();

        int getCommunication();

        int getHttp();

        int getInternetGame();

        int getInternetMusic();

        int getMobileGame();

        int getMobileLife();

        int getP2P();

        int getStockBand();

        int getWebGame();

        boolean hasBattlePlatform();

        boolean hasClientVideo();

        boolean hasCommonProtocol();

        boolean hasCommunication();

        boolean hasHttp();

        boolean hasInternetGame();

        boolean hasInternetMusic();

        boolean hasMobileGame();

        boolean hasMobileLife();

        boolean hasP2P();

        boolean hasStockBand();

        boolean hasWebGame();
    }

    /**
     * Immutable host record. Presence of each field is one bit in bitField0_, at bit (field number
     * - 1): hostName is 1, hostAlias 2, mac 4, ip 8, time 16, online 32, accessType 64, hostType
     * 128, hostManufactory 256, isBlack 512, isTrust 1024.
     */
    public static final class basic_info_s extends GeneratedMessage implements basic_info_sOrBuilder {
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
        /**
         * Parses without checking initialization; the parsing constructor below does all the work.
         */
        public static Parser<basic_info_s> PARSER = new AbstractParser<basic_info_s>() {
            public basic_info_s parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new basic_info_s(input, extensionRegistry);
            }
        };
        /**
         * Shared empty instance, built by the boolean constructor and then given field defaults in
         * the static block.
         */
        private static final basic_info_s defaultInstance = new basic_info_s(true);
        /**
         * -1 means not yet computed; the cached answer is filled on first use.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means the serialized size has not been computed yet.
         */
        private int memoizedSerializedSize = -1;
        private int accessType_;
        private int bitField0_;
        /**
         * String fields are typed Object so they can hold the raw ByteString read off the wire, as
         * the parser stores them.
         */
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
        /**
         * Final and set on every path: the parse constructor fills it in its finally block, and
         * the builder constructor copies it from the builder.
         */
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        /**
         * Reads tags until end of input. Each tag is (field number << 3) | wire type. For example,
         * 10 is field 1 with wire type 2 (length-delimited), and 40 is field 5 with wire type 0
         * (varint). A field that repeats in the input keeps its last value, because each case
         * overwrites the previous one.
         */
        private basic_info_s(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Defaults must be in place before reading, so fields absent from the input read as
            // their defaults.
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // A tag of 0 means the input is exhausted, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // The string is kept as bytes here; it is not decoded to text while
                            // parsing.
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
                        // Varint ints are read with readInt32, so negative values round-trip as
                        // well.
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
                            // Unrecognized tags are kept in unknownFieldsBuilder so they survive a
                            // re-serialize. A false return means an end-group tag was hit, which
                            // also stops parsing.
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message, so a caller can still recover what was read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are rethrown as a protocol error that carries the partial
                // message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so unknownFields is never left unset, even on
                // a message attached to an exception.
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

        /**
         * Starts from a copy of prototype's set fields, which can then be changed without touching
         * prototype.
         */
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
         * Used by the Builder. It takes the builder's unknown fields; the field values are
         * assigned afterwards by the builder.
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
    }

    /**
     * Immutable set of per-category ints. Presence bits are communication 1, p2P 2, clientVideo 4,
     * internetMusic 8, internetGame 16, mobileGame 32, webGame 64, battlePlatform 128, stockBand
     * 256, mobileLife 512, commonProtocol 1024, http 2048.
     */
    public static final class priority_s extends GeneratedMessage implements priority_sOrBuilder {
        public static Parser<priority_s> PARSER = new AbstractParser<priority_s>() {
            public priority_s parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new priority_s(input, extensionRegistry);
            }
        };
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

        /**
         * Mutable builder for priority_s. It uses the same presence bit layout as the message, and
         * every setter and clear method must keep a value and its bit in step.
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

            /**
             * Unlike buildPartial, this fails on an uninitialized result. Here isInitialized is
             * always true, so build never throws.
             */
            public priority_s build() {
                priority_s result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Every value is copied, whether set or not, but a presence bit is carried over only
             * if it was set. An unset field therefore keeps its value (0 after clear) and reports
             * has...() as false.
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
                // The bits are assembled in a local and stored once, so result's presence reflects
                // the builder at this moment.
                result.bitField0_ = toBitField0;
                onBuilt();
                return result;
            }

            public priority_s getDefaultInstanceForType() {
                return priority_s.getDefaultInstance();
            }

            /**
             * The mask 0xfff clears the 12 presence bits, 1 through 2048, so all fields read as
             * unset again.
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
                // Must match the highest bit in use. A thirteenth field (4096) would need this
                // mask widened.
                this.bitField0_ &= ~0xfff;
                return this;
            }

            /**
             * Round-trips through buildPartial, so unset fields stay unset in the copy.
             */
            public priority_s.Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Whatever was parsed before an error is still merged in the finally block, and then
             * the error is rethrown. Fields read before the failure therefore do land in this
             * builder.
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

            /**
             * Any other message type falls back to the generic reflective merge.
             */
            public priority_s.Builder mergeFrom(Message other) {
                if (other instanceof priority_s) {
                    return mergeFrom((priority_s) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Only fields set in other overwrite this builder; unset fields leave current values
             * alone. Merging the shared default instance is a no-op.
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
                // Unknown fields from other are combined with this builder's own, not replaced.
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            private static priority_s.Builder create() {
                return new priority_s.Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMHostInfo.internal_static_priority_s_descriptor;
            }

            /**
             * The empty check is kept because this message has no nested message fields.
             */
            private void maybeForceBuilderInitialization() {
                // No nested message fields to initialize.
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Each clear drops its presence bit and resets the value to 0, so has...() is false
             * and get...() returns 0.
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

            /**
             * Getters return the stored value even when unset, which is 0 after construction or
             * clear.
             */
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

            /**
             * Presence is tested by its single bit; see the bit layout on the class.
             */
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

            /**
             * Initializes the reflection accessors lazily on first call, bound to the message and
             * builder classes.
             */
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMHostInfo.internal_static_priority_s_fieldAccessorTable.ensureFieldAccessorsInitialized(priority_s.class, priority_s.Builder.class);
            }

            /**
             * No field is required, so the builder always counts as initialized.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Each setter marks its field present before storing, so even a value of 0 is reported
             * by has...() and merged by mergeFrom.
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
            }
        }
    }
}
