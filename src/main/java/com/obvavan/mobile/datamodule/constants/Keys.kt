/*
 * Collects string constants of three kinds: key names in camelCase or snake_case, JSON file names
 * and short uppercase codes. Because each is a const val, its value is inlined wherever it is used
 * at compile time. Renaming a constant changes nothing at runtime, but editing a value changes the
 * exact text used at every reference, and modules built against the old value keep it until
 * recompiled.
 */
package com.obvavan.mobile.datamodule.constants

object Keys {
    const val UUID = "uuid"
    /**
     * Unlike most entries, these two are uppercase fragments, and RES starts with a hyphen, so
     * joining it after other text keeps a separator.
     */
    const val WRO = "FSWRO"
    const val RES = "-RES"
    const val LANGUAGE_OVERRIDEN = "languageOverriden"
    const val LOGGING_ENABLED = "loggingEnabled"
    const val OVERRIDDEN_RESERVATION_STATE = "overriddenReservationState"
    const val RESERVATION_STATE_OVERRIDE = "reservationStateOverride"
    const val INITIAL_LAUNCH = "initialLaunch"
    const val USER_ACCESS_TOKEN = "accessToken"
    const val INTEREST_INTERACTED = "interestInteracted"
    const val PREFERENCE_INTERACTED = "preferenceInteracted"
    const val MEMBERSHIP_INTERACTED = "membershipInteracted"
    const val USER_PASSWORD = "password"
    const val USER_USERNAME = "username"
    const val EULA_ACCEPTED = "eulaAccepted"
    const val CHAT_INTERCEPT_ID = "chatInterceptId"
    const val GENERAL_INTERCEPT_ID = "generalInterceptId"
    const val ITINERARY_INTERCEPT_ID = "itineraryInterceptId"
    const val CHECK_IN_INTERCEPT_ID = "checkInInterceptId"
    /**
     * Values switch from camelCase to snake_case here, and each key keeps its exact spelling, so
     * making the style consistent would change the text.
     */
    const val POST_STAY_INTERCEPT_ID = "post_stay_intercept_id"
    const val ON_STAY_INTERCEPT_ID = "on_stay_intercept_id"
    const val DEBUG_ICE_DESCRIPTIONS = "debugICEDescriptions"
    /**
     * The next two values start with a slash, ready to append to a directory path; this one has
     * none, so joining it needs its own separator.
     */
    const val LANGUAGES_JSON = "languages.json"
    const val LOCALIZATIONS_JSON = "/localizations.json"
    const val BRANDINFO_JSON = "/brandinfo.json"
    const val LANGUAGE_KEY = "language"
    const val LANGUAGE_CODE = "languageCode"
    const val MOBILE_KEY = "mobileKey"
    const val SHOW_KEY_ROOM_NUMBER = "showKeyRoomNumber"
    const val HOW_TO_USE_KEY_DISPLAYED = "howToUseKeyDisplayed"
    const val TRANSPORT_HOTSOS_CODE = "transport_hotsos_code"
    const val COVID19_URL = "COVID19_URL"
    const val COVID19_IMAGE_URL = "COVID19_IMAGE_URL"
    const val FOLIO_HOTSOS_CODE = "folio_hotsos_code"
    const val CHECKIN_HOTSOS_CODE = "checkin_hotsos_code"
    const val CHECKOUT_HOTSOS_CODE = "checkout_hotsos_code"
    /**
     * FS_ appears only in the constant names; the values min_version and in_maintenance carry no
     * prefix.
     */
    const val FS_MIN_VERSION = "min_version"
    const val FS_IN_MAINTENANCE = "in_maintenance"
    const val FITNESS_URL = "fitness_url"
    const val FITNESS_IMAGE_URL = "fitness_image_url"
    const val WELCOME_BACK_URL = "welcome_back_url"
    const val ELITE_IMAGE_URL = "elite_image_url"
    const val COMPLETE_PREFERENCES_IMAGE_URL = "complete_preferences_image_url"
    const val SHOP_URL = "shop_url"
    const val SHOP_IMAGE_URL = "shop_image_url"
    const val IS_CHAT_SURVEY_ENABLED = "isChatSurveyEnabled"
    const val IS_GENERAL_SURVEY_ENABLED = "isGeneralSurveyEnabled"
    const val IS_CHECK_IN_SURVEY_ENABLED = "isCheckInSurveyEnabled"
    const val IS_ITINERARY_SURVEY_ENABLED = "isItinerarySurveyEnabled"
    const val IS_POST_STAY_SURVEY_ENABLED = "is_post_stay_survey_enabled"
    const val IS_ON_STAY_SURVEY_ENABLED = "is_on_stay_survey_enabled"

    const val REMOTE_SETTINGS_RESPONSE = "brandRemoteSettingsResponse"
    const val RES_CONFIRMATION_NUMBER = "cachedConfirmationNumber"
    const val RES_PROPERTY_ID = "cachedPropertyId"
    const val RES_LAST_NAME = "cachedLastName"
    const val USE_MOCK_DATA = "useMockData"
    const val BRAND_ID = "brandId"
    const val ELITE_LETTER_DISPLAYED = "eliteLetterDisplayed"
    const val USER_TYPE = "userType"

    const val RESIDENTIAL_REDIRECT_PATH = "residential_redirect_path"
    const val IRD_UTENSILS_AVAILABLE = "ird_single_use_utensils_available"
    /**
     * From here several values are uppercase codes rather than key names; PRIVATE_JET_CODE
     * (PRIJET) and PRIVATE_JET_RATE_CODE (PRIVJET) are distinct strings that differ by one letter.
     */
    const val CHAT_ELITE_CODE = "ELITE"
    const val PRIVATE_JET_CODE = "PRIJET"
    const val GNR_SOURCE_NAME = "gnr_source_name"
    const val PUSH_TOKEN = "pushToken"
    const val ROOM_TYPE_RC = "RC"
    const val ROOM_TYPE_OWR = "OWR"
    const val PRIVATE_JET_RATE_CODE = "PRIVJET"
    const val ELITE_CHAT_AVAILABLE = "elite_chat_available"
    const val PRIVATE_JET_NATIVE_ENABLED = "private_jet_native_enabled"
    const val PRE_ARRIVAL_FORM_ENABLED = "pre_arrival_forms_feature_flag"

}
