/*
 * Downloads the content a given guest may see in two stages: first the homepage, then the sections
 * with their categories and items. Each stage stores its result in ContentManager under the
 * language and version number. downloadContentByRoom runs the stages in order and gives each one a
 * single session restart and retry when it throws SessionExpiredException. The two fetch methods
 * make blocking Retrofit calls, so they must run off the main thread, and they report success only
 * through their boolean result.
 */
package com.ixdarex.android.apps.mobilevalethelper.service;

import android.content.Context;

import com.ixdarex.android.apps.mobilevalethelper.ContentManager;
import com.ixdarex.android.apps.mobilevalethelper.GuestManager;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiClient;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiInterface;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.HomePageResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.SectionsResponse;
import com.ixdarex.android.apps.mobilevalethelper.exception.SessionExpiredException;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.ResponseHandler;
import com.ixdarex.android.apps.mobilevalethelper.service.api_calls.SessionInitialise;
import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ContentVisibilityByRoom {
    private static final String TAG = "ContentVisibilityByRoom";

    /**
     * Returns true only when both stages stored their content. The stages run in order and a false
     * result stops the sequence, so a sections failure still leaves the new homepage stored. The
     * token is read again from ContentManager on every attempt, which is how a retry picks up the
     * token stored by a new session. Example: if the homepage call expires, initializeSession
     * succeeds and the retry stores the homepage, then the sections stage runs with that new
     * token.
     */
    public static boolean downloadContentByRoom(Context context, ApiInterface apiService, String propertyCode, String languageCode, int versionNumber, int guestId){

        try {
            GuestManager.onDownloadProgressUpdate("Downloading Homepage By Room content in " + languageCode);

            if (!getHomepageByGuest(context, apiService, ContentManager.getContentSessionToken(), languageCode, versionNumber, guestId)) {
                return false;
            }
        } catch (SessionExpiredException e) {
            e.printStackTrace();

            //Re-initialise session
            boolean sessionUpdated = SessionInitialise.initializeSession(context, apiService, propertyCode, languageCode);
            if (sessionUpdated) {

                //Retry
                try {
                    if (!getHomepageByGuest(context, apiService, ContentManager.getContentSessionToken(), languageCode, versionNumber, guestId)) {
                        return false;
                    }
                } catch (SessionExpiredException e1) {
                    e1.printStackTrace();
                    // A second expiry ends the download with false, and no failure callback is
                    // sent from here.
                    return false;
                }
            } else {
                return false;
            }
        }

        try {
            GuestManager.onDownloadProgressUpdate("Downloading Sections By Room content in " + languageCode);

            if (!getSectionsByRoom(context, apiService, ContentManager.getContentSessionToken(), languageCode, versionNumber, guestId)) {
                return false;
            }
        } catch (SessionExpiredException e) {
            e.printStackTrace();

            //Re-initialise session
            boolean sessionUpdated = SessionInitialise.initializeSession(context, apiService, propertyCode, languageCode);
            if (sessionUpdated) {

                //Retry
                try {
                    if (!getSectionsByRoom(context, apiService, ContentManager.getContentSessionToken(), languageCode, versionNumber, guestId)) {
                        return false;
                    }
                } catch (SessionExpiredException e1) {
                    e1.printStackTrace();
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Sends guestId as a string in two parameter positions of the same request. Content is stored
     * only when the first response entry exists, succeeded and carries content; any other shape
     * returns false without storing anything.
     */
    private static boolean getHomepageByGuest(Context context, ApiInterface apiService, String contentSessionToken, String languageCode, int versionNumber, int guestId) throws SessionExpiredException {
        try {
            // apiService is a local parameter, so a client built here serves this call only and is
            // not passed back to the caller.
            if (apiService == null) {
                Retrofit retrofit = ApiClient.getClient();
                if (retrofit != null) apiService = retrofit.create(ApiInterface.class);
            }

            if (apiService == null) {
                GuestManager.onConnectionFailed();
                return false;
            }

            Call<HomePageResponse> call = apiService.getHomepageByGuest(GuestManager.getEnvPath(), Integer.toString(guestId), contentSessionToken, Integer.toString(guestId));
            // execute() blocks until the response arrives.
            Response<HomePageResponse> response = call.execute();
            if (ResponseHandler.checkResponse(context, response)) {
                HomePageResponse content = response.body();
                if (content != null) {
                    if (content.responses != null && content.responses.size() > 0 &&
                            content.responses.get(0) != null && content.responses.get(0).getHomepageByGuest != null &&
                            content.responses.get(0).getHomepageByGuest.succeeded && content.responses.get(0).getHomepageByGuest.content != null) {
                        ContentManager.setHomePageContentByGuest(languageCode, versionNumber, content.responses.get(0).getHomepageByGuest.content);

                        return true;
                    }
                }
            }
        } catch (Exception ex) {
            // A SessionExpiredException raised in the try block is rethrown so
            // downloadContentByRoom can restart the session. Every other exception is logged and
            // the method returns false.
            if (ex instanceof SessionExpiredException) {
                throw (SessionExpiredException) ex;
            }
            ex.printStackTrace();
        }

        return false;
    }

    private static boolean getSectionsByRoom(Context context, ApiInterface apiService, String contentSessionToken, String languageCode, int versionNumber, int guestId) throws SessionExpiredException {
        if (apiService == null) {
            Retrofit retrofit = ApiClient.getClient();
            if (retrofit != null) apiService = retrofit.create(ApiInterface.class);
        }

        // Besides returning false, this reports onConnectionFailed when no client can be built.
        if (apiService == null) {
            GuestManager.onConnectionFailed();
            return false;
        }

        DebugLog.d(TAG, "getSectionVisibilityByRoom guestId: " + guestId);

        try {
            Call<SectionsResponse> call = apiService.getSectionsCategoriesItemsByGuest(GuestManager.getEnvPath(), Integer.toString(guestId), contentSessionToken, Integer.toString(guestId));
            Response<SectionsResponse> response = call.execute();
            if (ResponseHandler.checkResponse(context, response)) {
                SectionsResponse content = response.body();
                if (content != null) {
                    if (content.responses != null && content.responses.size() > 0 &&
                            content.responses.get(0) != null && content.responses.get(0).getSectionsCategoriesItemsByGuest != null &&
                            content.responses.get(0).getSectionsCategoriesItemsByGuest.succeeded && content.responses.get(0).getSectionsCategoriesItemsByGuest.content != null) {
                        // Unlike the homepage, the section data is also stored under guestId.
                        ContentManager.setSectionsCategoryItems(languageCode, versionNumber, null, content.responses.get(0).getSectionsCategoriesItemsByGuest.content, guestId);

                        return true;
                    }
                }
            }
        } catch (Exception ex) {
            // Uses the same rethrow rule as getHomepageByGuest. The client check above sits
            // outside the try, so an exception while building the client is not caught here.
            if (ex instanceof SessionExpiredException) {
                throw (SessionExpiredException) ex;
            }
            ex.printStackTrace();
        }

        return false;
    }
}
