/*
 * Static facade that turns app requests into Intents for background intent services and relays
 * their results back to the app. Each request method picks an identity route: a signed-in guest's
 * last name and room for the guest service, or, in GV mode, the stored asset registration for the
 * asset service. The service is told what to do through an "ACTION" extra. Results come back
 * through the static on* methods, which cast the application context to ContentManagerListener or
 * GuestAlarmListener and forward the call. initialize must run first, because almost every method
 * reads appContext; the static fields hold the cached user and the alarm managers and
 * PendingIntents that drive polling, which in GV mode switches between room check-in polling and
 * conversations polling as guests check in and out.
 */
package com.ixdarex.android.apps.mobilevalethelper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.ForecastResponseDetailsForecastContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.RegisterAssetResponseDetailsAssetContent;
import com.ixdarex.android.apps.mobilevalethelper.database.DataCacheHelper;
import com.ixdarex.android.apps.mobilevalethelper.library.ContentManagerListener.ContentManagerListener;
import com.ixdarex.android.apps.mobilevalethelper.library.GuestAlarmListener;
import com.ixdarex.android.apps.mobilevalethelper.object.OutletSettings;
import com.ixdarex.android.apps.mobilevalethelper.object.User;
import com.ixdarex.android.apps.mobilevalethelper.receiver.ContentSyncAlarmReceiver;
import com.ixdarex.android.apps.mobilevalethelper.receiver.GuestAlarmAlarmReceiver;
import com.ixdarex.android.apps.mobilevalethelper.receiver.GuestClockAlarmReceiver;
import com.ixdarex.android.apps.mobilevalethelper.receiver.GuestConversationsAlarmReceiver;
import com.ixdarex.android.apps.mobilevalethelper.receiver.GuestWelcomeMessageReceiver;
import com.ixdarex.android.apps.mobilevalethelper.receiver.RoomCheckInAlarmReceiver;
import com.ixdarex.android.apps.mobilevalethelper.receiver.WeatherAlarmReceiver;
import com.ixdarex.android.apps.mobilevalethelper.service.AssetApiIntentService;
import com.ixdarex.android.apps.mobilevalethelper.service.ContentIntentService;
import com.ixdarex.android.apps.mobilevalethelper.service.GeneralApiIntentService;
import com.ixdarex.android.apps.mobilevalethelper.service.GuestApiIntentService;
import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;

import java.util.Calendar;
import java.util.Date;

/**
 * Every member is static, so the user, the listeners and the alarm handles are shared by the whole
 * process. appContext comes from BaseManager and stays null until initialize succeeds.
 */
public class GuestManager extends BaseManager {
    private static final String TAG = "GuestManager";
    /**
     * Handles of the last welcome-message alarm, kept so that the next schedule call can cancel it
     * before setting a new one.
     */
    private static AlarmManager alarmGuestWelcomeMessageAlarmMgr;
    private static PendingIntent alarmGuestWelcomeMessageAlarmIntent;

    /**
     * Distinct PendingIntent request codes, one for each repeating alarm. Reusing the same code
     * with FLAG_UPDATE_CURRENT lets a later call replace or cancel the PendingIntent created
     * earlier instead of adding a second one.
     */
    private final static int contentSyncAlertId = 704;
    private final static int guestConversationsAlertId = 702;
    private final static int guestClockAlertId = 705;
    private final static int guestAlarmAlertId = 706;
    private final static int weatherAlertId = 703;

    /**
     * The value passed to initialize goes straight to ContentManager. In this class only FnB_APP
     * is checked, and it sets the FnB flag.
     */
    public enum APP_TYPE {
        GUEST_MOBILE_APP,
        GUEST_ROOM_APP,
        KIOSK_APP,
        BRAND_APP,
        PROPERTY_APP,
        FnB_APP,
        Associate_APP,
        Custom1, Custom2, Custom3, Custom4, Custom5,
        Other
    }

    /**
     * Cached copies of values that are also saved in preferences. A null here makes the getters
     * read preferences again on each call.
     */
    private static String mEnvName;
    private static String mAPIManagementKey;
    private static boolean mHttpLevelLoggingEnabled;
    /**
     * Lazily loaded guest. getUser fills it from ContentManager, and clearGuestData resets it.
     */
    private static User mUser;
    /**
     * Each alarm manager field doubles as an "alarm is scheduled" flag. The schedule methods do
     * nothing while it is non-null, and the remove methods set it back to null.
     */
    private static AlarmManager mGuestClockManager;
    private static AlarmManager mRoomCheckInAlarm;

    private static PendingIntent roomCheckInPendingIntent;

    private static PendingIntent guestConversationsPendingIntent;
    private static AlarmManager guestConversationsAlarmManager;

    private static AlarmManager contentSyncAlarmManager;

    /**
     * Reassigned from appContext before each callback. It is never read outside the method that
     * assigns it.
     */
    private static ContentManagerListener contentManagerListener;

    private static GuestAlarmListener guestAlarmListener;

    private static AlarmManager weatherAlarmManager;

    private static AlarmManager mGuestAlarmManager;
    /**
     * Mirror of the last setGuestAlarm call, so that the UI can show the alarm state without
     * asking AlarmManager.
     */
    private static boolean alarmSet;
    private static Date alarmTime;

