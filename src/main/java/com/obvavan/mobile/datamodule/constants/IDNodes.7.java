package com.obvavan.mobile.datamodule.constants;

// String keys for resident content nodes, such as events, facilities, home access,
// requests and notification settings.
public class IDNodes {

    /**
     * Every value here is a compile-time constant, so Java copies the string into each class that
     * reads it. After a value changes, every module using the constant must be rebuilt, or it
     * keeps the old string. Values are compared as exact, case-sensitive strings, so "CTA" must
     * stay upper case.
     */
    public static final String ID_SEAMLESS_ADD_TO_ITINERARY = "addToItinerary";
    public static final String ID_SEAMLESS_ADDED = "added";

    public static final String ID_SEAMLESS_AMENITIES_TITLE = "amenitiesTitle";
    public static final String ID_SEAMLESS_AMENITIES_SUBTITLE = "amenitiesSubtitle";

    public static final String ID_SEAMLESS_APOLOGIES = "apologies";

    public static final String ID_SEAMLESS_ARRIVAL_ACCEPT_TC = "acceptTC";

        /**
         * Short values such as "title" recur under several prefixes (home, itinerary, vehicles and
         * storage, meet the team, notification center, request list, facility list, notification
         * settings, package, home access, events). Only the subgroup value tells these apart, so a
         * key such as "title" identifies nothing without its subgroup.
         */
        public static final String ID_RESI_HOME_SUBGROUP = "resiHome";
        public static final String ID_RESI_HOME_TITLE = "title";

        public static final String ID_RESI_HOME_VIEW_ALL_EVENTS = "viewAllEvents";
        public static final String ID_RESI_HOME_HERE_TO_HELP = "hereToHelp";
        public static final String ID_RESI_HOME_CHAT_WITH_US = "chatWithUs";
        public static final String ID_RESI_HOME_REQUEST_CTA = "requestCTA";
        public static final String ID_RESI_HOME_BOOK_FACILITY_CTA = "bookFacilityCTA";
        public static final String ID_RESI_HOME_VEHICLE_STORAGE_CTA = "vehicleStorageCTA";
        public static final String ID_RESI_HOME_SWITCH_TO_TRIP_VIEW_CTA = "switchToTripViewCTA";
        /**
         * The value is "otherRequestsCTA", without the doubled HOME in the constant name.
         */
        public static final String ID_RESI_HOME_HOME_OTHER_REQUESTS_CTA = "otherRequestsCTA";
        public static final String ID_RESI_HOME_BILLING_AND_PAYMENT_CTA = "billingAndPaymentCTA";
        public static final String ID_RESI_HOME_MY_PACKAGES_CTA = "myPackagesCTA";
        public static final String ID_RESI_HOME_MY_DOCUMENTS_CTA = "myDocumentsCTA";
        public static final String ID_RESI_HOME_PETS_CTA = "petsCTA";
        public static final String ID_RESI_HOME_LOCAL_VENDORS_CTA = "localVendorsCTA";
        public static final String ID_RESI_HOME_SWITCH_TO_TRIP_VIEW_DESCRIPTION = "switchToTripViewDescription";
    public static final String ID_RESI_HOME_WELCOME = "welcome";
    public static final String ID_RESI_HOME_RECOMMENDED = "recommended";
    public static final String ID_RESI_HOME_MEET_THE_TEAM = "meetTheTeam";
    public static final String ID_RESI_HOME_RESIDENTIAL_SECTIONS_TITLE = "residentialSectionsTitle";
    public static final String ID_RESI_HOME_YOUR_REQUESTS_TITLE = "yourRequestsTitle";
    public static final String ID_RESI_HOME_REQUESTS_SECTION_TITLE = "requestsSectionTitle";
    public static final String ID_RESI_HOME_EVENTS_TITLE = "eventsTitle";
    public static final String ID_RESI_HOME_HOTEL_AMENITIES_TITLE = "hotelAmenitiesTitle";

        public static final String ID_RESI_ITINERARY_SUBGROUP = "resiItinerary";
        public static final String ID_RESI_ITINERARY_TITLE = "title";
        public static final String ID_RESI_ITINERARY_VIEW_CURRENT = "viewCurrent";
        public static final String ID_RESI_ITINERARY_VIEW_PAST = "viewPast";

