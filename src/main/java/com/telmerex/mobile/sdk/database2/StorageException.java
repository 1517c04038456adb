/*
 * Storage-layer failure type for the record store; each constructor passes its message and cause
 * straight to DatabaseException.
 */
package com.telmerex.mobile.sdk.database2;

import com.telmerex.mobile.sdk.database.DatabaseException;

public
class StorageException extends DatabaseException {
    public StorageException(String message) {
        super(message);
    }

    public StorageException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public StorageException(Throwable throwable) {
        super(throwable);
    }
}
