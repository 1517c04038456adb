/*
 * Checked storage error that wraps a cause; StorageManager raises it when a lookup or delete
 * fails.
 */
package com.telmerex.mobile.sdk.storage;

public class StorageAccessException extends StorageException {
    public StorageAccessException(Throwable cause) {
        super(cause);
    }
}
