package com.obvavan.mobile.datamodule.constants;

/**
 * String identifiers of the content subgroups and of the nodes inside them.
 */
public class IDNodes {

    /*BEGIN: EULA*/
    public static final String ID_EULA_SUBGROUP = "eula";
    /**
     * Node ids are unique only within their subgroup. Strings such as "title", "message",
     * "summary", "spa", "cancel", "submit" and "tryAgain" recur across the groups below, so a node
     * must always be looked up together with its subgroup key. Every value in this class is a
     * compile-time constant that Java inlines into the classes that read it. Changing a string
     * therefore means recompiling those classes, not just this one.
     */
    public static final String ID_EULA_TITLE = "title";
    public static final String ID_EULA_MESSAGE = "message";
    public static final String ID_EULA_DECLINE = "decline";
    public static final String ID_EULA_ACCEPT = "accept";
    public static final String ID_EULA_READ_TERMS = "readTerms";
    /*END: EULA*/

    /*BEGIN: EXPANDED_PREFERENCES*/
    public static final String ID_EXPENDED_PREFERENCES_SUBGROUP = "expendedPreferences";
    /**
     * The subgroup key is "expendedPreferences" exactly as written. Lookups match on the string
     * value, so the constant names in this group can be renamed but the values cannot.
     */
    public static final String ID_EXPENDED_PREFERENCES_TITLE = "title";
    public static final String ID_EXPENDED_PREFERENCES_GET_STARTED_CTA = "getStartedCTA";
    public static final String ID_EXPENDED_PREFERENCES_SKIP_COMPLETE_PROFILE = "skipCompleteProfile";
    public static final String ID_EXPENDED_PREFERENCES_SKIP_CTA = "skipCTA";
    public static final String ID_EXPENDED_PREFERENCES_COMPLETE_PREFERENCES = "completePreferences";
    /*END: EXPANDED_PREFERENCES*/

    /*BEGIN: FIND_RESERVATION*/
    public static final String ID_FIND_RESERVATION_SUBGROUP = "findReservation";
    public static final String ID_FIND_RESERVATION_TITLE = "title";
    public static final String ID_FIND_RESERVATION_CONFIRMATION_NUMBER_HINT = "confirmationNumberHint";
    /**
     * The value "selectHotel" does not follow the constant name. Lookups use the value, so keep it
     * unchanged if the constant is renamed.
     */
    public static final String ID_FIND_RESERVATION_HOTEL_HINT = "selectHotel";
    public static final String ID_FIND_RESERVATION_LAST_NAME_HINT = "lastNameHint";
    public static final String ID_FIND_RESERVATION_NO_CONFIRMATION_NUMBER = "noConfirmationNumber";
    public static final String ID_FIND_RESERVATION_NO_CONFIRMATION_NUMBER2 = "noConfirmationNumber2";
    public static final String ID_FIND_RESERVATION_FIND_RESERVATION_LABEL = "findReservationButton";
    public static final String ID_FIND_RESERVATION_CALL_FOR_ASSISTANCE  = "callForAssistance";
    public static final String ID_FIND_RESERVATION_FIND_RESERVATION_ERROR = "findReservationError";
    public static final String ID_FIND_RESERVATION_ERROR_REQUEST_ASSISTANCE = "errorRequestAssistance";
    public static final String ID_FIND_RESERVATION_ERROR_CALL = "errorCall";
    public static final String ID_FIND_RESERVATION_ERROR_RESERVATION_EXISTS = "errorReservationExists";
    /*END: FIND_RESERVATION*/

    /*BEGIN: FOLIO REQUEST*/
    public static final String ID_FOLIO_REQUEST_SUBGROUP = "folioRequest";
    /**
     * "title" and "submit" in this group have the same values as other groups' titles and
     * ID_GLOBAL_SUBMIT. They differ only by subgroup.
     */
    public static final String ID_FOLIO_REQUEST_TITLE = "title";
    public static final String ID_FOLIO_REQUEST_HOTEL_NAME = "hotelName";
    public static final String ID_FOLIO_REQUEST_CONFIRMATION_NUMBER = "confirmationNumber";
    public static final String ID_FOLIO_REQUEST_ARRIVAL_DATE = "arrivalDate";
    public static final String ID_FOLIO_REQUEST_CARD_NUMBER = "cardNumber";
    public static final String ID_FOLIO_REQUEST_LEGAL_COPY = "legalCopy";
    public static final String ID_FOLIO_REQUEST_SUBMIT = "submit";
    public static final String ID_FOLIO_REQUEST_CREATED_SUCCESS = "requestCreatedSuccess";
    public static final String ID_FOLIO_REQUEST_CREATED_FAILURE = "requestCreatedFailure";
    /*END: FOLIO REQUEST*/

