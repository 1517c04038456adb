/*
 * Carries out one guest action, named by the intent's "ACTION" extra, on the intent service's
 * worker thread. onHandleIntent copies the property code and the intent's extras into static
 * fields, creates the Retrofit ApiInterface if there is none yet, and makes sure a content session
 * token exists. It then passes that token and the action to runAPICall. runAPICall hands the work
 * to a helper class or to the local check-in and checkout methods, and for most actions a
 * SessionExpiredException leads to one session re-initialisation and one retry with the refreshed
 * token. Results reach the rest of the app through GuestManager callbacks, not through return
 * values.
 */
package com.ixdarex.android.apps.mobilevalethelper.service;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixdarex.android.apps.mobilevalethelper.ContentManager;
import com.ixdarex.android.apps.mobilevalethelper.GuestManager;
import com.ixdarex.android.apps.mobilevalethelper.LanguagesManager;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiClient;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiInterface;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.CheckInGuestDetails;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.CheckoutGuestDetails;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.CheckInResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.CheckoutResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.GuestProfileResponseDetailsProfileContent;
import com.ixdarex.android.apps.mobilevalethelper.exception.SessionExpiredException;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.CartAPICalls;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.ConversationsAPICalls;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.GuestProfileAPICalls;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.LoginByRoomAPICall;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.OrderHistoryAPICall;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.ResponseHandler;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.SectionEncryptedURL;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.ServiceRequestAPICalls;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.SessionInitialise;
import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Requests are handled one at a time on the worker thread. Each request's values travel to the
 * helpers through static fields rather than parameters, so those fields hold whatever the most
 * recently handled intent set.
 */
public class GuestApiIntentService extends BaseIntentService {

    /**
     * Static, so one ApiInterface built from ApiClient's Retrofit instance is reused across
     * requests. It is created lazily in onHandleIntent and in both local check-in and checkout
     * methods.
     */
    static ApiInterface apiService;
    /**
     * Each of these request fields is overwritten for every intent that gets past the online and
     * property-code checks. An extra missing from the intent leaves its field null.
     */
    static String action;
    static String propertyCode;
    static String lastName;
    static String bookingReference;
    static String roomNumber;
    static String messageCode;
    static String conversationCode;
    static String messageContent;
    static String outletCode;
    static String sectionCode;
    static String comments;
    /**
     * Becomes 0 when the intent has no "GUEST_ID" extra. The getGuestContent action only does work
     * when this is above 0.
     */
    static int guestId;
    /**
     * Set to true once a request has passed its checks, and cleared after runAPICall returns.
     * While it is true, onHandleIntent drops new intents.
     */
    private static boolean serviceInProgress;

