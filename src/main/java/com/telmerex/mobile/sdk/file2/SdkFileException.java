package com.telmerex.mobile.sdk.file2;

import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.registration.BaseSdkException;

/**
 * The SdkFileException is thrown if the conversion of an SdkFile fails
 */
public class SdkFileException extends BaseSdkException
{

    /**
     * Carries the status that describes why the conversion failed.
     */
    public SdkFileException(final SdkStatus2 status)
    {
        super(status);
    }
}