    /*BEGIN: FST_GLOBAL*/
    public static final String ID_FST_GLOBAL_SUBGROUP = "fstGlobal";
    /**
     * "fstGlobal" is a separate subgroup from "global", so its nodes are not found under
     * ID_GLOBAL_SUBGROUP. Note the lowercase "l" in "deeplink" in the value.
     */
    public static final String ID_FST_GLOBAL_DEEP_LINK_CONTENT_UNAVAILABLE = "deeplinkContentUnavailable";
    /*END: FST_GLOBAL*/

    /*BEGIN: GENERIC_ERROR_PAGE*/
    public static final String ID_GENERIC_ERROR_PAGE_SUBGROUP = "genericErrorPage";
    public static final String ID_GENERIC_ERROR_PAGE_TITLE = "title";
    public static final String ID_GENERIC_ERROR_PAGE_MESSAGE = "message";
    public static final String ID_GENERIC_ERROR_PAGE_BUTTON_TITLE = "tryAgainButtonTitle";
    /*END: GENERIC_ERROR_PAGE*/

    /*BEGIN: GET_STARTED*/
    public static final String ID_GET_STARTED_SUBGROUP = "getStarted";
    public static final String ID_GET_STARTED_WELCOME = "welcome";
    public static final String ID_GET_STARTED_SIGN_IN = "signIn";
    public static final String ID_GET_STARTED_SIGN_UP = "signUp";
    public static final String ID_GET_STARTED_AUTH_ERROR = "authError";
    public static final String ID_GET_STARTED_SIGN_IN_ITINERARY = "signInToViewItinerary";
    public static final String ID_GET_STARTED_SIGN_IN_VIEW_PROFILE = "signInToViewProfile";
    public static final String ID_GET_STARTED_SIGN_IN_CHAT="signInToChat";
    /*END: GET_STARTED*/

    /*BEGIN: GLOBAL*/
    public static final String ID_GLOBAL_SUBGROUP = "global";
    public static final String ID_GLOBAL_YESTERDAY = "yesterday";
    public static final String ID_GLOBAL_NEXT_CTA = "nextCTA";
    public static final String ID_GLOBAL_REQUEST = "request";
    public static final String ID_GLOBAL_REQUEST_OR = "or";
    public static final String ID_GLOBAL_EMAIL_CTA = "emailCTA";
    public static final String ID_GLOBAL_CALL_US_CTA = "callUsCTA";
    public static final String ID_GLOBAL_CHAT_CTA = "chatCTA";
    public static final String ID_GLOBAL_CALL_TO_BOOK = "callToBook";
    public static final String ID_GLOBAL_CHAT_TO_BOOK = "chatToBook";
    public static final String ID_GLOBAL_CHAT_WITH_US_CTA = "chatWithUsCTA";
    public static final String ID_GLOBAL_TRY_AGAIN = "tryAgain";
    public static final String ID_GLOBAL_RETRY = "retry";
    /**
     * This CTA constant maps to "back" rather than to a "...CTA" key like the other CTA constants
     * in this group.
     */
    public static final String ID_GLOBAL_BACK_CTA = "back";
    public static final String ID_GLOBAL_CANCEL = "cancel";
    public static final String ID_GLOBAL_CLOSE = "close";
    public static final String ID_GLOBAL_CONTACT_US = "contactUs";
    public static final String ID_GLOBAL_CONNECTION_ERROR = "connectionError";
    public static final String ID_GLOBAL_FAIL_TO_LOAD= "failToLoad";
    public static final String ID_GLOBAL_FAIL_TO_LOAD_MESSAGE= "failToLoadMessage";
    public static final String ID_GLOBAL_REQUEST_ERROR = "requestError";
    public static final String ID_GLOBAL_OK = "ok";
    public static final String ID_GLOBAL_SAVE = "save";
    public static final String ID_GLOBAL_ERROR = "error";
    public static final String ID_GLOBAL_SUCCESS = "success";
    public static final String ID_GLOBAL_FILE_DOWNLOADING = "fileDownloading";
    public static final String ID_GLOBAL_SIGN_IN_TO_ACCESS = "signInToAccess";
    public static final String ID_GLOBAL_WIFI_UPGRADE_MESSAGE = "wifiUpgradeMessage";
    public static final String ID_GLOBAL_EDIT = "edit";
    public static final String ID_GLOBAL_UPDATE = "update";
    public static final String ID_GLOBAL_CLEAR = "clear";
    public static final String ID_GLOBAL_DONE = "done";
    public static final String ID_GLOBAL_SUBMIT = "submit";
    /**
     * This pairs with ID_GLOBAL_ADULT ("oneAdult"). The plural key is "numberOfAdults" and the
     * singular key is "oneAdult", and ID_GLOBAL_CHILDREN and ID_GLOBAL_CHILD follow the same
     * pattern.
     */
    public static final String ID_GLOBAL_ADULTS = "numberOfAdults";
    public static final String ID_GLOBAL_ADULT = "oneAdult";
    public static final String ID_GLOBAL_CHILDREN = "numberOfChildren";
    public static final String ID_GLOBAL_CHILD = "oneChild";
    public static final String ID_GLOBAL_CONTINUE = "continue";
    public static final String ID_GLOBAL_NO = "no";
    public static final String ID_GLOBAL_YES = "yes";
    public static final String ID_GLOBAL_READ_MORE = "readMore";
    public static final String ID_GLOBAL_READ_LESS = "readLess";
    public static final String ID_GLOBAL_CHOOSE_COUNTRY = "chooseCountry";
    /*END: GLOBAL*/

