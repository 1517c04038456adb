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

public  final class NextGenCredential$KeyAuthorizationCredential extends
    GeneratedMessageLite<
        NextGenCredential$KeyAuthorizationCredential, NextGenCredential$KeyAuthorizationCredential.Builder> implements
    MessageLiteOrBuilder {
  private NextGenCredential$KeyAuthorizationCredential() {
    encryptedKCredentialSecretKeyByKsysorKboxMethodECB_ = ByteString.EMPTY;
    encryptedPayloadByKsysorKboxMethod1ByteCFB_ = ByteString.EMPTY;
  }
  private int bitField0_;
  public static final int AUTHTYPE_FIELD_NUMBER = 1;
  private int authType_;
  /**
   * @return The enum numeric value on the wire for authType.
   */
  public int getAuthTypeValue() {
    return authType_;
  }
  /**
   * @return The authType.
   */
  @SuppressWarnings("deprecation")
  public NextGenCredential$AuthorizationType getAuthType() {
    NextGenCredential$AuthorizationType result;
    // Map the wire value to its enum constant; unknown values yield UNRECOGNIZED
    switch (authType_) {
      case 0:
        result = NextGenCredential$AuthorizationType.ReservedAuthorizationType;
        break;
      case 53:
        result = NextGenCredential$AuthorizationType.SingleLock;
        break;
      case 54:
        result = NextGenCredential$AuthorizationType.SystemWide;
        break;
      default:
        result = null;
        break;
    }
    return result == null ? NextGenCredential$AuthorizationType.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for authType to set.
   */
  private void setAuthTypeValue(int value) {
      authType_ = value;
  }
  /**
   * @param value The authType to set.
   */
  private void setAuthType(NextGenCredential$AuthorizationType value) {
    authType_ = value.getNumber();
  }
  private void clearAuthType() {
    authType_ = 0;
  }

  public static final int AUTHACTION_FIELD_NUMBER = 2;
  private int authAction_;
  /**
   * @return The enum numeric value on the wire for authAction.
   */
  public int getAuthActionValue() {
    return authAction_;
  }
  /**
   * @return The authAction.
   */
  @SuppressWarnings("deprecation")
  public NextGenCredential$AuthorizationAction getAuthAction() {
    NextGenCredential$AuthorizationAction result;
    // Map the wire value to its enum constant; unknown values yield UNRECOGNIZED
    switch (authAction_) {
      case 0:
        result = NextGenCredential$AuthorizationAction.PrimaryOpenOnly;
        break;
      case 1:
        result = NextGenCredential$AuthorizationAction.SecondaryOpenOnly;
        break;
      case 2:
        result = NextGenCredential$AuthorizationAction.PrimaryAndSecondaryOpen;
        break;
      default:
        result = null;
        break;
    }
    return result == null ? NextGenCredential$AuthorizationAction.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for authAction to set.
   */
  private void setAuthActionValue(int value) {
      authAction_ = value;
  }
  /**
   * @param value The authAction to set.
   */
  private void setAuthAction(NextGenCredential$AuthorizationAction value) {
    authAction_ = value.getNumber();
  }
  private void clearAuthAction() {
    authAction_ = 0;
  }

  public static final int DEVICESYSTEMCODEORSERIALNUMBER_FIELD_NUMBER = 3;
  private int deviceSystemCodeOrSerialNumber_;
  /**
   * @return The deviceSystemCodeOrSerialNumber.
   */
  public int getDeviceSystemCodeOrSerialNumber() {
    return deviceSystemCodeOrSerialNumber_;
  }
  /**
   * @param value The deviceSystemCodeOrSerialNumber to set.
   */
  private void setDeviceSystemCodeOrSerialNumber(int value) {
    
    deviceSystemCodeOrSerialNumber_ = value;
  }
  private void clearDeviceSystemCodeOrSerialNumber() {
    
    deviceSystemCodeOrSerialNumber_ = 0;
  }

  public static final int OPTIONS_FIELD_NUMBER = 4;
  private NextGenCredential$KeyAuthorizationOptions options_;
  public boolean hasOptions() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public NextGenCredential$KeyAuthorizationOptions getOptions() {
    return options_ == null ? NextGenCredential$KeyAuthorizationOptions.getDefaultInstance() : options_;
  }
  private void setOptions(NextGenCredential$KeyAuthorizationOptions value) {
    value.getClass();
  options_ = value;
      bitField0_ |= 0x00000001;
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeOptions(NextGenCredential$KeyAuthorizationOptions value) {
    value.getClass();
  if (options_ != null &&
        options_ != NextGenCredential$KeyAuthorizationOptions.getDefaultInstance()) {
      options_ =
        NextGenCredential$KeyAuthorizationOptions.newBuilder(options_).mergeFrom(value).buildPartial();
    } else {
      options_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  private void clearOptions() {  options_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int DEVICETIMEZONEOFFSETINMINUTESFROMGMT_FIELD_NUMBER = 5;
  private int deviceTimezoneOffsetInMinutesFromGMT_;
  /**
   * @return The deviceTimezoneOffsetInMinutesFromGMT.
   */
  public int getDeviceTimezoneOffsetInMinutesFromGMT() {
    return deviceTimezoneOffsetInMinutesFromGMT_;
  }
  /**
   * @param value The deviceTimezoneOffsetInMinutesFromGMT to set.
   */
  private void setDeviceTimezoneOffsetInMinutesFromGMT(int value) {
    
    deviceTimezoneOffsetInMinutesFromGMT_ = value;
  }
  private void clearDeviceTimezoneOffsetInMinutesFromGMT() {
    
    deviceTimezoneOffsetInMinutesFromGMT_ = 0;
  }

  public static final int EXPIRATIONSTARTTIME_FIELD_NUMBER = 6;
  private NextGenCredential$DeviceDateTime expirationStartTime_;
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
  @SuppressWarnings("ReferenceEquality")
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

  public static final int EXPIRATIONENDTIME_FIELD_NUMBER = 7;
  private NextGenCredential$DeviceDateTime expirationEndTime_;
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
  @SuppressWarnings("ReferenceEquality")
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

  public static final int ENCRYPTEDKCREDENTIALSECRETKEYBYKSYSORKBOXMETHODECB_FIELD_NUMBER = 8;
  private ByteString encryptedKCredentialSecretKeyByKsysorKboxMethodECB_;
  /**
   * @return The encryptedKCredentialSecretKeyByKsysorKboxMethodECB.
   */
  public ByteString getEncryptedKCredentialSecretKeyByKsysorKboxMethodECB() {
    return encryptedKCredentialSecretKeyByKsysorKboxMethodECB_;
  }
  /**
   * @param value The encryptedKCredentialSecretKeyByKsysorKboxMethodECB to set.
   */
  private void setEncryptedKCredentialSecretKeyByKsysorKboxMethodECB(ByteString value) {
    value.getClass();

    encryptedKCredentialSecretKeyByKsysorKboxMethodECB_ = value;
  }
  private void clearEncryptedKCredentialSecretKeyByKsysorKboxMethodECB() {

    encryptedKCredentialSecretKeyByKsysorKboxMethodECB_ = getDefaultInstance().getEncryptedKCredentialSecretKeyByKsysorKboxMethodECB();
  }

  public static final int CREDENTIALSECRETKEYVERSIONNUMBER_FIELD_NUMBER = 9;
  private int credentialSecretKeyVersionNumber_;
  /**
   * @return The credentialSecretKeyVersionNumber.
   */
  public int getCredentialSecretKeyVersionNumber() {
    return credentialSecretKeyVersionNumber_;
  }
  /**
   * @param value The credentialSecretKeyVersionNumber to set.
   */
  private void setCredentialSecretKeyVersionNumber(int value) {
    
    credentialSecretKeyVersionNumber_ = value;
  }
  private void clearCredentialSecretKeyVersionNumber() {
    
    credentialSecretKeyVersionNumber_ = 0;
  }

  public static final int ADJUSTEXPIRATIONFORDST_FIELD_NUMBER = 10;
  private boolean adjustExpirationForDST_;
  /**
   * @return The adjustExpirationForDST.
   */
  public boolean getAdjustExpirationForDST() {
    return adjustExpirationForDST_;
  }
  /**
   * @param value The adjustExpirationForDST to set.
   */
  private void setAdjustExpirationForDST(boolean value) {
    
    adjustExpirationForDST_ = value;
  }
  private void clearAdjustExpirationForDST() {
    
    adjustExpirationForDST_ = false;
  }

  public static final int DSTSTARTTIME_FIELD_NUMBER = 11;
  private NextGenCredential$DeviceDateTime dSTStartTime_;
  public boolean hasDSTStartTime() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  public NextGenCredential$DeviceDateTime getDSTStartTime() {
    return dSTStartTime_ == null ? NextGenCredential$DeviceDateTime.getDefaultInstance() : dSTStartTime_;
  }
  private void setDSTStartTime(NextGenCredential$DeviceDateTime value) {
    value.getClass();
  dSTStartTime_ = value;
      bitField0_ |= 0x00000008;
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeDSTStartTime(NextGenCredential$DeviceDateTime value) {
    value.getClass();
  if (dSTStartTime_ != null &&
        dSTStartTime_ != NextGenCredential$DeviceDateTime.getDefaultInstance()) {
      dSTStartTime_ =
        NextGenCredential$DeviceDateTime.newBuilder(dSTStartTime_).mergeFrom(value).buildPartial();
    } else {
      dSTStartTime_ = value;
    }
    bitField0_ |= 0x00000008;
  }
  private void clearDSTStartTime() {  dSTStartTime_ = null;
    bitField0_ = (bitField0_ & ~0x00000008);
  }

  public static final int DSTENDTIME_FIELD_NUMBER = 12;
  private NextGenCredential$DeviceDateTime dSTEndtime_;
  public boolean hasDSTEndtime() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  public NextGenCredential$DeviceDateTime getDSTEndtime() {
    return dSTEndtime_ == null ? NextGenCredential$DeviceDateTime.getDefaultInstance() : dSTEndtime_;
  }
  private void setDSTEndtime(NextGenCredential$DeviceDateTime value) {
    value.getClass();
  dSTEndtime_ = value;
      bitField0_ |= 0x00000010;
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeDSTEndtime(NextGenCredential$DeviceDateTime value) {
    value.getClass();
  if (dSTEndtime_ != null &&
        dSTEndtime_ != NextGenCredential$DeviceDateTime.getDefaultInstance()) {
      dSTEndtime_ =
        NextGenCredential$DeviceDateTime.newBuilder(dSTEndtime_).mergeFrom(value).buildPartial();
    } else {
      dSTEndtime_ = value;
    }
    bitField0_ |= 0x00000010;
  }
  private void clearDSTEndtime() {  dSTEndtime_ = null;
    bitField0_ = (bitField0_ & ~0x00000010);
  }

  public static final int DSTOFFSETINMINUTES_FIELD_NUMBER = 13;
  private int dSTOffsetInMinutes_;
  /**
   * @return The dSTOffsetInMinutes.
   */
  public int getDSTOffsetInMinutes() {
    return dSTOffsetInMinutes_;
  }
  /**
   * @param value The dSTOffsetInMinutes to set.
   */
  private void setDSTOffsetInMinutes(int value) {
    
    dSTOffsetInMinutes_ = value;
  }
  private void clearDSTOffsetInMinutes() {
    
    dSTOffsetInMinutes_ = 0;
  }

  public static final int ENCRYPTEDPAYLOADBYKSYSORKBOXMETHOD1BYTECFB_FIELD_NUMBER = 14;
  private ByteString encryptedPayloadByKsysorKboxMethod1ByteCFB_;
  /**
   * @return The encryptedPayloadByKsysorKboxMethod1ByteCFB.
   */
  public ByteString getEncryptedPayloadByKsysorKboxMethod1ByteCFB() {
    return encryptedPayloadByKsysorKboxMethod1ByteCFB_;
  }
  /**
   * @param value The encryptedPayloadByKsysorKboxMethod1ByteCFB to set.
   */
  private void setEncryptedPayloadByKsysorKboxMethod1ByteCFB(ByteString value) {
    value.getClass();

    encryptedPayloadByKsysorKboxMethod1ByteCFB_ = value;
  }
  private void clearEncryptedPayloadByKsysorKboxMethod1ByteCFB() {

    encryptedPayloadByKsysorKboxMethod1ByteCFB_ = getDefaultInstance().getEncryptedPayloadByKsysorKboxMethod1ByteCFB();
  }

  public static NextGenCredential$KeyAuthorizationCredential parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NextGenCredential$KeyAuthorizationCredential parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  @SuppressWarnings("checkstyle:SuperClone")
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        NextGenCredential$KeyAuthorizationCredential, Builder> implements
      MessageLiteOrBuilder {
    public Builder(GeneratedMessageLite lite) {
      super((NextGenCredential$KeyAuthorizationCredential) lite);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NextGenCredential$KeyAuthorizationCredential();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "authType_",
            "authAction_",
            "deviceSystemCodeOrSerialNumber_",
            "options_",
            "deviceTimezoneOffsetInMinutesFromGMT_",
            "expirationStartTime_",
            "expirationEndTime_",
            "encryptedKCredentialSecretKeyByKsysorKboxMethodECB_",
            "credentialSecretKeyVersionNumber_",
            "adjustExpirationForDST_",
            "dSTStartTime_",
            "dSTEndtime_",
            "dSTOffsetInMinutes_",
            "encryptedPayloadByKsysorKboxMethod1ByteCFB_",
          };
          String info =
              "\u0000\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0000\u0000\u0001\f\u0002\f\u0003\u000b\u0004\u1009\u0000\u0005\u000f\u0006\u1009\u0001\u0007"
              + "\u1009\u0002\b\n\t\u000b\n\u0007\u000b\u1009\u0003\f\u1009\u0004\r\u000b\u000e\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<NextGenCredential$KeyAuthorizationCredential> parser = PARSER;
        if (parser == null) {
          synchronized (NextGenCredential$KeyAuthorizationCredential.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<NextGenCredential$KeyAuthorizationCredential>(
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


  private static volatile Parser<NextGenCredential$KeyAuthorizationCredential> PARSER;
  private static final NextGenCredential$KeyAuthorizationCredential DEFAULT_INSTANCE;
  static {
    NextGenCredential$KeyAuthorizationCredential defaultInstance = new NextGenCredential$KeyAuthorizationCredential();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      NextGenCredential$KeyAuthorizationCredential.class, defaultInstance);
  }

  public static NextGenCredential$KeyAuthorizationCredential getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static NextGenCredential$KeyAuthorizationCredential parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NextGenCredential$KeyAuthorizationCredential parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NextGenCredential$KeyAuthorizationCredential parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NextGenCredential$KeyAuthorizationCredential parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NextGenCredential$KeyAuthorizationCredential parseFrom(
      InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static NextGenCredential$KeyAuthorizationCredential parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static NextGenCredential$KeyAuthorizationCredential parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static NextGenCredential$KeyAuthorizationCredential parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NextGenCredential$KeyAuthorizationCredential parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static NextGenCredential$KeyAuthorizationCredential parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(NextGenCredential$KeyAuthorizationCredential prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static Parser<NextGenCredential$KeyAuthorizationCredential> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
