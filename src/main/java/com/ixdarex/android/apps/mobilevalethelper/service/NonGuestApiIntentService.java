/*
 * Runs one background request from an Intent: it reads an action name, outlet code and guest
 * comments from the extras, gets a content session token, and hands the work to the cart or
 * service-request API calls. The request values sit in static fields that onHandleIntent fills and
 * that runAPICall and initializeSession then read, so onHandleIntent must set them first. When a
 * call throws SessionExpiredException, the session is set up again and the call is retried once
 * with the new token read from ContentManager. A static flag makes any intent that arrives while a
 * request is running return without doing anything.
 */
package com.ixdarex.android.apps.mobilevalethelper.service;

import android.content.Intent;
import android.text.TextUtils;

import com.ixdarex.android.apps.mobilevalethelper.ContentManager;
import com.ixdarex.android.apps.mobilevalethelper.GuestManager;
import com.ixdarex.android.apps.mobilevalethelper.LanguagesManager;
import com.ixdarex.android.apps.mobilevalethelper.ServiceManager;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiInterface;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.RegisterAssetResponseDetailsAssetContent;
import com.ixdarex.android.apps.mobilevalethelper.exception.SessionExpiredException;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.CartAPICalls;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.ServiceRequestAPICalls;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.SessionInitialise;
import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;
import com.ixdarex.android.apps.mobilevalethelper.utils.TranslationUtils;

public class NonGuestApiIntentService extends BaseIntentService {


    static ApiInterface apiService;

    static String baseURL;
    /**
     * Set again for every intent in onHandleIntent and read later by runAPICall; action picks the
     * switch case and outletCode and comments are passed on to the API calls.
     */
    static String action;

    static String propertyCode;
    static String outletCode;
    static String comments;

    /**
     * Set to true just before the token lookup and dispatch, and back to false after runAPICall
     * returns.
     */
    private static boolean serviceInProgress = false;

    public NonGuestApiIntentService() {
        super("NonGuestApiIntentService");
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }


    /**
     * Returns true only when SessionInitialise reports success. An empty app token returns false
     * after onAppTokenMissing. In GV mode the call gets the stored asset key and the property
     * code; otherwise it gets the property code and the selected language code.
     */
    private boolean initializeSession() {
        String appToken = ContentManager.getAppToken();


        if (TextUtils.isEmpty(appToken)) {
            GuestManager.onAppTokenMissing();
            return false;
        }

        if (GuestManager.isGV()) {
            RegisterAssetResponseDetailsAssetContent content = ContentManager.getAssetRegistration();
            if (content != null) {
                String assetKey = content.assetKey;
                if (assetKey != null && SessionInitialise.initializeSession(mContext, apiService, assetKey, propertyCode)) {
                    return true;
                }
            }
            // Every failure in the GV branch ends here: no registration, a null asset key, or a
            // failed session call. All of them are reported as a revoked pairing.
            GuestManager.onDevicePairingRevoked(null);
            return false;
        } else {
            return SessionInitialise.initializeSession(mContext, apiService, propertyCode, LanguagesManager.getSelectedLanguageCode());
        }
    }

    /**
     * A null or empty action does nothing, and an action with no matching case also does nothing.
     * Each case tries its call once and retries at most once after a successful session setup.
     */
    private void runAPICall(String token, String mAction) {
        if (mAction != null && !mAction.isEmpty()) {
            switch (mAction) {
                case "placeGuestOrder":
                    try {
                        CartAPICalls.placeGuestOrder(mContext, apiService, token, outletCode, true);
                        // On success this break leaves the switch, so the retry code never runs.
                        break;
                    } catch (SessionExpiredException e) {
                        e.printStackTrace();
                        if (initializeSession()) {
                            try {
                                // initializeSession returns only a boolean, so the new token has
                                // to be read back from ContentManager before the retry.
                                token = ContentManager.getContentSessionToken();
                                CartAPICalls.placeGuestOrder(mContext, apiService, token, outletCode, true);
                                break;
                            } catch (SessionExpiredException e1) {
                                // A second expiry is only logged, and the cart cases send no
                                // failure callback.
                                e1.printStackTrace();
                            }
                        }
                    }
                    break;

                case "addItemsToBasket":
                    try {
                        CartAPICalls.runAddItemsToBasket(mContext, apiService, token, outletCode);
                        break;
                    } catch (SessionExpiredException e) {
                        e.printStackTrace();
                        if (initializeSession()) {
                            try {
                                token = ContentManager.getContentSessionToken();
                                CartAPICalls.runAddItemsToBasket(mContext, apiService, token, outletCode);
                                break;
                            } catch (SessionExpiredException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                    break;

                // Unlike the cart cases, failures are reported here: a second expiry calls
                // onConnectionFailed, and a failed session setup posts the translated error label
                // through ServiceManager.
                case "placeGuestServiceRequest":
                    try {
                        ServiceRequestAPICalls.placeGuestServiceRequest(mContext, apiService, token, outletCode, comments);
                        break;
                    } catch (SessionExpiredException e) {
                        e.printStackTrace();
                        if (initializeSession()) {
                            token = ContentManager.getContentSessionToken();
                            try {
                                ServiceRequestAPICalls.placeGuestServiceRequest(mContext, apiService, token, outletCode, comments);
                            } catch (SessionExpiredException e1) {
                                e1.printStackTrace();
                                GuestManager.onConnectionFailed();
                            }
                        } else {
                            ServiceManager.onPostServiceRequestFailed(mContext,
                                    TranslationUtils.getTranslatedString("valet_shared_label.error_occured"));
                        }
                    }
                    break;
            }
        }
    }


    @Override
    public void onHandleIntent(Intent intent) {
        DebugLog.d(TAG, "onHandleIntent");
        String token;

        // The intent is dropped, not queued, while another request is in progress.
        if (serviceInProgress) {
            return;
        }

        if (intent != null && isOnline()) {
            // Falls back to the application context so the API calls and initializeSession have a
            // context to use.
            if (mContext == null) {
                mContext = getApplicationContext();
            }

            baseURL = GuestManager.getBaseURL();

            action = intent.getStringExtra("ACTION");
            DebugLog.d(TAG, "action: " + action);
            propertyCode = ContentManager.getPropertyCode();
            outletCode = intent.getStringExtra("OUTLET_CODE");

            comments = intent.getStringExtra("GUEST_COMMENTS");

            // Without a property code no request is sent; the exception is created only to print a
            // stack trace, and no listener is told.
            if (propertyCode != null) {
                token = ContentManager.getContentSessionToken();

                serviceInProgress = true;

                // If no token is stored, a session is set up and the token is read again; it stays
                // null if that setup failed.
                if (token == null) {
                    initializeSession();
                    token = ContentManager.getContentSessionToken();
                }

                // check again if initializeSession succeeded
                if (mContext != null && !TextUtils.isEmpty(ContentManager.getAppToken())) {
                    runAPICall(token, action);
                } else {
                    GuestManager.onAppTokenMissing();
                }
                serviceInProgress = false;
            } else {
                try {
                    throw new Exception("Property code missing");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // This branch runs for a null intent or when the device is offline, and both cases are
            // reported as a connection failure.
            DebugLog.d(TAG, "BROADCAST_TO_ACTIVITY_NO_INTERNET_CONNECTION");
            GuestManager.onConnectionFailed();
        }
    }


}
