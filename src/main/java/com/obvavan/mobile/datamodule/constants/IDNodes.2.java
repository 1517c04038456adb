package com.obvavan.mobile.datamodule.constants;

// String identifiers for the chat, check-in, check-out, connection, profile, credit card,
// deep link, account deletion, departure, dining, elite and embedded chat screens.
public class IDNodes {

    /**
     * This value is not placed under any subgroup constant in this file. It is the same text that
     * ends the check-in "...Edit" values, though nothing here joins them.
     */
    public static final String ID_EDIT_SUB_MODIFIER = "edit";

    /**
     * Each SUBGROUP constant names a group, and the constants after it are keys inside that group.
     * Keys such as "title", "welcome" and "chat" repeat across groups, so a key only points at one
     * entry when paired with its subgroup. Two constants with equal values are interchangeable at
     * runtime, whatever their names say.
     */
    public static final String ID_CHECK_IN_SUBGROUP = "checkInReservation";
    public static final String ID_CHECK_IN_TITLE = "title";
    public static final String ID_CHECK_IN_WELCOME = "welcome";
    public static final String ID_CHECK_IN_TIME_REQUIRED = "timeRequired";
    public static final String ID_CHECK_IN_ARRIVAL_TEXT = "arriving";
    public static final String ID_CHECK_IN_DEPARTING_TEXT = "departing";
    public static final String ID_CHECK_IN_FLIGHT_NUMBER_TEXT = "flightNumber";
    public static final String ID_CHECK_IN_FLIGHT_NUMBER_HINT = "flightNumberHint";
    /**
     * Shares the value "creditCard" with ID_CHECK_OUT_CREDIT_CARD_TEXT and with
     * ID_CREDIT_CARD_SUBGROUP. Renaming one value does not rename the others.
     */
    public static final String ID_CHECK_IN_CREDIT_CARD_TEXT = "creditCard";
    public static final String ID_CHECK_IN_EDIT_ARRIVAL_TEXT = "expectedArrivalTimeEdit";
    public static final String ID_CHECK_IN_EXPECTED_ARRIVAL_TEXT = "expectedArrivalTime";
    /**
     * The order is field first, then "Edit" ("creditCardEdit"). The check-out group uses
     * "editCreditCard" and "editDepartureTime". Each value stays as written, because the string,
     * not the naming pattern, is what gets matched.
     */
    public static final String ID_CHECK_IN_EDIT_CREDIT_CARD = "creditCardEdit";
    public static final String ID_CHECK_IN_ESTIMATED_TOTAL_HEADER = "estimatedTotal";
    public static final String ID_CHECK_IN_BUTTON_CHECK_IN_TEXT = "checkInButton";
    public static final String ID_CHECK_IN_ARRIVAL_DIALOG_TITLE = "arrivalDialogTitle";
    public static final String ID_CHECK_IN_ARRIVAL_DIALOG_TIME_WARNING = "arrivalDialogTimeWarning";
    public static final String ID_CHECK_IN_ARRIVAL_DIALOG_CURRENT_TIME_WARNING = "arrivalDialogCurrentTimeWarning";
    /**
     * The value says "Close" where the constant says "TOO_CLOSE"; the string
     * "arrivalDialogCloseToCurrentTimeWarning" is what counts.
     */
    public static final String ID_CHECK_IN_ARRIVAL_DIALOG_TOO_CLOSE_TO_CURRENT_TIME_WARNING = "arrivalDialogCloseToCurrentTimeWarning";
    public static final String ID_CHECK_IN_ARRIVAL_DIALOG_CLOSE = "arrivalDialogClose";

    public static final String ID_CHECK_IN_CONTACT_HEADER = "contactHeader";
    public static final String ID_CHECK_IN_CONTACT_EMAIL = "contactEmail";
    /**
     * The value is "contactCall", while the check-out confirmation group uses "contactPhone" for
     * its phone key. These are separate strings, not one shared key.
     */
    public static final String ID_CHECK_IN_CONTACT_PHONE = "contactCall";

