package com.telmerex.mobile.sdk.api.exception;

import com.telmerex.mobile.sdk.api.types.SdkStatus;
import com.telmerex.mobile.sdk.status.StatusImpl;

/**
 * The TELMEREX Sdk Exception represents an SDK API specific exception.
 *
 */
public class SdkException
   extends Exception
{
   /**
    * Holds the status passed to the constructor; the same status also forms the exception message
    * after the fixed prefix.
    */
   private SdkStatus mStatus;

   /**
    * Instantiates a new TELMEREX Mobile SDK exception.
    *
    * @param returnStatus
    *       the return status
    */
   public SdkException(StatusImpl returnStatus)
   {
      // Call constructor of parent Exception
      super("TELMEREX Mobile Sdk Exception: " + returnStatus);
      // Store return status
      this.mStatus = returnStatus;
   }
}
