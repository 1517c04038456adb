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

public final class NextGenCredential$KeyIdentityCredential extends
        GeneratedMessageLite<NextGenCredential$KeyIdentityCredential, NextGenCredential$KeyIdentityCredential.Builder> implements
        MessageLiteOrBuilder {
  private NextGenCredential$KeyIdentityCredential() {
    contactInfo_ = "";
  }
  public static final int SERIALNUMBER_FIELD_NUMBER = 1;
  private int serialNumber_;
  /**
   * <code>uint32 serialNumber = 1;</code>
   * @return The serialNumber.
   */
  public int getSerialNumber() {
    return serialNumber_;
  }
  /**
   * <code>uint32 serialNumber = 1;</code>
   * @param value The serialNumber to set.
   */
  private void setSerialNumber(int value) {
    
    serialNumber_ = value;
  }
  /**
   * <code>uint32 serialNumber = 1;</code>
   */
  private void clearSerialNumber() {
    
    serialNumber_ = 0;
  }

  public static final int SYSTEMCODE_FIELD_NUMBER = 2;
  private int systemCode_;
  /**
   * <code>uint32 systemCode = 2;</code>
   * @return The systemCode.
   */
  public int getSystemCode() {
    return systemCode_;
  }
  /**
   * <code>uint32 systemCode = 2;</code>
   * @param value The systemCode to set.
   */
  private void setSystemCode(int value) {
    
    systemCode_ = value;
  }
  /**
   * <code>uint32 systemCode = 2;</code>
   */
  private void clearSystemCode() {
    
    systemCode_ = 0;
  }

  public static final int CONTACTINFO_FIELD_NUMBER = 3;
  private String contactInfo_;
  /**
   * <code>string contactInfo = 3;</code>
   * @return The contactInfo.
   */
  public String getContactInfo() {
    return contactInfo_;
  }
  /**
   * <code>string contactInfo = 3;</code>
   * @return The bytes for contactInfo.
   */
  public ByteString
      getContactInfoBytes() {
    return ByteString.copyFromUtf8(contactInfo_);
  }
  /**
   * <code>string contactInfo = 3;</code>
   * @param value The contactInfo to set.
   */
  private void setContactInfo(
      String value) {
    value.getClass();
  
    contactInfo_ = value;
  }
  /**
   * <code>string contactInfo = 3;</code>
   */
  private void clearContactInfo() {
    
    contactInfo_ = getDefaultInstance().getContactInfo();
  }
  /**
   * <code>string contactInfo = 3;</code>
   * @param value The bytes for contactInfo to set.
   */
  private void setContactInfoBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    contactInfo_ = value.toStringUtf8();
  }

  public static NextGenCredential$KeyIdentityCredential parseFrom(
          ByteBuffer data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NextGenCredential$KeyIdentityCredential parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NextGenCredential$KeyIdentityCredential parseFrom(
          ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NextGenCredential$KeyIdentityCredential parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NextGenCredential$KeyIdentityCredential parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NextGenCredential$KeyIdentityCredential parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NextGenCredential$KeyIdentityCredential parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NextGenCredential$KeyIdentityCredential parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NextGenCredential$KeyIdentityCredential parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static NextGenCredential$KeyIdentityCredential parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NextGenCredential$KeyIdentityCredential parseFrom(CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NextGenCredential$KeyIdentityCredential parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(NextGenCredential$KeyIdentityCredential prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        NextGenCredential$KeyIdentityCredential, Builder> implements
      MessageLiteOrBuilder {
    public Builder(GeneratedMessageLite lite) {
      super((NextGenCredential$KeyIdentityCredential) lite);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NextGenCredential$KeyIdentityCredential();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "serialNumber_",
            "systemCode_",
            "contactInfo_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<NextGenCredential$KeyIdentityCredential> parser = PARSER;
        if (parser == null) {
          synchronized (NextGenCredential$KeyIdentityCredential.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<NextGenCredential$KeyIdentityCredential>(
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


  private static final NextGenCredential$KeyIdentityCredential DEFAULT_INSTANCE;
  static {
    NextGenCredential$KeyIdentityCredential defaultInstance = new NextGenCredential$KeyIdentityCredential();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      NextGenCredential$KeyIdentityCredential.class, defaultInstance);
  }

  public static NextGenCredential$KeyIdentityCredential getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<NextGenCredential$KeyIdentityCredential> PARSER;

  public static com.google.protobuf.Parser<NextGenCredential$KeyIdentityCredential> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