    /**
     * Reads versionName from the package's own PackageInfo and falls back to "unknown" if the
     * package lookup fails.
     */
    public static String getAppVersion() {
        try {
            return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {

        }

        return "unknown";
    }

    /**
     * Same lookup as getAppVersion but for the integer versionCode. For example, 42 becomes "42".
     */
    public static String getBuildNumber() {
        try {
            int versionCode = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionCode;
            return Integer.toString(versionCode);
        } catch (PackageManager.NameNotFoundException e) {

        }

        return "unknown";
    }

    public static String getPackageName() {
        try {
            return appContext.getPackageName();
        } catch (Exception e) {
            return "unknown";
        }
    }

    public static String getOSVersion() {
        try {
            return Build.VERSION.RELEASE;
        } catch (Exception e) {
            return "unknown";
        }
    }

    public static String getDeviceManufacturer() {
        try {
            return Build.MANUFACTURER;
        } catch (Exception e) {
            return "unknown";
        }
    }

    public static String getDeviceModel() {
        try {
            return Build.MODEL;
        } catch (Exception e) {
            return "unknown";
        }
    }

    /**
     * In GV mode the name comes from the FnB flag ("guest_table" or "guest_room"); otherwise it is
     * ContentManager's app type. Any exception, for example from a ContentManager that was never
     * initialized, yields "unknown".
     */
    public static String getProductName() {
        try {
            if (isGV())
                return (isFnb() ? "guest_table" : "guest_room");
            else
                return ContentManager.getAppType();
        } catch (Exception e) {

            return "unknown";
        }
    }

    public static boolean getHttpLevelLogging() {
        return false;
    }

    public static void setHttpLevelLogging(boolean enable) {
        mHttpLevelLoggingEnabled = enable;
    }

    /**
     * Prefers the in-memory value, but a value read from preferences is not cached back into
     * mEnvName, so each later call reads preferences again until setEnv runs.
     */
    private static String getEnv() {
        if (mEnvName != null) {
            return mEnvName;
        }

        return getStringPreferences("ENVIRONMENT_NAME");
    }

    private static void setEnv(String envName) {
        mEnvName = envName;
        saveStringPreferences("ENVIRONMENT_NAME", mEnvName);
    }

    /**
     * Lowercases the environment and strips every "production": "Production" gives "", "QA" gives
     * "qa", and "PreProduction" gives "pre". It needs an environment name set by initialize or
     * already stored in preferences.
     */
    public static String getEnvPath() {
        return getEnv().toLowerCase().replace("production", "");
    }


    private static void setAPIManagementKey(String apiManagementKey) {
        mAPIManagementKey = apiManagementKey;
        saveStringPreferences("APIManagementKey", mAPIManagementKey);
    }

    /**
     * In-memory key first, then the stored one, so the key survives a process restart after a
     * single initialize.
     */
    public static String getAPIManagementKey() {

        if (mAPIManagementKey != null) {
            return mAPIManagementKey;
        }

        return getStringPreferences("APIManagementKey");
    }

    public static String getBaseURL() {
        return "https://apimanagement.vendor.example/";
    }

    public static boolean isGV() {
        return ContentManager.isGV();
    }

    public static boolean isFnb() {
        return ContentManager.isFnB();
    }

    private static void setFnb(boolean isFnb) {
        ContentManager.setFnB(isFnb);
    }

    private static void setGV(boolean isGV) {
        ContentManager.setGV(isGV);
    }

    /**
     * Goes through getUser, so a user persisted by ContentManager counts as signed in even before
     * anything is loaded into mUser.
     */
    public static boolean isSignedIn() {
        return getUser() != null;
    }

    /**
     * Checks are ordered: an empty access key throws "Invalid apiManagementKey" before the
     * property code is looked at, and an empty property code throws before any state is touched.
     * appContext is assigned before the preference setters and ContentManager run, so later calls
     * in this class see it. Content sync is scheduled only for GV, using ContentManager's polling
     * frequency, so ContentManager must be initialized first.
     */
    public static void initialize(Context context, String envName, String apiManagementAccessKey,
                                  String propCode, String contentKey,
                                  APP_TYPE appType, boolean isGV) throws Exception {
        if (!TextUtils.isEmpty(apiManagementAccessKey)) {
            if (TextUtils.isEmpty(propCode))
                throw new Exception("Invalid property code");

            appContext = context.getApplicationContext();
            setAPIManagementKey(apiManagementAccessKey);
            setEnv(envName);

            ContentManager.initialize(appContext, propCode, contentKey, appType, isGV);


            // The FnB flag depends only on the app type, not on the isGV argument.
            setFnb(appType == APP_TYPE.FnB_APP);

            setGV(isGV);
            setHttpLevelLogging(false);
            if (isGV) {
                initiateSync(ContentManager.getContentPollingFrequencyInMinutes());
            }
        } else {
            throw new Exception("Invalid apiManagementKey");
        }
    }

    /**
     * Opens a new DataCacheHelper on each call and asks it directly, bypassing the cached mUser.
     */
    public static boolean isUserExists() {
        DataCacheHelper dataCacheHelper = new DataCacheHelper(appContext);
        return dataCacheHelper.isUserExists();
    }

    /**
     * Clears both the in-memory guest and the stored one, so the next getUser call returns null
     * and does not reload an old guest.
     */
    public static void clearGuestData() {
        mUser = null;
        ContentManager.deleteUser();
    }

    /**
     * Non-GV needs a signed-in guest; GV needs a stored asset registration. If either is missing,
     * the failure is reported at once through onSendMessageFailed and no service is started.
     * Otherwise the asset or guest service receives the identity extras plus the getConversations
     * action.
     */
    public static void getConversations() {
        Intent intent;
        if (!isGV()) {

            if (!isSignedIn()) {
                if (appContext != null) {
                    contentManagerListener = (ContentManagerListener) appContext;
                    contentManagerListener.onSendMessageFailed("Guest not logged in");
                }
                return;
            }

            intent = new Intent(appContext, GuestApiIntentService.class);
            intent.putExtra("LAST_NAME", getUser().lastName);
            intent.putExtra("ROOM", getUser().roomNumber);
        } else {
            RegisterAssetResponseDetailsAssetContent assetRegData = ContentManager.getAssetRegistration();

            if (assetRegData == null) {
                if (appContext != null) {
                    contentManagerListener = (ContentManagerListener) appContext;
                    contentManagerListener.onSendMessageFailed("Guest not logged in");
                }
                return;
            }

            intent = new Intent(appContext, AssetApiIntentService.class);
            intent.putExtra("DEVICE_ID", assetRegData.assetId);
            intent.putExtra("ASSET_KEY", assetRegData.assetKey);
            intent.putExtra("ROOM", assetRegData.roomNumber);
        }

        intent.putExtra("ACTION", "getConversations");
        appContext.startService(intent);
    }

    /**
     * A null conversationCode starts a new conversation ("createConversation"); any other value
     * posts into that conversation ("sendMessage"). messageType travels as the OUTLET_CODE extra,
     * and the null code is still put on the Intent.
     */
    public static void sendMessage(String messageType, String conversationCode, String message) {
        Intent intent;
        if (!isGV()) {
            if (!isSignedIn()) {
                if (appContext != null) {
                    contentManagerListener = (ContentManagerListener) appContext;
                    contentManagerListener.onSendMessageFailed("Guest not logged in");
                }
                return;
            }

            intent = new Intent(appContext, GuestApiIntentService.class);
            intent.putExtra("LAST_NAME", getUser().lastName);
            intent.putExtra("ROOM", getUser().roomNumber);
        } else {
            RegisterAssetResponseDetailsAssetContent assetRegData = ContentManager.getAssetRegistration();

            if (assetRegData == null) {
                if (appContext != null) {
                    contentManagerListener = (ContentManagerListener) appContext;
                    contentManagerListener.onSendMessageFailed("Guest not logged in");
                }
                return;
            }

            intent = new Intent(appContext, AssetApiIntentService.class);
            intent.putExtra("DEVICE_ID", assetRegData.assetId);
            intent.putExtra("ASSET_KEY", assetRegData.assetKey);
            intent.putExtra("ROOM", assetRegData.roomNumber);
        }

        if (conversationCode == null) {
            intent.putExtra("ACTION", "createConversation");
        } else {
            intent.putExtra("ACTION", "sendMessage");
        }
        intent.putExtra("CONVERSATION_CODE", conversationCode);
        intent.putExtra("OUTLET_CODE", messageType);
        intent.putExtra("MESSAGE_CONTENT", message);
        appContext.startService(intent);
    }

    /**
     * Same two identity routes as getConversations, but a missing identity is reported through
     * onGuestOrderHistoryFailed rather than the send-message callback.
     */
    public static void getOrderHistory() {
        Intent intent;
        if (!isGV()) {
            if (!isSignedIn()) {
                if (appContext != null) {
                    contentManagerListener = (ContentManagerListener) appContext;
                    contentManagerListener.onGuestOrderHistoryFailed("Guest not logged in");
                }
                return;
            }

            intent = new Intent(appContext, GuestApiIntentService.class);
            intent.putExtra("LAST_NAME", getUser().lastName);
            intent.putExtra("ROOM", getUser().roomNumber);
        } else {
            RegisterAssetResponseDetailsAssetContent assetRegData = ContentManager.getAssetRegistration();

            if (assetRegData == null) {
                if (appContext != null) {
                    contentManagerListener = (ContentManagerListener) appContext;
                    contentManagerListener.onGuestOrderHistoryFailed("Guest not logged in");
                }
                return;
            }

            intent = new Intent(appContext, AssetApiIntentService.class);
            intent.putExtra("DEVICE_ID", assetRegData.assetId);
            intent.putExtra("ASSET_KEY", assetRegData.assetKey);
            intent.putExtra("ROOM", assetRegData.roomNumber);
        }

        intent.putExtra("ACTION", "getOrderHistory");
        appContext.startService(intent);
    }

    /**
     * The signed-in check depends only on a guest user, so a GV device with no guest gives 0
     * without asking ContentManager.
     */
    public static int getNumberOfUnreadMessages() {
        if (!isSignedIn())
            return 0;

        return ContentManager.getNumberOfUnreadMessages();
    }

    /**
     * Called when the guest alarm fires. The application object must implement GuestAlarmListener,
     * otherwise the cast throws ClassCastException; with no context the event is silently dropped.
     */
    public static void runGuestAlarm() {
        DebugLog.d(TAG, "runGuestAlarm " + new Date().toString());

        if (appContext == null) {
            return;
        }

        guestAlarmListener = (GuestAlarmListener) appContext;
        guestAlarmListener.onGuestAlarmTriggered();
    }

    /**
     * Forwards the minute tick set up by createClock to the application's GuestAlarmListener.
     */
    public static void updateGuestClock() {
        if (appContext == null) {
            return;
        }

        guestAlarmListener = (GuestAlarmListener) appContext;
        guestAlarmListener.onGuestClockUpdate();
    }


    /**
     * This and the on* relays below all follow one pattern: do nothing if initialize never ran,
     * otherwise cast the application context to ContentManagerListener and forward the call. The
     * application class must therefore implement that interface.
     */
    public static void onConnectionFailed() {
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onConnectionFailed();
    }

    public static void onContentReady() {
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onContentReady();
    }

    public static void onContentFailed(String error) {
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onContentFailed(error);
    }

    public static void onContentVersionValid() {
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onContentVersionValid();

    }

    // Outlet Section Encrypted URL
    public static void getSectionEncryptedURL(String sectionCode) {
        // The GV test is the same flag isGV reads. A missing identity goes to
        // onSectionEncryptedURLFailed, and a successful request is answered later through
        // onSectionEncryptedURLReceived or onSectionEncryptedURLFailed.
        Intent intent;
        if (!ContentManager.isGV()) {
            if (!GuestManager.isSignedIn()) {
                if (appContext != null) {
                    contentManagerListener = (ContentManagerListener) appContext;
                    contentManagerListener.onSectionEncryptedURLFailed("Guest not logged in");
                }
                return;
            }

            intent = new Intent(appContext, GuestApiIntentService.class);
            intent.putExtra("LAST_NAME", getUser().lastName);
            intent.putExtra("ROOM", getUser().roomNumber);
        } else {
            RegisterAssetResponseDetailsAssetContent assetRegData = ContentManager.getAssetRegistration();

            if (assetRegData == null) {
                if (appContext != null) {
                    contentManagerListener = (ContentManagerListener) appContext;
                    contentManagerListener.onSectionEncryptedURLFailed("Guest not logged in");
                }
                return;
            }

            intent = new Intent(appContext, AssetApiIntentService.class);
            intent.putExtra("DEVICE_ID", assetRegData.assetId);
            intent.putExtra("ASSET_KEY", assetRegData.assetKey);
            intent.putExtra("ROOM", assetRegData.roomNumber);
        }

        // Start API call to get the section's encrypted URL
        intent.putExtra("SECTION_CODE", sectionCode);
        intent.putExtra("ACTION", "getSectionEncryptedURL");
        appContext.startService(intent);
    }

    public static void onSectionEncryptedURLFailed(String error) {
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onSectionEncryptedURLFailed(error);
    }

    public static void onSectionEncryptedURLReceived(String URL) {
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onSectionEncryptedURLReceived(URL);
    }

    public static void onGuestOrderHistoryFailed(String error) {
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onGuestOrderHistoryFailed(error);
    }

    public static void onGuestOrderHistorySuccess() {
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onGuestOrderHistorySuccess();
    }

    public static void onAppTokenMissing() {
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onAppTokenMissing();
    }

    /**
     * Reports through onSendMessageFailed, exactly as onSendMessageFailed below does.
     */
    public static void onMessageFailed(String error) {
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onSendMessageFailed(error);
    }

    public static void onSendMessageFailed(String error) {
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onSendMessageFailed(error);
    }

    public static void onSendMessageSuccess() {
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onSendMessageSuccess();
    }

    public static void onCreateConversationSuccess() {
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onCreateConversationSuccess();
    }

    public static void onCreateConversationFailed(String error) {
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onCreateConversationFailed(error);
    }

    // Guest Conversations
    public static void onGuestConversationsSuccess(int newMessage) {
        // Success is always reported first; notifyNewMessages follows only for a positive count.
        // For example, 3 gives onGuestConversationsSuccess then notifyNewMessages(3), while 0
        // gives only the success call.
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onGuestConversationsSuccess();

        if (newMessage > 0) {
            contentManagerListener.notifyNewMessages(newMessage);
        }
    }

    public static void onGuestConversationsFailed(String error) {
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onGuestConversationsFailed(error);
    }

    public static void onSessionInitializationError(String error) {
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onSessionInitializationError(error);
    }

    /**
     * Asks the content service to start a new content session; no identity extras are needed.
     */
    public static void initializeContent() {
        Intent intent = new Intent(appContext, ContentIntentService.class);
        intent.putExtra("ACTION", "SessionInitialise");
        appContext.startService(intent);
    }

    /**
     * Without a content session token the forecast request is skipped silently, so
     * initializeContent has to have succeeded first.
     */
    private static void getWeather() {
        //Start get weather api call
        if (ContentManager.getContentSessionToken() == null) {
            return;
        }

        Intent intent = new Intent(appContext, GeneralApiIntentService.class);
        intent.putExtra("ACTION", "getForecast");
        appContext.startService(intent);
    }

    /**
     * Returns the cached forecast. When none is cached it starts a fetch and returns null, so
     * callers must handle null and read again after onWeatherUpdated.
     */
    public static ForecastResponseDetailsForecastContent getForecast() {
        ForecastResponseDetailsForecastContent forecast = ContentManager.getForecast();
        if (forecast == null) {
            getWeather();
        }

        return forecast;
    }

    /**
     * Cache first. On a miss it returns null after starting a fetch: a null outlet code asks for a
     * full session initialise, while any other code fetches just that outlet's content. Callers
     * have to call again once the content is ready.
     */
    public static OutletSettings getOutletSettings(String outletCode) {

        OutletSettings outletSettings = ContentManager.getOutletSettings(outletCode);
        if (outletSettings != null) {
            return outletSettings;
        }

        Intent intent = new Intent(appContext, ContentIntentService.class);
        if (outletCode == null) {
            intent.putExtra("ACTION", "SessionInitialise");
        } else {
            intent.putExtra("OUTLET_CODE", outletCode);
            intent.putExtra("ACTION", "getOutletContent");
        }
        appContext.startService(intent);
        return null;
    }

    public static void onWeatherUpdated() {
        // The local variable shadows nothing new; it holds the same BaseManager.appContext every
        // other relay reads.
        Context appContext = BaseManager.appContext;
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onWeatherForecastUpdates();
    }

    public static void onWeatherDataFailed() {
    }

    public static void onHomePageContentReady() {
        Context appContext = BaseManager.appContext;
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onHomePageContentReady();
    }

    public static void onOutletContentReady() {
        Context appContext = BaseManager.appContext;
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onOutletContentReady();
    }

    /**
     * A sign-in is handled exactly like a check-in, including the GV alarm switch.
     */
    public static void onGuestSignedInSuccess() {
        onGuestCheckedInSuccess();
    }

    /**
     * Only the "InvalidLoginCredentials" error wipes the stored guest; other errors keep it for a
     * retry. In GV mode conversations polling stops after the listener is told.
     */
    public static void onGuestSignedInFailed(String error) {
        if (appContext == null) {
            return;
        }

        if (error != null && error.equals("InvalidLoginCredentials")) {
            clearGuestData();
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onGuestSignedInFailed(error);

        if (isGV())
            removeGuestConversationsAlarm();
    }

    public static void onNewMessageNotification() {
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onNewMessageNotification();
    }

    /**
     * In GV mode room check-in polling starts before the listener runs. It is a no-op if that
     * polling is already scheduled.
     */
    public static void onDevicePairingSuccess(String roomNumber) {
        if (appContext == null) {
            return;
        }

        if (isGV())
            scheduleRoomCheckInAlarm(ContentManager.getRoomCheckInPollingFrequencyInMinutes());

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onDevicePairingSuccess(roomNumber);
    }

    public static void onDevicePairingFailed(String error) {
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onDevicePairingFailed(error);
    }

    /**
     * Guest data and the asset registration are deleted before the listener runs, so the callback
     * already sees an unpaired device.
     */
    public static void onDevicePairingRevoked(String error) {
        if (appContext == null) {
            return;
        }

        clearGuestData();
        ContentManager.deleteAssetRegistration();
        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onDevicePairingRevoked(error);
    }

    /**
     * In GV mode a checked-in guest replaces room check-in polling with conversations polling.
     * onGuestCheckedOut does the reverse.
     */
    public static void onGuestCheckedInSuccess() {
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onGuestSignedInSuccess();

        if (isGV()) {
            removeRoomCheckInAlarm();
            scheduleGuestConversationsAlarm(ContentManager.getConversationsPollingFrequencyInMinutes());
        }
    }

    public static void onWelcomeMessageAlarmTriggered() {
        if (appContext == null)
            return;

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onWelcomeMessageAlarmTriggered();
    }

    /**
     * Guest data is cleared before the listener is told. In GV mode polling switches back from
     * conversations to room check-in.
     */
    public static void onGuestCheckedOut() {
        if (appContext == null) {
            return;
        }

        clearGuestData();
        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onGuestCheckedOut();

        if (isGV()) {
            scheduleRoomCheckInAlarm(ContentManager.getRoomCheckInPollingFrequencyInMinutes());
            removeGuestConversationsAlarm();
        }
    }


    public static void onDownloadProgressUpdate(String message) {
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onDownloadProgressUpdate(message);
    }


    /**
     * Pairing sends the asset id, room and passcode (as PIN). No asset key is sent, unlike the
     * later asset calls.
     */
    public static void pairDeviceToRoom(String assetId, String roomNumber, String passCode) {
        //start Provisioning api service
        Intent intent = new Intent(appContext, AssetApiIntentService.class);
        intent.putExtra("ACTION", "pairDeviceToRoom");
        intent.putExtra("DEVICE_ID", assetId);
        intent.putExtra("ROOM", roomNumber);
        intent.putExtra("PIN", passCode);
        appContext.startService(intent);
    }

    /**
     * Asset-route variant. assetRegInfo must be non-null because its fields are read directly.
     */
    public static void checkGuestCheckInStatus(RegisterAssetResponseDetailsAssetContent assetRegInfo) {
        //start checkin api service
        Intent intent = new Intent(appContext, AssetApiIntentService.class);
        intent.putExtra("ACTION", "runGetGuestProfile");
        intent.putExtra("DEVICE_ID", assetRegInfo.assetId);
        intent.putExtra("ASSET_KEY", assetRegInfo.assetKey);
        intent.putExtra("ROOM", assetRegInfo.roomNumber);
        appContext.startService(intent);
    }

    /**
     * contentSessionId travels as the GUEST_ID extra, the same key the guest-route getGuestContent
     * uses.
     */
    public static void getGuestContent(RegisterAssetResponseDetailsAssetContent assetRegInfo, int contentSessionId) {
        //start guest content api service
        Intent intent = new Intent(appContext, AssetApiIntentService.class);
        intent.putExtra("ACTION", "getGuestContent");
        intent.putExtra("DEVICE_ID", assetRegInfo.assetId);
        intent.putExtra("ASSET_KEY", assetRegInfo.assetKey);
        intent.putExtra("ROOM", assetRegInfo.roomNumber);
        intent.putExtra("GUEST_ID", contentSessionId);
        appContext.startService(intent);
    }

    /**
     * Sends the same action and extras as runRoomCheckIn, so the asset service cannot tell the two
     * callers apart.
     */
    public static void checkAssetData(RegisterAssetResponseDetailsAssetContent assetRegInfo) {
        //start asset session api service
        Intent intent = new Intent(appContext, AssetApiIntentService.class);
        intent.putExtra("ACTION", "initializeSessionByAssetKey");
        intent.putExtra("DEVICE_ID", assetRegInfo.assetId);
        intent.putExtra("ASSET_KEY", assetRegInfo.assetKey);
        intent.putExtra("ROOM", assetRegInfo.roomNumber);
        appContext.startService(intent);
    }

    public static void runRoomCheckIn(RegisterAssetResponseDetailsAssetContent assetRegInfo) {
        //start asset session api service
        Intent intent = new Intent(appContext, AssetApiIntentService.class);
        intent.putExtra("ACTION", "initializeSessionByAssetKey");
        intent.putExtra("DEVICE_ID", assetRegInfo.assetId);
        intent.putExtra("ASSET_KEY", assetRegInfo.assetKey);
        intent.putExtra("ROOM", assetRegInfo.roomNumber);
        appContext.startService(intent);
    }

    /**
     * Uses the caller's context rather than appContext, so it works even if initialize has not
     * run. Only the action is sent, with no guest identity.
     */
    public static void guestCheckout(Context context) {
        //start Checkout api service
        Intent intent = new Intent(context, GuestApiIntentService.class);
        intent.putExtra("ACTION", "runCheckoutRequest");
        context.startService(intent);
    }

    /**
     * Uses the caller's context. It sends the reservation number instead of a room number.
     */
    public static void guestCheckIn(Context context, String lastName, String reservationNumber) {
        //start checkin api service
        Intent intent = new Intent(context, GuestApiIntentService.class);
        intent.putExtra("ACTION", "runCheckInRequest");
        intent.putExtra("LAST_NAME", lastName);
        intent.putExtra("RESERVATION_NUMBER", reservationNumber);
        context.startService(intent);
    }

    /**
     * The guest's last name and room number form the sign-in credentials. The outcome returns
     * through onGuestSignedInSuccess or onGuestSignedInFailed.
     */
    public static void guestSignIn(String lastName, String roomNumber) {
        //start sign-in api service
        Intent intent = new Intent(appContext, GuestApiIntentService.class);
        intent.putExtra("ACTION", "guestLoginRequest");
        intent.putExtra("LAST_NAME", lastName);
        intent.putExtra("ROOM", roomNumber);
        appContext.startService(intent);
    }

    /**
     * Guest-route variant. It needs a user from getUser, because its fields are read without a
     * null check.
     */
    public static void checkGuestCheckInStatus() {
        //start checkin api service
        Intent intent = new Intent(appContext, GuestApiIntentService.class);
        intent.putExtra("ACTION", "runGetGuestProfile");
        intent.putExtra("LAST_NAME", getUser().lastName);
        intent.putExtra("ROOM", getUser().roomNumber);
        appContext.startService(intent);
    }

    public static void getGuestContent(int guestId) {
        //start guest content api service
        Intent intent = new Intent(appContext, GuestApiIntentService.class);
        intent.putExtra("ACTION", "getGuestContent");
        intent.putExtra("LAST_NAME", getUser().lastName);
        intent.putExtra("ROOM", getUser().roomNumber);
        intent.putExtra("GUEST_ID", guestId);
        appContext.startService(intent);
    }

    /**
     * The Intent is built with the given context but started through appContext, so both must be
     * set. It also needs a user from getUser.
     */
    public static void checkGuestConversations(Context context) {
        //start conversations api service
        Intent intent = new Intent(context, GuestApiIntentService.class);
        intent.putExtra("ACTION", "getConversations");
        intent.putExtra("LAST_NAME", getUser().lastName);
        intent.putExtra("ROOM", getUser().roomNumber);
        appContext.startService(intent);
    }

    /**
     * Same two identity routes as the other message calls. A missing identity is reported through
     * onSendMessageFailed, and the listener is cast without the appContext null check the other
     * request methods make.
     */
    public static void markMessageAsRead(String messageCode) {
        Intent intent;
        if (!isGV()) {
            if (!isSignedIn()) {
                contentManagerListener = (ContentManagerListener) appContext;
                contentManagerListener.onSendMessageFailed("Guest not logged in");
                return;
            }

            intent = new Intent(appContext, GuestApiIntentService.class);
            intent.putExtra("LAST_NAME", getUser().lastName);
            intent.putExtra("ROOM", getUser().roomNumber);
        } else {
            RegisterAssetResponseDetailsAssetContent assetRegData = ContentManager.getAssetRegistration();

            if (assetRegData == null) {
                contentManagerListener = (ContentManagerListener) appContext;
                contentManagerListener.onSendMessageFailed("Guest not logged in");
                return;
            }

            intent = new Intent(appContext, AssetApiIntentService.class);
            intent.putExtra("DEVICE_ID", assetRegData.assetId);
            intent.putExtra("ASSET_KEY", assetRegData.assetKey);
            intent.putExtra("ROOM", assetRegData.roomNumber);
        }

        intent.putExtra("ACTION", "markMessageAsRead");
        intent.putExtra("MESSAGE_CODE", messageCode);
        appContext.startService(intent);
    }

    /**
     * Loads once from ContentManager and caches. The cache lasts until setUser or clearGuestData
     * replaces it.
     */
    public static User getUser() {
        if (mUser == null) {
            mUser = ContentManager.getUser();
        }

        return mUser;
    }

    public static void setUser(User user) {
        mUser = user;
    }

    /**
     * This getter and the name and room getters below read mUser directly, not getUser, so they
     * return "" until something has loaded the user into memory. A null field also gives "".
     */
    public static String getGuestFirstName() {
        if (mUser != null)
            return mUser.firstName != null ? mUser.firstName : "";
        else
            return "";
    }

    public static String getGuestLastName() {
        if (mUser != null)
            return mUser.lastName != null ? mUser.lastName : "";
        else
            return "";
    }

    public static String getGuestTitle() {
        if (mUser != null)
            return mUser.title != null ? mUser.title : "";
        else
            return "";
    }

    /**
     * trim removes the separator when a part is empty: first "" and last "Smith" gives "Smith".
     */
    public static String getGuestFullName() {
        return (getGuestFirstName() + " " + getGuestLastName()).trim();
    }

    /**
     * trim only fixes the ends. Title "Dr", first "" and last "Lee" gives "Dr  Lee" with two
     * spaces, while title "", first "Ann" and last "" gives "Ann".
     */
    public static String getGuestFullNameWithTitle() {
        return (getGuestTitle() + " " + getGuestFirstName() + " " + getGuestLastName()).trim();
    }

    public static String getRoomNumber() {
        if (mUser != null)
            return (mUser.roomNumber != null ? mUser.roomNumber : "");
        else
            return "";
    }

    public static String getPropertyCode() {
        return ContentManager.getPropertyCode();
    }

    /**
     * Walks config, then FnBSettings, then PIN in the mobile configuration JSON. A missing level,
     * an empty PIN, or any exception along the way (a missing PIN key, a non-object value) gives
     * the fixed fallback instead.
     */
    public static String getPropertyPIN() {
        try {
            JsonObject reg = ContentManager.getMobileConfigurationSettings();
            if (reg != null) {
                JsonObject json = (JsonObject) reg.get("config");
                if (json != null) {
                    JsonObject fbSetting = (JsonObject) json.get("FnBSettings");
                    if (fbSetting != null) {
                        String pin = fbSetting.get("PIN").getAsString();
                        if (!TextUtils.isEmpty(pin)) {
                            return pin;
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "4747";
    }

    /**
     * Same effect as clearGuestData; setUser(null) only repeats the in-memory reset.
     */
    public static void signOut() {
        setUser(null);
        clearGuestData();
    }

    /**
     * A PendingIntent is rebuilt on every call with the same request code and receiver, which lets
     * cancel match the one set earlier. RTC does not wake a sleeping device. alarmTime must be
     * non-null when toSet is true, and alarmSet records the request even if no AlarmManager was
     * obtained.
     */
    public static void setGuestAlarm(boolean toSet, Date alarmTime) {
        if (mGuestAlarmManager == null) {
            mGuestAlarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        }

        Intent alarmIntent = new Intent(appContext, GuestAlarmAlarmReceiver.class);
        PendingIntent pendingAlarmIntent = PendingIntent.getBroadcast(appContext, guestAlarmAlertId, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        if (toSet) {
            GuestManager.alarmTime = alarmTime;
            if (mGuestAlarmManager != null) {
                mGuestAlarmManager.set(AlarmManager.RTC, alarmTime.getTime(), pendingAlarmIntent);
            }
        } else {
            GuestManager.alarmTime = null;
            if (mGuestAlarmManager != null) {
                mGuestAlarmManager.cancel(pendingAlarmIntent);
            }
        }

        alarmSet = toSet;
    }

    public static boolean isAlarmSet() {
        return alarmSet;
    }

    public static Date getAlarmTime() {
        return alarmTime;
    }

    /**
     * Runs only once per process, because mGuestClockManager stays set. The clock then fires
     * GuestClockAlarmReceiver every minute until the process state is lost.
     */
    public static void createClock() {
        if (mGuestClockManager == null) {
            mGuestClockManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);

            Intent alarmIntent = new Intent(appContext, GuestClockAlarmReceiver.class);
            PendingIntent pendingAlarmIntent = PendingIntent.getBroadcast(appContext, guestClockAlertId, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // Start of the current minute
            long now = new Date().getTime();
            // Rounds down to the start of the current minute. For example, now = 125,000 ms gives
            // 120,000 ms. That time is already past, so AlarmManager delivers the first tick at
            // once.
            long nextMinute = now - (now % (60 * 1000));

            // Set the notification alerts to repeat every 1 minute
            mGuestClockManager.setRepeating(AlarmManager.RTC, nextMinute,
                    AlarmManager.INTERVAL_FIFTEEN_MINUTES / 15, pendingAlarmIntent);
        }
    }

    /**
     * The frequency is in minutes and converted in int arithmetic, so 5 becomes 300,000 ms. The
     * first run is immediate, and repeated calls are ignored while an alarm is scheduled.
     */
    private static void scheduleRoomCheckInAlarm(int checkInAlarmFrequency) {
        if (appContext != null && mRoomCheckInAlarm == null) {
            mRoomCheckInAlarm = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);

            if (mRoomCheckInAlarm != null) {
                Intent alarmIntent = new Intent(appContext, RoomCheckInAlarmReceiver.class);
                roomCheckInPendingIntent = PendingIntent.getBroadcast(appContext, 0, alarmIntent, 0);
                mRoomCheckInAlarm.setRepeating(AlarmManager.RTC, System.currentTimeMillis(), checkInAlarmFrequency * 60 * 1000, roomCheckInPendingIntent);
            }
        }
    }

    /**
     * Resets both handles so that a later scheduleRoomCheckInAlarm creates a new alarm instead of
     * returning early.
     */
    private static void removeRoomCheckInAlarm() {
        if (mRoomCheckInAlarm != null) {
            mRoomCheckInAlarm.cancel(roomCheckInPendingIntent);
            mRoomCheckInAlarm = null;
            roomCheckInPendingIntent = null;
        }
    }

    /**
     * The frequency is in minutes: 2 gives 120,000 ms, and the first poll is immediate. The
     * manager field acts as the once-only guard, so a new frequency only takes effect after
     * removeGuestConversationsAlarm.
     */
    private static void scheduleGuestConversationsAlarm(int checkInAlarmFrequency) {
        if (appContext != null && guestConversationsAlarmManager == null) {
            Intent alarmIntent = new Intent(appContext, GuestConversationsAlarmReceiver.class);
            guestConversationsPendingIntent = PendingIntent.getBroadcast(appContext, guestConversationsAlertId, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            guestConversationsAlarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);

            // Set the alarm
            guestConversationsAlarmManager.setRepeating(AlarmManager.RTC,
                    System.currentTimeMillis(),
                    checkInAlarmFrequency * 60 * 1000,
                    guestConversationsPendingIntent);
        }
    }

    /**
     * Clearing the fields re-arms scheduleGuestConversationsAlarm for the next check-in.
     */
    private static void removeGuestConversationsAlarm() {
        if (guestConversationsAlarmManager != null) {
            guestConversationsAlarmManager.cancel(guestConversationsPendingIntent);
            guestConversationsAlarmManager = null;
            guestConversationsPendingIntent = null;
        }
    }

    /**
     * Any earlier welcome alarm is cancelled, then the next one is set for the end of the current
     * six-hour block. Before 06:00 that is 05:59:59, before 12:00 it is 11:59:59, before 18:00 it
     * is 17:59:59, and otherwise 23:59:59, all on the same day.
     */
    public static void scheduleGuestWelcomeMessageAlarm(int welcomeMessageFrequency) {

        if (alarmGuestWelcomeMessageAlarmMgr != null)
            alarmGuestWelcomeMessageAlarmMgr.cancel(alarmGuestWelcomeMessageAlarmIntent);

        // Set the alarm here.
        alarmGuestWelcomeMessageAlarmMgr = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(appContext, GuestWelcomeMessageReceiver.class);
        alarmGuestWelcomeMessageAlarmIntent = PendingIntent.getBroadcast(appContext, 0, intent, 0);

        int alarmHour = 23;
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        // Example: at 14:20 the hour is 14, which fails the first two tests and passes hour < 18,
        // so alarmHour = 17 and the first alarm is at 17:59:59 today.
        if (hour < 6) {
            alarmHour = 5;
        } else if (hour < 12) {
            alarmHour = 11;
        } else if (hour < 18) {
            alarmHour = 17;
        }

        Calendar calendar = Calendar.getInstance();

        // Reset calendar to current time before calculating next execution time
        calendar.setTimeInMillis(System.currentTimeMillis());

        calendar.set(Calendar.HOUR_OF_DAY, alarmHour);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);

        // Start alarm using initial execution time and repetition interval
        if (alarmGuestWelcomeMessageAlarmMgr != null)
            alarmGuestWelcomeMessageAlarmMgr.setRepeating(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(), welcomeMessageFrequency * 1000 * 60 * 60, alarmGuestWelcomeMessageAlarmIntent);
    }

    /**
     * The first sync is one full interval from now, since content was just initialized. 15 minutes
     * gives 900,000 ms. Inexact repeating lets the system batch deliveries, and the manager field
     * keeps it to one schedule per process.
     */
    private static void initiateSync(int syncFrequency) {
        if (appContext != null && contentSyncAlarmManager == null) {

            Intent intent = new Intent(appContext, ContentSyncAlarmReceiver.class);
            PendingIntent pendingAlarmIntent = PendingIntent.getBroadcast(appContext, contentSyncAlertId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            contentSyncAlarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
            contentSyncAlarmManager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + (syncFrequency * 1000 * 60), syncFrequency * 1000 * 60, pendingAlarmIntent);
        }
    }

    /**
     * GV only. Any previous weather alarm is cancelled through a PendingIntent with the same
     * request code, and a new one is set that fires immediately and then at ContentManager's
     * weather polling frequency in minutes.
     */
    public static void registerWeatherAlarm() {
        if (appContext == null || !isGV())
            return;

        Intent intent = new Intent(appContext, WeatherAlarmReceiver.class);
        PendingIntent pendingAlarmIntent = PendingIntent.getBroadcast(appContext, weatherAlertId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        if (weatherAlarmManager != null) {
            weatherAlarmManager.cancel(pendingAlarmIntent);
        }

        weatherAlarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        int weatherPollingFrequencyInMinutes = ContentManager.getWeatherPollingFrequencyInMinutes();
        weatherAlarmManager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis(), weatherPollingFrequencyInMinutes * 1000 * 60, pendingAlarmIntent);

    }

    // Capture Content Manager Events
    public static void onCheckedInFailed(String errorMessage) {
        // Only the "InvalidReservation" error clears the stored guest; the listener is told in
        // every case.
        if (appContext == null) {
            return;
        }

        if (!TextUtils.isEmpty(errorMessage) && errorMessage.equals("InvalidReservation")) {
            clearGuestData();
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onCheckInFailed(errorMessage);
    }

    public static void onCheckedInSuccess() {
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onCheckInSuccess();
    }

    public static void onCheckoutFailed(String errorMessage) {
        if (appContext == null) {
            return;
        }

        // An "IdentityTokenExpired" error clears the guest, since it can no longer make requests.
        // Other checkout errors keep it.
        if (!TextUtils.isEmpty(errorMessage) && errorMessage.equals("IdentityTokenExpired")) {
            clearGuestData();
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onCheckoutFailed(errorMessage);
    }

    /**
     * The listener runs before guest data is cleared, so it can still read the departing guest's
     * details.
     */
    public static void onCheckoutSuccess() {
        if (appContext == null) {
            return;
        }

        contentManagerListener = (ContentManagerListener) appContext;
        contentManagerListener.onCheckoutSuccess();

        clearGuestData();
    }

    public static void onLowMemory() {
        ContentManager.onLowMemory();
    }
}
