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

public final class NextGenProtocol$ConnectCommandInEccMode extends GeneratedMessageLite<NextGenProtocol$ConnectCommandInEccMode, NextGenProtocol$ConnectCommandInEccMode.Builder> implements MessageLiteOrBuilder {
    public static final int COMMPHONEORBASEPUBLICKEY_FIELD_NUMBER = 2;
    public static final int CONNECTMODE_FIELD_NUMBER = 1;
    private static volatile Parser<NextGenProtocol$ConnectCommandInEccMode> PARSER = null;
    public static final int PHONEORBASERANDOMNONCE_FIELD_NUMBER = 3;
    private static final NextGenProtocol$ConnectCommandInEccMode DEFAULT_INSTANCE;
    private int connectMode_;
    private ByteString commPhoneOrBasePublicKey_;
    private ByteString phoneOrBaseRandomNonce_;
    
    private void clearCommPhoneOrBasePublicKey() {
        this.commPhoneOrBasePublicKey_ = getDefaultInstance().getCommPhoneOrBasePublicKey();
    }
    
    private void clearConnectMode() {
        this.connectMode_ = 0;
    }
    
    private void clearPhoneOrBaseRandomNonce() {
        this.phoneOrBaseRandomNonce_ = getDefaultInstance().getPhoneOrBaseRandomNonce();
    }
    
    public static NextGenProtocol$ConnectCommandInEccMode getDefaultInstance() {
        return NextGenProtocol$ConnectCommandInEccMode.DEFAULT_INSTANCE;
    }
    
    public static Builder newBuilder() {
        return NextGenProtocol$ConnectCommandInEccMode.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static Builder newBuilder(final NextGenProtocol$ConnectCommandInEccMode nextGenProtocol$ConnectCommandInEccMode) {
        return NextGenProtocol$ConnectCommandInEccMode.DEFAULT_INSTANCE.createBuilder(nextGenProtocol$ConnectCommandInEccMode);
    }
    
    public static NextGenProtocol$ConnectCommandInEccMode parseDelimitedFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(NextGenProtocol$ConnectCommandInEccMode.DEFAULT_INSTANCE, inputStream);
    }
    
    public static NextGenProtocol$ConnectCommandInEccMode parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(NextGenProtocol$ConnectCommandInEccMode.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }
    
