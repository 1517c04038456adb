/*
 * Logs a guest in by last name and room number, then loads that guest's profile, so a true result
 * means both steps worked. The login request carries the session token passed in. After a
 * successful login, the profile is fetched with the token held by ContentManager. If that throws
 * SessionExpiredException, it is fetched once more with the passed-in token. Other failures are
 * logged and return false; only a missing service triggers a GuestManager callback here.
 */
package com.ixdarex.android.apps.mobilevalethelper.service.api_calls;

import android.content.Context;

import com.google.gson.Gson;
import com.ixdarex.android.apps.mobilevalethelper.ContentManager;
import com.ixdarex.android.apps.mobilevalethelper.GuestManager;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiClient;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiInterface;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.LoginByRoomRequestDetails;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.LoginByRoomResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.LoginByRoomResponseDetails;
import com.ixdarex.android.apps.mobilevalethelper.exception.SessionExpiredException;
import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

/*
Login by Room Class
 */
public class LoginByRoomAPICall {

    private static final String TAG  = "LoginByRoomAPICall";

    /**
     * Returns the result of runGetGuestProfile after a successful login, and false otherwise. The
     * network call is synchronous.
     */
    public static boolean runLoginByRoom(final Context ct, ApiInterface apiService, final String sessionToken, final String lastname, final String roomNumber) throws SessionExpiredException {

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
            return false;
        }

        // The request is filled from the three arguments as given, with no checks for null or
        // empty values.
        final LoginByRoomRequestDetails loginByRoomRequestDetails = new LoginByRoomRequestDetails();
        loginByRoomRequestDetails.lastName = lastname;
        loginByRoomRequestDetails.roomNumber = roomNumber;
        loginByRoomRequestDetails.sessionToken = sessionToken;

        Response<LoginByRoomResponse> response;
        try {
            DebugLog.d(TAG, "runLoginByRoom");
            response = apiService.doLoginByRoom(GuestManager.getEnvPath(), loginByRoomRequestDetails).execute();

            if(ResponseHandler.checkResponse(ct, response)) {

                LoginByRoomResponse output = response.body();

                if (output != null && output.responses != null && output.responses.size() > 0 && output.responses.get(0) != null) {
                    if(output.responses.get(0).loginGuestByRoom != null && output.responses.get(0).loginGuestByRoom.succeeded) {
                        try {
                            // ContentManager's stored token is tried first. A false result from
                            // the profile call, such as a reservation mismatch, becomes this
                            // method's result.
                            return GuestProfileAPICalls.runGetGuestProfile(ct, apiService, ContentManager.getContentSessionToken());
                        } catch (SessionExpiredException e) {
                            e.printStackTrace();
                            // A second SessionExpiredException from this retry is not caught and
                            // reaches the caller.
                            return GuestProfileAPICalls.runGetGuestProfile(ct, apiService, sessionToken);
                        }
                    }
                }
            }
            else {
                // The error body is parsed only to log the response and its areaError. No callback
                // fires, and the method returns false below.
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    try {
                        Gson gson = new Gson();
                        LoginByRoomResponse BaseResponse = gson.fromJson(errorBody.string(), LoginByRoomResponse.class);
                        if (BaseResponse != null) {
                            DebugLog.e(TAG, "runLoginByRoom error" + BaseResponse.toString());
                        }
                        if (BaseResponse != null){
                            if (BaseResponse.responses != null && BaseResponse.responses.size() > 0 && BaseResponse.responses.get(0) != null) {
                                LoginByRoomResponseDetails responseDetails = BaseResponse.responses.get(0);
                                if (responseDetails.loginGuestByRoom != null && !responseDetails.loginGuestByRoom.succeeded){
                                    DebugLog.e(TAG, "runLoginByRoom error: " + responseDetails.loginGuestByRoom.areaError);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached for HTTP errors, IOExceptions and login bodies that are missing parts or report
        // succeeded as false.
        DebugLog.d(TAG, "runLoginByRoom unknown error");
        return false;
    }
}
