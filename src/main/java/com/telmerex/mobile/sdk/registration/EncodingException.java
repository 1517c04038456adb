/*
 * Exception raised by the Base64 helpers in SdkUtils. It extends SdkBaseException directly, not
 * BaseSdkException, and takes a status and an optional cause.
 */
package com.telmerex.mobile.sdk.registration;

import com.telmerex.mobile.sdk.core.SdkBaseException;
import com.telmerex.mobile.sdk.core.SdkStatus2;

public class EncodingException extends SdkBaseException {
    public EncodingException(SdkStatus2 status) {
        super(status);
    }

    public EncodingException(SdkStatus2 status, Throwable cause) {
        super(status, cause);
    }
}
