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

public final class NextGenProtocol$RequestDevicePublicInfoResponse extends GeneratedMessageLite<NextGenProtocol$RequestDevicePublicInfoResponse, NextGenProtocol$RequestDevicePublicInfoResponse.Builder> implements MessageLiteOrBuilder {
    public static final int COMMBOXPUBLICKEY_FIELD_NUMBER = 1;
    public static final int ENVIRONMENTPUBLICKEY_FIELD_NUMBER = 2;
    private static final NextGenProtocol$RequestDevicePublicInfoResponse DEFAULT_INSTANCE = new NextGenProtocol$RequestDevicePublicInfoResponse();
    private static volatile Parser<NextGenProtocol$RequestDevicePublicInfoResponse> PARSER;
    private ByteString commBoxPublicKey_ = ByteString.EMPTY;
    private ByteString environmentPublicKey_ = ByteString.EMPTY;

    public static final class Builder extends GeneratedMessageLite.Builder<NextGenProtocol$RequestDevicePublicInfoResponse, NextGenProtocol$RequestDevicePublicInfoResponse.Builder> implements MessageLiteOrBuilder {
        public Builder(GeneratedMessageLite lite) {
            super((NextGenProtocol$RequestDevicePublicInfoResponse) lite);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(NextGenProtocol$RequestDevicePublicInfoResponse.class, DEFAULT_INSTANCE);
    }

    private NextGenProtocol$RequestDevicePublicInfoResponse() {
    }

    private void clearCommBoxPublicKey() {
        this.commBoxPublicKey_ = getDefaultInstance().getCommBoxPublicKey();
    }

    private void clearEnvironmentPublicKey() {
        this.environmentPublicKey_ = getDefaultInstance().getEnvironmentPublicKey();
    }

    public static NextGenProtocol$RequestDevicePublicInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NextGenProtocol$RequestDevicePublicInfoResponse response) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(response);
    }

    public static NextGenProtocol$RequestDevicePublicInfoResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NextGenProtocol$RequestDevicePublicInfoResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NextGenProtocol$RequestDevicePublicInfoResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static NextGenProtocol$RequestDevicePublicInfoResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static NextGenProtocol$RequestDevicePublicInfoResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static NextGenProtocol$RequestDevicePublicInfoResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static NextGenProtocol$RequestDevicePublicInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$RequestDevicePublicInfoResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static NextGenProtocol$RequestDevicePublicInfoResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NextGenProtocol$RequestDevicePublicInfoResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NextGenProtocol$RequestDevicePublicInfoResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static NextGenProtocol$RequestDevicePublicInfoResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Parser<NextGenProtocol$RequestDevicePublicInfoResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCommBoxPublicKey(ByteString value) {
        if (value != null) {
            this.commBoxPublicKey_ = value;
            return;
        }
        throw null;
    }

    private void setEnvironmentPublicKey(ByteString value) {
        if (value != null) {
            this.environmentPublicKey_ = value;
            return;
        }
        throw null;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NextGenProtocol$RequestDevicePublicInfoResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\n", new Object[]{"commBoxPublicKey_", "environmentPublicKey_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NextGenProtocol$RequestDevicePublicInfoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (NextGenProtocol$RequestDevicePublicInfoResponse.class) {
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

    public ByteString getCommBoxPublicKey() {
        return this.commBoxPublicKey_;
    }

    public ByteString getEnvironmentPublicKey() {
        return this.environmentPublicKey_;
    }
}
