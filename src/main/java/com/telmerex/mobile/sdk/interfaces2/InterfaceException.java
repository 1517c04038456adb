/*
 * Thrown by InterfaceManager when the controller's activate or deactivate call fails; it carries
 * only an SdkStatus2.
 */
package com.telmerex.mobile.sdk.interfaces2;

import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.registration.BaseSdkException;

public class InterfaceException extends BaseSdkException {
    public InterfaceException(SdkStatus2 stackedStatus) {
        super(stackedStatus);
    }
}
