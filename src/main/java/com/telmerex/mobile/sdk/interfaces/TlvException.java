/*
 * Checked exception for TLV parsing failures, built from a message or from an underlying cause.
 */
package com.telmerex.mobile.sdk.interfaces;

public class TlvException extends Exception {
    public TlvException(String message) {
        super(message);
    }

    public TlvException(Throwable cause) {
        super(cause);
    }
}
