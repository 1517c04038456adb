package com.telmerex.mobile.sdk.control;

import com.telmerex.mobile.sdk.model2.ResultCode;

/**
 * checked exception pairing a ResultCode with a message; writeTag1 uses GENERAL_ERROR for both a
 * full buffer and a failed write.
 */
public class ContextException extends Exception
{
  private ResultCode errorCode;

  public ContextException(ResultCode errorCode, String message)
  {
    super(message);
    this.errorCode = errorCode;
  }

  /**
   * Returns the ResultCode for the Exception
   *
   * @return the ResultCode for the Exception
   */
  public final ResultCode getErrorCode()
  {
    return errorCode;
  }
}
