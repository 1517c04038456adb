/*
 * Establishes a content session, returns whether it succeeded and reports failures through
 * GuestManager callbacks. Nothing is sent without an app token. In GV mode it first tries a
 * session using the asset key stored from device registration, which also decides check-in versus
 * check-out; it falls back to a plain session and treats failure there as revoked pairing.
 * Otherwise it opens a plain session and, for a stored user, logs in by room and loads the guest
 * profile. Session tokens pass between steps through ContentManager, which ResponseHandler updates
 * on each accepted response.
 */
package com.ixdarex.android.apps.mobilevalethelper.service.api_calls;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixdarex.android.apps.mobilevalethelper.ContentManager;
import com.ixdarex.android.apps.mobilevalethelper.GuestManager;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiClient;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiInterface;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.SessionInitialiseRequestDetails;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.RegisterAssetResponseDetailsAssetContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.SessionInitialiseResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.SessionInitialiseResponseDetails;
import com.ixdarex.android.apps.mobilevalethelper.exception.SessionExpiredException;
import com.ixdarex.android.apps.mobilevalethelper.object.User;
import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SessionInitialise {
    private static final String TAG = "SessionInitialise";

    public static boolean initializeSession(Context context, ApiInterface apiInterface, String propertyCode, String languageCode) {
        boolean isSuccess = false;
        // TextUtils.isEmpty treats null and the empty string alike, so both stop the method here
        // without a network call.
        if (TextUtils.isEmpty(ContentManager.getAppToken())) {
            GuestManager.onAppTokenMissing();
            return false;
        }

        // The asset-key attempt runs only when a stored registration has a key. A false result
        // from it, including a failed server call, falls through to the plain session.
        if (GuestManager.isGV()) {
            RegisterAssetResponseDetailsAssetContent assetDetail = ContentManager.getAssetRegistration();

            String assetKey;
            if (assetDetail != null && assetDetail.assetKey != null) {
                assetKey = assetDetail.assetKey;

                isSuccess = runSessionInitialiseByAssetKey(context, apiInterface, assetKey, propertyCode, languageCode);
                if (isSuccess) {
                    return true;
                }
            }

            isSuccess = runSessionInitialise(context, apiInterface, propertyCode, languageCode);
            if (isSuccess) {
                return true;
            } else {
                // Reached only when the plain session also fails. Null is passed as the reason,
                // unlike the asset-key path, which passes the server's error text.
                GuestManager.onDevicePairingRevoked(null);
            }
        } else {
            isSuccess = runSessionInitialise(context, apiInterface, propertyCode, languageCode);
            if (isSuccess) {
                User user = GuestManager.getUser();
                // With no stored user, the plain session alone decides the result. A user missing
                // a last name or room number yields false even though a session was opened.
                if (user != null) {
                    String lastName = user.lastName;
                    String roomNumber = user.roomNumber;
                    if (!TextUtils.isEmpty(lastName) && !TextUtils.isEmpty(roomNumber)) {
                        try {
                            // The session token is read from ContentManager separately for each
                            // call, so the profile request uses whatever token is stored after the
                            // login response.
                            isSuccess = LoginByRoomAPICall.runLoginByRoom(context, apiInterface, ContentManager.getContentSessionToken(), lastName, roomNumber);
                            if (isSuccess) {
                                isSuccess = GuestProfileAPICalls.runGetGuestProfile(context, apiInterface, ContentManager.getContentSessionToken());
                            }
                        } catch (SessionExpiredException e) {
                            e.printStackTrace();
                            isSuccess = false;
                        }
                    } else {
                        isSuccess = false;
                    }
                }
            }
        }

        return isSuccess;
    }

    private static boolean runSessionInitialise(Context context, ApiInterface apiInterface, String propertyCode, String languageCode) {
        if (apiInterface == null) {
            if (ApiClient.getClient() != null) {
                apiInterface = ApiClient.getClient().create(ApiInterface.class);
            }
        }

        if (apiInterface == null) {
            GuestManager.onConnectionFailed();
            return false;
        }

        SessionInitialiseRequestDetails data = new SessionInitialiseRequestDetails();
        data.interfaceToken = ContentManager.getAppToken();
        data.propertyCode = propertyCode;
        data.languageCode = languageCode;
        // The app token is read again here, and a null token stops the request before any network
        // call.
        if (data.interfaceToken == null) {
            GuestManager.onAppTokenMissing();
            return false;
        }

        DebugLog.d(TAG, "runSessionInitialise propertyCode: " + propertyCode + " data: " + data.toString());

        String errorResponse = "Error";
        try {
            Call<SessionInitialiseResponse> call = apiInterface.initializeSession(GuestManager.getEnvPath(), data);
            // clone() executes a fresh copy of the Call and leaves the original unexecuted;
            // execute() blocks until the response arrives.
            Response<SessionInitialiseResponse> response = call.clone().execute();
            // Success here means only that ResponseHandler accepted the body and stored its
            // session token; the body is not otherwise inspected.
            if (ResponseHandler.checkResponse(context, response)) {
                return true;
            } else {
                if (response.errorBody() != null) {
                    errorResponse = response.errorBody().string();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorResponse = e.getMessage();
        }

        DebugLog.e(TAG, "runSessionInitialise response.errorBody(): " + errorResponse);
        // The detailed error text goes only to the log; the callback always receives the fixed
        // string "Error".
        GuestManager.onSessionInitializationError("Error");

        return false;
    }

    private static boolean runSessionInitialiseByAssetKey(Context context, ApiInterface apiInterface, String assetKey, String propertyCode, String languageCode) {
        if (apiInterface == null) {
            Retrofit client = ApiClient.getClient();
            if (client != null) {
                apiInterface = client.create(ApiInterface.class);
            }
        }

        if (apiInterface == null) {
            GuestManager.onConnectionFailed();
            return false;
        }

        DebugLog.d(TAG, "runInitializeSessionByAssetKey");

        try {
            SessionInitialiseRequestDetails data = new SessionInitialiseRequestDetails();
            data.interfaceToken = ContentManager.getAppToken();
            data.assetKey = assetKey;
            data.propertyCode = propertyCode;
            data.languageCode = languageCode;

            Call<SessionInitialiseResponse> call = apiInterface.initialiseByAsset(GuestManager.getEnvPath(), data);
            Response<SessionInitialiseResponse> response = call.clone().execute();
            if (ResponseHandler.checkResponse(context, response)) {
                SessionInitialiseResponse sessionInitialiseResponse = response.body();
                if (sessionInitialiseResponse != null && sessionInitialiseResponse.responses != null && sessionInitialiseResponse.responses.size() > 0) {
                    boolean isSessionInitialised = false;
                    boolean isRoomOccupied = false;
                    // Both flags are gathered across all entries, so the order of entries does not
                    // matter. An entry whose initialiseSession succeeded is not checked for a
                    // by-asset result.
                    for (SessionInitialiseResponseDetails responseDetails : sessionInitialiseResponse.responses) {
                        if (responseDetails != null) {
                            if (responseDetails.initialiseSession != null && responseDetails.initialiseSession.succeeded) {
                                isSessionInitialised = true;
                                continue;
                            }
                            if (responseDetails.initialiseSessionByAsset != null && responseDetails.initialiseSessionByAsset.succeeded) {
                                // Each later succeeding initialiseSessionByAsset entry overwrites
                                // isRoomOccupied, so the last such entry decides it.
                                isRoomOccupied = responseDetails.initialiseSessionByAsset.content != null && responseDetails.initialiseSessionByAsset.content.roomStatus != null && responseDetails.initialiseSessionByAsset.content.roomStatus.equals("RoomIsOccupied");
                            }
                        }
                    }

                    // The profile call runs only when both flags are true, because of
                    // short-circuit evaluation. Any false, including a failed profile load,
                    // reports check-out, yet the method still returns true because a session
                    // exists.
                    if (isSessionInitialised && isRoomOccupied && GuestProfileAPICalls.runGetGuestProfile(context, apiInterface, ContentManager.getContentSessionToken())) {
                        GuestManager.onGuestCheckedInSuccess();
                    } else {
                        GuestManager.onGuestCheckedOut();
                    }

                    return true;
                }
            } else {
                // On rejection, the error body is parsed as the same response type to find the
                // by-asset area error. Only the exact text "Invalid asset key" revokes pairing,
                // and every rejection returns false so the caller falls back to a plain session.
                Gson gson = new Gson();
                SessionInitialiseResponse errorObject = null;
                try {
                    errorObject = gson.fromJson(response.errorBody().string(), SessionInitialiseResponse.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (errorObject != null && errorObject.responses != null) {
                    // Only the first entry of the parsed error is examined.
                    if (errorObject.responses.get(0) != null && errorObject.responses.get(0).initialiseSessionByAsset != null) {
                        if (!errorObject.responses.get(0).initialiseSessionByAsset.succeeded) {
                            if (errorObject.responses.get(0).initialiseSessionByAsset.areaError != null) {
                                String initialiseByAssetError = errorObject.responses.get(0).initialiseSessionByAsset.areaError;
                                DebugLog.e(TAG, "runInitializeSessionByAsseteKey response.errorBody(): " + initialiseByAssetError);
                                if (initialiseByAssetError.equals("Invalid asset key")) {
                                    GuestManager.onDevicePairingRevoked(initialiseByAssetError);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // This broad catch covers I/O errors, parsing errors and a SessionExpiredException
            // from a 401; each ends in false without any callback.
            e.printStackTrace();
        }

        return false;
    }
}