    public static final String ID_CHECK_IN_NOTIFICATION_EMAIL_TITLE = "notificationEmailTitle";
    public static final String ID_CHECK_IN_ENABLE_MOBILE_KEY = "enableMobileKey";

    /**
     * "loadingReservation" and "loadingReservationFailure" also appear in the check-out
     * confirmation group. The subgroup is what tells the two apart.
     */
    public static final String ID_CHECK_IN_LOADING_RESERVATION = "loadingReservation";
    public static final String ID_CHECK_IN_LOADING_RESERVATION_FAILURE = "loadingReservationFailure";

    /**
     * The ID_CHECKIN_RESERVATION_* keys follow the check-in group but have no subgroup constant of
     * their own. The file does not pin them to a group.
     */
    public static final String ID_CHECKIN_RESERVATION_ARRIVAL_TIME = "arrivalTime";
    public static final String ID_CHECKIN_RESERVATION_ARRIVAL_TIME_AT_TERMINAL = "arrivalTimeAtTerminal";
    public static final String ID_CHECKIN_RESERVATION_ARRIVAL_TIME_AT_TERMINAL_MESSAGE = "arrivalTimeAtTerminalMessage";
    public static final String ID_CHECKIN_RESERVATION_ARRIVAL_TIME_NOTE = "arrivalTimeNote";
    public static final String ID_CHECKIN_RESERVATION_ASKING_SICKNESS = "askingSickness";
    public static final String ID_CHECKIN_RESERVATION_CHECKIN_CONFIRM_MESSAGE = "checkInConfirmMessage";
    public static final String ID_CHECKIN_RESERVATION_CHECK_IN_DATE = "checkInDate";
    public static final String ID_CHECKIN_RESERVATION_CONFIRM_YACHT_CHECKIN_ERROR_MESSAGE = "yachtCheckInErrorMessage";
    public static final String ID_CHECKIN_RESERVATION_CONFIRM_YACHT_CHECKIN_ERROR_TITLE = "yachtCheckInErrorTitle";
    public static final String ID_CHECKIN_RESERVATION_CONFIRM_YACHT_CHECKIN_SUCCESS_MESSAGE = "yachtCheckInSuccessMessage";
    public static final String ID_CHECKIN_RESERVATION_CONFIRM_YACHT_CHECKIN_SUCCESS_TITLE = "yachtCheckInSuccessTitle";
    public static final String ID_CHECKIN_RESERVATION_HEALTH_QUESTIONNAIRE = "healthQuestionnaire";
    public static final String ID_CHECKIN_RESERVATION_MARKETING_MESSAGE = "marketingMessage";
    public static final String ID_CHECKIN_RESERVATION_PRIVACY_POLICY = "privacyPolicy";
    public static final String ID_CHECKIN_RESERVATION_TICK_TO_NO_COMMUNICATIONS = "tickToNoCommunications";

    /**
     * This confirmation group reuses "title" and "welcome" from the check-in group just above.
     * Only the subgroup value "checkInReservationConfirm" separates them.
     */
    public static final String ID_CHECK_IN_CONFIRMATION_SUBGROUP = "checkInReservationConfirm";
    public static final String ID_CHECK_IN_CONFIRMATION_TITLE = "title";
    public static final String ID_CHECK_IN_CONFIRMATION_WELCOME = "welcome";

    public static final String ID_CHECK_IN_CONFIRMATION_KEY = "key";
    public static final String ID_CHECK_IN_CONFIRMATION_IRD = "ird";
    public static final String ID_CHECK_IN_CONFIRMATION_SPA = "spa";
    /**
     * The value "chat" is also the value of ID_CHAT_SUBGROUP and ID_CHECK_OUT_CONFIRMATION_CHAT.
     */
    public static final String ID_CHECK_IN_CONFIRMATION_CHAT = "chat";
    public static final String ID_CHECK_IN_CONFIRMATION_EXPLORE = "explore";
    public static final String ID_CHECK_IN_CONFIRMATION_CONTINUE = "continue";
    public static final String ID_CHECK_IN_CONFIRMATION_ERROR = "checkInError";
    public static final String ID_CHECK_IN_CONFIRMATION_DIALOG_TITLE = "confirmDialogTitle";
    public static final String ID_CHECK_IN_CONFIRMATION_DIALOG_MESSAGE = "confirmDialogMessage";
    public static final String ID_CHECK_IN_CONFIRMATION_ALREADY_CHECKED_IN = "alreadyCheckedIn";

