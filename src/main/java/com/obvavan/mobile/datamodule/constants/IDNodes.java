package com.obvavan.mobile.datamodule.constants;

/**
 * Lookup keys grouped by screen. Each group is a _SUBGROUP value followed by the node keys used
 * within it. Every field is a compile-time String constant, so Java copies the value into each
 * class that reads it. A changed value only reaches callers once they are recompiled too. Values
 * repeat across groups ("title", "firstName", "email", "noResults", "viewFloorplan"), so a value
 * does not map to a single constant. Search by constant name, not by string, before renaming or
 * removing one.
 */
public class IDNodes {

    public static final String ID_ACCOMMODATIONS_SUBGROUP = "accommodations";
    public static final String ID_ACCOMMODATIONS_TITLE = "title";
    public static final String ID_ACCOMMODATIONS_VIEW = "view";
    public static final String ID_ACCOMMODATIONS_AMENITIES_TITLE = "amenitiesTitle";
    public static final String ID_ACCOMMODATIONS_LOCATION = "location";
    public static final String ID_ACCOMMODATIONS_UNIQUE_FEATURES = "uniqueFeatures";
    public static final String ID_ACCOMMODATIONS_OCCUPANCY = "occupancy";
    /**
     * Same string as ID_BF_VIEW_FLOORPLAN in the booking flow group. Editing one leaves the other
     * unchanged.
     */
    public static final String ID_ACCOMMODATIONS_VIEW_FLOOR_PLAN = "viewFloorplan";
    public static final String ID_ACCOMMODATIONS_ROOM_SIZE = "roomSize";
    public static final String ID_ACCOMMODATIONS_BATHROOM = "bathroom";
    public static final String ID_ACCOMMODATIONS_EXTRA_BEDS = "extraBeds";
    public static final String ID_ACCOMMODATIONS_BED_OPTIONS = "bedOptions";
    public static final String ID_ACCOMMODATIONS_DETAILS_TITLE = "detailsTitle";
    public static final String ID_ACCOMMODATIONS_VIEW_AMENITIES_CTA = "viewAmenitiesCTA";
    public static final String ID_ACCOMMODATIONS_ACCESSIBLE_ROOM_TITLE = "accessibleRoomsTitle";
    public static final String ID_ACCOMMODATIONS_ACCESSIBLE_FEATURES_TITLE = "accessibleFeaturesTitle";
    public static final String ID_ACCOMMODATIONS_NO_DATA = "noData";
    public static final String ID_ACCOMMODATIONS_CALL = "call";
    public static final String ID_ACCOMMODATIONS_CALL_TO_BOOK = "callToBook";
    public static final String ID_ACCOMMODATIONS_MAKE_RESERVATION = "makeReservation";
    public static final String ID_ACCOMMODATIONS_CHECK_AVAILABILITY = "makeReservation";


    /**
     * This subgroup value is also the value of ID_ACTIVATE_PROFILE_ACTIVATE below. A text search
     * for "activateProfile" finds both the group and the node.
     */
    public static final String ID_ACTIVATE_PROFILE_SUBGROUP = "activateProfile";
    public static final String ID_ACTIVATE_PROFILE_TITLE = "title";
    public static final String ID_ACTIVATE_PROFILE_ERROR = "activateProfileError";
    public static final String ID_ACTIVATE_PROFILE_ACTIVATE = "activateProfile";
    public static final String ID_ACTIVATE_PROFILE_ERROR_USER_EXISTS = "userAlreadyExists";


    public static final String ID_ALL_PROPERTIES_SUBGROUP = "allProperties";
    public static final String ID_ALL_PROPERTIES_SEARCH_HINT = "searchHint";
    public static final String ID_ALL_PROPERTIES_NO_RESULTS = "noResults";
    public static final String ID_ALL_PROPERTIES_CLEAR_LABEL = "clear";

