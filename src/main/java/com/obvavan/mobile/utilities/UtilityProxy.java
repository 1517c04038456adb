/*
 * Wraps plain HTTP access for the app. get checks connectivity first, then sends a request through
 * a Firebase Performance–instrumented HttpURLConnection and packs the status code, headers, body
 * or error text into a ServiceResponse instead of throwing. getFSWifiConnection only prepares a
 * POST connection for the caller to send and read. isConnected and isConnectedViaWifi query the
 * active network, and showConnectionError shows the localized offline dialog that get uses when
 * there is no network.
 */
package com.obvavan.mobile.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.obvavan.mobile.domain.wifiManager.ServiceResponse;
import com.obvavan.mobile.fragments.informationDialog.InformationDialog2Fragment;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class UtilityProxy {

    public static final String TAG = "UtilityProxy";

    /**
     * Every path returns a ServiceResponse, and failures are reported through setError rather than
     * exceptions. No request method is set, so HttpURLConnection uses its default of GET, and
     * contentType is sent as the Content-Type header.
     */
    public static ServiceResponse get(Context context, String urlString, String contentType) {

        // When offline, no connection is opened: the dialog is shown (only for a live
        // FragmentActivity) and a response carrying the localized connection error is returned.
        if (UtilityProxy.isConnected(context) == false) {
            showConnectionError(context);
            ServiceResponse offlineResponse = new ServiceResponse();
            offlineResponse.setError(BrandIceDescriptions.get("global", "connectionError"));
            return offlineResponse;
        }

        ServiceResponse serviceResponse = new ServiceResponse();

        HttpURLConnection urlConnection = null;
        URL url;
        try {
            url = new URL(urlString);
            // The wrapper times the request for Firebase Performance. The cast requires an http or
            // https URL; another scheme throws ClassCastException, which the IOException handler
            // below does not catch.
            urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            // A null connection becomes an error response rather than a NullPointerException later
            // on.
            if (null == urlConnection) {
                serviceResponse.setError("Unable to resolve SSL certificate on client.");
                return serviceResponse;
            }

            urlConnection.setInstanceFollowRedirects(true);

            urlConnection.setRequestProperty("Content-Type", contentType);

            // Connecting may take up to 10 seconds and each read may block up to 60 seconds; a
            // SocketTimeoutException is an IOException, so the outer catch records it as the
            // error.
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(60000);

            // getResponseCode sends the request. The code and headers are stored before the body
            // is read, so they stay set even if reading fails.
            serviceResponse.mResponseCode = urlConnection.getResponseCode();
            Log.d("Utility", "response code: " + serviceResponse.mResponseCode);
            serviceResponse.extractHeaders(urlConnection);

            // For 4xx and 5xx status codes HttpURLConnection throws IOException here, which lands
            // in the outer catch with the code and headers already filled in.
            InputStream inputStream = urlConnection.getInputStream();

            if (null != inputStream) {

                StringBuffer response = new StringBuffer();
                String line;

                BufferedReader buffer = null;
                try {
                    // The body is decoded as UTF-8 with a 100000-character buffer. readLine drops
                    // line breaks, so a body of "a\nb" is stored as "ab".
                    buffer = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 100000);
                    while ((line = buffer.readLine()) != null) {
                        // Append server response in string
                        response.append(line);
                    }
                    buffer.close();
                    serviceResponse.mResponse = response.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    serviceResponse.setError(e.getMessage());
                    urlConnection.disconnect();
                    return serviceResponse;
                }
            }

            if (HttpURLConnection.HTTP_INTERNAL_ERROR == serviceResponse.mResponseCode) {
                // An internal server error is reported with the response body as the error
                serviceResponse.setError(serviceResponse.mResponse);
            }

            urlConnection.disconnect();

        } catch (IOException e) {
            e.printStackTrace();
            serviceResponse.setError(e.getMessage());
            // urlConnection is still null when URL parsing or openConnection failed, so disconnect
            // is skipped then.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }

        }

        return serviceResponse;
    }

    /**
     * Builds a POST connection with output enabled but does not connect it; the caller triggers
     * the request (for example with getResponseCode) and disconnects afterwards. Returns null for
     * a malformed URL or an open failure, since MalformedURLException is an IOException.
     */
    public static HttpURLConnection getFSWifiConnection(String urlString) {
        HttpURLConnection fsWifiConnection = null;
        URL url;
        try {
            url = new URL(urlString);
            fsWifiConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            fsWifiConnection.setRequestMethod("POST");
            fsWifiConnection.setDoOutput(true);

        } catch (IOException e) {
            FSLogger.e(TAG, e.toString());
            return null;
        }
        return fsWifiConnection;
    }

    /**
     * True only when an active network exists and reports both available and connected. A missing
     * ConnectivityManager or no active network gives false.
     */
    public static boolean isConnected(Context context) {

        ConnectivityManager connectivityManager =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // The service may not be available
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null
                    && networkInfo.isAvailable()
                    && networkInfo.isConnected();
        } else {
            return false;
        }
    }

    /**
     * Only the type of the active network is checked, not whether it is connected, so a Wi-Fi
     * network that is still connecting counts as Wi-Fi.
     */
    public static boolean isConnectedViaWifi(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // The service may not be available
        if (connectivityManager != null) {

            NetworkInfo activeNetwork =
                    connectivityManager.getActiveNetworkInfo();

            return (activeNetwork != null) && (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI);
        } else {
            return false;
        }
    }

    /**
     * Nothing is shown unless the context is a FragmentActivity that is not finishing, because the
     * dialog needs its support FragmentManager. The message and button texts come from
     * BrandIceDescriptions under the global group.
     */
    public static void showConnectionError(Context context) {
        if (context instanceof FragmentActivity && !((FragmentActivity)context).isFinishing()) {

            Bundle args = new Bundle();
            args.putString("message", BrandIceDescriptions.get("global", "connectionError"));
            args.putString("close", BrandIceDescriptions.get("global", "ok"));

            InformationDialog2Fragment informationDialog2Fragment = new InformationDialog2Fragment();
            informationDialog2Fragment.setArguments(args);

            informationDialog2Fragment.show(((FragmentActivity)context).getSupportFragmentManager()
                    , "FS2InformationDialogFragment");
        }
    }

}
