/*
 * Runs guest-facing API requests in the background, one intent at a time, and picks the request
 * from the intent's ACTION extra. onHandleIntent checks the network and the property code, copies
 * the intent's extras into static fields, builds the shared Retrofit ApiInterface if needed, makes
 * sure a content session token exists, and then passes the token and action to runAPICall.
 * runAPICall calls one helper per action. When a helper throws SessionExpiredException, it starts
 * a new session, reads the new token from ContentManager and retries once. Results and failures
 * reach the app through callbacks on GuestManager, CartManager and ServiceManager, not through
 * return values.
 */
package com.ixdarex.android.apps.mobilevalethelper.service;

import android.content.Intent;
import android.text.TextUtils;

import com.ixdarex.android.apps.mobilevalethelper.CartManager;
import com.ixdarex.android.apps.mobilevalethelper.ContentManager;
import com.ixdarex.android.apps.mobilevalethelper.GuestManager;
import com.ixdarex.android.apps.mobilevalethelper.LanguagesManager;
import com.ixdarex.android.apps.mobilevalethelper.ServiceManager;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiClient;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiInterface;
import com.ixdarex.android.apps.mobilevalethelper.exception.SessionExpiredException;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.AssetAPICalls;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.CartAPICalls;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.ConversationsAPICalls;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.GuestProfileAPICalls;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.OrderHistoryAPICall;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.SectionEncryptedURL;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.ServiceRequestAPICalls;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.SessionInitialise;
import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;
import com.ixdarex.android.apps.mobilevalethelper.utils.TranslationUtils;

import retrofit2.Retrofit;

public class AssetApiIntentService extends BaseIntentService {

    /**
     * Built on first use and then reused for every later intent. It stays null when
     * ApiClient.getClient() returns null, and is then passed on as null to the helpers.
     */
    private static ApiInterface apiService;
    /**
     * True while an intent is being handled. Because it is static, every instance shares it, and
     * onHandleIntent drops any intent that arrives while it is true.
     */
    private static boolean serviceInProgress = false;
    /**
     * These hold request values copied from the current intent's extras. Each intent overwrites
     * all of them, and a missing extra leaves null.
     */
    private static String room;
    private static String pin;
    /**
     * These are package-private, unlike the fields around them, so other classes in this package
     * can read them.
     */
    static String messageCode;
    static String conversationCode;
    static String messageContent;
    private static String outletCode;
    static String sectionCode;
    private static String propertyCode;
    private static String deviceID;
    /**
     * Defaults to 0 when GUEST_ID is absent, and 0 makes the getGuestContent action do nothing.
     */
    static int guestId;
    static String comments;