    /*BEGIN: HAMBURGER_MENU*/
    public static final String ID_HAMBURGER_MENU_SUBGROUP = "hamburgerMenu";
    /**
     * This node id is the same string as ID_HOME_SUBGROUP. They are kept apart only because this
     * one names a node inside "hamburgerMenu" and the other names a whole subgroup.
     */
    public static final String ID_HAMBURGER_MENU_HOME = "home";
    public static final String ID_HAMBURGER_MENU_LEAD_WITH_CARE = "leadWithCare";
    public static final String ID_HAMBURGER_MENU_GUEST_CALENDAR = "guestCalendar";
    public static final String ID_HAMBURGER_MENU_ITINERARY = "itinerary";
    public static final String ID_HAMBURGER_MENU_ALL_HOTELS = "allHotels";
    public static final String ID_HAMBURGER_MENU_RESIDENCES = "residences";
    public static final String ID_HAMBURGER_MENU_PRIVATE_JET = "privateJet";
    public static final String ID_HAMBURGER_MENU_PRIVATE_RETREATS = "privateRetreats";
    public static final String ID_HAMBURGER_MENU_YACHTS = "yachts";
    public static final String ID_HAMBURGER_MENU_SHOP = "shop";
    public static final String ID_HAMBURGER_MENU_YOUR_RESIDENCES = "yourResidences";
    public static final String ID_HAMBURGER_MENU_PROFILES = "profiles";
    public static final String ID_HAMBURGER_MENU_DISCOVER_FS = "discoverFS";
    public static final String ID_HAMBURGER_MENU_SETTINGS = "settings";
    public static final String ID_HAMBURGER_MENU_PRIVACY_NOTICE = "privacyNotice";
    /**
     * Terms and conditions use the short key "tc".
     */
    public static final String ID_HAMBURGER_MENU_TERMS_CONDITIONS = "tc";
    public static final String ID_HAMBURGER_MENU_DELETE_ONLINE_ACCOUNT = "deleteAccount";
    /*END: HAMBURGER_MENU*/

    /*BEGIN: HOME*/
    public static final String ID_HOME_SUBGROUP = "home";
    public static final String ID_HOME_SEARCH_DESTINATION = "searchDestination";
    public static final String ID_HOME_ALL_RESIDENCES_CTA = "allResidencesCTA";
    public static final String ID_HOME_ALL_HOTELS_CTA = "allHotelsCTA";
    /*END: HOME*/

