/*
 * Holds the remote app settings as one immutable object that Gson fills from a JSON payload. Each
 * property is bound to its JSON key by @SerializedName, so the Kotlin name can differ from the
 * wire key: private_jet_url, for example, lands in privateJetImageUrl. The payload mixes a minimum
 * version string, maintenance switches, feature flags, survey toggles paired with intercept ids,
 * string codes, image and page URLs, property code lists and a nested list of SettingsProperty.
 * The class has no behaviour of its own. Callers read its fields after deserialisation.
 */
package com.obvavan.mobile.datamodule.data.settingsrepository

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteSetting(

    @SerializedName("min_version")
    val minVersion :String?,

    @SerializedName("in_maintenance")
    val inMaintenance :Boolean,

    @SerializedName("disable_app_in_maintenance")
    val disableAppInMaintenance :Boolean,

    @SerializedName("elite_chat_available")
    val eliteChatAvailable :Boolean,

    @SerializedName("private_jet_native_enabled")
    val privateJetNative :Boolean,

    @SerializedName("ff_residence_emergency_communication")
    val emergencyCommunicationEnabled :Boolean,

    @SerializedName("ff_residence_emergency_communication_v2")
    val emergencyCommunicationV2Enabled :Boolean,

    @SerializedName("ff_residence_emergency_communication_v2_pilot_properties")
    val emergencyCommunicationV2PilotProperties : List<String>?,

    @SerializedName("residence_search_hidden_property_codes")
    val residenceSearchHiddenPropertyCodes : List<String>?,

    @SerializedName("new_service_menu")
    val newServiceMenu :Boolean,

    @SerializedName("ff_activity_calendar_redesign")
    val ffActivityCalendarRedesign :Boolean,

    @SerializedName("ff_residence_my_finance_enabled")
    val residenceMyFinanceEnabled :Boolean?,

    @SerializedName("checkin_hotsos_code")
    val checkInHotsosCode :String?,

    @SerializedName("checkout_hotsos_code")
    val checkOutHotsosCode :String?,

    @SerializedName("transport_hotsos_code")
    val transportHotsosCode :String?,

    @SerializedName("folio_hotsos_code")
    val folioHotsosCode :String?,

    @SerializedName("gnr_source_name")
    val gnrSourceName :String?,

    @SerializedName("fitness_url")
    val fitnessUrl :String?,

    @SerializedName("fitness_image_url")
    val fitnessImageUrl :String?,

    @SerializedName("shop_url")
    val shopUrl :String?,

    @SerializedName("shop_image_url")
    val shopImageUrl :String?,

    @SerializedName("residential_redirect_path")
    val residentialRedirectPath :String?,

    @SerializedName("covid19_url")
    val covid19Url :String?,

    @SerializedName("covid19_image_url")
    val covid19ImageUrl :String?,

    @SerializedName("all_hotels_image_url")
    val allHotelsImageUrl :String?,

    @SerializedName("all_residences_image_url")
    val allResidencesImageUrl :String?,

    @SerializedName("ird_url")
    val irdUrl :String?,

    @SerializedName("private_jet_url")
    val privateJetImageUrl :String?,

    @SerializedName("welcome_back_url")
    val welcomeBackUrl :String?,

    @SerializedName("ird_single_use_utensils_available")
    val irdSingleUseUtensilsEnabled :Boolean,

    @SerializedName("private_retreats_image_url")
    val privateRetreatsUrl :String?,

    @SerializedName("elite_card_image_url")
    val eliteCardImageUrl :String?,

    @SerializedName("complete_preferences_image_url")
    val completePreferencesImageUrl :String?,

    @SerializedName("featured_property_image_url")
    val featuredPropertyImageUrl :String?,

    @SerializedName("featured_property_url")
    val featuredPropertyUrl :String?,

    @SerializedName("featured_property_code")
    val featuredPropertyCode:String?,

    @SerializedName("is_check_in_survey_enabled")
    val isCheckInSurveyEnabled :Boolean?,

    @SerializedName("is_itinerary_survey_enabled")
    val isItinerarySurveyEnabled :Boolean?,

    @SerializedName("is_chat_survey_enabled")
    val isChatSurveyEnabled :Boolean?,

    @SerializedName("is_general_survey_enabled")
    val isGeneralSurveyEnabled :Boolean?,

    @SerializedName("check_in_intercept_id")
    val checkInInterceptId :String?,

    @SerializedName("itinerary_intercept_id")
    val itineraryInterceptId :String?,

    @SerializedName("chat_intercept_id")
    val chatInterceptId :String?,

    @SerializedName("general_intercept_id")
    val generalInterceptId :String?,

    @SerializedName("brand_id")
    val brandId :String?,

    @SerializedName("home_light_image_url")
    val homeLightImageUrl :String?,

    @SerializedName("home_dark_image_url")
    val homeDarkImageUrl :String?,

    @SerializedName("is_post_stay_survey_enabled")
    val isPostStaySurveyEnabled :Boolean?,

    @SerializedName("post_stay_intercept_id")
    val postStayInterceptId :String?,

    @SerializedName("is_on_stay_survey_enabled")
    val isOnStaySurveyEnabled :Boolean?,

    @SerializedName("on_stay_intercept_id")
    val onStayInterceptId :String?,

    @SerializedName("is_post_booking_survey_enabled")
    val isPostBookingSurveyEnabled :Boolean?,

    @SerializedName("post_booking_intercept_id")
    val postBookingInterceptId :String?,

    @SerializedName("pre_arrival_forms_feature_flag")
    val preArrivalFormEnabled :Boolean?,

    @SerializedName("discover_destinations_url")
    val discoverDestinationUrl :String?,

    @SerializedName("yacht_detailed_itinerary_image_url")
    val yachtDetailedItineraryImageUrl :String?,

    @SerializedName("yacht_be_inspired_image_url")
    val yachtBeInspiredImageUrl :String?,

    @SerializedName("yacht_featured_excursions_image_url")
    val yachtFeaturedExcursionsImageUrl :String?,

    @SerializedName("yacht_book_table_image_url")
    val yachtBookTableImageUrl :String?,

    @SerializedName("yacht_order_ird_image_url")
    val yachtOrderIrdImageUrl :String?,

    @SerializedName("yacht_daily_planner_image_url")
    val yachtDailyPlannerImageUrl :String?,

    @SerializedName("yacht_find_next_trip_image_url")
    val yachtFindNextTripImageUrl :String?,

    @SerializedName("yacht_explore_fs_hotels_image_url")
    val yachtExploreFsHotelsImageUrl :String?,

    @SerializedName("yacht_in_suite_dining_enabled")
    val yachtInSuiteDiningEnabled :Boolean?,

    @SerializedName("do_not_sell_personal_info_url")
    val doNotSellPersonalInfoUrl : String?,

    @SerializedName("slr_remote_feature_flag")
    val slrRemoteFeatureFlag: Boolean?,

    @SerializedName("ff_mapi_decommission")
    val mapiDecommission: Boolean?,

    @SerializedName("ff_messenger_decommission")
    val messengerDecommission: Boolean?,

    @SerializedName("properties")
    val properties: List<SettingsProperty>? = null
)
