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

public final class NextGenProtocol$ConnectResponseInEccMode extends GeneratedMessageLite<NextGenProtocol$ConnectResponseInEccMode, NextGenProtocol$ConnectResponseInEccMode.Builder> implements MessageLiteOrBuilder {
    public static final int BATTERYSTATUS_FIELD_NUMBER = 9;
    public static final int CREDENTIALSECRETKEYVERSIONNUMBER_FIELD_NUMBER = 6;
    public static final int DEVICECOMMPUBLICKEYSIGNATURE_FIELD_NUMBER = 12;
    public static final int DEVICECOMMPUBLICKEY_FIELD_NUMBER = 11;
    public static final int DEVICERANDOMNONCE_FIELD_NUMBER = 10;
    public static final int ENVIRONMENTPUBLICKEYVERSION_FIELD_NUMBER = 7;
    public static final int FAMILYCODE_FIELD_NUMBER = 1;
    public static final int FWVERSION_FIELD_NUMBER = 3;
    private static volatile Parser<NextGenProtocol$ConnectResponseInEccMode> PARSER = null;
    public static final int PRODUCTCODE_FIELD_NUMBER = 2;
    public static final int SERIALNUMBER_FIELD_NUMBER = 4;
    public static final int SESSIONTIME_FIELD_NUMBER = 8;
    public static final int SYSTEMCODE_FIELD_NUMBER = 5;
    private static final NextGenProtocol$ConnectResponseInEccMode DEFAULT_INSTANCE;
    private int bitField0_;
    private int credentialSecretKeyVersionNumber_;
    private int environmentPublicKeyVersion_;
    private int fWVersion_;
    private int familyCode_;
    private ByteString batteryStatus_;
    private ByteString deviceCommPublicKey_;
    private ByteString deviceCommPublicKeySignature_;
    private ByteString deviceRandomNonce_;
    private int productCode_;
    private int serialNumber_;
    private NextGenCredential$DeviceDateTime sessionTime_;
    private int systemCode_;
    
    private void clearBatteryStatus() {
        this.batteryStatus_ = getDefaultInstance().getBatteryStatus();
    }
    
    private void clearCredentialSecretKeyVersionNumber() {
        this.credentialSecretKeyVersionNumber_ = 0;
    }
    
    private void clearDeviceCommPublicKey() {
        this.deviceCommPublicKey_ = getDefaultInstance().getDeviceCommPublicKey();
    }
    
    private void clearDeviceCommPublicKeySignature() {
        this.deviceCommPublicKeySignature_ = getDefaultInstance().getDeviceCommPublicKeySignature();
    }
    
    private void clearDeviceRandomNonce() {
        this.deviceRandomNonce_ = getDefaultInstance().getDeviceRandomNonce();
    }
    
    private void clearEnvironmentPublicKeyVersion() {
        this.environmentPublicKeyVersion_ = 0;
    }
    
    private void clearFWVersion() {
        this.fWVersion_ = 0;
    }
    
    private void clearFamilyCode() {
        this.familyCode_ = 0;
    }
    
    private void clearProductCode() {
        this.productCode_ = 0;
    }
    
    private void clearSerialNumber() {
        this.serialNumber_ = 0;
    }
    
    private void clearSessionTime() {
        this.sessionTime_ = null;
        this.bitField0_ &= 0xFFFFFFFE;
    }
    
    private void clearSystemCode() {
        this.systemCode_ = 0;
    }
    
    public static NextGenProtocol$ConnectResponseInEccMode getDefaultInstance() {
        return NextGenProtocol$ConnectResponseInEccMode.DEFAULT_INSTANCE;
    }
    
    private void mergeSessionTime(final NextGenCredential$DeviceDateTime nextGenCredential$DeviceDateTime) {
        if (nextGenCredential$DeviceDateTime == null) {
            throw new NullPointerException();
        }
        if (this.sessionTime_ != null && this.sessionTime_ != NextGenCredential$DeviceDateTime.getDefaultInstance()) {
            this.sessionTime_ = NextGenCredential$DeviceDateTime.newBuilder(this.sessionTime_).mergeFrom(nextGenCredential$DeviceDateTime).buildPartial();
        }
        else {
            this.sessionTime_ = nextGenCredential$DeviceDateTime;
        }
        this.bitField0_ |= 0x1;
    }
    