    /**
     * Passes this class's simple name to IntentService as the name of its worker thread.
     */
    public AssetApiIntentService() {
        super(AssetApiIntentService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * IntentService calls this on its worker thread, so the blocking network calls below run off
     * the main thread.
     */
    @Override
    public void onHandleIntent(Intent intent) {

        // Returns before any callback, so an intent dropped here is lost rather than queued.
        if (serviceInProgress) return;

        // mContext is kept across intents, and only the first handled intent fills it from the
        // application context.
        if (mContext == null) {
            // Saves a copy of the current context
            mContext = getApplicationContext();
        }

        //Check context and network
        if (mContext == null || intent == null || !isOnline()) {
            // A missing context or intent is reported through the same connection-failure callback
            // as being offline.
            GuestManager.onConnectionFailed();
            return;
        }

        //Get property code from storage
        propertyCode = ContentManager.getPropertyCode();

        // No session can be started without a property code, so the intent is abandoned with only
        // a logged stack trace and no callback. serviceInProgress has not been set yet, so later
        // intents still run.
        if (propertyCode == null) {
            new Exception("Property code missing").printStackTrace();
            return;
        }
        String action = intent.getStringExtra("ACTION");

        // Every extra is read on every intent, whatever the action, so values from a previous
        // intent are never carried into this one.
        deviceID = intent.getStringExtra("DEVICE_ID");
        room = intent.getStringExtra("ROOM");
        pin = intent.getStringExtra("PIN");
        messageCode = intent.getStringExtra("MESSAGE_CODE");
        conversationCode = intent.getStringExtra("CONVERSATION_CODE");
        messageContent = intent.getStringExtra("MESSAGE_CONTENT");
        outletCode = intent.getStringExtra("OUTLET_CODE");
        sectionCode = intent.getStringExtra("SECTION_CODE");
        comments = intent.getStringExtra("GUEST_COMMENTS");
        guestId = intent.getIntExtra("GUEST_ID", 0);

        //Check if tokens exist
        String contentSessionToken = ContentManager.getContentSessionToken();

        // If getClient() returns null, apiService stays null and creation is tried again on the
        // next intent.
        if (apiService == null) {
            Retrofit retrofit = ApiClient.getClient();
            if (retrofit != null) apiService = retrofit.create(ApiInterface.class);
        }

        // Set only after all the early returns above, so none of those returns can leave the flag
        // set.
        serviceInProgress = true;

        // A session is started when no token is stored, or when the action asks for one.
        // initializeSessionByAssetKey has no case in runAPICall, so for that action the work ends
        // here and the switch falls through to default.
        if (contentSessionToken == null || "initializeSessionByAssetKey".equals(action)) {
            SessionInitialise.initializeSession(mContext, apiService, propertyCode,
                    LanguagesManager.getSelectedLanguageCode());
        }

        // Read again because the initialise step above may have stored a new token. If it is still
        // null, the session could not be started and a connection failure is reported.
        contentSessionToken = ContentManager.getContentSessionToken();

        if (contentSessionToken != null) {

            runAPICall(contentSessionToken, action);
        } else {
            GuestManager.onConnectionFailed();

        }
        // Cleared after both branches, so the next queued intent is accepted.
        serviceInProgress = false;
    }

    /**
     * Each case follows one pattern. It calls the helper with the given token; on
     * SessionExpiredException it starts a new session in the selected language, reads the new
     * token from ContentManager and retries exactly once. When the retry expires again, most cases
     * report onConnectionFailed, and when the session cannot be restarted they report a failure
     * specific to the case. markMessageAsRead and runGetGuestProfile report nothing when the
     * restart fails, and runGetGuestProfile also reports nothing when its retry expires.
     */
    private void runAPICall(String sessionToken, String action) {
        DebugLog.d(TAG, "runAPICall " + action + ": " + sessionToken);

        // A null or empty action does nothing. Without this check, the switch below would throw
        // NullPointerException on a null action.
        if (TextUtils.isEmpty(action))
            return;

        switch (action) {
            case "getSectionEncryptedURL":
                try {
                    SectionEncryptedURL.getSectionEncryptedURL(mContext, apiService, sectionCode, sessionToken);
                } catch (SessionExpiredException e) {
                    e.printStackTrace();

                    //Re-initialise session
                    boolean sessionUpdated = SessionInitialise.initializeSession(mContext, apiService, propertyCode,
                            LanguagesManager.getSelectedLanguageCode());
                    // The retry uses the token just stored by the new session, not the
                    // sessionToken parameter, which has expired.
                    if (sessionUpdated) {
                        String contentSessionToken = ContentManager.getContentSessionToken();

                        //Retry
                        try {
                            SectionEncryptedURL.getSectionEncryptedURL(mContext, apiService, sectionCode, contentSessionToken);
                        } catch (SessionExpiredException e1) {
                            e1.printStackTrace();
                            GuestManager.onConnectionFailed();
                        }
                    } else {
                        GuestManager.onSectionEncryptedURLFailed("initializeSessionTokenByAsset Error");
                    }
                }
                break;

            case "createConversation":
                try {
                    // outletCode and messageContent come from the current intent's extras, and the
                    // retry sends the same values.
                    ConversationsAPICalls.createConversation(mContext, apiService, sessionToken, outletCode, messageContent );
                } catch (SessionExpiredException e) {
                    e.printStackTrace();

                    //Re-initialise session
                    boolean sessionUpdated = SessionInitialise.initializeSession(mContext, apiService, propertyCode,
                            LanguagesManager.getSelectedLanguageCode());
                    if (sessionUpdated) {
                        String contentSessionToken = ContentManager.getContentSessionToken();

                        //Retry
                        try {
                            ConversationsAPICalls.createConversation(mContext, apiService, contentSessionToken, outletCode, messageContent);
                        } catch (SessionExpiredException e1) {
                            e1.printStackTrace();
                            GuestManager.onConnectionFailed();
                        }
                    } else {
                        GuestManager.onCreateConversationFailed("initializeSessionTokenByAsset Error");
                    }
                }
                break;
            case "placeGuestOrder":
                try {
                    CartAPICalls.placeGuestOrder(mContext, apiService, sessionToken, outletCode, false);
                } catch (SessionExpiredException e) {
                    e.printStackTrace();
                    //Re-initialise session
                    boolean sessionUpdated = SessionInitialise.initializeSession(mContext, apiService, propertyCode,
                            LanguagesManager.getSelectedLanguageCode());
                    if (sessionUpdated) {
                        String contentSessionToken = ContentManager.getContentSessionToken();

                        //Retry
                        try {
                            CartAPICalls.placeGuestOrder(mContext, apiService, contentSessionToken, outletCode, false);
                        } catch (SessionExpiredException e1) {
                            e1.printStackTrace();
                            GuestManager.onConnectionFailed();
                        }
                    } else {
                        // A failed session restart is reported as a basket failure for this
                        // outlet, the same way as in addItemsToBasket.
                        CartManager.onPostBasketFailed(mContext, outletCode, "Unknown error");
                    }
                }
                break;
            case "getOrderHistory":
                try {
                    OrderHistoryAPICall.getOrderHistory(mContext, apiService, sessionToken);
                } catch (SessionExpiredException e) {
                    e.printStackTrace();
                    //Re-initialise session
                    boolean sessionUpdated = SessionInitialise.initializeSession(mContext, apiService, propertyCode,
                            LanguagesManager.getSelectedLanguageCode());
                    if (sessionUpdated) {
                        String contentSessionToken = ContentManager.getContentSessionToken();

                        //Retry
                        try {
                            OrderHistoryAPICall.getOrderHistory(mContext, apiService, contentSessionToken);
                        } catch (SessionExpiredException e1) {
                            e1.printStackTrace();
                            GuestManager.onConnectionFailed();
                        }
                    } else {
                        GuestManager.onGuestOrderHistoryFailed("initializeSessionTokenByAsset Error");
                    }
                }
                break;
            case "markMessageAsRead":
                try {
                    ConversationsAPICalls.markMessageAsRead(mContext, apiService, sessionToken, messageCode);
                } catch (SessionExpiredException e) {
                    e.printStackTrace();
                    //Re-initialise session
                    boolean sessionUpdated = SessionInitialise.initializeSession(mContext, apiService, propertyCode,
                            LanguagesManager.getSelectedLanguageCode());
                    if (sessionUpdated) {
                        String contentSessionToken = ContentManager.getContentSessionToken();

                        //Retry
                        try {
                            ConversationsAPICalls.markMessageAsRead(mContext, apiService, contentSessionToken, messageCode);
                        } catch (SessionExpiredException e1) {
                            e1.printStackTrace();
                            GuestManager.onConnectionFailed();
                        }
                    }
                }
                break;
            case "runGetGuestProfile":
                try {
                    // Reads the stored token instead of using the parameter. onHandleIntent passed
                    // this same stored value, so the two normally match.
                    sessionToken = ContentManager.getContentSessionToken();
                    GuestProfileAPICalls.runGetGuestProfile(mContext, apiService, sessionToken);
                } catch (SessionExpiredException e) {
                    e.printStackTrace();

                    //Re-initialise session
                    boolean sessionUpdated = SessionInitialise.initializeSession(mContext, apiService, propertyCode,
                            LanguagesManager.getSelectedLanguageCode());
                    if (sessionUpdated) {
                        String contentSessionToken = ContentManager.getContentSessionToken();

                        //Retry
                        try {
                            GuestProfileAPICalls.runGetGuestProfile(mContext, apiService, contentSessionToken);
                        } catch (SessionExpiredException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
                break;
            case "placeGuestServiceRequest":
                try {
                    ServiceRequestAPICalls.placeGuestServiceRequest(mContext, apiService, sessionToken, outletCode, comments);
                } catch (SessionExpiredException e) {
                    e.printStackTrace();
                    //Re-initialise session
                    boolean sessionUpdated = SessionInitialise.initializeSession(mContext, apiService, propertyCode,
                            LanguagesManager.getSelectedLanguageCode());
                    if (sessionUpdated) {
                        String contentSessionToken = ContentManager.getContentSessionToken();

                        //Retry
                        try {
                            ServiceRequestAPICalls.placeGuestServiceRequest(mContext, apiService, contentSessionToken, outletCode, comments);
                        } catch (SessionExpiredException e1) {
                            e1.printStackTrace();
                            GuestManager.onConnectionFailed();
                        }
                    } else {
                        ServiceManager.onPostServiceRequestFailed(mContext, TranslationUtils.getTranslatedString("valet_shared_label.error_occured"));
                    }
                }
                break;
            case "getConversations":
                // Holds the count returned by whichever attempt succeeds.
                int unreadMessages = 0;
                try {
                    unreadMessages = ConversationsAPICalls.getConversations(mContext, apiService, sessionToken);
                    // The success callback runs only when getConversations returns without
                    // throwing, and it receives the count that call returned.
                    GuestManager.onGuestConversationsSuccess(unreadMessages);
                } catch (SessionExpiredException e) {
                    e.printStackTrace();
                    //Re-initialise session
                    boolean sessionUpdated = SessionInitialise.initializeSession(mContext, apiService, propertyCode,
                            LanguagesManager.getSelectedLanguageCode());
                    if (sessionUpdated) {
                        String contentSessionToken = ContentManager.getContentSessionToken();

                        //Retry
                        try {
                            unreadMessages = ConversationsAPICalls.getConversations(mContext, apiService, contentSessionToken);
                            GuestManager.onGuestConversationsSuccess(unreadMessages);
                        } catch (SessionExpiredException e1) {
                            e1.printStackTrace();
                            GuestManager.onConnectionFailed();
                        }
                    } else {
                        GuestManager.onGuestConversationsFailed("initializeSessionTokenByAsset Error");
                    }
                }
                break;

            case "addItemsToBasket":

                try {
                    CartAPICalls.runAddItemsToBasket(mContext, apiService, sessionToken, outletCode);
                } catch (SessionExpiredException e) {
                    e.printStackTrace();
                    //Re-initialise session
                    boolean sessionUpdated = SessionInitialise.initializeSession(mContext, apiService, propertyCode,
                            LanguagesManager.getSelectedLanguageCode());
                    if (sessionUpdated) {
                        String contentSessionToken = ContentManager.getContentSessionToken();

                        //Retry
                        try {
                            CartAPICalls.runAddItemsToBasket(mContext, apiService, contentSessionToken, outletCode);
                        } catch (SessionExpiredException e1) {
                            e1.printStackTrace();
                            GuestManager.onConnectionFailed();
                        }
                    } else {
                        CartManager.onPostBasketFailed(mContext, outletCode, "Unknown error");
                    }
                }
                break;
            case "sendMessage":
                try {
                    ConversationsAPICalls.sendMessage(mContext, apiService, sessionToken, conversationCode, messageContent);
                } catch (SessionExpiredException e) {
                    e.printStackTrace();
                    //Re-initialise session
                    boolean sessionUpdated = SessionInitialise.initializeSession(mContext, apiService, propertyCode,
                            LanguagesManager.getSelectedLanguageCode());
                    if (sessionUpdated) {
                        String contentSessionToken = ContentManager.getContentSessionToken();

                        //Retry
                        try {
                            ConversationsAPICalls.sendMessage(mContext, apiService, contentSessionToken, conversationCode, messageContent);
                        } catch (SessionExpiredException e1) {
                            e1.printStackTrace();
                            GuestManager.onConnectionFailed();
                        }
                    } else {
                        GuestManager.onSendMessageFailed("initializeSessionTokenByAsset Error");
                    }

                }
                break;
            case "getGuestContent":
                // guestId stays 0 when the intent carried no GUEST_ID, so the download is skipped
                // with no callback.
                if (guestId > 0) {
                    // ContentVisibilityByRoom does its own session restart and retry, so this case
                    // has no catch. onContentReady runs only on a true result, meaning both
                    // homepage and sections were stored; a false result reports nothing here.
                    if (ContentVisibilityByRoom.downloadContentByRoom(mContext, apiService, propertyCode, LanguagesManager.getSelectedLanguageCode(), ContentManager.getContentVersionNumber(), guestId)) {
                        GuestManager.onContentReady();
                    }
                }
                break;
            case "pairDeviceToRoom":
                try {
                    // Passes the service itself as the context, unlike the other cases. A second
                    // expiry reports a pairing failure.
                    AssetAPICalls.runPairAssetToRoom(this, apiService, sessionToken, propertyCode, room, deviceID, pin);
                } catch (SessionExpiredException e) {
                    e.printStackTrace();
                    //Re-initialise session
                    boolean sessionUpdated = SessionInitialise.initializeSession(mContext, apiService, propertyCode,
                            LanguagesManager.getSelectedLanguageCode());
                    if (sessionUpdated) {
                        String contentSessionToken = ContentManager.getContentSessionToken();
                        try {
                            AssetAPICalls.runPairAssetToRoom(this, apiService, contentSessionToken, propertyCode, room, deviceID, pin);
                        } catch (SessionExpiredException e1) {
                            e1.printStackTrace();
                            GuestManager.onDevicePairingFailed("Device pairing failed");
                        }
                    } else {
                        GuestManager.onDevicePairingFailed("Device pairing failed");
                    }
                }
                break;
            // Unknown actions, including initializeSessionByAssetKey, do nothing beyond the
            // session work already done in onHandleIntent.
            default:
                break;
        }
        // Clears the shared flag once the dispatched call returns, and onHandleIntent clears it
        // again afterwards.
        serviceInProgress = false;
    }
}
