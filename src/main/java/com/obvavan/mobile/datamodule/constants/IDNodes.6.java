package com.obvavan.mobile.datamodule.constants;

/**
 * Every field is a static final String initialised from a literal, so Java copies the value into
 * each class that uses it at compile time. After changing a value here, recompile those classes as
 * well, or they keep the old text. Many leaf values repeat across groups, so a leaf string on its
 * own does not say which group it belongs to.
 */
public class IDNodes {

    /* ID Nodes */

    /* Registration card */
    public static final String ID_REGISTRATION_CARD_SUBGROUP = "registrationCard";

    /**
     * The registration card keys sit under the "registrationCard" subgroup declared just above.
     * Only the string value counts as the key, not the constant name.
     */
    public static final String ID_REGISTRATION_CARD_WELCOME = "welcome";

    /**
     * "title" is also the value of the request assistance, price details, global search,
     * residential information, book facility and document categories title constants. Changing
     * this one changes only the registration card key.
     */
    public static final String ID_REGISTRATION_CARD_TITLE = "title";

    public static final String ID_REGISTRATION_CARD_MARKETING_PREF_TITLE = "marketingPreferenceTitle";

    public static final String ID_REGISTRATION_CARD_OPT_OUT = "optOut";

    /* Request assistance */
    public static final String ID_REQUEST_ASSISTANCE_SUBGROUP = "requestAssistance";

    /**
     * This is the same "title" string used by other groups, declared as a separate constant for
     * the request assistance group.
     */
    public static final String ID_REQUEST_ASSISTANCE_TITLE = "title";

    public static final String ID_REQUEST_ASSISTANCE_MESSAGE = "message";

    public static final String ID_REQUEST_ASSISTANCE_HEADER = "header";

    public static final String ID_REQUEST_ASSISTANCE_REQUEST_SUBMIT = "requestSubmit";

    public static final String ID_REQUEST_ASSISTANCE_CONFIRMATION_DESCRIPTION = "confirmationDescription";

    /**
     * "call" is also the value of ID_RESERVATION_DETAIL_CALL_LABEL. The two constants are
     * independent, so editing one leaves the other as it is.
     */
    public static final String ID_REQUEST_ASSISTANCE_CALL = "call";

    /*Reservation ID Nodes*/
    public static final String ID_RESERVATION_DETAIL_YACHT_PLAN_YOUR_DAY_MESSAGE = "yachtPlanYourDayMessage";

    public static final String ID_RESERVATION_DETAIL_YACHT_BE_INSPIRED = "yachtBeInspired";

    public static final String ID_RESERVATION_DETAIL_YACHT_BE_INSPIRED_MESSAGE = "yachtBeInspiredMessage";

    public static final String ID_RESERVATION_DETAIL_YACHT_DETAILED_ITINERARY = "yachtDetailedItinerary";

    public static final String ID_RESERVATION_DETAIL_YACHT_DETAILED_ITINERARY_MESSAGE = "yachtDetailedItineraryMessage";

    public static final String ID_RESERVATION_DETAIL_YACHT_BOOK_TABLE = "yachtBookTable";

    public static final String ID_RESERVATION_DETAIL_YACHT_BOOK_TABLE_MESSAGE = "yachtBookTableMessage";

    public static final String ID_RESERVATION_DETAIL_YACHT_EXCURSIONS = "yachtExcursions";

    public static final String ID_RESERVATION_DETAIL_YACHT_EXCURSIONS_MESSAGE = "yachtExcursionsMessage";

    public static final String ID_RESERVATION_DETAIL_YACHT_NEXT_TRIP = "yachtNextTrip";

    public static final String ID_RESERVATION_DETAIL_YACHT_NEXT_TRIP_MESSAGE = "yachtNextTripMessage";

    public static final String ID_RESERVATION_DETAIL_YACHT_IRD = "yachtIRD";

    public static final String ID_RESERVATION_DETAIL_YACHT_IRD_MESSAGE = "yachtIRDMessage";

    public static final String ID_RESERVATION_DETAIL_YACHT_PLAN_YOUR_DAY = "yachtPlanYourDay";

    public static final String ID_RESERVATION_DETAIL_YACHT_EXPLORE_DESTINATIONS = "yachtExploreDestinations";

