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

public final class NextGenProtocol$ProcessRemoteProgrammingCommand extends GeneratedMessageLite<NextGenProtocol$ProcessRemoteProgrammingCommand, NextGenProtocol$ProcessRemoteProgrammingCommand.Builder> implements MessageLiteOrBuilder {
    public static final int AUTHORIZATION_FIELD_NUMBER = 3;
    public static final int CONFIGURATION_FIELD_NUMBER = 2;
    private static final NextGenProtocol$ProcessRemoteProgrammingCommand DEFAULT_INSTANCE = new NextGenProtocol$ProcessRemoteProgrammingCommand();
    public static final int IDENTITY_FIELD_NUMBER = 1;
    private static volatile Parser<NextGenProtocol$ProcessRemoteProgrammingCommand> PARSER = null;
    public static final int REMOTEPROGRAMMINGCOMMAND_FIELD_NUMBER = 4;
    private NextGenCredential$KeyAuthorizationCredentialWithSignature authorization_;
    private int bitField0_;
    private NextGenCredential$KeyConfigurationCredential configuration_;
    private NextGenCredential$KeyIdentityCredential identity_;
    private ByteString remoteProgrammingCommand_ = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(NextGenProtocol$ProcessRemoteProgrammingCommand.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<NextGenProtocol$ProcessRemoteProgrammingCommand, Builder> implements MessageLiteOrBuilder {
        public void setAuthorization(NextGenCredential$KeyAuthorizationCredentialWithSignature value) {
            copyOnWrite();
            NextGenProtocol$ProcessRemoteProgrammingCommand.assignAuthorization(this.instance, value);
        }

        public void setConfiguration(NextGenCredential$KeyConfigurationCredential value) {
            copyOnWrite();
            NextGenProtocol$ProcessRemoteProgrammingCommand.assignConfiguration(this.instance, value);
        }

        public void setIdentity(NextGenCredential$KeyIdentityCredential value) {
            copyOnWrite();
            NextGenProtocol$ProcessRemoteProgrammingCommand.assignIdentity(this.instance, value);
        }

        public void setRemoteProgrammingCommand(ByteString value) {
            copyOnWrite();
            NextGenProtocol$ProcessRemoteProgrammingCommand.assignRemoteProgrammingCommand(this.instance, value);
        }

        public Builder(GeneratedMessageLite defaultInstance) {
            super((NextGenProtocol$ProcessRemoteProgrammingCommand) defaultInstance);
        }
    }

    private NextGenProtocol$ProcessRemoteProgrammingCommand() {
    }

    private void clearAuthorization() {
        this.authorization_ = null;
        this.bitField0_ &= -5;
    }

    private void clearConfiguration() {
        this.configuration_ = null;
        this.bitField0_ &= -3;
    }

    private void clearIdentity() {
        this.identity_ = null;
        this.bitField0_ &= -2;
    }

    private void clearRemoteProgrammingCommand() {
        this.remoteProgrammingCommand_ = getDefaultInstance().getRemoteProgrammingCommand();
    }

    public static void assignAuthorization(NextGenProtocol$ProcessRemoteProgrammingCommand instance, NextGenCredential$KeyAuthorizationCredentialWithSignature value) {
        instance.setAuthorization(value);
    }

    public static void assignConfiguration(NextGenProtocol$ProcessRemoteProgrammingCommand instance, NextGenCredential$KeyConfigurationCredential value) {
        instance.setConfiguration(value);
    }

    public static void assignIdentity(NextGenProtocol$ProcessRemoteProgrammingCommand instance, NextGenCredential$KeyIdentityCredential value) {
        instance.setIdentity(value);
    }

    public static void assignRemoteProgrammingCommand(NextGenProtocol$ProcessRemoteProgrammingCommand instance, ByteString value) {
        instance.setRemoteProgrammingCommand(value);
    }

    public static NextGenProtocol$ProcessRemoteProgrammingCommand getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAuthorization(NextGenCredential$KeyAuthorizationCredentialWithSignature value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.authorization_ == null || this.authorization_ == NextGenCredential$KeyAuthorizationCredentialWithSignature.getDefaultInstance()) {
            this.authorization_ = value;
        } else {
            this.authorization_ = NextGenCredential$KeyAuthorizationCredentialWithSignature.newBuilder(this.authorization_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergeConfiguration(NextGenCredential$KeyConfigurationCredential value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.configuration_ == null || this.configuration_ == NextGenCredential$KeyConfigurationCredential.getDefaultInstance()) {
            this.configuration_ = value;
        } else {
            this.configuration_ = NextGenCredential$KeyConfigurationCredential.newBuilder(this.configuration_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void mergeIdentity(NextGenCredential$KeyIdentityCredential value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.identity_ == null || this.identity_ == NextGenCredential$KeyIdentityCredential.getDefaultInstance()) {
            this.identity_ = value;
        } else {
            this.identity_ = NextGenCredential$KeyIdentityCredential.newBuilder(this.identity_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NextGenProtocol$ProcessRemoteProgrammingCommand prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NextGenProtocol$ProcessRemoteProgrammingCommand parseDelimitedFrom(InputStream input) throws IOException {
        return (NextGenProtocol$ProcessRemoteProgrammingCommand) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenProtocol$ProcessRemoteProgrammingCommand parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NextGenProtocol$ProcessRemoteProgrammingCommand) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NextGenProtocol$ProcessRemoteProgrammingCommand parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (NextGenProtocol$ProcessRemoteProgrammingCommand) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$ProcessRemoteProgrammingCommand parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NextGenProtocol$ProcessRemoteProgrammingCommand) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenProtocol$ProcessRemoteProgrammingCommand parseFrom(CodedInputStream input) throws IOException {
        return (NextGenProtocol$ProcessRemoteProgrammingCommand) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenProtocol$ProcessRemoteProgrammingCommand parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NextGenProtocol$ProcessRemoteProgrammingCommand) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NextGenProtocol$ProcessRemoteProgrammingCommand parseFrom(InputStream input) throws IOException {
        return (NextGenProtocol$ProcessRemoteProgrammingCommand) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NextGenProtocol$ProcessRemoteProgrammingCommand parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NextGenProtocol$ProcessRemoteProgrammingCommand) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NextGenProtocol$ProcessRemoteProgrammingCommand parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (NextGenProtocol$ProcessRemoteProgrammingCommand) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$ProcessRemoteProgrammingCommand parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NextGenProtocol$ProcessRemoteProgrammingCommand) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NextGenProtocol$ProcessRemoteProgrammingCommand parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NextGenProtocol$ProcessRemoteProgrammingCommand) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NextGenProtocol$ProcessRemoteProgrammingCommand parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NextGenProtocol$ProcessRemoteProgrammingCommand) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<NextGenProtocol$ProcessRemoteProgrammingCommand> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAuthorization(NextGenCredential$KeyAuthorizationCredentialWithSignature value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.authorization_ = value;
        this.bitField0_ |= 4;
    }

    private void setConfiguration(NextGenCredential$KeyConfigurationCredential value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.configuration_ = value;
        this.bitField0_ |= 2;
    }

    private void setIdentity(NextGenCredential$KeyIdentityCredential value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.identity_ = value;
        this.bitField0_ |= 1;
    }

    private void setRemoteProgrammingCommand(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.remoteProgrammingCommand_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NextGenProtocol$ProcessRemoteProgrammingCommand();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\n", new Object[]{"bitField0_", "identity_", "configuration_", "authorization_", "remoteProgrammingCommand_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NextGenProtocol$ProcessRemoteProgrammingCommand> PARSER2 = PARSER;
                if (PARSER2 == null) {
                    synchronized (NextGenProtocol$ProcessRemoteProgrammingCommand.class) {
                        PARSER2 = PARSER;
                        if (PARSER2 == null) {
                            PARSER2 = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = PARSER2;
                        }
                    }
                }
                return PARSER2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public NextGenCredential$KeyAuthorizationCredentialWithSignature getAuthorization() {
        if (this.authorization_ == null) {
            return NextGenCredential$KeyAuthorizationCredentialWithSignature.getDefaultInstance();
        }
        return this.authorization_;
    }

    public NextGenCredential$KeyConfigurationCredential getConfiguration() {
        if (this.configuration_ == null) {
            return NextGenCredential$KeyConfigurationCredential.getDefaultInstance();
        }
        return this.configuration_;
    }

    public NextGenCredential$KeyIdentityCredential getIdentity() {
        if (this.identity_ == null) {
            return NextGenCredential$KeyIdentityCredential.getDefaultInstance();
        }
        return this.identity_;
    }

    public ByteString getRemoteProgrammingCommand() {
        return this.remoteProgrammingCommand_;
    }

    public boolean hasAuthorization() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasConfiguration() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasIdentity() {
        return (this.bitField0_ & 1) != 0;
    }
}
