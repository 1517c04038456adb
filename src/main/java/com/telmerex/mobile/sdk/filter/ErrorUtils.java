/*
 * Static helpers that build SdkException2 and SdkStatus2 values from result codes, other
 * exceptions or any throwable, plus one that nests a JSON object under a single key. fromThrowable
 * classifies foreign throwables by their class name, while backendError and fromException always
 * use BACKEND_ERROR. The class is abstract and holds no state.
 */
package com.telmerex.mobile.sdk.filter;

import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.core.StatusDetail;
import com.telmerex.mobile.sdk.exception.SdkException2;
import com.telmerex.mobile.sdk.model.ResultCode;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ErrorUtils
{
  /**
   * Takes the core package's SdkException2, a different class from the imported one, copies its
   * status and keeps it as the cause.
   */
  public static SdkException2 wrapError(final com.telmerex.mobile.sdk.core.SdkException2 ex)
  {
    return new SdkException2(ex.getStatus(), ex);
  }

  public static SdkException2 backendError(final ResultCode resultCode, final String msg)
  {
    return new SdkException2(new SdkStatus2(SdkStatus2.StatusCode.BACKEND_ERROR,
                                            new StatusDetail(resultCode.getCode(), msg)));
  }

  /**
   * Reports any exception as GENERAL_ERROR with its localized message and keeps it as the cause; a
   * null ex throws NullPointerException.
   */
  public static SdkException2 fromException(final Exception ex)
  {
    return new SdkException2(new SdkStatus2(SdkStatus2.StatusCode.BACKEND_ERROR,
                                            new StatusDetail(ResultCode.GENERAL_ERROR.getCode(),
                                                             ex.getLocalizedMessage())), ex);
  }

  /**
   * An SdkException2 keeps its own detail but takes the given statusCode. Other throwables are
   * matched by class name, case-insensitive, in order: SSL, then timeout, then any "net". For
   * example, javax.net.ssl.SSLHandshakeException gives HTTP_SSL_PROBLEM,
   * java.net.SocketTimeoutException gives HTTP_TIMEOUT, java.net.ConnectException gives
   * HTTP_NETWORK_PROBLEM, and java.io.IOException gives GENERAL_ERROR.
   */
  public static SdkStatus2 fromThrowable(final SdkStatus2.StatusCode statusCode, final Throwable ex) {
    StatusDetail statusDetail;
    if(ex instanceof SdkException2) {
      statusDetail = ((SdkException2)ex).getStatus().detail;
    } else {
      final String className = ex.getClass().getName();
      if(className.matches("(?i).*net.*ssl.*")) {
        statusDetail = new StatusDetail(ResultCode.HTTP_SSL_PROBLEM.getCode(), ex.getLocalizedMessage());
      } else if(className.matches("(?i).*net.*timeout.*")) {
        statusDetail = new StatusDetail(ResultCode.HTTP_TIMEOUT.getCode(), ex.getLocalizedMessage());
      } else if(className.matches("(?i).*net.*")) {
        statusDetail = new StatusDetail(ResultCode.HTTP_NETWORK_PROBLEM.getCode(), ex.getLocalizedMessage());
      } else {
        statusDetail = new StatusDetail(ResultCode.GENERAL_ERROR.getCode(), ex.getLocalizedMessage());
      }
    }
    return new SdkStatus2(statusCode, statusDetail);
  }

  /**
   * Wraps the object into a new object under the given name. */
  public static JSONObject wrapInObject(final String name, final JSONObject object) throws JSONException {
    // Example: name "x" and {"a":1} give {"x":{"a":1}}.
    if(name == null || name.length() == 0) {
      throw new JSONException("Name must not be empty or null");
    }
    final JSONObject jsonObject = new JSONObject();
    jsonObject.put(name, object);
    return jsonObject;
  }
}