    public static final String ID_RESERVATION_DETAIL_YACHT_EXPLORE_DESTINATIONS_MESSAGE = "yachtExploreDestinationsMessage";

    /**
     * The yacht keys above carry the "yacht" prefix inside their values, so they do not clash with
     * the plain reservation detail keys below, such as "guests" and "yachtGuests".
     */
    public static final String ID_RESERVATION_DETAIL_SUBGROUP = "reservationDetail";

    /**
     * This holds the same string as ID_RESERVATION_DETAIL_SUBGROUP, so the subgroup name and its
     * title key read alike. Changing either value affects only that one constant.
     */
    public static final String ID_RESERVATION_DETAIL_TITLE = "reservationDetail";
    public static final String ID_RESERVATION_DETAIL_CANCEL_CTA = "cancelCTA";
    public static final String ID_RESERVATION_DETAIL_CANCEL_CONFIRM = "cancelConfirm";
    /**
     * The value is "addToCalendar". Search for the string value, not the constant name, when
     * matching it to its text.
     */
    public static final String ID_RESERVATION_DETAIL_ADD_TO_CALENDER = "addToCalendar";
    public static final String ID_RESERVATION_DETAIL_YACHT_BOOKING_DETAILS = "yachtBookingDetails";
    public static final String ID_RESERVATION_DETAIL_YACHT_GUESTS = "yachtGuests";
    public static final String ID_RESERVATION_DETAIL_YACHT_ESTIMATED_TOTAL = "yachtEstimatedTotal";
    public static final String ID_RESERVATION_DETAIL_YACHT_RES_HOLDER = "yachtResHolder";
    public static final String ID_RESERVATION_DETAIL_YACHT_RES_NO = "yachtResNo";
    /**
     * The constant name ends in LABEL but the value is plain "checkInTime". It is separate from
     * "checkIn" on the check-in label below.
     */
    public static final String ID_RESERVATION_DETAIL_CHECK_IN_TIME_LABEL = "checkInTime";
    public static final String ID_RESERVATION_DETAIL_ARRIVAL_TIME = "arrivalTime";
    /**
     * The value is "updateEtaCTA", not "editEta". The constant name and the key differ here.
     */
    public static final String ID_RESERVATION_DETAIL_EDIT_ETA = "updateEtaCTA";
    public static final String ID_RESERVATION_DETAIL_DIRECTIONS_LABEL = "directions";
    public static final String ID_RESERVATION_DETAIL_DETAILS_LABEL = "details";
    public static final String ID_RESERVATION_DETAIL_CHECK_IN_LABEL = "checkIn";
    public static final String ID_RESERVATION_DETAIL_CHECK_OUT_LABEL = "checkOut";
    public static final String ID_RESERVATION_DETAIL_ARRIVING_LABEL = "arriving";
    public static final String ID_RESERVATION_DETAIL_DEPARTING_LABEL = "departing";
    public static final String ID_RESERVATION_DETAIL_EMAIL_LABEL = "email";
    public static final String ID_RESERVATION_DETAIL_CALL_LABEL = "call";
    public static final String ID_RESERVATION_DETAIL_CHAT_LABEL = "chat";
    public static final String ID_RESERVATION_DETAIL_CONFIRMATION_NUMBER_LABEL = "confirmationNumber";
    public static final String ID_RESERVATION_DETAIL_ADULT = "adult";
    public static final String ID_RESERVATION_DETAIL_CHILD = "child";
    /**
     * The age brackets use digits in their names and words in their values, for example UNDER_12
     * holds "underTwelve". They are declared in the order 12, 17, 2, 21, not by age.
     */
    public static final String ID_RESERVATION_DETAIL_UNDER_12 = "underTwelve";
    public static final String ID_RESERVATION_DETAIL_UNDER_17 = "underSeventeen";
    public static final String ID_RESERVATION_DETAIL_UNDER_2 = "underTwo";
    public static final String ID_RESERVATION_DETAIL_UNDER_21 = "underTwentyOne";
    public static final String ID_RESERVATION_DETAIL_ROOM_DETAILS_LABEL = "roomDetails";
    public static final String ID_RESERVATION_DETAIL_ESTIMATED_TOTAL_LABEL = "estimatedTotal";
    public static final String ID_RESERVATION_DETAIL_LOADING_RESERVATION = "loadingReservation";
    public static final String ID_RESERVATION_DETAIL_LOADING_RESERVATION_FAILURE = "loadingReservationFailure";
    public static final String ID_RESERVATION_DETAIL_GUESTS_LABEL = "guests";
    public static final String ID_RESERVATION_DETAIL_OPT_OUT_CHECK_OUT_MESSAGE = "optOutCheckOutMessage";
    public static final String ID_RESERVATION_DETAIL_OPT_OUT_CHECK_IN_MESSAGE = "optOutCheckInMessage";
    public static final String ID_RESERVATION_DETAIL_CANCEL_AUTO_SENT_MESSAGE = "cancelAutoSentMessage";
    public static final String ID_RESERVATION_DETAIL_CANCEL_MESSAGE = "cancelMessage";
    public static final String ID_RESERVATION_DETAIL_GUEST_SERVICES_LABEL = "guestServices";
    public static final String ID_RESERVATION_DETAIL_CANCEL = "cancel";
    public static final String ID_RESERVATION_DETAIL_CALENDAR_EVENT_PREFIX = "calendarEventPrefix";
    public static final String ID_RESERVATION_DETAIL_RESERVATION_HOLDER = "reservationHolder";

