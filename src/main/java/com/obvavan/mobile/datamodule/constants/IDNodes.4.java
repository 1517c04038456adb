package com.obvavan.mobile.datamodule.constants;

/**
 * String identifiers for UI nodes, grouped by feature area.
 */
public class IDNodes {

    //menu
    public static final String ID_MENU_SUBGROUP = "menu";
    /**
     * Every constant here is a compile-time String constant, so Java copies its value into each
     * class that uses it. After changing a value, recompile every user of the constant, or it
     * keeps reading the old string.
     */
    public static final String ID_MENU_WELCOME_BACK = "welcomeBack";
    public static final String ID_MENU_ALL_HOTELS_LABEL= "allHotels";
    public static final String ID_MENU_PRIVATE_JET_LABEL = "privateJet";
    public static final String ID_MENU_PRIVATE_RETREATS = "privateRetreats";
    public static final String ID_MENU_ALL_RESIDENCES_LABEL = "allResidences";
    public static final String ID_MENU_TERMS_LABEL = "termsAndConditions";
    public static final String ID_MENU_REQUEST_FOILO = "requestFoilo";
    public static final String ID_MENU_CONTACT_US = "contactUs";
    public static final String ID_MENU_SIGN_UP = "signUp";
    public static final String ID_MENU_SIGN_OUT = "signOut";
    public static final String ID_MENU_SIGN_IN = "signIn";
    public static final String ID_MENU_PRIVACY = "privacyNotice";
    public static final String ID_MENU_SETTINGS = "settings";
    public static final String ID_MENU_SHOP = "shop";
    public static final String ID_MENU_ON_BOARDING = "onboarding";
    public static final String ID_MENU_LEAD_CARE = "leadCare";

    //merge reservation
    public static final String ID_MERGE_RESERVATION_SUBGROUP = "mergeReservation";
    /**
     * The value "title" is also used by ID_MAKEREQUEST_TITLE, ID_LANGUAGE_SELECTION_TITLE,
     * ID_ITINERARY_TITLE and ID_IRD_TITLE. A value alone does not tell these nodes apart, so pair
     * it with its subgroup. A map keyed only by these strings would hold one entry for all five.
     */
    public static final String ID_MERGE_RESERVATION_TITLE = "title";
    /**
     * "message" is also the value of ID_ITINERARY_MESSAGE. Switching on both constants in one
     * switch statement would not compile, because Java rejects duplicate case labels.
     */
    public static final String ID_MERGE_RESERVATION_MESSAGE = "message";
    public static final String ID_MERGE_RESERVATION_CONFIRMATION_NUMBER = "confirmationNumber";
    public static final String ID_MERGE_RESERVATION_CONTINUE = "continue";
    public static final String ID_MERGE_RESERVATION_CALL_RESERVATIONS = "callReservations";
    public static final String ID_MERGE_RESERVATION_CALL_RESERVATIONS_HEADER = "callReservationsHeader";

    //make request screen
    // mr
    public static final String ID_MAKEREQUEST_SUBGROUP = "fstMakeRequest";
    public static final String ID_MAKEREQUEST_TITLE = "title";
    public static final String ID_MAKEREQUEST_LOAD_ERROR = "loadError";
    public static final String ID_MAKEREQUEST_STAY = "stay";
    public static final String ID_MAKEREQUEST_SERVICE_TITLE ="servicesTitle";
    public static final String ID_MAKEREQUEST_NOW = "now";
    public static final String ID_MAKEREQUEST_SCHEDULE_TIME ="scheduleTime";
    public static final String ID_MAKEREQUEST_QUANTITY ="quantity";
    public static final String ID_MAKEREQUEST_OPTION ="option";
    public static final String ID_MAKEREQUEST_AMENITIES_TITLE ="amenitiesTitle";
    public static final String ID_MAKEREQUEST_HELP_TEXT ="helpText";
    public static final String ID_MAKEREQUEST_DATE_TIME ="dateTime";
    public static final String ID_MAKEREQUEST_HOUSE_KEEPING_REQUEST_TITLE ="housekeepingRequestTitle";
    public static final String ID_MAKEREQUEST_HOUSE_KEEPING_REQUEST_MESSAGE ="housekeepingRequestMessage";
    public static final String ID_MAKEREQUEST_HOUSE_KEEPING_REQUEST_CONFIRM ="housekeepingRequestConfirmation";
    public static final String ID_MAKEREQUEST_HOUSE_KEEPING_REQUEST_NOW_CONFIRM ="housekeepingRequestNowConfirmation";
    public static final String ID_MAKEREQUEST_HOUSE_KEEPING_REMOVE_CONFIRMATION ="housekeepingRemoveConfirmation";
    public static final String ID_MAKEREQUEST_RESI_CHARGES_MAY_APPLY = "resiChargesMayApply";
    public static final String ID_MAKEREQUEST_SUBMIT = "submit";
    public static final String ID_MAKEREQUEST_NEXT_CTA = "nextCTA";
    /**
     * "orderCTA" is also the value of ID_IRD_ORDER_CTA. Only the subgroup keeps the two apart.
     */
    public static final String ID_MAKEREQUEST_ORDER_CTA = "orderCTA";
    public static final String ID_MAKEREQUEST_UPDATE_ORDER_CTA = "updateOrderCTA";
    public static final String ID_MAKEREQUEST_DISCARD_CHANGES = "discardChanges";
    public static final String ID_MAKEREQUEST_DISCARD_HOUSE_KEEPING_ORDER = "discardHousekeepingOrder";
    public static final String ID_MAKEREQUEST_OUTDATED_TITLE ="requestOutdatedTitle";
    public static final String ID_MAKEREQUEST_OUTDATED_MESSAGE ="requestOutdatedMessage";
    /**
     * "orderSummary" is also the value of ID_IRD_ORDER_SUMMARY.
     */
    public static final String ID_MAKEREQUEST_ORDER_SUMMARY = "orderSummary";
    public static final String ID_MAKEREQUEST_REQUEST_FAILURE = "serviceRequestFailure";