    public static Builder newBuilder() {
        return NextGenProtocol$ConnectResponseInEccMode.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static Builder newBuilder(final NextGenProtocol$ConnectResponseInEccMode nextGenProtocol$ConnectResponseInEccMode) {
        return NextGenProtocol$ConnectResponseInEccMode.DEFAULT_INSTANCE.createBuilder(nextGenProtocol$ConnectResponseInEccMode);
    }
    
    public static NextGenProtocol$ConnectResponseInEccMode parseDelimitedFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(NextGenProtocol$ConnectResponseInEccMode.DEFAULT_INSTANCE, inputStream);
    }
    
    public static NextGenProtocol$ConnectResponseInEccMode parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(NextGenProtocol$ConnectResponseInEccMode.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }
    
    public static NextGenProtocol$ConnectResponseInEccMode parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(NextGenProtocol$ConnectResponseInEccMode.DEFAULT_INSTANCE, byteBuffer);
    }
    
    public static NextGenProtocol$ConnectResponseInEccMode parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(NextGenProtocol$ConnectResponseInEccMode.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }
    
    public static NextGenProtocol$ConnectResponseInEccMode parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(NextGenProtocol$ConnectResponseInEccMode.DEFAULT_INSTANCE, byteString);
    }
    
    public static NextGenProtocol$ConnectResponseInEccMode parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(NextGenProtocol$ConnectResponseInEccMode.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }
    
    public static NextGenProtocol$ConnectResponseInEccMode parseFrom(final CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(NextGenProtocol$ConnectResponseInEccMode.DEFAULT_INSTANCE, codedInputStream);
    }
    
    public static NextGenProtocol$ConnectResponseInEccMode parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(NextGenProtocol$ConnectResponseInEccMode.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
    
    public static NextGenProtocol$ConnectResponseInEccMode parseFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(NextGenProtocol$ConnectResponseInEccMode.DEFAULT_INSTANCE, inputStream);
    }
    
    public static NextGenProtocol$ConnectResponseInEccMode parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(NextGenProtocol$ConnectResponseInEccMode.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }
    
    public static NextGenProtocol$ConnectResponseInEccMode parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(NextGenProtocol$ConnectResponseInEccMode.DEFAULT_INSTANCE, array);
    }
    
    public static NextGenProtocol$ConnectResponseInEccMode parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(NextGenProtocol$ConnectResponseInEccMode.DEFAULT_INSTANCE, array, extensionRegistryLite);
    }
    
    public static Parser<NextGenProtocol$ConnectResponseInEccMode> parser() {
        return NextGenProtocol$ConnectResponseInEccMode.DEFAULT_INSTANCE.getParserForType();
    }
    
    private void setBatteryStatus(final ByteString batteryStatus_) {
        if (batteryStatus_ == null) {
            throw new NullPointerException();
        }
        this.batteryStatus_ = batteryStatus_;
    }
    
    private void setCredentialSecretKeyVersionNumber(final int credentialSecretKeyVersionNumber_) {
        this.credentialSecretKeyVersionNumber_ = credentialSecretKeyVersionNumber_;
    }
    
    private void setDeviceCommPublicKey(final ByteString deviceCommPublicKey_) {
        if (deviceCommPublicKey_ == null) {
            throw new NullPointerException();
        }
        this.deviceCommPublicKey_ = deviceCommPublicKey_;
    }
    
    private void setDeviceCommPublicKeySignature(final ByteString deviceCommPublicKeySignature_) {
        if (deviceCommPublicKeySignature_ == null) {
            throw new NullPointerException();
        }
        this.deviceCommPublicKeySignature_ = deviceCommPublicKeySignature_;
    }
    
    private void setDeviceRandomNonce(final ByteString deviceRandomNonce_) {
        if (deviceRandomNonce_ == null) {
            throw new NullPointerException();
        }
        this.deviceRandomNonce_ = deviceRandomNonce_;
    }
    
    private void setEnvironmentPublicKeyVersion(final int environmentPublicKeyVersion_) {
        this.environmentPublicKeyVersion_ = environmentPublicKeyVersion_;
    }
    
    private void setFWVersion(final int fwVersion_) {
        this.fWVersion_ = fwVersion_;
    }
    
    private void setFamilyCode(final int familyCode_) {
        this.familyCode_ = familyCode_;
    }
    
    private void setProductCode(final int productCode_) {
        this.productCode_ = productCode_;
    }
    
    private void setSerialNumber(final int serialNumber_) {
        this.serialNumber_ = serialNumber_;
    }
    
    private void setSessionTime(final NextGenCredential$DeviceDateTime sessionTime_) {
        if (sessionTime_ == null) {
            throw new NullPointerException();
        }
        this.sessionTime_ = sessionTime_;
        this.bitField0_ |= 0x1;
    }
    
    private void setSystemCode(final int systemCode_) {
        this.systemCode_ = systemCode_;
    }
    
    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (ProtoMethodSwitchMap.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodToInvoke.ordinal()]) {
            case 1:
                return new NextGenProtocol$ConnectResponseInEccMode();
            case 2:
                return new Builder(NextGenProtocol$ConnectResponseInEccMode.DEFAULT_INSTANCE);
            case 3: {
                final Object[] fieldNames = {"bitField0_", "familyCode_", "productCode_", "fWVersion_", "serialNumber_",
                        "systemCode_", "credentialSecretKeyVersionNumber_", "environmentPublicKeyVersion_",
                        "sessionTime_", "batteryStatus_", "deviceRandomNonce_", "deviceCommPublicKey_",
                        "deviceCommPublicKeySignature_"};
                return GeneratedMessageLite.newMessageInfo(NextGenProtocol$ConnectResponseInEccMode.DEFAULT_INSTANCE,
                        "\0\f\0\u0001\u0001\f\f\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u1009\0\t\n\n\n\u000b\n\f\n",
                        fieldNames);
            }
            case 4:
                return NextGenProtocol$ConnectResponseInEccMode.DEFAULT_INSTANCE;
            case 5: {
                // Parser is created lazily, double-checked under the class lock
                final Parser<NextGenProtocol$ConnectResponseInEccMode> parser = NextGenProtocol$ConnectResponseInEccMode.PARSER;
                if (parser == null) {
                    Parser<NextGenProtocol$ConnectResponseInEccMode> lockedParser;
                    synchronized (NextGenProtocol$ConnectResponseInEccMode.class) {
                        lockedParser = NextGenProtocol$ConnectResponseInEccMode.PARSER;
                        if (lockedParser == null) {
                            lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(NextGenProtocol$ConnectResponseInEccMode.DEFAULT_INSTANCE);
                            NextGenProtocol$ConnectResponseInEccMode.PARSER = lockedParser;
                        }
                    }
                    return lockedParser;
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    public ByteString getBatteryStatus() {
        return this.batteryStatus_;
    }
    
    public int getCredentialSecretKeyVersionNumber() {
        return this.credentialSecretKeyVersionNumber_;
    }
    
    public ByteString getDeviceCommPublicKey() {
        return this.deviceCommPublicKey_;
    }
    
    public ByteString getDeviceCommPublicKeySignature() {
        return this.deviceCommPublicKeySignature_;
    }
    
    public ByteString getDeviceRandomNonce() {
        return this.deviceRandomNonce_;
    }
    
    public int getEnvironmentPublicKeyVersion() {
        return this.environmentPublicKeyVersion_;
    }
    
    public int getFWVersion() {
        return this.fWVersion_;
    }
    
    public int getFamilyCode() {
        return this.familyCode_;
    }
    
    public int getProductCode() {
        return this.productCode_;
    }
    
    public int getSerialNumber() {
        return this.serialNumber_;
    }
    
    public NextGenCredential$DeviceDateTime getSessionTime() {
        return (this.sessionTime_ == null) ? NextGenCredential$DeviceDateTime.getDefaultInstance() : this.sessionTime_;
    }
    
    public int getSystemCode() {
        return this.systemCode_;
    }
    
    public boolean hasSessionTime() {
        return (this.bitField0_ & 0x1) != 0x0;
    }
    
    static {
        DEFAULT_INSTANCE = new NextGenProtocol$ConnectResponseInEccMode();
        GeneratedMessageLite.registerDefaultInstance(NextGenProtocol$ConnectResponseInEccMode.class, NextGenProtocol$ConnectResponseInEccMode.DEFAULT_INSTANCE);
    }
    
    private NextGenProtocol$ConnectResponseInEccMode() {
        this.batteryStatus_ = ByteString.EMPTY;
        this.deviceRandomNonce_ = ByteString.EMPTY;
        this.deviceCommPublicKey_ = ByteString.EMPTY;
        this.deviceCommPublicKeySignature_ = ByteString.EMPTY;
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<NextGenProtocol$ConnectResponseInEccMode, Builder> implements MessageLiteOrBuilder
    {
        public Builder(final NextGenProtocol$ConnectResponseInEccMode defaultInstance) {
            super(defaultInstance);
        }
    }
}