    /* Contextual yacht messages */
    public static final String ID_RESERVATION_DETAIL_CONTEXTUAL_YACHT_BALANCE_PENDING = "contextualYachtBalancePending";
    public static final String ID_RESERVATION_DETAIL_CONTEXTUAL_YACHT_BOOKED = "contextualYachtBooked";
    public static final String ID_RESERVATION_DETAIL_CONTEXTUAL_YACHT_BOOKED_CTA = "contextualYachtBookedCTA";
    public static final String ID_RESERVATION_DETAIL_CONTEXTUAL_YACHT_CHECKED_OUT = "contextualYachtCheckedOut";
    public static final String ID_RESERVATION_DETAIL_CONTEXTUAL_YACHT_CHECKED_OUT_CTA = "contextualYachtCheckedOutCTA";
    public static final String ID_RESERVATION_DETAIL_CONTEXTUAL_YACHT_CHECKIN = "contextualYachtCheckIn";
    public static final String ID_RESERVATION_DETAIL_CONTEXTUAL_YACHT_CHECKIN_CTA = "contextualYachtCheckInCTA";
    public static final String ID_RESERVATION_DETAIL_CONTEXTUAL_YACHT_CHECKOUT = "contextualYachtCheckOut";
    public static final String ID_RESERVATION_DETAIL_CONTEXTUAL_YACHT_CHECKOUT_CTA = "contextualYachtCheckOutCTA";
    public static final String ID_RESERVATION_DETAIL_CONTEXTUAL_YACHT_DETAIL_CAPTURE = "contextualYachtDetailCapture";
    public static final String ID_RESERVATION_DETAIL_CONTEXTUAL_YACHT_DETAIL_CAPTURE_CTA = "contextualYachtDetailCaptureCTA";
    public static final String ID_RESERVATION_DETAIL_CONTEXTUAL_YACHT_DURING_STAY = "contextualYachtDuringStay";
    public static final String ID_RESERVATION_DETAIL_CONTEXTUAL_YACHT_DURING_STAY_CTA = "contextualYachtDuringStayCTA";
    public static final String ID_RESERVATION_DETAIL_CONTEXTUAL_YACHT_PAY_CTA = "contextualYachtPayCTA";
    public static final String ID_RESERVATION_DETAIL_CONTEXTUAL_YACHT_PRE_STAY = "contextualYachtPreStay";
    public static final String ID_RESERVATION_DETAIL_CONTEXTUAL_YACHT_PRE_STAY_CTA = "contextualYachtPreStayCTA";