    /*BEGIN: HOME_KEY_CTA*/
    public static final String ID_HOME_KEY_CTA_SUBGROUP = "homeKeyCTA";
    public static final String ID_HOME_KEY_CTA_LEARN_MORE = "learnMore";
    public static final String ID_HOME_KEY_CTA_EXPLORE_PROPERTY = "exploreProperty";
    public static final String ID_HOME_KEY_CTA_VIEW_RESERVATION = "viewReservation";
    public static final String ID_HOME_KEY_CTA_MY_RESIDENCE = "myResidence";
    public static final String ID_HOME_KEY_CTA_PLAN = "planNow";
    public static final String ID_HOME_KEY_CTA_CHAT = "chat";
    public static final String ID_HOME_KEY_CTA_GET_KEY = "getKey";
    public static final String ID_HOME_KEY_CTA_GET_DIRECTIONS = "getDirections";
    public static final String ID_HOME_KEY_CTA_CHECK_IN = "checkIn";
    public static final String ID_HOME_KEY_CTA_CHECKOUT = "checkOut";
    public static final String ID_HOME_KEY_CTA_RESIDENCE_INFO = "residenceInfo";
    public static final String ID_HOME_KEY_CTA_SPA = "spa";
    public static final String ID_HOME_KEY_CTA_EXPLORE_EXPERIENCES = "exploreExperiences";
    public static final String ID_HOME_KEY_CTA_DISCOVER_MORE_DESTI = "discoverMoreDestinations";
    /*END: HOME_KEY_CTA*/

    /*BEGIN: HOME_MODULE*/
    public static final String ID_HOME_MODULE_SUBGROUP = "homeModule";
    /**
     * Keys in this group are prefixed by the module they belong to, for example "itinerary",
     * "weather", "availableServices", "location", "whereToNext" and "chat". The constant names do
     * not always follow that prefix. The UPCOMING_ACTIVITIES constants map to "itinerary..." keys,
     * and ID_HOME_MODULE_EXPLORE_PROPERTY_CTA maps to "availableServicesExplorePropertyCTA".
     */
    public static final String ID_HOME_MODULE_UPCOMING_ACTIVITIES_TITLE = "itineraryTitle";
    public static final String ID_HOME_MODULE_UPCOMING_ACTIVITIES_CTA = "itineraryFullItineraryCTA";
    public static final String ID_HOME_MODULE_ADD_ACTIVITIES_CTA = "itineraryAddCTA";
    public static final String ID_HOME_MODULE_ALL_PRIVATE_JET_EXPERIENCES = "allPrivateJetExperiences";
    public static final String ID_HOME_MODULE_AVAILABLE_SERVICES_CTA = "availableServicesHotelServiceCTA";
    public static final String ID_HOME_MODULE_YOUR_RESIDENCE = "yourResidence";
    public static final String ID_HOME_MODULE_RESERVE_TABLE_TITLE = "reserveATableTitle";
    public static final String ID_HOME_MODULE_WEATHER_TITLE = "weatherTitle";
    public static final String ID_HOME_MODULE_WEATHER_TODAY_TITLE = "weatherTodayTitle";
    public static final String ID_HOME_MODULE_AVAILABLE_SERVICES_TITLE = "availableServicesTitle";
    public static final String ID_HOME_MODULE_AVAILABLE_SERVICES_CONCIERGE = "availableServicesConcierge";
    public static final String ID_HOME_MODULE_AVAILABLE_SERVICES_HOUSE_KEEPING = "availableServicesHousekeeping";
    public static final String ID_HOME_MODULE_AVAILABLE_SERVICES_DINING = "availableServicesDining";
    public static final String ID_HOME_MODULE_AVAILABLE_SERVICES_DESCRIPTION = "availableServicesDescription";
    public static final String ID_HOME_MODULE_LOCATION_TITLE = "locationTitle";
    public static final String ID_HOME_MODULE_DIRECTION_CTA = "locationDirectionsCTA";
    public static final String ID_HOME_MODULE_WHERE_TO_NEXT_TITLE = "whereToNextTitle";
    public static final String ID_HOME_MODULE_WHERE_TO_NEXT_BOOK_CTA = "whereToNextBookCTA";
    public static final String ID_HOME_MODULE_WHERE_TO_NEXT_EXPLORE_PROPERTIES = "whereToNextExplorePropertiesCTA";
    public static final String ID_HOME_MODULE_CHAT_MORNING_GREETING = "chatMorningGreeting";
    public static final String ID_HOME_MODULE_CHAT_AFTERNOON_GREETING = "chatAfternoonGreeting";
    public static final String ID_HOME_MODULE_CHAT_EVENING_GREETING = "chatEveningGreeting";
    /**
     * "chatCTA" is also the value of ID_GLOBAL_CHAT_CTA. Which text is returned depends only on
     * the subgroup the key is read with.
     */
    public static final String ID_HOME_MODULE_CHAT_CTA = "chatCTA";
    public static final String ID_HOME_MODULE_UPCOMING_ACTIVITIES_SUMMARY = "itinerarySummary";
    public static final String ID_HOME_MODULE_CHAT_WITH_US = "chatWithUs";
    public static final String ID_HOME_MODULE_RESERVE_TABLE_ERROR = "reserveATableError";
    public static final String ID_HOME_MODULE_WEATHER_ERROR = "weatherError";
    public static final String ID_HOME_MODULE_PERFECT_YOUR_STAY = "perfectYourStay";
    public static final String ID_HOME_MODULE_EXPLORE_PROPERTY_CTA = "availableServicesExplorePropertyCTA";
    public static final String ID_HOME_MODULE_YOUR_RESERVATION_DESCRIPTION = "yourReservationDescription";
    public static final String ID_HOME_MODULE_YOUR_RESERVATION_CTA = "yourReservationCTA";
    /*END: HOME_MODULE*/

