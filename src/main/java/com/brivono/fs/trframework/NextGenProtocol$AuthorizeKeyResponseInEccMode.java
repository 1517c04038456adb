/*
 * Defines a protobuf-lite message that declares no fields, so an instance carries no data of its
 * own. Every static parse and builder entry point passes the shared default instance to the
 * GeneratedMessageLite helpers, which call back into dynamicMethod to create instances, builders,
 * the schema and the parser. The parser is created lazily and cached in a volatile static that all
 * threads share.
 */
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

public final class NextGenProtocol$AuthorizeKeyResponseInEccMode extends GeneratedMessageLite<NextGenProtocol$AuthorizeKeyResponseInEccMode, NextGenProtocol$AuthorizeKeyResponseInEccMode.Builder> implements MessageLiteOrBuilder {
   /**
    * Created during class initialization and registered below; it is the prototype for every
    * parse, builder and parser call in this class.
    */
   private static final NextGenProtocol$AuthorizeKeyResponseInEccMode DEFAULT_INSTANCE = new NextGenProtocol$AuthorizeKeyResponseInEccMode();
   /**
    * Volatile so that a parser published by one thread inside the synchronized block is seen fully
    * built by the others.
    */
   private static volatile Parser<NextGenProtocol$AuthorizeKeyResponseInEccMode> PARSER;

   static {
      // Registration lets the lite runtime find the default instance for this class without
      // calling its methods reflectively.
      GeneratedMessageLite.registerDefaultInstance(NextGenProtocol$AuthorizeKeyResponseInEccMode.class, DEFAULT_INSTANCE);
   }

   /**
    * Private, so outside code gets instances only through parsing, builders or getDefaultInstance.
    */
   private NextGenProtocol$AuthorizeKeyResponseInEccMode() {
   }

   public static NextGenProtocol$AuthorizeKeyResponseInEccMode getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   /**
    * The builder starts from the prototype's contents; since there are no fields, it mainly
    * carries over anything the base class keeps, such as unknown fields.
    */
   public static Builder newBuilder(NextGenProtocol$AuthorizeKeyResponseInEccMode prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   /**
    * Reads a varint length prefix and then exactly that many bytes, so several messages can share
    * one stream.
    */
   public static NextGenProtocol$AuthorizeKeyResponseInEccMode parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static NextGenProtocol$AuthorizeKeyResponseInEccMode parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static NextGenProtocol$AuthorizeKeyResponseInEccMode parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static NextGenProtocol$AuthorizeKeyResponseInEccMode parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static NextGenProtocol$AuthorizeKeyResponseInEccMode parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static NextGenProtocol$AuthorizeKeyResponseInEccMode parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static NextGenProtocol$AuthorizeKeyResponseInEccMode parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static NextGenProtocol$AuthorizeKeyResponseInEccMode parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static NextGenProtocol$AuthorizeKeyResponseInEccMode parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static NextGenProtocol$AuthorizeKeyResponseInEccMode parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static NextGenProtocol$AuthorizeKeyResponseInEccMode parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static NextGenProtocol$AuthorizeKeyResponseInEccMode parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   /**
    * Returns the same cached parser that dynamicMethod builds on the first GET_PARSER request.
    */
   public static Parser<NextGenProtocol$AuthorizeKeyResponseInEccMode> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      // The base class dispatches all reflective needs here, and each case returns the object that
      // operation expects.
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new NextGenProtocol$AuthorizeKeyResponseInEccMode();
      case NEW_BUILDER:
         return new Builder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         // A null object array goes with the schema string because there are no field names to
         // bind.
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", (Object[])null);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         Parser<NextGenProtocol$AuthorizeKeyResponseInEccMode> parser = PARSER;
         // The null check is repeated inside the lock, so two threads racing here still store only
         // one parser.
         if (parser == null) {
            synchronized(NextGenProtocol$AuthorizeKeyResponseInEccMode.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<NextGenProtocol$AuthorizeKeyResponseInEccMode>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      }
      // Reports the message as initialized without checking, since it has no required fields that
      // could be missing.
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      // Nothing is memoized, so the value passed in is ignored.
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      // Any operation not handled above is rejected rather than given a default.
      default:
         throw new UnsupportedOperationException();
      }
   }

   /**
    * Adds no setters of its own; building yields an empty message or a copy of the prototype.
    */
   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<NextGenProtocol$AuthorizeKeyResponseInEccMode, NextGenProtocol$AuthorizeKeyResponseInEccMode.Builder> implements MessageLiteOrBuilder {
      public Builder(GeneratedMessageLite message) {
         super((NextGenProtocol$AuthorizeKeyResponseInEccMode)message);
      }
   }
}