    /**
     * The price details keys form their own subgroup, "reservationPriceDetails", next to the
     * reservation detail keys.
     */
    public static final String ID_RESERVATION_PRICE_DETAILS_SUBGROUP = "reservationPriceDetails";
    public static final String ID_RESERVATION_PRICE_DETAILS_TITLE = "title";
    public static final String ID_RESERVATION_PRICE_DETAILS_SUBTOTAL = "subtotal";
    public static final String ID_RESERVATION_PRICE_DETAILS_TOTAL = "total";
    /**
     * The first footnote key carries the suffix "1" in its value even though the constant name has
     * no number. It pairs with "totalFootnote2" on FOOTNOTE2.
     */
    public static final String ID_RESERVATION_PRICE_DETAILS_FOOTNOTE = "totalFootnote1";
    public static final String ID_RESERVATION_PRICE_DETAILS_FOOTNOTE2 = "totalFootnote2";
    /**
     * These two values match the reservation detail loading keys exactly ("loadingReservation" and
     * "loadingReservationFailure"). They belong to the price details group and are kept as
     * separate constants.
     */
    public static final String ID_RESERVATION_PRICE_LOADING_RESERVATION = "loadingReservation";
    public static final String ID_RESERVATION_PRICE_LOADING_RESERVATION_FAILURE = "loadingReservationFailure";

    /* Residence landing */
    public static final String ID_RESIDENCE_LANDING_SUBGROUP = "resiLanding";
    /**
     * The value is "topBarHomeTitle". Nothing in the name FS_TITLE points to it.
     */
    public static final String ID_RESIDENCE_LANDING_FS_TITLE = "topBarHomeTitle";
    public static final String ID_RESIDENCE_LANDING_FS_RESIDENCES = "fsResidences";
    /**
     * "unit" also appears in the residence profile and document categories groups.
     */
    public static final String ID_RESIDENCE_LANDING_UNIT = "unit";

    /* Residence global search IDs */
    public static final String ID_RESIDENCE_GLOBAL_SEARCH_SUBGROUP = "searchHome";
    /**
     * The global search subgroup declared above has the value "searchHome", not a name built from
     * "residence" or "globalSearch".
     */
    public static final String ID_RESIDENCE_GLOBAL_SEARCH_TITLE = "title";
    public static final String ID_RESIDENCE_GLOBAL_SEARCH_RESIDENCES = "residences";
    public static final String ID_RESIDENCE_GLOBAL_SEARCH_HOTELS_AND_RESORTS = "hotelsAndResorts";
    public static final String ID_RESIDENCE_GLOBAL_SEARCH_PRIVATE_RETREATS = "privateRetreats";
    public static final String ID_RESIDENCE_GLOBAL_SEARCH_NO_RESULTS = "noResults";

    /* Residence profile IDs */
    public static final String ID_RESIDENCE_PROFILE_SUBGROUP = "resiProfile";
    public static final String ID_RESIDENCE_PROFILE_UNIT = "unit";
    public static final String ID_RESIDENCE_PROFILE_NAME = "name";
    public static final String ID_RESIDENCE_PROFILE_PHONE = "phone";
    public static final String ID_RESIDENCE_PROFILE_PREFERRED_PHONE = "preferredPhone";
    public static final String ID_RESIDENCE_PROFILE_PREFERRED_EMAIL = "preferredEmail";
    public static final String ID_RESIDENCE_PROFILE_UNITS = "units";
    public static final String ID_RESIDENCE_PROFILE_EMERGENCY_CONTACT = "emergencyContact";
    public static final String ID_RESIDENCE_PROFILE_CALL_US_LABEL = "callUsLabel";
    public static final String ID_RESIDENCE_PROFILE_CHAT_WITH_US_LABEL = "chatWithUsLabel";
    public static final String ID_RESIDENCE_PROFILE_HOUSE_ACCOUNT_NUMBER = "houseAccountNumber";
    public static final String ID_RESIDENCE_PROFILE_NOTIFICATIONS = "notifications";
    public static final String ID_RESIDENCE_PROFILE_RESIDENT_CONTACT = "residentContact";
    public static final String ID_RESIDENCE_PROFILE_RESIDENT_CONTACT_CALL_DESCRIPTION = "preferredContactCallDescription";
    public static final String ID_RESIDENCE_PROFILE_RESIDENT_CONTACT_CHAT_DESCRIPTION = "preferredContactChatDescription";
    public static final String ID_RESIDENCE_PROFILE_EMERGENCY_CONTACT_CALL_DESCRIPTION = "emergencyContactCallDescription";
    public static final String ID_RESIDENCE_PROFILE_EMERGENCY_CONTACT_CHAT_DESCRIPTION = "emergencyContactChatDescription";
    public static final String ID_RESIDENCE_PROFILE_SWITCH_RESI_VIEW_MESSAGE = "switchToResiViewMessage";
    public static final String ID_RESIDENCE_PROFILE_SWITCH_TRIP_VIEW_MESSAGE = "switchToTripViewMessage";
    public static final String ID_RESIDENCE_PROFILE_MANAGE_UNIT_CTA = "manageUnitCTA";
    /**
     * The value is "residentInformation". This differs from the "residentialInformation" subgroup
     * below, so the two strings are not interchangeable.
     */
    public static final String ID_RESIDENCE_PROFILE_RESIDENCE_INFORMATION = "residentInformation";
    public static final String ID_RESIDENCE_PROFILE_MY_RESIDENCES = "myResidences";

