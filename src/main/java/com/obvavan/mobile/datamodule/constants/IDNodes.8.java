package com.obvavan.mobile.datamodule.constants;

/**
 * Holds string keys only, grouped by name prefix, with most groups led by a *_SUBGROUP constant.
 * Every field is a compile-time constant, so Java copies its value into each class that uses it.
 * Changing a value therefore takes effect only once those classes are recompiled. String
 * comparison is case-sensitive, so keep the casing exactly, e.g. "contextualCheckOutCTA" but
 * "emailSignInCta".
 */
public class IDNodes {
    /**
     * The same value appears under several constants: "title" six times, plus "viewAll", "callUs",
     * "chatWithUs", "submit", "errorMessage", "dining" and "experiences". A value alone cannot
     * tell which constant it came from. Two such constants cannot be separate cases of one switch,
     * because Java rejects duplicate case labels.
     */
    public static final String ID_START_SUBGROUP = "start";
    public static final String ID_START_MAKE_RESERVATION_LABEL = "makeReservation";

    /**
     * A standalone key with no *_SUBGROUP constant alongside it, like ID_THIRD_PARTY_TITLE below.
     */
    public static final String ID_SIGN_IN = "signIn";

    /**
     * The email path keys (firstDescription to emailNotFound) and the phone path keys (phoneHint
     * to otpPhoneInfo) mirror each other. trySignInWithPhone switches to the phone path and
     * trySignInWithEmail switches back.
     */
    public static final String ID_SIGN_IN_FORM_SUBGROUP = "signInForm";
    public static final String ID_SIGN_IN_BY_EMAIL = "signInEmail";
    public static final String ID_SIGN_IN_BY_PHONE = "signInPhone";
    public static final String ID_SIGN_IN_NO_ACCOUNT = "dontHaveAccount";
    public static final String ID_SIGN_IN_CALL_US = "callUs";
    public static final String ID_SIGN_IN_OTHER_FREE_NUMBER = "otherTollFreeNumber";

    public static final String ID_SIGN_IN_FIRST_DESCRIPTION = "firstDescription";
    public static final String ID_SIGN_IN_NAME_HINT = "nameHint";
    public static final String ID_SIGN_IN_EMAIL_SIGN_IN_CTA = "emailSignInCta";
    public static final String ID_SIGN_IN_TRY_WITH_PHONE = "trySignInWithPhone";
    public static final String ID_SIGN_IN_EMAIL_NOT_FOUND = "emailNotFound";

    public static final String ID_SIGN_IN_PHONE_HINT = "phoneHint";
    public static final String ID_SIGN_IN_PHONE_SIGN_IN_CTA = "phoneSignInCta";
    public static final String ID_SIGN_IN_TRY_WITH_EMAIL = "trySignInWithEmail";
    public static final String ID_SIGN_IN_PHONE_NUMBER_NOT_FOUND = "phoneNumberNotFound";
    public static final String ID_SIGN_IN_OTP_PHONE_INFO = "otpPhoneInfo";

    /**
     * The names here and the values often differ, so search by the string value, not the constant
     * name. For example, ID_STAY_MY_RESIDENCE is "myResidences" and
     * ID_STAY_CONTEXTUAL_COMPLETE_CTA is "complete".
     */
    public static final String ID_STAY_SUBGROUP = "stay";
    public static final String ID_STAY_VIEW_FOLIO = "viewFolio";
    public static final String ID_STAY_VIEW_BOOKING = "viewBooking";
    public static final String ID_STAY_BOOKING_DETAILS = "bookingDetails";
    public static final String ID_STAY_EMAIL = "email";
    public static final String ID_STAY_LEFT_DAYS_TO_GO = "leftDaysToGo";
    public static final String ID_STAY_PREFECT_YOUR_STAY = "prefectYourStay";
    public static final String ID_STAY_MY_RESIDENCE = "myResidences";
    public static final String ID_STAY_FEEDBACK = "feedback";
    public static final String ID_STAY_GUEST_CALENDAR = "guestCalendar";