    public static NextGenProtocol$ConnectCommandInEccMode parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(NextGenProtocol$ConnectCommandInEccMode.DEFAULT_INSTANCE, byteBuffer);
    }
    
    public static NextGenProtocol$ConnectCommandInEccMode parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(NextGenProtocol$ConnectCommandInEccMode.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }
    
    public static NextGenProtocol$ConnectCommandInEccMode parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(NextGenProtocol$ConnectCommandInEccMode.DEFAULT_INSTANCE, byteString);
    }
    
    public static NextGenProtocol$ConnectCommandInEccMode parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(NextGenProtocol$ConnectCommandInEccMode.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }
    
    public static NextGenProtocol$ConnectCommandInEccMode parseFrom(final CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(NextGenProtocol$ConnectCommandInEccMode.DEFAULT_INSTANCE, codedInputStream);
    }
    
    public static NextGenProtocol$ConnectCommandInEccMode parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(NextGenProtocol$ConnectCommandInEccMode.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
    
    public static NextGenProtocol$ConnectCommandInEccMode parseFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(NextGenProtocol$ConnectCommandInEccMode.DEFAULT_INSTANCE, inputStream);
    }
    
    public static NextGenProtocol$ConnectCommandInEccMode parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(NextGenProtocol$ConnectCommandInEccMode.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }
    
    public static NextGenProtocol$ConnectCommandInEccMode parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(NextGenProtocol$ConnectCommandInEccMode.DEFAULT_INSTANCE, array);
    }
    
    public static NextGenProtocol$ConnectCommandInEccMode parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(NextGenProtocol$ConnectCommandInEccMode.DEFAULT_INSTANCE, array, extensionRegistryLite);
    }
    
    public static Parser<NextGenProtocol$ConnectCommandInEccMode> parser() {
        return NextGenProtocol$ConnectCommandInEccMode.DEFAULT_INSTANCE.getParserForType();
    }
    
    private void setCommPhoneOrBasePublicKey(final ByteString commPhoneOrBasePublicKey_) {
        if (commPhoneOrBasePublicKey_ == null) {
            throw new NullPointerException();
        }
        this.commPhoneOrBasePublicKey_ = commPhoneOrBasePublicKey_;
    }
    
    private void setConnectMode(final NextGenProtocol$EccConnectMode nextGenProtocol$EccConnectMode) {
        this.connectMode_ = nextGenProtocol$EccConnectMode.getNumber();
    }
    
    private void setConnectModeValue(final int connectMode_) {
        this.connectMode_ = connectMode_;
    }
    
    private void setPhoneOrBaseRandomNonce(final ByteString phoneOrBaseRandomNonce_) {
        if (phoneOrBaseRandomNonce_ == null) {
            throw new NullPointerException();
        }
        this.phoneOrBaseRandomNonce_ = phoneOrBaseRandomNonce_;
    }
    
    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (ProtoMethodSwitchMap.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodToInvoke.ordinal()]) {
            case 1:
                return new NextGenProtocol$ConnectCommandInEccMode();
            case 2:
                return new Builder(NextGenProtocol$ConnectCommandInEccMode.DEFAULT_INSTANCE);
            case 3: {
                final Object[] fieldNames = {"connectMode_", "commPhoneOrBasePublicKey_", "phoneOrBaseRandomNonce_"};
                return GeneratedMessageLite.newMessageInfo(NextGenProtocol$ConnectCommandInEccMode.DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\f\u0002\n\u0003\n", fieldNames);
            }
            case 4:
                return NextGenProtocol$ConnectCommandInEccMode.DEFAULT_INSTANCE;
            case 5: {
                // Parser is created lazily, double-checked under the class lock
                final Parser<NextGenProtocol$ConnectCommandInEccMode> parser = NextGenProtocol$ConnectCommandInEccMode.PARSER;
                if (parser == null) {
                    Parser<NextGenProtocol$ConnectCommandInEccMode> lockedParser;
                    synchronized (NextGenProtocol$ConnectCommandInEccMode.class) {
                        lockedParser = NextGenProtocol$ConnectCommandInEccMode.PARSER;
                        if (lockedParser == null) {
                            lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(NextGenProtocol$ConnectCommandInEccMode.DEFAULT_INSTANCE);
                            NextGenProtocol$ConnectCommandInEccMode.PARSER = lockedParser;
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
    
    public ByteString getCommPhoneOrBasePublicKey() {
        return this.commPhoneOrBasePublicKey_;
    }
    
    public NextGenProtocol$EccConnectMode getConnectMode() {
        NextGenProtocol$EccConnectMode nextGenProtocol$EccConnectMode = null;
        switch (this.connectMode_) {
            case 0: {
                nextGenProtocol$EccConnectMode = NextGenProtocol$EccConnectMode.ReservedEccConnectMode;
                break;
            }
            case 8: {
                nextGenProtocol$EccConnectMode = NextGenProtocol$EccConnectMode.Key;
                break;
            }
            case 9: {
                nextGenProtocol$EccConnectMode = NextGenProtocol$EccConnectMode.Base;
                break;
            }
        }
        if (nextGenProtocol$EccConnectMode == null) {
            nextGenProtocol$EccConnectMode = NextGenProtocol$EccConnectMode.UNRECOGNIZED;
        }
        return nextGenProtocol$EccConnectMode;
    }
    
    public int getConnectModeValue() {
        return this.connectMode_;
    }
    
    public ByteString getPhoneOrBaseRandomNonce() {
        return this.phoneOrBaseRandomNonce_;
    }
    
    static {
        DEFAULT_INSTANCE = new NextGenProtocol$ConnectCommandInEccMode();
        GeneratedMessageLite.registerDefaultInstance(NextGenProtocol$ConnectCommandInEccMode.class, NextGenProtocol$ConnectCommandInEccMode.DEFAULT_INSTANCE);
    }
    
    private NextGenProtocol$ConnectCommandInEccMode() {
        this.phoneOrBaseRandomNonce_ = ByteString.EMPTY;
        this.commPhoneOrBasePublicKey_ = ByteString.EMPTY;
    }
    
    public static void applyCommPhoneOrBasePublicKey(final NextGenProtocol$ConnectCommandInEccMode nextGenProtocol$ConnectCommandInEccMode, final ByteString byteString) {
        nextGenProtocol$ConnectCommandInEccMode.setCommPhoneOrBasePublicKey(byteString);
    }
    
    public static void applyConnectMode(final NextGenProtocol$ConnectCommandInEccMode nextGenProtocol$ConnectCommandInEccMode, final NextGenProtocol$EccConnectMode nextGenProtocol$EccConnectMode) {
        nextGenProtocol$ConnectCommandInEccMode.setConnectMode(nextGenProtocol$EccConnectMode);
    }
    
    public static void applyPhoneOrBaseRandomNonce(final NextGenProtocol$ConnectCommandInEccMode nextGenProtocol$ConnectCommandInEccMode, final ByteString byteString) {
        nextGenProtocol$ConnectCommandInEccMode.setPhoneOrBaseRandomNonce(byteString);
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<NextGenProtocol$ConnectCommandInEccMode, Builder> implements MessageLiteOrBuilder
    {
        public Builder(final NextGenProtocol$ConnectCommandInEccMode defaultInstance) {
            super(defaultInstance);
        }
        
        public final void setCommPhoneOrBasePublicKey2(final ByteString commPhoneOrBasePublicKey) {
            this.copyOnWrite();
            NextGenProtocol$ConnectCommandInEccMode.applyCommPhoneOrBasePublicKey(this.instance, commPhoneOrBasePublicKey);
        }
        
        public final void setConnectMode2(final NextGenProtocol$EccConnectMode nextGenProtocol$EccConnectMode) {
            this.copyOnWrite();
            NextGenProtocol$ConnectCommandInEccMode.applyConnectMode(this.instance, nextGenProtocol$EccConnectMode);
        }
        
        public final void setPhoneOrBaseRandomNonce2(final ByteString phoneOrBaseRandomNonce) {
            this.copyOnWrite();
            NextGenProtocol$ConnectCommandInEccMode.applyPhoneOrBaseRandomNonce(this.instance, phoneOrBaseRandomNonce);
        }
    }
}
