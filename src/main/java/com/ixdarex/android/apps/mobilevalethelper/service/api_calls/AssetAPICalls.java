/*
 * Pairs the device, as an asset, with a room by calling the register-asset endpoint synchronously
 * with a session token, asset id, room number and management PIN. A successful and fully filled
 * response is stored in ContentManager; NonGuestApiIntentService later reads its asset key to
 * start GV sessions. GuestManager is then told of success with the room number. Other outcomes
 * report a pairing failure with a message, and SessionExpiredException is rethrown so the caller
 * can renew the session and retry.
 */
package com.ixdarex.android.apps.mobilevalethelper.service.api_calls;

import android.content.Context;

import com.ixdarex.android.apps.mobilevalethelper.ContentManager;
import com.ixdarex.android.apps.mobilevalethelper.GuestManager;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiClient;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiInterface;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.AssetRegistrationRequestDetails;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.AssetRegistrationRequestDetailsAsset;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.RegisterAssetResponse;
import com.ixdarex.android.apps.mobilevalethelper.exception.SessionExpiredException;
import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AssetAPICalls {

    private static final String TAG = "AssetAPICalls";

    /**
     * Calls the register asset API with the given parameters.
     */
    public static void runPairAssetToRoom(Context context, ApiInterface apiService, String sessionToken, String mClientId, String roomNumber, String assetId, String assetManagementPin)
            throws SessionExpiredException {

        // If the caller passed no client, one is built from ApiClient's Retrofit instance. If that
        // is also null, a connection failure is reported and the method returns without a pairing
        // callback.
        if (apiService == null) {
            Retrofit retrofit = ApiClient.getClient();
            if (retrofit != null) {
                apiService = retrofit.create(ApiInterface.class);
            }
        }

        if (apiService == null) {
            GuestManager.onConnectionFailed();
            return;
        }

        Call<RegisterAssetResponse> responseCall;
        Response<RegisterAssetResponse> response;
        // Each failure path below sets this before it is reported at the end.
        String errorMessage = "";

        try {
            // request details
            AssetRegistrationRequestDetails details = new AssetRegistrationRequestDetails();
            details.sessionToken = sessionToken;
            details.assetManagementPin = assetManagementPin;

            AssetRegistrationRequestDetailsAsset asset = new AssetRegistrationRequestDetailsAsset();
            details.asset = asset;
            asset.assetId = assetId;
            asset.roomNumber = roomNumber;

            // The request goes to GuestManager's environment path with the client id, and the
            // asset id and room number are nested inside the details body.
            responseCall = apiService.registerAsset(GuestManager.getEnvPath(), mClientId, details);

            // response details
            response = responseCall.execute();
            DebugLog.d(TAG, "runPairAssetToRoom (" + response.code() + ") " + ContentManager.getContentSessionToken());

            // Any response that checkResponse rejects skips the body checks and takes its message
            // from the error body.
            if (ResponseHandler.checkResponse(context, response)) {
                RegisterAssetResponse registerAssetResponse = response.body();

                // Only the first element of responses is checked, and every field down to
                // roomNumber must be non-null with succeeded true. For example, a body with an
                // empty responses list fails the size check and gives "Error pairing device".
                if (registerAssetResponse != null &&
                        registerAssetResponse.responses != null &&
                        registerAssetResponse.responses.size() > 0 &&
                        registerAssetResponse.responses.get(0) != null &&
                        registerAssetResponse.responses.get(0).addAsset != null &&
                        registerAssetResponse.responses.get(0).addAsset.succeeded &&
                        registerAssetResponse.responses.get(0).addAsset.content != null &&
                        registerAssetResponse.responses.get(0).addAsset.content.propertyCode != null &&
                        registerAssetResponse.responses.get(0).addAsset.content.assetKey != null &&
                        registerAssetResponse.responses.get(0).addAsset.content.assetId != null &&
                        registerAssetResponse.responses.get(0).addAsset.content.roomNumber != null) {

                    ContentManager.addAssetRegistration(registerAssetResponse.responses.get(0).addAsset.content);
                    GuestManager.onDevicePairingSuccess(registerAssetResponse.responses.get(0).addAsset.content.roomNumber);
                    return;
                } else {
                    errorMessage = "Error pairing device";
                }
            } else {
                if (response.errorBody() != null) {
                    errorMessage = response.errorBody().string();
                } else {
                    errorMessage = "Error pairing device";
                }
            }
        } catch (SessionExpiredException e) {
            // Rethrown before the general catch below, which would otherwise turn a session expiry
            // into a pairing failure.
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            // Any other exception, for example an I/O error from execute, becomes the message;
            // getMessage may be null.
            errorMessage = e.getMessage();
        }
        // Every attempted request that does not return early on success reaches this report.
        DebugLog.e(TAG, "runPairDeviceToRoom response error: " + errorMessage);
        GuestManager.onDevicePairingFailed(errorMessage);
    }

}
