package com.obvavan.mobile.datamodule.constants;

/**
 * Each constant is a static final String with a literal value, so the compiler copies the value
 * into every class that reads it. A changed value reaches those classes only after they are
 * recompiled too. Values are compared case-sensitively. Several sections reuse the same value, so
 * a value on its own does not show which constant produced it.
 */
public class IDNodes {

    //registration card
    public static final String ID_REGISTRATION_CARD_CONTINUE = "continue";
    public static final String ID_REGISTRATION_CARD_DESCRIPTION = "description";

    //general profile
    public static final String ID_PROFILE_SUBGROUP = "profile";
    public static final String ID_PROFILE_HOME = "home";

    // profile account
    public static final String ID_PROFILE_ACCOUNT = "account";
    public static final String ID_PROFILE_LOGIN_EMAIL = "loginEmail";
    public static final String ID_PROFILE_LOGIN_EMAIL_INFO = "loginEmailInfo";
    public static final String ID_PROFILE_LOGIN_PHONE = "loginPhone";
    public static final String ID_PROFILE_LOGIN_PHONE_INFO = "loginPhoneInfo";
    public static final String ID_PROFILE_STAY_PREF = "stayPref";
    public static final String ID_PROFILE_STAY_PREF_CTA = "stayPreferenceCta";
    public static final String ID_PROFILE_STAY_PREF_TITLE = "stayPreferenceTitle";
    public static final String ID_PROFILE_SING_OUT = "signOut";

    // profile personal

    public static final String ID_PROFILE_PERSONAL = "personal";
    public static final String ID_PROFILE_PRIMARY = "primary";
    /**
     * "primary" on the line above and this "primaryPhoneNumber" are separate keys, and neither is
     * a prefix test for the other under equals.
     */
    public static final String ID_PROFILE_PRIMARY_PHONE = "primaryPhoneNumber";
    public static final String ID_PROFILE_VIEW_PHONE = "viewPhoneNumber";
    public static final String ID_PROFILE_ADD_PHONE = "addPhoneNumber";
    public static final String ID_PROFILE_EDIT_PHONE = "editPhoneNumber";
    public static final String ID_PROFILE_DELETE_PHONE ="deletePhoneNumber" ;
    public static final String ID_PROFILE_PHONE_ADDED ="phoneNumberAdded" ;
    public static final String ID_PROFILE_PHONE_UPDATED ="phoneNumberUpdated" ;
    public static final String ID_PROFILE_PHONE_DELETED ="phoneNumberDeleted" ;
    public static final String ID_PROFILE_DELETE_PHONE_CONFIRM ="deletePhoneNumberConfirm" ;


    /**
     * Like the phone group above, the email group covers primary, add, edit, delete, added,
     * updated, deleted and a delete confirmation. The address group below follows the same
     * pattern.
     */
    public static final String ID_PROFILE_PRIMARY_EMAIL ="primaryEmail" ;
    public static final String ID_PROFILE_PRIMARY_EMAIL_INFO = "primaryEmailInfo";
    public static final String ID_PROFILE_VERIFY_EMAIL ="verifyEmail" ;
    public static final String ID_PROFILE_ADD_EMAIL = "addEmail";
    public static final String ID_PROFILE_EDIT_EMAIL ="editEmail" ;
    public static final String ID_PROFILE_DELETE_EMAIL ="deleteEmail" ;
    public static final String ID_PROFILE_EMAIL_ADDED ="emailAdded" ;
    public static final String ID_PROFILE_EMAIL_UPDATED ="emailUpdated" ;
    public static final String ID_PROFILE_EMAIL_DELETED ="emailDeleted" ;
    public static final String ID_PROFILE_DELETE_EMAIL_CONFIRM ="deleteEmailConfirm" ;

