package com.github.dalraro.keystore;

/**
 * Thrown when a value cannot be encrypted or decrypted.
 */
public class CryptoFailedException extends RuntimeException {
    public CryptoFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
