/*
 * Builds the device registration request for the backend and handles its reply.
 * buildRegistrationRequest stores the app instance id and writes device, push and platform
 * details, leaving out optional values that are null or marked NONE or UNKNOWN. onResponse reports
 * success or the failure status to the DeviceInfoUpdater. It also sends CORE_ERROR failures to the
 * backend under the stored id.
 */
package com.telmerex.mobile.sdk.handler;

import static com.telmerex.mobile.sdk.core.SdkStatus2.ErrorCode.CORE_ERROR;

import com.telmerex.mobile.sdk.adapter.DeviceInfoUpdater;
import com.telmerex.mobile.sdk.backend.BackendClient;
import com.telmerex.mobile.sdk.callback.Validator;
import com.telmerex.mobile.sdk.core.RfInterfaces;
import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.core.SecurityCategory;
import com.telmerex.mobile.sdk.error.SdkException2;
import com.telmerex.mobile.sdk.filter.ApiResult;
import com.telmerex.mobile.sdk.filter.ErrorUtils;
import com.telmerex.mobile.sdk.listener.ResponseListener;
import com.telmerex.mobile.sdk.model.Platform;
import com.telmerex.mobile.sdk.model.PushProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Register device towards backend component.
 */
public class RegistrationTask extends BaseResponseHandler implements ResponseListener {

    public final Validator listener;
    public String mobileAppInstanceId;

    /**
     * The listener may be null, in which case onResponse makes no callback at all.
     */
    public RegistrationTask(BackendClient backendClient, DeviceInfoUpdater listener) {
        super(backendClient);
        this.listener = listener;
    }

    public final JSONObject buildRegistrationRequest(String mobileAppInstanceId,
                                               RfInterfaces supportedRfInterfaces, String pushId, PushProvider pushProvider, String sdkVersion,
                                               String osVersion, String manufacturer, String model, Platform osType, SecurityCategory category)  throws SdkException2 {

        this.mobileAppInstanceId = mobileAppInstanceId;

        JSONObject jsonRequest = new JSONObject();

        try {
            jsonRequest.put("mobileAppInstanceId", mobileAppInstanceId);
            if (supportedRfInterfaces != null) {
                jsonRequest.put("supportedRfInterfaces", RfInterfaces.toJson(supportedRfInterfaces));
            }
            // pushId and the strings after it are put without checks, and org.json removes a key
            // whose value is null instead of writing a null.
            jsonRequest.put("pushId", pushId);
            // pushProvider and osType must not be null. A null passes the NONE check and fails in
            // getValue with an exception that the JSONException catch does not handle.
            if (pushProvider != PushProvider.NONE) {
                jsonRequest.put("pushType", pushProvider.getValue());
            }
            jsonRequest.put("sdkVersion", sdkVersion);
            jsonRequest.put("osVersion", osVersion);
            jsonRequest.put("phoneVendor", manufacturer);
            jsonRequest.put("phoneModel", model);
            if (osType != Platform.NONE) {
                jsonRequest.put("osType", osType.getValue());
            }
            if (category != null && category != SecurityCategory.UNKNOWN) {
                jsonRequest.put("securityCategory", category.getValue());
            }

        } catch (JSONException ex) {
            throw ErrorUtils.fromException(ex);
        }
        return jsonRequest;
    }

    @Override
    public final void onResponse(ApiResult response) {
        SdkException2 error;

        try {
            parseResponse(response);

            // With no listener, a successful parse ends here and nothing else is reported.
            if (listener == null) {
                return;
            }

            try {
                SdkStatus2 status = new SdkStatus2();
                ((DeviceInfoUpdater) listener).onOperationComplete(status);
                return;
            } catch (Exception ex) {
                SdkStatus2 status = ErrorUtils.fromThrowable(CORE_ERROR, ex);
                throw new SdkException2(status);
            }
        } catch (SdkException2 ex) {
            error = ex;
        }

        // Only CORE_ERROR failures are reported to the backend. They use the id from the last
        // buildRegistrationRequest, which is null if no request was built.
        if (error.getStatus().code == CORE_ERROR) {
            sendErrorResponse(mobileAppInstanceId, response.rawResponse, error);
        }
        if(listener != null){
            SdkStatus2 status = error.getStatus();
            ((DeviceInfoUpdater) listener).onOperationComplete(status);
        }
    }
}
