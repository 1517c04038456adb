/*
 * Exception type ByteCodec throws, carrying the SdkStatus2 it builds for each failure.
 */
package com.telmerex.mobile.sdk.setup;

import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.registration.BaseSdkException;

public class SerializationException extends BaseSdkException {
  public SerializationException(final SdkStatus2 status) {
    super(status);
  }
}