    public static final String ID_ARRIVAL_CHECKLIST_SUBGROUP = "arrivalChecklist";
    public static final String ID_ARRIVAL_CHECKLIST_TITLE = "title";
    public static final String ID_ARRIVAL_CHECKLIST_LIST_DESCRIPTION = "listDescription";
    public static final String ID_ARRIVAL_CHECKLIST_BOOKING_INFORMATION_DESCRIPTION = "bookingInformationDescription";
    public static final String ID_ARRIVAL_CHECKLIST_VIEW_BOOKING_DETAILS = "viewBookingDetails";
    public static final String ID_ARRIVAL_CHECKLIST_CHECK_IN = "checkIn";
    public static final String ID_ARRIVAL_CHECKLIST_CHECK_IN_DESCRIPTION = "checkInDescription";
    /**
     * Same string as ID_ARRIVAL_DOCUMENT_SUBGROUP. Here it is a node key inside the arrival
     * checklist group, not the arrival document group itself.
     */
    public static final String ID_ARRIVAL_CHECKLIST_ARRIVAL_DOCUMENT = "arrivalDocument";
    public static final String ID_ARRIVAL_CHECKLIST_ARRIVAL_DOCUMENT_DESCRIPTION = "arrivalDocumentDescription";
    public static final String ID_ARRIVAL_CHECKLIST_CREDIT_CARD_INFORMATION = "creditCardInformation";
    public static final String ID_ARRIVAL_CHECKLIST_CREDIT_CARD_INFORMATION_DOCUMENT = "creditCardInformationDocument";
    public static final String ID_ARRIVAL_CHECKLIST_BOARDING_PASS = "boardingPass";
    public static final String ID_ARRIVAL_CHECKLIST_GENERATE_BOARDING_PASS = "generateBoardingPass";
    public static final String ID_ARRIVAL_CHECKLIST_COMPLETED = "completed";
    public static final String ID_ARRIVAL_CHECKLIST_SELECT_ALL = "selectAll";
    public static final String ID_ARRIVAL_CHECKLIST_SELECT_TO_GENERATE_BOARDING_PASS = "selectToGeneratePass";
    public static final String ID_ARRIVAL_CHECKLIST_GENERATE_BOARDING_PASS_ERROR_TITLE = "generatePassErrorTitle";
    public static final String ID_ARRIVAL_CHECKLIST_GENERATE_BOARDING_PASS_ERROR_MESSAGE = "generatePassErrorMessage";


    /**
     * Group for the arrival document form. Its field keys (firstName, lastName, email) have the
     * same strings as the booking flow's, but they are separate constants.
     */
    public static final String ID_ARRIVAL_DOCUMENT_SUBGROUP = "arrivalDocument";
    public static final String ID_ARRIVAL_DOCUMENT_TITLE = "title";
    public static final String ID_ARRIVAL_DOCUMENT_GUEST_TOP_MESSAGE = "guestTopMessage";
    public static final String ID_ARRIVAL_DOCUMENT_RELATIONSHIP = "relationship";
    public static final String ID_ARRIVAL_DOCUMENT_GENDER = "gender";
    public static final String ID_ARRIVAL_DOCUMENT_MALE = "male";
    public static final String ID_ARRIVAL_DOCUMENT_FEMALE = "female";
    public static final String ID_ARRIVAL_DOCUMENT_POSTAL_CODE = "postalCode";
    public static final String ID_ARRIVAL_DOCUMENT_NATIONALITY = "nationality";
    public static final String ID_ARRIVAL_DOCUMENT_COUNTRY_OF_RESIDENCE = "countryOfResidence";
    public static final String ID_ARRIVAL_DOCUMENT_GUEST_REMINDER = "guestReminder";
    public static final String ID_ARRIVAL_DOCUMENT_DOC_REMINDER_MESSAGE = "docReminderMessage";
    public static final String ID_ARRIVAL_DOCUMENT_REVIEW_BELOW = "reviewBelow";
    public static final String ID_ARRIVAL_DOCUMENT_PROVIDE_CONTACT = "provideContact";
    public static final String ID_ARRIVAL_DOCUMENT_CONTACT_NAME_ERROR = "nameRequired";
    public static final String ID_ARRIVAL_DOCUMENT_CONTACT_NUMER_ERROR = "phoneRequired";
    public static final String ID_ARRIVAL_DOCUMENT_CONTACT_EMAIL_ERROR = "enterVaildEmail";
    public static final String ID_ARRIVAL_DOCUMENT_RESIDENCE_ADDRESS = "residenceAddress";
    public static final String ID_ARRIVAL_DOCUMENT_CONTINUE_TO_NEXT_MESSAGE = "continueToNextMessage";
    public static final String ID_ARRIVAL_DOCUMENT_CONTINUE_TO_NEXT_GUEST = "continueToNextGuest";
    public static final String ID_ARRIVAL_DOCUMENT_SUBMIT_THANK_YOU_MESSAGE = "submitThankYouMessage";
    public static final String ID_ARRIVAL_DOCUMENT_SUBMIT_FAILED = "submitFailed";
    public static final String ID_ARRIVAL_DOCUMENT_SUBMIT_FAILED_MESSAGE = "submitFailedMessage";
    public static final String ID_ARRIVAL_DOCUMENT_DOC_NUMBER = "docNumber";
    public static final String ID_ARRIVAL_DOCUMENT_ISSUE_DATE = "issueDate";
    public static final String ID_ARRIVAL_DOCUMENT_EXPIRE_DATE = "expireDate";
    public static final String ID_ARRIVAL_DOCUMENT_PLACE_OF_ISSUE = "placeOfIssue";
    public static final String ID_ARRIVAL_DOCUMENT_FIRST_NAME = "firstName";
    public static final String ID_ARRIVAL_DOCUMENT_LAST_NAME = "lastName";
    public static final String ID_ARRIVAL_DOCUMENT_CONTACT_NAME = "contactName";
    public static final String ID_ARRIVAL_DOCUMENT_CONTACT_NUMBER = "contactNumber";
    public static final String ID_ARRIVAL_DOCUMENT_EMAIL = "email";
    public static final String ID_ARRIVAL_DOCUMENT_GUEST = "guest";