    /**
     * Contextual keys mostly come in pairs, a message and its "...CTA" counterpart.
     * "contextualCheckInPreStay" and "contextualCheckedOut" follow the same pattern, and
     * ID_STAY_CONTEXTUAL_COMPLETE_CTA further down is the exception.
     */
    public static final String ID_STAY_CONTEXTUAL_CHECK_IN_PRE_STAY = "contextualCheckInPreStay";
    public static final String ID_STAY_ARRIVAL_DETAILS = "arrivalDetails";
    public static final String ID_STAY_CONTEXTUAL_COMPLETE_DETAILS = "completeDetails";
    public static final String ID_STAY_CONTEXTUAL_CHECK_OUT_CTA = "contextualCheckOutCTA";
    public static final String ID_STAY_WELCOME_AMENITIES = "welcomeAmenities";
    public static final String ID_STAY_CONTEXTUAL_MORNING_OF_ARRIVAL = "contextualMorningOfArrival";
    public static final String ID_STAY_CONTEXTUAL_MORNING_OF_ARRIVAL_CTA = "contextualMorningOfArrivalCTA";
    public static final String ID_STAY_CONTEXTUAL_BOOKED = "contextualBooked";
    public static final String ID_STAY_CONTEXTUAL_BOOKED_CTA = "contextualBookedCTA";
    public static final String ID_STAY_CONTEXTUAL_DURING_STAY_CTA = "contextualDuringStayCTA";
    public static final String ID_STAY_CONTEXTUAL_DURING_STAY = "contextualDuringStay";
    public static final String ID_STAY_EXPLORE = "explore";
    public static final String ID_STAY_YACHT_MAP = "yachtMap";
    public static final String ID_STAY_DINING = "dining";
    public static final String ID_STAY_RESTAURANT = "restaurant";
    public static final String ID_STAY_SPA = "spa";
    public static final String ID_STAY_ARRIVAL_CHECKLIST = "arrivalChecklist";
    public static final String ID_STAY_LUGGAGE_ASSISTANCE = "luggageAssistance";
    public static final String ID_STAY_IRD = "ird";

    public static final String ID_STAY_GET_DIRECTION = "getDirection";
    public static final String ID_STAY_DEPARTURE_PLAN = "departurePlan";

    public static final String ID_STAY_CONTEXTUAL_CHECKED_OUT = "contextualCheckedOut";
    public static final String ID_STAY_CONTEXTUAL_CHECKED_OUT_CTA = "contextualCheckedOutCTA";

    /**
     * Every value in this group except the subgroup itself is a generic word such as "title" or
     * "cancel". These collide with keys in other groups.
     */
    public static final String ID_SIGN_OUT_DIALOG_SUBGROUP = "signOutDialog";
    public static final String ID_SIGN_OUT_DIALOG_TITLE = "title";
    public static final String ID_SIGN_OUT_DIALOG_MESSAGE = "message";
    public static final String ID_SIGN_OUT_DIALOG_CONFIRM = "confirm";
    public static final String ID_SIGN_OUT_DIALOG_CANCEL = "cancel";

    /**
     * This subgroup value and the unoccupied and web ones below start with "fst". The item keys
     * inside these groups carry no such prefix.
     */
    public static final String ID_SPA_SUBGROUP = "fstSpa";
    public static final String ID_SPA_PROM_PRICE = "fromPrice";
    public static final String ID_SPA_TITLE = "title";
    public static final String ID_SPA_OPTIONS = "options";
    public static final String ID_SPA_FEATURED_TITLE = "featuredTitle";
    public static final String ID_SPA_CHAT_TO_BOOK_TITLE = "chatToBookTitle";
    public static final String ID_SPA_CHAT_CTA = "chatCTA";
    public static final String ID_SPA_LOAD_ERROR = "loadError";

    public static final String ID_STAY_ACCOMMODATIONS = "accommodations";
    public static final String ID_STAY_RESIDENCES = "residences";
    public static final String ID_STAY_PHOTOS_VIDEOS = "photosVideos";
    public static final String ID_STAY_ARRIVAL_DETAILS_DES = "arrivalDetailsDescription";
    public static final String ID_STAY_BOARDING_PASS = "boardingPass";