    public static final String ID_CHECK_OUT_SUBGROUP = "checkOut";
    public static final String ID_CHECK_OUT_TIME_REQUIRED = "timeRequired";
    public static final String ID_CHECK_OUT_CHECKING_OUT_TEXT = "checkingOut";
    public static final String ID_CHECK_OUT_DEPARTURE_TIME_TEXT = "departureTime";
    public static final String ID_CHECK_OUT_DEPARTURE_TIME_EDIT = "editDepartureTime";
    public static final String ID_CHECK_OUT_EMAIL_FOLIO_TEXT = "emailFolio";
    public static final String ID_CHECK_OUT_EMAIL_FOLIO_ADDRESS = "emailFolioAddress";
    public static final String ID_CHECK_OUT_CREDIT_CARD_EDIT = "editCreditCard";
    public static final String ID_CHECK_OUT_CREDIT_CARD_TEXT = "creditCard";
    public static final String ID_CHECK_OUT_THANK_YOU_HEADER = "thankYouHeader";

    public static final String ID_CHECK_OUT_DEPARTURE_DIALOG_TITLE = "departureDialogTitle";
    public static final String ID_CHECK_OUT_DEPARTURE_DIALOG_MESSAGE = "departureDialogMessage";
    /**
     * The value ends in "Error", though the constant name ends in MESSAGE.
     */
    public static final String ID_CHECK_OUT_DEPARTURE_DIALOG_CURRENT_TIME_MESSAGE = "departureDialogCurrentTimeError";
    public static final String ID_CHECK_OUT_DEPARTURE_DIALOG_CLOSE = "departureDialogClose";

    public static final String ID_CHECK_OUT_CONFIRMATION_SUBGROUP = "checkOutConfirmation";
    public static final String ID_CHECK_OUT_CONFIRMATION_TITLE = "title";
    public static final String ID_CHECK_OUT_CONFIRMATION_WELCOME_MESSAGE = "welcomeMessage";
    public static final String ID_CHECK_OUT_CONFIRMATION_CONTACT_HEADER = "contactHeader";
    public static final String ID_CHECK_OUT_CONFIRMATION_CONTACT_PHONE = "contactPhone";
    public static final String ID_CHECK_OUT_CONFIRMATION_CHAT = "chat";
    public static final String ID_CHECK_OUT_CONFIRMATION_FINISH = "finish";
    public static final String ID_CHECK_OUT_CONFIRMATION_THANK_YOU = "thankYou";
    public static final String ID_CHECK_OUT_CONFIRMATION_ERROR = "checkOutError";
    /**
     * Same strings as the check-in loading keys; the "checkOutConfirmation" subgroup is what
     * separates them.
     */
    public static final String ID_CHECK_OUT_CONFIRMATION_LOADING = "loadingReservation";
    public static final String ID_CHECK_OUT_CONFIRMATION_LOADING_ERROR = "loadingReservationFailure";
    public static final String ID_CHECK_OUT_CONFIRMATION_DIALOG_GUEST_REMINDER = "guestReminder";

