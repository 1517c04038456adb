/*
 * Fetches the guest's profile and checks that it belongs to the same reservation as the current
 * user. It then stores it both as profile content and as the current User. The method returns true
 * only when the profile was saved, and LoginByRoomAPICall returns that result as its own. HTTP
 * error responses return false with only a log entry. IOExceptions and unexpected success bodies
 * go through GuestManager.onConnectionFailed.
 */
package com.ixdarex.android.apps.mobilevalethelper.service.api_calls;

import android.content.Context;

import com.google.gson.Gson;
import com.ixdarex.android.apps.mobilevalethelper.ContentManager;
import com.ixdarex.android.apps.mobilevalethelper.GuestManager;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiClient;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiInterface;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.GuestProfileResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.GuestProfileResponseDetails;
import com.ixdarex.android.apps.mobilevalethelper.exception.SessionExpiredException;
import com.ixdarex.android.apps.mobilevalethelper.object.User;
import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

/*
Guest Profile API class
 */
public class GuestProfileAPICalls {

    private static final String TAG = "GuestProfileAPICalls";

    /**
     * The request runs synchronously with execute(), so the calling thread blocks until a response
     * arrives or an IOException is thrown.
     */
    public static boolean runGetGuestProfile(Context ct, ApiInterface apiService, String sessionToken) throws SessionExpiredException {

        if(apiService == null)
        {
            Retrofit client = ApiClient.getClient();
            if(client != null)
            {
                apiService = client.create(ApiInterface.class);
            }
        }
        // With no Retrofit client no request is possible, so this returns false after the
        // connection callback.
        if(apiService == null)
        {
            GuestManager.onConnectionFailed();
            return false;
        }

        Response<GuestProfileResponse> response;
        try {

            response = apiService.getGuestProfile(GuestManager.getEnvPath(), sessionToken).execute();

            DebugLog.d(TAG, "runGetGuestProfile "+"(" + response.code() + ")");

            if(ResponseHandler.checkResponse(ct, response)) {
                GuestProfileResponse output = response.body();

                if (output != null && output.responses != null && output.responses.size() > 0 && output.responses.get(0) != null) {
                    if(output.responses.get(0).getGuestProfile != null)
                    {
                        if(output.responses.get(0).getGuestProfile.succeeded)
                        {
                            if(output.responses.get(0).getGuestProfile.content != null)
                            {
                                // Check reservation number
                                if(output.responses.get(0).getGuestProfile.content.reservationNumber != null && GuestManager.getUser() != null && GuestManager.getUser().reservationNumber != null && !GuestManager.getUser().reservationNumber.equals(output.responses.get(0).getGuestProfile.content.reservationNumber))
                                {
                                    // A mismatch is rejected only when both the response and the
                                    // current user carry a reservation number. Example: the stored
                                    // user has R1 and the response has R2, so false is returned
                                    // with nothing saved and no callback. If either side is null,
                                    // the profile is accepted.
                                    return false;
                                }

                                // The raw profile content is stored first. Then a new User is
                                // built from five of its fields and made current. saveUser
                                // persists the object returned by getUser, so setUser must come
                                // first.
                                ContentManager.insertGuestProfile(output.responses.get(0).getGuestProfile.content);
                                GuestManager.setUser(new User(
                                        output.responses.get(0).getGuestProfile.content.title,
                                        output.responses.get(0).getGuestProfile.content.firstName,
                                        output.responses.get(0).getGuestProfile.content.lastName,
                                        output.responses.get(0).getGuestProfile.content.roomNumber,
                                        output.responses.get(0).getGuestProfile.content.languageCode
                                ));
                                ContentManager.saveUser(GuestManager.getUser());
                                return true;
                            }
                        }
                    }
                }
            }
            else {

                // On the HTTP error path the error body is parsed only for logging and the
                // areaError switch. This path always ends in a false return without
                // onConnectionFailed.
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    try {
                        Gson gson = new Gson();
                        GuestProfileResponse BaseResponse = gson.fromJson(errorBody.string(), GuestProfileResponse.class);
                        if (BaseResponse != null) {
                            DebugLog.e(TAG, "runGetGuestProfile error"+ BaseResponse.toString());

                            if (BaseResponse != null){
                                if (BaseResponse.responses != null && BaseResponse.responses.size() > 0 && BaseResponse.responses.get(0) != null) {
                                    GuestProfileResponseDetails responseDetails = BaseResponse.responses.get(0);
                                    if (responseDetails.getGuestProfile != null && !responseDetails.getGuestProfile.succeeded){
                                        String areaError = responseDetails.getGuestProfile.areaError;
                                        if(areaError != null)
                                        {
                                            switch(areaError)
                                            {
                                                case "GuestNotCheckedIn": {
                                                    // Guest Not Checked In
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached after an IOException, or after a successful HTTP response whose body is missing
        // parts or reports succeeded as false.
        GuestManager.onConnectionFailed();
        return false;
    }
}