    public static final String ID_PROFILE_PRIMARY_ADDRESS ="primaryAddress" ;
    public static final String ID_PROFILE_ADD_ADDRESS = "addAddress";
    public static final String ID_PROFILE_EDIT_ADDRESS ="editAddress" ;
    public static final String ID_PROFILE_DELETE_ADDRESS ="deleteAddress" ;
    public static final String ID_PROFILE_ADDRESS_ADDED ="addressAdded" ;
    public static final String ID_PROFILE_ADDRESS_UPDATED ="addressUpdated" ;
    public static final String ID_PROFILE_ADDRESS_DELETED ="addressDeleted" ;
    public static final String ID_PROFILE_DELETE_ADDRESS_CONFIRM ="deleteAddressConfirm" ;

    public static final String ID_PROFILE_PERSONAL_INFO = "personalInfo";
    public static final String ID_PROFILE_NAME = "name";
    public static final String ID_PROFILE_EDIT_NAME ="editName" ;
    public static final String ID_PROFILE_SAVE = "save";
    public static final String ID_PROFILE_CHANGE_NAME = "changeName";
    public static final String ID_PROFILE_NAME_UPDATED = "nameUpdated";
    /**
     * The title values mr, ms, mrs and dr are all lower case. Text compared against them has to
     * match that case.
     */
    public static final String ID_PROFILE_NAME_TITLE_MR = "mr";
    public static final String ID_PROFILE_NAME_TITLE_MS = "ms";
    public static final String ID_PROFILE_NAME_TITLE_MRS = "mrs";
    public static final String ID_PROFILE_NAME_TITLE_DR = "dr";
    /**
     * Holds "phoneNumber", which is not the same value as "primaryPhoneNumber" or the view, add,
     * edit and delete phone keys.
     */
    public static final String ID_PROFILE_PHONE = "phoneNumber";
    public static final String ID_PROFILE_NOT_SELECTED = "notSelected";
    public static final String ID_PROFILE_ENTER_VALID_PHONE = "enterValidPhone";
    public static final String ID_PROFILE_ENTER_VALID_PHONE_TYPE = "enterValidPhoneType";
    public static final String ID_PROFILE_MOBILE = "mobile";
    public static final String ID_PROFILE_BUSINESS ="business" ;
    /**
     * Holds the same value "email" as the property detail and private retreat email constants.
     */
    public static final String ID_PROFILE_EMAIL = "email";
    public static final String ID_PROFILE_ENTER_VALID_EMAIL ="enterValidEmail" ;
    public static final String ID_PROFILE_ENTER_VALID_EMAIL_TYPE ="enterValidEmailType" ;
    /**
     * Holds the same value "address" as ID_PROPERTY_DETAIL_ADDRESS.
     */
    public static final String ID_PROFILE_ADDRESS = "address";
    public static final String ID_PROFILE_ENTER_ADDRESS_TYPE ="enterAddressType" ;
    public static final String ID_PROFILE_TYPE = "type";
    public static final String ID_PROFILE_STREET = "street";
    public static final String ID_PROFILE_ENTER_STREET ="enterStreet" ;
    public static final String ID_PROFILE_CITY = "city";
    public static final String ID_PROFILE_ENTER_CITY ="enterCity" ;
    public static final String ID_PROFILE_STATE = "state";
    public static final String ID_PROFILE_ENTER_STATE ="enterState" ;
    public static final String ID_PROFILE_COUNTRY = "country";
    public static final String ID_PROFILE_ENTER_COUNTRY ="enterCountry" ;
    public static final String ID_PROFILE_ZIP_CODE = "zipCode";
    public static final String ID_PROFILE_ENTER_ZIPCODE ="enterZipCode" ;
    public static final String ID_PROFILE_COUNTRY_UPDATED = "countryUpdated";

    // profile memberships

    public static final String ID_PROFILE_MEMBERSHIPS = "memberships";
    public static final String ID_PROFILE_EXPLORE_MEMBERSHIP_CTA = "exploreMembershipCta";
    public static final String ID_PROFILE_EXPLORE_MEMBERSHIP_TITLE = "exploreMembershipTitle";
    /**
     * The value carries a "Title" suffix ("giveFeedbackTitle") that the constant name lacks. The
     * CTA constant on the next line ends in "Cta" instead.
     */
    public static final String ID_PROFILE_GIVE_FEEDBACK = "giveFeedbackTitle";
    public static final String ID_PROFILE_GIVE_FEEDBACK_CTA = "giveFeedbackCta";
    public static final String ID_PROFILE_PRIVATE_RESIDENCES = "privateResidences";

