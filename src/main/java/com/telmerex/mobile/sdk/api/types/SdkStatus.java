package com.telmerex.mobile.sdk.api.types;

/**
 * Result status of an SDK operation, as passed to the event listeners and held by SdkException.
 */
public interface SdkStatus
{
   /**
    * @return true when the operation succeeded
    */
   boolean isOk();
}
