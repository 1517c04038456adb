package com.telmerex.mobile.sdk.storage3;

import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.registration.BaseSdkException;

/**
 * Class extending the BaseSdkException class holding specific information about an Exception occurred during data store related actions.
 */
public class DataStoreException extends BaseSdkException
{

    /**
     * @see BaseSdkException#BaseSdkException(SdkStatus2)
     *      Constructor, calls super Exception with specific error status code.
     */
    public DataStoreException( SdkStatus2 status ) {
        // Only the SdkStatus2 is passed on. No message or cause is attached here.
        super( status );
    }

}
