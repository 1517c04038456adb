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

public final class NextGenCredential$RemoteMCSDevicePayloadCredential extends GeneratedMessageLite<NextGenCredential$RemoteMCSDevicePayloadCredential, NextGenCredential$RemoteMCSDevicePayloadCredential.Builder> implements MessageLiteOrBuilder {
    public static final int CBCMAC_FIELD_NUMBER = 17;
    public static final int DEVICETIMEZONEOFFSETINMINUTESFROMGMT_FIELD_NUMBER = 9;
    private static final NextGenCredential$RemoteMCSDevicePayloadCredential DEFAULT_INSTANCE;
    public static final int FRIDAYACCESSHOURS_FIELD_NUMBER = 14;
    public static final int MONDAYACCESSHOURS_FIELD_NUMBER = 10;
    public static final int NEWCOMMDEVICEPUBLICKEYSIGNATURE_FIELD_NUMBER = 3;
    public static final int NEWDEVICEDATETIME_FIELD_NUMBER = 8;
    public static final int NEWENVIRONMENTPUBLICKEYVERSION_FIELD_NUMBER = 1;
    public static final int NEWENVIRONMENTPUBLICKEY_FIELD_NUMBER = 2;
    public static final int NEWKBOX_FIELD_NUMBER = 7;
    public static final int NEWKSYSVERSION_FIELD_NUMBER = 6;
    public static final int NEWKSYS_FIELD_NUMBER = 5;
    public static final int NEWSYSTEMCODE_FIELD_NUMBER = 4;
    private static volatile Parser<NextGenCredential$RemoteMCSDevicePayloadCredential> PARSER;
    public static final int SATURDAYACCESSHOURS_FIELD_NUMBER = 15;
    public static final int SUNDAYACCESSHOURS_FIELD_NUMBER = 16;
    public static final int THURSDAYACCESSHOURS_FIELD_NUMBER = 13;
    public static final int TUESDAYACCESSHOURS_FIELD_NUMBER = 11;
    public static final int WEDNESDAYACCESSHOURS_FIELD_NUMBER = 12;
    private int bitField0_;
    private int cBCMAC_;
    private int deviceTimezoneOffsetInMinutesFromGMT_;
    private NextGenCredential$DeviceAccessHours fridayAccessHours_;
    private NextGenCredential$DeviceAccessHours mondayAccessHours_;
    private NextGenCredential$DeviceDateTime newDeviceDateTime_;
    private int newEnvironmentPublicKeyVersion_;
    private int newKsysVersion_;
    private int newSystemCode_;
    private NextGenCredential$DeviceAccessHours saturdayAccessHours_;
    private NextGenCredential$DeviceAccessHours sundayAccessHours_;
    private NextGenCredential$DeviceAccessHours thursdayAccessHours_;
    private NextGenCredential$DeviceAccessHours tuesdayAccessHours_;
    private NextGenCredential$DeviceAccessHours wednesdayAccessHours_;
    private ByteString newEnvironmentPublicKey_ = ByteString.EMPTY;
    private ByteString newCommDevicePublicKeySignature_ = ByteString.EMPTY;
    private ByteString newKsys_ = ByteString.EMPTY;
    private ByteString newKbox_ = ByteString.EMPTY;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<NextGenCredential$RemoteMCSDevicePayloadCredential, Builder> implements MessageLiteOrBuilder {
        public Builder(GeneratedMessageLite defaultInstance) {
            super((NextGenCredential$RemoteMCSDevicePayloadCredential) defaultInstance);
        }
    }

    private void clearCBCMAC() {
        this.cBCMAC_ = 0;
    }

    private void clearDeviceTimezoneOffsetInMinutesFromGMT() {
        this.deviceTimezoneOffsetInMinutesFromGMT_ = 0;
    }

    private void clearFridayAccessHours() {
        this.fridayAccessHours_ = null;
        this.bitField0_ &= -33;
    }

    private void clearMondayAccessHours() {
        this.mondayAccessHours_ = null;
        this.bitField0_ &= -3;
    }

    private void clearNewCommDevicePublicKeySignature() {
        this.newCommDevicePublicKeySignature_ = getDefaultInstance().getNewCommDevicePublicKeySignature();
    }

    private void clearNewDeviceDateTime() {
        this.newDeviceDateTime_ = null;
        this.bitField0_ &= -2;
    }

    private void clearNewEnvironmentPublicKey() {
        this.newEnvironmentPublicKey_ = getDefaultInstance().getNewEnvironmentPublicKey();
    }

    private void clearNewEnvironmentPublicKeyVersion() {
        this.newEnvironmentPublicKeyVersion_ = 0;
    }