    /* Common */
    public static final String ID_RESI_COMMON_SUBGROUP = "resiCommon";
    public static final String ID_RESI_COMMON_SEE_ALL = "seeAll";
    public static final String ID_RESI_COMMON_DONE = "done";
    public static final String ID_RESI_COMMON_FIELD_REQUIRED = "fieldRequired";

    /* Residential Information */
    public static final String ID_RESIDENTIAL_INFORMATION_SUBGROUP = "residentialInformation";
    /**
     * This title sits under the "residentialInformation" subgroup declared above. Its value is the
     * shared "title" string.
     */
    public static final String ID_RESIDENTIAL_INFORMATION_TITLE = "title";
    public static final String ID_RESIDENTIAL_INFORMATION_DAILY_ACTIVITY_TITLE = "dailyActivityTitle";
    public static final String ID_RESIDENTIAL_INFORMATION_UNIT_NUMBER = "unitNo";
    public static final String ID_RESIDENTIAL_INFORMATION_TODAY = "today";
    public static final String ID_RESIDENTIAL_INFORMATION_NO_DATA = "noData";

    /* Residence Events */
    public static final String ID_RESI_EVENTS_SUBGROUP = "resiEvents";
    public static final String ID_RESI_EVENTS_EDIT_CTA = "editCTA";
    public static final String ID_RESI_EVENTS_HOA_TYPE = "hoaType";
    public static final String ID_RESI_EVENTS_RESIDENCE_TYPE = "residenceType";

    /* Book a facility */
    public static final String ID_RESI_BOOK_FACILITY_SUBGROUP = "resiBookFacility";
    public static final String ID_RESI_BOOK_FACILITY_SELECT_DATE = "selectDate";
    public static final String ID_RESI_BOOK_FACILITY_START_TIME = "startTime";
    public static final String ID_RESI_BOOK_FACILITY_END_TIME = "endTime";
    public static final String ID_RESI_BOOK_FACILITY_CHARGES = "charges";
    /**
     * The constant is named NOTES, but the value is the singular "note".
     */
    public static final String ID_RESI_BOOK_FACILITY_NOTES = "note";
    public static final String ID_RESI_BOOK_FACILITY_TERMS_AND_CONDITIONS = "termsAndConditions";
    public static final String ID_RESI_BOOK_FACILITY_REQUEST_BOOKING_CTA = "requestBookingCTA";
    public static final String ID_RESI_BOOK_FACILITY_REQUEST_LOADING = "requestLoading";
    public static final String ID_RESI_BOOK_FACILITY_REQUEST_SUCCESSFUL_TITLE = "requestSuccessfulTitle";
    public static final String ID_RESI_BOOK_FACILITY_REQUEST_SUCCESSFUL_DESCRIPTION = "requestSuccessfulDescription";
    public static final String ID_RESI_BOOK_FACILITY_REQUEST_SUCCESSFUL_CTA = "requestSuccessfulCTA";
    public static final String ID_RESI_BOOK_FACILITY_REQUEST_ERROR = "requestError";
    public static final String ID_RESI_BOOK_FACILITY_TITLE = "title";
    /**
     * The value is "location". It is unrelated to the pickup and drop-off location keys in the
     * additional title block.
     */
    public static final String ID_RESI_BOOK_FACILITY_LOCATION= "location";
    /**
     * The constant is named OPENING_HOURS, but the value is "operatingHours".
     */
    public static final String ID_RESI_BOOK_FACILITY_OPENING_HOURS = "operatingHours";
    public static final String ID_RESI_BOOK_FACILITY_DOCUMENTS = "documents";
    public static final String ID_RESI_BOOK_FACILITY_T_AND_C_CHECKBOX_TEXT = "termsAndConditionsCheckboxText";
    public static final String ID_RESI_BOOK_FACILITY_PAYMENT_CHECKBOX_TEXT = "paymentCheckboxText";
    public static final String ID_RESI_BOOK_FACILITY_PLEASE_READ_DOCUMENTS = "pleaseReadDocuments";