    /*BEGIN: HOME_PR_WELCOME*/
    public static final String ID_HOME_STATE_PR_SUBGROUP = "homeStatePR";
    /**
     * Each home-state subgroup from here to HOME_STATE_CHECK_OUT_OPEN uses "summary" as a node id.
     * The subgroup key alone therefore decides which state's summary is read.
     */
    public static final String ID_HOME_STATE_PR_WELCOME = "welcome";
    public static final String ID_HOME_STATE_PR_SUMMARY = "summary";
    /*END: HOME_PR_WELCOME*/

    /*BEGIN: HOME_PJ_BOOKED_STATE*/
    public static final String ID_HOME_STATE_PJ_BOOKED_SUBGROUP = "homeStatePJBooked";
    public static final String ID_HOME_STATE_PJ_BOOKED_SUMMARY = "summary";
    /*END: HOME_PJ_BOOKED_STATE*/

    /*BEGIN: HOME_STATE_BOOKED*/
    public static final String ID_HOME_STATE_BOOKED_SUBGROUP = "homeStateBooked";
    public static final String ID_HOME_STATE_BOOKED_SUMMARY = "summary";
    public static final String ID_HOME_STATE_BOOKED_PLAN_TRIP = "planTrip";
    /*END: HOME_STATE_BOOKED*/

    /*BEGIN: HOME_STATE_CHECKED_IN_PRE_STAY*/
    public static final String ID_HOME_STATE_CHECKED_IN_PRE_STAY_SUBGROUP = "homeStateCheckedInPreStay";
    public static final String ID_HOME_STATE_CHECKED_IN_PRE_STAY_SUMMARY = "summary";
    /**
     * A second summary node in the same subgroup, separate from "summary".
     */
    public static final String ID_HOME_STATE_CHECKED_IN_PRE_STAY_SUMMARY_NON_AM = "summaryNonAM";
    /*END: HOME_STATE_CHECKED_IN_PRE_STAY*/

    /*BEGIN: HOME_STATE_CHECKED_IN_DURING_STAY*/
    public static final String ID_HOME_STATE_DURING_STAY_SUBGROUP = "homeStateDuringStay";
    public static final String ID_HOME_STATE_DURING_STAY_CHAT_INVITATION = "chatInvitation";
    public static final String ID_HOME_STATE_DURING_STAY_EXPLORE_EXPERIENCES = "exploreExperiences";
    /**
     * "getKey" and "exploreExperiences" also appear in HOME_KEY_CTA. Read with this subgroup, they
     * resolve to this group's entries.
     */
    public static final String ID_HOME_STATE_DURING_STAY_GET_KEY = "getKey";
    public static final String ID_HOME_STATE_DURING_STAY_PENDING_KEY = "preparingKey";
    public static final String ID_HOME_STATE_DURING_STAY_SUMMARY = "summary";
    /**
     * A second summary node in the same subgroup, separate from "summary".
     */
    public static final String ID_HOME_STATE_DURING_STAY_SUMMARY_INTELITY = "summaryIntelity";
    /*END: HOME_STATE_CHECKED_IN_DURING_STAY*/

