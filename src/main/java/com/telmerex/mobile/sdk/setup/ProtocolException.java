/*
 * SDK exception carrying an SdkStatus2, optionally with the underlying cause, through
 * BaseSdkException.
 */
package com.telmerex.mobile.sdk.setup;

import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.registration.BaseSdkException;

public class ProtocolException extends BaseSdkException {
  public ProtocolException(final SdkStatus2 status) {
    super(status);
  }

  public ProtocolException(final SdkStatus2 status, final Throwable cause) {
    super(status, cause);
  }
}
