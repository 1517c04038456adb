package com.telmerex.mobile.sdk.deviceinfo;

import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.registration.BaseSdkException;

/**
 * Thrown by DeviceInfoManager; the SdkStatus2 passed in is what getCode later returns.
 */
public class DeviceInfoException extends BaseSdkException {

    /**
     * Constructs the exception with a status object describing the cause of an error.
     *
     * @param sdkStatus status describing the cause of the error
     */
    public DeviceInfoException(SdkStatus2 sdkStatus) {
        super(sdkStatus);
    }
}
