/*
 * Holds one backend call's outcome: parsed JSON body, error and raw response text.
 */
package com.telmerex.mobile.sdk.filter;

import org.json.JSONObject;

public class ApiResult
{
  public JSONObject body;
  public Exception  error;
  public String     rawResponse;
}
