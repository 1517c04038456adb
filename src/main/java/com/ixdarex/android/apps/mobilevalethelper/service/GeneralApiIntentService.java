/*
 * Handles intents by calling a remote forecast endpoint and storing the result. onHandleIntent
 * checks the intent and connectivity, loads the property code, base URL and requested action into
 * static fields, and requires an app token before runAPICall dispatches on the action.
 * runGetForecast lazily builds the Retrofit ApiInterface and sends the request. When the reply
 * holds a non-empty forecast, it saves it through ContentManager and notifies GuestManager;
 * otherwise it reports failure to GuestManager. Setup problems are sent back as a broadcast
 * carrying a numeric code.
 */
package com.ixdarex.android.apps.mobilevalethelper.service;

import android.content.Intent;
import android.text.TextUtils;

import com.ixdarex.android.apps.mobilevalethelper.ContentManager;
import com.ixdarex.android.apps.mobilevalethelper.GuestManager;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiClient;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiInterface;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.ForecastResponse;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.ResponseHandler;
import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class GeneralApiIntentService extends BaseIntentService {

    /**
     * Static, so the built interface is cached across intents and service instances; it stays null
     * if ApiClient returns no client, and creation is retried on the next forecast request.
     */
    static ApiInterface apiService;
    /**
     * These statics are written by onHandleIntent just before runAPICall reads them.
     */
    static String propertyCode;
    static String baseURL;
    static String action;

    public GeneralApiIntentService() {
        super("GeneralApiIntentService");
    }

    private void runAPICall() {
        DebugLog.d(TAG, "GeneralApiIntentService runAPICall for property " +
                propertyCode);

        // A null or empty action, or any name other than getForecast, falls through with no call
        // and no broadcast.
        if (action != null && !action.isEmpty()) {
            DebugLog.d(TAG, "request = " + action);
            switch (action) {
                case "getForecast":
                    runGetForecast();
                    break;

            }
        }
    }

    private void runGetForecast() {

        if (apiService == null) {
            Retrofit retrofit = ApiClient.getClient();
            if (retrofit != null) {
                apiService = retrofit.create(ApiInterface.class);
            }
        }

        // Still null means no Retrofit client was available, so code 100 is broadcast and
        // GuestManager gets no failure callback.
        if (apiService == null) {
            broadcastIntent(this,
                    "com.ixdarex.android.apps.nativemobilevalet.broadcastreceiver.to.activity",
                    100,
                    0);
            return;
        }

        try {
            final Call<ForecastResponse> call = apiService.getForecast(GuestManager.getEnvPath(),
                    ContentManager.getContentSessionToken());

            // A clone is executed first to check the response status
            Response response = call.clone().execute();
            DebugLog.d(TAG, "runGetForecast (" + response.code() + ") " +
                    ContentManager.getContentSessionToken());
            if (ResponseHandler.checkResponse(this, response)) {
                // A Retrofit Call can execute only once, which is why the clone ran first; this
                // path sends two HTTP requests.
                ForecastResponse forecastResponse = call.execute().body();
                // Each nesting level is checked in turn; only the first entry of responses is
                // used, and an empty forecast list counts as failure.
                if (forecastResponse != null && forecastResponse.responses != null &&
                        forecastResponse.responses.size() > 0 &&
                        forecastResponse.responses.get(0) != null &&
                        forecastResponse.responses.get(0).getForecast != null &&
                        forecastResponse.responses.get(0).getForecast.content != null &&
                        forecastResponse.responses.get(0).getForecast.content.forecast != null &&
                        forecastResponse.responses.get(0).getForecast.content.forecast.size() > 0) {
                    ContentManager.saveForecast(forecastResponse.responses
                            .get(0).getForecast.content);
                    GuestManager.onWeatherUpdated();
                    return;
                }
            }
        } catch (Exception ex) {
            // Any exception, including network errors inside execute, falls through to the failure
            // callback below.
            ex.printStackTrace();
        }
        // Reached on a failed status check, an incomplete body or an exception; only success
        // returns earlier.
        GuestManager.onWeatherDataFailed();

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onHandleIntent(Intent intent) {

        // A missing intent and a lack of connectivity both broadcast 100, the same code sent when
        // the API interface cannot be built.
        if (intent == null || !isOnline()) {
            broadcastIntent(this,
                    "com.ixdarex.android.apps.nativemobilevalet.broadcastreceiver.to.activity",
                    100, 0);
            DebugLog.d(TAG, "BROADCAST_TO_ACTIVITY_NO_INTERNET_CONNECTION");
            return;
        }

        if (mContext == null) {
            mContext = getApplicationContext();
        }

        propertyCode = ContentManager.getPropertyCode();
        if (propertyCode != null) {
            baseURL = GuestManager.getBaseURL();

            action = intent.getStringExtra("ACTION");

            // Without an app token the request is not attempted, and 99 is broadcast instead.
            if (mContext != null && !TextUtils.isEmpty(ContentManager.getAppToken())) {
                runAPICall();
            } else {
                broadcastIntent(this,
                        "com.ixdarex.android.apps.nativemobilevalet.broadcastreceiver.to.activity",
                        99, 0);
            }
        } else {
            // A missing property code only prints a stack trace; nothing is broadcast and
            // GuestManager is not told.
            try {
                throw new Exception("Property code missing");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
