/*
 * Checked base exception for storage errors, built from a message or a wrapped cause.
 */
package com.telmerex.mobile.sdk.storage;

public class StorageException extends Exception {
    public StorageException(String message) {
        super(message);
    }

    public StorageException(Throwable cause) {
        super(cause);
    }
}
