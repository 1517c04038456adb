/*
 * Checked exception pairing a message with a cause; it is not a StorageException subtype.
 */
package com.telmerex.mobile.sdk.storage;

public class StorageWrapperException extends Exception {
    public StorageWrapperException(String message, Throwable cause) {
        super(message, cause);
    }
}