    public static final String ID_STAY_OFFERS = "offers";
    public static final String ID_STAY_EXPERIENCES = "experiences";
    public static final String ID_STAY_VIEW_ALL = "viewAll";

    /**
     * This has the same value as ID_THINGS_TO_DO_SUBGROUP, so a lookup on "thingsToDo" matches
     * both.
     */
    public static final String ID_STAY_THINGS_TO_DO = "thingsToDo";

    public static final String ID_STAY_DISCOVER_DESTINATIONS = "discoverDestinations";
    public static final String ID_STAY_DISCOVER_DESTINATIONS_MESSAGE = "discoverDestinationsMessage";

    public static final String ID_STAY_FEATURED_EXPERIENCES = "featuredExperiences";
    public static final String ID_STAY_FEATURED_EXPERIENCES_MESSAGE = "featuredExperiencesMessage";

    public static final String ID_STAY_SWITCH_TO_RESIDENCE_VIEW = "switchToResidenceView";
    public static final String ID_STAY_SWITCH_TO_RESIDENCE_VIEW_MESSAGE = "switchToResidenceViewMessage";

    public static final String ID_STAY_MAKE_REQUEST = "makeRequest";

    /**
     * The four mobile-key values are separate keys, one per step name. None is derived from
     * another.
     */
    public static final String ID_STAY_REQUEST_MOBILE_KEY = "requestMobileKey";
    public static final String ID_STAY_ENABLE_MOBILE_KEY = "enableMobileKey";
    public static final String ID_STAY_USE_MOBILE_KEY = "useMobileKey";
    public static final String ID_STAY_PREPARE_MOBILE_KEY = "prepareMobileKey";

    public static final String ID_STAY_SHOP_ROOM = "shopRoom";
    public static final String ID_STAY_SHOP_ROOM_MESSAGE = "shopRoomMessage";

    public static final String ID_STAY_CONTEXTUAL_CHECK_IN = "contextualCheckIn";
    public static final String ID_STAY_CONTEXTUAL_CHECK_IN_CTA = "contextualCheckInCTA";
    public static final String ID_STAY_CHAT_WITH_US = "chatWithUs";

    public static final String ID_STAY_VIEW_ITINERARY = "viewItinerary";
    public static final String ID_STAY_CONTEXTUAL_CHECK_OUT = "contextualCheckOut";
    public static final String ID_STAY_CONTEXTUAL_COMPLETE_CTA = "complete";

    /**
     * Most values end in uppercase "CTA". transferMessage and switchToResidenceViewDescription do
     * not, and they pair with chatToTransferCTA and switchToResidenceViewCTA.
     */
    public static final String ID_TRIP_QUICK_LINK_SUBGROUP = "tripQuickLink";
    public static final String ID_TRIP_QUICK_LINK_TITLE = "title";
    public static final String ID_TRIP_QUICK_LINK_TRANSFER = "chatToTransferCTA";
    public static final String ID_TRIP_QUICK_LINK_SERVICE = "availableServiceCTA";
    public static final String ID_TRIP_QUICK_LINK_MAKE_REQUEST = "makeRequestCTA";
    public static final String ID_TRIP_QUICK_LINK_FOLIO = "requestFolioCTA";
    public static final String ID_TRIP_QUICK_LINK_SPA = "discoverSpaCTA";
    public static final String ID_TRIP_QUICK_LINK_IRD = "irdCTA";
    public static final String ID_TRIP_QUICK_LINK_LUGGAGE = "luggagePickUpCTA";
    public static final String ID_TRIP_QUICK_LINK_PROPERTY_CARE = "propertyCareInfoCTA";
    public static final String ID_TRIP_QUICK_LINK_ADD_AMENITIES = "addAmenitiesCTA";
    public static final String ID_TRIP_QUICK_LINK_TRANSFER_MESSAGE = "transferMessage";
    public static final String ID_TRIP_QUICK_LINK_SWITCH_TO_RESIDENCES_VIEW_DESCRIPTION = "switchToResidenceViewDescription";
    public static final String ID_TRIP_QUICK_LINK_SWITCH_TO_RESIDENCES_VIEW_CTA = "switchToResidenceViewCTA";

