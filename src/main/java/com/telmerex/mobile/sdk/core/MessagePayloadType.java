/*
 * Lists the single payload type, plain, which holds numeric code 0.
 */
package com.telmerex.mobile.sdk.core;

public enum MessagePayloadType {
    plain(0);

    private final int code;

    private MessagePayloadType(int code) {
        this.code = code;
    }
}
