/*
 * Processes the backend reply to a device id request: parseResponse either yields the body or
 * throws, and the deviceId string read from that body is handed, with a default status, to the
 * SdkCore behind the RegistrationGuard. Every failure along the way ends as one SdkException2.
 * Those whose status code is CORE_ERROR are also sent to the backend through sendErrorResponse,
 * and then the core's listener gets onDeviceIdFailed.
 */
package com.telmerex.mobile.sdk.handler;

import static com.telmerex.mobile.sdk.core.SdkStatus2.ErrorType.CORE_ERROR;

import com.telmerex.mobile.sdk.adapter.RegistrationGuard;
import com.telmerex.mobile.sdk.backend.BackendClient;
import com.telmerex.mobile.sdk.callback.Listener;
import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.exception.SdkException2;
import com.telmerex.mobile.sdk.filter.ApiResult;
import com.telmerex.mobile.sdk.filter.ErrorUtils;
import com.telmerex.mobile.sdk.registration.DescriptiveSdkException;
import com.telmerex.mobile.sdk.registration.SdkCore;
import com.telmerex.mobile.sdk.response.ResponseListener;

import org.json.JSONObject;

/**
 * Handles the result of a deviceId request from the service.
 */
public class DeviceIdResponseHandler extends BaseResponseHandler
        implements ResponseListener {
    /**
     * Callback for registration.
     */
    public final Listener callback4;
    /**
     * The mobileAppInstanceId used for error reports.
     */
    public String mobileAppInstanceId;

    /**
     * Constructor.
     *
     * @param callback for the handler
     * @param callback4 for completing registration
     */
    public DeviceIdResponseHandler(final BackendClient callback,
                                   final RegistrationGuard callback4) {
        super(callback);
        this.callback4 = callback4;
    }

    /**
     * Handles the result from the service.
     *
     * @param result the response from the backend
     */
    @Override
    public final void onResponse(final ApiResult result) {
        final Listener listener = callback4;
        SdkStatus2 status = new SdkStatus2();
        // Stays null on success; each failure branch below assigns it.
        SdkException2 error = null;

        try {
            JSONObject body = parseResponse(result);
            try {
                final String deviceId = body.getString("deviceId");
                if (listener != null) {
                    // The cast holds for handlers built by the constructor, which only accepts a
                    // RegistrationGuard for callback4.
                    RegistrationGuard guard = (RegistrationGuard) listener;
                    try {
                        ((SdkCore) guard.core).onDeviceIdReceived(status, deviceId);
                    } catch (DescriptiveSdkException e) {
                        // Rewrapping as the core SdkException2 lets the catch below turn it into
                        // the public SdkException2 while keeping the same status.
                        throw new com.telmerex.mobile.sdk.core.SdkException2(e.getStatus(), e);
                    }
                }
                return;
            } catch (com.telmerex.mobile.sdk.core.SdkException2 e) {
                try {
                    SdkStatus2 s2 = e.getStatus();
                    throw new SdkException2(s2);
                } catch (SdkException2 sdkException) {
                    error = sdkException;
                }
            } catch (Exception e) {
                try {
                    // Any other failure, such as a JSONException when the body has no deviceId,
                    // gets a status from fromThrowable with CORE_ERROR.
                    SdkStatus2 s2 = ErrorUtils.fromThrowable(CORE_ERROR, e);
                    throw new SdkException2(s2);
                } catch (SdkException2 sdkException) {
                    error = sdkException;
                }
            }
        } catch (SdkException2 e) {
            error = e;
        }

        // error is set on every path that reaches here, because the success path returns; statuses
        // that parseResponse builds with BACKEND_ERROR or BACKEND_REMOTE_ERROR are not sent back.
        if (error.getStatus().code == CORE_ERROR) {
            sendErrorResponse(mobileAppInstanceId, result.rawResponse, error);
        }

        // report the error to the registration
        if (listener != null) {
            SdkStatus2 errorStatus = error.getStatus();
            ((SdkCore) ((RegistrationGuard) listener).core).listener.onDeviceIdFailed(errorStatus);
        }
    }
}
