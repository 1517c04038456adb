/*
 * Classifies a Retrofit response and keeps the shared content session token in step with it. A 401
 * clears the stored token and throws SessionExpiredException. A body that reports success with a
 * non-empty token replaces the stored token and yields true. Every other case returns false,
 * including a 500, a null body or an empty token.
 */
package com.ixdarex.android.apps.mobilevalethelper.service.api_calls;

import android.content.Context;

import com.ixdarex.android.apps.mobilevalethelper.ContentManager;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.BaseAPIResponse;
import com.ixdarex.android.apps.mobilevalethelper.exception.SessionExpiredException;
import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;

import retrofit2.Response;

public class ResponseHandler {
    private static final String TAG = "ResponseHandler";

    public static boolean checkResponse(Context context, Response response) throws SessionExpiredException {
        if (response.code() == 401) {
            ContentManager.resetContentSessionToken();
            throw new SessionExpiredException();
        } else if (response.code() != 500) {
            @SuppressWarnings("rawtypes") BaseAPIResponse baseResponse = (BaseAPIResponse) response.body();
            // The status is matched case-insensitively, so "SUCCESS" counts as well as "Success".
            if (baseResponse != null && baseResponse.status != null && baseResponse.status.equalsIgnoreCase("Success") && baseResponse.sessionToken != null && !baseResponse.sessionToken.isEmpty()) {
                ContentManager.setContentSessionToken(baseResponse.sessionToken);
                DebugLog.d(TAG, "Current sessionToken: " + baseResponse.sessionToken);
                return true;
            }
        }
        return false;
    }
}
