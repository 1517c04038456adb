/*
 * Checked exception holding a message and, optionally, a cause, both passed straight to Exception.
 */
package com.assaabloy.mobilekeys.api.internal.storage2;

public final class InternalException extends Exception {
    public InternalException(String message) {
        super(message);
    }

    public InternalException(String message, Throwable cause) {
        super(message, cause);
    }
}
