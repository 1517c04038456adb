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

public final class NextGenProtocol$ProcessRemoteProgrammingResponse extends GeneratedMessageLite<NextGenProtocol$ProcessRemoteProgrammingResponse, NextGenProtocol$ProcessRemoteProgrammingResponse.Builder> implements MessageLiteOrBuilder {
    private static final NextGenProtocol$ProcessRemoteProgrammingResponse DEFAULT_INSTANCE = new NextGenProtocol$ProcessRemoteProgrammingResponse();
    private static volatile Parser<NextGenProtocol$ProcessRemoteProgrammingResponse> PARSER = null;

    static {
        GeneratedMessageLite.registerDefaultInstance(NextGenProtocol$ProcessRemoteProgrammingResponse.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<NextGenProtocol$ProcessRemoteProgrammingResponse, Builder> implements MessageLiteOrBuilder {
        public Builder(GeneratedMessageLite defaultInstance) {
            super((NextGenProtocol$ProcessRemoteProgrammingResponse) defaultInstance);
        }
    }

    private NextGenProtocol$ProcessRemoteProgrammingResponse() {
    }

    public static NextGenProtocol$ProcessRemoteProgrammingResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NextGenProtocol$ProcessRemoteProgrammingResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NextGenProtocol$ProcessRemoteProgrammingResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (NextGenProtocol$ProcessRemoteProgrammingResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenProtocol$ProcessRemoteProgrammingResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NextGenProtocol$ProcessRemoteProgrammingResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NextGenProtocol$ProcessRemoteProgrammingResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (NextGenProtocol$ProcessRemoteProgrammingResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$ProcessRemoteProgrammingResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NextGenProtocol$ProcessRemoteProgrammingResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenProtocol$ProcessRemoteProgrammingResponse parseFrom(CodedInputStream input) throws IOException {
        return (NextGenProtocol$ProcessRemoteProgrammingResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenProtocol$ProcessRemoteProgrammingResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NextGenProtocol$ProcessRemoteProgrammingResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NextGenProtocol$ProcessRemoteProgrammingResponse parseFrom(InputStream input) throws IOException {
        return (NextGenProtocol$ProcessRemoteProgrammingResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenProtocol$ProcessRemoteProgrammingResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NextGenProtocol$ProcessRemoteProgrammingResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NextGenProtocol$ProcessRemoteProgrammingResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (NextGenProtocol$ProcessRemoteProgrammingResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$ProcessRemoteProgrammingResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NextGenProtocol$ProcessRemoteProgrammingResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenProtocol$ProcessRemoteProgrammingResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NextGenProtocol$ProcessRemoteProgrammingResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$ProcessRemoteProgrammingResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NextGenProtocol$ProcessRemoteProgrammingResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<NextGenProtocol$ProcessRemoteProgrammingResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NextGenProtocol$ProcessRemoteProgrammingResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<NextGenProtocol$ProcessRemoteProgrammingResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (NextGenProtocol$ProcessRemoteProgrammingResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
}