        /**
         * "pending", "completed" and "confirmed" also appear as values in the request list and
         * requests groups. Two constants with the same value cannot both be case labels in one
         * string switch, because Java rejects duplicate case values.
         */
        public static final String ID_RESI_ITINERARY_PENDING = "pending";
        public static final String ID_RESI_ITINERARY_COMPLETED = "completed";
        public static final String ID_RESI_ITINERARY_CONFIRMED = "confirmed";

        public static final String ID_RESI_ITINERARY_EVENT = "event";
        public static final String ID_RESI_ITINERARY_FACILITY = "facility";
        public static final String ID_RESI_ITINERARY_INTERESTED = "interested";
        public static final String ID_RESI_ITINERARY_REQUEST = "request";

        public static final String ID_RESI_PET = "pet";
        public static final String ID_RESI_PETS = "pets";


    public static final String ID_RESI_VEHICLES_AND_STORAGE_SUBGROUP = "resiVehicleAndStorage";
    public static final String ID_RESI_VEHICLES_AND_STORAGE_TITLE = "title";
    public static final String ID_RESI_VEHICLES_AND_STORAGE_VEHICLE = "vehicle";
    public static final String ID_RESI_VEHICLES_AND_STORAGE_CATEGORY_STORAGE = "storageCategory";
    public static final String ID_RESI_VEHICLES_AND_STORAGE_STORAGE = "storage";
    public static final String ID_RESI_VEHICLES_AND_STORAGE_ASSIGNED_VEHICLE = "assignedVehicle";
    /**
     * The value uses the spelling "licencePlateNumber". Any key it is matched against must use
     * that spelling, not the constant's name.
     */
    public static final String ID_RESI_VEHICLES_AND_STORAGE_PLATE_NUMBER = "licencePlateNumber";
    public static final String ID_RESI_VEHICLES_AND_STORAGE_MAKE_AND_MODEL = "makeModel";
    public static final String ID_RESI_VEHICLES_AND_STORAGE_ASSIGNED_DRIVER = "assignedDriver";
    public static final String ID_RESI_VEHICLES_AND_STORAGE_PARKING = "parking";
    public static final String ID_RESI_VEHICLES_AND_STORAGE_SPOT_NUMBER = "spotNumber";
    public static final String ID_RESI_VEHICLES_AND_STORAGE_LOCATION_NOTE = "locationNote";
    public static final String ID_RESI_VEHICLES_AND_STORAGE_NOTES = "notes";
    /**
     * "pleaseContactOurTeam" is also the value of the pets, request list and package contact keys.
     * Changing one of these constants does not change the others.
     */
    public static final String ID_RESI_VEHICLES_AND_STORAGE_CONTACT_US = "pleaseContactOurTeam";

    public static final String ID_RESI_PETS_SUBGROUP = "resiPets";
    public static final String ID_RESI_PETS_TYPE_OF_PETS = "typeOfPet";
    public static final String ID_RESI_PETS_CONTACT_US = "pleaseContactOurTeam";

    public static final String ID_RESI_MEET_THE_TEAM_SUBGOUP = "resiMeetTheTeam";
    public static final String ID_RESI_MEET_THE_TEAM_TITLE = "title";
    public static final String ID_RESI_MEET_THE_TEAM_SUBTITLE = "subtitle";
    public static final String ID_RESI_MEET_THE_TEAM_INTRODUCTION = "introduction";

    public static final String ID_RESI_NOTIFICATION_CENTER_SUBGROUP = "resiNotificationCenter";
    public static final String ID_RESI_NOTIFICATION_CENTER_TITLE = "title";
    public static final String ID_RESI_NOTIFICATION_CENTER_NOTIFICATIONS = "notifications";
    public static final String ID_RESI_NOTIFICATION_CENTER_REQUESTS = "requests";
    public static final String ID_RESI_NOTIFICATION_CENTER_PROPERTY_COMMUNICATION = "propertyCommunication";
    /**
     * The value is "emptyState", not a form of the constant name.
     */
    public static final String ID_RESI_NOTIFICATION_CENTER_NO_NOTIFICATIONS = "emptyState";
    public static final String ID_RESI_NOTIFICATION_CENTER_NOTIFICATION = "notification";
    public static final String ID_RESI_NOTIFICATION_CENTER_UNIT = "unit";