    // profile  preferences

    public static final String ID_PROFILE_PREFERENCES = "preferences";
    public static final String ID_PROFILE_OFFERS_PROMOTIONS = "offersPromotions";
    public static final String ID_PROFILE_SUBSCRIBE_ALL_COMMUNICATIONS = "subscribeAllCommunications";
    public static final String ID_PROFILE_MARKET_SURVEYS = "marketSurveys";
    public static final String ID_PROFILE_EMAIL_COMM = "emailComm";
    public static final String ID_PROFILE_LOCAL_MAILING_LIST = "localMailingList";
    public static final String ID_PROFILE_UNSUBSCRIBE_TO_ALL = "unsubscribeToAll";
    public static final String ID_PROFILE_UNSUBSCRIBE_MESSAGE = "unsubscribeMessage";

    // profile  languages

    public static final String ID_PROFILE_LANGUAGE = "language";
    public static final String ID_PROFILE_PREFERRED_LANGUAGE = "preferredLanguage";
    public static final String ID_PROFILE_PREFERRED_LANGUAGE_MESSAGE = "preferredLanguageMessage";
    public static final String ID_PROFILE_APP_LANGUAGE = "appLanguage";
    public static final String ID_PROFILE_ENGLISH = "english";
    public static final String ID_PROFILE_ITALIAN = "italian";
    public static final String ID_PROFILE_GREMAN = "german";
    public static final String ID_PROFILE_FRENCH ="french" ;
    public static final String ID_PROFILE_DUTCH ="dutch" ;
    public static final String ID_PROFILE_SWEDISH ="swedish" ;
    public static final String ID_PROFILE_KOREN ="korean" ;
    public static final String ID_PROFILE_SPANISH ="spanish" ;
    public static final String ID_PROFILE_RUSSIAN ="russian" ;
    public static final String ID_PROFILE_HUNGARIAN ="hungarian" ;
    public static final String ID_PROFILE_TURKISH ="turkish" ;
    public static final String ID_PROFILE_MANDARIN ="mandarin" ;
    public static final String ID_PROFILE_CANTONESE ="cantonese" ;
    public static final String ID_PROFILE_PERSIAN ="persian" ;
    public static final String ID_PROFILE_INDONESIA ="indonesia" ;
    public static final String ID_PROFILE_THAI ="thai" ;
    public static final String ID_PROFILE_AZERBAIJANI ="azerbaijani" ;
    public static final String ID_PROFILE_VIETANMESE ="vietnamese" ;
    public static final String ID_PROFILE_ROMANIAN ="romanian" ;
    public static final String ID_PROFILE_PORTUGUESE ="portuguese" ;
    public static final String ID_PROFILE_CREOLE ="creole" ;
    public static final String ID_PROFILE_GREEK ="greek" ;
    public static final String ID_PROFILE_ARABIC ="arabic" ;
    public static final String ID_PROFILE_JAP ="japanese" ;



    // profile  style interests

    public static final String ID_PROFILE_INTERESTS = "interests";
    public static final String ID_PROFILE_UPDATE_INTEREST_TITLE = "updateInterestTitle";
    public static final String ID_PROFILE_UPDATE_INTEREST_CTA = "updateInterestCta";
    public static final String ID_PROFILE_UPDATE = "update";
    public static final String ID_PROFILE_UPDATE_ERROR = "updateError";
    public static final String ID_PROFILE_EMAIL_VERIFIED = "emailVerified";
    public static final String ID_PROFILE_SEND_VERIFICATION = "sendVerification";
    public static final String ID_PROFILE_SEND_VERIFICATION_INFO = "sendVerificationInfo";
    public static final String ID_PROFILE_CODE_NOT_VALID = "codeNotValid";
    public static final String ID_PROFILE_ENTER_PASSCODE = "enterPasscode";
    public static final String ID_PROFILE_VERIFY = "verify";


