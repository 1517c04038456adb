/*
 * Abstract exception base for the registration package that passes an SdkStatus2, with or without
 * a cause, straight to SdkBaseException.
 */
package com.telmerex.mobile.sdk.registration;

import com.telmerex.mobile.sdk.core.SdkBaseException;
import com.telmerex.mobile.sdk.core.SdkStatus2;

public abstract class BaseSdkException extends SdkBaseException {
    public BaseSdkException(SdkStatus2 status) {
        super(status);
    }

    public BaseSdkException(SdkStatus2 status, Throwable cause) {
        super(status, cause);
    }
}
