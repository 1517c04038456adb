package com.telmerex.mobile.sdk.securechannel;

/**
 * This exception is thrown when anything happens during an operation with the
 * SecureChannel component.
 */
public final class SecureChannelException extends Exception {

    /**
     * Creates an exception using the specified message.
     */
    public SecureChannelException(String message) {
        super(message);
    }

    /**
     * Creates an exception using the specified message and cause.
     */
    public SecureChannelException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Creates an exception using the specified cause.
     */
    public SecureChannelException(Throwable cause) {
        super(cause);
    }
}
