package com.brivono.fs.trframework;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NextGenCredential$KeyIdentityConfigurationCredentialSignature extends
        GeneratedMessageLite<
                NextGenCredential$KeyIdentityConfigurationCredentialSignature,
                NextGenCredential$KeyIdentityConfigurationCredentialSignature.Builder> implements
        MessageLiteOrBuilder {
  private NextGenCredential$KeyIdentityConfigurationCredentialSignature() {
    signature_ = ByteString.EMPTY;
  }
  public static final int SIGNATUREENVIRONMENTPUBLICKEYVERSION_FIELD_NUMBER = 1;
  private int signatureEnvironmentPublicKeyVersion_;
  /**
   * <code>uint32 signatureEnvironmentPublicKeyVersion = 1;</code>
   * @return The signatureEnvironmentPublicKeyVersion.
   */
  public int getSignatureEnvironmentPublicKeyVersion() {
    return signatureEnvironmentPublicKeyVersion_;
  }
  /**
   * <code>uint32 signatureEnvironmentPublicKeyVersion = 1;</code>
   * @param value The signatureEnvironmentPublicKeyVersion to set.
   */
  private void setSignatureEnvironmentPublicKeyVersion(int value) {
    
    signatureEnvironmentPublicKeyVersion_ = value;
  }
  /**
   * <code>uint32 signatureEnvironmentPublicKeyVersion = 1;</code>
   */
  private void clearSignatureEnvironmentPublicKeyVersion() {
    
    signatureEnvironmentPublicKeyVersion_ = 0;
  }

  public static final int SIGNATURE_FIELD_NUMBER = 2;
  private ByteString signature_;
  /**
   * <code>bytes signature = 2;</code>
   * @return The signature.
   */
  public ByteString getSignature() {
    return signature_;
  }
  /**
   * <code>bytes signature = 2;</code>
   * @param value The signature to set.
   */
  private void setSignature(ByteString value) {
    value.getClass();
  
    signature_ = value;
  }
  /**
   * <code>bytes signature = 2;</code>
   */
  private void clearSignature() {
    
    signature_ = getDefaultInstance().getSignature();
  }

  public static NextGenCredential$KeyIdentityConfigurationCredentialSignature parseFrom(
          ByteBuffer data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NextGenCredential$KeyIdentityConfigurationCredentialSignature parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NextGenCredential$KeyIdentityConfigurationCredentialSignature parseFrom(
          ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NextGenCredential$KeyIdentityConfigurationCredentialSignature parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NextGenCredential$KeyIdentityConfigurationCredentialSignature parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NextGenCredential$KeyIdentityConfigurationCredentialSignature parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NextGenCredential$KeyIdentityConfigurationCredentialSignature parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NextGenCredential$KeyIdentityConfigurationCredentialSignature parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NextGenCredential$KeyIdentityConfigurationCredentialSignature parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static NextGenCredential$KeyIdentityConfigurationCredentialSignature parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NextGenCredential$KeyIdentityConfigurationCredentialSignature parseFrom(CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NextGenCredential$KeyIdentityConfigurationCredentialSignature parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(NextGenCredential$KeyIdentityConfigurationCredentialSignature prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        NextGenCredential$KeyIdentityConfigurationCredentialSignature, Builder> implements
      MessageLiteOrBuilder {
    public Builder(GeneratedMessageLite lite) {
      super((NextGenCredential$KeyIdentityConfigurationCredentialSignature) lite);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NextGenCredential$KeyIdentityConfigurationCredentialSignature();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "signatureEnvironmentPublicKeyVersion_",
            "signature_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<NextGenCredential$KeyIdentityConfigurationCredentialSignature> parser = PARSER;
        if (parser == null) {
          synchronized (NextGenCredential$KeyIdentityConfigurationCredentialSignature.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<NextGenCredential$KeyIdentityConfigurationCredentialSignature>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final NextGenCredential$KeyIdentityConfigurationCredentialSignature DEFAULT_INSTANCE;
  static {
    NextGenCredential$KeyIdentityConfigurationCredentialSignature defaultInstance = new NextGenCredential$KeyIdentityConfigurationCredentialSignature();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      NextGenCredential$KeyIdentityConfigurationCredentialSignature.class, defaultInstance);
  }

  public static NextGenCredential$KeyIdentityConfigurationCredentialSignature getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<NextGenCredential$KeyIdentityConfigurationCredentialSignature> PARSER;

  public static com.google.protobuf.Parser<NextGenCredential$KeyIdentityConfigurationCredentialSignature> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