    /**
     * These keys still use the ID_MAKEREQUEST_ prefix. The blank line above does not start a new
     * subgroup.
     */
    public static final String ID_MAKEREQUEST_DELETE_CTA = "deleteCTA";
    public static final String ID_MAKEREQUEST_EDIT_CTA = "editCTA";
    public static final String ID_MAKEREQUEST_CHAT_CTA = "chatCTA";
    public static final String ID_MAKEREQUEST_YOUR_ORDER_CTA = "yourOrderCTA";
    public static final String ID_MAKEREQUEST_EXIT = "exit";

    //Language Selection
    public static final String ID_LANGUAGE_SELECTION_SUBGROUP = "languageSelectionDialog";
    public static final String ID_LANGUAGE_SELECTION_TITLE = "title";
    public static final String ID_LANGUAGE_SELECTION_CANCEL = "cancel";
    public static final String ID_LANGUAGE_SELECTION_CONFIRM = "confirm";

    //mobile key
    public static final String ID_MOBILE_KEY_LOCATION_ACCESS = "grantLocationAccess";
    public static final String ID_MOBILE_KEY_BOOKING_NOT_FOUND = "bookingNotFound";
    public static final String ID_MOBILE_KEY_ENABLE_BLUETOOTH = "enableBluetooth";
    public static final String ID_MOBILE_KEY_MOBILE_KEY = "mobileKey";
    public static final String ID_MOBILE_KEY_PREPARING_TITLE = "preparingKeyTitle";
    public static final String ID_MOBILE_KEY_PREPARING_MESSAGE = "preparingKeyMessage";
    public static final String ID_MOBILE_KEY_ISSUE_KEY_MESSAGE = "issueKeyMessage";
    public static final String ID_MOBILE_KEY_HOW_TO_USE = "howToUse";
    public static final String ID_MOBILE_KEY_PUSH_PROMOTE_TITLE = "notificationPromoteTitle";
    public static final String ID_MOBILE_KEY_PUSH_PROMOTE_MESSAGE = "notificationPromoteMessage";
    public static final String ID_MOBILE_KEY_KEY_TO_ACCESS_ROOM_ETC = "keyToAccessRoomEtc";
    public static final String ID_MOBILE_KEY_FIRST_STEP = "firstStep";
    public static final String ID_MOBILE_KEY_PLACE_PHONE_NEAR_DOOR = "placePhoneNearDoor";
    /**
     * This name has no KEY in it, but it belongs with the mobile key constants. Search by the
     * ID_MOBILE_ prefix to find every key in this block.
     */
    public static final String ID_MOBILE_BACK_HOME = "backHome";
    public static final String ID_MOBILE_KEY_NEED_ASSISTANCE = "needAssistance";
    /**
     * "contactUs" is also the value of ID_MENU_CONTACT_US.
     */
    public static final String ID_MOBILE_KEY_CONTACT_US = "contactUs";
    public static final String ID_MOBILE_KEY_LOCK_OPENING_FAILURE = "lockOpeningFailure";
    public static final String ID_MOBILE_KEY_KEY_ERROR = "keyError";
    public static final String ID_MOBILE_KEY_NO_KEY_FOUND = "noKeyFound";
    public static final String ID_MOBILE_KEY_GET_KEY_FAILED = "getKeyFailed";
    public static final String ID_MOBILE_KEY_CODE_NOT_RECEIVED = "codeNotReceived";
    public static final String ID_MOBILE_KEY_INVALID_KEY = "invalidKey";
    public static final String ID_MOBILE_KEY_ENTER_CODE = "enterCode";
    public static final String ID_MOBILE_KEY_PHONE_NUMBER = "phoneNumber";
    public static final String ID_MOBILE_KEY_ENTER_PHONE_NUMBER = "enterPhoneNumber";
    public static final String ID_MOBILE_KEY_NUMBER_NOT_VALID = "numberNotValid";
    public static final String ID_MOBILE_KEY_BLUETOOTH_PERMISSION_MISSING = "bluetoothPermissionMissing";
    public static final String ID_MOBILE_KEY_INIT_FAILED = "initFailed";
    public static final String ID_MOBILE_KEY_DOOR_IS_UNLOCKED = "doorIsUnlocked";
    public static final String ID_MOBILE_KEY_AUTH_FAILED = "authenticationFailed";
    public static final String ID_MOBILE_KEY_AUTH_SIGNATURE_INVALID = "authSignatureIsInvalid";