    /**
     * Fapiao ID Constants
     */
    public static final String ID_CHECK_OUT_CONFIRMATION_FAPIAO_REQUEST_TEXT = "requestFaPiao";
    /**
     * Every value in this block spells the word "faPiao" with a capital P, unlike the constant
     * names. The exact case of each string is kept.
     */
    public static final String ID_CHECK_OUT_CONFIRMATION_FAPIAO_TITLE = "faPiaoNameTitle";
    public static final String ID_CHECK_OUT_CONFIRMATION_FAPIAO_COMPANY_HINT = "faPiaoCompanyHint";
    public static final String ID_CHECK_OUT_CONFIRMATION_FAPIAO_PURPOSE_HINT = "faPiaoPurposeHint";
    public static final String ID_CHECK_OUT_CONFIRMATION_FAPIAO_AMOUNT_HINT = "faPiaoAmountHint";
    public static final String ID_CHECK_OUT_CONFIRMATION_FAPIAO_HOW = "faPiaoPreparationTitle";
    public static final String ID_CHECK_OUT_CONFIRMATION_FAPIAO_HOW_SUBTITLE = "faPiaoPreparationSubtitle";
    public static final String ID_CHECK_OUT_CONFIRMATION_FAPIAO_COLLECTION = "faPiaoCollectionTitle";
    public static final String ID_CHECK_OUT_CONFIRMATION_FAPIAO_ITEM_COLLECTION_MAIL = "faPiaoCollectionItemMail";
    public static final String ID_CHECK_OUT_CONFIRMATION_FAPIAO_ITEM_COLLECTION_ROOM = "faPiaoCollectionItemRoom";
    public static final String ID_CHECK_OUT_CONFIRMATION_FAPIAO_ITEM_COLLECTION_FRONT_DESK = "faPiaoCollectionItemFrontDesk";
    public static final String ID_CHECK_OUT_CONFIRMATION_FAPIAO_ADDRESS = "faPiaoCollectionAddressTitle";

    public static final String ID_CHECK_OUT_CONFIRMATION_SUBMIT = "submitCheckOut";

    public static final String ID_CONNECTION_LOST_PAGE_SUBGROUP = "connectionLostPage";
    public static final String ID_CONNECTION_LOST_PAGE_TITLE = "title";
    public static final String ID_CONNECTION_LOST_PAGE_MESSAGE = "message";
    public static final String ID_CONNECTION_LOST_PAGE_BUTTON_TITLE = "tryAgainButtonTitle";

    public static final String ID_DINING_SUBGROUP = "fstDining";
    public static final String ID_DINING_TITLE = "title";
    public static final String ID_DINING_CHAT_CTA = "chatCTA";
    public static final String ID_DINING_CHAT_TO_BOOK_TITLE = "chatToBookTitle";
    public static final String ID_DINING_IRD_LOADING = "irdLoading";
    public static final String ID_DINING_IRD_FAILURE = "irdFailure";
    public static final String ID_DINING_RESTAURANTS = "restaurants";
    public static final String ID_DINING_LOAD_ERROR = "loadError";

    /**
     * The departure keys have no subgroup constant in this file.
     */
    public static final String ID_DEPARTURE_SUBTITLE = "departureSubtitle";
    public static final String ID_DEPARTURE_TRANSPORTATION = "departureTransportation";
    public static final String ID_DEPARTURE_DROP_OFF = "departureDropoff";
    public static final String ID_DEPARTURE_CONFIRMATION_MESSAGE = "departureConfirmationMessage";

    public static final String ID_CHAT_SUBGROUP = "chat";
    /**
     * The chat title key holds the value "eliteTitle", not "title".
     */
    public static final String ID_CHAT_TITLE = "eliteTitle";
    public static final String ID_CHAT_UNAVAILABLE_TITLE = "unavailableTitle";
    public static final String ID_CHAT_UNAVAILABLE_DES = "unavailableDescription";

    public static final String ID_CHAT_INBOX_SUBGROUP = "chatInbox";
    public static final String ID_CHAT_INBOX_TITLE = "title";
    public static final String ID_CHAT_INBOX_NO_MESSAGE = "noMessages";

