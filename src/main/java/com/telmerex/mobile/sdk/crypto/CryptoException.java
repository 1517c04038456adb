/*
 * Checked exception CryptoEngine throws for crypto failures, carrying a message, the underlying
 * library error as cause, or both.
 */
package com.telmerex.mobile.sdk.crypto;

public final class CryptoException extends Exception {
    public CryptoException(String message) {
        super(message);
    }

    public CryptoException(String details, Throwable cause) {
        super(details, cause);
    }

    public CryptoException(Throwable cause) {
        super(cause);
    }
}
