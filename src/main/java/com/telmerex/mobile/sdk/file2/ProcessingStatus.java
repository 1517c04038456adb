package com.telmerex.mobile.sdk.file2;

/**
 * Outcomes of processing a message, each with a fixed integer code (0, 1 or 2) that is written to
 * JSON.
 */
public enum  ProcessingStatus {
    PROCESSED(0),
    IGNORED(1),
    GENERAL_ERROR(2);

    private int code = 0;

    ProcessingStatus(int status)
    {
        this.code = status;
    }

    public final int getCode() { return this.code; }

}
