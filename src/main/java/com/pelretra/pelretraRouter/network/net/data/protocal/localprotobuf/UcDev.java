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

public final class UcDev {
    private static Descriptors.Descriptor internal_static_dev_common_ack_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_dev_common_ack_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_dev_name_t_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_dev_name_t_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_name_pair_t_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_name_pair_t_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_nickname_info_t_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_nickname_info_t_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    public interface dev_common_ackOrBuilder extends MessageOrBuilder {
        int getErrCode();

        nickname_info_t getInfo();

        nickname_info_tOrBuilder getInfoOrBuilder();

        boolean hasErrCode();

        boolean hasInfo();
    }

    public interface dev_name_tOrBuilder extends MessageOrBuilder {
        int getCnt();

        String getIds(int i);

        ByteString getIdsBytes(int i);

        int getIdsCount();

        ProtocolStringList getIdsList();

        boolean hasCnt();
    }

    public interface name_pair_tOrBuilder extends MessageOrBuilder {
        String getId();

        ByteString getIdBytes();

        String getNickname();

        ByteString getNicknameBytes();

        boolean hasId();

        boolean hasNickname();
    }

    public interface nickname_info_tOrBuilder extends MessageOrBuilder {
        int getCnt();

        name_pair_t getNamePairs(int i);

        int getNamePairsCount();

        List<name_pair_t> getNamePairsList();

        name_pair_tOrBuilder getNamePairsOrBuilder(int i);

        List<? extends name_pair_tOrBuilder> getNamePairsOrBuilderList();

        boolean hasCnt();
    }

