package com.telmerex.mobile.sdk.core;

/**
 * Thrown when a file name's bytes (project id, file id) can't be converted.
 */
public class FileNameException extends Exception {

    public FileNameException(String message) {
        super(message);
    }

    public FileNameException(String message, Throwable cause) {
        super(message, cause);
    }

    public FileNameException(Throwable cause) {
        super(cause);
    }
}