    public static final String ID_RESI_REQUEST_LIST_SUBGROUP = "resiRequestList";
    public static final String ID_RESI_REQUEST_LIST_TITLE = "title";
    public static final String ID_RESI_REQUEST_LIST_VIEW_CURRENT_CTA = "viewCurrentCTA";
    public static final String ID_RESI_REQUEST_LIST_VIEW_PAST_CTA = "viewPastCTA";
    /**
     * These status values repeat those in the itinerary and requests groups. "cancelled" also
     * appears under the package group.
     */
    public static final String ID_RESI_REQUEST_LIST_PENDING = "pending";
    public static final String ID_RESI_REQUEST_LIST_COMPLETED = "completed";
    public static final String ID_RESI_REQUEST_LIST_CANCELLED = "cancelled";
    public static final String ID_RESI_REQUEST_LIST_INVALID = "invalid";
    public static final String ID_RESI_REQUEST_LIST_CONFIRMED = "confirmed";
    public static final String ID_RESI_REQUEST_LIST_ACCESS_GRANTED = "accessGranted";
    public static final String ID_RESI_REQUEST_LIST_ACCESS_RESTRICTED = "accessRestricted";
    public static final String ID_RESI_REQUEST_LIST_NOTE = "note";
    public static final String ID_RESI_REQUEST_LIST_VALID_FROM = "validFrom";
    public static final String ID_RESI_REQUEST_LIST_VALID_TO = "validTo";
    public static final String ID_RESI_REQUEST_LIST_VALID_DATE_EXPIRED = "validDateExpired";
    public static final String ID_RESI_REQUEST_LIST_NO_REQUESTS_YET = "noRequestsYet";
    public static final String ID_RESI_REQUEST_LIST_CHAT_TO_UPDATE_CTA = "chatToUpdateCTA";
    public static final String ID_RESI_REQUEST_LIST_PLEASE_CONTACT_OUR_TEAM = "pleaseContactOurTeam";
    public static final String ID_RESI_REQUEST_LIST_DATE = "date";
    public static final String ID_RESI_REQUEST_LIST_TIME = "time";

    public static final String ID_RESI_REQUEST_LIST_BOOKING_TAB = "bookingTab";
    public static final String ID_RESI_REQUEST_LIST_BOOKING_SECTION_HEADER = "bookingSectionHeader";
    public static final String ID_RESI_REQUEST_LIST_NO_BOOKING_REQUESTS = "noBookingRequests";

    public static final String ID_RESI_REQUEST_LIST_REQUEST_TAB = "requestTab";
    public static final String ID_RESI_REQUEST_LIST_REQUEST_SECTION_HEADER = "requestSectionHeader";

    public static final String ID_RESI_REQUEST_LIST_HOME_ACCESS_TAB = "homeAccessTab";
    public static final String ID_RESI_REQUEST_LIST_HOME_ACCESS_SECTION_HEADER = "homeAccessSectionHeader";
    public static final String ID_RESI_REQUEST_LIST_NO_HOME_ACCESS_REQUESTS = "noHomeAccessRequests";

    public static final String ID_RESI_REQUEST_LIST_ADD_NEW_CTA = "addNewCTA";

    /**
     * Category keys carry a "category" prefix, so "categoryAll" stays distinct from the filter and
     * package "all" keys.
     */
    public static final String ID_RESI_REQUEST_LIST_CATEGORY_ALL = "categoryAll";
    public static final String ID_RESI_REQUEST_LIST_CATEGORY_MAINTENANCE = "categoryMaintenance";
    public static final String ID_RESI_REQUEST_LIST_CATEGORY_OTHERS = "categoryOthers";

    public static final String ID_RESI_REQUEST_LIST_FILTER_CTA = "filterCTA";
    /**
     * Filter keys carry a "filter" prefix. They are therefore separate from the plain status keys
     * above, such as "pending" and "confirmed", even though they name the same states.
     */
    public static final String ID_RESI_REQUEST_LIST_FILTER_ALL = "filterAll";
    public static final String ID_RESI_REQUEST_LIST_FILTER_PENDING = "filterPending";
    public static final String ID_RESI_REQUEST_LIST_FILTER_CONFIRMED = "filterConfirmed";
    public static final String ID_RESI_REQUEST_LIST_FILTER_COMPLETED = "filterCompleted";
    public static final String ID_RESI_REQUEST_LIST_FILTER_CANCELLED = "filterCancelled";

        public static final String ID_RESI_REQUESTS_SUBGROUP = "resiRequests";
        public static final String ID_RESI_REQUESTS_PENDING = "pending";
        public static final String ID_RESI_REQUESTS_COMPLETED = "completed";
        public static final String ID_RESI_REQUESTS_CONFIRMED = "confirmed";
        public static final String ID_RESI_REQUESTS_CANCELLED = "cancelled";

