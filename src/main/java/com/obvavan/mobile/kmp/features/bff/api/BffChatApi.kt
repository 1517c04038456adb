/*
 * Declares the chat API type that DefaultBffChatApi implements; it has no members.
 */
package com.obvavan.mobile.kmp.features.bff.api

interface BffChatApi
