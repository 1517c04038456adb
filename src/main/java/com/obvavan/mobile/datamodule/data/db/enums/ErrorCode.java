/*
 * Names server and client error conditions and turns a raw error string into one of them, with
 * UNKNOWN as the catch-all.
 */
package com.obvavan.mobile.datamodule.data.db.enums;

import android.text.TextUtils;

public enum ErrorCode {
    EMAIL_PHONE_ALREADY_USED,
    ACCOUNT_IN_USE,
    CHECK_IN_REQUEST_IN_PROCESS,
    PROCESSED,
    INVALID_MOBILE_ACCESS_TOKEN,
    NO_ACCOUNT_FOUND_WITH_EMAIL_ADDRESS,
    NO_ACCOUNT_FOUND_WITH_PHONE_NUMBER,
    NO_INTERNET,
    UNKNOWN,
    IMAGE_UPLOAD_FAIL;


    /**
     * A null or empty type skips the loop. Otherwise the match is exact and case-sensitive on the
     * constant name, and any miss gives UNKNOWN.
     */
    public static ErrorCode fromType(String type) {
        if (!TextUtils.isEmpty(type)) {
            for (ErrorCode errorCode : values()) {
                if (errorCode.name().equals(type)) {
                    return errorCode;
                }
            }
        }
        return UNKNOWN;
    }
}
