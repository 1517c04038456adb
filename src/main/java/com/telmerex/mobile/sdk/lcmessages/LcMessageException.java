/*
 * Thrown by LcMessageHandler for a missing message id, a full queue or a failed database call; it
 * carries only an SdkStatus2.
 */
package com.telmerex.mobile.sdk.lcmessages;

import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.registration.BaseSdkException;

public class LcMessageException extends BaseSdkException {
    public LcMessageException(SdkStatus2 stackedStatus) {
        super(stackedStatus);
    }
}
