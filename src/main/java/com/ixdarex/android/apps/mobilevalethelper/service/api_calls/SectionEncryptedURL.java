/*
 * Fetches the encrypted URL for one section with a blocking Retrofit call and reports the outcome
 * through GuestManager callbacks instead of a return value. When no ApiInterface is passed, one is
 * built from ApiClient's Retrofit client; if that also fails, only the connection-failed callback
 * fires. A recognised success passes the first response entry's URL to
 * onSectionEncryptedURLReceived, and every other path, including I/O errors, ends in
 * onSectionEncryptedURLFailed. A 401 escapes as SessionExpiredException after ResponseHandler
 * clears the session token.
 */
package com.ixdarex.android.apps.mobilevalethelper.service.api_calls;

import android.content.Context;

import com.ixdarex.android.apps.mobilevalethelper.GuestManager;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiClient;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiInterface;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.EncryptedURLResponse;
import com.ixdarex.android.apps.mobilevalethelper.exception.SessionExpiredException;
import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SectionEncryptedURL {
    private static final String TAG = "SectionEncryptedURL";

    public static void getSectionEncryptedURL(Context context, ApiInterface apiInterface, String sessionToken, String sectionUUID) throws SessionExpiredException {
        if (apiInterface == null) {
            Retrofit client = ApiClient.getClient();
            if (client != null) {
                apiInterface = client.create(ApiInterface.class);
            }
        }

        if (apiInterface == null) {
            GuestManager.onConnectionFailed();
            return;
        }

        DebugLog.d(TAG, "getSectionEncryptedURL");

        try {
            Call<EncryptedURLResponse> call = apiInterface.getSectionEncryptedURL(GuestManager.getEnvPath(), sessionToken, sectionUUID);
            // execute() runs synchronously and blocks the calling thread until a response arrives
            // or an IOException is thrown.
            Response<EncryptedURLResponse> response = call.execute();
            DebugLog.d(TAG, "getSectionEncryptedURL (" + response.code() + ") " + sectionUUID);
            if (ResponseHandler.checkResponse(context, response)) {
                EncryptedURLResponse data = response.body();
                // Only the first element of responses is read, and each link of the chain is
                // null-checked; any gap falls through to the failure callback at the end.
                if (data != null && data.responses != null && data.responses.size() > 0 && data.responses.get(0) != null &&
                        data.responses.get(0).getEncryptedUrl != null && data.responses.get(0).getEncryptedUrl.content != null &&
                        data.responses.get(0).getEncryptedUrl.content.encryptedUrl != null) {
                    GuestManager.onSectionEncryptedURLReceived(data.responses.get(0).getEncryptedUrl.content.encryptedUrl);
                    return;
                }
            } else if (response.errorBody() != null) {
                // The error body's text is only logged, and control still reaches the generic
                // failure callback below.
                String errorResponse = response.errorBody().string();
                if (errorResponse != null) {
                    DebugLog.d(TAG, "errorResponse: " + errorResponse);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        DebugLog.e(TAG, "getSectionEncryptedURL response.errorBody(): Error");
        GuestManager.onSectionEncryptedURLFailed("Error");
    }
}