    //membership
    public static final String ID_MEMBERSHIP_SUBGROUP = "membership";
    public static final String ID_MEMBERSHIP_LANDING_TITLE = "landingTitle";
    public static final String ID_MEMBERSHIP_WELCOME = "welcome";
    public static final String ID_MEMBERSHIP_VOUCHERS = "vouchers";
    public static final String ID_MEMBERSHIP_BENEFITS = "benefits";
    /**
     * "termsAndConditions" is also the value of ID_MENU_TERMS_LABEL.
     */
    public static final String ID_MEMBERSHIP_TC = "termsAndConditions";
    public static final String ID_MEMBERSHIP_USE_BUTTON = "useButton";
    public static final String ID_MEMBERSHIP_DETAIL_TITLE = "detailTitle";
    public static final String ID_MEMBERSHIP_ACTIVE = "active";
    public static final String ID_MEMBERSHIP_EXPIRED = "expired";
    public static final String ID_MEMBERSHIP_DISCOUNTS = "discounts";
    public static final String ID_MEMBERSHIP_VALID_VOUCHER= "validVoucher";
    public static final String ID_MEMBERSHIP_EXPIRED_VOUCHER = "expiredVoucher";
    public static final String ID_MEMBERSHIP_CONSENT = "consent";
    public static final String ID_MEMBERSHIP_ACCEPT_TC = "acceptTerms";


    /**
     * lwc node id
     */
    // lwc
    public static final String ID_LWC_SUBGROUP = "lwc";
    public static final String ID_LWC_PROPERTY_INFO = "propertyInfo";
    public static final String ID_LWC_CHAT_TO_BOOK = "chatToBook";
    public static final String ID_LWC_CHAT_TITLE = "chatTitle";
    public static final String ID_LWC_HEALTH_SAFETY_HEADER = "healthSafetyHeader";
    public static final String ID_LWC_FIND_AVAIL_HEADER = "findAvailabilityHeader";
    public static final String ID_LWC_FAQ_HEADER = "faqHeader";
    public static final String ID_LWC_FIND_HOTEL_STATUS = "findHotelStatus";
    public static final String ID_LWC_AVAILABLE_SERVICE = "availableService";
    public static final String ID_LWC_VIEW_LESS = "viewLess";
    /**
     * "viewMore" is also the value of ID_ITINERARY_VIEW_MORE_CTA.
     */
    public static final String ID_LWC_VIEW_MORE = "viewMore";
    public static final String ID_LWC_OPEN_DINING_OPTIONS = "openDiningOptions";
    public static final String ID_LWC_SEARCH_HINT = "searchHint";
    public static final String ID_LWC_NO_RESULT = "noResult";
    public static final String ID_LWC_CONTENT_UNAVAILABLE = "propertyContentUnavailable";

