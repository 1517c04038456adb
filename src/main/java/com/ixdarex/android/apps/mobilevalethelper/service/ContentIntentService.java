/*
 * Downloads a property's content from the server and caches it locally, driven by the ACTION extra
 * of each intent. Each action makes sure a content session token exists and asks the server for
 * the live content version. It then fetches static messages, the home page, sections, per-room
 * content and outlets into ContentManager when needed: on a version change, a draft, or a language
 * switch. Static flags skip overlapping runs, and static fields carry the API service, property
 * code, outlet code and action into the helper methods, which read the action to pick their last
 * step. Results reach listeners through GuestManager and LanguagesManager callbacks, not through
 * return values.
 */
package com.ixdarex.android.apps.mobilevalethelper.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.ixdarex.android.apps.mobilevalethelper.ContentManager;
import com.ixdarex.android.apps.mobilevalethelper.GuestManager;
import com.ixdarex.android.apps.mobilevalethelper.LanguagesManager;
import com.ixdarex.android.apps.mobilevalethelper.R;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiClient;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiInterface;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.ContentVersionResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.GuestProfileResponseDetailsProfileContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.HomePageResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.OutletDeliveryLocationsResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.OutletDeliveryLocationsResponseDetailsLocationsContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.OutletSettingsResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.OutletsResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.SectionsResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.StaticContentResponse;
import com.ixdarex.android.apps.mobilevalethelper.exception.SessionExpiredException;
import com.ixdarex.android.apps.mobilevalethelper.object.DeliveryLocationArea;
import com.ixdarex.android.apps.mobilevalethelper.object.Language;
import com.ixdarex.android.apps.mobilevalethelper.object.Outlet;
import com.ixdarex.android.apps.mobilevalethelper.object.OutletSettings;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.ResponseHandler;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.SessionInitialise;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.SettingsAPICalls;
import com.ixdarex.android.apps.mobilevalethelper.utils.DatabaseBackupUtils;
import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;
import com.ixdarex.android.apps.mobilevalethelper.utils.TranslationUtils;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Every helper makes synchronous Retrofit calls through execute(), so each blocks the thread
 * running onHandleIntent until the server answers or the call throws.
 */
public class ContentIntentService extends BaseIntentService {

    /**
     * Shared by the SessionInitialise, getOutlets and getOutletContent actions. It is set true on
     * entry and reset before each return in those branches, so a second such intent that arrives
     * meanwhile is dropped, not queued. Being static, a missed reset would block these actions for
     * the rest of the process.
     */
    private static boolean downloadDataInProgress = false;
    /**
     * Guards only doUpdateLanguage, independently of downloadDataInProgress, so a language update
     * and a content download do not block each other.
     */
    private static boolean updateLanguageInProgress = false;
    /**
     * Kept static because downloadContentForLanguage reads it to choose its final step. It is null
     * when the intent carries no ACTION extra; the switch then sees "" and takes the default
     * branch.
     */
    private static String action = null;
    /**
     * Created lazily from ApiClient.getClient() and then reused across intents and helpers. Each
     * helper repeats the lazy creation and reports onConnectionFailed when the client is still
     * null.
     */
    private static ApiInterface apiService = null;

    /**
     * Re-read from ContentManager on every handled intent. The whole intent is abandoned when it
     * is null.
     */
    private static String propertyCode = null;
    /**
     * Taken from the OUTLET_CODE extra and possibly null. The getOutletContent action needs it,
     * and downloadContentForLanguage also uses it.
     */
    private static String outletCode = null;

    /**
     * Set by getContentVersion from ContentManager. A value of 0 means no version is stored yet
     * and forces a full download.
     */
    private int storedVersion = 0;
    /**
     * The server's numeric version. It stamps every piece of content stored by the helpers, and it
     * keeps its previous value when the server answers "draft".
     */
    private int liveVersion = 0;
    /**
     * True when the server reports the live version as "draft", which forces a full download on
     * every run.
     */
    private boolean draftVersion = false;