    public static final String ID_SURVEY_SUBGROUP = "survey";
    public static final String ID_SURVEY_RATE_EXPERIENCE = "rateExperience";
    public static final String ID_SURVEY_RATE_STAY = "rateStay";
    public static final String ID_SURVEY_RATE_ITINERARY = "rateItinerary";
    public static final String ID_SURVEY_RATE_CHAT = "rateChat";
    public static final String ID_SURVEY_RATE_CHECK_IN = "rateCheckIn";
    public static final String ID_SURVEY_RATE_CHECK_OUT = "rateCheckOut";
    /**
     * Named GENERAL, but the value is "rateApp".
     */
    public static final String ID_SURVEY_RATE_GENERAL = "rateApp";
    /**
     * The star keys are the digit followed by "star", so rating + "star" yields the same strings
     * for ratings 1 to 5. For example, 3 gives "3star". A rating of 0 or 6 has no constant here.
     */
    public static final String ID_SURVEY_ONE_STAR = "1star";
    public static final String ID_SURVEY_TWO_STAR = "2star";
    public static final String ID_SURVEY_THREE_STAR = "3star";
    public static final String ID_SURVEY_FOUR_STAR = "4star";
    public static final String ID_SURVEY_FIVE_STAR = "5star";
    public static final String ID_SURVEY_DISMISS = "dismiss";
    public static final String ID_SURVEY_SUBMIT = "submit";

    public static final String ID_SIGN_UP_SUBGROUP = "signUp";

    public static final String ID_SIGN_UP_UPCOMING_RESERVATION = "upcomingReservation";
    public static final String ID_SIGN_UP_TITLE = "title";

    /**
     * descriptionEmail and descriptionPhone match the email and phone sign-in paths above.
     * codeError and codeLengthError are separate keys, so each has its own text.
     */
    public static final String ID_VERIFICATION_CODE_FORM_SUBGROUP = "verificationCodeForm";
    public static final String ID_VERIFICATION_CODE_FORM_DESCRIPTION_EMAIL = "descriptionEmail";
    public static final String ID_VERIFICATION_CODE_FORM_DESCRIPTION_PHONE = "descriptionPhone";
    public static final String ID_VERIFICATION_CODE_FORM_WHERE_SEND_CODE = "whereToSendCode";
    public static final String ID_VERIFICATION_CODE_FORM_NOT_RECEIVE = "didNotReceive";
    public static final String ID_VERIFICATION_CODE_FORM_RESEND_CTA = "resendCodeCTA";
    public static final String ID_VERIFICATION_CODE_FORM_CODE_ERROR = "codeError";
    public static final String ID_VERIFICATION_CODE_FORM_LENGTH_ERROR = "codeLengthError";

    public static final String ID_VIEW_PROFILE_SUBGROUP = "viewProfile";
    public static final String ID_VIEW_PROFILE_TITLE = "title";

    /**
     * "dining" and "experiences" here equal ID_STAY_DINING and ID_STAY_EXPERIENCES.
     */
    public static final String ID_THINGS_TO_DO_SUBGROUP = "thingsToDo";
    public static final String ID_THINGS_TO_DO_RESTAURANTS = "restaurants";
    public static final String ID_THINGS_TO_DO_EXPERIENCES = "experiences";
    public static final String ID_THINGS_TO_DO_BOOK_A_SPA = "bookaspa";
    public static final String ID_THINGS_TO_DO_DINING = "dining";
    public static final String ID_THINGS_TO_DO_NO_RESULTS = "noResults";

    public static final String ID_SETTINGS_SUBGROUP = "settings";
    public static final String ID_SETTINGS_TITLE = "title";
    public static final String ID_SETTINGS_CONTACT_US = "contactUs";
    public static final String ID_SETTINGS_ERROR= "error";
    public static final String ID_SETTINGS_REQUEST_FOLIO = "requestFolio";

