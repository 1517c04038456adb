/*
 * Checked exception that carries a ResultCode status plus a detail text, and the one-argument
 * constructor uses an empty detail; InterfaceService reports its failures in this form.
 */
package com.telmerex.mobile.sdk.control;

import com.telmerex.mobile.sdk.model2.ResultCode;

public class InterfaceException extends Exception {
    private String message;
    private ResultCode status;

    public InterfaceException(ResultCode status, String msg) {
        super(msg);
        this.status = status;
        this.message = msg;
    }

    public InterfaceException(ResultCode status) {
        super("");
        this.status = status;
        this.message = "";
    }

    public final String getDetail() {
        return this.message;
    }

    public final ResultCode getStatus() {
        return this.status;
    }
}