        public static final String ID_RESI_FACILITY_LIST_SUBGROUP = "resiFacilityList";
        public static final String ID_RESI_FACILITY_LIST_TITLE = "title";
        public static final String ID_RESI_FACILITY_LIST_OPERATING_HOURS = "operatingHours";
        public static final String ID_RESI_FACILITY_LIST_LOCATION = "location";
        public static final String ID_RESI_FACILITY_LIST_BOOK_CTA = "bookCTA";

        public static final String ID_RESI_NOTIFICATION_SETTINGS_SUBGROUP = "resiNotificationSettings";
        public static final String ID_RESI_NOTIFICATION_SETTINGS_TITLE = "title";
        public static final String ID_RESI_NOTIFICATION_SETTINGS_DESCRIPTION = "description";
        public static final String ID_RESI_NOTIFICATION_SETTINGS_UPDATE_CTA = "updateCTA";
        public static final String ID_RESI_NOTIFICATION_SETTINGS_UPDATE_NOTIFICATIONS = "updateNotifications";
        public static final String ID_RESI_NOTIFICATION_SETTINGS_ALL_NOTIFICATIONS = "allNotifications";
        public static final String ID_RESI_NOTIFICATION_SETTINGS_RESIDENCE_NOTIFICATION_TITLE = "residenceNotificationTitle";
        public static final String ID_RESI_NOTIFICATION_SETTINGS_RESIDENCE_NOTIFICATION_DESCRIPTION = "residenceNotificationDescription";
        public static final String ID_RESI_NOTIFICATION_SETTINGS_EVENTS = "events";
    public static final String ID_RESI_NOTIFICATION_SETTINGS_DOCUMENTS = "documents";
    public static final String ID_RESI_NOTIFICATION_SETTINGS_ACCESS_CHECKBOX = "accessCheckbox";
        public static final String ID_RESI_NOTIFICATION_SETTINGS_AMENITIES_CHECKBOX = "amenitiesCheckbox";
        public static final String ID_RESI_NOTIFICATION_SETTINGS_FLORISTS_CHECKBOX = "floristsCheckbox";
        public static final String ID_RESI_NOTIFICATION_SETTINGS_PACKAGES_CHECKBOX = "packagesCheckbox";
        public static final String ID_RESI_NOTIFICATION_SETTINGS_LAUNDRY_CHECKBOX = "laundryCheckbox";
        public static final String ID_RESI_NOTIFICATION_SETTINGS_GROCERY_CHECKBOX = "groceryCheckbox";
        public static final String ID_RESI_NOTIFICATION_SETTINGS_PICKUP_CHECKBOX = "pickupCheckbox";
        public static final String ID_RESI_NOTIFICATION_SETTINGS_KEYS_CHECKBOX = "keysCheckbox";
    /**
     * The value is singular, "residentPickUpCheckbox", while the constant name is plural.
     */
    public static final String ID_RESI_NOTIFICATION_SETTINGS_RESIDENT_PICK_UPS_CHECKBOX = "residentPickUpCheckbox";
    /**
     * The value carries a "resident" prefix that the constant name does not.
     */
    public static final String ID_RESI_NOTIFICATION_SETTINGS_PURCHASE_CHECKBOX = "residentPurchaseCheckbox";

    public static final String ID_RESI_NOTIFICATION_SETTINGS_ERROR_TITLE = "errorTitle";
    public static final String ID_RESI_NOTIFICATION_SETTINGS_ERROR_CHAT_TITLE = "errorChatTitle";
    public static final String ID_RESI_NOTIFICATION_SETTINGS_ERROR_DESCRIPTION = "errorDescription";
    public static final String ID_RESI_NOTIFICATION_SETTINGS_SUCCESS_TITLE = "successTitle";
    public static final String ID_RESI_NOTIFICATION_SETTINGS_SUCCESS_DESCRIPTION = "successDescription";
    /**
     * Neither value follows the constant names. The title key is "pushPermissionDenied", and the
     * message key is "enablePushMessage".
     */
    public static final String ID_RESI_NOTIFICATION_SETTINGS_PUSH_PERMISSION_DENIED_TITLE = "pushPermissionDenied";
    public static final String ID_RESI_NOTIFICATION_SETTINGS_PUSH_PERMISSION_DENIED_MESSAGE = "enablePushMessage";