    public static final String ID_SETTINGS_APP_TOUR = "appTour";
    public static final String ID_SETTINGS_LANGUAGE = "language";
    public static final String ID_SETTINGS_APP_LANGUGAGE = "appLanguage";
    public static final String ID_SETTINGS_TRANSLATION_MESSAGE = "translationMessage";

    public static final String ID_SETTINGS_DARK_MODE = "darkMode";

    public static final String ID_TERMS_SUBGROUP = "terms";
    public static final String ID_TERMS_TITLE = "title";

    /**
     * This group and the web group below both use "errorMessage" as their only item key. They
     * differ only by subgroup value.
     */
    public static final String ID_UNOCCUPIED_SUBGROUP = "fstUnoccupied";
    public static final String ID_UNOCCUPIED_ERROR_MESSAGE = "errorMessage";

    public static final String ID_WEB_SUBGROUP = "fstWeb";
    public static final String ID_WEB_ERROR_MESSAGE = "errorMessage";

    public static final String ID_THIRD_PARTY_TITLE = "thirdParty";

    /**
     * The hotel and residence keys come in pairs: a description key and a CTA key for each.
     */
    public static final String ID_SEARCH_HOME_SUBGROUP = "searchHome";
    public static final String ID_SEARCH_HOME_PAGE_TITLE = "pageTitle";
    public static final String ID_SEARCH_HOME_SECTION_TITLE = "sectionTitle";
    public static final String ID_SEARCH_HOME_HOTELS_DESCRIPTION = "hotelsDescription";
    public static final String ID_SEARCH_HOME_RESIDENCES_DESCRIPTION = "residencesDescription";
    public static final String ID_SEARCH_HOME_FIND_HOTEL_CTA = "findHotelCTA";
    public static final String ID_SEARCH_HOME_FIND_RESIDENCES_CTA = "findResidencesCTA";
    public static final String ID_SEARCH_HOME_CHECK_HOTEL_STATUS = "checkHotelStatus";

    /**
     * Values inside this group are not prefixed with "seamless" or "arrival". Only the subgroup
     * value is.
     */
    public static final String ID_SEAMLESS_ARRIVAL_SUBGROUP = "seamlessArrival";
    public static final String ID_SEAMLESS_ARRIVAL_TRANSPORT_MESSAGE = "arrivalTransportMessage";
    public static final String ID_SEAMLESS_ARRIVAL_TRANSPORT_TITLE = "arrivalTransportTitle";
    public static final String ID_SEAMLESS_ARRIVAL_CHOOSE_VEHICLE_TITLE = "chooseVehicleTitle";
    public static final String ID_SEAMLESS_ARRIVAL_CHOOSE_VEHICLE_TITLE_CTA = "chooseVehicleCta";
    public static final String ID_SEAMLESS_ARRIVAL_CHOOSE_VEHICLE_MESSAGE = "chooseVehicleMessage";
    public static final String ID_SEAMLESS_ARRIVAL_PICK_UP = "arrivalPickUp";
    public static final String ID_SEAMLESS_ARRIVAL_PICK_UP_LOCATION = "pickUpLocation";
    public static final String ID_SEAMLESS_ARRIVAL_DROP_OFF_LOCATION = "dropOffLocation";
    public static final String ID_SEAMLESS_ARRIVAL_VEHICLE_TYPE = "vehicleType";
    public static final String ID_SEAMLESS_ARRIVAL_FILL_FORM_MESSAGE = "fillFormMessage";
    public static final String ID_SEAMLESS_ARRIVAL_CONFIRM_FORM_MESSAGE = "confirmFormMessage";
    public static final String ID_SEAMLESS_ARRIVAL_EST_TOTAL = "estTotal";
    public static final String ID_SEAMLESS_ARRIVAL_CANCELLATION_TERMS = "cancellationTerms";
    public static final String ID_SEAMLESS_ARRIVAL_EXPERIENCE_TITLE = "experiencesTitle";