    public static final String ID_CHAT_NEW_CONVERSATION_SUBGROUP = "chatNewConversation";
    public static final String ID_CHAT_NEW_CONVERSATION_TITLE = "title";
    public static final String ID_CHAT_NEW_CONVERSATION_SEARCH_HINT = "searchHint";
    public static final String ID_CHAT_NEW_CONVERSATION_NO_RESULTS = "noResults";
    public static final String ID_CHAT_NEW_CONVERSATION_MY_RESERVATIONS_TITLE = "myReservationsTitle";
    public static final String ID_CHAT_NEW_CONVERSATION_ALL_DESTINATIONS_TITLE = "allDestinationsTitle";
    /**
     * The value is plural ("myResidencesTitle") while the constant name is singular.
     */
    public static final String ID_CHAT_NEW_CONVERSATION_MY_RESIDENCE_TITLE = "myResidencesTitle";

    public static final String ID_CHAT_SELECTOR_SUBGROUP = "chatSelector";
    public static final String ID_CHAT_SELECTOR_CANCEL = "cancel";
    public static final String ID_CHAT_SELECTOR_TITLE = "title";

    /**
     * These check-in keys come after the chat selector group, but their names tie them to
     * check-in. No subgroup constant is declared for them.
     */
    public static final String ID_CHECK_IN_ADDITIONAL_DETAILS_TITLE = "additionalDetails";
    public static final String ID_CHECK_IN_ADDITIONAL_DETAILS_SUBTITLE = "additionalDetailsSubtitle";
    public static final String ID_CHECK_IN_ADDITIONAL_DETAILS_NATIONALITY = "nationality";

    public static final String ID_CREATE_PROFILE_SUBGROUP = "createProfile";
    public static final String ID_CREATE_PROFILE_TITLE = "title";
    public static final String ID_CREATE_PROFILE_FIRST_NAME = "firstName";
    public static final String ID_CREATE_PROFILE_LAST_NAME = "lastName";
    public static final String ID_CREATE_PROFILE_COUNTRY = "country";
    public static final String ID_CREATE_PROFILE_EMAIL = "email";
    public static final String ID_CREATE_PROFILE_DISCLAIMER = "disclaimer";
    public static final String ID_CREATE_PROFILE_TERMS = "terms";
    public static final String ID_CREATE_PROFILE_SUBMIT = "submit";
    public static final String ID_CREATE_PROFILE_ERROR = "error";
    public static final String ID_CREATE_PROFILE_ERROR_EMAIL_PHONE_EXISTS = "errorEmailPhoneAlreadyUsed";
    public static final String ID_CREATE_PROFILE_NAME_CHANGE = "nameChange";
    public static final String ID_CREATE_PROFILE_NAME_ERROR = "nameError";
    public static final String ID_CREATE_PROFILE_OPTIN_COMMU = "optInCommunication";

    /**
     * "creditCard" as a subgroup is the same text as the credit card keys in the check-in and
     * check-out groups.
     */
    public static final String ID_CREDIT_CARD_SUBGROUP = "creditCard";
    public static final String ID_CREDIT_CARD_TITLE = "title";
    public static final String ID_CREDIT_CARD_ACCEPTED_CARDS = "acceptedCards";
    public static final String ID_CREDIT_CARD_CARD_NUMBER = "cardNumber";
    public static final String ID_CREDIT_CARD_EXPIRE_DATE = "expireDate";
    public static final String ID_CREDIT_CARD_CVC = "cvc";
    public static final String ID_CREDIT_CARD_NAME_ON_CARD = "nameOnCard";
    public static final String ID_CREDIT_CARD_POSTAL_CODE = "postalCode";
    public static final String ID_CREDIT_CARD_COUNTRY = "country";
    public static final String ID_CREDIT_CARD_CARD_NUMBER_ERROR = "cardNumberError";
    public static final String ID_CREDIT_CARD_CVC_ERROR = "cvcError";
    public static final String ID_CREDIT_CARD_EXPIRE_DATE_ERROR = "expireDateError";
    public static final String ID_CREDIT_CARD_NAME_ON_CARD_ERROR = "nameOnCardError";
    public static final String ID_CREDIT_CARD_POSTAL_CODE_ERROR = "postalCodeError";
    public static final String ID_CREDIT_CARD_SUBMIT_ERROR_TITLE = "submitErrorTitle";
    public static final String ID_CREDIT_CARD_SUBMIT_ERROR_MESSAGE = "submitErrorMessage";
    public static final String ID_CREDIT_CARD_CARD_NOT_EDITABLE = "cardNotEditable";
    public static final String ID_CREDIT_CARD_CARD_UPDATED = "cardUpdated";

