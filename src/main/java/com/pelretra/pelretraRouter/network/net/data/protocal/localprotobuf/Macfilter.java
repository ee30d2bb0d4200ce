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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Macfilter {
   private static final Descriptors.Descriptor internal_static_mf_lists_descriptor;
   private static Descriptors.FileDescriptor descriptor;
   private static final Descriptors.Descriptor internal_static_mf_rule_descriptor;
   private static GeneratedMessage.FieldAccessorTable internal_static_mf_lists_fieldAccessorTable;
   private static GeneratedMessage.FieldAccessorTable internal_static_mf_rule_fieldAccessorTable;

   static {
      // Serialized form of macfilter.proto, from which the descriptors are built.
      String[] descriptorData = new String[]{"\n\u000fmacfilter.proto\"(\n\u0007mf_rule\u0012\u000f\n\u0007ethaddr\u0018\u0001 \u0002(\t\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\"D\n\bmf_lists\u0012\f\n\u0004mode\u0018\u0001 \u0002(\u0005\u0012\u0017\n\u0005rules\u0018\u0002 \u0003(\u000b2\b.mf_rule\u0012\u0011\n\ttimestamp\u0018\u0003 \u0001(\u0004*1\n\tMESH_MF_T\u0012\u0011\n\rMESH_MF_BLACK\u0010\u0000\u0012\u0011\n\rMESH_MF_WHITE\u0010\u0001"};
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
            Macfilter.descriptor = fileDescriptor;
            return null;
         }
      };
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
      internal_static_mf_rule_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      String[] ruleFieldNames = new String[]{"Ethaddr", "Name"};
      internal_static_mf_rule_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_mf_rule_descriptor, ruleFieldNames);
      internal_static_mf_lists_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
      String[] listsFieldNames = new String[]{"Mode", "Rules", "Timestamp"};
      internal_static_mf_lists_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_mf_lists_descriptor, listsFieldNames);
   }

   private Macfilter() {
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
   }

   public static final class mf_lists extends GeneratedMessage implements Macfilter.mf_listsOrBuilder {
      public static final int MODE_FIELD_NUMBER = 1;
      private static final Macfilter.mf_lists defaultInstance = new Macfilter.mf_lists(true);
      public static final int RULES_FIELD_NUMBER = 2;
      public static final int TIMESTAMP_FIELD_NUMBER = 3;
      public static Parser<Macfilter.mf_lists> PARSER = new AbstractParser<Macfilter.mf_lists>() {
         public Macfilter.mf_lists parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Macfilter.mf_lists(input, extensionRegistry);
         }
      };
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      private byte memoizedIsInitialized;
      private int memoizedSerializedSize;
      private int mode_;
      private List<Macfilter.mf_rule> rules_;
      private long timestamp_;
      private final UnknownFieldSet unknownFields;

      static {
         defaultInstance.initFields();
      }

      private mf_lists(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.initFields();
         UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
         boolean done = false;
         int mutableBits = 0;

         try {
            while (!done) {
               // Tag is (field number << 3) | wire type.
               int tag = input.readTag();
               if (tag == 0) {
                  done = true;
               } else if (tag == 8) {
                  this.bitField0_ |= 1;
                  this.mode_ = input.readInt32();
               } else if (tag == 18) {
                  if ((mutableBits & 2) != 2) {
                     this.rules_ = new ArrayList<>();
                     mutableBits |= 2;
                  }

                  this.rules_.add(input.readMessage(Macfilter.mf_rule.PARSER, extensionRegistry));
               } else if (tag == 24) {
                  this.bitField0_ |= 2;
                  this.timestamp_ = input.readUInt64();
               } else if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  done = true;
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
         } finally {
            if ((mutableBits & 2) == 2) {
               this.rules_ = Collections.unmodifiableList(this.rules_);
            }

            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
         }
      }

      private mf_lists(GeneratedMessage.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.unknownFields = builder.getUnknownFields();
      }

      private mf_lists(boolean noInit) {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      public static Macfilter.mf_lists getDefaultInstance() {
         return defaultInstance;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return Macfilter.internal_static_mf_lists_descriptor;
      }

      private void initFields() {
         this.mode_ = 0;
         this.rules_ = Collections.emptyList();
         this.timestamp_ = 0L;
      }

      public static Macfilter.mf_lists.Builder newBuilder() {
         return Macfilter.mf_lists.Builder.create();
      }

      public static Macfilter.mf_lists.Builder newBuilder(Macfilter.mf_lists prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      public Macfilter.mf_lists.Builder toBuilder() {
         return newBuilder(this);
      }

      public Macfilter.mf_lists.Builder newBuilderForType() {
         return newBuilder();
      }

      protected Macfilter.mf_lists.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
         return new Macfilter.mf_lists.Builder(parent);
      }

      public static Macfilter.mf_lists parseDelimitedFrom(InputStream input) throws IOException {
         return PARSER.parseDelimitedFrom(input);
      }

      public static Macfilter.mf_lists parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static Macfilter.mf_lists parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static Macfilter.mf_lists parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static Macfilter.mf_lists parseFrom(CodedInputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static Macfilter.mf_lists parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static Macfilter.mf_lists parseFrom(InputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static Macfilter.mf_lists parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static Macfilter.mf_lists parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static Macfilter.mf_lists parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public Macfilter.mf_lists getDefaultInstanceForType() {
         return defaultInstance;
      }

      public int getMode() {
         return this.mode_;
      }

      public Parser<Macfilter.mf_lists> getParserForType() {
         return PARSER;
      }

      public Macfilter.mf_rule getRules(int index) {
         return this.rules_.get(index);
      }

      public int getRulesCount() {
         return this.rules_.size();
      }

      public List<Macfilter.mf_rule> getRulesList() {
         return this.rules_;
      }

      public Macfilter.mf_ruleOrBuilder getRulesOrBuilder(int index) {
         return this.rules_.get(index);
      }

      public List<? extends Macfilter.mf_ruleOrBuilder> getRulesOrBuilderList() {
         return this.rules_;
      }

      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            if ((this.bitField0_ & 1) == 1) {
               size = CodedOutputStream.computeInt32Size(1, this.mode_);
            } else {
               size = 0;
            }

            for (int i = 0; i < this.rules_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(2, this.rules_.get(i));
            }

            if ((this.bitField0_ & 2) == 2) {
               size += CodedOutputStream.computeUInt64Size(3, this.timestamp_);
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      public long getTimestamp() {
         return this.timestamp_;
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public boolean hasMode() {
         boolean result;
         if ((this.bitField0_ & 1) == 1) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      public boolean hasTimestamp() {
         boolean result;
         if ((this.bitField0_ & 2) == 2) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return Macfilter.internal_static_mf_lists_fieldAccessorTable.ensureFieldAccessorsInitialized(Macfilter.mf_lists.class, Macfilter.mf_lists.Builder.class);
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else if (!this.hasMode()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            for (int i = 0; i < this.getRulesCount(); ++i) {
               if (!this.getRules(i).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  return false;
               }
            }

            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      protected Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.mode_);
         }

         for (int i = 0; i < this.rules_.size(); ++i) {
            output.writeMessage(2, this.rules_.get(i));
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeUInt64(3, this.timestamp_);
         }

         this.getUnknownFields().writeTo(output);
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Macfilter.mf_lists.Builder> implements Macfilter.mf_listsOrBuilder {
         private int bitField0_;
         private int mode_;
         private RepeatedFieldBuilder<Macfilter.mf_rule, Macfilter.mf_rule.Builder, Macfilter.mf_ruleOrBuilder> rulesBuilder_;
         private List<Macfilter.mf_rule> rules_;
         private long timestamp_;

         private Builder() {
            this.rules_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            this.rules_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private static Macfilter.mf_lists.Builder create() {
            return new Macfilter.mf_lists.Builder();
         }

         private void ensureRulesIsMutable() {
            if ((this.bitField0_ & 2) != 2) {
               this.rules_ = new ArrayList<>(this.rules_);
               this.bitField0_ |= 2;
            }

         }

         public static final Descriptors.Descriptor getDescriptor() {
            return Macfilter.internal_static_mf_lists_descriptor;
         }

         private RepeatedFieldBuilder<Macfilter.mf_rule, Macfilter.mf_rule.Builder, Macfilter.mf_ruleOrBuilder> getRulesFieldBuilder() {
            if (this.rulesBuilder_ == null) {
               this.rulesBuilder_ = new RepeatedFieldBuilder<Macfilter.mf_rule, Macfilter.mf_rule.Builder, Macfilter.mf_ruleOrBuilder>(this.rules_, (bitField0_ & 2) == 2, this.getParentForChildren(), this.isClean());
               this.rules_ = null;
            }

            return this.rulesBuilder_;
         }

         private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
               this.getRulesFieldBuilder();
            }

         }

         public Builder addAllRules(Iterable<? extends Macfilter.mf_rule> values) {
            RepeatedFieldBuilder<Macfilter.mf_rule, Macfilter.mf_rule.Builder, Macfilter.mf_ruleOrBuilder> rulesBuilder = this.rulesBuilder_;
            if (rulesBuilder == null) {
               this.ensureRulesIsMutable();
               AbstractMessageLite.Builder.addAll(values, this.rules_);
               this.onChanged();
            } else {
               rulesBuilder.addAllMessages(values);
            }

            return this;
         }

         public Macfilter.mf_lists.Builder addRules(int index, Macfilter.mf_rule.Builder builderForValue) {
            RepeatedFieldBuilder<Macfilter.mf_rule, Macfilter.mf_rule.Builder, Macfilter.mf_ruleOrBuilder> rulesBuilder = this.rulesBuilder_;
            if (rulesBuilder == null) {
               this.ensureRulesIsMutable();
               this.rules_.add(index, builderForValue.build());
               this.onChanged();
            } else {
               rulesBuilder.addMessage(index, builderForValue.build());
            }

            return this;
         }

         public Macfilter.mf_lists.Builder addRules(int index, Macfilter.mf_rule value) {
            RepeatedFieldBuilder<Macfilter.mf_rule, Macfilter.mf_rule.Builder, Macfilter.mf_ruleOrBuilder> rulesBuilder = this.rulesBuilder_;
            if (rulesBuilder == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureRulesIsMutable();
               this.rules_.add(index, value);
               this.onChanged();
            } else {
               rulesBuilder.addMessage(index, value);
            }

            return this;
         }

         public Macfilter.mf_lists.Builder addRules(Macfilter.mf_rule.Builder builderForValue) {
            RepeatedFieldBuilder<Macfilter.mf_rule, Macfilter.mf_rule.Builder, Macfilter.mf_ruleOrBuilder> rulesBuilder = this.rulesBuilder_;
            if (rulesBuilder == null) {
               this.ensureRulesIsMutable();
               this.rules_.add(builderForValue.build());
               this.onChanged();
            } else {
               rulesBuilder.addMessage(builderForValue.build());
            }

            return this;
         }

         public Macfilter.mf_lists.Builder addRules(Macfilter.mf_rule value) {
            RepeatedFieldBuilder<Macfilter.mf_rule, Macfilter.mf_rule.Builder, Macfilter.mf_ruleOrBuilder> rulesBuilder = this.rulesBuilder_;
            if (rulesBuilder == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureRulesIsMutable();
               this.rules_.add(value);
               this.onChanged();
            } else {
               rulesBuilder.addMessage(value);
            }

            return this;
         }

         public Macfilter.mf_rule.Builder addRulesBuilder() {
            return this.getRulesFieldBuilder().addBuilder(Macfilter.mf_rule.getDefaultInstance());
         }

         public Macfilter.mf_rule.Builder addRulesBuilder(int index) {
            return this.getRulesFieldBuilder().addBuilder(index, Macfilter.mf_rule.getDefaultInstance());
         }

         public Macfilter.mf_lists build() {
            Macfilter.mf_lists result = this.buildPartial();
            if (result.isInitialized()) {
               return result;
            } else {
               throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
         }

         public Macfilter.mf_lists buildPartial() {
            Macfilter.mf_lists result = new Macfilter.mf_lists(this);
            int fromBitField = this.bitField0_;
            int toBitField = 1;
            if ((fromBitField & 1) != 1) {
               toBitField = 0;
            }

            result.mode_ = this.mode_;
            RepeatedFieldBuilder<Macfilter.mf_rule, Macfilter.mf_rule.Builder, Macfilter.mf_ruleOrBuilder> rulesBuilder = this.rulesBuilder_;
            List<Macfilter.mf_rule> rules;
            if (rulesBuilder == null) {
               if ((this.bitField0_ & 2) == 2) {
                  this.rules_ = Collections.unmodifiableList(this.rules_);
                  this.bitField0_ &= -3;
               }

               rules = this.rules_;
            } else {
               rules = rulesBuilder.build();
            }

            result.rules_ = rules;
            // The builder keeps timestamp in bit 4, the message in bit 2.
            if ((fromBitField & 4) == 4) {
               toBitField |= 2;
            }

            result.timestamp_ = this.timestamp_;
            result.bitField0_ = toBitField;
            this.onBuilt();
            return result;
         }

         public Macfilter.mf_lists.Builder clear() {
            super.clear();
            this.mode_ = 0;
            this.bitField0_ &= -2;
            RepeatedFieldBuilder<Macfilter.mf_rule, Macfilter.mf_rule.Builder, Macfilter.mf_ruleOrBuilder> rulesBuilder = this.rulesBuilder_;
            if (rulesBuilder == null) {
               this.rules_ = Collections.emptyList();
               this.bitField0_ &= -3;
            } else {
               rulesBuilder.clear();
            }

            this.timestamp_ = 0L;
            this.bitField0_ &= -5;
            return this;
         }

         public Macfilter.mf_lists.Builder clearMode() {
            this.bitField0_ &= -2;
            this.mode_ = 0;
            this.onChanged();
            return this;
         }

         public Macfilter.mf_lists.Builder clearRules() {
            RepeatedFieldBuilder<Macfilter.mf_rule, Macfilter.mf_rule.Builder, Macfilter.mf_ruleOrBuilder> rulesBuilder = this.rulesBuilder_;
            if (rulesBuilder == null) {
               this.rules_ = Collections.emptyList();
               this.bitField0_ &= -3;
               this.onChanged();
            } else {
               rulesBuilder.clear();
            }

            return this;
         }

         public Macfilter.mf_lists.Builder clearTimestamp() {
            this.bitField0_ &= -5;
            this.timestamp_ = 0L;
            this.onChanged();
            return this;
         }

         public Macfilter.mf_lists.Builder clone() {
            return create().mergeFrom(this.buildPartial());
         }

         public Macfilter.mf_lists getDefaultInstanceForType() {
            return Macfilter.mf_lists.getDefaultInstance();
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return Macfilter.internal_static_mf_lists_descriptor;
         }

         public int getMode() {
            return this.mode_;
         }

         public Macfilter.mf_rule getRules(int index) {
            RepeatedFieldBuilder<Macfilter.mf_rule, Macfilter.mf_rule.Builder, Macfilter.mf_ruleOrBuilder> rulesBuilder = this.rulesBuilder_;
            Macfilter.mf_rule rule;
            if (rulesBuilder == null) {
               rule = this.rules_.get(index);
            } else {
               rule = rulesBuilder.getMessage(index);
            }

            return rule;
         }

         public Macfilter.mf_rule.Builder getRulesBuilder(int index) {
            return this.getRulesFieldBuilder().getBuilder(index);
         }

         public List<Macfilter.mf_rule.Builder> getRulesBuilderList() {
            return this.getRulesFieldBuilder().getBuilderList();
         }

         public int getRulesCount() {
            RepeatedFieldBuilder<Macfilter.mf_rule, Macfilter.mf_rule.Builder, Macfilter.mf_ruleOrBuilder> rulesBuilder = this.rulesBuilder_;
            int count;
            if (rulesBuilder == null) {
               count = this.rules_.size();
            } else {
               count = rulesBuilder.getCount();
            }

            return count;
         }

         public List<Macfilter.mf_rule> getRulesList() {
            RepeatedFieldBuilder<Macfilter.mf_rule, Macfilter.mf_rule.Builder, Macfilter.mf_ruleOrBuilder> rulesBuilder = this.rulesBuilder_;
            List<Macfilter.mf_rule> rules;
            if (rulesBuilder == null) {
               rules = Collections.unmodifiableList(this.rules_);
            } else {
               rules = rulesBuilder.getMessageList();
            }

            return rules;
         }

         public Macfilter.mf_ruleOrBuilder getRulesOrBuilder(int index) {
            RepeatedFieldBuilder<Macfilter.mf_rule, Macfilter.mf_rule.Builder, Macfilter.mf_ruleOrBuilder> rulesBuilder = this.rulesBuilder_;
            Macfilter.mf_ruleOrBuilder rule;
            if (rulesBuilder == null) {
               rule = this.rules_.get(index);
            } else {
               rule = rulesBuilder.getMessageOrBuilder(index);
            }

            return rule;
         }

         public List<? extends Macfilter.mf_ruleOrBuilder> getRulesOrBuilderList() {
            RepeatedFieldBuilder<Macfilter.mf_rule, Macfilter.mf_rule.Builder, Macfilter.mf_ruleOrBuilder> rulesBuilder = this.rulesBuilder_;
            List<? extends Macfilter.mf_ruleOrBuilder> rules;
            if (rulesBuilder != null) {
               rules = rulesBuilder.getMessageOrBuilderList();
            } else {
               rules = Collections.unmodifiableList(this.rules_);
            }

            return rules;
         }

         public long getTimestamp() {
            return this.timestamp_;
         }

         public boolean hasMode() {
            boolean result;
            if ((this.bitField0_ & 1) == 1) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         public boolean hasTimestamp() {
            boolean result;
            if ((this.bitField0_ & 4) == 4) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Macfilter.internal_static_mf_lists_fieldAccessorTable.ensureFieldAccessorsInitialized(Macfilter.mf_lists.class, Macfilter.mf_lists.Builder.class);
         }

         public final boolean isInitialized() {
            if (!this.hasMode()) {
               return false;
            } else {
               for (int i = 0; i < this.getRulesCount(); ++i) {
                  if (!this.getRules(i).isInitialized()) {
                     return false;
                  }
               }

               return true;
            }
         }

         public Macfilter.mf_lists.Builder mergeFrom(Message other) {
            if (other instanceof Macfilter.mf_lists) {
               return this.mergeFrom((Macfilter.mf_lists)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Macfilter.mf_lists.Builder mergeFrom(Macfilter.mf_lists other) {
            if (other == Macfilter.mf_lists.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasMode()) {
                  this.setMode(other.getMode());
               }

               if (this.rulesBuilder_ == null) {
                  if (!other.rules_.isEmpty()) {
                     if (this.rules_.isEmpty()) {
                        this.rules_ = other.rules_;
                        this.bitField0_ &= -3;
                     } else {
                        this.ensureRulesIsMutable();
                        this.rules_.addAll(other.rules_);
                     }

                     this.onChanged();
                  }
               } else if (!other.rules_.isEmpty()) {
                  if (this.rulesBuilder_.isEmpty()) {
                     this.rulesBuilder_.dispose();
                     this.rulesBuilder_ = null;
                     this.rules_ = other.rules_;
                     this.bitField0_ &= -3;
                     this.rulesBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? this.getRulesFieldBuilder() : null;
                  } else {
                     this.rulesBuilder_.addAllMessages(other.rules_);
                  }
               }

               if (other.hasTimestamp()) {
                  this.setTimestamp(other.getTimestamp());
               }

               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }
         }

         public Macfilter.mf_lists.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Macfilter.mf_lists parsedMessage = null;

            try {
               parsedMessage = Macfilter.mf_lists.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (Macfilter.mf_lists)e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public Macfilter.mf_lists.Builder removeRules(int index) {
            RepeatedFieldBuilder<Macfilter.mf_rule, Macfilter.mf_rule.Builder, Macfilter.mf_ruleOrBuilder> rulesBuilder = this.rulesBuilder_;
            if (rulesBuilder == null) {
               this.ensureRulesIsMutable();
               this.rules_.remove(index);
               this.onChanged();
            } else {
               rulesBuilder.remove(index);
            }

            return this;
         }

         public Macfilter.mf_lists.Builder setMode(int value) {
            this.bitField0_ |= 1;
            this.mode_ = value;
            this.onChanged();
            return this;
         }

         public Macfilter.mf_lists.Builder setRules(int index, Macfilter.mf_rule.Builder builderForValue) {
            RepeatedFieldBuilder<Macfilter.mf_rule, Macfilter.mf_rule.Builder, Macfilter.mf_ruleOrBuilder> rulesBuilder = this.rulesBuilder_;
            if (rulesBuilder == null) {
               this.ensureRulesIsMutable();
               this.rules_.set(index, builderForValue.build());
               this.onChanged();
            } else {
               rulesBuilder.setMessage(index, builderForValue.build());
            }

            return this;
         }

         public Macfilter.mf_lists.Builder setRules(int index, Macfilter.mf_rule value) {
            RepeatedFieldBuilder<Macfilter.mf_rule, Macfilter.mf_rule.Builder, Macfilter.mf_ruleOrBuilder> rulesBuilder = this.rulesBuilder_;
            if (rulesBuilder == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureRulesIsMutable();
               this.rules_.set(index, value);
               this.onChanged();
            } else {
               rulesBuilder.setMessage(index, value);
            }

            return this;
         }

         public Macfilter.mf_lists.Builder setTimestamp(long value) {
            this.bitField0_ |= 4;
            this.timestamp_ = value;
            this.onChanged();
            return this;
         }
      }
   }

   public interface mf_listsOrBuilder extends MessageOrBuilder {
      int getMode();

      Macfilter.mf_rule getRules(int index);

      int getRulesCount();

      List<Macfilter.mf_rule> getRulesList();

      Macfilter.mf_ruleOrBuilder getRulesOrBuilder(int index);

      List<? extends Macfilter.mf_ruleOrBuilder> getRulesOrBuilderList();

      long getTimestamp();

      boolean hasMode();

      boolean hasTimestamp();
   }

   public static final class mf_rule extends GeneratedMessage implements Macfilter.mf_ruleOrBuilder {
      public static final int ETHADDR_FIELD_NUMBER = 1;
      private static final Macfilter.mf_rule defaultInstance = new Macfilter.mf_rule(true);
      public static final int NAME_FIELD_NUMBER = 2;
      public static Parser<Macfilter.mf_rule> PARSER = new AbstractParser<Macfilter.mf_rule>() {
         public Macfilter.mf_rule parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Macfilter.mf_rule(input, extensionRegistry);
         }
      };
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      private Object ethaddr_;
      private byte memoizedIsInitialized;
      private int memoizedSerializedSize;
      private Object name_;
      private final UnknownFieldSet unknownFields;

      static {
         defaultInstance.initFields();
      }

      private mf_rule(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.initFields();
         UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
         boolean done = false;

         try {
            while (!done) {
               // Tag is (field number << 3) | wire type.
               int tag = input.readTag();
               if (tag == 0) {
                  done = true;
               } else if (tag == 10) {
                  ByteString ethaddr = input.readBytes();
                  this.bitField0_ |= 1;
                  this.ethaddr_ = ethaddr;
               } else if (tag == 18) {
                  ByteString name = input.readBytes();
                  this.bitField0_ |= 2;
                  this.name_ = name;
               } else if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  done = true;
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
         } finally {
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
         }
      }

      private mf_rule(GeneratedMessage.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.unknownFields = builder.getUnknownFields();
      }

      private mf_rule(boolean noInit) {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      public static Macfilter.mf_rule getDefaultInstance() {
         return defaultInstance;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return Macfilter.internal_static_mf_rule_descriptor;
      }

      private void initFields() {
         this.ethaddr_ = "";
         this.name_ = "";
      }

      public static Macfilter.mf_rule.Builder newBuilder() {
         return Macfilter.mf_rule.Builder.create();
      }

      public static Macfilter.mf_rule.Builder newBuilder(Macfilter.mf_rule prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      public Macfilter.mf_rule.Builder toBuilder() {
         return newBuilder(this);
      }

      public Macfilter.mf_rule.Builder newBuilderForType() {
         return newBuilder();
      }

      protected Macfilter.mf_rule.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
         return new Macfilter.mf_rule.Builder(parent);
      }

      public static Macfilter.mf_rule parseDelimitedFrom(InputStream input) throws IOException {
         return PARSER.parseDelimitedFrom(input);
      }

      public static Macfilter.mf_rule parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static Macfilter.mf_rule parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static Macfilter.mf_rule parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static Macfilter.mf_rule parseFrom(CodedInputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static Macfilter.mf_rule parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static Macfilter.mf_rule parseFrom(InputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static Macfilter.mf_rule parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static Macfilter.mf_rule parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static Macfilter.mf_rule parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public Macfilter.mf_rule getDefaultInstanceForType() {
         return defaultInstance;
      }

      public String getEthaddr() {
         Object ethaddr = this.ethaddr_;
         if (ethaddr instanceof String) {
            return (String)ethaddr;
         } else {
            ByteString bytes = (ByteString)ethaddr;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
               this.ethaddr_ = text;
            }

            return text;
         }
      }

      public ByteString getEthaddrBytes() {
         Object ethaddr = this.ethaddr_;
         if (ethaddr instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ethaddr);
            this.ethaddr_ = bytes;
            ethaddr = bytes;
         }

         return (ByteString)ethaddr;
      }

      public String getName() {
         Object name = this.name_;
         if (name instanceof String) {
            return (String)name;
         } else {
            ByteString bytes = (ByteString)name;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
               this.name_ = text;
            }

            return text;
         }
      }

      public ByteString getNameBytes() {
         Object name = this.name_;
         if (name instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)name);
            this.name_ = bytes;
            name = bytes;
         }

         return (ByteString)name;
      }

      public Parser<Macfilter.mf_rule> getParserForType() {
         return PARSER;
      }

      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            if ((this.bitField0_ & 1) == 1) {
               size = CodedOutputStream.computeBytesSize(1, this.getEthaddrBytes());
            } else {
               size = 0;
            }

            if ((this.bitField0_ & 2) == 2) {
               size += CodedOutputStream.computeBytesSize(2, this.getNameBytes());
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public boolean hasEthaddr() {
         boolean result;
         if ((this.bitField0_ & 1) == 1) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      public boolean hasName() {
         boolean result;
         if ((this.bitField0_ & 2) == 2) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return Macfilter.internal_static_mf_rule_fieldAccessorTable.ensureFieldAccessorsInitialized(Macfilter.mf_rule.class, Macfilter.mf_rule.Builder.class);
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else if (!this.hasEthaddr()) {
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

      public void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, this.getEthaddrBytes());
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, this.getNameBytes());
         }

         this.getUnknownFields().writeTo(output);
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Macfilter.mf_rule.Builder> implements Macfilter.mf_ruleOrBuilder {
         private int bitField0_;
         private Object ethaddr_;
         private Object name_;

         private Builder() {
            this.ethaddr_ = "";
            this.name_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            this.ethaddr_ = "";
            this.name_ = "";
            this.maybeForceBuilderInitialization();
         }

         private static Macfilter.mf_rule.Builder create() {
            return new Macfilter.mf_rule.Builder();
         }

         public static final Descriptors.Descriptor getDescriptor() {
            return Macfilter.internal_static_mf_rule_descriptor;
         }

         private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
               // mf_rule has no message fields, so there are no field builders to create.
            }

         }

         public Macfilter.mf_rule build() {
            Macfilter.mf_rule result = this.buildPartial();
            if (result.isInitialized()) {
               return result;
            } else {
               throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
         }

         public Macfilter.mf_rule buildPartial() {
            Macfilter.mf_rule result = new Macfilter.mf_rule(this);
            int toBitField = 0;
            int fromBitField = this.bitField0_;
            int withEthaddr = toBitField;
            if ((fromBitField & 1) == 1) {
               withEthaddr = toBitField | 1;
            }

            result.ethaddr_ = this.ethaddr_;
            toBitField = withEthaddr;
            if ((fromBitField & 2) == 2) {
               toBitField = withEthaddr | 2;
            }

            result.name_ = this.name_;
            result.bitField0_ = toBitField;
            this.onBuilt();
            return result;
         }

         public Macfilter.mf_rule.Builder clear() {
            super.clear();
            this.ethaddr_ = "";
            int bitField = this.bitField0_;
            this.name_ = "";
            this.bitField0_ = bitField & ~3;
            return this;
         }

         public Macfilter.mf_rule.Builder clearEthaddr() {
            this.bitField0_ &= -2;
            this.ethaddr_ = Macfilter.mf_rule.getDefaultInstance().getEthaddr();
            this.onChanged();
            return this;
         }

         public Macfilter.mf_rule.Builder clearName() {
            this.bitField0_ &= -3;
            this.name_ = Macfilter.mf_rule.getDefaultInstance().getName();
            this.onChanged();
            return this;
         }

         public Macfilter.mf_rule.Builder clone() {
            return create().mergeFrom(this.buildPartial());
         }

         public Macfilter.mf_rule getDefaultInstanceForType() {
            return Macfilter.mf_rule.getDefaultInstance();
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return Macfilter.internal_static_mf_rule_descriptor;
         }

         public String getEthaddr() {
            Object ethaddr = this.ethaddr_;
            if (!(ethaddr instanceof String)) {
               ByteString bytes = (ByteString)ethaddr;
               String text = bytes.toStringUtf8();
               if (bytes.isValidUtf8()) {
                  this.ethaddr_ = text;
               }

               return text;
            } else {
               return (String)ethaddr;
            }
         }

         public ByteString getEthaddrBytes() {
            Object ethaddr = this.ethaddr_;
            if (ethaddr instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)ethaddr);
               this.ethaddr_ = bytes;
               ethaddr = bytes;
            }

            return (ByteString)ethaddr;
         }

         public String getName() {
            Object name = this.name_;
            if (!(name instanceof String)) {
               ByteString bytes = (ByteString)name;
               String text = bytes.toStringUtf8();
               if (bytes.isValidUtf8()) {
                  this.name_ = text;
               }

               return text;
            } else {
               return (String)name;
            }
         }

         public ByteString getNameBytes() {
            Object name = this.name_;
            if (name instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)name);
               this.name_ = bytes;
               name = bytes;
            }

            return (ByteString)name;
         }

         public boolean hasEthaddr() {
            boolean result;
            if ((this.bitField0_ & 1) == 1) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         public boolean hasName() {
            boolean result;
            if ((this.bitField0_ & 2) == 2) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Macfilter.internal_static_mf_rule_fieldAccessorTable.ensureFieldAccessorsInitialized(Macfilter.mf_rule.class, Macfilter.mf_rule.Builder.class);
         }

         public final boolean isInitialized() {
            return this.hasEthaddr();
         }

         public Macfilter.mf_rule.Builder mergeFrom(Message other) {
            if (other instanceof Macfilter.mf_rule) {
               return this.mergeFrom((Macfilter.mf_rule)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Macfilter.mf_rule.Builder mergeFrom(Macfilter.mf_rule other) {
            if (other == Macfilter.mf_rule.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasEthaddr()) {
                  this.bitField0_ |= 1;
                  this.ethaddr_ = other.ethaddr_;
                  this.onChanged();
               }

               if (other.hasName()) {
                  this.bitField0_ |= 2;
                  this.name_ = other.name_;
                  this.onChanged();
               }

               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }
         }

         public Macfilter.mf_rule.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Macfilter.mf_rule parsedMessage = null;

            try {
               parsedMessage = Macfilter.mf_rule.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (Macfilter.mf_rule)e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public Macfilter.mf_rule.Builder setEthaddr(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 1;
               this.ethaddr_ = value;
               this.onChanged();
               return this;
            }
         }

         public Macfilter.mf_rule.Builder setEthaddrBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 1;
               this.ethaddr_ = value;
               this.onChanged();
               return this;
            }
         }

         public Macfilter.mf_rule.Builder setName(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.name_ = value;
               this.onChanged();
               return this;
            }
         }

         public Macfilter.mf_rule.Builder setNameBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.name_ = value;
               this.onChanged();
               return this;
            }
         }
      }
   }

   public interface mf_ruleOrBuilder extends MessageOrBuilder {
      String getEthaddr();

      ByteString getEthaddrBytes();

      String getName();

      ByteString getNameBytes();

      boolean hasEthaddr();

      boolean hasName();
   }

   public static enum MESH_MF_T implements ProtocolMessageEnum {
      MESH_MF_BLACK(0, 0),
      MESH_MF_WHITE(1, 1);

      public static final int MESH_MF_BLACK_VALUE = 0;
      public static final int MESH_MF_WHITE_VALUE = 1;
      private static Internal.EnumLiteMap<Macfilter.MESH_MF_T> internalValueMap = new Internal.EnumLiteMap<Macfilter.MESH_MF_T>() {
         public Macfilter.MESH_MF_T findValueByNumber(int number) {
            return Macfilter.MESH_MF_T.valueOf(number);
         }
      };
      private static final Macfilter.MESH_MF_T[] VALUES = values();
      private final int index;
      private final int value;

      private MESH_MF_T(int index, int value) {
         this.index = index;
         this.value = value;
      }

      public static final Descriptors.EnumDescriptor getDescriptor() {
         return (Descriptors.EnumDescriptor)Macfilter.getDescriptor().getEnumTypes().get(0);
      }

      public static Internal.EnumLiteMap<Macfilter.MESH_MF_T> internalGetValueMap() {
         return internalValueMap;
      }

      public static Macfilter.MESH_MF_T valueOf(int value) {
         Macfilter.MESH_MF_T result;
         if (value != 0) {
            if (value != 1) {
               result = null;
            } else {
               result = MESH_MF_WHITE;
            }
         } else {
            result = MESH_MF_BLACK;
         }

         return result;
      }

      public static Macfilter.MESH_MF_T valueOf(Descriptors.EnumValueDescriptor valueDescriptor) {
         if (valueDescriptor.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
         } else {
            return VALUES[valueDescriptor.getIndex()];
         }
      }

      public final Descriptors.EnumDescriptor getDescriptorForType() {
         return getDescriptor();
      }

      public final int getNumber() {
         return this.value;
      }

      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
         return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.index);
      }
   }
}
