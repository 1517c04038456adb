/*
 * Carries an SdkStatus2 so each registry failure keeps the error code of its cause.
 */
package com.telmerex.mobile.sdk.files;

import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.registration.BaseSdkException;

public class RegistryException extends BaseSdkException {
    
    public RegistryException(final SdkStatus2 sdkStatus2) {
        super(sdkStatus2);
    }
}