    public ContentIntentService() {
        super("ContentIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The channel id must match the one given to the builder below. Low importance, no sound,
        // no lights and no vibration keep the notification from alerting.
        NotificationChannel chan = new NotificationChannel("my_channel_01","iRiS Content update", NotificationManager.IMPORTANCE_LOW);
        chan.setSound(null,null);
        chan.enableLights(false);
        chan.enableVibration(false);
        // A failure to register the channel is only logged, so startForeground is still attempted.
        try {
            final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(chan);
        }catch (Exception e){
            e.printStackTrace();
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "my_channel_01");
        builder.setContentTitle("Content update Service");

        builder.setSmallIcon(R.drawable.ic_stat_autorenew);
        builder.setOnlyAlertOnce(true);
        builder.setContentText("Content update in progress...");

        // Uses notification id 1 and the data-sync foreground type. This three-argument overload
        // needs API 29 or later.
        startForeground(1, builder.build(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);

    }

    /**
     * Validates the environment, then runs one of four action branches. The preconditions are: a
     * non-null intent while online, a property code, and an app token. Each failed precondition
     * ends the intent, and most send a GuestManager callback.
     */
    @Override
    public void onHandleIntent(Intent intent) {

        DebugLog.d(TAG, "onHandleIntent");
        boolean result;

        // Falls back to the application context when mContext is unset, because the session calls
        // below need a Context.
        if (mContext == null) {
            mContext = getApplicationContext();
        }

        // A null intent or an offline device skips all work and reports onConnectionFailed from
        // the else branch.
        if (intent != null && isOnline()) {

            action = intent.getStringExtra("ACTION");
            propertyCode = ContentManager.getPropertyCode();

            // The exception is thrown and caught at once only to log a stack trace. No
            // GuestManager callback is made here, so listeners get no notice of this case.
            if (propertyCode == null) {
                try {
                    throw new Exception("Property code missing");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            String languageCode = intent.getStringExtra("LANGUAGE_CODE");

            // An explicit LANGUAGE_CODE extra wins; otherwise the currently selected language's
            // code is used.
            if (languageCode == null) {
                languageCode = LanguagesManager.getSelectedLanguageCode();
            }

            outletCode = intent.getStringExtra("OUTLET_CODE");

            // Without an app token no request is made at all; GuestManager.onAppTokenMissing is
            // told instead.
            if (TextUtils.isEmpty(ContentManager.getAppToken())) {
                GuestManager.onAppTokenMissing();
                return;
            }

            if (apiService == null) {
                Retrofit client = ApiClient.getClient();

                if (client != null) {
                    apiService = client.create(ApiInterface.class);
                }
            }

            if (apiService == null) {
                GuestManager.onConnectionFailed();
                return;
            }

            DebugLog.d(TAG, "ContentIntentService runAPICall for property " + propertyCode + ", action = " + action);

            // A switch on a null String throws NullPointerException, so a missing action is mapped
            // to "" to reach the default branch.
            switch (action == null ? "" : action) {
                case "SessionInitialise":

                    // While another download runs, this intent is ignored without any callback.
                    if (!downloadDataInProgress) {

                        downloadDataInProgress = true;

                        // A session is created only when no token is cached. A stale cached token
                        // shows up as SessionExpiredException from getContentVersion, handled
                        // below.
                        if (ContentManager.getContentSessionToken() == null) {
                            result = SessionInitialise.initializeSession(mContext, apiService, propertyCode, languageCode);

                            if (!result) {
                                downloadDataInProgress = false;
                                GuestManager.onConnectionFailed();
                                return;
                            }
                        }

                        DebugLog.d(TAG, "action: " + action + ": " + ContentManager.getContentSessionToken());

                        result = false;

                        // On session expiry the session is re-initialised once and the version
                        // requested once more. A second expiry ends with result false instead of
                        // looping.
                        try {
                            result = getContentVersion();

                        } catch (SessionExpiredException e) {
                            e.printStackTrace();

                            result = SessionInitialise.initializeSession(mContext, apiService, propertyCode, languageCode);

                            if (result) {
                                try {
                                    result = getContentVersion();
                                } catch (SessionExpiredException e1) {
                                    e1.printStackTrace();
                                    result = false;
                                }
                            }
                        }

                        if (!result) {
                            GuestManager.onContentFailed("Failed to getVersion");
                            downloadDataInProgress = false;
                            return;
                        } else {
                            // Content is downloaded when the server is in draft, nothing is stored
                            // yet, or the numbers differ. Example: stored 12 and live 12, not
                            // draft, leads to onContentVersionValid with no download. Stored 12
                            // and live 13 runs the full download below.
                            if (draftVersion || storedVersion == 0 || storedVersion != liveVersion) {
                                DebugLog.d(TAG, "storedVersion != latestVersion");

                                // Settings are fetched with the intent's language code. The
                                // language choice that follows runs only after this succeeds.
                                result = SettingsAPICalls.getSettings(mContext, apiService, propertyCode, languageCode, liveVersion);

                                if (!result) {
                                    GuestManager.onContentFailed("Failed to download Settings");
                                    downloadDataInProgress = false;
                                    return;
                                }

                                // The default language is used unless a selected language exists.
                                Language selectedLanguage = LanguagesManager.getDefaultLanguage();

                                Language language = LanguagesManager.getSelectedLanguage();

                                if (language != null) {
                                    selectedLanguage = language;
                                }

                                // When neither a selected nor a default language exists, nothing
                                // is downloaded. The flow falls through to the flag reset with no
                                // GuestManager callback.
                                if (selectedLanguage != null) {

                                    // The session is re-initialised with the chosen language's
                                    // code even when a token already exists, unlike the earlier
                                    // check.
                                    result = SessionInitialise.initializeSession(mContext, apiService, propertyCode, selectedLanguage.code);

                                    if (!result) {
                                        GuestManager.onContentFailed("Failed to initializeSession");
                                        downloadDataInProgress = false;
                                        return;
                                    }

                                    // The in-memory caches are cleared only after settings and the
                                    // new session succeed, so an early failure leaves the old
                                    // caches intact. Clearing before the download keeps
                                    // old-version entries from mixing with new ones.
                                    TranslationUtils.mStaticContentData.clear();

                                    ContentManager.mStandardSectionsMap.clear();
                                    ContentManager.mGuestSectionsMap.clear();
                                    ContentManager.mOutletsMap.clear();
                                    ContentManager.mSectionsByCodeMap.clear();
                                    ContentManager.mCategoryItemsByCodeMap.clear();
                                    ContentManager.mHomePageContentData.clear();
                                    ContentManager.mHomePageContentByGuestData.clear();
                                    ContentManager.mCategoryItemsMap.clear();
                                    ContentManager.mOutletDeliveryLocationAreasMap.clear();

                                    // Returns false at the first failed download step, and that
                                    // step has usually already reported its own failure.
                                    result = downloadContentForLanguage(selectedLanguage.code);

                                    if (!result) {
                                        GuestManager.onContentFailed("Failed to download content for default language");
                                        downloadDataInProgress = false;
                                        return;
                                    }

                                    // The new version number is recorded only after every download
                                    // step succeeded. An interrupted download therefore keeps the
                                    // old number, and the next run's comparison starts the
                                    // download again. Removing old-version content and the
                                    // database backup follow only after the number is recorded.
                                    ContentManager.setContentVersionNumber(liveVersion);

                                    ContentManager.deleteContentForOldVersion(liveVersion);

                                    DatabaseBackupUtils.backupDatabaseToSD(mContext, propertyCode);

                                    GuestManager.onContentReady();

                                    // The flag is reset here because this return skips the reset
                                    // at the end of the branch.
                                    downloadDataInProgress = false;
                                    return;
                                }
                            } else {
                                // The stored version matches the live one and is not a draft, so
                                // the cached content is kept.
                                GuestManager.onContentVersionValid();
                            }
                        }

                        downloadDataInProgress = false;
                    }
                    break;
                // Follows the same steps as SessionInitialise. downloadContentForLanguage treats
                // both actions alike and ends with getOutlets, so a change to one branch usually
                // needs repeating in the other.
                case "getOutlets":
                    if (!downloadDataInProgress) {
                        downloadDataInProgress = true;

                        if (ContentManager.getContentSessionToken() == null) {
                            result = SessionInitialise.initializeSession(mContext, apiService, propertyCode, languageCode);

                            if (!result) {
                                downloadDataInProgress = false;
                                GuestManager.onConnectionFailed();
                                return;
                            }
                        }

                        DebugLog.d(TAG, "action: " + action + ": " + ContentManager.getContentSessionToken());
                        result = false;

                        try {
                            result = getContentVersion();

                        } catch (SessionExpiredException e) {
                            e.printStackTrace();

                            result = SessionInitialise.initializeSession(mContext, apiService, propertyCode, languageCode);

                            if (result) {
                                try {
                                    result = getContentVersion();
                                } catch (SessionExpiredException e1) {
                                    e1.printStackTrace();
                                    result = false;
                                }
                            }
                        }

                        if (!result) {
                            GuestManager.onContentFailed("Failed to getVersion");
                            downloadDataInProgress = false;
                            return;
                        } else {
                            if (draftVersion || storedVersion == 0 || storedVersion != liveVersion) {
                                DebugLog.d(TAG, "storedVersion != latestVersion");

                                result = SettingsAPICalls.getSettings(mContext, apiService, propertyCode, languageCode, liveVersion);

                                if (!result) {
                                    GuestManager.onContentFailed("Failed to download Settings");
                                    downloadDataInProgress = false;
                                    return;
                                }
                                Language selectedLanguage = LanguagesManager.getDefaultLanguage();

                                Language language = LanguagesManager.getSelectedLanguage();

                                if (language != null) {
                                    selectedLanguage = language;
                                }

                                if (selectedLanguage != null) {
                                    result = SessionInitialise.initializeSession(mContext, apiService, propertyCode, selectedLanguage.code);

                                    if (!result) {
                                        GuestManager.onContentFailed("Failed to initializeSession");
                                        downloadDataInProgress = false;
                                        return;
                                    }

                                    TranslationUtils.mStaticContentData.clear();

                                    ContentManager.mStandardSectionsMap.clear();
                                    ContentManager.mGuestSectionsMap.clear();
                                    ContentManager.mOutletsMap.clear();
                                    ContentManager.mSectionsByCodeMap.clear();
                                    ContentManager.mCategoryItemsByCodeMap.clear();
                                    ContentManager.mHomePageContentData.clear();
                                    ContentManager.mHomePageContentByGuestData.clear();
                                    ContentManager.mCategoryItemsMap.clear();
                                    ContentManager.mOutletDeliveryLocationAreasMap.clear();

                                    result = downloadContentForLanguage(selectedLanguage.code);

                                    if (!result) {
                                        GuestManager.onContentFailed("Failed to download content for default language");
                                        downloadDataInProgress = false;
                                        return;
                                    }

                                    ContentManager.setContentVersionNumber(liveVersion);

                                    ContentManager.deleteContentForOldVersion(liveVersion);

                                    DatabaseBackupUtils.backupDatabaseToSD(mContext, propertyCode);

                                    GuestManager.onContentReady();

                                    downloadDataInProgress = false;
                                    return;
                                }
                            } else {
                                GuestManager.onContentVersionValid();
                            }
                        }
                        downloadDataInProgress = false;
                    }

                    break;
                case "getOutletContent":
                    if (!downloadDataInProgress) {
                        downloadDataInProgress = true;
                        // With no OUTLET_CODE extra nothing is requested. The flag is reset with
                        // no callback.
                        if (outletCode != null) {

                            if (ContentManager.getContentSessionToken() == null) {
                                result = SessionInitialise.initializeSession(mContext, apiService, propertyCode, languageCode);

                                // Unlike the other branches, a failed session start here returns
                                // without any GuestManager callback.
                                if (!result) {
                                    downloadDataInProgress = false;
                                    return;
                                }
                            }

                            DebugLog.d(TAG, "action: " + action + ": " +ContentManager.getContentSessionToken());

                            result = false;

                            try {
                                result = getContentVersion();

                            } catch (SessionExpiredException e) {
                                e.printStackTrace();

                                result = SessionInitialise.initializeSession(mContext, apiService, propertyCode, languageCode);

                                if (result){
                                    try {
                                        result = getContentVersion();
                                    } catch (SessionExpiredException e1) {
                                        e1.printStackTrace();
                                        result = false;
                                    }
                                }
                            }

                            // No version comparison and no cache clearing take place. Only this
                            // outlet's sections are fetched, in the selected language rather than
                            // the intent's, and stored under the live version just read. Success
                            // is reported by onOutletContentReady inside the helper; its return
                            // value is not used here.
                            if (result) {
                                getOutletContent(LanguagesManager.getSelectedLanguageCode(), outletCode);
                            }
                        }
                        downloadDataInProgress = false;
                    }
                    break;
                case "doUpdateLanguage":

                    // The language update ignores the content version. It always downloads the
                    // requested language, and it marks that language as selected only after the
                    // download succeeds.
                    if (!updateLanguageInProgress) {
                        updateLanguageInProgress = true;

                        // Dropping the token forces a new session, created with the requested
                        // language code on the next line.
                        ContentManager.resetContentSessionToken();

                        result = SessionInitialise.initializeSession(mContext, apiService, propertyCode, languageCode);

                        // A failed session start returns without calling
                        // onUpdateLanguageSettingsFailed.
                        if (!result) {
                            updateLanguageInProgress = false;
                            return;
                        }

                        DebugLog.d(TAG, "action: " + action + ": " + ContentManager.getContentSessionToken());

                        result = false;

                        try {
                            result = getContentVersion();

                        } catch (SessionExpiredException e) {
                            e.printStackTrace();

                            result = SessionInitialise.initializeSession(mContext, apiService, propertyCode, languageCode);

                            if (result) {
                                try {
                                    result = getContentVersion();
                                } catch (SessionExpiredException e1) {
                                    e1.printStackTrace();
                                    result = false;
                                }
                            }
                        }

                        if (result) {

                            // Runs without clearing the in-memory caches, unlike the
                            // version-change branches.
                            result = downloadContentForLanguage(languageCode);

                            if (result) {
                                LanguagesManager.setSelectedLanguage(LanguagesManager.getLanguage(languageCode));

                                LanguagesManager.onUpdateLanguageSettingsSucceeded();
                            } else {
                                LanguagesManager.onUpdateLanguageSettingsFailed();
                            }
                        } else {
                            LanguagesManager.onUpdateLanguageSettingsFailed();
                        }


                        updateLanguageInProgress = false;
                    }
                    break;
                default:
                    // Unknown or missing actions are only logged; no callback is sent.
                    DebugLog.e(TAG,"Missing action parameter");
                    break;
            }
        } else {
            // Reached for a null intent or when isOnline() is false.
            GuestManager.onConnectionFailed();
        }
    }

    /**
     * Returns the outlet's delivery location areas, or null on any failure or an empty list.
     * Success requires the first response to report success, with at least one area whose first
     * entry is non-null. getOutlets uses it only after the outlet itself and the ContentManager
     * cache had no areas.
     */
    private ArrayList<DeliveryLocationArea> getOutletDeliveryAreas(String outletCode){

        if (apiService == null) {
            Retrofit client = ApiClient.getClient();

            if (client != null) {
                apiService = client.create(ApiInterface.class);
            }
        }

        if (apiService == null) {
            GuestManager.onConnectionFailed();
            return null;
        }

        DebugLog.d(TAG, "getOutletDeliveryLocations");

        try{
            // The outlet code is passed for both of the call's outlet arguments, together with the
            // current session token.
            Response<OutletDeliveryLocationsResponse> response = apiService.getOutletDeliveryLocations(GuestManager.getEnvPath(), outletCode, outletCode, ContentManager.getContentSessionToken()).execute();

            if (ResponseHandler.checkResponse(this, response)) {
                OutletDeliveryLocationsResponse result = response.body();

                // The payload sits under the getOutlets field of the first response even for this
                // delivery-location call.
                if (result != null && result.responses != null && result.responses.size() > 0 && result.responses.get(0) != null && result.responses.get(0).getOutlets != null && result.responses.get(0).getOutlets.succeeded && result.responses.get(0).getOutlets.content != null && result.responses.get(0).getOutlets.content.deliveryLocationAreas != null && result.responses.get(0).getOutlets.content.deliveryLocationAreas.size() > 0 && result.responses.get(0).getOutlets.content.deliveryLocationAreas.get(0) != null) {
                    return result.responses.get(0).getOutlets.content.deliveryLocationAreas;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        DebugLog.e(TAG, "getOutletDeliveryLocations Error");

        return null;
    }

    /**
     * Returns only the first entry of the server's outlet settings list, or null when the call
     * fails, throws, or the list is empty. A failure here sends no GuestManager callback except
     * when no API service can be built.
     */
    private OutletSettings getOutletSettings(String outletCode){

        DebugLog.d(TAG, "getOutletSettings outletCode: " + outletCode);

        if (apiService == null) {
            Retrofit client = ApiClient.getClient();

            if (client != null) {
                apiService = client.create(ApiInterface.class);
            }
        }

        if (apiService == null) {
            GuestManager.onConnectionFailed();
            return null;
        }

        DebugLog.d(TAG, "getOutlets");

        try{
            Response<OutletSettingsResponse> response = apiService.getOutletSettings(GuestManager.getEnvPath(), outletCode, ContentManager.getContentSessionToken()).execute();

            if (ResponseHandler.checkResponse(this, response)) {
                OutletSettingsResponse result = response.body();

                if (result != null && result.responses != null && result.responses.size() > 0 && result.responses.get(0) != null && result.responses.get(0).getOutletSettings != null && result.responses.get(0).getOutletSettings.succeeded && result.responses.get(0).getOutletSettings.content != null && result.responses.get(0).getOutletSettings.content.outletSettings != null && result.responses.get(0).getOutletSettings.content.outletSettings.size() > 0) {
                    return result.responses.get(0).getOutletSettings.content.outletSettings.get(0);
                }
            }
        }catch (Exception e){
            e.printStackTrace();

            DebugLog.e(TAG, "getOutletSettings Error");
        }

        return null;
    }

    /**
     * For each outlet returned, fills in the version, the property code, the settings and the
     * delivery areas, persists them, then downloads the outlet's sections. The outlet list is
     * saved even when some outlet content failed, and the return value reports whether all of it
     * succeeded. An empty outlet list, a failed response or an exception calls onContentFailed and
     * returns false.
     */
    private boolean getOutlets(String languageCode) {
        DebugLog.d(TAG, "getOutlets");

        if (apiService == null) {
            Retrofit client = ApiClient.getClient();

            if (client != null) {
                apiService = client.create(ApiInterface.class);
            }
        }

        if (apiService == null) {
            GuestManager.onConnectionFailed();
            return false;
        }

        DebugLog.d(TAG, "getOutlets");

        GuestManager.onDownloadProgressUpdate("Downloading Outlet content in " + languageCode);

        try {
            Response<OutletsResponse> response = apiService.getOutlets(GuestManager.getEnvPath(), ContentManager.getContentSessionToken()).execute();

            if (ResponseHandler.checkResponse(this, response)) {
                OutletsResponse result = response.body();

                DebugLog.d(TAG, "getOutlets onResponse");

                if (result != null && result.responses != null && result.responses.size() > 0 && result.responses.get(0) != null && result.responses.get(0).getOutlets != null && result.responses.get(0).getOutlets.succeeded && result.responses.get(0).getOutlets.content != null && result.responses.get(0).getOutlets.content.outlets != null && result.responses.get(0).getOutlets.content.outlets.size() > 0) {

                    boolean result_ok = true;

                    // Example: outlets A, B and C where B's content download fails. A and B are
                    // requested, C's content is skipped, settings and delivery areas are still
                    // saved for all three, the outlet list is stored, and the method returns
                    // false.
                    for (Outlet outlet : result.responses.get(0).getOutlets.content.outlets){

                        DebugLog.d(TAG, "getOutlets onResponse - Storing Outlet " + outlet.name + " code: " + outlet.code);
                        outlet.versionNumber = liveVersion;
                        outlet.propertyCode = propertyCode;

                        // Settings are looked up in order: those sent with the outlet, then
                        // ContentManager's cache, then a server call. The first non-null source
                        // wins.
                        if (outlet.outletSettings == null) {
                            outlet.outletSettings = ContentManager.getOutletSettings(outlet.code);
                        }

                        if (outlet.outletSettings == null) {
                            outlet.outletSettings = getOutletSettings(outlet.code);
                        }

                        if (outlet.outletSettings != null) {
                            // Saved under liveVersion even when taken from the cache, so reused
                            // settings are re-stamped with the new version.
                            ContentManager.setOutletSettings(ContentManager.getPropertyCode(), liveVersion, outlet.code, outlet.outletSettings);
                        }

                        // Delivery areas follow the same order as settings: the outlet itself,
                        // then ContentManager's cache, then the server.
                        if (outlet.deliveryLocationAreas == null) {
                            outlet.deliveryLocationAreas = ContentManager.getOutletDeliveryAreas(outlet.code);
                        }

                        if (outlet.deliveryLocationAreas == null) {
                            outlet.deliveryLocationAreas = getOutletDeliveryAreas( outlet.code);
                        }

                        if (outlet.deliveryLocationAreas != null) {
                            // The areas are wrapped in a content object because
                            // setOutletDeliveryAreas takes that type. They are stored per language
                            // as well as per version.
                            OutletDeliveryLocationsResponseDetailsLocationsContent deliveryLocationsResponseDetailsLocationsContent = new OutletDeliveryLocationsResponseDetailsLocationsContent();
                            deliveryLocationsResponseDetailsLocationsContent.deliveryLocationAreas = outlet.deliveryLocationAreas;
                            ContentManager.setOutletDeliveryAreas(propertyCode, languageCode, liveVersion, outlet.code, deliveryLocationsResponseDetailsLocationsContent);
                        }

                        GuestManager.onDownloadProgressUpdate("Downloading Outlet content for outlet " + outlet.name + " in " + languageCode);

                        // after the first failure, outlet content is no longer downloaded
                        if (!result_ok) {
                            result_ok = false;
                        }else{
                            boolean result2 = getOutletContent(languageCode, outlet.code);
                            if (!result2) {
                                result_ok = false;
                            }
                        }
                    }

                    // Saved after the loop so the stored outlets carry the version, property code,
                    // settings and areas set on these same objects above.
                    ContentManager.setOutlets(languageCode, liveVersion, result.responses.get(0).getOutlets.content);

                    return result_ok;
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        DebugLog.e(TAG, "getOutlets Error");
        GuestManager.onContentFailed("Error");

        return false;
    }

    /**
     * Downloads one language's content in a fixed order: static messages, home page, sections,
     * room content, then outlets. It stops with false at the first failure. An empty language code
     * returns false after the progress message has already gone out.
     */
    private boolean downloadContentForLanguage(String languageCode){

        GuestManager.onDownloadProgressUpdate("Downloading Language Content in " + languageCode);

        if(TextUtils.isEmpty(languageCode)){
            return false;
        }

        // A session is started only when no token exists; callers that need a fresh language
        // session create it beforehand.
        if(ContentManager.getContentSessionToken() == null) {

            boolean result = SessionInitialise.initializeSession(mContext, apiService, propertyCode, languageCode);

            if (!result) {
                return false;
            }
        }

        GuestManager.onDownloadProgressUpdate("Downloading Static content in " + languageCode);

        if (!getStaticContent(languageCode)) {
            return false;
        }

        GuestManager.onDownloadProgressUpdate("Downloading Homepage content in " + languageCode);

        if (!getHomePageItems(languageCode)) {
            return false;
        }

        GuestManager.onDownloadProgressUpdate("Downloading Standard Sections content in " + languageCode);

        if (!getSectionsCategoriesItems(languageCode)) {
            return false;
        }

        GuestProfileResponseDetailsProfileContent guestProfile = ContentManager.getGuestProfile();

        // Room-specific content is fetched only for a guest profile with a positive guest id.
        if (guestProfile != null && guestProfile.guestId > 0) {
            if (!ContentVisibilityByRoom.downloadContentByRoom(mContext, apiService, propertyCode, languageCode, liveVersion, guestProfile.guestId)) {
                return false;
            }
        }

        // The action is non-null here because every caller is an action branch of the switch.
        // SessionInitialise, doUpdateLanguage and getOutlets end with all outlets.
        // getOutletContent with an outlet code ends with that outlet alone, and any other case
        // returns false.
        if (action.equals("SessionInitialise") || action.equals("doUpdateLanguage") || action.equals("getOutlets")) {
            return getOutlets(languageCode);
        }else if (outletCode != null){
            if (action.equals("getOutletContent")) {

                return getOutletContent(languageCode, outletCode);
            }
        }

        return false;
    }

    /**
     * Asks the server for the live content version and records the stored version, the live
     * version and the draft flag in the fields that onHandleIntent compares afterwards.
     * SessionExpiredException is left to the caller so it can start a new session and retry. Only
     * IOException is caught here.
     */
    private boolean getContentVersion() throws SessionExpiredException {

        if (apiService == null) {
            Retrofit client = ApiClient.getClient();

            if (client != null) {
                apiService = client.create(ApiInterface.class);
            }
        }

        if (apiService == null) {
            GuestManager.onConnectionFailed();
            return false;
        }

        try {
            Response<ContentVersionResponse> response = apiService.getContentVersion(GuestManager.getEnvPath(), ContentManager.getContentSessionToken()).execute();

            DebugLog.d(TAG, "getContentVersion (" + response.code() + ") " + ContentManager.getContentSessionToken());

            if (ResponseHandler.checkResponse(this, response)) {

                ContentVersionResponse result = response.body();

                if (result != null && result.responses != null && result.responses.size() > 0 && result.responses.get(0) != null && result.responses.get(0).getContentVersion != null && result.responses.get(0).getContentVersion.content != null) {

                        // Read on each call, so the comparison in onHandleIntent uses the number
                        // saved by the last complete download.
                        storedVersion = ContentManager.getContentVersionNumber();
                        try {
                            // Example: "27" gives draftVersion false and liveVersion 27, which is
                            // also saved via setGXPCurrentVersion. "draft" sets draftVersion true
                            // and leaves liveVersion at its previous value.
                            if (response.body().responses.get(0).getContentVersion.content.liveVersion.equals("draft")) {
                                draftVersion = true;
                            } else {
                                draftVersion = false;
                                liveVersion = Integer.parseInt(response.body().responses.get(0).getContentVersion.content.liveVersion);
                                ContentManager.setGXPCurrentVersion(liveVersion);
                            }

                            ContentManager.setDraftVersion(draftVersion);

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }


                        DebugLog.d(TAG, "draftVersion = " + draftVersion);
                        DebugLog.d(TAG, "liveVersion = " + liveVersion);
                        DebugLog.d(TAG, "storedVersion = " + storedVersion);

                        return true;
                    }
                }

        } catch (IOException e) {
            e.printStackTrace();
        }

        DebugLog.e(TAG, "getContentVersion response.errorBody(): Error");

        // Both a rejected response and an IOException end here with a generic failure callback.
        GuestManager.onContentFailed("Error");
        return false;
    }

    /**
     * Fetches the home page content and stores it for the language under liveVersion.
     * onHomePageContentReady fires as soon as this part is stored, before the remaining downloads
     * finish. A failed check, a missing payload or an exception calls onContentFailed("Error") and
     * returns false.
     */
    private boolean getHomePageItems(String languageCode) {

        if (apiService == null) {
            Retrofit client = ApiClient.getClient();

            if (client != null) {
                apiService = client.create(ApiInterface.class);
            }
        }

        if (apiService == null) {
            GuestManager.onConnectionFailed();
            return false;
        }

        DebugLog.d(TAG, "getHomePageItems");

        try {
            Response<HomePageResponse> response = apiService.getHomepage(GuestManager.getEnvPath(), ContentManager.getContentSessionToken()).execute();

            if (ResponseHandler.checkResponse(this, response)) {

                HomePageResponse result = response.body();

                if (result != null && result.responses != null && result.responses.size() > 0 && result.responses.get(0) != null && result.responses.get(0).getHomepage != null && result.responses.get(0).getHomepage.succeeded && result.responses.get(0).getHomepage.content != null) {
                    ContentManager.setHomePageContent(languageCode, liveVersion, result.responses.get(0).getHomepage.content);

                    GuestManager.onHomePageContentReady();
                    return true;
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        DebugLog.e(TAG, "getHomePageItems Error");

        GuestManager.onContentFailed("Error");

        return false;
    }

    /**
     * Fetches the static message dictionary and stores it for the language under liveVersion. A
     * response without a usable payload reports onContentFailed("Error"), and an exception reports
     * its message. When checkResponse rejects the response, the method returns false with no
     * callback of its own.
     */
    private boolean getStaticContent(String languageCode) {

        if (apiService == null) {
            Retrofit client = ApiClient.getClient();

            if (client != null) {
                apiService = client.create(ApiInterface.class);
            }
        }

        if (apiService == null) {
            GuestManager.onConnectionFailed();
            return false;
        }

        DebugLog.d(TAG, "getStaticContent");

        try {
            String token = ContentManager.getContentSessionToken();
            Response<StaticContentResponse> response = apiService.getStaticContentMessages(GuestManager.getEnvPath(), token).execute();

            if (ResponseHandler.checkResponse(this, response)) {

                StaticContentResponse result = response.body();

                if (result != null && result.responses != null && result.responses.size() > 0 && result.responses.get(0) != null && result.responses.get(0).getStaticContent != null && result.responses.get(0).getStaticContent.succeeded && result.responses.get(0).getStaticContent.content != null && result.responses.get(0).getStaticContent.content.messagesDictionary != null) {
                    ContentManager.setStaticContent(languageCode, liveVersion, result.responses.get(0).getStaticContent.content.messagesDictionary);
                    return true;
                }
                DebugLog.e(TAG, "runGetStaticContent Error");
                GuestManager.onContentFailed("Error");
            }
        } catch (Exception e){
            e.printStackTrace();
            GuestManager.onContentFailed(e.getMessage());
        }

        return false;
    }

    /**
     * Fetches one outlet's sections, categories and items and stores them under that outlet's code
     * and liveVersion. It is reached from getOutlets for each outlet, from
     * downloadContentForLanguage, and from the getOutletContent action. On failure it returns
     * false without an onContentFailed callback.
     */
    private boolean getOutletContent(String languageCode, String outletCode) {

        if (apiService == null) {
            Retrofit client = ApiClient.getClient();

            if (client != null) {
                apiService = client.create(ApiInterface.class);
            }
        }

        if (apiService == null) {
            GuestManager.onConnectionFailed();
            return false;
        }

        DebugLog.d(TAG, "getOutletContent outletCode: " + outletCode);

        try {
            // As in the delivery-area call, the outlet code fills both outlet arguments.
            Response<SectionsResponse> response = apiService.getOutletContent(GuestManager.getEnvPath(), outletCode, outletCode, ContentManager.getContentSessionToken()).execute();

            if (ResponseHandler.checkResponse(this, response)) {

                SectionsResponse result = response.body();

                if (result != null && result.responses != null && result.responses.size() > 0 && result.responses.get(0) != null && result.responses.get(0).getOutletSectionsCategoriesItems != null && result.responses.get(0).getOutletSectionsCategoriesItems.succeeded && result.responses.get(0).getOutletSectionsCategoriesItems.content != null) {

                    ContentManager.setSectionsCategoryItems(languageCode, liveVersion, outletCode, result.responses.get(0).getOutletSectionsCategoriesItems.content, 0);

                    GuestManager.onOutletContentReady();
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Fetches the property-wide sections and stores them under the key "0", where per-outlet
     * content uses the outlet code. The response is accepted without a succeeded flag, but it must
     * contain at least one section. Otherwise, or on an exception, onContentFailed("Error") is
     * called and false returned.
     */
    private boolean getSectionsCategoriesItems(String languageCode) {

        if (apiService == null) {
            Retrofit client = ApiClient.getClient();

            if (client != null) {
                apiService = client.create(ApiInterface.class);
            }
        }

        if (apiService == null) {
            GuestManager.onConnectionFailed();
            return false;
        }

        DebugLog.d(TAG, "getSectionsCategoriesItems");

        try {
            Response<SectionsResponse> response = apiService.getSectionsCategoriesItems(GuestManager.getEnvPath(), ContentManager.getContentSessionToken()).execute();

            if (ResponseHandler.checkResponse(this, response)) {

                SectionsResponse result = response.body();

                if (result != null && result.responses != null && result.responses.size() > 0 && result.responses.get(0) != null && result.responses.get(0).getSectionsCategoriesItems != null && result.responses.get(0).getSectionsCategoriesItems.content != null && result.responses.get(0).getSectionsCategoriesItems.content.sections != null && result.responses.get(0).getSectionsCategoriesItems.content.sections.size() > 0) {

                    ContentManager.setSectionsCategoryItems(languageCode, liveVersion, "0", result.responses.get(0).getSectionsCategoriesItems.content, 0);

                    return true;

                }
            }

        } catch (Exception e){
            e.printStackTrace();
        }

        DebugLog.e(TAG, "getSectionsCategoriesItems response.errorBody(): Error");

        GuestManager.onContentFailed("Error");
        return false;
    }
}
