package com.telmerex.mobile.sdk.response;

import com.telmerex.mobile.sdk.filter.ApiResult;

/**
 * Receives the result of one backend call made through HttpClient2.
 */
public interface ResponseListener {
  void onResponse(ApiResult result);
}