    static {
        // serialized form of uc_dev.proto
        String[] descriptorData = {"\n\fuc_dev.proto\"+\n\u000bname_pair_t\u0012\n\n\u0002id\u0018\u0001 \u0002(\t\u0012\u0010\n\bnickname\u0018\u0002 \u0002(\t\"@\n\u000fnickname_info_t\u0012\u000b\n\u0003cnt\u0018\u0001 \u0002(\u0005\u0012 \n\nname_pairs\u0018\u0002 \u0003(\u000b2\f.name_pair_t\"&\n\ndev_name_t\u0012\u000b\n\u0003cnt\u0018\u0001 \u0002(\u0005\u0012\u000b\n\u0003ids\u0018\u0002 \u0003(\t\"B\n\u000edev_common_ack\u0012\u0010\n\berr_code\u0018\u0001 \u0002(\u0005\u0012\u001e\n\u0004info\u0018\u0002 \u0001(\u000b2\u0010.nickname_info_t"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                UcDev.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_name_pair_t_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_name_pair_t_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_name_pair_t_descriptor, new String[]{"Id", "Nickname"});
        internal_static_nickname_info_t_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_nickname_info_t_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_nickname_info_t_descriptor, new String[]{"Cnt", "NamePairs"});
        internal_static_dev_name_t_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        internal_static_dev_name_t_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_dev_name_t_descriptor, new String[]{"Cnt", "Ids"});
        internal_static_dev_common_ack_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
        internal_static_dev_common_ack_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_dev_common_ack_descriptor, new String[]{"ErrCode", "Info"});
    }

    private UcDev() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class name_pair_t extends GeneratedMessage implements name_pair_tOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int NICKNAME_FIELD_NUMBER = 2;
        public static Parser<name_pair_t> PARSER = new AbstractParser<name_pair_t>() {
            public name_pair_t parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new name_pair_t(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private static final name_pair_t defaultInstance = new name_pair_t(true);
        private int bitField0_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private Object nickname_;
        private Object id_;
        private final UnknownFieldSet unknownFields;

        private name_pair_t(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private name_pair_t(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static name_pair_t getDefaultInstance() {
            return defaultInstance;
        }

        public name_pair_t getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private name_pair_t(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.bitField0_ |= 1;
                            this.id_ = input.readBytes();
                        } else if (tag == 18) {
                            this.bitField0_ |= 2;
                            this.nickname_ = input.readBytes();
                        } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcDev.internal_static_name_pair_t_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcDev.internal_static_name_pair_t_fieldAccessorTable.ensureFieldAccessorsInitialized(name_pair_t.class, Builder.class);
        }

        public Parser<name_pair_t> getParserForType() {
            return PARSER;
        }

        public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getId() {
            Object ref = this.id_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.id_ = s;
            }
            return s;
        }

        public ByteString getIdBytes() {
            Object ref = this.id_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.id_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasNickname() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getNickname() {
            Object ref = this.nickname_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.nickname_ = s;
            }
            return s;
        }

        public ByteString getNicknameBytes() {
            Object ref = this.nickname_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.nickname_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private void initFields() {
            this.id_ = "";
            this.nickname_ = "";
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasNickname()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, getIdBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, getNicknameBytes());
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeBytesSize(1, getIdBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeBytesSize(2, getNicknameBytes());
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static name_pair_t parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static name_pair_t parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static name_pair_t parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static name_pair_t parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static name_pair_t parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static name_pair_t parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static name_pair_t parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static name_pair_t parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static name_pair_t parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static name_pair_t parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(name_pair_t prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements name_pair_tOrBuilder {
            private int bitField0_;
            private Object id_ = "";
            private Object nickname_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return UcDev.internal_static_name_pair_t_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcDev.internal_static_name_pair_t_fieldAccessorTable.ensureFieldAccessorsInitialized(name_pair_t.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessage.alwaysUseFieldBuilders;
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.id_ = "";
                this.bitField0_ &= -2;
                this.nickname_ = "";
                this.bitField0_ &= -3;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcDev.internal_static_name_pair_t_descriptor;
            }

            public name_pair_t getDefaultInstanceForType() {
                return name_pair_t.getDefaultInstance();
            }

            public name_pair_t build() {
                name_pair_t result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public name_pair_t buildPartial() {
                name_pair_t result = new name_pair_t((GeneratedMessage.Builder<?>) this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.id_ = this.id_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.nickname_ = this.nickname_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof name_pair_t) {
                    return mergeFrom((name_pair_t) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(name_pair_t other) {
                if (other == name_pair_t.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    this.bitField0_ |= 1;
                    this.id_ = other.id_;
                    onChanged();
                }
                if (other.hasNickname()) {
                    this.bitField0_ |= 2;
                    this.nickname_ = other.nickname_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasId()) {
                    return false;
                }
                if (!hasNickname()) {
                    return false;
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                name_pair_t parsedMessage = null;
                name_pair_t parsedMessage2;
                try {
                    try {
                        parsedMessage2 = name_pair_t.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (name_pair_t) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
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

            public boolean hasId() {
                return (this.bitField0_ & 1) == 1;
            }

            public String getId() {
                Object ref = this.id_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.id_ = s;
                }
                return s;
            }

            public ByteString getIdBytes() {
                Object ref = this.id_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.id_ = b;
                return b;
            }

            public Builder setId(String value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.id_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearId() {
                this.bitField0_ &= -2;
                this.id_ = name_pair_t.getDefaultInstance().getId();
                onChanged();
                return this;
            }

            public Builder setIdBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.id_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasNickname() {
                return (this.bitField0_ & 2) == 2;
            }

            public String getNickname() {
                Object ref = this.nickname_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.nickname_ = s;
                }
                return s;
            }

            public ByteString getNicknameBytes() {
                Object ref = this.nickname_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.nickname_ = b;
                return b;
            }

            public Builder setNickname(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.nickname_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearNickname() {
                this.bitField0_ &= -3;
                this.nickname_ = name_pair_t.getDefaultInstance().getNickname();
                onChanged();
                return this;
            }

            public Builder setNicknameBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.nickname_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }
        }
    }

    public static final class nickname_info_t extends GeneratedMessage implements nickname_info_tOrBuilder {
        public static final int CNT_FIELD_NUMBER = 1;
        public static final int NAME_PAIRS_FIELD_NUMBER = 2;
        public static Parser<nickname_info_t> PARSER = new AbstractParser<nickname_info_t>() {
            public nickname_info_t parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new nickname_info_t(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private static final nickname_info_t defaultInstance = new nickname_info_t(true);
        private int bitField0_;
        private int cnt_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private List<name_pair_t> namePairs_;
        private final UnknownFieldSet unknownFields;

        private nickname_info_t(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private nickname_info_t(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static nickname_info_t getDefaultInstance() {
            return defaultInstance;
        }

        public nickname_info_t getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private nickname_info_t(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean mutable_bitField0_ = false;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0_ |= 1;
                            this.cnt_ = input.readInt32();
                        } else if (tag == 18) {
                            if (!mutable_bitField0_) {
                                this.namePairs_ = new ArrayList<>();
                                mutable_bitField0_ = true;
                            }
                            this.namePairs_.add(input.readMessage(name_pair_t.PARSER, extensionRegistry));
                        } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if (mutable_bitField0_) {
                        this.namePairs_ = Collections.unmodifiableList(this.namePairs_);
                    }
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if (mutable_bitField0_) {
                this.namePairs_ = Collections.unmodifiableList(this.namePairs_);
            }
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcDev.internal_static_nickname_info_t_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcDev.internal_static_nickname_info_t_fieldAccessorTable.ensureFieldAccessorsInitialized(nickname_info_t.class, Builder.class);
        }

        public Parser<nickname_info_t> getParserForType() {
            return PARSER;
        }

        public boolean hasCnt() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getCnt() {
            return this.cnt_;
        }

        public List<name_pair_t> getNamePairsList() {
            return this.namePairs_;
        }

        public List<? extends name_pair_tOrBuilder> getNamePairsOrBuilderList() {
            return this.namePairs_;
        }

        public int getNamePairsCount() {
            return this.namePairs_.size();
        }

        public name_pair_t getNamePairs(int index) {
            return this.namePairs_.get(index);
        }

        public name_pair_tOrBuilder getNamePairsOrBuilder(int index) {
            return this.namePairs_.get(index);
        }

        private void initFields() {
            this.cnt_ = 0;
            this.namePairs_ = Collections.emptyList();
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasCnt()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getNamePairsCount(); i++) {
                if (!getNamePairs(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.cnt_);
            }
            for (int i = 0; i < this.namePairs_.size(); i++) {
                output.writeMessage(2, this.namePairs_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.cnt_);
            }
            for (int i = 0; i < this.namePairs_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(2, this.namePairs_.get(i));
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static nickname_info_t parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static nickname_info_t parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static nickname_info_t parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static nickname_info_t parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static nickname_info_t parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static nickname_info_t parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static nickname_info_t parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static nickname_info_t parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static nickname_info_t parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static nickname_info_t parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(nickname_info_t prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements nickname_info_tOrBuilder {
            private int bitField0_;
            private int cnt_;
            private RepeatedFieldBuilder<name_pair_t, name_pair_t.Builder, name_pair_tOrBuilder> namePairsBuilder_;
            private List<name_pair_t> namePairs_ = Collections.emptyList();

            public static final Descriptors.Descriptor getDescriptor() {
                return UcDev.internal_static_nickname_info_t_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcDev.internal_static_nickname_info_t_fieldAccessorTable.ensureFieldAccessorsInitialized(nickname_info_t.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getNamePairsFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.cnt_ = 0;
                this.bitField0_ &= -2;
                if (this.namePairsBuilder_ == null) {
                    this.namePairs_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    this.namePairsBuilder_.clear();
                }
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcDev.internal_static_nickname_info_t_descriptor;
            }

            public nickname_info_t getDefaultInstanceForType() {
                return nickname_info_t.getDefaultInstance();
            }

            public nickname_info_t build() {
                nickname_info_t result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public nickname_info_t buildPartial() {
                List<name_pair_t> namePairs;
                nickname_info_t result = new nickname_info_t((GeneratedMessage.Builder<?>) this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.cnt_ = this.cnt_;
                if (this.namePairsBuilder_ == null) {
                    if ((this.bitField0_ & 2) == 2) {
                        this.namePairs_ = Collections.unmodifiableList(this.namePairs_);
                        this.bitField0_ &= -3;
                    }
                    namePairs = this.namePairs_;
                } else {
                    namePairs = this.namePairsBuilder_.build();
                }
                result.namePairs_ = namePairs;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof nickname_info_t) {
                    return mergeFrom((nickname_info_t) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(nickname_info_t other) {
                if (other == nickname_info_t.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCnt()) {
                    setCnt(other.getCnt());
                }
                if (this.namePairsBuilder_ == null) {
                    if (!other.namePairs_.isEmpty()) {
                        if (this.namePairs_.isEmpty()) {
                            this.namePairs_ = other.namePairs_;
                            this.bitField0_ &= -3;
                        } else {
                            ensureNamePairsIsMutable();
                            this.namePairs_.addAll(other.namePairs_);
                        }
                        onChanged();
                    }
                } else if (!other.namePairs_.isEmpty()) {
                    if (this.namePairsBuilder_.isEmpty()) {
                        this.namePairsBuilder_.dispose();
                        this.namePairsBuilder_ = null;
                        this.namePairs_ = other.namePairs_;
                        this.bitField0_ &= -3;
                        this.namePairsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getNamePairsFieldBuilder() : null;
                    } else {
                        this.namePairsBuilder_.addAllMessages(other.namePairs_);
                    }
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasCnt()) {
                    return false;
                }
                for (int i = 0; i < getNamePairsCount(); i++) {
                    if (!getNamePairs(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                nickname_info_t parsedMessage = null;
                nickname_info_t parsedMessage2;
                try {
                    try {
                        parsedMessage2 = nickname_info_t.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (nickname_info_t) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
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

            public boolean hasCnt() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getCnt() {
                return this.cnt_;
            }

            public Builder setCnt(int value) {
                this.bitField0_ |= 1;
                this.cnt_ = value;
                onChanged();
                return this;
            }

            public Builder clearCnt() {
                this.bitField0_ &= -2;
                this.cnt_ = 0;
                onChanged();
                return this;
            }

            private void ensureNamePairsIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.namePairs_ = new ArrayList<>(this.namePairs_);
                    this.bitField0_ |= 2;
                }
            }

            public List<name_pair_t> getNamePairsList() {
                if (this.namePairsBuilder_ == null) {
                    return Collections.unmodifiableList(this.namePairs_);
                }
                return this.namePairsBuilder_.getMessageList();
            }

            public int getNamePairsCount() {
                if (this.namePairsBuilder_ == null) {
                    return this.namePairs_.size();
                }
                return this.namePairsBuilder_.getCount();
            }

            public name_pair_t getNamePairs(int index) {
                if (this.namePairsBuilder_ == null) {
                    return this.namePairs_.get(index);
                }
                return this.namePairsBuilder_.getMessage(index);
            }

            public Builder setNamePairs(int index, name_pair_t value) {
                if (this.namePairsBuilder_ != null) {
                    this.namePairsBuilder_.setMessage(index, value);
                } else if (value != null) {
                    ensureNamePairsIsMutable();
                    this.namePairs_.set(index, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder setNamePairs(int index, name_pair_t.Builder builderForValue) {
                if (this.namePairsBuilder_ == null) {
                    ensureNamePairsIsMutable();
                    this.namePairs_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.namePairsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addNamePairs(name_pair_t value) {
                if (this.namePairsBuilder_ != null) {
                    this.namePairsBuilder_.addMessage(value);
                } else if (value != null) {
                    ensureNamePairsIsMutable();
                    this.namePairs_.add(value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder addNamePairs(int index, name_pair_t value) {
                if (this.namePairsBuilder_ != null) {
                    this.namePairsBuilder_.addMessage(index, value);
                } else if (value != null) {
                    ensureNamePairsIsMutable();
                    this.namePairs_.add(index, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder addNamePairs(name_pair_t.Builder builderForValue) {
                if (this.namePairsBuilder_ == null) {
                    ensureNamePairsIsMutable();
                    this.namePairs_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.namePairsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addNamePairs(int index, name_pair_t.Builder builderForValue) {
                if (this.namePairsBuilder_ == null) {
                    ensureNamePairsIsMutable();
                    this.namePairs_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.namePairsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllNamePairs(Iterable<? extends name_pair_t> values) {
                if (this.namePairsBuilder_ == null) {
                    ensureNamePairsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.namePairs_);
                    onChanged();
                } else {
                    this.namePairsBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearNamePairs() {
                if (this.namePairsBuilder_ == null) {
                    this.namePairs_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    onChanged();
                } else {
                    this.namePairsBuilder_.clear();
                }
                return this;
            }

            public Builder removeNamePairs(int index) {
                if (this.namePairsBuilder_ == null) {
                    ensureNamePairsIsMutable();
                    this.namePairs_.remove(index);
                    onChanged();
                } else {
                    this.namePairsBuilder_.remove(index);
                }
                return this;
            }

            public name_pair_t.Builder getNamePairsBuilder(int index) {
                return (name_pair_t.Builder) getNamePairsFieldBuilder().getBuilder(index);
            }

            public name_pair_tOrBuilder getNamePairsOrBuilder(int index) {
                if (this.namePairsBuilder_ == null) {
                    return this.namePairs_.get(index);
                }
                return this.namePairsBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends name_pair_tOrBuilder> getNamePairsOrBuilderList() {
                if (this.namePairsBuilder_ != null) {
                    return this.namePairsBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.namePairs_);
            }

            public name_pair_t.Builder addNamePairsBuilder() {
                return (name_pair_t.Builder) getNamePairsFieldBuilder().addBuilder(name_pair_t.getDefaultInstance());
            }

            public name_pair_t.Builder addNamePairsBuilder(int index) {
                return (name_pair_t.Builder) getNamePairsFieldBuilder().addBuilder(index, name_pair_t.getDefaultInstance());
            }

            public List<name_pair_t.Builder> getNamePairsBuilderList() {
                return getNamePairsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<name_pair_t, name_pair_t.Builder, name_pair_tOrBuilder> getNamePairsFieldBuilder() {
                if (this.namePairsBuilder_ == null) {
                    this.namePairsBuilder_ = new RepeatedFieldBuilder<>(this.namePairs_, (this.bitField0_ & 2) == 2, getParentForChildren(), isClean());
                    this.namePairs_ = null;
                }
                return this.namePairsBuilder_;
            }
        }
    }

    public static final class dev_name_t extends GeneratedMessage implements dev_name_tOrBuilder {
        public static final int CNT_FIELD_NUMBER = 1;
        public static final int IDS_FIELD_NUMBER = 2;
        public static Parser<dev_name_t> PARSER = new AbstractParser<dev_name_t>() {
            public dev_name_t parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new dev_name_t(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private static final dev_name_t defaultInstance = new dev_name_t(true);
        private int bitField0_;
        private int cnt_;
        private LazyStringList ids_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final UnknownFieldSet unknownFields;

        private dev_name_t(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private dev_name_t(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static dev_name_t getDefaultInstance() {
            return defaultInstance;
        }

        public dev_name_t getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private dev_name_t(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean mutable_bitField0_ = false;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0_ |= 1;
                            this.cnt_ = input.readInt32();
                        } else if (tag == 18) {
                            ByteString bs = input.readBytes();
                            if (!mutable_bitField0_) {
                                this.ids_ = new LazyStringArrayList();
                                mutable_bitField0_ = true;
                            }
                            this.ids_.add(bs);
                        } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if (mutable_bitField0_) {
                        this.ids_ = this.ids_.getUnmodifiableView();
                    }
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if (mutable_bitField0_) {
                this.ids_ = this.ids_.getUnmodifiableView();
            }
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcDev.internal_static_dev_name_t_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcDev.internal_static_dev_name_t_fieldAccessorTable.ensureFieldAccessorsInitialized(dev_name_t.class, Builder.class);
        }

        public Parser<dev_name_t> getParserForType() {
            return PARSER;
        }

        public boolean hasCnt() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getCnt() {
            return this.cnt_;
        }

        public ProtocolStringList getIdsList() {
            return this.ids_;
        }

        public int getIdsCount() {
            return this.ids_.size();
        }

        public String getIds(int index) {
            return this.ids_.get(index);
        }

        public ByteString getIdsBytes(int index) {
            return this.ids_.getByteString(index);
        }

        private void initFields() {
            this.cnt_ = 0;
            this.ids_ = LazyStringArrayList.EMPTY;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasCnt()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.cnt_);
            }
            for (int i = 0; i < this.ids_.size(); i++) {
                output.writeBytes(2, this.ids_.getByteString(i));
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.cnt_);
            }
            int dataSize = 0;
            for (int i = 0; i < this.ids_.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(this.ids_.getByteString(i));
            }
            int size3 = (size2 + dataSize) + getIdsList().size() + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static dev_name_t parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static dev_name_t parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static dev_name_t parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static dev_name_t parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static dev_name_t parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static dev_name_t parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static dev_name_t parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static dev_name_t parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static dev_name_t parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static dev_name_t parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(dev_name_t prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements dev_name_tOrBuilder {
            private int bitField0_;
            private int cnt_;
            private LazyStringList ids_ = LazyStringArrayList.EMPTY;

            public static final Descriptors.Descriptor getDescriptor() {
                return UcDev.internal_static_dev_name_t_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcDev.internal_static_dev_name_t_fieldAccessorTable.ensureFieldAccessorsInitialized(dev_name_t.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessage.alwaysUseFieldBuilders;
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.cnt_ = 0;
                this.bitField0_ &= -2;
                this.ids_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -3;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcDev.internal_static_dev_name_t_descriptor;
            }

            public dev_name_t getDefaultInstanceForType() {
                return dev_name_t.getDefaultInstance();
            }

            public dev_name_t build() {
                dev_name_t result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public dev_name_t buildPartial() {
                dev_name_t result = new dev_name_t((GeneratedMessage.Builder<?>) this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.cnt_ = this.cnt_;
                if ((this.bitField0_ & 2) == 2) {
                    this.ids_ = this.ids_.getUnmodifiableView();
                    this.bitField0_ &= -3;
                }
                result.ids_ = this.ids_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof dev_name_t) {
                    return mergeFrom((dev_name_t) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(dev_name_t other) {
                if (other == dev_name_t.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCnt()) {
                    setCnt(other.getCnt());
                }
                if (!other.ids_.isEmpty()) {
                    if (this.ids_.isEmpty()) {
                        this.ids_ = other.ids_;
                        this.bitField0_ &= -3;
                    } else {
                        ensureIdsIsMutable();
                        this.ids_.addAll(other.ids_);
                    }
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasCnt()) {
                    return false;
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                dev_name_t parsedMessage = null;
                dev_name_t parsedMessage2;
                try {
                    try {
                        parsedMessage2 = dev_name_t.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (dev_name_t) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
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

            public boolean hasCnt() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getCnt() {
                return this.cnt_;
            }

            public Builder setCnt(int value) {
                this.bitField0_ |= 1;
                this.cnt_ = value;
                onChanged();
                return this;
            }

            public Builder clearCnt() {
                this.bitField0_ &= -2;
                this.cnt_ = 0;
                onChanged();
                return this;
            }

            private void ensureIdsIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.ids_ = new LazyStringArrayList(this.ids_);
                    this.bitField0_ |= 2;
                }
            }

            public ProtocolStringList getIdsList() {
                return this.ids_.getUnmodifiableView();
            }

            public int getIdsCount() {
                return this.ids_.size();
            }

            public String getIds(int index) {
                return this.ids_.get(index);
            }

            public ByteString getIdsBytes(int index) {
                return this.ids_.getByteString(index);
            }

            public Builder setIds(int index, String value) {
                if (value != null) {
                    ensureIdsIsMutable();
                    this.ids_.set(index, value);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addIds(String value) {
                if (value != null) {
                    ensureIdsIsMutable();
                    this.ids_.add(value);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addAllIds(Iterable<String> values) {
                ensureIdsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.ids_);
                onChanged();
                return this;
            }

            public Builder clearIds() {
                this.ids_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -3;
                onChanged();
                return this;
            }

            public Builder addIdsBytes(ByteString value) {
                if (value != null) {
                    ensureIdsIsMutable();
                    this.ids_.add(value);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }
        }
    }

    public static final class dev_common_ack extends GeneratedMessage implements dev_common_ackOrBuilder {
        public static final int ERR_CODE_FIELD_NUMBER = 1;
        public static final int INFO_FIELD_NUMBER = 2;
        public static Parser<dev_common_ack> PARSER = new AbstractParser<dev_common_ack>() {
            public dev_common_ack parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new dev_common_ack(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private static final dev_common_ack defaultInstance = new dev_common_ack(true);
        private int bitField0_;
        private int errCode_;
        private nickname_info_t info_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final UnknownFieldSet unknownFields;

        private dev_common_ack(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private dev_common_ack(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static dev_common_ack getDefaultInstance() {
            return defaultInstance;
        }

        public dev_common_ack getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private dev_common_ack(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0_ |= 1;
                            this.errCode_ = input.readInt32();
                        } else if (tag == 18) {
                            nickname_info_t.Builder subBuilder = null;
                            if ((this.bitField0_ & 2) == 2) {
                                subBuilder = nickname_info_t.newBuilder(this.info_);
                            }
                            this.info_ = input.readMessage(nickname_info_t.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.info_);
                                this.info_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 2;
                        } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcDev.internal_static_dev_common_ack_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcDev.internal_static_dev_common_ack_fieldAccessorTable.ensureFieldAccessorsInitialized(dev_common_ack.class, Builder.class);
        }

        public Parser<dev_common_ack> getParserForType() {
            return PARSER;
        }

        public boolean hasErrCode() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getErrCode() {
            return this.errCode_;
        }

        public boolean hasInfo() {
            return (this.bitField0_ & 2) == 2;
        }

        public nickname_info_t getInfo() {
            return this.info_;
        }

        public nickname_info_tOrBuilder getInfoOrBuilder() {
            return this.info_;
        }

        private void initFields() {
            this.errCode_ = 0;
            this.info_ = nickname_info_t.getDefaultInstance();
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasErrCode()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasInfo() && !getInfo().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.errCode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.info_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.errCode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeMessageSize(2, this.info_);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static dev_common_ack parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static dev_common_ack parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static dev_common_ack parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static dev_common_ack parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static dev_common_ack parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static dev_common_ack parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static dev_common_ack parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static dev_common_ack parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static dev_common_ack parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static dev_common_ack parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(dev_common_ack prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements dev_common_ackOrBuilder {
            private int bitField0_;
            private int errCode_;
            private SingleFieldBuilder<nickname_info_t, nickname_info_t.Builder, nickname_info_tOrBuilder> infoBuilder_;
            private nickname_info_t info_ = nickname_info_t.getDefaultInstance();

            public static final Descriptors.Descriptor getDescriptor() {
                return UcDev.internal_static_dev_common_ack_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcDev.internal_static_dev_common_ack_fieldAccessorTable.ensureFieldAccessorsInitialized(dev_common_ack.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getInfoFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.errCode_ = 0;
                this.bitField0_ &= -2;
                if (this.infoBuilder_ == null) {
                    this.info_ = nickname_info_t.getDefaultInstance();
                } else {
                    this.infoBuilder_.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcDev.internal_static_dev_common_ack_descriptor;
            }

            public dev_common_ack getDefaultInstanceForType() {
                return dev_common_ack.getDefaultInstance();
            }

            public dev_common_ack build() {
                dev_common_ack result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public dev_common_ack buildPartial() {
                dev_common_ack result = new dev_common_ack((GeneratedMessage.Builder<?>) this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.errCode_ = this.errCode_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                if (this.infoBuilder_ == null) {
                    result.info_ = this.info_;
                } else {
                    result.info_ = this.infoBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof dev_common_ack) {
                    return mergeFrom((dev_common_ack) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(dev_common_ack other) {
                if (other == dev_common_ack.getDefaultInstance()) {
                    return this;
                }
                if (other.hasErrCode()) {
                    setErrCode(other.getErrCode());
                }
                if (other.hasInfo()) {
                    mergeInfo(other.getInfo());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasErrCode()) {
                    return false;
                }
                if (!hasInfo() || getInfo().isInitialized()) {
                    return true;
                }
                return false;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                dev_common_ack parsedMessage = null;
                dev_common_ack parsedMessage2;
                try {
                    try {
                        parsedMessage2 = dev_common_ack.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (dev_common_ack) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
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

            public boolean hasErrCode() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getErrCode() {
                return this.errCode_;
            }

            public Builder setErrCode(int value) {
                this.bitField0_ |= 1;
                this.errCode_ = value;
                onChanged();
                return this;
            }

            public Builder clearErrCode() {
                this.bitField0_ &= -2;
                this.errCode_ = 0;
                onChanged();
                return this;
            }

            public boolean hasInfo() {
                return (this.bitField0_ & 2) == 2;
            }

            public nickname_info_t getInfo() {
                if (this.infoBuilder_ == null) {
                    return this.info_;
                }
                return this.infoBuilder_.getMessage();
            }

            public Builder setInfo(nickname_info_t value) {
                if (this.infoBuilder_ != null) {
                    this.infoBuilder_.setMessage(value);
                } else if (value != null) {
                    this.info_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder setInfo(nickname_info_t.Builder builderForValue) {
                if (this.infoBuilder_ == null) {
                    this.info_ = builderForValue.build();
                    onChanged();
                } else {
                    this.infoBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder mergeInfo(nickname_info_t value) {
                if (this.infoBuilder_ == null) {
                    if ((this.bitField0_ & 2) != 2 || this.info_ == nickname_info_t.getDefaultInstance()) {
                        this.info_ = value;
                    } else {
                        this.info_ = nickname_info_t.newBuilder(this.info_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.infoBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder clearInfo() {
                if (this.infoBuilder_ == null) {
                    this.info_ = nickname_info_t.getDefaultInstance();
                    onChanged();
                } else {
                    this.infoBuilder_.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            public nickname_info_t.Builder getInfoBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return (nickname_info_t.Builder) getInfoFieldBuilder().getBuilder();
            }

            public nickname_info_tOrBuilder getInfoOrBuilder() {
                if (this.infoBuilder_ != null) {
                    return this.infoBuilder_.getMessageOrBuilder();
                }
                return this.info_;
            }

            private SingleFieldBuilder<nickname_info_t, nickname_info_t.Builder, nickname_info_tOrBuilder> getInfoFieldBuilder() {
                if (this.infoBuilder_ == null) {
                    this.infoBuilder_ = new SingleFieldBuilder<>(getInfo(), getParentForChildren(), isClean());
                    this.info_ = null;
                }
                return this.infoBuilder_;
            }
        }
    }
}
