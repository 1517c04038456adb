package com.telmerex.mobile.sdk.handler;

import static com.telmerex.mobile.sdk.core.SdkStatus2.ErrorType.CORE_ERROR;

import com.telmerex.mobile.sdk.adapter.StateListenerAdapter;
import com.telmerex.mobile.sdk.backend.BackendClient;
import com.telmerex.mobile.sdk.callback.Callback2;
import com.telmerex.mobile.sdk.exception.SdkException2;
import com.telmerex.mobile.sdk.filter.ApiResult;
import com.telmerex.mobile.sdk.filter.ErrorUtils;
import com.telmerex.mobile.sdk.response.ResponseListener;

import org.json.JSONObject;

/**
 * Handles the heartbeat results.
 */
public class HeartbeatResponseHandler extends BaseResponseHandler
        implements ResponseListener {
    /**
     * Callback.
     */
    public final Callback2 callback3;

    /**
     * Constructor.
     *
     * @param callback for the handler
     * @param callback3 for the handler
     */
    public HeartbeatResponseHandler(final BackendClient callback,
                                    final StateListenerAdapter callback3) {
        super(callback);
        this.callback3 = callback3;
    }

    /**
     * Handles the result of the request.
     * @param result the response from the backend
     */
    @Override
    public final void onResponse(final ApiResult result) {
        // Heartbeat results never reach a listener. Backend failures and parse failures both end
        // in this handler.
        try {
            JSONObject body = parseResponse(result);
            try {
                // the status must carry a code and a description
                JSONObject status = body.optJSONObject("status");
                // A missing status object is tolerated. Only a present one is checked for a code
                // and a description.
                if (status != null) {
                    status.getInt("code");
                    status.getString("description");
                }
            } catch (Exception e) {
                ErrorUtils.fromThrowable(CORE_ERROR, e);
            }
        } catch (SdkException2 e) {
            // a failed heartbeat is not reported further
        }
    }
}
