package com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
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
import java.io.ObjectStreamException;

/**
 * Holds one proto2 message type, globle_qos_s, with five optional int32 fields, together with its
 * descriptor and field accessor table. Both static fields here are read by the nested class but
 * are never assigned in this file, so getDescriptor() and the reflection paths depend on them
 * being set before use.
 */
public final class UcMHostInfo {
  private static final Descriptors.Descriptor internal_static_globle_qos_s_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_globle_qos_s_fieldAccessorTable;

  public static final class globle_qos_s extends GeneratedMessage implements globle_qos_sOrBuilder {
    /**
     * This is a shared empty instance. Builder.mergeFrom compares against it by reference and
     * skips merging when they are identical.
     */
    private static final globle_qos_s defaultInstance = new globle_qos_s(true);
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
            // A tag is the field number shifted left by three, ORed with the wire type. Every
            // field here is a varint (wire type 0), so field 1 gives tag 8, field 2 gives 16, and
            // so on up to field 5, which gives 40.
            case 8:
              // Each presence bit is set alongside its value. This is how a field sent explicitly
              // as 0 is told apart from a field that is absent. Bit order is field 1 = 1, field 2
              // = 2, field 3 = 4, field 4 = 8, field 5 = 16.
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
            // If parseUnknownField returns false, the tag was an end-group marker, and parsing
            // stops there. Any other unrecognised field is kept in unknownFields so that writeTo
            // can emit it again.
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
        this.unknownFields = unknownFieldsBuilder.build();
        this.makeExtensionsImmutable();
      }
    }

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
     * The size is computed once and cached. This is valid because a built message never changes.
     * The value -1 marks "not computed yet". Only fields whose presence bit is set add to the
     * total. For example, a message with only field 1 set to 5 has a size of 2: one byte for tag 8
     * and one byte for the varint 5.
     */
    public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
          // Negative int32 values are sign-extended to ten varint bytes, so a value of -1 costs
          // eleven bytes once the tag is included.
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
     * No field is required, so the answer is always true once checked. The value 0 is never
     * stored, which means the false branch cannot be reached.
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

    public void writeTo(CodedOutputStream output) throws IOException {
      // The size is computed first so that the cached size is in place before writing. Fields are
      // written in field-number order, followed by the unknown fields.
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

      public globle_qos_s build() {
        globle_qos_s result = this.buildPartial();
        if (result.isInitialized()) {
          return result;
        } else {
          throw newUninitializedMessageException(result);
        }
      }

      /**
       * Only presence bits that are set are copied across, but all five values are copied
       * regardless. A cleared field carries 0, which matches the default value.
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
        // The presence bits are assigned last, once all the values have been copied into the
        // result.
        result.bitField0_ = to_bitField0_;
        this.onBuilt();
        return result;
      }

      /**
       * Each mask clears exactly one presence bit: -2 clears bit 1, -3 clears bit 2, -5 clears bit
       * 4, -9 clears bit 8, and -17 clears bit 16. The field's value is also reset to 0.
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
       * The clone goes through buildPartial and a merge, so only fields with their presence bit
       * set carry over into the new builder.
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
       * The merge runs in finally, so even when the exception is rethrown, fields parsed before an
       * error are kept in this builder.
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
       * Only fields that are present in other overwrite the fields here. Absent fields leave this
       * builder's values unchanged. Unknown fields are merged in rather than replaced.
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

      /**
       * Messages of other types go through the reflective merge in the superclass. That path
       * relies on the field accessor table.
       */
      public globle_qos_s.Builder mergeFrom(Message other) {
        if (other instanceof globle_qos_s) {
          return this.mergeFrom((globle_qos_s)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * The setters accept any int with no range check, and each one marks its field as present.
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

      public globle_qos_s.Builder setWanReservedDownPercent(int value) {
        this.bitField0_ |= 1;
        this.wanReservedDownPercent_ = value;
        this.onChanged();
        return this;
      }
    }
  }

  /**
   * Read access shared by the message and its builder. Each has* method reports the presence bit,
   * and each get* method returns 0 when the field is absent.
   */
  public interface globle_qos_sOrBuilder extends MessageOrBuilder {
    int getEnable();

    int getMode();

    int getWanRateDown();

    int getWanRateUp();

    int getWanReservedDownPercent();

    boolean hasEnable();

    boolean hasMode();

    boolean hasWanRateDown();

    boolean hasWanRateUp();

    boolean hasWanReservedDownPercent();
  }
}
