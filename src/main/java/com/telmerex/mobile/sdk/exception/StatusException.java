/*
 * Non-final checked exception that, like SdkException2, passes a status and optional cause to
 * SdkBaseException, but it can be subclassed.
 */
package com.telmerex.mobile.sdk.exception;

import com.telmerex.mobile.sdk.core.SdkBaseException;
import com.telmerex.mobile.sdk.core.SdkStatus2;

public class StatusException extends SdkBaseException {

    public StatusException(SdkStatus2 status){
        super(status);
    }
    public StatusException(SdkStatus2 status, Throwable e){
        super(status, e);
    }
}
