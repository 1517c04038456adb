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

public final class NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode extends GeneratedMessageLite<NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode, NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode.Builder> implements MessageLiteOrBuilder {
    public static final int CONFIGURATION_FIELD_NUMBER = 2;
    public static final int IDENTITY_FIELD_NUMBER = 1;
    private static final NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode DEFAULT_INSTANCE = new NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode();
    private static volatile Parser<NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode> PARSER;
    public static final int UPDATEENVIRONMENTPUBLICKEYCREDENTIAL_FIELD_NUMBER = 3;
    private int bitField0_;
    private NextGenCredential$KeyConfigurationCredential configuration_;
    private NextGenCredential$KeyIdentityCredential identity_;
    private NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature updateEnvironmentPublicKeyCredential_;

    public static final class Builder extends GeneratedMessageLite.Builder<NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode, NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode.Builder> implements MessageLiteOrBuilder {
        public Builder(GeneratedMessageLite lite) {
            super((NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode) lite);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode.class, DEFAULT_INSTANCE);
    }

    private NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode() {
    }

    private void clearConfiguration() {
        this.configuration_ = null;
        this.bitField0_ &= -3;
    }

    private void clearIdentity() {
        this.identity_ = null;
        this.bitField0_ &= -2;
    }

    private void clearUpdateEnvironmentPublicKeyCredential() {
        this.updateEnvironmentPublicKeyCredential_ = null;
        this.bitField0_ &= -5;
    }

    public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeConfiguration(NextGenCredential$KeyConfigurationCredential value) {
        if (value != null) {
            NextGenCredential$KeyConfigurationCredential current = this.configuration_;
            if (current == null || current == NextGenCredential$KeyConfigurationCredential.getDefaultInstance()) {
                this.configuration_ = value;
            } else {
                this.configuration_ = NextGenCredential$KeyConfigurationCredential.newBuilder(this.configuration_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 2;
            return;
        }
        throw null;
    }

    private void mergeIdentity(NextGenCredential$KeyIdentityCredential value) {
        if (value != null) {
            NextGenCredential$KeyIdentityCredential current = this.identity_;
            if (current == null || current == NextGenCredential$KeyIdentityCredential.getDefaultInstance()) {
                this.identity_ = value;
            } else {
                this.identity_ = NextGenCredential$KeyIdentityCredential.newBuilder(this.identity_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
            return;
        }
        throw null;
    }

    private void mergeUpdateEnvironmentPublicKeyCredential(NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature value) {
        if (value != null) {
            NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature current = this.updateEnvironmentPublicKeyCredential_;
            if (current == null || current == NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature.getDefaultInstance()) {
                this.updateEnvironmentPublicKeyCredential_ = value;
            } else {
                this.updateEnvironmentPublicKeyCredential_ = NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature.newBuilder(this.updateEnvironmentPublicKeyCredential_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 4;
            return;
        }
        throw null;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode mode) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(mode);
    }

    public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Parser<NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setConfiguration(NextGenCredential$KeyConfigurationCredential value) {
        if (value != null) {
            this.configuration_ = value;
            this.bitField0_ |= 2;
            return;
        }
        throw null;
    }

    private void setIdentity(NextGenCredential$KeyIdentityCredential value) {
        if (value != null) {
            this.identity_ = value;
            this.bitField0_ |= 1;
            return;
        }
        throw null;
    }

    private void setUpdateEnvironmentPublicKeyCredential(NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature value) {
        if (value != null) {
            this.updateEnvironmentPublicKeyCredential_ = value;
            this.bitField0_ |= 4;
            return;
        }
        throw null;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002", new Object[]{"bitField0_", "identity_", "configuration_", "updateEnvironmentPublicKeyCredential_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode> parser = PARSER;
                if (parser == null) {
                    synchronized (NextGenProtocol$UpdateEnvironmentPublicKeyCommandInEccMode.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public NextGenCredential$KeyConfigurationCredential getConfiguration() {
        NextGenCredential$KeyConfigurationCredential configuration = this.configuration_;
        return configuration == null ? NextGenCredential$KeyConfigurationCredential.getDefaultInstance() : configuration;
    }

    public NextGenCredential$KeyIdentityCredential getIdentity() {
        NextGenCredential$KeyIdentityCredential identity = this.identity_;
        return identity == null ? NextGenCredential$KeyIdentityCredential.getDefaultInstance() : identity;
    }

    public NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature getUpdateEnvironmentPublicKeyCredential() {
        NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature credential = this.updateEnvironmentPublicKeyCredential_;
        return credential == null ? NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature.getDefaultInstance() : credential;
    }

    public boolean hasConfiguration() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasIdentity() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasUpdateEnvironmentPublicKeyCredential() {
        return (this.bitField0_ & 4) != 0;
    }
}
