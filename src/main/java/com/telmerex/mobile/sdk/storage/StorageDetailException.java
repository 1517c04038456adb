/*
 * StorageException subtype built from either a message or a wrapped cause.
 */
package com.telmerex.mobile.sdk.storage;

public class StorageDetailException extends StorageException {
    public StorageDetailException(String message) {
        super(message);
    }

    public StorageDetailException(Throwable cause) {
        super(cause);
    }
}