    /**
     * Stands alone, with no _SUBGROUP constant of its own in this class.
     */
    public static final String ID_BOOK_TRANSPORT = "bookTransport";


    /**
     * Booking flow keys. The prefix is BF, but the group's value is "bookingFlow".
     */
    public static final String ID_BF_SUBGROUP = "bookingFlow";
    public static final String ID_BF_BOOKING_ERROR = "bookingError";
    public static final String ID_BF_ERROR_TITLE = "errorTitle";
    public static final String ID_BF_ERROR_CTA = "errorCTA";
    public static final String ID_BF_ACCEPTED_CARDS = "acceptedCards";
    public static final String ID_BF_ACCESSIBLE_ROOM = "accessibleRoom";
    public static final String ID_BF_ACCESSIBILITY = "accessibility";
    public static final String ID_BF_ADD_ANOTHER_ROOM = "addAnotherRoom";
    public static final String ID_BF_ADD_CREDIT_CARD = "addCreditCard";
    public static final String ID_BF_ADD_GUEST_DETAILS = "addGuestDetails";
    public static final String ID_BF_ADD_NR_OF_GUESTS = "addNumberOfGuests";
    public static final String ID_BF_ADD_PRIMARY_GUEST_DETAILS = "addPrimaryGuestDetails";
    public static final String ID_BF_ADD_TRAVEL_AGENT_DETAILS = "addTravelAgentDetails";
    public static final String ID_BF_ADULTS = "adults";
    public static final String ID_BF_ALL_ACCOMMODATIONS = "allAccommodations";
    public static final String ID_BF_ALL_IN_PRICE = "allInPrice";
    /**
     * Name is plural, value is singular ("averageNightlyRate"). Match content against the value.
     */
    public static final String ID_BF_AVERAGE_NIGHTLY_RATES = "averageNightlyRate";
    public static final String ID_BF_BIRTHDAY = "birthday";
    public static final String ID_BF_BOOK = "book";
    public static final String ID_BF_BOOKING_CONFIRMED = "bookingConfirmed";
    public static final String ID_BF_BOOKING_FOR_MYSELF = "bookingForMyself";
    public static final String ID_BF_BOOKING_FOR_SOMEONE_ELSE = "bookingForSomeoneElse";
    public static final String ID_BF_CALENDAR_ERROR = "calendarError";
    public static final String ID_BF_CANCELLATION_POLICY = "cancellationPolicy";
    public static final String ID_BF_CANCELLATION_REQUIRED_BY = "cancellationRequiredBy";
    public static final String ID_BF_CANCEL_RESERVATION = "cancelReservation";
    /**
     * Value is "freeCancellationUntil", which reads differently from the constant name. Matching
     * content must use the value.
     */
    public static final String ID_BF_CANCEL_UNTIL = "freeCancellationUntil";
    public static final String ID_BF_CARD_EXP_DATE = "cardExpirationDate";
    public static final String ID_BF_CARD_EXP_DATE_ERROR = "validExpirationDate";
    public static final String ID_BF_CARD_NUMBER = "cardNumber";
    public static final String ID_BF_CARD_NUMBER_ERROR = "validCardNumber";
    public static final String ID_BF_CHANGE_DATES = "changeDates";
    public static final String ID_BF_CHANGE_ROOM = "changeRoom";
    public static final String ID_BF_CHAT_WITH_US = "chatWithUs";
    public static final String ID_BF_CHECKOUT = "checkout";
    public static final String ID_BF_CHECKOUT_T_AND_C = "checkoutTermAndCond";
    public static final String ID_BF_PAYMENT_INFORMATION = "paymentInformation";
    public static final String ID_BF_YOUR_CREDIT_CARD = "yourCreditCard";
    public static final String ID_BF_SPECIAL_REQUEST = "specialRequest";
    public static final String ID_BF_SPECIAL_REQUEST_DESCRIPTION = "specialRequestDescription";
    public static final String ID_BF_CHECKOUT_PRIVACY_POLICY = "checkoutPrivacyPolicy";
    public static final String ID_BF_TC_TITLE = "tcTitle";
    public static final String ID_BF_CHECKOUT_T_AND_C_ACCEPT_CHECKBOX = "checkoutTermAndCondAcceptCheckbox";
    public static final String ID_BF_CHECKOUT_T_AND_C_COMMUNICATION_CHECKBOX = "checkoutTermAndCondCommunicationCheckbox";
    public static final String ID_BF_CHECKOUT_VIEW_T_AND_C = "checkoutViewTermAndCond";
    public static final String ID_BF_CHECK_RATE = "checkRate";
    public static final String ID_BF_CHILDREN = "children";
    public static final String ID_BF_CHOOSE_PACKAGE = "choosePackage";
    public static final String ID_BF_CHOOSE_ROOM = "chooseRoom";
    public static final String ID_BF_CHOOSE_YOUR_DATES = "chooseYourDates";
    public static final String ID_BF_COMPLETE_BOOKING = "completeBooking";
    public static final String ID_BF_CONF_EMAIL_SEND_ONE_ADDRESS = "confirmationEmailSentOneEmailAddress";
    public static final String ID_BF_CONF_EMAIL_SEND_TWO_ADDRESS = "confirmationEmailSentTwoEmailAddress";
    public static final String ID_BF_CONF_NUMBER = "confirmationNumber";
    public static final String ID_BF_CONTACT_INFO = "contactInformation";
    public static final String ID_BF_COUNTRY_REGION = "countryRegion";
    public static final String ID_BF_CURRENCY = "currency";
    public static final String ID_BF_DATE = "date";
    public static final String ID_BF_DATES_GUESTS = "datesGuests";
    public static final String ID_BF_EMAIL = "email";
    /**
     * Separate from ID_BF_EST_TOTAL below ("estimatedTotal" vs "estTotal"). The two are not
     * interchangeable.
     */
    public static final String ID_BF_ESTIMATED_TOTAL = "estimatedTotal";
    /**
     * The short-form total has its own description key on the next line. ID_BF_ESTIMATED_TOTAL has
     * none in this class.
     */
    public static final String ID_BF_EST_TOTAL = "estTotal";
    public static final String ID_BF_EST_TOTAL_DESCRIPTION = "estTotalDescription";
    public static final String ID_BF_EXPLORE_HOTELS = "exploreHotels";
    public static final String ID_BF_FEATURED_PROPERTIES = "featuredProperties";
    public static final String ID_BF_FILTERS = "filters";
    public static final String ID_BF_FIRST_NAME = "firstName";
    public static final String ID_BF_FLOORPLANS = "floorplans";
    public static final String ID_BF_FROM = "from";
    public static final String ID_BF_GO_BACK = "goBack";
    public static final String ID_BF_GUEST_DETAILS = "guestDetails";
    public static final String ID_BF_GUEST_DETAILS_ADULT = "guestDetailsAdult";
    public static final String ID_BF_GUEST_DETAILS_CHILD = "guestDetailsChild";
    public static final String ID_BF_GUEST_NUMBER_ADULT = "guestNumberAdult";
    public static final String ID_BF_GUEST_NUMBER_CHILD = "guestNumberChild";
    public static final String ID_BF_HIGH_TO_LOW = "highToLow";
    public static final String ID_BF_I_AM_A_TRAVEL_AGENT = "iAmATravelAgent";
    public static final String ID_BF_LAST_NAME = "lastName";
    public static final String ID_BF_LEARN_MORE_CTA = "learnMoreCTA";
    public static final String ID_BF_LOW_TO_HIGH = "lowToHigh";
    public static final String ID_BF_MULTIPLE_ROOMS = "multipleRooms";
    public static final String ID_BF_NAME_ON_CARD = "nameOnCard";
    public static final String ID_BF_NAME_ON_CARD_ERROR = "validCardName";
    public static final String ID_BF_NEXT_ROOM = "nextRoom";
    public static final String ID_BF_NIGHTLY_RATES = "nightlyRates";
    public static final String ID_BF_NON_REFUNDABLE = "nonRefundable";
    public static final String ID_BF_NO_OF_ADULTS = "numberOfAdults";
    public static final String ID_BF_NO_OF_CHILDREN = "numberOfChildren";
    public static final String ID_BF_NO_OF_GUESTS = "numberOfGuests";
    public static final String ID_BF_NO_OF_NIGHTS = "numberOfNights";
    public static final String ID_BF_NO_RESULTS = "noResults";
    public static final String ID_BF_ONE_ADULT = "oneAdult";
    public static final String ID_BF_ONE_CHILD = "oneChild";
    public static final String ID_BF_ONE_GUEST = "oneGuest";
    public static final String ID_BF_ONE_NIGHT = "oneNight";
    public static final String ID_BF_OPTIONAL = "optional";
    public static final String ID_BF_PHONE_NUMBER = "phoneNumber";
    public static final String ID_BF_PLEASE_NOTE = "pleaseNote";
    public static final String ID_BF_PRICE_BREAKDOWN = "priceBreakdown";
    public static final String ID_BF_PRIMARY_GUEST = "primaryGuest";
    public static final String ID_BF_PRIMARY_GUEST_DETAILS = "primaryGuestDetails";
    public static final String ID_BF_PROMO_CODE = "promoCode";
    public static final String ID_BF_RESORT_FEE = "resortFee";
    public static final String ID_BF_RESTRICTED = "restricted";
    public static final String ID_BF_RETRIEVING_BOOKING = "retrievingBooking";
    public static final String ID_BF_REVIEW = "review";
    /**
     * Singular "roomDetail" and plural "roomDetails" on the next line are two distinct keys.
     */
    public static final String ID_BF_ROOM_DETAIL = "roomDetail";
    public static final String ID_BF_ROOM_DETAILS = "roomDetails";
    public static final String ID_BF_ROOM_GUEST_DETAILS = "roomGuestDetails";
    public static final String ID_BF_ROOM_GUEST_DETAILS_OPTIONAL = "roomGuestDetailsOptional";
    public static final String ID_BF_ROOM_INDEX = "roomIndex";
    public static final String ID_BF_ROOM_SOLD_OUT = "roomSoldOut";
    public static final String ID_BF_ROOM_SOLD_OUT_CONTACT = "roomSoldOutContact";
    public static final String ID_BF_ROOM_SUMMARY = "roomSummary";
    public static final String ID_BF_SELECT = "select";
    public static final String ID_BF_SELECT_BED = "selectBed";
    public static final String ID_BF_SELECT_BED_OPTION = "selectBedOption";
    public static final String ID_BF_SELECT_DESTINATION = "selectDestination";
    public static final String ID_BF_SELECT_PACKAGE = "selectPackage";
    public static final String ID_BF_SELECT_ROOM = "selectRoom";
    public static final String ID_BF_SEND_CONF_EMIAL = "sendConfirmationEmail";
    public static final String ID_BF_SHOW = "show";
    public static final String ID_BF_SINGLE_ROOM = "singleRoom";
    public static final String ID_BF_SORT_BY_RATE = "sortByRate";
    public static final String ID_BF_STAY_SUMMARY = "staySummary";
    public static final String ID_BF_SYSTEM_OFFLINE = "systemOffline";
    public static final String ID_BF_SYSTEM_OFFLINE_CONTACT = "systemOfflineContact";
    public static final String ID_BF_TAXES_AND_FEES = "taxesAndFees";
    public static final String ID_BF_TOTAL_ROOM_RATES = "totalRoomRates";
    public static final String ID_BF_TRAVEL_AGENT_DETAILS = "travelAgentDetails";
    /**
     * The ID, name and error values use "travelAgency…", while the constant names say
     * "TRAVEL_AGENT". The values decide what is matched.
     */
    public static final String ID_BF_TRAVEL_AGENT_ID = "travelAgencyId";
    public static final String ID_BF_TRAVEL_AGENT_NAME = "travelAgencyName";
    public static final String ID_BF_TRAVEL_AGENT_ID_ERROR = "travelAgencyIdError";
    public static final String ID_BF_UNAVAILABLE = "unavailable";
    public static final String ID_BF_VALID_COUNTRY_REGION = "validCountryRegion";
    public static final String ID_BF_VALID_EMAIL = "validEmail";
    public static final String ID_BF_VALID_FIRST_NAME = "validFirstName";
    public static final String ID_BF_VALID_LAST_NAME = "validLastName";
    public static final String ID_BF_VALID_PHONE_NUMBER = "validPhoneNumber";
    public static final String ID_BF_VIEW_ACCESSIBILITY = "viewAccessibility";
    /**
     * Value drops the "view" prefix that the constant name carries ("accessibilityOverview").
     */
    public static final String ID_BF_VIEW_ACCESSIBILITY_OVERVIEW = "accessibilityOverview";
    public static final String ID_BF_VIEW_ALL = "viewAll";
    public static final String ID_BF_VIEW_FLOORPLAN = "viewFloorplan";
    public static final String ID_BF_VIEW_LESS = "viewLess";
    public static final String ID_BF_VIEW_MORE = "viewMore";
    public static final String ID_BF_VIEW_ROOM_DETAILS = "viewRoomDetails";
    public static final String ID_BF_WHATS_INCLUDED = "whatsIncluded";
    public static final String ID_BF_WHERE_TO_STAY = "whereToStay";
    public static final String ID_BF_YOUR_ROOM_SELECTION = "yourRoomSelection";
    public static final String ID_BF_HIDE = "hide";
    public static final String ID_BF_MISSING_MAIN_GUEST_DETAILS = "missingMainGuestDetails";
    public static final String ID_BF_MISSING_TRAVEL_AGENT_DETAILS = "missingTravelAgentDetails";
    public static final String ID_BF_MISSING_CREDIT_CARD = "missingCreditCard";
    /**
     * The push title and message values carry a "locateBooking" prefix that the constant names
     * leave out.
     */
    public static final String ID_BF_PUSH_TITLE = "locateBookingPushTitle";
    public static final String ID_BF_PUSH_MESSAGE = "locateBookingPushMessage";
    public static final String ID_BF_CONFIRM_ROOM_INDEX = "confirmRoomIndex";
    public static final String ID_BF_CONFIRM = "confirm";
    public static final String ID_BF_CHAT = "chat";
    public static final String ID_BF_CALL_US = "callUs";
    /**
     * Value ends in "Title" although the constant name does not. It pairs with
     * ID_BF_REMOVE_SELECTION_MESSAGE on the next line.
     */
    public static final String ID_BF_REMOVE_SELECTION = "removeSelectionTitle";
    public static final String ID_BF_REMOVE_SELECTION_MESSAGE = "removeSelectionMessage";
    public static final String ID_BF_CARD_EXP_DATE_FORMAT = "cardExpirationDateFormat";
    public static final String ID_BF_BOOKER_DETAILS = "bookerDetails";
    public static final String ID_BF_CALL_TO_BOOK_MORE = "callToBookMore";
    public static final String ID_BF_APPLY_FILTERS = "applyFilters";
    public static final String ID_BF_ALTERNATIVE_OPTIOINS = "alternativeOptions";

    /**
     * Separated from the rest of the group by a blank line, but it sits in the same class. Its
     * value is "pleaseAcceptTermsAndCond", not a "checkout…" key like the nearby
     * terms-and-conditions constants.
     */
    public static final String ID_BF_ACCEPT_TERMS_AND_COND = "pleaseAcceptTermsAndCond";


    /**
     * A small group that reuses the generic "title" and "cancel" strings, which appear under other
     * names elsewhere in this class.
     */
    public static final String ID_CHANGE_PAYMENT_SUBGROUP = "changePayment";
    public static final String ID_CHANGE_PAYMENT_TITLE = "title";
    public static final String ID_CHANGE_PAYMENT_CONTACT = "contact";
    public static final String ID_CHANGE_PAYMENT_CANCEL = "cancel";


    /**
     * The chat keys have no _SUBGROUP constant in this class, unlike the groups above.
     */
    public static final String ID_CHAT_ID_CHAT_UNAVAILABLE_BUTTON = "unavailableButton";
    public static final String ID_CHAT_INBOX_NEW_CONVERSATION_CTA = "newConversationCTA";

}
