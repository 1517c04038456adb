/*
 * Unchecked exception for channel failures that records whether the operation may be retried; the
 * message-only constructor marks it retryable.
 */
package com.assaabloy.mobilekeys.api.ble.connection;

@SuppressWarnings("WeakerAccess")
public final class ChannelException extends RuntimeException {

    public final boolean retryable;

    public ChannelException(String message) {
        this(message, true);
    }

    public ChannelException(String message, boolean retryable) {
        super(message);
        this.retryable = retryable;
    }
}
