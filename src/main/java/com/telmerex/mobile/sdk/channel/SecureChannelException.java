/*
 * Checked exception through which secure channel operations report failure, carrying a message, a
 * cause or both.
 */
package com.telmerex.mobile.sdk.channel;

public final class SecureChannelException extends Exception {
    public SecureChannelException(String message) {
        super(message);
    }

    public SecureChannelException(String message, Throwable cause) {
        super(message, cause);
    }

    public SecureChannelException(Throwable cause) {
        super(cause);
    }
}