    public static final String ID_RESI_REQUEST_NEW_SUBGROUP = "resiRequestNew";
    public static final String ID_RESI_REQUEST_NEW_TIME_DATE_TITLE = "timeDateTitle";
    public static final String ID_RESI_REQUEST_NEW_SECTION_TITLE = "sectionTitle";
    public static final String ID_RESI_REQUEST_NEW_IMAGE_TITLE = "imageTitle";
    public static final String ID_RESI_REQUEST_NEW_NOTE_TITLE = "noteTitle";
    /**
     * The three outcome values start with "serviceRequest" rather than the group's
     * "resiRequestNew".
     */
    public static final String ID_RESI_REQUEST_NEW_SUCCESS = "serviceRequestSuccess";
    public static final String ID_RESI_REQUEST_NEW_FAILURE = "serviceRequestFailure";
    public static final String ID_RESI_REQUEST_NEW_IMAGE_FAILURE = "serviceRequestImageFailure";

    public static final String ID_RESI_PACKAGE_SUBGOUP = "resiPackage";
    public static final String ID_RESI_PACKAGE_TITLE = "title";
    public static final String ID_RESI_PACKAGE_ALL_TAB = "allTab";
    /**
     * "all", "delivered" and "received" are separate keys from their "...Tab" counterparts, so a
     * tab label and its plain label are looked up independently.
     */
    public static final String ID_RESI_PACKAGE_ALL = "all";
    public static final String ID_RESI_PACKAGE_DELIVERED_TAB = "deliveredTab";
    public static final String ID_RESI_PACKAGE_DELIVERED = "delivered";
    public static final String ID_RESI_PACKAGE_RECEIVED_TAB = "receivedTab";
    public static final String ID_RESI_PACKAGE_RECEIVED = "received";
    public static final String ID_RESI_PACKAGE_FROM = "packageFrom";
    public static final String ID_RESI_PACKAGE_CANCELLED = "cancelled";
    public static final String ID_RESI_PACKAGE_PLEASE_CONTACT_TEAM = "pleaseContactOurTeam";
    public static final String ID_RESI_PACKAGE_NO_PACKAGES = "noPackages";
    public static final String ID_RESI_PACKAGE_NO_DELIVERED_PACKAGES = "noDeliveredPackages";
    public static final String ID_RESI_PACKAGE_NO_RECEIVED_PACKAGES = "noReceivedPackages";


    /**
     * This subgroup value is "homeAccess", with no "resi" prefix, unlike the other subgroup values
     * in this class. Lookups must use this exact value. It is also distinct from "resiHome".
     */
    public static final String ID_RESI_HOME_ACCESS_SUBGROUP = "homeAccess";
    public static final String ID_RESI_HOME_ACCESS_TITLE = "title";
    public static final String ID_RESI_HOME_ACCESS_WHO_ARE_YOU_GRANTING_ACCESS = "whoAreYouGrantingAccess";
    public static final String ID_RESI_HOME_ACCESS_ACCESS_TYPE = "accessType";
    public static final String ID_RESI_HOME_ACCESS_COMMON_AREA_ACCESS = "commonAreaAccess";
    public static final String ID_RESI_HOME_ACCESS_ALL_ACCESS = "allAccess";
    public static final String ID_RESI_HOME_ACCESS_RESTRICT_ACCESS = "restrictAccess";
    public static final String ID_RESI_HOME_ACCESS_EMPLOYEE = "employee";
    public static final String ID_RESI_HOME_ACCESS_RELATIONSHIP_TYPE = "relationshipType";
    public static final String ID_RESI_HOME_ACCESS_FAMILY_AND_FRIENDS = "familyAndFriends";
    public static final String ID_RESI_HOME_ACCESS_CONTRACTOR = "contractor";
    public static final String ID_RESI_HOME_ACCESS_RELATIONSHIP_DETAILS = "relationshipDetails";
    public static final String ID_RESI_HOME_ACCESS_FIRST_NAME = "firstName";
    public static final String ID_RESI_HOME_ACCESS_LAST_NAME = "lastName";
    /**
     * "validFrom" matches the request list key of the same value. The end of the range, however,
     * uses "toOptional" here and "validTo" in the request list.
     */
    public static final String ID_RESI_HOME_ACCESS_VALID_FROM = "validFrom";
    public static final String ID_RESI_HOME_ACCESS_VALID_TO_OPTIONAL = "toOptional";
    public static final String ID_RESI_HOME_ACCESS_VEHICLE_ACCESS = "vehicleAccess";
    public static final String ID_RESI_HOME_ACCESS_STORAGE_ACCESS = "storageAccess";
    public static final String ID_RESI_HOME_ACCESS_UNIT_ACCESS = "unitAccess";
    public static final String ID_RESI_HOME_ACCESS_GRANT_ACCESS = "grantAccess";
    public static final String ID_RESI_HOME_ACCESS_VEHICLE = "vehicle";
    public static final String ID_RESI_HOME_ACCESS_STORAGE = "storage";
    public static final String ID_RESI_HOME_ACCESS_GRANT_RESTRICT_ACCESS = "grantRestrictAccess";
    public static final String ID_RESI_HOME_ACCESS_HOME_ACCESS_CONFIRMATION = "homeAccessConfirmation";
    /**
     * "fromDate" and "fromDateToDate" are two separate keys. Changing one does not affect the
     * other.
     */
    public static final String ID_RESI_HOME_ACCESS_HOME_ACCESS_CONFIRMATION_FROM_DATE = "fromDate";
    public static final String ID_RESI_HOME_ACCESS_HOME_ACCESS_CONFIRMATION_FROM_DATE_TO_DATE = "fromDateToDate";
    public static final String ID_RESI_HOME_ACCESS_NOTE = "note";
    public static final String ID_RESI_HOME_ACCESS_GRANTED = "granted";
    public static final String ID_RESI_HOME_ACCESS_RESTRICTED = "restricted";
    public static final String ID_RESI_HOME_ACCESS_CLOSE = "close";
    public static final String ID_RESI_HOME_ACCESS_UPLOAD_PHOTO = "uploadPhoto";
    /**
     * The value is "homeAccessImageUploadFailure", not "uploadPhotoFailure". It differs from the
     * request image failure key "serviceRequestImageFailure".
     */
    public static final String ID_RESI_HOME_ACCESS_UPLOAD_PHOTO_FAILURE = "homeAccessImageUploadFailure";


