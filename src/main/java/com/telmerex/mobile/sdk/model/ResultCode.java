/*
 * Gives each outcome a numeric code through getCode; codes are grouped in tens, with 0 for OK and
 * the 30s for HTTP problems.
 */
package com.telmerex.mobile.sdk.model;

public enum ResultCode {
    OK(0),

    GENERAL_ERROR(1),

    INVALID_BACKEND_PARAMETERS(10),

    UNKNOWN_OPERATION(20),

    INVALID_RESPONSE(21),

    HTTP_NETWORK_PROBLEM(30),

    HTTP_TIMEOUT(31),

    HTTP_SSL_PROBLEM(32),

    HTTP_SSL_PINNING(33);


    private int code;

    private ResultCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
