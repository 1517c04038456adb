/*
 * Lists the one accepted destination; SdkMessage.fromJson checks parsed destinations against it.
 */
package com.telmerex.mobile.sdk.core;

public enum MessageDestination {
    mob("mob");

    private final String value;

    private MessageDestination(String v){ value = v; }
    }
