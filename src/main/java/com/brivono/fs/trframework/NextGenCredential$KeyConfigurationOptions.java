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

public final class NextGenCredential$KeyConfigurationOptions
    extends GeneratedMessageLite<
        NextGenCredential$KeyConfigurationOptions,
        NextGenCredential$KeyConfigurationOptions.Builder>
    implements MessageLiteOrBuilder {
  public static final int ENABLEEXPIRATION_FIELD_NUMBER = 1;
  private boolean enableExpiration_;
  public static final int REQUIREPINSECONDARYOPEN_FIELD_NUMBER = 2;
  private boolean requirePINSecondaryOpen_;

  private NextGenCredential$KeyConfigurationOptions() {}

  public boolean getEnableExpiration() {
    return enableExpiration_;
  }
  private void setEnableExpiration(boolean value) {

    enableExpiration_ = value;
  }
  private void clearEnableExpiration() {

    enableExpiration_ = false;
  }

  public boolean getRequirePINSecondaryOpen() {
    return requirePINSecondaryOpen_;
  }
  private void setRequirePINSecondaryOpen(boolean value) {

    requirePINSecondaryOpen_ = value;
  }
  private void clearRequirePINSecondaryOpen() {

    requirePINSecondaryOpen_ = false;
  }

  public static NextGenCredential$KeyConfigurationOptions parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NextGenCredential$KeyConfigurationOptions parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NextGenCredential$KeyConfigurationOptions parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NextGenCredential$KeyConfigurationOptions parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NextGenCredential$KeyConfigurationOptions parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NextGenCredential$KeyConfigurationOptions parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NextGenCredential$KeyConfigurationOptions parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static NextGenCredential$KeyConfigurationOptions parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NextGenCredential$KeyConfigurationOptions parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static NextGenCredential$KeyConfigurationOptions parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NextGenCredential$KeyConfigurationOptions parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static NextGenCredential$KeyConfigurationOptions parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(NextGenCredential$KeyConfigurationOptions prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.brivono.fs.trframework.NextGenCredential.KeyConfigurationOptions}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        NextGenCredential$KeyConfigurationOptions, Builder> implements
      MessageLiteOrBuilder {
    public Builder(GeneratedMessageLite lite) {
      super((NextGenCredential$KeyConfigurationOptions) lite);
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NextGenCredential$KeyConfigurationOptions();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "enableExpiration_",
            "requirePINSecondaryOpen_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<NextGenCredential$KeyConfigurationOptions> parser = PARSER;
        if (parser == null) {
          synchronized (NextGenCredential$KeyConfigurationOptions.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<NextGenCredential$KeyConfigurationOptions>(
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


  private static final NextGenCredential$KeyConfigurationOptions DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NextGenCredential$KeyConfigurationOptions();
    GeneratedMessageLite.registerDefaultInstance(
      NextGenCredential$KeyConfigurationOptions.class, DEFAULT_INSTANCE);
  }

  public static NextGenCredential$KeyConfigurationOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<NextGenCredential$KeyConfigurationOptions> PARSER;

  public static Parser<NextGenCredential$KeyConfigurationOptions> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
