/*
 * Final checked exception that only forwards its status and optional cause to SdkBaseException.
 */
package com.telmerex.mobile.sdk.core;

public final class SdkException2 extends SdkBaseException {

      public SdkException2(SdkStatus2 status){
         super(status);
      }
      public SdkException2(SdkStatus2 status, Throwable e){  super(status, e);  }
}