    /**
     * The subgroup value starts with "resi", which the constant name leaves out. The value is used
     * as it stands.
     */
    public static final String ID_DEEP_LINK_DIALOG_SUBGROUP = "resiDeepLinkDialog";
    public static final String ID_DEEP_LINK_DIALOG_YES = "yes";
    public static final String ID_DEEP_LINK_DIALOG_NO = "no";
    /**
     * The key names the app store shown in the dialog, as its value reads.
     */
    public static final String ID_DEEP_LINK_DIALOG_VISIT_GOOGLE_PLAY = "visitGooglePlay";

    public static final String ID_ELITE_SUBGROUP = "elite";
    public static final String ID_ELITE_LETTER = "letter";
    public static final String ID_ELITE_WELCOME = "welcome";
    public static final String ID_ELITE_PRESIDENT = "president";
    public static final String ID_ELITE_GUEST = "guest";
    public static final String ID_ELITE_SERVICE = "service";
    public static final String ID_ELITE_GET_STARTED = "getStarted";
    public static final String ID_ELITE_CARD_TITLE = "cardTitle";
    public static final String ID_ELITE_DISCLAIMER = "disclaimer";
    public static final String ID_ELITE_TC = "tcTitle";
    public static final String ID_ELITE_CONTACT_TITLE = "contactTitle";
    public static final String ID_ELITE_CONTACT_DESC = "contactDesc";
    public static final String ID_ELITE_CONTACT_GLOBAL_TITLE = "contactGlobalTitle";
    public static final String ID_ELITE_CONTACT_GLOBAL_PHONE = "globalPhone";
    public static final String ID_ELITE_CONTACT_GLOBAL_EMAIL = "globalEmail";
    public static final String ID_ELITE_CONTACT_DEDICATED_TITLE = "contactDedicatedTitle";
    public static final String ID_ELITE_BENEFITS_TITLE = "benefitsTitle";
    public static final String ID_ELITE_BENEFITS_DESC = "benefitsDesc";
    /**
     * The value "saveMessage" does not follow the constant name's CARD_SAVE_DESC.
     */
    public static final String ID_ELITE_CARD_SAVE_DESC = "saveMessage";
    public static final String ID_ELITE_OFFERS_TITLE = "offersTitle";
    /**
     * The value is singular ("offerDescription") beside "offersTitle".
     */
    public static final String ID_ELITE_OFFERS_DESCRIPTION = "offerDescription";
    public static final String ID_ELITE_OFFERS_VIEW_ALL = "viewAll";
    public static final String ID_ELITE_OFFERS_VIEW_ALL_OFFERS = "viewAllOffers";
    /**
     * The value "offersPageTitle" is separate from ID_ELITE_OFFERS_TITLE's "offersTitle". They are
     * two keys.
     */
    public static final String ID_ELITE_ALL_OFFERS_TITLE = "offersPageTitle";
    public static final String ID_ELITE_FETCH_ERROR = "fetchError";

