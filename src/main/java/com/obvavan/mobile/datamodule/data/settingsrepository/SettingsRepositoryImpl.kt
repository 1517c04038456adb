/*
 * Caches the brand's remote settings on the device and serves them back as typed values.
 * saveSettings spreads one RemoteSetting across flat cache keys through FSSharedPreCache, writes
 * the brand id into AuthTokenStorage, and also stores the whole object as JSON under
 * brandRemoteSettingsResponse. Each getter reads its single key on demand and falls back to a
 * fixed default when that key is absent, while settings rebuilds the full object from the JSON
 * copy. The key strings in saveSettings and in the getters must stay identical, since nothing else
 * links a written value to its reader.
 */
package com.obvavan.mobile.datamodule.data.settingsrepository

import android.content.Context
import com.obvavan.core.utilities.cache.FSSharedPreCache
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.kmp.settings.AuthTokenStorage
import com.google.gson.Gson
import io.reactivex.Single

/**
 * Holds no settings in memory itself; every getter goes back to the cache at call time, so there
 * is no copy here to keep in sync.
 */
class SettingsRepositoryImpl(
    private val context: Context,
    private val authTokenStorage: AuthTokenStorage,
    private val sharedPrefManager: EncryptedSharedPrefManager,
) : SettingsRepository {

    /**
     * The brand id is not kept in the settings cache; it lives in AuthTokenStorage, which
     * saveSettings updates on each save.
     */
    override val brandId: String
        get() = authTokenStorage.brandId

    /**
     * Fixed at false; no stored setting changes it.
     */
    override fun shouldUseBff(): Boolean = false

    override val isSettingsSaved: Boolean get() {
        // Only the full JSON copy counts here, so flat keys written by saveSettings do not make
        // this true until the final JSON write has run.
        return FSSharedPreCache.getString2(context, "brandRemoteSettingsResponse", null) != null
    }

    /**
     * Each access builds a new Single, and the map step reads and parses the JSON copy when
     * subscribed, not when the property is read; the just(this) value is ignored. When nothing has
     * been saved, the string handed to Gson is the empty default, so callers that need a stored
     * value can test isSettingsSaved first.
     */
    override val settings: Single<RemoteSetting>
        get() = Single.just(this)
            .map<RemoteSetting> {
                val dataString =
                    FSSharedPreCache.getString2(context, "brandRemoteSettingsResponse", "")
                Gson().fromJson(dataString, RemoteSetting::class.java)
            }

    /**
     * Writes in three steps: all flat keys go into one editor, then the brand id goes to
     * AuthTokenStorage, then after apply the whole object is stored as JSON, so isSettingsSaved
     * turns true only once the last step ran.
     */
    override fun saveSettings(setting: RemoteSetting) {
        val editor = FSSharedPreCache.getEditor(context)

        editor.putString("min_version", setting.minVersion)
        editor.putBoolean("in_maintenance", setting.inMaintenance)
        editor.putBoolean(
            "disable_app_in_maintenance",
            setting.disableAppInMaintenance,
        )
        editor.putBoolean("elite_chat_available", setting.eliteChatAvailable)
        editor.putBoolean("private_jet_native_enabled", setting.privateJetNative)
        editor.putBoolean(
            "ff_residence_emergency_communication",
            setting.emergencyCommunicationEnabled,
        )
        editor.putBoolean(
            "ff_residence_emergency_communication_v2",
            setting.emergencyCommunicationV2Enabled,
        )
        // The pilot list is stored as a JSON array string, for example ["A","B"], and parsed back
        // by residentialEmergencyCommunicationV2PilotProperties.
        editor.putString(
            "ff_residence_emergency_communication_v2_pilot_properties",
            Gson().toJson(setting.emergencyCommunicationV2PilotProperties),
        )
        editor.putString(
            "residence_search_hidden_property_codes",
            Gson().toJson(setting.residenceSearchHiddenPropertyCodes),
        )
        editor.putString("properties", Gson().toJson(setting.properties))
        editor.putBoolean("new_service_menu", setting.newServiceMenu)
        editor.putBoolean("ff_activity_calendar_redesign", setting.ffActivityCalendarRedesign)
        // Nullable flags are stored as plain booleans: == true maps null to false, so a missing
        // slrRemoteFeatureFlag reads back as disabled.
        editor.putBoolean("slr_remote_feature_flag", setting.slrRemoteFeatureFlag == true)
        editor.putBoolean("ff_residence_my_finance_enabled", setting.residenceMyFinanceEnabled == true)
        editor.putString("checkin_hotsos_code", setting.checkInHotsosCode)
        editor.putString("transport_hotsos_code", setting.transportHotsosCode)
        editor.putString("folio_hotsos_code", setting.folioHotsosCode)
        editor.putString("checkout_hotsos_code", setting.checkOutHotsosCode)
        editor.putString("fitness_url", setting.fitnessUrl)
        editor.putString("fitness_image_url", setting.fitnessImageUrl)
        editor.putString("shop_url", setting.shopUrl)
        editor.putString("shop_image_url", setting.shopImageUrl)
        editor.putString("residential_redirect_path", setting.residentialRedirectPath)
        editor.putString("gnr_source_name", setting.gnrSourceName)
        editor.putString("welcome_back_url", setting.welcomeBackUrl)
        editor.putBoolean("ird_single_use_utensils_available", setting.irdSingleUseUtensilsEnabled)
        editor.putString("elite_image_url", setting.eliteCardImageUrl)
        editor.putString("complete_preferences_image_url", setting.completePreferencesImageUrl)
        editor.putBoolean("isCheckInSurveyEnabled", setting.isCheckInSurveyEnabled == true)
        editor.putBoolean("isItinerarySurveyEnabled", setting.isItinerarySurveyEnabled == true)
        editor.putBoolean("isChatSurveyEnabled", setting.isChatSurveyEnabled == true)
        editor.putBoolean("isGeneralSurveyEnabled", setting.isGeneralSurveyEnabled == true)
        editor.putString("checkInInterceptId", setting.checkInInterceptId)
        editor.putString("itineraryInterceptId", setting.itineraryInterceptId)
        editor.putString("chatInterceptId", setting.chatInterceptId)
        editor.putString("generalInterceptId", setting.generalInterceptId)
        editor.putBoolean("is_post_stay_survey_enabled", setting.isPostStaySurveyEnabled == true)
        editor.putString("post_stay_intercept_id", setting.postStayInterceptId)
        editor.putBoolean("is_on_stay_survey_enabled", setting.isOnStaySurveyEnabled == true)
        editor.putString("on_stay_intercept_id", setting.onStayInterceptId)
        editor.putBoolean("is_post_booking_survey_enabled", setting.isPostBookingSurveyEnabled == true)
        editor.putString("post_booking_intercept_id", setting.postBookingInterceptId)
        editor.putBoolean("pre_arrival_forms_feature_flag", setting.preArrivalFormEnabled == true)
        // Unlike the other nullable flags, != false maps null to true: null and true both store
        // true, and only an explicit false stores false.
        editor.putBoolean("ff_mapi_decommission", setting.mapiDecommission != false)
        editor.putBoolean("ff_messenger_decommission", setting.messengerDecommission == true)

        // A null brand id is stored as an empty string, which overwrites any earlier id.
        authTokenStorage.brandId = setting.brandId ?: ""
        editor.apply()

        // save this setting as a JSON String.
        val remoteSettingText = Gson().toJson(setting)
        FSSharedPreCache.putString(context, "brandRemoteSettingsResponse", remoteSettingText)
    }

    /**
     * An absent key yields the null default from the cache, which the elvis turns into an empty
     * string.
     */
    override val minVersion: String
        get() = FSSharedPreCache.getString2(context, "min_version", null) ?: ""

    override val isInMaintenance: Boolean get() {
        return FSSharedPreCache.getBoolean2(context, "in_maintenance")
    }

    override val isAppDisabledInMaintenance: Boolean get() {
        return FSSharedPreCache.getBoolean2(context, "disable_app_in_maintenance")
    }

    override val isIrdSingleUseUtensilsAvailable: Boolean get() {
        return FSSharedPreCache.getBoolean2(context, "ird_single_use_utensils_available")
    }

    override val eliteCardImageUrl: String
        get() = FSSharedPreCache.getString2(context, "elite_image_url", "").trim()

    override val completePreferencesImageUrl: String
        get() = FSSharedPreCache.getString2(context, "complete_preferences_image_url", "").trim()

    override val checkInHotSosCode: String
        get() = FSSharedPreCache.getString2(context, "checkin_hotsos_code", "100")

    override val checkoutHotSosCode: String
        get() = FSSharedPreCache.getString2(context, "checkout_hotsos_code", "101")

    override val folioHotSosCode: String
        get() = FSSharedPreCache.getString2(context, "folio_hotsos_code", "30017")

    override val shopUrl: String
        get() = FSSharedPreCache.getString2(context, "shop_url", "").trim()

    override val shopImageUrl: String
        get() = FSSharedPreCache.getString2(context, "shop_image_url", "").trim()

    override val fitnessUrl: String
        get() = FSSharedPreCache.getString2(context, "fitness_url", "").trim()

    override val fitnessImageUrl: String
        get() = FSSharedPreCache.getString2(context, "fitness_image_url", "").trim()

    /**
     * Falls back to "/living/" until a redirect path has been saved; the value is not trimmed.
     */
    override val residentialRedirectPath: String
        get() = FSSharedPreCache.getString2(context, "residential_redirect_path", "/living/")

    override val residentialEmergencyCommunicationV2PilotProperties: List<String>
        get() {
            // The "[]" default parses to an empty array, so an unsaved key yields an empty list; a
            // null Gson result or malformed JSON also ends in an empty list rather than an
            // exception.
            val pilotProps = FSSharedPreCache.getString2(
                context,
                "ff_residence_emergency_communication_v2_pilot_properties",
                "[]",
            )
            return try {
                Gson().fromJson(pilotProps, Array<String>::class.java)?.toList() ?: emptyList()
            } catch (exception: Exception) {
                emptyList()
            }
        }

    override val residenceSearchHiddenPropertyCodes: List<String>
        get() {
            // Parsed the same way as the pilot list, from the JSON array that saveSettings wrote
            // from residenceSearchHiddenPropertyCodes.
            val hiddenProps = FSSharedPreCache.getString2(
                context,
                "residence_search_hidden_property_codes",
                "[]",
            )
            return try {
                Gson().fromJson(hiddenProps, Array<String>::class.java)?.toList() ?: emptyList()
            } catch (exception: Exception) {
                emptyList()
            }
        }
    /**
     * Rebuilds SettingsProperty objects from the JSON array saved from setting.properties; a
     * missing key, a null result or unparsable text all give an empty list.
     */
    override fun getProperties(): List<SettingsProperty> = try {
        Gson().fromJson(FSSharedPreCache.getString2(context, "properties", "[]"), Array<SettingsProperty>::class.java)
            ?.toList() ?: emptyList()
    } catch (exception: Exception) {
        emptyList()
    }
    override val isPrivateJetNativeEnabled: Boolean get() {
        return FSSharedPreCache.getBoolean2(context, "private_jet_native_enabled")
    }

    override val isResidentialEmergencyCommunicationEnabled: Boolean get() {
        return FSSharedPreCache.getBoolean2(context, "ff_residence_emergency_communication")
    }

    override val isResidentialEmergencyCommunicationV2Enabled: Boolean get() {
        return FSSharedPreCache.getBoolean2(context, "ff_residence_emergency_communication_v2")
    }

    override val isNewServiceMenuEnabled: Boolean get() {
        return FSSharedPreCache.getBoolean2(context, "new_service_menu")
    }

    override val isActivityCalendarEnabled: Boolean get() {
        return FSSharedPreCache.getBoolean2(context, "ff_activity_calendar_redesign")
    }

    override val isSlrEnabled: Boolean get() {
        return FSSharedPreCache.getBoolean2(context, "slr_remote_feature_flag")
    }

    override val isResidenceMyFinanceEnabled: Boolean get() {
        return FSSharedPreCache.getBoolean2(context, "ff_residence_my_finance_enabled")
    }

    override val welcomeBackUrl: String
        get() = FSSharedPreCache.getString2(context, "welcome_back_url", "").trim()

    override val gnrSourceName: String
        get() = FSSharedPreCache.getString2(context, "gnr_source_name", "PMSID")

    override fun isSurveyEnabled(surveyType: SurveyType): Boolean {
        // Maps each survey type to the flag key saveSettings wrote; the key names mix camelCase
        // and snake_case, and CHECKED_OUT reads the post-stay key. Because this when is an
        // expression with no else, a new SurveyType value will not compile until a branch is added
        // here and in getInterceptId.
        return FSSharedPreCache.getBoolean2(context,
            when (surveyType) {
                SurveyType.CHECK_IN -> "isCheckInSurveyEnabled"
                SurveyType.ITINERARY -> "isItinerarySurveyEnabled"
                SurveyType.CHAT -> "isChatSurveyEnabled"
                SurveyType.GENERAL -> "isGeneralSurveyEnabled"
                SurveyType.CHECKED_OUT -> "is_post_stay_survey_enabled"
                SurveyType.ON_STAY -> "is_on_stay_survey_enabled"
                SurveyType.POST_BOOKING -> "is_post_booking_survey_enabled"
            },
        )
    }
    override fun getInterceptId(surveyType: SurveyType): String {
        // Uses the same survey-type mapping for intercept ids; an unsaved id becomes an empty
        // string, and surrounding whitespace is trimmed.
        return FSSharedPreCache.getString2(context,
            when (surveyType) {
                SurveyType.CHECK_IN -> "checkInInterceptId"
                SurveyType.ITINERARY -> "itineraryInterceptId"
                SurveyType.CHAT -> "chatInterceptId"
                SurveyType.GENERAL -> "generalInterceptId"
                SurveyType.CHECKED_OUT -> "post_stay_intercept_id"
                SurveyType.ON_STAY -> "on_stay_intercept_id"
                SurveyType.POST_BOOKING -> "post_booking_intercept_id"
            },
            "").trim()
    }

    override val isPreArrivalFormEnabled: Boolean get() {
        return FSSharedPreCache.getBoolean2(
            context,
            "pre_arrival_forms_feature_flag",
        )
    }

    override val isMessengerDecommissionEnabled: Boolean get() {
        // True only when both the remote flag and the local MESSENGER_DECOMMISSION_FLAG in
        // EncryptedSharedPrefManager are true; the local flag defaults to false, so a device that
        // never set it stays false whatever the remote value, and && skips the local read when the
        // remote flag is false.
        return FSSharedPreCache.getBoolean2(
            context,
            "ff_messenger_decommission",
        ) && sharedPrefManager.getBoolean("MESSENGER_DECOMMISSION_FLAG", false)
    }
}