    /**
     * itinerary
     */
    public static final String ID_ITINERARY_SUBGROUP = "itinerary";
    public static final String ID_ITINERARY_TITLE = "title";
    public static final String ID_ITINERARY_MESSAGE = "message";
    public static final String ID_ITINERARY_LOAD_ERROR = "loadError";
    public static final String ID_ITINERARY_STAY_ITINERARY = "stayItinerary";
    public static final String ID_ITINERARY_CATEGORY_DINING = "categoryDining";
    public static final String ID_ITINERARY_CATEGORY_SPA = "categorySpa";
    public static final String ID_ITINERARY_CATEGORY_KIDS = "categoryKids";
    public static final String ID_ITINERARY_CATEGORY_NOT_AVAILABLE = "categoryNotAvailable";
    public static final String ID_ITINERARY_CATEGORY_ACTIVITIES = "categoryActivities";
    public static final String ID_ITINERARY_CATEGORY_TOURS = "categoryTours";
    public static final String ID_ITINERARY_CATEGORY_MORE = "categoryMore";
    public static final String ID_ITINERARY_VIEW_MORE_CTA = "viewMore";
    /**
     * The less-view action here uses the value "showLess", while ID_LWC_VIEW_LESS uses "viewLess".
     * Keep each string as it is in its own group. Making the names match does not make the values
     * match.
     */
    public static final String ID_ITINERARY_VIEW_LESS_CTA = "showLess";
    public static final String ID_ITINERARY_CANCELLATION_TITLE ="cancellationTitle";
    public static final String ID_ITINERARY_SUMMARY = "summary";
    public static final String ID_ITINERARY_BASE_RATE = "baseRate";
    public static final String ID_ITINERARY_TIME_TITLE ="preferredTimeTitle";
    public static final String ID_ITINERARY_PRICE_TITLE ="priceTitle";
    public static final String ID_ITINERARY_GUESTS_TITLE ="guestsTitle";
    public static final String ID_ITINERARY_LUGGAGE_TITLE = "luggageTitle";
    public static final String ID_ITINERARY_DETAILS_TITLE ="detailsTitle";
    public static final String ID_ITINERARY_NO_ITEMS = "noItems";
    public static final String ID_ITINERARY_QUANTITY_TITLE ="quantityTitle";
    public static final String ID_ITINERARY_DURATION_TITLE="durationTitle";
    public static final String ID_ITINERARY_DES_TITLE = "descriptionTitle";
    public static final String ID_ITINERARY_REQUESTED = "requested";
    public static final String ID_ITINERARY_VEHICLE_TITLE ="vehicleTitle";
    public static final String ID_ITINERARY_BOOK_NOW = "bookNow";
    public static final String ID_ITINERARY_NO_RES_DESCRIPTION = "noResDescription";
    public static final String ID_ITINERARY_PRICE_BREAKDOWN = "priceBreakdown";
    public static final String ID_ITINERARY_CONFIRMATION_MESSAGE = "cancelConfirmationMessage";
    public static final String ID_ITINERARY_FAILURE_MESSAGE = "cancelFailureMessage";
    public static final String ID_ITINERARY_ADD_RESERVATION_CTA = "addExistingReservation";
    /**
     * "addCTA" and ID_ITINERARY_ADD_RESERVATION_CTA ("addExistingReservation") are separate keys,
     * even though both names say add.
     */
    public static final String ID_ITINERARY_ADD = "addCTA";
    public static final String ID_ITINERARY_BOOK_NOW_CTA = "bookNowCTA";
    public static final String ID_ITINERARY_PRICE_COMPLIMENTARY = "complimentary";
    public static final String ID_ITINERARY_DETAILS_CTA = "detailsCTA";
    public static final String ID_ITINERARY_UPDATE_CTA = "updateCTA";
    public static final String ID_ITINERARY_ALL_HOTELS_CTA = "allHotelsCTA";
    public static final String ID_ITINERARY_CHAT_TO_UPDATE = "chatToUpdate";
    public static final String ID_ITINERARY_CONFIRM_NUMBER_TITLE = "confirmationNumberTitle";
    public static final String ID_ITINERARY_DATE_TITLE = "selectedDateTitle";
    public static final String ID_ITINERARY_TOP_BAR_TITLE = "topBarHomeTitle";
    public static final String ID_ITINERARY_MANAGE_STAY = "manageStay";
    public static final String ID_ITINERARY_MANAGE_VOYAGE = "manageVoyage";
    public static final String ID_ITINERARY_EXPLORE_PROPERTY = "exploreProperty";
    public static final String ID_ITINERARY_WE_ALSO_RECOMMEND = "recommends";
    public static final String ID_ITINERARY_ACTIVITY_CARD_SPECIAL_INSTRUCTIONS = "activityCardSpecialInstructions";
    public static final String ID_ITINERARY_RECOMMENDATIONS_TITLE = "personalizedRecommendationsTitle";
    public static final String ID_ITINERARY_NOTES_TITLE = "notesTitle";
    public static final String ID_ITINERARY_ATTENDEES_TITLE = "attendeesTitle";
    public static final String ID_ITINERARY_STATUS_TITLE = "statusTitle";
    public static final String ID_ITINERARY_STATUS_CONFIRMED = "statusConfirmed";
    public static final String ID_ITINERARY_STATUS_PENDING = "statusPending";
    public static final String ID_ITINERARY_GUEST_CALENDAR = "guestCalendar";