    /*BEGIN: HOME_STATE_CHECKED_IN_MORNING_OF_ARRIVAL*/
    public static final String ID_HOME_STATE_MORNING_OF_ARRIVAL_SUBGROUP = "homeStateMorningOfArrival";
    public static final String ID_HOME_STATE_MORNING_OF_ARRIVAL_SUMMARY = "summary";
    /*END: HOME_STATE_CHECKED_IN_MORNING_OF_ARRIVAL*/

    /*BEGIN: HOME_STATE_CHECKED_OUT*/
    public static final String ID_HOME_STATE_CHECKED_OUT_SUBGROUP = "homeStateCheckedOut";
    public static final String ID_HOME_STATE_CHECKED_OUT_SUMMARY = "summary";
    /*END: HOME_STATE_CHECKED_OUT*/

    /*BEGIN: HOME_STATE_CHECK_IN_OPEN*/
    public static final String ID_HOME_STATE_CHECK_IN_OPEN_SUBGROUP = "homeStateCheckInOpen";
    public static final String ID_HOME_STATE_CHECK_IN_OPEN_SUMMARY = "summary";
    /*END: HOME_STATE_CHECK_IN_OPEN*/

    /*BEGIN: HOME_STATE_CHECK_OUT_OPEN*/
    public static final String ID_HOME_STATE_CHECKOUT_OPEN_SUBGROUP = "homeStateCheckOutOpen";
    public static final String ID_HOME_STATE_CHECKOUT_OPEN_SUMMARY = "summary";
    /*END: HOME_STATE_CHECK_OUT_OPEN*/

    /*BEGIN: HOTEL_INFO*/
    public static final String ID_HOTELINFO_SUBGROUP = "fstHotelInfo";
    /**
     * The subgroup key carries an "fst" prefix ("fstHotelInfo") that the constant names lack. Its
     * "spa" node shares the string with HOME_KEY_CTA and INTERESTS.
     */
    public static final String ID_HOTELINFO_AMENITIES_TITLE = "amenitiesTitle";
    public static final String ID_HOTELINFO_SPA = "spa";
    public static final String ID_HOTELINFO_DINING = "dining";
    /*END: HOTEL_INFO*/

    /*BEGIN: HOTEL_SERVICE*/
    public static final String ID_HOTEL_SERVICE_SUBGROUP = "hotelService";
    /**
     * The keys use the short form "changeLang...", and the continue action maps to
     * "changeLangConfirm" rather than to a "Continue" key.
     */
    public static final String ID_HOTEL_SERVICE_CHANGE_LANGUAGE_MESSAGE = "changeLangDescription";
    public static final String ID_HOTEL_SERVICE_CHANGE_LANGUAGE_CANCEL = "changeLangCancel";
    public static final String ID_HOTEL_SERVICE_CHANGE_LANGUAGE_CONTINUE = "changeLangConfirm";
    /*END: HOTEL_SERVICE*/

    /*BEGIN: IMAGE_FORM*/
    public static final String ID_IMAGE_FORM_SUBGROUP = "imageForm";
    public static final String ID_IMAGE_FORM_TAKE_PHOTO = "takePhoto";
    public static final String ID_IMAGE_FORM_PHOTO_LIBRARY = "photoLibrary";
    /**
     * The value is "cancel", the same as ID_GLOBAL_CANCEL, even though the constant name contains
     * PHOTO_CANCEL.
     */
    public static final String ID_IMAGE_FORM_PHOTO_CANCEL = "cancel";
    public static final String ID_IMAGE_FORM_PHOTO_UPLOAD_PHOTO_CTA = "uploadPhotoCTA";
    /*END: IMAGE_FORM*/

