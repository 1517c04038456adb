/*
 * Base checked exception that carries an SdkStatus2, so callers can read the failure code through
 * getStatus.
 */
package com.telmerex.mobile.sdk.core;

public abstract class SdkBaseException extends Exception {

    private SdkStatus2 status;

    /**
     * No message or cause is set here, so getMessage returns null.
     */
    public SdkBaseException(SdkStatus2 status) {
         this.status = status;
    }
    public SdkBaseException(SdkStatus2 status, Throwable e){
        super(e);
        this.status = status;
    }

    public SdkStatus2 getStatus() {
    return status;
    }
}
