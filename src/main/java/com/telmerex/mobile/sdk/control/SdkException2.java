/*
 * Checked exception for LC operations that carries an OperationStatus and a message, with
 * describeStatus giving fixed English text for each status.
 */
package com.telmerex.mobile.sdk.control;

import com.telmerex.mobile.sdk.M.ByteUtil;

public class SdkException2 extends Exception {
    private String message;
    private OperationStatus status;

    public SdkException2(OperationStatus status, String msg) {
        super(msg);
        this.status = status;
        this.message = msg;
    }

    /**
     * Builds the message by decoding the raw bytes with ByteUtil; if decoding throws, the message
     * becomes that error's text and the given status is replaced by GENERAL_ERROR.
     */
    public SdkException2(OperationStatus status, byte[] error_raw) {
        super("");
        try {
            this.message = ByteUtil.bytesToString(error_raw);
        } catch (Exception e) {
            this.message = e.getLocalizedMessage();
            status = OperationStatus.GENERAL_ERROR;
        }
        this.status = status;
    }

    /**
     * GENERAL_ERROR has no case of its own and, like any status without a case, falls to the
     * default text General Error.
     */
    public static String describeStatus(OperationStatus status) {
        switch (status) {
            case SUCCESS:
                return "Success";
            case UNKNOWN_OPERATION:
                return "Unknown Operation";
            case WRONG_API_VERSION:
                return "Wrong API version";
            case INVALID_PARAMETER:
                return "Invalid Parameter";
            case FILE_NOT_FOUND:
                return "File not found";
            case FILE_LOCKED_FOR_WRITING:
                return "File locked for writing";
            case FILE_SAVE_ERROR:
                return "Error while saving file data";
            case FILE_WRONG_PRECONDITION:
                return "Wrong Precondition";
            case INVALID_MAIN_OR_SUBFILE_USAGE:
                return "Invalid main- or subfile usage";
            default:
                return "General Error";
        }
    }

    public final String getDetail() {
        return this.message;
    }

    public final OperationStatus getStatus() {
        return this.status;
    }

    /**
     * The text comes from the status alone, not from the message.
     */
    public final String getDescription() {
        return describeStatus(this.status);
    }
}