    /**
     * The RESI_EVENTS prefix is separate from RESI_EVENT_DETAILS below. The value "title" is
     * shared with every other title key in this class.
     */
    public static final String ID_RESI_EVENTS_TITLE = "title";


    public static final String ID_RESI_EVENT_DETAILS_SUBGROUP = "resiEventDetails";
    public static final String ID_RESI_EVENT_DETAILS_HOURS = "hours";
    public static final String ID_RESI_EVENT_DETAILS_MINUTES = "minutes";
    public static final String ID_RESI_EVENT_DETAILS_DURATION = "duration";
    /**
     * "time" is also the value of ID_RESI_REQUEST_LIST_TIME.
     */
    public static final String ID_RESI_EVENT_DETAILS_TIME = "time";
    public static final String ID_RESI_EVENT_DETAILS_EVENT_LOCATION = "eventLocation";
    public static final String ID_RESI_EVENT_DETAILS_EVENT_THINGS_TO_KNOW = "eventThingsToKnow";
    public static final String ID_RESI_EVENT_DETAILS_EVENT_COST = "eventCost";
    public static final String ID_RESI_EVENT_DETAILS_CALENDAR_ADD_EVENT = "calendarAddEvent";
    public static final String ID_RESI_EVENT_DETAILS_CALENDAR_EVENT_ADDED = "calendarEventAdded";
    public static final String ID_RESI_EVENT_DETAILS_STATUS_INTERESTED = "statusInterested";
    public static final String ID_RESI_EVENT_DETAILS_STATUS_NOT_INTERESTED = "statusNotInterested";


    /**
     * These calendar, update and status-change keys belong with the event detail keys above.
     */
    public static final String ID_RESI_EVENT_DETAILS_CALENDAR_ERROR_TITLE = "calendarErrorTitle";
    public static final String ID_RESI_EVENT_DETAILS_CALENDAR_ERROR_DESCRIPTION = "calendarErrorDescription";
    public static final String ID_RESI_EVENT_DETAILS_UPDATE_SUCCESSFUL_TITLE = "updateSuccessfulTitle";
    public static final String ID_RESI_EVENT_DETAILS_UPDATE_LOADING = "updateLoading";
    public static final String ID_RESI_EVENT_DETAILS_UPDATE_DONE_CTA = "updateDoneCTA";
    public static final String ID_RESI_EVENT_DETAILS_STATUS_CHANGE_DESCRIPTION = "statusChangeDescription";
    public static final String ID_RESI_EVENT_DETAILS_STATUS_CHANGE_CTA = "statusChangeCTA";
    public static final String ID_RESI_EVENT_DETAILS_UPDATE_ERROR = "updateError";
}