    public GuestApiIntentService() {
        super("GuestApiIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // An intent arriving while another request is running is dropped with no GuestManager
        // callback, so callers get no failure notice for it.
        if (serviceInProgress) return;
        // Fills in mContext from the application context when it has not been set already, so the
        // later null check only fails if both are missing.
        if(mContext == null) mContext = getApplicationContext();
        // A null context, a null intent or no connectivity all lead to the onConnectionFailed
        // callback in the final else branch.
        if (mContext != null && intent != null && isOnline()) {
            propertyCode = ContentManager.getPropertyCode();
            // Checked before any extras are read. Without a property code no session can be
            // initialised, so the request stops here and reports a connection failure.
            if(propertyCode == null) {
                new Exception("Property code missing").printStackTrace();
                GuestManager.onConnectionFailed();
                return;
            }
            action = intent.getStringExtra("ACTION");
            propertyCode = ContentManager.getPropertyCode();
            lastName = intent.getStringExtra("LAST_NAME");
            bookingReference = intent.getStringExtra("RESERVATION_NUMBER");
            roomNumber = intent.getStringExtra("ROOM");
            messageCode = intent.getStringExtra("MESSAGE_CODE");
            conversationCode = intent.getStringExtra("CONVERSATION_CODE");
            messageContent = intent.getStringExtra("MESSAGE_CONTENT");
            outletCode = intent.getStringExtra("OUTLET_CODE");
            sectionCode = intent.getStringExtra("SECTION_CODE");
            comments = intent.getStringExtra("GUEST_COMMENTS");
            guestId = intent.getIntExtra("GUEST_ID", 0);

            // Trims whitespace from the values a guest types, so stray spaces do not reach the
            // login and check-in requests. Null values are left as they are.
            if (lastName != null) lastName = lastName.trim();
            if (roomNumber != null) roomNumber = roomNumber.trim();
            if (bookingReference != null) bookingReference = bookingReference.trim();

            // Read once here to decide whether a session must be created before any action runs.
            String sessionToken = ContentManager.getContentSessionToken();

            // Lazily builds the service interface. If ApiClient returns no Retrofit instance,
            // apiService stays null and the check below reports a connection failure.
            if (apiService == null) {
                Retrofit retro = ApiClient.getClient();
                if (retro != null) {
                    apiService = retro.create(ApiInterface.class);
                }
            }
            if (apiService == null) {
                GuestManager.onConnectionFailed();
                return;
            }

            // Set only after every early return above, so those returns cannot leave the flag
            // stuck at true.
            serviceInProgress = true;
            // The boolean result of initializeSession is not checked here. Re-reading the token
            // below decides whether the action can run.
            if (sessionToken == null) {
                SessionInitialise.initializeSession(mContext, apiService, propertyCode, LanguagesManager.getSelectedLanguageCode());
            }

            // Reads the token again from ContentManager, so a token stored by the session
            // initialisation above is picked up.
            sessionToken = ContentManager.getContentSessionToken();

            if (sessionToken != null) {
                runAPICall(sessionToken, action);
            } else {
                GuestManager.onConnectionFailed();
            }
            serviceInProgress = false;
        } else {
            GuestManager.onConnectionFailed();
        }
    }

    /**
     * Runs the request named by action with the given session token. For most actions the pattern
     * is: call the helper; if it throws SessionExpiredException, re-initialise the session; if
     * that returns true, read the new token from ContentManager and call once more. A second
     * expiry is only logged, with no callback from this method. Apart from the cases noted below,
     * the helpers themselves decide which GuestManager callbacks fire.
     */
    private void runAPICall(String sessionToken, String action) {
        DebugLog.d(TAG, "runAPICall " + action);

        // A null or empty action returns without any callback.
        if (TextUtils.isEmpty(action)) return;

        // String switch. An action that matches no case reaches the empty default and does
        // nothing.
        switch (action) {
            case "getSectionEncryptedURL":
                try {
                    SectionEncryptedURL.getSectionEncryptedURL(mContext, apiService, sectionCode, sessionToken);
                } catch (SessionExpiredException e) {
                    e.printStackTrace();
                    // The retry depends on initializeSession reporting success. Otherwise the
                    // expired-session failure ends here after the stack trace.
                    if(SessionInitialise.initializeSession(mContext, apiService, propertyCode, LanguagesManager.getSelectedLanguageCode())) {
                        try {
                            // Overwrites the parameter so the retry uses the token that
                            // ContentManager holds after re-initialisation, not the expired one.
                            sessionToken = ContentManager.getContentSessionToken();
                            SectionEncryptedURL.getSectionEncryptedURL(mContext, apiService, sectionCode, sessionToken);
                        } catch(SessionExpiredException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                break;
            case "guestLoginRequest":
                // Stays false unless a login call returns true. An expiry followed by a failed
                // re-initialisation or a second expiry therefore ends in the sign-in failure
                // callback below.
                boolean guestLoginSuccess = false;
                try {
                    guestLoginSuccess = LoginByRoomAPICall.runLoginByRoom(mContext, apiService, sessionToken, lastName, roomNumber);
                } catch (SessionExpiredException e) {
                    e.printStackTrace();
                    if(SessionInitialise.initializeSession(mContext, apiService, propertyCode, LanguagesManager.getSelectedLanguageCode())) {
                        try {
                            sessionToken = ContentManager.getContentSessionToken();
                            guestLoginSuccess = LoginByRoomAPICall.runLoginByRoom(mContext, apiService, sessionToken, lastName, roomNumber);
                        } catch (SessionExpiredException ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                // Sign-in counts as successful only when the login call returned true and
                // ContentManager then holds a profile whose guestId is above 0. For example, a
                // profile with guestId 0 falls through to onGuestSignedInFailed.
                if(guestLoginSuccess) {
                    GuestProfileResponseDetailsProfileContent guestProfile = ContentManager.getGuestProfile();
                    if (guestProfile != null && guestProfile.guestId > 0) {
                        // Downloads room-specific content using the profile's guestId, not the
                        // intent's GUEST_ID extra. The download's boolean result is not used, and
                        // sign-in success is reported either way.
                        ContentVisibilityByRoom.downloadContentByRoom(mContext, apiService, ContentManager.getPropertyCode(),
                                LanguagesManager.getSelectedLanguageCode(), ContentManager.getContentVersionNumber(), guestProfile.guestId);
                        GuestManager.onGuestSignedInSuccess();
                        // Returns instead of breaking, so the failure callback below is skipped.
                        return;
                    }
                }
                // Reached when login returned false, when the session could not be recovered, or
                // when no usable profile was stored.
                GuestManager.onGuestSignedInFailed("Failed to sign in");
                break;
            case "getOrderHistory":
                try {
                    OrderHistoryAPICall.getOrderHistory(mContext, apiService, sessionToken);
                } catch (SessionExpiredException e) {
                    e.printStackTrace();
                    if(SessionInitialise.initializeSession(mContext, apiService, propertyCode, LanguagesManager.getSelectedLanguageCode())) {
                        try {
                            sessionToken = ContentManager.getContentSessionToken();
                            OrderHistoryAPICall.getOrderHistory(mContext, apiService, sessionToken);
                        } catch(SessionExpiredException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                break;
            case "runCheckInRequest":
                try {
                    runCheckInGuest(sessionToken);
                } catch(SessionExpiredException e) {
                    e.printStackTrace();
                    if(SessionInitialise.initializeSession(mContext, apiService, propertyCode, LanguagesManager.getSelectedLanguageCode())) {
                        try {
                            sessionToken = ContentManager.getContentSessionToken();
                            runCheckInGuest(sessionToken);
                        } catch(SessionExpiredException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                break;
            case "runCheckoutRequest":
                try {
                    runCheckoutGuest(sessionToken);
                } catch(SessionExpiredException e) {
                    e.printStackTrace();
                    if(SessionInitialise.initializeSession(mContext, apiService, propertyCode, LanguagesManager.getSelectedLanguageCode())) {
                        try {
                            sessionToken = ContentManager.getContentSessionToken();
                            runCheckoutGuest(sessionToken);
                        } catch(SessionExpiredException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                break;
            case "markMessageAsRead":
                try {
                    ConversationsAPICalls.markMessageAsRead(mContext, apiService, sessionToken, messageCode);
                } catch (SessionExpiredException e) {
                    e.printStackTrace();
                    if(SessionInitialise.initializeSession(mContext, apiService, propertyCode, LanguagesManager.getSelectedLanguageCode())) {
                        try {
                            sessionToken = ContentManager.getContentSessionToken();
                            ConversationsAPICalls.markMessageAsRead(mContext, apiService, sessionToken, messageCode);
                        } catch(SessionExpiredException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                break;
            case "runGetGuestProfile":
                try {
                    GuestProfileAPICalls.runGetGuestProfile(mContext, apiService, sessionToken);
                } catch(SessionExpiredException e) {
                    e.printStackTrace();
                    // Unlike the other cases, this one only re-initialises the session and does
                    // not repeat the profile request.
                    SessionInitialise.initializeSession(mContext, apiService, propertyCode, LanguagesManager.getSelectedLanguageCode());
                }
                break;
            case "placeGuestOrder":
                try {
                    CartAPICalls.placeGuestOrder(mContext, apiService, sessionToken, outletCode, false);
                } catch (SessionExpiredException e) {
                    e.printStackTrace();
                    if(SessionInitialise.initializeSession(mContext, apiService, propertyCode, LanguagesManager.getSelectedLanguageCode())) {
                        try {
                            sessionToken = ContentManager.getContentSessionToken();
                            CartAPICalls.placeGuestOrder(mContext, apiService, sessionToken, outletCode, false);
                        } catch (SessionExpiredException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                break;
            case "placeGuestServiceRequest":
                try {
                    ServiceRequestAPICalls.placeGuestServiceRequest(mContext, apiService, sessionToken, outletCode, comments);
                } catch (SessionExpiredException e) {
                    e.printStackTrace();
                    if(SessionInitialise.initializeSession(mContext, apiService, propertyCode, LanguagesManager.getSelectedLanguageCode())) {
                        try {
                            sessionToken = ContentManager.getContentSessionToken();
                            ServiceRequestAPICalls.placeGuestServiceRequest(mContext, apiService, sessionToken, outletCode, comments);
                        } catch (SessionExpiredException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                break;
            case "getConversations":
                // Holds the count returned by getConversations, passed straight to the callback.
                int conversationsResult = 0;
                try {
                    conversationsResult = ConversationsAPICalls.getConversations(mContext, apiService, sessionToken);
                    // The success callback fires only when getConversations returns without an
                    // exception. If the session cannot be recovered, no conversations callback
                    // fires from here.
                    GuestManager.onGuestConversationsSuccess(conversationsResult);
                } catch (SessionExpiredException e) {
                    e.printStackTrace();
                    if(SessionInitialise.initializeSession(mContext, apiService, propertyCode, LanguagesManager.getSelectedLanguageCode())) {
                        try {
                            sessionToken = ContentManager.getContentSessionToken();
                            conversationsResult = ConversationsAPICalls.getConversations(mContext, apiService, sessionToken);
                            GuestManager.onGuestConversationsSuccess(conversationsResult);
                        } catch (SessionExpiredException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                break;
            case "createConversation":
                try {
                    ConversationsAPICalls.createConversation(mContext, apiService, sessionToken, outletCode, messageContent);
                } catch (SessionExpiredException e) {
                    e.printStackTrace();
                    if(SessionInitialise.initializeSession(mContext, apiService, propertyCode, LanguagesManager.getSelectedLanguageCode())) {
                        try {
                            sessionToken = ContentManager.getContentSessionToken();
                            ConversationsAPICalls.createConversation(mContext, apiService, sessionToken, outletCode, messageContent);
                        } catch (SessionExpiredException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                break;
            case "sendMessage":
                try {
                    ConversationsAPICalls.sendMessage(mContext, apiService, sessionToken, conversationCode, messageContent);
                } catch (SessionExpiredException e) {
                    e.printStackTrace();
                    if(SessionInitialise.initializeSession(mContext, apiService, propertyCode, LanguagesManager.getSelectedLanguageCode())) {
                        try {
                            sessionToken = ContentManager.getContentSessionToken();
                            ConversationsAPICalls.sendMessage(mContext, apiService, sessionToken, conversationCode, messageContent);
                        } catch (SessionExpiredException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                break;
            case "addItemsToBasket":
                try {
                    CartAPICalls.runAddItemsToBasket(mContext, apiService, sessionToken, outletCode);
                } catch (SessionExpiredException e) {
                    e.printStackTrace();
                    if(SessionInitialise.initializeSession(mContext, apiService, propertyCode, LanguagesManager.getSelectedLanguageCode())) {
                        try {
                            sessionToken = ContentManager.getContentSessionToken();
                            CartAPICalls.runAddItemsToBasket(mContext, apiService, sessionToken, outletCode);
                        } catch (SessionExpiredException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                break;
            case "getGuestContent":
                // Uses the GUEST_ID extra from the intent. A value of 0 or below skips the
                // download with no callback.
                if(guestId > 0) {
                    if(ContentVisibilityByRoom.downloadContentByRoom(mContext, apiService, propertyCode,
                            LanguagesManager.getSelectedLanguageCode(), ContentManager.getContentVersionNumber(), guestId)) {
                        // onContentReady fires only when the download reports true. A false result
                        // produces no callback from this case.
                        GuestManager.onContentReady();
                    }
                }
                break;
            default:
        }
    }

    /**
     * Sends a checkout request that carries only the session token, as a synchronous call on the
     * worker thread. It returns true and calls onCheckoutSuccess only when ResponseHandler accepts
     * the response and the first response entry's checkOut reports succeeded. Every other path
     * ends in onCheckoutFailed with errorMessage and returns false. A SessionExpiredException
     * leaves the method before either callback, so runAPICall can re-initialise the session and
     * call again.
     */
    private boolean runCheckoutGuest(String sessionToken) throws SessionExpiredException {
        // Repeats the lazy client setup from onHandleIntent, so this method still has a client if
        // apiService is null when it is called.
        if(apiService == null) {
            Retrofit retro = ApiClient.getClient();
            if(retro != null) {
                apiService = retro.create(ApiInterface.class);
            }
        }

        if (apiService == null) {
            GuestManager.onConnectionFailed();
            return false;
        }
        CheckoutGuestDetails checkoutGuestDetails = new CheckoutGuestDetails();

        checkoutGuestDetails.sessionToken = sessionToken;

        DebugLog.d(TAG, "runCheckoutGuest");
        // Stays "Unknown error" unless a parsed error body supplies the checkOut areaError.
        String errorMessage = "Unknown error";

        try {
            // execute() blocks until the server answers. A network failure throws IOException,
            // which is caught at the end and reported as a checkout failure.
            Response<CheckoutResponse> response = apiService.checkoutGuest(GuestManager.getEnvPath(), checkoutGuestDetails).execute();
            DebugLog.d(TAG, "runCheckoutGuest (" + response.code() + ")");

            // ResponseHandler decides whether the response is usable. When it is not, the error
            // body is examined instead.
            if (ResponseHandler.checkResponse(this, response)) {
                CheckoutResponse serviceResponse = response.body();
                // Every link is guarded: a null body, a null or empty responses list, a null first
                // entry or a null checkOut all fall through to the failure callback. Only the
                // first entry is read.
                if (serviceResponse != null
                        && serviceResponse.responses != null && serviceResponse.responses.size() > 0
                        && serviceResponse.responses.get(0) != null && serviceResponse.responses.get(0).checkOut != null) {
                    // If the first entry is well-formed but succeeded is false, the flow still
                    // reaches the failure callback, with "Unknown error".
                    if (serviceResponse.responses.get(0).checkOut.succeeded) {
                        GuestManager.onCheckoutSuccess();
                        return true;
                    }
                }
            } else {
                // Parses the error body with Gson as the same CheckoutResponse shape to extract
                // the server's message. Any exception from reading or parsing is caught, so the
                // failure callback below still fires.
                try {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        Gson gson = new Gson();
                        CheckoutResponse serviceResponse = gson.fromJson(errorBody.string(), CheckoutResponse.class);
                        if (serviceResponse != null) {
                            DebugLog.e(TAG, "runCheckoutGuest error" + serviceResponse.toString());
                        }
                        if (serviceResponse != null
                                && serviceResponse.responses != null && serviceResponse.responses.size() > 0
                                && serviceResponse.responses.get(0) != null && serviceResponse.responses.get(0).checkOut != null) {
                            if (!serviceResponse.responses.get(0).checkOut.succeeded) {
                                // Replaces the default message only when the parsed entry reports
                                // a failed checkout.
                                errorMessage = serviceResponse.responses.get(0).checkOut.areaError;
                                DebugLog.e(TAG, "runCheckoutGuest error: " + errorMessage);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Shared end point for every path that did not return true: rejected response, malformed
        // body, a checkout that did not succeed, or IOException.
        DebugLog.d(TAG, "runCheckoutGuest unknown error");
        GuestManager.onCheckoutFailed(errorMessage);
        return false;
    }

    /**
     * Sends a check-in request built from the trimmed lastName and bookingReference fields plus
     * the session token. When the server reports that the check-in succeeded, it also fetches the
     * guest profile, and it calls onCheckedInSuccess and returns true only if that fetch returns
     * true. All other outcomes end in onCheckedInFailed with errorMessage and false. A
     * SessionExpiredException from the main request propagates to runAPICall for the
     * re-initialise-and-retry handling.
     */
    private boolean runCheckInGuest(String sessionToken) throws SessionExpiredException {
        if(apiService == null) {
            Retrofit retro = ApiClient.getClient();
            if(retro != null) {
                apiService = retro.create(ApiInterface.class);
            }
        }

        if (apiService == null) {
            GuestManager.onConnectionFailed();
            return false;
        }
        CheckInGuestDetails checkInGuestDetails = new CheckInGuestDetails();

        // lastName and bookingReference come from the static fields set in onHandleIntent, so the
        // request uses the values from the intent currently being handled.
        checkInGuestDetails.lastName = lastName;
        checkInGuestDetails.bookingReference = bookingReference;
        checkInGuestDetails.sessionToken = sessionToken;

        DebugLog.d(TAG, "runCheckInGuest");
        // Stays "Unknown error" unless a parsed error body supplies the checkIn areaError.
        String errorMessage = "Unknown error";

        try {
            // A synchronous call on the worker thread. An IOException is caught at the end and
            // reported through onCheckedInFailed.
            Response<CheckInResponse> response = apiService.checkInGuest(GuestManager.getEnvPath(), checkInGuestDetails).execute();
            DebugLog.d(TAG, "runCheckInGuest (" + response.code() + ")");

            if (ResponseHandler.checkResponse(this, response)) {
                CheckInResponse serviceResponse = response.body();
                // Same guard chain as in checkout: a missing body, list, first entry or checkIn
                // falls through to the failure callback with "Unknown error".
                if (serviceResponse != null
                        && serviceResponse.responses != null && serviceResponse.responses.size() > 0
                        && serviceResponse.responses.get(0) != null && serviceResponse.responses.get(0).checkIn != null) {
                    if (serviceResponse.responses.get(0).checkIn.succeeded) {
                        boolean profile = false;
                        try {
                            // Uses the token currently held by ContentManager, not the parameter.
                            // An expiry here is caught locally and not retried, which leaves
                            // profile false.
                            profile = GuestProfileAPICalls.runGetGuestProfile(mContext, apiService, ContentManager.getContentSessionToken());
                        } catch(SessionExpiredException e) {
                            e.printStackTrace();
                        }

                        // A server-side check-in that succeeded but whose profile fetch failed is
                        // still reported through onCheckedInFailed, with "Unknown error".
                        if(profile) {
                            GuestManager.onCheckedInSuccess();
                            return true;
                        }
                    }
                }
            } else {
                // Parses the error body as a CheckInResponse to pull out the server's message. Any
                // exception while reading or parsing is caught, so the failure callback still
                // runs.
                try {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        Gson gson = new Gson();
                        CheckInResponse serviceResponse = gson.fromJson(errorBody.string(), CheckInResponse.class);
                        if (serviceResponse != null) {
                            DebugLog.e(TAG, "runCheckInGuest error" + serviceResponse.toString());
                        }
                        if (serviceResponse != null
                                && serviceResponse.responses != null && serviceResponse.responses.size() > 0
                                && serviceResponse.responses.get(0) != null && serviceResponse.responses.get(0).checkIn != null) {
                            if (!serviceResponse.responses.get(0).checkIn.succeeded) {
                                // Taken only when the parsed entry reports that the check-in did
                                // not succeed. Otherwise the default message is kept.
                                errorMessage = serviceResponse.responses.get(0).checkIn.areaError;
                                DebugLog.e(TAG, "runCheckInGuest error: " + errorMessage);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached by every path that did not return true, including a failed profile fetch after a
        // successful check-in.
        DebugLog.d(TAG, "runCheckInGuest unknown error");
        GuestManager.onCheckedInFailed(errorMessage);
        return false;
    }

}