    public static final String ID_PROFILE_OTP_EXPIRED_TITLE = "otpExpiredTitle";
    public static final String ID_PROFILE_OTP_EXPIRED_DESCRIPTION = "otpExpiredDescription";
    /**
     * Ends in upper-case "CTA", while ID_MOBILE_KEY_RESEND_CODE_CTA ends in "Cta". Keep the exact
     * casing, because string matching does not ignore case.
     */
    public static final String ID_PROFILE_RESEND_CODE_CTA = "resendCodeCTA";
    public static final String ID_PROFILE_RESEND_CODE_DESCRIPTION = "resendCodeDescription";
    public static final String ID_PROFILE_GET_NEW_CODE = "getNewCode";
    public static final String ID_PROFILE_DELETE = "delete";

    /**
     * The value is "topBarHomeTitle", which the constant name does not spell out. Code that
     * matches raw text has to use this value.
     */
    public static final String ID_PROFILE_TOP_BAR_TITLE = "topBarHomeTitle";
    /**
     * Holds the same value "title" as ID_OFFERS_TITLE, ID_PRIVATEJET_GLOBAL_TITLE and
     * ID_MOBILE_KEY_TITLE.
     */
    public static final String ID_PROFILE_TITLE = "title";
    public static final String ID_PROFILE_WELCOME = "welcome";

    public static final String ID_PROFILE_COUNTRY_REGION = "countryRegion";
    public static final String ID_PROFILE_NO_PREF = "noPref";
    public static final String ID_PROFILE_LANGUAGE_COUNTRY = "languageAndCountry";
    /**
     * The value starts with "pref" ("prefLanguageUpdated"), which the constant name does not show.
     */
    public static final String ID_PROFILE_LANGUAGE_UPDATED = "prefLanguageUpdated";

    public static final String ID_PROFILE_OTHER = "other";
    public static final String ID_PROFILE_ADD = "add";

    public static final String ID_PROFILE_FOUR_SEASONS_GENERAL = "fsGeneral";
    public static final String ID_PROFILE_LIFE_BY_FS = "lifeByFS";

    //property details
    public static final String ID_PROPERTY_DETAILS_DEVELOPER_SITE_MESSAGE = "developerSiteMessage";
    public static final String ID_PROPERTY_DETAILS_VISIT_SITE_REMINDER = "visitDeveloperSiteReminder";
    public static final String ID_PROPERTY_DETAIL_CALL_LABEL = "call";
    /**
     * Holds the same value "chat" as ID_PRIVATE_RETREATS_CHAT. In the same way, "directions" and
     * "gallery" here match ID_PRIVATE_RETREATS_DIRECTIONS and ID_PRIVATE_RETREATS_GALLERY.
     */
    public static final String ID_PROPERTY_DETAIL_CHAT_LABEL = "chat";
    /**
     * Holds the same value "email" as ID_PROFILE_EMAIL and ID_PRIVATE_RETREATS_EMAIL.
     */
    public static final String ID_PROPERTY_DETAIL_EMAIL_LABEL = "email";
    public static final String ID_PROPERTY_DETAIL_DIRECTIONS_LABEL = "directions";
    /**
     * Holds the same value "address" as ID_PROFILE_ADDRESS.
     */
    public static final String ID_PROPERTY_DETAIL_ADDRESS = "address";
    public static final String ID_PROPERTY_DETAIL_SUBGROUP = "propertyDetail";
    public static final String ID_PROPERTY_BOOK_NOW_CTA = "bookNow";
    public static final String ID_PROPERTY_BOOK_NOW_MESSAGE = "bookNowMessage";
    public static final String ID_PROPERTY_DETAILS_CONTACT_US_CTA = "contactUsCta";
    /**
     * Holds the same value "detailsCTA" as ID_OFFERS_DETAILS_CTA.
     */
    public static final String ID_PROPERTY_DETAILS_CTA = "detailsCTA";
    public static final String ID_PROPERTY_DETAILS_ALL_ACCOMMODATIONS_CTA = "allAccommodationsCTA";
    public static final String ID_PROPERTY_DETAILS_VIEW_ALL_CTA = "viewAllCTA";
    public static final String ID_PROPERTY_DETAILS_GALLERY = "gallery";
    public static final String ID_PROPERTY_DETAILS_LEARN_MORE_CTA = "learnMoreCta";