    /* Additional Title */
    public static final String ID_RESI_ADDITIONAL_TITLE_DURATION = "additionalTitle_Duration";
    /**
     * Each additional title key carries the prefix "additionalTitle_" followed by a capitalised
     * word. This block declares no subgroup constant of its own.
     */
    public static final String ID_RESI_ADDITIONAL_TITLE_TOTAL_COST = "additionalTitle_TotalCost";
    public static final String ID_RESI_ADDITIONAL_TITLE_VENDOR = "additionalTitle_Vendor";
    public static final String ID_RESI_ADDITIONAL_TITLE_NO_OF_GUESTS = "additionalTitle_NoOfGuests";
    public static final String ID_RESI_ADDITIONAL_TITLE_PICKUP_TIME = "additionalTitle_PickupTime";
    public static final String ID_RESI_ADDITIONAL_TITLE_PICKUP_LOCATION = "additionalTitle_PickupLocation";
    public static final String ID_RESI_ADDITIONAL_TITLE_DROPOFF_LOCATION = "additionalTitle_DropoffLocation";
    public static final String ID_RESI_ADDITIONAL_TITLE_START_TIME = "additionalTitle_StartTime";

    /*Document Categories*/
    public static final String ID_RESI_DOCUMENT_CATEGORIES_SUBGOUP = "resiDocumentCategories";
    /**
     * The document categories subgroup value is "resiDocumentCategories". Its title reuses the
     * shared "title" string.
     */
    public static final String ID_RESI_DOCUMENT_CATEGORIES_TITLE = "title";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_NO_SEARCH_RESULT = "noSearchResult";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_FILES = "files";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_QUERY_HINT = "queryHint";
    /**
     * The value is "noFiles". The three keys "files", "file" and "noFiles" differ only slightly,
     * so check the exact string when choosing one.
     */
    public static final String ID_RESI_DOCUMENT_CATEGORIES_NO_DOCUMENTS = "noFiles";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_FILE = "file";

    /**
     * From here on the values are category names, not screen labels. "unit" repeats the value used
     * by the landing and profile groups.
     */
    public static final String ID_RESI_DOCUMENT_CATEGORIES_UNIT = "unit";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_BOARD = "board";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_RESIDENT = "resident";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_RESIDENT_FORMS = "residentForms";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_INSURANCE = "insurance";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_CONTRACTS = "contracts";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_PROPERTY = "property";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_ASSOCIATION_DOCUMENTS = "associationDocuments";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_USER_GUIDES = "userGuides";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_HOMEOWNER = "homeowner";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_AUDITS = "audits";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_BOARD_MINUTES = "boardMinutes";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_ASSOCIATION_DUES = "associationDues";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_MINUTES = "minutes";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_RULES_AND_REGULATIONS = "rulesAndRegulations";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_MANUALS = "manuals";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_NEWSLETTERS = "newsletters";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_FINANCIALS = "financials";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_RENTAL_STATEMENT = "rentalStatement";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_WARRANTIES = "warranties";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_FLOOR_PLAN = "floorPlan";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_SPECIAL_ASSESSMENT = "specialAssessment";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_MENUS = "menus";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_LETTERS = "letters";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_MONTHLY_BILLING = "monthlyBilling";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_RESIDENT_DOCUMENTS = "residentDocuments";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_RESERVE_FUND = "reserveFund";
    public static final String ID_RESI_DOCUMENT_CATEGORIES_OTHER = "other";

    /*Documents*/
    public static final String ID_RESI_DOCUMENTS_SUBGOUP = "resiDocuments";
    /**
     * The documents keys belong to the "resiDocuments" subgroup, which is separate from
     * "resiDocumentCategories".
     */
    public static final String ID_RESI_DOCUMENTS_VIEW = "view";
    public static final String ID_RESI_DOCUMENTS_DOWNLOAD = "download";
    public static final String ID_RESI_DOCUMENTS_PLEASE_CONTACT_OUR_TEAM = "pleaseContactOurTeam";
}
