/*
 * Checked exception carrying only a message; FileRequest maps it to INVALID_PARAMETER.
 */
package com.telmerex.mobile.sdk.util;

public final class SdkException2 extends Exception
{
  public SdkException2(String message)
  {
    super(message);
  }
}
