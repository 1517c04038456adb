/*
 * Fetches all settings for a property with one synchronous request and hands each part of the
 * reply to the manager that stores it. The ApiInterface comes from the caller or, if none is
 * given, from the shared Retrofit client. The call is sent with the environment path and the
 * content session token. The reply is checked by ResponseHandler, and then each entry in its list
 * is matched against the cart, CMS, languages, property and outlet parts. A rejected reply, an
 * empty body or an exception is reported to GuestManager as a content failure, while having no
 * interface at all is reported as a connection failure.
 */
package com.ixdarex.android.apps.mobilevalethelper.service.api_calls;

import android.content.Context;

import com.ixdarex.android.apps.mobilevalethelper.ContentManager;
import com.ixdarex.android.apps.mobilevalethelper.GuestManager;
import com.ixdarex.android.apps.mobilevalethelper.LanguagesManager;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiClient;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiInterface;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.HotelCMSSettingsContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.HotelCartSettingsContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.HotelLanguagesSettingsContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.HotelOutletSettingsContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.HotelPropertySettingsContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.SettingsResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.SettingsResponseDetails;
import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Features available APIs calls for Settings
 */
public class SettingsAPICalls {

    //General
    private static final String TAG = "SettingsAPICalls";

    /**
     * Returns true only when all five parts were stored during this one call. propertyCode and
     * numOfConnections are not sent with the request; they are passed unchanged to each setter,
     * which stores the part under them.
     */
    public static boolean getSettings(Context context, ApiInterface apiInterface, String propertyCode, String propertyGroupCode, int numOfConnections) {
        boolean ret = false;

        // A null apiInterface is built from ApiClient.getClient(). If that client is also null,
        // apiInterface stays null and the method ends in onConnectionFailed.
        if (apiInterface == null) {
            Retrofit retrofitClient = ApiClient.getClient();
            if (retrofitClient != null) {
                apiInterface = retrofitClient.create(ApiInterface.class);
            }
        }

        if (apiInterface != null) {
            boolean _cartSettings = false;
            boolean _cmsSettings = false;
            boolean _languages = false;
            boolean _propertySettings = false;
            boolean _outlets = false;

            try {
                // Retrofit's execute() sends the request on the calling thread and blocks until
                // the reply arrives.
                Call<SettingsResponse> call = apiInterface.getSettings(GuestManager.getEnvPath(), ContentManager.getContentSessionToken());
                Response<SettingsResponse> response = call.execute();

                DebugLog.d(TAG, "getSettings (" + response.code() + ") " + ContentManager.getContentSessionToken());

                // The body is read only if ResponseHandler.checkResponse accepts the response.
                // Otherwise control falls through to the content-failure report after the try
                // block.
                if (ResponseHandler.checkResponse(context, response)) {
                    SettingsResponse _body = response.body();

                    // A null body, a null responses list or an empty one also falls through to the
                    // content-failure report.
                    if (_body != null && _body.responses != null && _body.responses.size() > 0) {
                        for (SettingsResponseDetails s: _body.responses) {

                            // Null entries are skipped and do not change any flag.
                            if (s != null) {
                                // 1. get the Cart Data
                                if (s.getCartSettings != null && s.getCartSettings.succeeded) {
                                    HotelCartSettingsContent _hotelCartSettings = s.getCartSettings.content;

                                    if (_hotelCartSettings != null) {
                                        ContentManager.setCartSettings(propertyCode, numOfConnections, _hotelCartSettings);
                                        _cartSettings = true;
                                        // The continue stops this entry from being checked for the
                                        // remaining parts. An entry that holds both cart and CMS
                                        // settings stores only the cart part.
                                        continue;
                                    }
                                }

                                // 2. get the Hotel CMS settings
                                if (s.getCMSSettings != null && s.getCMSSettings.succeeded) {
                                    HotelCMSSettingsContent _hotelCMSSettings = s.getCMSSettings.content;

                                    if (_hotelCMSSettings != null) {
                                        ContentManager.setCMSSettings(propertyCode, numOfConnections, _hotelCMSSettings);
                                        _cmsSettings = true;
                                        continue;
                                    }
                                }

                                // 3. get the Languages
                                if (s.getLanguages != null && s.getLanguages.succeeded) {
                                    HotelLanguagesSettingsContent _hotelLanguagesSettingsContent = s.getLanguages.content;

                                    // Languages also need a non-null nested languages list. A
                                    // succeeded part whose list is null falls through, and the
                                    // same entry is then checked for property settings.
                                    if (_hotelLanguagesSettingsContent != null && _hotelLanguagesSettingsContent.languages != null) {
                                        LanguagesManager.setLanguages(propertyCode, numOfConnections, _hotelLanguagesSettingsContent);
                                        _languages = true;
                                        continue;
                                    }
                                }

                                // 4. get the Hotel settings
                                if (s.getPropertySettings != null && s.getPropertySettings.succeeded) {
                                    HotelPropertySettingsContent _hotelSettings = s.getPropertySettings.content;

                                    if (_hotelSettings != null) {
                                        ContentManager.setPropertySettings(propertyCode, numOfConnections, _hotelSettings);
                                        _propertySettings = true;
                                        continue;
                                    }
                                }
                                
                                // 5. get the Hotel Outlets
                                if (s.getOutletSettings != null && s.getOutletSettings.succeeded) {
                                    HotelOutletSettingsContent _hotelOutlets = s.getOutletSettings.content;

                                    if (_hotelOutlets != null&& _hotelOutlets.outletSettings != null) {
                                        // Only the nested outletSettings list is stored, not the
                                        // wrapper content object.
                                        ContentManager.setOutletSettings(propertyCode, numOfConnections, _hotelOutlets.outletSettings);
                                        _outlets = true;
                                    }
                                }
                           }
                        }

                        // succeeds only when every settings part was received
                        ret = _cartSettings && _cmsSettings && _languages && _propertySettings && _outlets;

                        // Returning here skips the error report below. For example, a reply that
                        // carries four of the five parts returns false without calling
                        // onContentFailed.
                        return ret;
                    }
                }
            } catch (Exception getSettingsException) {
                // Any exception, from the request or from a setter, is swallowed here and leads to
                // the content-failure report.
                getSettingsException.printStackTrace();
            }

            DebugLog.e(TAG, "getSettings response.errorBody(): Error");
            GuestManager.onContentFailed("Error");
        } else {
            GuestManager.onConnectionFailed();
        }
        return ret;
    }
}