    public static final String ID_DELETE_ACCOUNT_SUBGROUP = "deleteAccount";
    public static final String ID_DELETE_ACCOUNT_DELETION_HEADER = "deletionHeader";
    public static final String ID_DELETE_ACCOUNT_DELETION_DESCRIPTION = "deletionDescription";
    public static final String ID_DELETE_ACCOUNT_DELETION_RESERVATION_DESCRIPTION = "deletionReservationsDescription";
    public static final String ID_DELETE_ACCOUNT_DELETION_PROCEED_DESCRIPTION = "deletionProceedDescription";
    public static final String ID_DELETE_ACCOUNT_DELETION_PRIVACY_POLICY = "deletionPrivacyPolicy";
    public static final String ID_DELETE_ACCOUNT_DELETION_PROCEED_BUTTON = "proceedButton";
    public static final String ID_DELETE_ACCOUNT_DELETION_CANCEL_BUTTON = "cancelButton";
    public static final String ID_DELETE_ACCOUNT_POPUP_TITLE = "popupTitle";
    public static final String ID_DELETE_ACCOUNT_ACCOUNT_VERIFICATION = "accountVerification";
    public static final String ID_DELETE_ACCOUNT_ACCOUNT_VERIFICATION_STEP1 = "accountVerificationStep1";
    /**
     * "email" has no "accountVerification" prefix, unlike the step keys around it. It reads as a
     * plain key within the deleteAccount subgroup.
     */
    public static final String ID_DELETE_ACCOUNT_ACCOUNT_VERIFICATION_EMAIL = "email";
    /**
     * The constant name drops VERIFICATION; the value is plain "phoneNumber".
     */
    public static final String ID_DELETE_ACCOUNT_ACCOUNT_PHONE_NUMBER = "phoneNumber";
    public static final String ID_DELETE_ACCOUNT_ACCOUNT_VERIFICATION_STEP2_MOBILE = "accountVerificationStep2Mobile";
    public static final String ID_DELETE_ACCOUNT_ACCOUNT_VERIFICATION_STEP2_EMAIL = "accountVerificationStep2Email";
    public static final String ID_DELETE_ACCOUNT_CONTINUE_BUTTON = "continueButton";
    public static final String ID_DELETE_ACCOUNT_RESEND_CODE_HEADER = "resendCodeHeader";
    public static final String ID_DELETE_ACCOUNT_RESEND_CODE = "resendCode";
    /**
     * The value drops "Online" from the constant name.
     */
    public static final String ID_DELETE_ACCOUNT_DELETE_ONLINE_ACCOUNT_BUTTON = "deleteAccountButton";
    public static final String ID_DELETE_ACCOUNT_REQUEST_SUBMITTED = "requestSubmitted";
    public static final String ID_DELETE_ACCOUNT_REQUEST_SUBMITTED_DESCRIPTION = "requestSubmittedDescription";
    public static final String ID_DELETE_ACCOUNT_REQUEST_SUBMITTED_CONTACT = "requestSubmittedContact";
    /**
     * The value carries "Support", which the constant name leaves out. The same holds for the
     * failure email at 253.
     */
    public static final String ID_DELETE_ACCOUNT_SUBMITTED_EMAIL = "requestSubmittedSupportEmail";
    public static final String ID_DELETE_ACCOUNT_SUBMISSION_FAILED = "submissionFailed";
    public static final String ID_DELETE_ACCOUNT_SUBMISSION_FAILED_DESCRIPTION = "submissionFailedDescription";
    public static final String ID_DELETE_ACCOUNT_SUBMISSION_FAILED_DESCRIPTION_NOTE = "submissionFailedDescriptionNote";
    public static final String ID_DELETE_ACCOUNT_SUBMISSION_FAILED_EMAIL = "submissionFailedSupportEmail";
    /**
     * The value is "close", with no "Button" suffix, unlike the other button keys in this group.
     */
    public static final String ID_DELETE_ACCOUNT_CLOSE_BUTTON = "close";

    /**
     * This subgroup reuses "title" and "message" from the connection lost page. The subgroup value
     * keeps them apart.
     */
    public static final String ID_EMBEDDED_CHAT_UNAVAILABLE_SUBGROUP = "embeddedChatUnavailable";
    public static final String ID_EMBEDDED_CHAT_UNAVAILABLE_TITLE = "title";
    public static final String ID_EMBEDDED_CHAT_UNAVAILABLE_MESSAGE = "message";
}