    //Arrival Card
    public static final String ID_ITINERARY_ARRIVE_CARD_TITLE = "arrivalCardTitle";
    public static final String ID_ITINERARY_DEPARTURE_CARD_TITLE = "departureCardTitle";
    public static final String ID_ITINERARY_TRANSPORT_CARD_TITLE = "transportCardTitle";
    public static final String ID_ITINERARY_TRANSPORT_CARD_DETAILS = "transportCardDetails";
    public static final String ID_ITINERARY_TRANSPORT_CARD_FLIGHT_NUMBER = "transportCardFlightNumber";
    /**
     * The value is "arrivalCardUpdateArrival", without the word Time that the name ends with.
     */
    public static final String ID_ITINERARY_ARRIVAL_CARD_UPDATE_ARRIVAL_TIME = "arrivalCardUpdateArrival";
    public static final String ID_ITINERARY_ARRIVAL_DETAILS_UPDATED = "arrivalDetailsUpdated";
    public static final String ID_ITINERARY_ARRIVAL_CARD_UPDATE_ETA_FAILURE = "updateEtaFailureMessage";
    public static final String ID_ITINERARY_ARRIVAL_CARD_IMAGE_CAPTION = "arrivalCardImageCaption";
    public static final String ID_ITINERARY_CHOOSE_VEHICLE_TYPE = "chooseVehicleType";
    public static final String ID_ITINERARY_DEPART_LOCATION_TITLE = "departureLocationTitle";
    public static final String ID_ITINERARY_PICK_UP_TITLE = "pickupLocationTitle";
    public static final String ID_ITINERARY_DEPART_TIME_TITLE = "departureTimeTitle";
    public static final String ID_ITINERARY_GUESTS = "guests";
    public static final String ID_ITINERARY_ADULTS = "adults";
    public static final String ID_ITINERARY_SENIORS = "seniors";
    public static final String ID_ITINERARY_CHILDREN = "children";
    public static final String ID_ITINERARY_BAGS = "bags";
    public static final String ID_ITINERARY_GENDER_PREFERENCE_TITLE = "genderPreferenceTitle";
    public static final String ID_ITINERARY_TRANSPORT_REQUEST_SUBTITLE= "transportRequestSubTitle";
    /**
     * The singular and plural forms use separate keys. For example, ID_ITINERARY_ONE_PASSENGER and
     * ID_ITINERARY_PASSENGERS are two strings, so the count has to pick the key.
     */
    public static final String ID_ITINERARY_ONE_PASSENGER = "onePassenger";
    public static final String ID_ITINERARY_PASSENGERS = "passengers";
    public static final String ID_ITINERARY_ONE_GUEST = "oneGuest";
    public static final String ID_ITINERARY_ONE_ADULT = "oneAdult";
    public static final String ID_ITINERARY_ONE_SENIOR = "oneSenior";
    public static final String ID_ITINERARY_ONE_CHILD = "oneChild";
    public static final String ID_ITINERARY_ONE_BAG = "oneBag";
    public static final String ID_ITINERARY_PLAN_YOUR_STAY = "planYourStay";

    //Times
    public static final String ID_ITINERARY_AFTERNOON = "afternoon";
    public static final String ID_ITINERARY_EVENING = "evening";
    public static final String ID_ITINERARY_MORNING = "morning";

