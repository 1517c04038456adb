/*
 * Holds a response code, body text, headers, an error flag and an error message. setError marks
 * failure and success returns the inverse of that flag, so a fresh instance reports success.
 */
package com.obvavan.mobile.domain.wifiManager;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

public class ServiceResponse {

    public static final String TAG = "ServiceResponse";
    public int mResponseCode;
    public String mResponse;

    public Map<String, List<String>> mHeaderFields;

    public boolean mHasError;
    public String mError;

    public void extractHeaders(HttpURLConnection httpUrlConnection) {
        // Keeps the connection's header map as returned.
        mHeaderFields = httpUrlConnection.getHeaderFields();
    }

    public void setError(String errorMessage) {
        this.mError = errorMessage;
        mHasError = true;
    }

    public boolean success() {
        return !mHasError;
    }
}