    private void clearNewKbox() {
        this.newKbox_ = getDefaultInstance().getNewKbox();
    }

    private void clearNewKsys() {
        this.newKsys_ = getDefaultInstance().getNewKsys();
    }

    private void clearNewKsysVersion() {
        this.newKsysVersion_ = 0;
    }

    private void clearNewSystemCode() {
        this.newSystemCode_ = 0;
    }

    private void clearSaturdayAccessHours() {
        this.saturdayAccessHours_ = null;
        this.bitField0_ &= -65;
    }

    private void clearSundayAccessHours() {
        this.sundayAccessHours_ = null;
        this.bitField0_ &= -129;
    }

    private void clearThursdayAccessHours() {
        this.thursdayAccessHours_ = null;
        this.bitField0_ &= -17;
    }

    private void clearTuesdayAccessHours() {
        this.tuesdayAccessHours_ = null;
        this.bitField0_ &= -5;
    }

    private void clearWednesdayAccessHours() {
        this.wednesdayAccessHours_ = null;
        this.bitField0_ &= -9;
    }

    public static NextGenCredential$RemoteMCSDevicePayloadCredential getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeFridayAccessHours(NextGenCredential$DeviceAccessHours accessHours) {
        accessHours.getClass();
        if (this.fridayAccessHours_ == null || this.fridayAccessHours_ == NextGenCredential$DeviceAccessHours.getDefaultInstance()) {
            this.fridayAccessHours_ = accessHours;
        } else {
            this.fridayAccessHours_ = NextGenCredential$DeviceAccessHours.newBuilder(this.fridayAccessHours_).mergeFrom(accessHours).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void mergeMondayAccessHours(NextGenCredential$DeviceAccessHours accessHours) {
        accessHours.getClass();
        if (this.mondayAccessHours_ == null || this.mondayAccessHours_ == NextGenCredential$DeviceAccessHours.getDefaultInstance()) {
            this.mondayAccessHours_ = accessHours;
        } else {
            this.mondayAccessHours_ = NextGenCredential$DeviceAccessHours.newBuilder(this.mondayAccessHours_).mergeFrom(accessHours).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void mergeNewDeviceDateTime(NextGenCredential$DeviceDateTime dateTime) {
        dateTime.getClass();
        if (this.newDeviceDateTime_ == null || this.newDeviceDateTime_ == NextGenCredential$DeviceDateTime.getDefaultInstance()) {
            this.newDeviceDateTime_ = dateTime;
        } else {
            this.newDeviceDateTime_ = NextGenCredential$DeviceDateTime.newBuilder(this.newDeviceDateTime_).mergeFrom(dateTime).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void mergeSaturdayAccessHours(NextGenCredential$DeviceAccessHours accessHours) {
        accessHours.getClass();
        if (this.saturdayAccessHours_ == null || this.saturdayAccessHours_ == NextGenCredential$DeviceAccessHours.getDefaultInstance()) {
            this.saturdayAccessHours_ = accessHours;
        } else {
            this.saturdayAccessHours_ = NextGenCredential$DeviceAccessHours.newBuilder(this.saturdayAccessHours_).mergeFrom(accessHours).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    private void mergeSundayAccessHours(NextGenCredential$DeviceAccessHours accessHours) {
        accessHours.getClass();
        if (this.sundayAccessHours_ == null || this.sundayAccessHours_ == NextGenCredential$DeviceAccessHours.getDefaultInstance()) {
            this.sundayAccessHours_ = accessHours;
        } else {
            this.sundayAccessHours_ = NextGenCredential$DeviceAccessHours.newBuilder(this.sundayAccessHours_).mergeFrom(accessHours).buildPartial();
        }
        this.bitField0_ |= 128;
    }

    private void mergeThursdayAccessHours(NextGenCredential$DeviceAccessHours accessHours) {
        accessHours.getClass();
        if (this.thursdayAccessHours_ == null || this.thursdayAccessHours_ == NextGenCredential$DeviceAccessHours.getDefaultInstance()) {
            this.thursdayAccessHours_ = accessHours;
        } else {
            this.thursdayAccessHours_ = NextGenCredential$DeviceAccessHours.newBuilder(this.thursdayAccessHours_).mergeFrom(accessHours).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void mergeTuesdayAccessHours(NextGenCredential$DeviceAccessHours accessHours) {
        accessHours.getClass();
        if (this.tuesdayAccessHours_ == null || this.tuesdayAccessHours_ == NextGenCredential$DeviceAccessHours.getDefaultInstance()) {
            this.tuesdayAccessHours_ = accessHours;
        } else {
            this.tuesdayAccessHours_ = NextGenCredential$DeviceAccessHours.newBuilder(this.tuesdayAccessHours_).mergeFrom(accessHours).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergeWednesdayAccessHours(NextGenCredential$DeviceAccessHours accessHours) {
        accessHours.getClass();
        if (this.wednesdayAccessHours_ == null || this.wednesdayAccessHours_ == NextGenCredential$DeviceAccessHours.getDefaultInstance()) {
            this.wednesdayAccessHours_ = accessHours;
        } else {
            this.wednesdayAccessHours_ = NextGenCredential$DeviceAccessHours.newBuilder(this.wednesdayAccessHours_).mergeFrom(accessHours).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NextGenCredential$RemoteMCSDevicePayloadCredential prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NextGenCredential$RemoteMCSDevicePayloadCredential parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NextGenCredential$RemoteMCSDevicePayloadCredential parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NextGenCredential$RemoteMCSDevicePayloadCredential parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static NextGenCredential$RemoteMCSDevicePayloadCredential parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static NextGenCredential$RemoteMCSDevicePayloadCredential parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static NextGenCredential$RemoteMCSDevicePayloadCredential parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static NextGenCredential$RemoteMCSDevicePayloadCredential parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static NextGenCredential$RemoteMCSDevicePayloadCredential parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static NextGenCredential$RemoteMCSDevicePayloadCredential parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NextGenCredential$RemoteMCSDevicePayloadCredential parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NextGenCredential$RemoteMCSDevicePayloadCredential parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenCredential$RemoteMCSDevicePayloadCredential parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<NextGenCredential$RemoteMCSDevicePayloadCredential> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCBCMAC(int value) {
        this.cBCMAC_ = value;
    }

    private void setDeviceTimezoneOffsetInMinutesFromGMT(int value) {
        this.deviceTimezoneOffsetInMinutesFromGMT_ = value;
    }

    private void setFridayAccessHours(NextGenCredential$DeviceAccessHours accessHours) {
        accessHours.getClass();
        this.fridayAccessHours_ = accessHours;
        this.bitField0_ |= 32;
    }

    private void setMondayAccessHours(NextGenCredential$DeviceAccessHours accessHours) {
        accessHours.getClass();
        this.mondayAccessHours_ = accessHours;
        this.bitField0_ |= 2;
    }

    private void setNewCommDevicePublicKeySignature(ByteString byteString) {
        byteString.getClass();
        this.newCommDevicePublicKeySignature_ = byteString;
    }

    private void setNewDeviceDateTime(NextGenCredential$DeviceDateTime dateTime) {
        dateTime.getClass();
        this.newDeviceDateTime_ = dateTime;
        this.bitField0_ |= 1;
    }

    private void setNewEnvironmentPublicKey(ByteString byteString) {
        byteString.getClass();
        this.newEnvironmentPublicKey_ = byteString;
    }

    private void setNewEnvironmentPublicKeyVersion(int value) {
        this.newEnvironmentPublicKeyVersion_ = value;
    }

    private void setNewKbox(ByteString byteString) {
        byteString.getClass();
        this.newKbox_ = byteString;
    }

    private void setNewKsys(ByteString byteString) {
        byteString.getClass();
        this.newKsys_ = byteString;
    }

    private void setNewKsysVersion(int value) {
        this.newKsysVersion_ = value;
    }

    private void setNewSystemCode(int value) {
        this.newSystemCode_ = value;
    }

    private void setSaturdayAccessHours(NextGenCredential$DeviceAccessHours accessHours) {
        accessHours.getClass();
        this.saturdayAccessHours_ = accessHours;
        this.bitField0_ |= 64;
    }

    private void setSundayAccessHours(NextGenCredential$DeviceAccessHours accessHours) {
        accessHours.getClass();
        this.sundayAccessHours_ = accessHours;
        this.bitField0_ |= 128;
    }

    private void setThursdayAccessHours(NextGenCredential$DeviceAccessHours accessHours) {
        accessHours.getClass();
        this.thursdayAccessHours_ = accessHours;
        this.bitField0_ |= 16;
    }

    private void setTuesdayAccessHours(NextGenCredential$DeviceAccessHours accessHours) {
        accessHours.getClass();
        this.tuesdayAccessHours_ = accessHours;
        this.bitField0_ |= 4;
    }

    private void setWednesdayAccessHours(NextGenCredential$DeviceAccessHours accessHours) {
        accessHours.getClass();
        this.wednesdayAccessHours_ = accessHours;
        this.bitField0_ |= 8;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new NextGenCredential$RemoteMCSDevicePayloadCredential();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0011\u0000\u0001\u0001\u0011\u0011\u0000\u0000\u0000\u0001\u000b\u0002\n\u0003\n\u0004\u000b\u0005\n\u0006\u000b\u0007\n\b\u1009\u0000\t\u000f\n\u1009\u0001\u000b\u1009\u0002\f\u1009\u0003\r\u1009\u0004\u000e\u1009\u0005\u000f\u1009\u0006\u0010\u1009\u0007\u0011\u000b", new Object[]{"bitField0_", "newEnvironmentPublicKeyVersion_", "newEnvironmentPublicKey_", "newCommDevicePublicKeySignature_", "newSystemCode_", "newKsys_", "newKsysVersion_", "newKbox_", "newDeviceDateTime_", "deviceTimezoneOffsetInMinutesFromGMT_", "mondayAccessHours_", "tuesdayAccessHours_", "wednesdayAccessHours_", "thursdayAccessHours_", "fridayAccessHours_", "saturdayAccessHours_", "sundayAccessHours_", "cBCMAC_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NextGenCredential$RemoteMCSDevicePayloadCredential.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<NextGenCredential$RemoteMCSDevicePayloadCredential>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getCBCMAC() {
        return this.cBCMAC_;
    }

    public int getDeviceTimezoneOffsetInMinutesFromGMT() {
        return this.deviceTimezoneOffsetInMinutesFromGMT_;
    }

    public NextGenCredential$DeviceAccessHours getFridayAccessHours() {
        return this.fridayAccessHours_ == null ? NextGenCredential$DeviceAccessHours.getDefaultInstance() : this.fridayAccessHours_;
    }

    public NextGenCredential$DeviceAccessHours getMondayAccessHours() {
        return this.mondayAccessHours_ == null ? NextGenCredential$DeviceAccessHours.getDefaultInstance() : this.mondayAccessHours_;
    }

    public ByteString getNewCommDevicePublicKeySignature() {
        return this.newCommDevicePublicKeySignature_;
    }

    public NextGenCredential$DeviceDateTime getNewDeviceDateTime() {
        return this.newDeviceDateTime_ == null ? NextGenCredential$DeviceDateTime.getDefaultInstance() : this.newDeviceDateTime_;
    }

    public ByteString getNewEnvironmentPublicKey() {
        return this.newEnvironmentPublicKey_;
    }

    public int getNewEnvironmentPublicKeyVersion() {
        return this.newEnvironmentPublicKeyVersion_;
    }

    public ByteString getNewKbox() {
        return this.newKbox_;
    }

    public ByteString getNewKsys() {
        return this.newKsys_;
    }

    public int getNewKsysVersion() {
        return this.newKsysVersion_;
    }

    public int getNewSystemCode() {
        return this.newSystemCode_;
    }

    public NextGenCredential$DeviceAccessHours getSaturdayAccessHours() {
        return this.saturdayAccessHours_ == null ? NextGenCredential$DeviceAccessHours.getDefaultInstance() : this.saturdayAccessHours_;
    }

    public NextGenCredential$DeviceAccessHours getSundayAccessHours() {
        return this.sundayAccessHours_ == null ? NextGenCredential$DeviceAccessHours.getDefaultInstance() : this.sundayAccessHours_;
    }

    public NextGenCredential$DeviceAccessHours getThursdayAccessHours() {
        return this.thursdayAccessHours_ == null ? NextGenCredential$DeviceAccessHours.getDefaultInstance() : this.thursdayAccessHours_;
    }

    public NextGenCredential$DeviceAccessHours getTuesdayAccessHours() {
        return this.tuesdayAccessHours_ == null ? NextGenCredential$DeviceAccessHours.getDefaultInstance() : this.tuesdayAccessHours_;
    }

    public NextGenCredential$DeviceAccessHours getWednesdayAccessHours() {
        return this.wednesdayAccessHours_ == null ? NextGenCredential$DeviceAccessHours.getDefaultInstance() : this.wednesdayAccessHours_;
    }

    public boolean hasFridayAccessHours() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasMondayAccessHours() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasNewDeviceDateTime() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasSaturdayAccessHours() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasSundayAccessHours() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasThursdayAccessHours() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasTuesdayAccessHours() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasWednesdayAccessHours() {
        return (this.bitField0_ & 8) != 0;
    }

    private NextGenCredential$RemoteMCSDevicePayloadCredential() {
    }

    static {
        DEFAULT_INSTANCE = new NextGenCredential$RemoteMCSDevicePayloadCredential();
        GeneratedMessageLite.registerDefaultInstance(NextGenCredential$RemoteMCSDevicePayloadCredential.class, DEFAULT_INSTANCE);
    }
}