    /*BEGIN: INTERESTS*/
    public static final String ID_INTERESTS_SUBGROUP = "interests";
    /**
     * Each interest is identified by its string value. Some constant names spell different words
     * from their values, such as COOKING_GLASSES to "cookingClasses", BEACH_VOCATION to
     * "beachVacation" and VOCATION_RENTAL to "vacationRental". Only the value has to match the
     * content keys.
     */
    public static final String ID_INTERESTS_TITLE = "interestsTitle";
    public static final String ID_INTERESTS_NONE_SELECTED = "noneSelected";
    public static final String ID_INTERESTS_FITNESS = "fitness";
    public static final String ID_INTERESTS_MEDITATION_MINDFULNESS = "meditationMindfulness";
    public static final String ID_INTERESTS_GOLFING = "golfing";
    public static final String ID_INTERESTS_COOKING_GLASSES = "cookingClasses";
    public static final String ID_INTERESTS_SKIING = "skiing";
    public static final String ID_INTERESTS_HORSE_BACK_RIDING = "horsebackRiding";
    public static final String ID_INTERESTS_NATURE_EXCURSIONS = "natureExcursions";
    public static final String ID_INTERESTS_SURFING = "surfing";
    public static final String ID_INTERESTS_OTHER_WATER_SPORTS = "otherWaterSports";
    public static final String ID_INTERESTS_FOOD_DRINK = "foodDrink";
    public static final String ID_INTERESTS_LOCAL_SPECIALITIES = "localSpecialities";
    public static final String ID_INTERESTS_CULINARY_TRAVEL = "culinaryTravel";
    public static final String ID_INTERESTS_MIXOLOGY = "mixology";
    public static final String ID_INTERESTS_SPA = "spa";
    public static final String ID_INTERESTS_BRUNCH = "brunch";
    public static final String ID_INTERESTS_FARM_TO_TABLE = "farmToTable";
    public static final String ID_INTERESTS_SHOPPING = "shopping";
    public static final String ID_INTERESTS_RESTAURANTS_BARS = "restaurantsBars";
    public static final String ID_INTERESTS_ART_CULTURE = "artCulture";
    public static final String ID_INTERESTS_BEHIND_SCENES = "behindScenes";
    public static final String ID_INTERESTS_PRIVATE_JET_TRAVEL = "privateJetTravel";
    public static final String ID_INTERESTS_LUXURY_YACHTING = "luxuryYachting";
    public static final String ID_INTERESTS_NEW_FS_HOTELS = "newFSHotelsResorts";
    public static final String ID_INTERESTS_HEALTH_WELLNESS = "healthWellness";
    public static final String ID_INTERESTS_SPIRITUAL_DISCOVERY = "spiritualDiscovery";
    public static final String ID_INTERESTS_TRAVEL_LIFE_STYLE = "travelLifestyle";
    public static final String ID_INTERESTS_SOLO_TRAVEL = "soloTravel";
    public static final String ID_INTERESTS_CITY_ESCAPE = "cityEscape";
    public static final String ID_INTERESTS_COUPLES_GETAWAY = "couplesGetaway";
    public static final String ID_INTERESTS_FRIENDS_GETAWAY = "friendsGetaway";
    public static final String ID_INTERESTS_FAMILY_GETAWAY = "familyGetaway";
    public static final String ID_INTERESTS_BEACH_VOCATION = "beachVacation";
    public static final String ID_INTERESTS_ADVENTURE_TRAVEL = "adventureTravel";
    public static final String ID_INTERESTS_CONTENT = "interestsContent";
    public static final String ID_INTERESTS_UPDATED_CONTENT = "updatedContent";
    public static final String ID_INTERESTS_ADD_INTERESTS = "addInterests";
    public static final String ID_INTERESTS_SAVE_MY_INTEREST = "saveMyInterests";
    public static final String ID_INTERESTS_EDIT= "editInterests";
    public static final String ID_INTERESTS_DESC = "interestsDesc";
    public static final String ID_INTERESTS_UPDATED = "updated";
    /**
     * The same string as ID_GLOBAL_TRY_AGAIN. Read under "interests", it resolves to this group's
     * entry.
     */
    public static final String ID_INTERESTS_TRY_AGAIN = "tryAgain";
    public static final String ID_INTERESTS_DIVING = "diving";
    public static final String ID_INTERESTS_UPDATE_FAILED = "interestsUpdateFailed";
    public static final String ID_INTERESTS_BOTTOM_SHEET_DESC = "interestsBottomSheetDesc";
    public static final String ID_INTERESTS_SPORTING_EVENTS = "sportingEvents";
    public static final String ID_INTERESTS_DRIVING_EXPERIENCES = "drivingExperiences";
    public static final String ID_INTERESTS_VOCATION_RENTAL = "vacationRental";
    /*END: INTERESTS*/
}