    public static final String ID_PROPERTY_DETAILS_RESIDENCE_AT = "residenceAt";
    public static final String ID_PROPERTY_DETAILS_RESIDENCES = "residences";
    public static final String ID_PROPERTY_DETAILS_ACCOMMODATIONS = "accommodations";
    public static final String ID_PROPERTY_DETAILS_FRIENDLY_REMINDER = "friendlyReminder";



    //offers
    public static final String ID_OFFERS_SUBGROUP = "offers";
    public static final String ID_OFFERS_VALID_FROM = "validFrom";
    public static final String ID_OFFERS_MINIMUM_STAY = "minimumStay";
    public static final String ID_OFFERS_MAXIMUM_STAY = "maximumStay";
    /**
     * Holds the same value as ID_PRIVATE_RETREATS_CHECK_RATES. Changing one does not change the
     * other, even though today they compare equal.
     */
    public static final String ID_OFFERS_CHECK_RATES = "checkRates";
    public static final String ID_OFFERS_ONE_NIGHT = "oneNight";
    public static final String ID_OFFERS_NIGHTS = "nights";
    /**
     * Holds the same value "title" as ID_PROFILE_TITLE, ID_PRIVATEJET_GLOBAL_TITLE and
     * ID_MOBILE_KEY_TITLE. Equal strings cannot both be case labels in one switch, because Java
     * rejects duplicate labels. A map keyed by these values keeps only one entry for all four.
     */
    public static final String ID_OFFERS_TITLE = "title";
    /**
     * Holds the same value "detailsCTA" as ID_PROPERTY_DETAILS_CTA. A lookup by value alone cannot
     * tell which section asked for it.
     */
    public static final String ID_OFFERS_DETAILS_CTA = "detailsCTA";
    public static final String ID_OFFERS_DETAILS = "details";
    public static final String ID_OFFERS_NO_DATA = "noData";

    //privatejet
    public static final String ID_PRIVATEJET_GLOBAL_TITLE = "title";
    public static final String ID_PRIVATEJET_GLOBAL_AVAILABLE = "available";
    public static final String ID_PRIVATEJET_GLOBAL_LIMITED_AVAILABILITY = "limitedAvailability";
    public static final String ID_PRIVATEJET_GLOBAL_WAITLIST = "waitlist";
    public static final String ID_PRIVATEJET_GLOBAL_SEARCH_NO_RESULTS = "noResults";

    /**
     * The SUBGROUP values in this class are all different from one another: profile,
     * propertyDetail, offers, privateJet, preArrival, mobileKey, privateRetreats, onBoarding and
     * photosVideos. Unlike many item keys, none of them collide.
     */
    public static final String ID_PRIVATEJET_GLOBAL_SEARCH_SUBGROUP = "privateJet";
    public static final String ID_PRIVATEJET_GLOBAL_SEARCH_PLACEHOLDER = "searchPlaceholder";

    // pre arrival
    public static final String ID_PRE_ARRIVAL_STAY_REASON_DESCRIPTION="stayReasonDes" ;
    public static final String ID_PRE_ARRIVAL_STAY_REASON_TITLE="stayReasonTitle";
    public static final String ID_PRE_ARRIVAL_QUESTION_INDEX = "questionIndex";
    public static final String ID_PRE_ARRIVAL_SUBGROUP = "preArrival";
    public static final String ID_PRE_ARRIVAL_ADULT = "adult";
    public static final String ID_PRE_ARRIVAL_CHILD = "child";
    public static final String ID_PRE_ARRIVAL_SUBMITTED_MESSAGE = "submittedMessage";
    public static final String ID_PRE_ARRIVAL_FAILED_MESSAGE = "failedMessage";
    public static final String ID_PRE_ARRIVAL_SUBMIT_FAIL
        ="submissionFailed" ;
    public static final String ID_PRE_ARRIVAL_DETAILS_SUBMITTED
        ="detailsSubmitted" ;

