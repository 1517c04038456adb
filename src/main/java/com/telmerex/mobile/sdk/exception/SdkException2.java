package com.telmerex.mobile.sdk.exception;

import com.telmerex.mobile.sdk.core.SdkBaseException;
import com.telmerex.mobile.sdk.core.SdkStatus2;

/**
 * Represents a general exception that gets thrown from the SDK interface. Essentially,
 * the status code shall provide all necessary information to identify the problem.
 */
public final class SdkException2 extends SdkBaseException {

    /**
     * Constructor
     * @param status status describing the problem
     */
    public SdkException2(final SdkStatus2 status) {
        // The status is the whole payload of this exception, so it must describe the problem on
        // its own.
        super(status);
    }

    /**
     * Constructor
     * @param status status describing the problem
     * @param cause cause for this exception
     */
    public SdkException2(final SdkStatus2 status, final Throwable cause) {
        // The cause is kept beside the status. It adds detail but does not change how the status
        // is read.
        super(status, cause);
    }
}
