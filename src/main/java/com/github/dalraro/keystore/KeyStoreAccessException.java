package com.github.dalraro.keystore;

/**
 * Thrown when the Android Keystore cannot be loaded.
 */
public class KeyStoreAccessException extends Exception {
    public KeyStoreAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}