    public static final String ID_PRE_ARRIVAL_REMOVE_CHILD
        ="removeChild" ;
    public static final String ID_PRE_ARRIVAL_ADD_CHILD
        ="addChild" ;
    public static final String ID_PRE_ARRIVAL_BIRTH_YEAR
        ="birthYear" ;
    public static final String ID_PRE_ARRIVAL_GUESTS
        ="guests" ;
    public static final String ID_PRE_ARRIVAL_GUEST
        ="guest" ;
    public static final String ID_PRE_ARRIVAL_GUEST_NAME
        ="guestName" ;
    public static final String ID_PRE_ARRIVAL_CHECKIN_DATE
        ="checkInDate" ;
    public static final String ID_PRE_ARRIVAL_CHECKIN_TIME
        ="checkInTime" ;
    public static final String ID_PRE_ARRIVAL_ESTIMATED_ARRIVAL
        ="estimatedArrival" ;
    public static final String ID_PRE_ARRIVAL_YEARS_OLD
        ="yearsOld" ;
    public static final String ID_PRE_ARRIVAL_FIRST_NAME
        ="firstName" ;
    public static final String ID_PRE_ARRIVAL_LAST_NAME
        ="lastName" ;
    public static final String ID_PRE_ARRIVAL_ARRIVAL_DETAIL
        ="arrivalDetails" ;
    public static final String ID_PRE_ARRIVAL_SPECIAL_NOTE_TITLE
        ="specialNoteTitle" ;
    public static final String ID_PRE_ARRIVAL_SPECIAL_NOTE_HINT
        ="specialNoteHint" ;
    public static final String ID_PRE_ARRIVAL_ARRIVAL_TIME
        ="arrivalTime" ;
    public static final String ID_PRE_ARRIVAL_VIEW_ARRIVAL_DETAILS
        ="viewArrivalDetails" ;
    public static final String ID_PRE_ARRIVAL_PROVIDE_GUEST_INFO
        ="provideGuestInfo" ;
    public static final String ID_PRE_ARRIVAL_RES_HOLDER
        ="resHolder" ;
    public static final String ID_PRE_ARRIVAL_TIME_ERROR
        ="timeError" ;
    public static final String ID_PRE_ARRIVAL_CONTACT_US ="contactUs" ;
    public static final String ID_PRE_ARRIVAL_CHILD_BIRTH_YEAR
        ="childBirthYear" ;






    // mobile Key
    public static final String ID_MOBILE_KEY_SUBGROUP= "mobileKey";
    /**
     * Shares the value "title" with the profile, offers and private jet title constants. It is
     * told apart from them only by how it is used, never by its value.
     */
    public static final String ID_MOBILE_KEY_TITLE = "title";
    public static final String ID_MOBILE_KEY_UNABLE_TO_UNLOCK = "unableToUnlock";
    public static final String ID_MOBILE_KEY_SECOND_STEP = "secondStep";
    public static final String ID_MOBILE_KEY_THIRD_STEP = "thirdStep";
    public static final String ID_MOBILE_KEY_REQUESTED = "keyRequested";
    public static final String ID_MOBILE_KEY_REQUEST = "requestKey";
    public static final String ID_MOBILE_KEY_ROOM_NUMBER_OPTION = "roomNumberOption";
    public static final String ID_MOBILE_KEY_ROOM_NUMBER_REMINDER = "roomNumberReminder";
    public static final String ID_MOBILE_KEY_YOUR_KEY = "yourKey";
    public static final String ID_MOBILE_KEY_SETTINGS = "settings";
    public static final String ID_MOBILE_KEY_SETTINGS_DES = "settingsDescription";
    /**
     * Differs from ID_PROFILE_RESEND_CODE_CTA only in letter case ("Cta" against "CTA"). equals
     * and hash lookups therefore treat them as two different keys. Aligning the casing of either
     * one would merge them into one key.
     */
    public static final String ID_MOBILE_KEY_RESEND_CODE_CTA = "resendCodeCta";
    public static final String ID_MOBILE_KEY_UNLOCK_FAILED = "unlockFailed";
    public static final String ID_MOBILE_KEY_TOKEN_FAILED = "tokenFailed";
    public static final String ID_MOBILE_KEY_SDK_NOT_INITIALIZED = "sdkNotInitialized";
    public static final String ID_MOBILE_KEY_UNLOCK_SUCCESS = "unlockSuccess";;

