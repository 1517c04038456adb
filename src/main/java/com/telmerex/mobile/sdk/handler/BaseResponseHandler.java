package com.telmerex.mobile.sdk.handler;

import static com.telmerex.mobile.sdk.core.SdkStatus2.ErrorType.BACKEND_ERROR;
import static com.telmerex.mobile.sdk.core.SdkStatus2.ErrorType.BACKEND_REMOTE_ERROR;

import com.telmerex.mobile.sdk.backend.BackendClient;
import com.telmerex.mobile.sdk.core.SdkBaseException;
import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.core.StatusDetail;
import com.telmerex.mobile.sdk.exception.SdkException2;
import com.telmerex.mobile.sdk.filter.ApiResult;
import com.telmerex.mobile.sdk.filter.ErrorUtils;
import com.telmerex.mobile.sdk.model.ResultCode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base implementation, concrete handlers are derived from this.
 */
public abstract class BaseResponseHandler {
    /**
     * Backend client used to report errors.
     */
    public final BackendClient callback;

    /**
     * Constructor.
     *
     * @param callback for the handler
     */
    public BaseResponseHandler(final BackendClient callback) {
        this.callback = callback;
    }

    /**
     * Parses the given response of the service.
     *
     * @param result to parse
     * @return JSONObject containing the body of the response
     * @throws SdkException2 in case the request/response failed
     */
    public static JSONObject parseResponse(ApiResult result) throws SdkException2 {
        SdkStatus2 status;
        // Any failure throws; a returned body always has a status code below 30000. A missing body
        // always fails: an SDK status already carried by the error is reused, anything else is
        // wrapped as BACKEND_ERROR.
        JSONObject body = result.body;
        if (body == null) {
            if (result.error != null) {
                Exception error = result.error;
                if (error instanceof SdkBaseException) {
                    status = ((SdkBaseException) error).getStatus();
                } else {
                    status = ErrorUtils.fromThrowable(BACKEND_ERROR, error);
                }
            } else {
                // special case, no error throwable but no body either
                StatusDetail detail =
                        new StatusDetail(ResultCode.GENERAL_ERROR.getCode(), "");
                // With neither body nor error, GENERAL_ERROR with an empty description still gives
                // callers a status.
                status = new SdkStatus2(BACKEND_ERROR, detail);
            }
            throw new SdkException2(status);
        } else {
            // sanity check
            StatusDetail detail;
            try {
                JSONObject statusJson = body.getJSONObject("status");
                detail = new StatusDetail();
                detail.code = statusJson.getInt("code");
                detail.description = statusJson.getString("description");
            } catch (JSONException e) {
                // A body whose status object, code or description cannot be read is not treated as
                // success. Its substitute code then goes through the threshold check below.
                detail = new StatusDetail(ResultCode.INVALID_RESPONSE.getCode(),
                                          "Invalid response (missing status)");
            }
            // result codes from 30000 upwards are errors reported by the backend
            if (30000 - detail.code <= 0) {
                status = new SdkStatus2(BACKEND_REMOTE_ERROR, detail);
                throw new SdkException2(status);
            } else {
                return body;
            }
        }
    }

    /**
     * Sends an error response to the backend.
     *
     * @param mobileAppInstanceId of the device
     * @param rawResponse the raw response that failed
     * @param sdkException the status to send
     */
    public final void sendErrorResponse(final String mobileAppInstanceId,
                                        final String rawResponse,
                                        final SdkException2 sdkException) {
        SdkStatus2 status = sdkException.getStatus();
        // Any exception from building the JSON or from reportError is swallowed, so reporting
        // never replaces the error being reported.
        try {
            BackendClient callback = this.callback;
            StatusDetail detail = status.detail;
            JSONObject detailJson = new JSONObject();
            detailJson.put("code", detail.code);
            detailJson.put("description", detail.description);
            callback.reportError(mobileAppInstanceId, rawResponse, detailJson);

        } catch (Exception e) {
            /* failures while reporting are ignored */
        }
    }
}
