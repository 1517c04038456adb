package com.brivono.fs.trframework;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NextGenProtocol$AuthorizeKeyCommandInEccMode extends GeneratedMessageLite<NextGenProtocol$AuthorizeKeyCommandInEccMode, NextGenProtocol$AuthorizeKeyCommandInEccMode.Builder> implements MessageLiteOrBuilder {
   public static final int AUTHORIZATION_FIELD_NUMBER = 3;
   public static final int CLOCKAJUSTMENT_FIELD_NUMBER = 5;
   public static final int CONFIGURATION_FIELD_NUMBER = 2;
   private static final NextGenProtocol$AuthorizeKeyCommandInEccMode DEFAULT_INSTANCE = new NextGenProtocol$AuthorizeKeyCommandInEccMode();
   public static final int ENCRYPTEDPINBYKUSERDEVICESECRETKEYMETHODECB_FIELD_NUMBER = 4;
   public static final int IDENTITY_FIELD_NUMBER = 1;
   private static volatile Parser<NextGenProtocol$AuthorizeKeyCommandInEccMode> PARSER;
   private NextGenCredential$KeyAuthorizationCredentialWithSignature authorization_;
   private int bitField0_;
   private int clockAjustment_;
   private NextGenCredential$KeyConfigurationCredential configuration_;
   private ByteString encryptedPINByKUserDeviceSecretKeyMethodECB_ = ByteString.EMPTY;
   private NextGenCredential$KeyIdentityCredential identity_;

   static {
      GeneratedMessageLite.registerDefaultInstance(NextGenProtocol$AuthorizeKeyCommandInEccMode.class, DEFAULT_INSTANCE);
   }

   private NextGenProtocol$AuthorizeKeyCommandInEccMode() {
   }

   private void clearAuthorization() {
      this.authorization_ = null;
      this.bitField0_ &= -5;
   }

   private void clearClockAjustment() {
      this.clockAjustment_ = 0;
   }

   private void clearConfiguration() {
      this.configuration_ = null;
      this.bitField0_ &= -3;
   }

   private void clearEncryptedPINByKUserDeviceSecretKeyMethodECB() {
      this.encryptedPINByKUserDeviceSecretKeyMethodECB_ = getDefaultInstance().getEncryptedPINByKUserDeviceSecretKeyMethodECB();
   }

   private void clearIdentity() {
      this.identity_ = null;
      this.bitField0_ &= -2;
   }

   // Static accessors through which the Builder mutates its copied instance.
   public static void assignAuthorization(NextGenProtocol$AuthorizeKeyCommandInEccMode message, NextGenCredential$KeyAuthorizationCredentialWithSignature value) {
      message.setAuthorization(value);
   }

   public static void assignClockAjustment(NextGenProtocol$AuthorizeKeyCommandInEccMode message, int value) {
      message.setClockAjustment(value);
   }

   public static void assignConfiguration(NextGenProtocol$AuthorizeKeyCommandInEccMode message, NextGenCredential$KeyConfigurationCredential value) {
      message.setConfiguration(value);
   }

   public static void assignEncryptedPINByKUserDeviceSecretKeyMethodECB(NextGenProtocol$AuthorizeKeyCommandInEccMode message, ByteString value) {
      message.setEncryptedPINByKUserDeviceSecretKeyMethodECB(value);
   }

   public static void assignIdentity(NextGenProtocol$AuthorizeKeyCommandInEccMode message, NextGenCredential$KeyIdentityCredential value) {
      message.setIdentity(value);
   }

   public static NextGenProtocol$AuthorizeKeyCommandInEccMode getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(NextGenProtocol$AuthorizeKeyCommandInEccMode prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static NextGenProtocol$AuthorizeKeyCommandInEccMode parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static NextGenProtocol$AuthorizeKeyCommandInEccMode parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static NextGenProtocol$AuthorizeKeyCommandInEccMode parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static NextGenProtocol$AuthorizeKeyCommandInEccMode parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static NextGenProtocol$AuthorizeKeyCommandInEccMode parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static NextGenProtocol$AuthorizeKeyCommandInEccMode parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static NextGenProtocol$AuthorizeKeyCommandInEccMode parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static NextGenProtocol$AuthorizeKeyCommandInEccMode parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static NextGenProtocol$AuthorizeKeyCommandInEccMode parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static NextGenProtocol$AuthorizeKeyCommandInEccMode parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static NextGenProtocol$AuthorizeKeyCommandInEccMode parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static NextGenProtocol$AuthorizeKeyCommandInEccMode parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   private void mergeAuthorization(NextGenCredential$KeyAuthorizationCredentialWithSignature value) {
      value.getClass();
      NextGenCredential$KeyAuthorizationCredentialWithSignature current = this.authorization_;
      if (current != null && current != NextGenCredential$KeyAuthorizationCredentialWithSignature.getDefaultInstance()) {
         this.authorization_ = NextGenCredential$KeyAuthorizationCredentialWithSignature.newBuilder(this.authorization_).mergeFrom(value).buildPartial();
      } else {
         this.authorization_ = value;
      }

      this.bitField0_ |= 4;
   }

   private void mergeConfiguration(NextGenCredential$KeyConfigurationCredential value) {
      value.getClass();
      NextGenCredential$KeyConfigurationCredential current = this.configuration_;
      if (current != null && current != NextGenCredential$KeyConfigurationCredential.getDefaultInstance()) {
         this.configuration_ = NextGenCredential$KeyConfigurationCredential.newBuilder(this.configuration_).mergeFrom(value).buildPartial();
      } else {
         this.configuration_ = value;
      }

      this.bitField0_ |= 2;
   }

   private void mergeIdentity(NextGenCredential$KeyIdentityCredential value) {
      value.getClass();
      NextGenCredential$KeyIdentityCredential current = this.identity_;
      if (current != null && current != NextGenCredential$KeyIdentityCredential.getDefaultInstance()) {
         this.identity_ = NextGenCredential$KeyIdentityCredential.newBuilder(this.identity_).mergeFrom(value).buildPartial();
      } else {
         this.identity_ = value;
      }

      this.bitField0_ |= 1;
   }

   public static Parser<NextGenProtocol$AuthorizeKeyCommandInEccMode> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAuthorization(NextGenCredential$KeyAuthorizationCredentialWithSignature value) {
      value.getClass();
      this.authorization_ = value;
      this.bitField0_ |= 4;
   }

   private void setClockAjustment(int value) {
      this.clockAjustment_ = value;
   }

   private void setConfiguration(NextGenCredential$KeyConfigurationCredential value) {
      value.getClass();
      this.configuration_ = value;
      this.bitField0_ |= 2;
   }

   private void setEncryptedPINByKUserDeviceSecretKeyMethodECB(ByteString value) {
      value.getClass();
      this.encryptedPINByKUserDeviceSecretKeyMethodECB_ = value;
   }

   private void setIdentity(NextGenCredential$KeyIdentityCredential value) {
      value.getClass();
      this.identity_ = value;
      this.bitField0_ |= 1;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new NextGenProtocol$AuthorizeKeyCommandInEccMode();
      case NEW_BUILDER:
         return new Builder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\n\u0005\u000f", new Object[]{"bitField0_", "identity_", "configuration_", "authorization_", "encryptedPINByKUserDeviceSecretKeyMethodECB_", "clockAjustment_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         Parser<NextGenProtocol$AuthorizeKeyCommandInEccMode> parser = PARSER;
         if (parser == null) {
            synchronized(NextGenProtocol$AuthorizeKeyCommandInEccMode.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<NextGenProtocol$AuthorizeKeyCommandInEccMode>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public NextGenCredential$KeyAuthorizationCredentialWithSignature getAuthorization() {
      NextGenCredential$KeyAuthorizationCredentialWithSignature authorization = this.authorization_;
      if (authorization == null) {
         authorization = NextGenCredential$KeyAuthorizationCredentialWithSignature.getDefaultInstance();
      }

      return authorization;
   }

   public int getClockAjustment() {
      return this.clockAjustment_;
   }

   public NextGenCredential$KeyConfigurationCredential getConfiguration() {
      NextGenCredential$KeyConfigurationCredential configuration = this.configuration_;
      if (configuration == null) {
         configuration = NextGenCredential$KeyConfigurationCredential.getDefaultInstance();
      }

      return configuration;
   }

   public ByteString getEncryptedPINByKUserDeviceSecretKeyMethodECB() {
      return this.encryptedPINByKUserDeviceSecretKeyMethodECB_;
   }

   public NextGenCredential$KeyIdentityCredential getIdentity() {
      NextGenCredential$KeyIdentityCredential identity = this.identity_;
      if (identity == null) {
         identity = NextGenCredential$KeyIdentityCredential.getDefaultInstance();
      }

      return identity;
   }

   public boolean hasAuthorization() {
      boolean result;
      if ((this.bitField0_ & 4) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasConfiguration() {
      boolean result;
      if ((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasIdentity() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<NextGenProtocol$AuthorizeKeyCommandInEccMode, NextGenProtocol$AuthorizeKeyCommandInEccMode.Builder> implements MessageLiteOrBuilder {
      public Builder(GeneratedMessageLite message) {
         super((NextGenProtocol$AuthorizeKeyCommandInEccMode)message);
      }

      public final void setAuthorization2(NextGenCredential$KeyAuthorizationCredentialWithSignature value) {
         this.copyOnWrite();
         NextGenProtocol$AuthorizeKeyCommandInEccMode.assignAuthorization(this.instance, value);
      }

      public final void setClockAjustment2(int value) {
         this.copyOnWrite();
         NextGenProtocol$AuthorizeKeyCommandInEccMode.assignClockAjustment(this.instance, value);
      }

      public final void setConfiguration2(NextGenCredential$KeyConfigurationCredential value) {
         this.copyOnWrite();
         NextGenProtocol$AuthorizeKeyCommandInEccMode.assignConfiguration(this.instance, value);
      }

      public final void setEncryptedPINByKUserDeviceSecretKeyMethodECB2(ByteString value) {
         this.copyOnWrite();
         NextGenProtocol$AuthorizeKeyCommandInEccMode.assignEncryptedPINByKUserDeviceSecretKeyMethodECB(this.instance, value);
      }

      public final void setIdentity2(NextGenCredential$KeyIdentityCredential value) {
         this.copyOnWrite();
         NextGenProtocol$AuthorizeKeyCommandInEccMode.assignIdentity(this.instance, value);
      }
   }
}