    // private retreats
    public static final String ID_PRIVATE_RETREATS_SUBGROUP = "privateRetreats";
    public static final String ID_PRIVATE_RETREATS_TAB_TEXT = "privateRetreatsTabText";
    public static final String ID_PRIVATE_RETREATS_LANDING_PAGE_TITLE = "landingPageTitle";

    /**
     * The value is "searchPrivateRetreatsCTA", not a hint text key. The constant name and the
     * value do not match word for word.
     */
    public static final String ID_PRIVATE_RETREATS_BUTTON_HINT = "searchPrivateRetreatsCTA";
    public static final String ID_PRIVATE_RETREATS_HOME_TITLE = "privateRetreatsHomeTitle";
    public static final String ID_PRIVATE_RETREATS_HOME_SUBTITLE = "privateRetreatsHomeSubTitle";
    public static final String ID_PRIVATE_RETREATS_EXPERIENCES_TITLE = "experiencesSectionTitle";
    public static final String ID_PRIVATE_RETREATS_AMENITY_TEXT = "privateRetreatAmenityText";
    public static final String ID_PRIVATE_RETREATS_CHOOSE_VACATION_TITLE = "chooseVacationTitle";
    public static final String ID_PRIVATE_RETREATS_CHOOSE_VACATION_SECTION_TITLE = "chooseVacationSectionTitle";
    public static final String ID_PRIVATE_RETREATS_EXPLORE_RETREAT = "exploreYourRetreat";
    public static final String ID_PRIVATE_RETREATS_DEDICATED_CONTACT = "dedicatedContact";
    /**
     * The name puts the number first, but the value "view360" puts it last.
     */
    public static final String ID_PRIVATE_RETREATS_360_VIEW = "view360";
    public static final String ID_PRIVATE_RETREATS_EXPLORE_ACCOMMODATIONS = "exploreAccommodations";
    public static final String ID_PRIVATE_RETREATS_EXPLORE_ALL_PROPERTIES = "exploreAllPropertiesCTA";
    public static final String ID_PRIVATE_RETREATS_ALL_ACCOMMODATIONS = "allAccommodations";
    public static final String ID_PRIVATE_RETREATS_ALL_OFFERS ="allOffers" ;
    /**
     * This value and the ones for directions, chat, email and gallery below repeat values already
     * defined in the offers and property detail sections. Any equality check on these strings
     * matches both sections.
     */
    public static final String ID_PRIVATE_RETREATS_CHECK_RATES ="checkRates" ;
    public static final String ID_PRIVATE_RETREATS_DIRECTIONS ="directions" ;
    public static final String ID_PRIVATE_RETREATS_CALL_US ="callUs" ;
    public static final String ID_PRIVATE_RETREATS_CHAT ="chat" ;
    public static final String ID_PRIVATE_RETREATS_EMAIL ="email" ;
    public static final String ID_PRIVATE_RETREATS_MAP ="map" ;
    public static final String ID_PRIVATE_RETREATS_GALLERY ="gallery" ;
    public static final String ID_PRIVATE_RETREATS_FLOOR_PLAN ="floorPlan" ;

    //onBoarding
    public static final String ID_ONBOARDING_SUBGROUP = "onBoarding";
    /**
     * The value carries an "android" prefix that the constant name does not.
     */
    public static final String ID_ONBOARDING_PROMPT_TITLE = "androidPromptTitle";


    //photos and videos
    public static final String ID_PHOTOS_AND_VIDEOS_SUBGROUP = "photosVideos";
    public static final String ID_PHOTOS_AND_VIDEOS_PERMISSION_DENIED = "photosAndVideosPermissionDenied";
    public static final String ID_PHOTOS_AND_VIDEOS_ENABLE_PERMISSION_MESSAGE = "enablePhotosAndVideosMessage";
}
