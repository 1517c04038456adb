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

public final class NextGenCredential$KeyConfigurationCredential
    extends GeneratedMessageLite<
        NextGenCredential$KeyConfigurationCredential,
        NextGenCredential$KeyConfigurationCredential.Builder>
    implements MessageLiteOrBuilder {
  // Presence bits: 1 = options, 2 = expirationStartTime, 4 = expirationEndTime
  private int bitField0_;
  public static final int ENCRYPTEDPINCMACBYKCREDENTIALSECRETKEYMETHODECBMAC_FIELD_NUMBER = 1;
  private int encryptedPINCMACByKCredentialSecretKeyMethodECBMAC_;
  public static final int ENCRYPTEDKUSERDEVICESECRETKEYBYKCREDENTIALSECRETKEYMETHODECB_FIELD_NUMBER
      = 2;

  private ByteString encryptedKUserDeviceSecretKeyByKCredentialSecretKeyMethodECB_ = ByteString.EMPTY;
  public static final int OPTIONS_FIELD_NUMBER = 3;
  private NextGenCredential$KeyConfigurationOptions options_;
  public static final int TIMEZONEOFFSETINMINUTESFROMGMT_FIELD_NUMBER = 4;
  private int timezoneOffsetInMinutesFromGMT_;
  public static final int EXPIRATIONSTARTTIME_FIELD_NUMBER = 5;
  private NextGenCredential$DeviceDateTime expirationStartTime_;
  public static final int EXPIRATIONENDTIME_FIELD_NUMBER = 6;
  private NextGenCredential$DeviceDateTime expirationEndTime_;

  private NextGenCredential$KeyConfigurationCredential() {}

  public int getEncryptedPINCMACByKCredentialSecretKeyMethodECBMAC() {
    return encryptedPINCMACByKCredentialSecretKeyMethodECBMAC_;
  }
  private void setEncryptedPINCMACByKCredentialSecretKeyMethodECBMAC(int value) {

    encryptedPINCMACByKCredentialSecretKeyMethodECBMAC_ = value;
  }
  private void clearEncryptedPINCMACByKCredentialSecretKeyMethodECBMAC() {

    encryptedPINCMACByKCredentialSecretKeyMethodECBMAC_ = 0;
  }

  public ByteString getEncryptedKUserDeviceSecretKeyByKCredentialSecretKeyMethodECB() {
    return encryptedKUserDeviceSecretKeyByKCredentialSecretKeyMethodECB_;
  }
  private void setEncryptedKUserDeviceSecretKeyByKCredentialSecretKeyMethodECB(
      ByteString value) {
    value.getClass();
    encryptedKUserDeviceSecretKeyByKCredentialSecretKeyMethodECB_ = value;
  }
  private void clearEncryptedKUserDeviceSecretKeyByKCredentialSecretKeyMethodECB() {

    encryptedKUserDeviceSecretKeyByKCredentialSecretKeyMethodECB_ = getDefaultInstance()
        .getEncryptedKUserDeviceSecretKeyByKCredentialSecretKeyMethodECB();
  }

  public boolean hasOptions() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public NextGenCredential$KeyConfigurationOptions getOptions() {
    return options_ == null ? NextGenCredential$KeyConfigurationOptions.getDefaultInstance() : options_;
  }
  private void setOptions(NextGenCredential$KeyConfigurationOptions value) {
    value.getClass();
    options_ = value;
    bitField0_ |= 0x00000001;
    }
  private void mergeOptions(NextGenCredential$KeyConfigurationOptions value) {
    value.getClass();
  if (options_ != null &&
      options_ != NextGenCredential$KeyConfigurationOptions.getDefaultInstance()) {
    options_ =
      NextGenCredential$KeyConfigurationOptions.newBuilder(options_).mergeFrom(value).buildPartial();
  } else {
    options_ = value;
  }
  bitField0_ |= 0x00000001;
  }
  private void clearOptions() {  options_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public int getTimezoneOffsetInMinutesFromGMT() {
    return timezoneOffsetInMinutesFromGMT_;
  }
  private void setTimezoneOffsetInMinutesFromGMT(int value) {

    timezoneOffsetInMinutesFromGMT_ = value;
  }
  private void clearTimezoneOffsetInMinutesFromGMT() {

    timezoneOffsetInMinutesFromGMT_ = 0;
  }

  public boolean hasExpirationStartTime() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public NextGenCredential$DeviceDateTime getExpirationStartTime() {
    return expirationStartTime_ == null ? NextGenCredential$DeviceDateTime.getDefaultInstance() : expirationStartTime_;
  }
  private void setExpirationStartTime(NextGenCredential$DeviceDateTime value) {
    value.getClass();
    expirationStartTime_ = value;
    bitField0_ |= 0x00000002;
    }
  private void mergeExpirationStartTime(NextGenCredential$DeviceDateTime value) {
    value.getClass();
  if (expirationStartTime_ != null &&
      expirationStartTime_ != NextGenCredential$DeviceDateTime.getDefaultInstance()) {
    expirationStartTime_ =
      NextGenCredential$DeviceDateTime.newBuilder(expirationStartTime_).mergeFrom(value).buildPartial();
  } else {
    expirationStartTime_ = value;
  }
  bitField0_ |= 0x00000002;
  }
  private void clearExpirationStartTime() {  expirationStartTime_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public boolean hasExpirationEndTime() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  public NextGenCredential$DeviceDateTime getExpirationEndTime() {
    return expirationEndTime_ == null ? NextGenCredential$DeviceDateTime.getDefaultInstance() : expirationEndTime_;
  }
  private void setExpirationEndTime(NextGenCredential$DeviceDateTime value) {
    value.getClass();
    expirationEndTime_ = value;
    bitField0_ |= 0x00000004;
    }
  private void mergeExpirationEndTime(NextGenCredential$DeviceDateTime value) {
    value.getClass();
  if (expirationEndTime_ != null &&
      expirationEndTime_ != NextGenCredential$DeviceDateTime.getDefaultInstance()) {
    expirationEndTime_ =
      NextGenCredential$DeviceDateTime.newBuilder(expirationEndTime_).mergeFrom(value).buildPartial();
  } else {
    expirationEndTime_ = value;
  }
  bitField0_ |= 0x00000004;
  }
  private void clearExpirationEndTime() {  expirationEndTime_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static NextGenCredential$KeyConfigurationCredential parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NextGenCredential$KeyConfigurationCredential parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NextGenCredential$KeyConfigurationCredential parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NextGenCredential$KeyConfigurationCredential parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NextGenCredential$KeyConfigurationCredential parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NextGenCredential$KeyConfigurationCredential parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NextGenCredential$KeyConfigurationCredential parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static NextGenCredential$KeyConfigurationCredential parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NextGenCredential$KeyConfigurationCredential parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static NextGenCredential$KeyConfigurationCredential parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NextGenCredential$KeyConfigurationCredential parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static NextGenCredential$KeyConfigurationCredential parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(NextGenCredential$KeyConfigurationCredential prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.brivono.fs.trframework.NextGenCredential.KeyConfigurationCredential}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        NextGenCredential$KeyConfigurationCredential, Builder> implements
      MessageLiteOrBuilder {
    public Builder(GeneratedMessageLite lite) {
      super((NextGenCredential$KeyConfigurationCredential) lite);
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NextGenCredential$KeyConfigurationCredential();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "encryptedPINCMACByKCredentialSecretKeyMethodECBMAC_",
            "encryptedKUserDeviceSecretKeyByKCredentialSecretKeyMethodECB_",
            "options_",
            "timezoneOffsetInMinutesFromGMT_",
            "expirationStartTime_",
            "expirationEndTime_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000b\u0002\n\u0003"
              + "\u1009\u0000\u0004\u000f\u0005\u1009\u0001\u0006\u1009\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<NextGenCredential$KeyConfigurationCredential> parser = PARSER;
        if (parser == null) {
          synchronized (NextGenCredential$KeyConfigurationCredential.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<NextGenCredential$KeyConfigurationCredential>(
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


  private static final NextGenCredential$KeyConfigurationCredential DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NextGenCredential$KeyConfigurationCredential();
    GeneratedMessageLite.registerDefaultInstance(
      NextGenCredential$KeyConfigurationCredential.class, DEFAULT_INSTANCE);
  }

  public static NextGenCredential$KeyConfigurationCredential getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<NextGenCredential$KeyConfigurationCredential> PARSER;

  public static Parser<NextGenCredential$KeyConfigurationCredential> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
