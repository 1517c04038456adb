package com.ixdarex.android.apps.mobilevalethelper.exception;

/**
 * Thrown by the API calls when the content or guest session token is no longer accepted; callers
 * start a new session and retry once.
 */
public class SessionExpiredException extends Exception {

    public SessionExpiredException() {
        super("Session expired");
    }

    public SessionExpiredException(String message) {
        super(message);
    }
}
