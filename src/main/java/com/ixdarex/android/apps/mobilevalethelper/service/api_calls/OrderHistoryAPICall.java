/*
 * Downloads the guest's order history, stores it through ContentManager and reports the outcome to
 * GuestManager. ConversationsAPICalls calls it when a conversation names an order that is not
 * stored yet. The request runs synchronously on the caller's thread.
 */
package com.ixdarex.android.apps.mobilevalethelper.service.api_calls;

import android.content.Context;

import com.ixdarex.android.apps.mobilevalethelper.ContentManager;
import com.ixdarex.android.apps.mobilevalethelper.GuestManager;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiClient;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiInterface;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.OrderHistoryResponse;
import com.ixdarex.android.apps.mobilevalethelper.exception.SessionExpiredException;
import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

/*
Order history API class
 */
public class OrderHistoryAPICall {

    private final static String TAG = "OrderHistoryAPICall";

    /**
     * Each path that returns normally fires exactly one GuestManager callback: onConnectionFailed,
     * onGuestOrderHistorySuccess or onGuestOrderHistoryFailed.
     */
    public static void getOrderHistory(Context ct, ApiInterface apiService, String sessionToken) throws SessionExpiredException {

        if(apiService == null)
        {
            Retrofit client = ApiClient.getClient();
            if(client != null)
            {
                apiService = client.create(ApiInterface.class);
            }
        }
        if(apiService == null)
        {
            GuestManager.onConnectionFailed();
            return;
        }

        Response<OrderHistoryResponse> response;
        try {
            response = apiService.getOrderHistory(GuestManager.getEnvPath(), sessionToken).execute();
            DebugLog.d(TAG, "getOrderHistory "+"(" + response.code() + ")");

            if(ResponseHandler.checkResponse(ct, response)) {
                OrderHistoryResponse output = response.body();

                if (output != null && output.responses != null && output.responses.size() > 0 && output.responses.get(0) != null) {
                    if(output.responses.get(0).getOrders != null)
                    {
                        if(output.responses.get(0).getOrders.succeeded)
                        {
                            if(output.responses.get(0).getOrders.content != null)
                            {

                                // Content is saved before the success callback, so listeners can
                                // read the new history from ContentManager.
                                ContentManager.saveGuestOrderHistory(output.responses.get(0).getOrders.content);
                                GuestManager.onGuestOrderHistorySuccess();
                                return;
                            }
                        }
                    }
                }
            }
            else
            {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    try {
                        // The raw error body text is passed as the failure message without
                        // parsing.
                        GuestManager.onGuestOrderHistoryFailed(errorBody.string());
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The generic failure covers an IOException, a body with missing parts, a false succeeded
        // flag, and an error body that is absent or unreadable.
        GuestManager.onGuestOrderHistoryFailed("GetGuestProfile Error");
    }

}
