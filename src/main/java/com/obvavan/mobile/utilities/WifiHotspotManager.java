/*
 * Authenticates the device with a Wi-Fi hotspot's service when the current SSID is in a fixed list
 * of names. authenticateObvaVanWifi runs a two-step handshake: a GET to the discovery URL from
 * resources returns a colon-separated challenge, and its middle value is SHA-256 hashed together
 * with a fixed key. The hash is then appended as xid to the decoded third value, and that URL is
 * POSTed through UtilityProxy. Success is reported to analytics through trackFSWifiConnectedEvent,
 * and a failed discovery step logs a No attribute. A shared instance from getInstance holds the
 * mAuthenticating flag.
 */
package com.obvavan.mobile.utilities;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.obvavan.analyticsmodule.data.Event;
import com.obvavan.analyticsmodule.events.FirebaseEventsTracker;
import com.obvavan.core.logger.AndroidLogger;
import com.obvavan.core.logger.Logger;
import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener;
import com.obvavan.mobile.R;
import com.obvavan.mobile.domain.wifiManager.ServiceResponse;
import com.obvavan.mobile.fragments.informationDialog.InformationDialog2Fragment;
import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class WifiHotspotManager {
    public static final String TAG = "WifiHotspotManager";

    /**
     * Gates showWifiUpgradeDialog; while it is false, neither overload shows anything.
     */
    public static final Boolean SEND_NOTIFICATIONS = false;

    /**
     * Status tokens, all compared case-insensitively: the discovery reply must start with
     * NOT_CONNECTED or CONNECTED_COMP, and the second reply must equal AUTH_OK.
     */
    private static final String NOT_CONNECTED = "NOTCONNECTED";
    private static final String CONNECTED_COMP = "CONNECTED_COMP";
    private static final String AUTH_OK = "AUTH_OK";
    /**
     * The current SSID, with its quotes stripped, must equal one of these exactly, case included.
     */
    private static final List<String> WIFI_HOTSPOT_NAMES = Arrays.asList("ObvaVan Test", "ObvaVan", "Four Seasons", "ObvaVan Public", "ObvaVan Guest");

    private Logger logger;
    private FirebaseEventsTracker eventsTracker;
    private static WifiHotspotManager instance;
    /**
     * Set while a handshake is in progress; authenticateObvaVanWifi returns false at once when it
     * finds it set.
     */
    private boolean mAuthenticating = false;

    public void showWifiUpgradeDialog(Context context) {
        showWifiUpgradeDialog(context, null);
    }

    /**
     * listener is stored on the dialog for its positive button, and a null listener is stored as
     * null.
     */
    public void showWifiUpgradeDialog(Context context, OnPositiveButtonClickListener listener) {
        if (SEND_NOTIFICATIONS && context instanceof FragmentActivity && !((FragmentActivity)context).isFinishing()) {

            Bundle args = new Bundle();
            args.putString("message", BrandIceDescriptions.get("global", "wifiUpgradeMessage"));
            args.putString("close", BrandIceDescriptions.get("global", "ok"));

            InformationDialog2Fragment informationDialog2Fragment = new InformationDialog2Fragment();
            informationDialog2Fragment.setArguments(args);
            informationDialog2Fragment.positiveClickListener = listener;

            informationDialog2Fragment.show(((FragmentActivity)context).getSupportFragmentManager()
                    , "FS2InformationDialogFragment");
        }
    }

    public WifiHotspotManager() {
        logger = new AndroidLogger();
        eventsTracker = new FirebaseEventsTracker();
    }

    /**
     * WifiManager can report the SSID wrapped in double quotes, so quotes are removed: "\"ABC\""
     * becomes "ABC" and can be compared with the list. Returns null when there is no connection
     * info.
     */
    private String getCurrentWifiSSID(Context context) {

        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return null;
        }
        String ssid = wifiInfo.getSSID();
        if (ssid != null && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * Creates the shared instance on the first call and returns the same one afterwards.
     */
    public static WifiHotspotManager getInstance() {
        if (instance == null) {
            instance = new WifiHotspotManager();
        }
        return instance;
    }

    private boolean isConnectedToObvaVanWifi(Context context) {
        String wifiSSID = getCurrentWifiSSID(context);
        return wifiSSID != null && WIFI_HOTSPOT_NAMES.contains(wifiSSID);
    }

    /**
     * Returns true only when the first line of the second reply equals AUTH_OK. A missing hotspot,
     * a failed or malformed discovery reply, a non-200 second reply or an exception all yield
     * false. Because the method is synchronized, a concurrent caller waits rather than seeing
     * mAuthenticating set.
     */
    public synchronized boolean authenticateObvaVanWifi(Context context) {
        if(mAuthenticating) {
            return false;
        }
        if(!isConnectedToObvaVanWifi(context)) {
            ((AndroidLogger) logger).logDebug(this, "Not connected to a Four Seasons wifi hotspot");
            return false;
        }
        ((AndroidLogger) logger).logDebug(this, "Connected to a Four Seasons wifi hotspot");
        // Set before the network calls and cleared at the end; exceptions from the second request
        // are caught, so the reset below still runs for them.
        mAuthenticating = true;
        boolean authenticated = false;
        if(isConnectedToObvaVanWifi(context)) {
            ((AndroidLogger) logger).logDebug(this, "Connected to a Four Seasons wifi hotspot");

            // 1. FIRST REQUEST
            ServiceResponse serviceResponse = UtilityProxy.get(context, context.getString(R.string.wifi_discovery_url), "text/html");
            // Only this failure, a failed or empty discovery reply, is logged to analytics as
            // Success = No; the later failures are not.
            if (!serviceResponse.success() || FSUtility.isStringNullOrEmpty(serviceResponse.mResponse)) {
                Log.e(TAG, "Error: Failed to authenticate with Four Seasons wifi hotspot");
                eventsTracker.logAttribute(Event.SEAMLESS_WIFI, "Success", "No");
            } else {
                ((AndroidLogger) logger).logDebug(this, "Wifi discovery response: " + serviceResponse.mResponse);


                // Get the needed values from the response
                String[] response = serviceResponse.mResponse.split(":");
                // Expects exactly three fields. For example,
                // "NOTCONNECTED:12345:http%3A%2F%2Fhost%2Fauth" splits into a status, a challenge
                // value and a URL-encoded auth URL. Any other shape, including a URL with an
                // unencoded colon, is skipped and leads to false.
                if (response.length == 3 && (response[0].equalsIgnoreCase(NOT_CONNECTED) || response[0].equalsIgnoreCase(CONNECTED_COMP))) {

                    String reVal = response[1];
                    String embeddedKey = "EMBEDDED_KEY_PLACEHOLDER";
                    String concatKeyAndNumber = embeddedKey + reVal;
                    // The challenge value is appended to the fixed key, and the UTF-8 bytes of the
                    // result are SHA-256 hashed; Guava's toString renders this as 64 lowercase hex
                    // characters.
                    String hashedKey = Hashing.sha256()
                            .hashString(concatKeyAndNumber, Charsets.UTF_8)
                            .toString();

                    // 2. SECOND REQUEST
                    HttpURLConnection secondConnection = null;
                    try {
                        String urlString = URLDecoder.decode(response[2], "UTF-8") + "?xid=" + hashedKey;
                        secondConnection = UtilityProxy.getFSWifiConnection(urlString);
                        // getResponseCode sends the POST with an empty body. Only an HTTP 200
                        // reply is read; any other code leaves authenticated false.
                        if (secondConnection != null && secondConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {

                            BufferedReader wifiReturn = new BufferedReader(new InputStreamReader(secondConnection.getInputStream(), "UTF-8"));
                            String secondResponse;
                            try {
                                // Only the first line of the reply matters. An empty reply gives
                                // null, which makes equalsIgnoreCase throw; that exception is
                                // caught below and the method returns false.
                                secondResponse = wifiReturn.readLine();
                            } finally {
                                wifiReturn.close();
                            }

                            ((AndroidLogger) logger).logDebug(this, "Wifi discovery auth response: " + secondResponse);

                            if(secondResponse.equalsIgnoreCase(AUTH_OK)) {
                                authenticated = true;
                                mAuthenticating = false;
                                trackFSWifiConnectedEvent(context);
                            }
                        }
                    } catch (Exception e) {
                        // Failures in decoding, connecting or reading are only logged, and
                        // authenticated stays false.
                        FSLogger.e(TAG, e.toString());
                    } finally {
                        if (secondConnection != null) {
                            secondConnection.disconnect();
                        }
                    }
                }
            }
        } else {
            ((AndroidLogger) logger).logDebug(this, "Not connected to Four Seasons wifi hotspot");
        }

        mAuthenticating = false;
        return authenticated;
    }

    /**
     * Logs Success = Yes for the seamless Wi-Fi event. A null context skips the logging; the
     * context is not otherwise used.
     */
    public void trackFSWifiConnectedEvent(Context context) {
        if(context != null) {
            HashMap params = new HashMap<>();
            params.put("Success", "Yes");
            eventsTracker.logAttributes(Event.SEAMLESS_WIFI, params);
        }
    }
}
