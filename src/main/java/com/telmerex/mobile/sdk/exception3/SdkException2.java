package com.telmerex.mobile.sdk.exception3;

import com.telmerex.mobile.sdk.core.SdkBaseException;
import com.telmerex.mobile.sdk.core.SdkStatus2;

/**
 * Default SDK exception that will be thrown if any error ocours.
 */
public class SdkException2 extends SdkBaseException {
    // ------ Constructor Region start -----
    /**
     * Constructor.
     *
     * @param sdkStatus field "sdkStatus" from type SdkStatus2: The DTO that contains all information
     *                  related to the happened state as well as description from error code and its
     *                  meaning.
     */
    public SdkException2(SdkStatus2 sdkStatus) {
        // The status passed here carries the error code and its description. This class adds no
        // fields, so callers read everything from that status.
        super(sdkStatus);
    }
    // ------ Constructor Region end -------
}