    /**
     * These ID_SEAMLESS_ keys have no *_SUBGROUP constant of their own. Several share values with
     * other groups: "viewAll", "callUs", "chatWithUs", "submit".
     */
    public static final String ID_SEAMLESS_EDIT = "edit";
    public static final String ID_SEAMLESS_SELECTED = "selected";
    public static final String ID_SEAMLESS_BOOK_ANOTHER = "bookAnother";
    public static final String ID_SEAMLESS_BOOK_NOW = "book";
    public static final String ID_SEAMLESS_MODIFY_ORDER = "modifyOrder";
    public static final String ID_SEAMLESS_FROM = "from";
    public static final String ID_SEAMLESS_VIEW_ALL = "viewAll";
    public static final String ID_SEAMLESS_CLOSE = "close";
    public static final String ID_SEAMLESS_SUBMIT_TEXT = "submitText";
    public static final String ID_SEAMLESS_CALL_US = "callUs";
    public static final String ID_SEAMLESS_CHAT_WITH_US = "chatWithUs";
    public static final String ID_SEAMLESS_CHANGE = "change";

    public static final String ID_SEAMLESS_LET_US_KNOW_TEXT = "letUsKnow";
    public static final String ID_SEAMLESS_QUANTITY_TEXT = "quantityText";
    /**
     * Named START_AT, but the value is "priceStartAt". ID_SEAMLESS_FROM is a separate key, "from".
     */
    public static final String ID_SEAMLESS_START_AT = "priceStartAt";
    public static final String ID_SEAMLESS_COST_DESCRIPTION = "costDescription";
    public static final String ID_SEAMLESS_PRICE_BREAKDOWN = "priceBreakdown";
    public static final String ID_SEAMLESS_REQUEST_FAIL_TITLE = "requestFailTitle";
    public static final String ID_SEAMLESS_REQUEST_FAIL_TEXT = "requestFailText";
    public static final String ID_SEAMLESS_REQUEST_FAILED_CALL_US = "requestFailedCallUs";
    public static final String ID_SEAMLESS_REQUEST_SUBMITTED_TITLE = "requestSubmittedTitle";
    public static final String ID_SEAMLESS_REQUEST_SUBMITTED_TEXT = "requestSubmittedText";
    public static final String ID_SEAMLESS_CHOOSE_MESSAGE = "chooseMessage";
    public static final String ID_SEAMLESS_EXPERIENCE_ADDED = "experiencesAdded";
    public static final String ID_SEAMLESS_YOUR_ORDER = "yourOrder";
    public static final String ID_SEAMLESS_ESTIMATED_TOTAL = "estimatedTotal";
    /**
     * submissionFailed, requestFailedMessage and requestFailTitle/requestFailText are four
     * distinct values for the failure case. The same goes for the success keys requestSubmitted,
     * requestSuccessMessage and requestSubmittedTitle/Text.
     */
    public static final String ID_SEAMLESS_SUBMISSION_FAILED = "submissionFailed";
    public static final String ID_SEAMLESS_REQUEST_SUBMISSION_FAILED_MESSAGE = "requestFailedMessage";
    public static final String ID_SEAMLESS_REQUEST_SUCCESS_MESSAGE = "requestSuccessMessage";
    public static final String ID_SEAMLESS_REQUEST_SUBMITTED = "requestSubmitted";
    public static final String ID_SEAMLESS_CONFIRMATION = "confirmation";
    public static final String ID_SEAMLESS_CHOOESE_AMENITY_DATE = "chooseAmenityDate";
    public static final String ID_SEAMLESS_CHOOSE_OPTIONS = "chooseOptions";
    public static final String ID_SEAMLESS_SUBMIT = "submit";
    public static final String ID_SEAMLESS_SELECT = "select";
    public static final String ID_SEAMLESS_FLAT_RATE = "flatRate";
    public static final String ID_SEAMLESS_PERSON = "person";
    public static final String ID_SEAMLESS_UPDATE = "update";

