package com.telmerex.mobile.sdk.handler;

import static com.telmerex.mobile.sdk.core.SdkStatus2.ErrorType.CORE_ERROR;

import com.telmerex.mobile.sdk.adapter.RegistrationGuard;
import com.telmerex.mobile.sdk.backend.BackendClient;
import com.telmerex.mobile.sdk.callback.Listener;
import com.telmerex.mobile.sdk.core.RfInterfaces;
import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.core.SecurityCategory;
import com.telmerex.mobile.sdk.exception.SdkException2;
import com.telmerex.mobile.sdk.filter.ApiResult;
import com.telmerex.mobile.sdk.filter.ErrorUtils;
import com.telmerex.mobile.sdk.model.NotificationChannel2;
import com.telmerex.mobile.sdk.model.Platform;
import com.telmerex.mobile.sdk.model.PushProvider;
import com.telmerex.mobile.sdk.registration.SdkCore;
import com.telmerex.mobile.sdk.response.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the result of a device registration request from the service.
 * On success the returned mobileAppInstanceID is stored and the pending
 * registration is completed; on failure the registration is reset and the
 * error is reported.
 */
public class RegisterResponseHandler extends BaseResponseHandler
        implements ResponseListener {
    /**
     * Callback for registration.
     */
    public final Listener callback2;
    /**
     * The mobileAppInstanceID returned by the service upon the successful
     * device registration.
     */
    public String mobileAppInstanceId;

    /**
     * Constructor.
     *
     * @param callback for the handler
     * @param callback2 for registration
     */
    public RegisterResponseHandler(final BackendClient callback,
                                   final RegistrationGuard callback2) {
        super(callback);
        this.callback2 = callback2;
    }

    /**
     * Constructs a JSONObject which can be parsed by the backend service
     * upon a registration request.
     *
     * @param mobileAppId used for the request
     * @param pushProvider used for the request
     * @param publicRegistrationId generated for the request
     * @param rfInterfaces supported of the Device
     * @param confirmationMethod for the request
     * @param sdkVersion of the SDK
     * @param osType of the device
     * @param osVersion of the device OS
     * @param phoneVendor the device manufacturer
     * @param phoneModel model of the Device
     * @param securityCategory of the device
     * @return the JSONObject
     * @throws JSONException in case the JSON construction failed
     */
    public static JSONObject buildRegistrationRequest(
            final long mobileAppId, final PushProvider pushProvider,
            final String publicRegistrationId, final RfInterfaces rfInterfaces,
            final NotificationChannel2 confirmationMethod,
            final String sdkVersion, final Platform osType,
            final String osVersion, final String phoneVendor,
            final String phoneModel, final SecurityCategory securityCategory)
            throws JSONException {
        final JSONObject registrationJson = new JSONObject();
        registrationJson.put("mobileAppId", mobileAppId);
        // always sent empty
        registrationJson.put("pushId", "");

        // push type only when a provider is set
        if (!PushProvider.NONE.equals(pushProvider)) {
            registrationJson.put("pushType", pushProvider.getValue());
        }

        registrationJson.put("publicRegistrationId", publicRegistrationId);
        // Interfaces go through RfInterfaces.toJson, and osType and securityCategory send
        // getValue(). confirmationMethod is put as the object itself.
        registrationJson.put("supportedRfInterfaces", RfInterfaces.toJson(rfInterfaces));
        registrationJson.put("confirmationMethod", confirmationMethod);
        registrationJson.put("sdkVersion", sdkVersion);
        registrationJson.put("osType", osType.getValue());
        registrationJson.put("osVersion", osVersion);
        registrationJson.put("phoneVendor", phoneVendor);
        registrationJson.put("phoneModel", phoneModel);
        registrationJson.put("securityCategory", securityCategory.getValue());

        return registrationJson;
    }

    /**
     * Handles the response from the service.
     *
     * @param result the result from the service
     */
    @Override
    public final void onResponse(final ApiResult result) {
        // Success and failure both clear guard.busy. listener must be a RegistrationGuard whose
        // core is an SdkCore, or the casts throw.
        final Listener listener = callback2;
        // This empty default status is what the listener receives on success.
        final SdkStatus2 status = new SdkStatus2();
        SdkException2 error = null;
        try {
            JSONObject body = parseResponse(result);
            try {
                // the instance id is also used for error reports
                mobileAppInstanceId = body.getString("mobileAppInstanceId");
                if (listener != null) {
                    RegistrationGuard guard = (RegistrationGuard) listener;
                    guard.busy = false;
                    SdkCore core = (SdkCore) guard.core;
                    // registered and the instance id are set before the callback, so the listener
                    // already sees the finished state.
                    core.registered = true;
                    core.mobileAppInstanceId = mobileAppInstanceId;
                    core.listener.onRegistrationResult(status);
                }
                return;
            } catch (Exception e) {
                // Exceptions after a valid body become CORE_ERROR. These include a missing
                // mobileAppInstanceId and anything thrown by the success callback.
                try {
                    SdkStatus2 s2 = ErrorUtils.fromThrowable(CORE_ERROR, e);
                    throw new SdkException2(s2);
                } catch (SdkException2 sdkException2) {
                    error = sdkException2;
                }
            }
        } catch (SdkException2 e) {
            error = e;
        }

        // Only CORE_ERROR failures are reported back; backend errors are not echoed.
        // mobileAppInstanceId keeps its earlier value, possibly null, when the response lacked it.
        if (error.getStatus().code == CORE_ERROR) {
            sendErrorResponse(mobileAppInstanceId, result.rawResponse, error);
        }

        // reset the pending registration and report the error
        if (listener != null) {
            SdkStatus2 errorStatus = error.getStatus();
            RegistrationGuard guard = (RegistrationGuard) listener;
            guard.busy = false;
            SdkCore core = (SdkCore) guard.core;
            // A failure always clears the registration state, including any instance id stored
            // before.
            core.registered = false;
            core.mobileAppInstanceId = null;
            core.listener.onRegistrationResult(errorStatus);
        }
    }
}
