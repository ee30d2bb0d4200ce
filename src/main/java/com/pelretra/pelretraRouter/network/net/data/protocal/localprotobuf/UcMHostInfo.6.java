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

public final class UcMHostInfo {
    private static final Descriptors.Descriptor internal_static_priority_s_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_priority_s_fieldAccessorTable;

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
     * This is an immutable message with twelve optional int32 fields, numbered 1 to 12. Each field
     * maps to one presence bit in bitField0_.
     */
    public static final class priority_s extends GeneratedMessage implements priority_sOrBuilder {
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
        /**
         * parsePartialFrom does no required-field check. Since isInitialized is always true, the
         * partial and full parse results match.
         */
        public static Parser<priority_s> PARSER = new AbstractParser<priority_s>() {
            public priority_s parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new priority_s(input, extensionRegistry);
            }
        };
        /**
         * The default instance is built with noInit, so it has an empty unknown-field set. The
         * static block below then zeroes its fields.
         */
        private static final priority_s defaultInstance = new priority_s(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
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
         * This is the wire-format constructor used by PARSER. Fields that are absent keep 0 from
         * initFields, and their presence bit stays clear.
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
                        switch (tag) {
                            // Tag 0 is returned at end of input, and it ends an empty message
                            // cleanly, with every field absent and set to 0.
                            case 0:
                                done = true;
                                break;
                            // Each tag is (field number << 3) | wire type 0 (varint); e.g. field 1
                            // gives 8 and field 12 gives 96. Changing a field number means
                            // changing its case value here and its number in getSerializedSize and
                            // writeTo together.
                            case 8:
                                // Bit n-1 of bitField0_ marks field n as present: communication is
                                // bit 1, http is bit 2048. The has*() getters, getSerializedSize
                                // and writeTo all test the same masks, so a field read here is
                                // also written back out.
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
                                // A tag with no case here, including a known field number with a
                                // different wire type, is kept in unknownFields. getSerializedSize
                                // and writeTo emit those bytes again, so re-serializing does not
                                // drop them. A false return ends the parse, as tag 0 does.
                                if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching the partly built message lets a caller recover the fields read
                        // before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Any other I/O failure is reported as InvalidProtocolBufferException, so
                        // the parse methods that declare only that exception stay consistent.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        /**
         * The builder constructor takes its unknown fields from the builder. The field values and
         * bitField0_ are not set here.
         */
        private priority_s(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * The flag is unused. This overload exists only to make the default instance without
         * running the parse path.
         */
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

        /**
         * The new builder is seeded with a copy of the given message's set fields.
         */
        public static Builder newBuilder(priority_s prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * This reads a varint length prefix and then exactly that many bytes, so several messages
         * can share one stream.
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
         * Every field defaults to 0, so a getter cannot tell an absent field from an explicit 0.
         * Use the matching has*() to tell them apart.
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

        public int getSerializedSize() {
            // The size is memoized on the first call; -1 means not yet computed. This is only
            // valid because a built message never changes afterwards.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // The first term assigns instead of adding; size is still 0 at this point, so the
                // result is the same.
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
            // The size of preserved unknown fields is included, so the total matches what writeTo
            // actually emits.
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

        /**
         * The accessor table is set up lazily on first reflective access. This relies on
         * internal_static_priority_s_fieldAccessorTable having been assigned before that.
         */
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMHostInfo.internal_static_priority_s_fieldAccessorTable.ensureFieldAccessorsInitialized(priority_s.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // No field is required, so every instance counts as initialized. The 0 branch above is
            // never reached from this code.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Java serialization goes through the superclass replacement, which stores the encoded
         * bytes rather than these fields.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Computing the size first fills the memoized value before any bytes are written; the
            // returned value is not used here.
            getSerializedSize();
            // Fields are written in ascending field-number order, regardless of the order in which
            // they were parsed.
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
            // Unknown fields are written last, after all the known fields.
            getUnknownFields().writeTo(output);
        }
    }

    /**
     * The rule carries a priority_s sub-message, two float limits and an int mode. Each has its
     * own has*() presence check.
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

        boolean hasPriority();
    }
}