    /**
     * These keys carry the ID_STAY_ prefix even though they sit after the seamless group.
     */
    public static final String ID_STAY_BOOK_TABLE = "bookTable";
    public static final String ID_STAY_BOOK_TABLE_MESSAGE = "bookTableMessage";
    public static final String ID_STAY_BOOK_TRANSPORT = "bookTransport";

    public static final String ID_STAY_CLEAR = "clear";
    public static final String ID_STAY_APPLY_FILTER = "applyFilter";


    /**
     * The subgroup value is singular, "stayPreference", and the title value is shortened to
     * "stayPrefTitle".
     */
    public static final String ID_STAY_PREFERENCES_SUBGROUP = "stayPreference";

    public static final String ID_STAY_PREFERENCES_TITLE = "stayPrefTitle";

    /**
     * There are three mattress options, plus keys for the label, the description and the edit
     * action.
     */
    public static final String ID_STAY_PREFERENCES_SIGNATURE_MATTRESS = "signatureMattress";
    public static final String ID_STAY_PREFERENCES_FIRM_MATTRESS = "firmMattress";
    public static final String ID_STAY_PREFERENCES_PLUSH_MATTRESS = "plushMattress";
    public static final String ID_STAY_PREFERENCES_MATTRESS_TYPE = "mattressType";
    public static final String ID_STAY_PREFERENCES_MATTRESS_DESCRIPTION = "mattressDesc";
    public static final String ID_STAY_PREFERENCES_EDIT_MATTRESS_TYPE = "editMattressType";

    public static final String ID_STAY_PREFERENCES_PILLOW_TYPE = "pillowType";

    /**
     * There are eight pillow options. ID_STAY_PREFERENCES_PILLOW_FOAM and
     * ID_STAY_PREFERENCES_PILLOW_MEMORY_FOAM are different values.
     */
    public static final String ID_STAY_PREFERENCES_PILLOW_FEATHER = "pillowFeather";
    public static final String ID_STAY_PREFERENCES_PILLOW_HORSEHAIR = "pillowHorsehair";
    public static final String ID_STAY_PREFERENCES_PILLOW_MEMORY_FOAM = "pillowMemoryFoam";
    public static final String ID_STAY_PREFERENCES_PILLOW_FOAM = "pillowFoam";
    public static final String ID_STAY_PREFERENCES_PILLOW_ORTHOPEDIC = "pillowOrthopedic";
    public static final String ID_STAY_PREFERENCES_PILLOW_EXTRA_LARGE = "pillowExtraLarge";
    public static final String ID_STAY_PREFERENCES_PILLOW_BUCKWHEAT = "pillowBuckwheat";
    public static final String ID_STAY_PREFERENCES_PILLOW_DOWN_ALTERNATIVE = "pillowDownAlternative";


    public static final String ID_STAY_PREFERENCES_PILLOW_DESCRIPTION = "pillowDesc";

    /**
     * pillowSoft and pillowFirm are separate from the pillow type keys above.
     */
    public static final String ID_STAY_PREFERENCES_PILLOW_SOFT = "pillowSoft";
    public static final String ID_STAY_PREFERENCES_PILLOW_FIRM = "pillowFirm";

    public static final String ID_STAY_PREFERENCES_EDIT_PILLOW_TYPE = "editPillowType";
    /**
     * The room type options are the smoking and non-smoking pair, with the label and edit keys
     * after them.
     */
    public static final String ID_STAY_PREFERENCES_NON_SMOKING_ROOM = "nonSmokingRoom";
    public static final String ID_STAY_PREFERENCES_SMOKING_ROOM = "smokingRoom";
    public static final String ID_STAY_PREFERENCES_ROOM_TYPE = "roomType";
    public static final String ID_STAY_PREFERENCES_EDIT_ROOM_TYPE = "editRoomType";

    public static final String ID_STAY_PREFERENCES_PREFERENCES_UPDATED = "prefUpdated";

    /**
     * This key pairs by prefix with ID_STAY_IRD ("ird"), not with the preference group it follows.
     */
    public static final String ID_STAY_IRD_MESSAGE = "irdMessage";
}
