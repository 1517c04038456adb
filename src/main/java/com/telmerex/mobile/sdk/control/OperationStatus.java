/*
 * Result statuses for LC file operations, each with a numeric code: 0 to 4 for request-level
 * outcomes and 100 to 104 for file-level failures.
 */
package com.telmerex.mobile.sdk.control;

public enum OperationStatus {
    SUCCESS(0),
    GENERAL_ERROR(1),
    UNKNOWN_OPERATION(2),
    WRONG_API_VERSION(3),
    INVALID_PARAMETER(4),
    FILE_NOT_FOUND(100),  // not existing
    FILE_LOCKED_FOR_WRITING(101),
    FILE_SAVE_ERROR(102),
    FILE_WRONG_PRECONDITION(103),
    INVALID_MAIN_OR_SUBFILE_USAGE(104);

    private int code;

    private OperationStatus(int value) {
        this.code = value;
    }

    public final int getCode() {
        return this.code;
    }
}