    //ID_IRD
    public static final String ID_IRD_SUBGROUP= "ird";
    public static final String ID_IRD_TITLE = "title";
    public static final String ID_IRD_CAFE_DESCRIPTION = "cafeDescription";
    public static final String ID_IRD_MENU_FILTER = "menuFilter";
    public static final String ID_IRD_APPLY_FILTER = "applyFilter";
    public static final String ID_IRD_CLOSE  = "close";
    public static final String ID_IRD_SPECIAL_INSTRUCTIONS  = "specialInstructions";
    public static final String ID_IRD_CART_SUB_TOTAL  = "cartSubtotal";
    public static final String ID_IRD_CART_ADMIN_FEE = "cartAdminFee";
    public static final String ID_IRD_CART_SERVICE_CHARGE = "cartServiceCharge";
    public static final String ID_IRD_CART_SURCHARGE_TAX= "cartSurchargeTax";
    public static final String ID_IRD_CART_TAX = "cartTax";
    /**
     * The value is "cartDelivery", without a Fee suffix. Match the string, not the constant name.
     */
    public static final String ID_IRD_CART_DELIVERY_FEE = "cartDelivery";
    public static final String ID_IRD_TOTAL = "total";
    public static final String ID_IRD_MODIFIER_SELECT  = "modifierSelect";
    /**
     * The name is ID_IRD_OPTIONAL, but the value starts with "modifier", like
     * ID_IRD_MODIFIER_SELECT.
     */
    public static final String ID_IRD_OPTIONAL  = "modifierOptional";
    public static final String ID_IRD_ORDER_DISABLED = "orderDisabled";
    public static final String ID_IRD_YACHT_SELECT_DATE_TIME = "yachtSelectDateTime";
    public static final String ID_IRD_ORDER_CTA = "orderCTA";
    public static final String ID_IRD_DISCLAIMER = "disclaimerTitle";
    public static final String ID_IRD_NUMBER_OF_GUESTS_DINING = "numberOfGuestsDining";
    public static final String ID_IRD_CONFIRM_ORDER_SENDING = "confirmOrderSending";
    public static final String ID_IRD_CONFIRM_ORDER_DETAILS = "confirmOrderDetails";
    public static final String ID_IRD_CART_NO_ITEMS = "cartNoItems";
    public static final String ID_IRD_SINGLE_USE_UTENSILS_TITLE  = "singleUseUtensilsTitle";
    public static final String ID_IRD_SINGLE_USE_UTENSILS_MESSAGE  = "singleUseUtensilsMessage";
    public static final String ID_IRD_THANK_YOU_MESSAGE  = "thankYouMessage";
    public static final String ID_IRD_ENJOY_PREPARED_MEAL  = "enjoyPreparedMeal";
    public static final String ID_IRD_CONFIRM_ORDER_FAILED  = "confirmOrderFailed";
    public static final String ID_IRD_YACHT_START_ORDER  = "yachtStartToOrder";
    public static final String ID_IRD_DISCARD_ORDER  = "discardOrder";
    public static final String ID_IRD_CONTINUE_ORDER  = "continueOrder";
    public static final String ID_IRD_LEAVE_BASKET  = "leaveBasket";
    public static final String ID_IRD_MAIN_SUBMIT = "mainSubmit";
    public static final String ID_IRD_NEXT  = "next";
    public static final String ID_IRD_ORDER_SUMMARY  = "orderSummary";
    public static final String ID_IRD_ORDER_TIME = "orderTime";
    /**
     * The value starts with "yacht" even though the name does not. ID_IRD_ORDER_TIME ("orderTime")
     * is a separate key.
     */
    public static final String ID_IRD_ORDER_TIME_TITLE = "yachtOrderTimeTitle";
    public static final String ID_IRD_ORDER_TIME_NOW = "orderTimeNow";
    /**
     * ASAP and NOW are two separate keys, "orderTimeAsap" and "orderTimeNow". Neither one stands
     * in for the other.
     */
    public static final String ID_IRD_ORDER_TIME_ASAP = "orderTimeAsap";
    public static final String ID_IRD_ORDER_TIME_SCHEDULE = "orderTimeSchedule";
    public static final String ID_IRD_YACHT_DELIVERY_MSG = "yachtDeliverTimeMsg";
    public static final String ID_IRD_ORDER_TIME_BODY = "orderTimeBody";
    public static final String ID_IRD_YACHT_VIEW_MENU = "yachtViewMenu";
    /**
     * The value ends in "Title", but the name does not. ID_IRD_YACHT_ROOM_NUMBER_MSG is the paired
     * message key.
     */
    public static final String ID_IRD_YACHT_ROOM_NUMBER = "yachtRoomNumberTitle";
    public static final String ID_IRD_YACHT_ROOM_NUMBER_MSG = "yachtRoomNumberMsg";

    //interests
    public static final String ID_INTERESTS_YOGA = "yoga";
    public static final String ID_INTERESTS_WINE = "wine";

}
