/*
 * Collects the analytics strings (keys, screen identifiers, actions and values) in one Kotlin
 * object that has no methods and no mutable state. Each member is a compile-time String constant,
 * except the nested StayCardSection enum, whose entries each carry one of the interaction
 * constants. Several values are written out by hand as other constants joined with a colon or a
 * comma, so changing one part means editing every compound that spells it out. Some differently
 * named constants hold the same string, so a comparison by value cannot tell them apart.
 */
package com.obvavan.analyticsmodule.data

/**
 * Every member is a const val, so Kotlin inlines its string into each place that reads it. After a
 * value changes, every module that uses it must be recompiled, or it keeps sending the old string.
 */
object AnalyticsKeys {

    //Keys
    const val DATA_SITE_PREFIX = "site_prefix"
    const val VALUE_SITE_PREFIX = "app"
    /**
     * The platform prefix ends in an underscore and the site prefix does not. Joining the platform
     * prefix with SCREEN_HOME gives mobileapp_android_home, with no separator added.
     */
    const val VALUE_PLATFORM_PREFIX = "mobileapp_android_"
    const val DATA_SITE_SECTION = "site_section"
    const val DATA_USER_TYPE = "user_type"
    const val VALUE_USER_TYPE_MEMBER = "member"
    const val DATA_USER_ID = "user_id"
    const val DATA_RESIDENTIAL_UNITS = "residential_units"
    const val DATA_GOLDEN_ID = "golden_id"
    /**
     * ACTION_INTERACTION is the first comma-separated token of ACTION_INTERACTION_EMAIL_LINK and
     * ACTION_INTERACTION_TEL_LINK. Those two are literal strings and do not follow later changes
     * to this constant.
     */
    const val ACTION_INTERACTION = "interaction"
    const val VALUE_INTERACTION_EXPLORE = "explore"
    const val VALUE_INTERACTION_PERFECT_YOUR_STAY = "perfect your stay"
    /**
     * This holds the same string as VALUE_THINGS_TO_DO, so a value check cannot tell which of the
     * two constants produced it.
     */
    const val VALUE_INTERACTION_THINGS_TO_DO = "things to do"
    /**
     * With a colon between them, this value and VALUE_INTERACTION_THINGS_TO_DO spell
     * VALUE_INTERNAL_CAMPAIGN_ENDLESS_ITINERARY: endless itinerary plus ":" plus things to do.
     */
    const val VALUE_INTERACTION_ENDLESS_ITINERARY = "endless itinerary"
    const val VALUE_INTERACTION_QUICK_LINKS = "quick links"
    const val VALUE_INTERACTION_HERO = "hero"
    /**
     * This is the left half of every stay card campaign string. For example, stay card plus ":"
     * plus quick links gives VALUE_INTERNAL_CAMPAIGN_QUICK_LINKS.
     */
    const val VALUE_INTERACTION_STAY = "stay card"
    const val VALUE_INTERACTION_DISCOVER = "discover"
    const val VALUE_INTERACTION_VIEW_ALL = "view all"
    const val VALUE_INTERACTION_BOOK_A_TABLE = "book a table"

    /** The section of the stay (voyage) page a card tap came from, with its interaction value. */
    enum class StayCardSection(val interaction: String) {
        /**
         * Declaration order fixes ordinal and the order of values(), so inserting or moving an
         * entry shifts both. For all five entries, stay card plus ":" plus interaction equals a
         * VALUE_INTERNAL_CAMPAIGN_ constant; Hero gives stay card:hero. A new entry has no such
         * constant unless one is added by hand.
         */
        Explore(VALUE_INTERACTION_EXPLORE),
        ThingsToDo(VALUE_INTERACTION_THINGS_TO_DO),
        PerfectYourStay(VALUE_INTERACTION_PERFECT_YOUR_STAY),
        QuickLinks(VALUE_INTERACTION_QUICK_LINKS),
        Hero(VALUE_INTERACTION_HERO),
    }
    /**
     * This and the other four stay card campaign strings further down are literals, not built from
     * the interaction constants, so renaming an interaction value leaves them unchanged.
     */
    const val VALUE_INTERNAL_CAMPAIGN_QUICK_LINKS = "stay card:quick links"
    const val DATA_INTERACTION_TYPE = "interaction_type"
    const val DATA_INTERACTION_NAME = "interaction_name"
    const val DATA_INTERACTION_DETAIL = "interaction_detail"
    /**
     * DATA_RBF_EVENT_NAME holds this same event_name key.
     */
    const val DATA_EVENT_NAME = "event_name"
    const val DATA_INTERNAL_CAMPAIGN = "internal_campaign"
    /**
     * The two link actions each hold two tokens split by a comma: ACTION_INTERACTION followed by
     * ACTION_RBF_EMAIL_LINK or ACTION_RBF_TEL_LINK. Editing either token alone leaves these
     * combined strings as they were.
     */
    const val ACTION_INTERACTION_EMAIL_LINK = "interaction,email_link"
    const val ACTION_INTERACTION_TEL_LINK = "interaction,tel_link"
    const val ACTION_PUSH_NOTIFICATION_CLICK = "push_notification_click"
    const val VALUE_PUSH_NOTIFICATION_NAME = "push_notification_name"
    const val VALUE_PUSH_TITLE = "title"
    const val VALUE_PUSH_TYPE = "type"
    const val VALUE_RESERVATION = "reservation"
    /**
     * VALUE_STAY holds the same string as SCREEN_STAY. The two states below it are multi-word
     * phrases with spaces.
     */
    const val VALUE_STAY = "stay"
    const val VALUE_IN_STAY = "in stay"
    const val VALUE_NO_STAY = "no upcoming stay"
    const val DATA_UPCOMING_STAY = "upcoming_stay"
    const val ACTION_ORDER = "enhancement_order"
    /**
     * This is ACTION_ORDER and DATA_FORM_SUBMIT joined by a comma, written out literally.
     */
    const val ACTION_ORDER_FORM_SUBMIT = "enhancement_order,form_submit"
    const val DATA_ORDER_METHOD = "order_method"
    const val DATA_ENHANCEMENT_NAME = "enhancement_name"
    const val DATA_ENHANCEMENT_PRICE = "enhancement_price"
    const val DATA_CURRENCY_CODE = "currency_code"
    /**
     * DATA_RBF_BOOKING_CURRENCY holds the same key. DATA_CURRENCY_CODE above is a different key,
     * currency_code.
     */
    const val DATA_BOOKING_CURRENCY = "booking_currency"
    const val DATA_ENHANCEMENT_CATEGORY = "enhancement_category"
    const val DATA_ENHANCEMENT_SUBCATEGORY = "enhancement_subcategory"
    const val DATA_ENHANCEMENT_TYPE = "enhancement_type"
    const val DATA_ENHANCEMENT_DETAILS = "enhancement_details"
    const val DATA_ENHANCEMENT_PRICING_TYPE = "enhancement_pricing_type"
    const val DATA_ENHANCEMENT_QUANTITY = "enhancement_quantity"
    const val DATA_PROPERTY_NAME = "property_name"
    const val DATA_PROPERTY_CODE = "property_code"
    const val DATA_PROPERTY_REGION = "property_region"
    const val DATA_PREVIOUS_PAGE = "previous_page"
    const val VALUE_INTERNAL_CAMPAIGN_HERO = "stay card:hero"
    const val VALUE_INTERNAL_CAMPAIGN_EXPLORE = "stay card:explore"
    const val VALUE_INTERNAL_CAMPAIGN_PERFECT_YOUR_STAY = "stay card:perfect your stay"
    const val VALUE_INTERNAL_CAMPAIGN_THINGS_TO_DO = "stay card:things to do"
    /**
     * Unlike the stay card strings, this campaign has endless itinerary as its left part and
     * things to do as its right part.
     */
    const val VALUE_INTERNAL_CAMPAIGN_ENDLESS_ITINERARY = "endless itinerary:things to do"
    const val VALUE_INTERACTION_SPA = "book a spa"
    /**
     * This campaign is VALUE_THINGS_TO_DO plus ":" plus VALUE_INTERACTION_SPA, which gives things
     * to do:book a spa.
     */
    const val VALUE_INTERNAL_CAMPAIGN_SPA = "things to do:book a spa"
    const val ACTION_LOGIN = "login"
    const val ACTION_REGISTER = "register"
    const val DATA_USER_PROFILE_INTERESTS = "user_profile_interests"
    /**
     * These interest actions contain spaces, while login and register are single words. Kotlin
     * string equality is exact, so the spaces are part of the value.
     */
    const val ACTION_INTERESTS_REMOVED =  "remove interests"
    const val DATA_FLEX_COUNT =  "flex_count"
    const val ACTION_INTERESTS_ADD =  "add interests"
    const val DATA_LOGIN_METHOD =  "login_method"
    const val VALUE_EMAIL_LOGIN =  "email"
    const val VALUE_PHONE_LOGIN =  "phone"
    const val DATA_SERIAL_ID =  "serial_id"
    const val DATA_PURCHASE =  "purchase"
    const val DATA_SCREEN_TITLE =  "screen_title"
    const val DATA_PAGE_LANGUAGE = "page_language"
    const val DATA_STAY_STATUS = "stay_status"

    //Screen Name & Ids
    const val SCREEN_GLOBAL_PHONE_NUMBER = "global_phone_numbers"
    const val SCREEN_HOME = "home"
    const val SCREEN_STAY = "stay"

    const val VALUE_SKIP = "skip"
    const val DATA_ID = "id"
    const val SCREEN_CHECK_IN = "check_in"
    const val SCREEN_CHECK_OUT = "check_out"
    const val SCREEN_SETTINGS = "settings"
    /**
     * This is SCREEN_SETTINGS with :app_language appended. SCREEN_SETTINGS_MAIN further down
     * extends the same parent with :main.
     */
    const val SCREEN_SETTINGS_APP_LANGUAGE = "settings:app_language"
    const val SCREEN_BURGER = "burger"
    /**
     * SCREEN_DISCOVER_PRIVATE_RETREATS holds this same string.
     */
    const val VALUE_PRIVATE_RETREATS = "discover_private_retreats"
    const val SCREEN_PR_SEARCH = "private_retreats_search"
    const val SCREEN_PR_HOME = "private_retreats_home"
    const val VALUE_PR_INTERACTION = "private retreats"
    /**
     * VALUE_RBF_FILTER holds this same filter string. SCREEN_NBF_FILTER is the plural filters, so
     * it does not match either of them.
     */
    const val VALUE_FILTER = "filter"
    const val VALUE_PR_FILTER_NAME = "filter_name"
    const val VALUE_PR_GALLERY_OPEN_EVENT = "gallery open"
    const val SCREEN_GALLERY_CAROUSEL = "gallery_carousel"
    const val SCREEN_FIND_RESERVATION = "find_reservation"
    const val SCREEN_RESERVATION_DETAIL = "reservation_details"
    const val SCREEN_MAKE_A_RESERVATION = "make_reservation"
    const val SCREEN_ACCOMMODATIONS = "accommodations"
    /**
     * These two constants share accommodations_detail, so a screen reported under either name
     * looks the same by value.
     */
    const val SCREEN_ACCOMMODATIONS_AMENITIES = "accommodations_detail"
    const val SCREEN_ACCOMMODATIONS_DETAIL = "accommodations_detail"
    const val SCREEN_CHAT_NEW_CONVERSATION = "chat_new_conversation"
    const val SCREEN_CHAT_INBOX = "chat_inbox"
    const val VALUE_CHAT = "chat"
    const val VALUE_GET_STARTED = "get started"
    const val VALUE_EXTERNAL_LINK = "external link"
    const val SCREEN_SIGNIN = "signin"
    const val SCREEN_REDESIGN_ONBOARDING_PROMPT = "onboarding:intro"

    /**
     * VALUE_PRIVATE_JET holds this same string.
     */
    const val SCREEN_DISCOVER_PRIVATE_JET = "discover_private_jet"
    const val SCREEN_DISCOVER_COVID_19 = "discover_covid19"
    const val VALUE_DISCOVER_HOTELS = "discover_hotels"
    const val SCREEN_WEB_RESIDENCE = "web_residence"
    /**
     * Most values in this run begin with living_, the same word as SCREEN_RESIDENCE_HOME, which is
     * the bare living.
     */
    const val SCREEN_DOCUMENT_SUBCATEGORIES = "living_document_subcategories"
    const val SCREEN_DOCUMENT_CATEGORIES = "living_document_categories"
    const val SCREEN_DOCUMENTS = "living_documents_subcategory"
    const val SCREEN_COMMON_AREA_FORM = "living_common_area_form"
    const val SCREEN_COMMON_AREA_SUBMIT = "living_common_area_submit"
    const val SCREEN_EVENTS = "living_events"
    const val SCREEN_EVENT_DETAILS = "living_event_details"
    const val SCREEN_EVENT_DETAILS_SUBMIT = "living_event_details_submit"
    const val SCREEN_HOME_ACCESS_REQUEST = "living_home_access_request_form"
    const val SCREEN_HOME_ACCESS_REQUEST_SUCCESS = "living_home_access_request_submit"
    const val SCREEN_VEHICLES_AND_STORAGE = "living_vehicles_and_storage"
    const val SCREEN_LOCAL_VENDORS = "living_vendors"
    const val SCREEN_NOTIFICATION_CENTER = "living_notification_center"
    const val SCREEN_NOTIFICATION_DETAILS = "living_notification_details"
    const val SCREEN_PACKAGES = "living_packages"
    const val SCREEN_PETS = "living_pets"
    const val SCREEN_MEET_THE_TEAM = "living_meet_the_team"
    const val SCREEN_COMMON_AREAS = "living_common_areas"
    const val SCREEN_ITINERARY = "living_itinerary"
    const val SCREEN_HOA = "living_hoa"
    const val SCREEN_NOTIFICATION_PREFERENCES = "living_notification_preferences"
    const val ACTION_HOUSE_KEEPING_SUBMITTED = "house_keeping_request_submitted"
    const val DATA_UNIT_USAGE_TYPE = "unit_usage_type"
    const val DATA_HOME_ACCESS = "home_access"
    const val ACTION_HOTEL_REQUEST_SUBMITTED = "hotel_request_submitted"
    const val DATA_HOTEL_REQUEST = "hotel_request"
    const val DATA_COMMON_AREA = "common_area"
    const val SCREEN_RESIDENCE_HOME = "living"
    const val VALUE_REGISTRATION = "registration"
    const val DATA_RESIDENTIAL_PROPERTIES = "residential_properties"
    const val SCREEN_MY_RESIDENCES = "my_residences"
    const val SCREEN_RESIDENCES_HOME = "residences_home"
    const val SCREEN_RESIDENCES_SEARCH = "residence_search"
    const val SCREEN_SIGNUP_RESERVATION_QUESTION = "signup_reservation_question"
    const val VALUE_RESIDENCES_LANDING = "residences"
    /**
     * VALUE_RESIDENCES_LANDING and VALUE_RESIDENCES are different strings, residences and
     * discover_residences, despite their similar names.
     */
    const val VALUE_RESIDENCES = "discover_residences"
    const val SCREEN_GALLERY_LIST = "gallery_list"
    const val SCREEN_DISCOVER_PRIVATE_RETREATS = "discover_private_retreats"
    const val SCREEN_PROPERTY_DETAIL = "property_detail"
    const val SCREEN_VERIFICATION = "verification"
    const val SCREEN_VERIFICATION_DESTINATION = "verification_destination"
    const val SCREEN_CREATE_PROFILE = "create_profile"
    const val SCREEN_AMENITIES_LIST = "amenities_list"
    const val VALUE_ADD_BOOKING = "add_existing_booking"
    const val ACTION_LINK_RESERVATION = "link_reservation"
    const val DATA_CARD_TYPE = "card_type"
    const val VALUE_OWNED_PROPERTY = "owned_property"
    const val VALUE_OWNED_PROPERTY_ID = "owned_property_id"
    const val VALUE_RESIDENTIAL_OWNER = "residential owner"
    const val ACTION_MOBILE_KEY_ENABLE =  "mobile_key_enable"
    const val ACTION_MOBILE_KEY_REQUEST = "mobile_key_request"
    const val VALUE_OPEN_KEY = "openkey"
    const val ACTION_MOBILE_KEY_UNLOCK = "mobile_key_unlock"
    const val SCREEN_MOBILE_KEY = "mobile_key"
    const val SCREEN_REGISTRATION_CARD = "registration_card"
    const val SCREEN_CHAT_SIGNED_OUT = "chat_signed_out"
    const val SCREEN_ITINERARY_SIGNED_OUT = "intinerary_signed_out"
    const val SCREEN_PROFILE_SIGNED_OUT = "profile_signed_out"
    const val SCREEN_ENABLE_KEY = "enable_mobile_key"
    const val VALUE_COVID_19 = "covid19"
    const val DATA_SEARCH_TERM = "search_term"
    const val VALUE_SEARCH = "search"
    /**
     * VALUE_PROFILE holds this same string. The profile screens below extend the word profile with
     * colon-separated segments.
     */
    const val SCREEN_PROFILE = "profile"
    const val ACTION_PROFILE_UPDATE = "profile_update"
    const val DATA_PROFILE_UPDATE_TYPE="profile_update_type"
    const val SCREEN_ENDLESS_ITINERARY = "endless_itinerary"
    const val SCREEN_ENDLESS_ITINERARY_DETAIL = "endless_itinerary_detail"
    /**
     * Each of these eight extends SCREEN_PROFILE_PERSONAL_INFO with one more colon segment.
     * Renaming that parent value means editing all eight literals by hand.
     */
    const val SCREEN_PROFILE_ADD_ADDRESS = "profile:personal_information:add_address"
    const val SCREEN_PROFILE_ADD_NUMBER = "profile:personal_information:add_number"
    const val SCREEN_PROFILE_PRIMARY_NUMBER = "profile:personal_information:primary_number"
    const val SCREEN_PROFILE_EDIT_NUMBER = "profile:personal_information:edit_number"
    const val SCREEN_PROFILE_ADD_EMAIL = "profile:personal_information:add_email"
    const val SCREEN_PROFILE_EDIT_EMAIL = "profile:personal_information:edit_email"
    const val SCREEN_PROFILE_EDIT_ADDRESS = "profile:personal_information:edit_address"
    const val SCREEN_PROFILE_EDIT_NAME = "profile:personal_information:edit_name"

    const val SCREEN_PROFILE_HOME = "profile:home"
    /**
     * The three edit screens after this each append one segment to profile:stay_preferences.
     */
    const val SCREEN_PROFILE_PREFERENCES = "profile:stay_preferences"
    const val SCREEN_PROFILE_PREFERENCES_EDIT_ROOM = "profile:stay_preferences:edit_room_type"
    const val SCREEN_PROFILE_PREFERENCES_EDIT_MATTRESS = "profile:stay_preferences:edit_mattress_type"
    const val SCREEN_PROFILE_PREFERENCES_EDIT_PILLOW = "profile:stay_preferences:edit_pillow_type"
    const val SCREEN_PROFILE_PERSONAL_INFO = "profile:personal_information"
    const val SCREEN_PROFILE_EMAIL_COMMUNICATIONS = "profile:email_communications"
    const val SCREEN_PROFILE_EMAIL_VERIFICATION = "profile:email_verification"
    const val SCREEN_PROFILE_LANGUAGES_COUNTRIES = "profile:languages_countries"
    const val SCREEN_PROFILE_INTERESTS_NOT_SAVED = "profile:interests:no_interests_saved"
    const val SCREEN_PROFILE_INTERESTS_SAVED = "profile:interests:interests_saved"
    const val SCREEN_PROFILE_INTERESTS_EDIT = "profile:interests:edit_interests"
    /**
     * These six values share the profile:memberships prefix. Each adds one final segment, for
     * example membership_qr_code.
     */
    const val SCREEN_PROFILE_MEMBERSHIPS_HOME = "profile:memberships:home"
    const val SCREEN_PROFILE_MEMBERSHIPS_QR = "profile:memberships:membership_qr_code"
    const val SCREEN_PROFILE_MEMBERSHIPS_VOUCHER_QR = "profile:memberships:voucher_qr_code"
    const val SCREEN_PROFILE_MEMBERSHIPS_BENEFITS = "profile:memberships:membership_benefits"
    const val SCREEN_PROFILE_MEMBERSHIPS_DETAILS = "profile:memberships:membership_details"
    const val SCREEN_PROFILE_MEMBERSHIPS_VOUCHERS = "profile:memberships:vouchers"
    const val SCREEN_TERMS_CONDITIONS = "terms_and_conditions"
    const val SCREEN_EUAL = "eula"
    const val SCREEN_PRIVACY = "privacy"
    /**
     * These four share the profile:residence prefix.
     */
    const val SCREEN_RESIDENCE_PROFILE = "profile:residence:all_residences"
    const val SCREEN_RESIDENCE_PROFILE_UNITS = "profile:residence:residence_profile"
    const val SCREEN_RESIDENCE_PROFILE_INFO = "profile:residence:resident_information"
    const val SCREEN_RESIDENCE_PROFILE_NOTIFICATION_SETTINGS = "profile:residence:notification_settings"
    const val VALUE_EXPERIENCE_MODEL_OPEN = "experience modal open"
    const val SCREEN_REQUESTS = "living_requests"
    const val SCREEN_MAKE_A_REQUEST = "make_a_request"
    const val ACTION_MAKE_REQUEST_PAGE_OPENED = "make_request_page_opened"
    /**
     * VALUE_SEARCH holds this same string.
     */
    const val ACTION_SEARCH = "search"
    const val SCREEN_SERVICE_REQUEST = "service_request"
    const val SCREEN_SERVICE_REQUEST_CONFIRM = "service_request_confirm"
    const val VALUE_SERVICE_AMENITIES_TABLE = "services_and_amenities_table"
    const val VALUE_THINGS_TO_DO = "things to do"

    /**
     * This holds the same string as SCREEN_THINGS_TO_DO. It uses a colon and an underscore, unlike
     * VALUE_INTERACTION_THINGS_TO_DO, which is spelled with spaces.
     */
    const val VALUE_INTERACTION_STAY_THINGS_TO_DO = "stay:things_to_do"
    const val SCREEN_THINGS_TO_DO = "stay:things_to_do"
    /**
     * These four view-all screens follow a stay, category, view_all path, for example
     * stay:spa:view_all.
     */
    const val SCREEN_THINGS_TO_DO_VIEW_ALL_DINING_EXPERIENCES = "stay:dining_experiences:view_all"
    const val SCREEN_THINGS_TO_DO_VIEW_ALL_EXPERIENCES = "stay:experiences:view_all"
    const val SCREEN_THINGS_TO_DO_VIEW_ALL_RESTAURANTS = "stay:restaurants:view_all"
    const val SCREEN_THINGS_TO_DO_VIEW_ALL_SPA = "stay:spa:view_all"
    const val VALUE_FITNESS = "fitness"
    const val SCREEN_FITNESS_HOME = "fitness_home"
    const val SCREEN_FITNESS_BIO = "fitness_bio"
    const val SCREEN_FITNESS_VIDEO_DETAIL = "fitness_video_detail"
    const val VALUE_FAQ = "faq"
    const val VALUE_LWC = "lead_with_care"
    const val VALUE_QUICK_LINKS = "quick_links"
    const val VALUE_VIEW_OPTIONS = "view_options"

    //Screen ID
    const val SCREEN_AMENITIES_DETAIL = "amenities_detail"

    /**
     * These modal values are phrases with spaces and must be matched exactly as written.
     */
    const val VALUE_COMPLETE_PREFERENCES_MODAL = "complete preferences modal"
    const val VALUE_EXPANDED_PREFERENCES = "expanded preferences"
    const val VALUE_SKIP_COMPLETE_PREFERENCES_MODAL = "skip complete preferences modal"
    const val SCREEN_AMENITIES_REQUEST_LANDING = "amenity_request_page"
    const val SCREEN_NAVIGATION_MENU = "navigation_menu"
    const val VALUE_SHOP = "shop"
    const val VALUE_BOOK_NOW = "book_now"

    /**
     * SCREEN_HOME holds this same string.
     */
    const val VALUE_HOME = "home"
    const val SCREEN_AMENITIES_PRODUCT_PAGE = "amenity_product_page"
    const val SCREEN_AMENITIES_CART_PAGE = "amenity_cart_page"
    const val SCREEN_AMENITIES_CONFIRMATION_PAGE = "amenity_confirmation_page"
    /**
     * This value contains a space where nearby screen values use underscores, so it must be
     * written exactly as shown.
     */
    const val SCREEN_SERVER_ERROR = "server error"
    const val SCREEN_UPGRADE_REQUIRED = "upgrade_required"
    const val SCREEN_CRITICAL_ERROR = "critical_error"

    /**
     * This is DATA_FORM_SUBMIT and ACTION_REGISTER joined by a comma, written as a literal.
     */
    const val VALUE_FORM_SUBMIT_REGISTER = "form_submit,register"
    const val DATA_FORM_VIEW = "form_view"
    const val DATA_FORM_SUBMIT = "form_submit"
    const val DATA_FORM_NAME = "form_name"
    const val DATA_CONFIRM_STAY = "confirm_stay"
    const val DATA_SITE_TEMPLATE = "site_template"
    /**
     * VALUE_INTERACTION_NAME_ERROR holds this same string. VALUE_SITE_TEMPLATE_RBF is this value
     * with a space and rbf appended.
     */
    const val VALUE_SITE_TEMPLATE = "mobile app"

    // DETAILS
    const val SCREEN_SETTINGS_MAIN = "settings:main"
    /**
     * These values include a colon followed by a space, which is part of the exact string.
     */
    const val VALUE_ADD_TO_CALENDAR_SUCCESS = "add to calendar: success"
    const val VALUE_ADD_TO_CALENDAR_FAILURE = "add to calendar: failure"
    /**
     * Each campaign here is things to do plus ":" plus the interaction value just before it. For
     * example, restaurants gives things to do:restaurants. The same holds for all four pairs in
     * this block.
     */
    const val VALUE_INTERACTION_FEATURED_EXPERIENCE = "featured experience"
    const val VALUE_INTERNAL_CAMPAIGN_FEATURED_EXPERIENCE = "things to do:featured experience"
    const val VALUE_INTERACTION_DINING_EXPERIENCE = "dining experiences"
    const val VALUE_INTERNAL_CAMPAIGN_DINING_EXPERIENCE = "things to do:dining experiences"
    const val VALUE_INTERACTION_RESTAURANTS = "restaurants"
    const val VALUE_INTERNAL_CAMPAIGN_RESTAURANTS = "things to do:restaurants"

    const val VALUE_INTERACTION_EXPERIENCES = "experiences"
    const val VALUE_INTERNAL_CAMPAIGN_EXPERIENCES = "things to do:experiences"
    const val SCREEN_EXPERIENCE_HOME = "experience_home"
    const val SCREEN_EXPERIENCE_DETAILS = "experience_details"
    const val SCREEN_EXPERIENCE_REQUEST_FORM = "experience_request_form"
    const val SCREEN_EXPERIENCE_CONFIRMATION = "experience_request_confirmation"
    /**
     * VALUE_INTERACTION_TYPE_ERROR holds this same error string.
     */
    const val ACTION_ERROR = "error"
    const val DATA_ERROR_DETAIL = "error_detail"
    const val DATA_ERROR_SOURCE = "error_source"
    const val SCREEN_LOADING = "loading"
    const val ACTION_RBF_TEL_LINK = "tel_link"
    const val SCREEN_HOTELS_HOME = "hotels_home"
    const val SCREEN_HOTELS_SEARCH = "hotel_search"
    const val SCREEN_HOUSE_KEEPING_ORDER = "house_keeping_order"
    const val SCREEN_HOUSE_KEEPING_TIME_REQUEST = "house_keeping_time_request"
    const val SCREEN_HOUSE_KEEPING_REQUEST_CONFIRM = "house_keeping_request_confirm"
    const val SCREEN_HOUSE_KEEPING_EDIT_ORDER = "house_keeping_edit_order"
    const val SCREEN_SPA = "spa"
    /**
     * These action values differ from their names: ACTION_CALL is call_start and ACTION_CHAT is
     * chat_start.
     */
    const val ACTION_CALL = "call_start"
    const val ACTION_CHAT = "chat_start"
    const val VALUE_HOME_SCREEN_AND_NAV = "home screen and nav"
    const val VALUE_BURGER_MENU = "burger_menu"
    const val VALUE_PROFILE = "profile"
    const val SCREEN_RESERVATION_STAY = "reservation_stay"

    const val SCREEN_SURVEY_BOTTOM_SHEET_DIALOG = "survey_modal"
    const val SCREEN_NBF_SYSTEM_OFFLINE = "system_offline"
    const val SCREEN_NBF_AVAIL_CHECK_ERROR = "avail_check_error"
    const val SCREEN_NBF_ROOM_DETAIL = "room_detail"
    const val SCREEN_NBF_SELECT_DESTINATION = "select_destination"
    const val SCREEN_NBF_DATE_PICKER = "date_picker"
    const val SCREEN_NBF_ADD_GUEST = "add_guests"
    const val SCREEN_NBF_SELECT_BED = "select_bed"
    const val SCREEN_NBF_EDIT_ROOM_SELECTION = "edit_room_selection"
    const val SCREEN_NBF_DELETE_ROOM_SELECTION = "delete_selection"
    const val SCREEN_NBF_SELECT_PACKAGE = "select_package"
    const val SCREEN_NBF_PACKAGE_DETAIL = "package_detail"
    const val SCREEN_RATE_DETAIL = "rate_details"
    /**
     * SCREEN_NBF_CHECK_OUT is checkout_review, which differs from SCREEN_NBF_CHECKOUT_REVIEW
     * (checkout_review_page) and from SCREEN_CHECK_OUT (check_out). A lookup by value matches only
     * one of them.
     */
    const val SCREEN_NBF_CHECK_OUT = "checkout_review"
    const val SCREEN_NBF_CHECKOUT = "checkout_page"
    const val SCREEN_NBF_CHECKOUT_REVIEW = "checkout_review_page"
    const val SCREEN_NBF_CHECKOUT_ROOM_DETAILS = "checkout_room_details_page"
    const val SCREEN_NBF_CHECKOUT_CREDIT_CARD_DETAILS = "checkout_credit_card_details_page"
    const val SCREEN_NBF_CHECKOUT_AGENT_DETAILS = "checkout_agent_details_page"
    const val SCREEN_NBF_CHECKOUT_MAIN_GUEST_DETAILS = "checkout_main_guest_details_page"
    const val SCREEN_NBF_CHECKOUT_GUEST_DETAILS = "checkout_guest_details_page"
    const val SCREEN_NBF_CHECKOUT_CONFIRMATION = "checkout_confirmation_page"

    const val SCREEN_NBF_CHECK_PRICE = "check_price"
    const val SCREEN_NBF_FILTER = "filters"
    const val SCREEN_NBF_FLOOR_PLAN = "floorplan"
    const val SCREEN_NBF_ROOM_SOLD_OUT = "room_sold_out"

    // offers module
    const val SCREEN_OFFERS_LIST = "offers_list"
    const val SCREEN_OFFERS_DETAIL = "offers_detail"

    // global search
    const val SCREEN_GLOBAL_SEARCH = "global_search"

    // PLACE PAGE ANALYTICS
    const val VALUE_PROPERTY_OVERVIEW = "property_overview"
    const val SCREEN_RESTAURANT_DETAIL = "restaurant_detail"
    const val SCREEN_RESTAURANTS_LIST = "restaurants_list"
    const val SCREEN_RESTAURANT_MENU = "restaurant_menu"

    //SPA
    const val SCREEN_SPA_TREATMENT = "spa_treatment"
    const val SCREEN_SPA_SERVICE = "spa_service"
    // HOME Analytics
    const val ACTION_UNIT_CARD_TAPPED = "unit_card_tapped"
    const val ACTION_HOME_CARD_TAPPED = "home_card_tapped"
    /**
     * ACTION_CHECKIN is checkin_complete and ACTION_CHECKOUT is checkout. Neither matches the
     * screen values check_in and check_out.
     */
    const val ACTION_CHECKIN = "checkin_complete"
    const val ACTION_CHECKOUT = "checkout"

    // IRD ANALYTICS
    const val SCREEN_IRD = "ird"
    const val SCREEN_IRD_ITEM_DETAIL = "ird_item_detail"
    const val SCREEN_IRD_ORDER_SUMMARY = "ird_order_summary"
    const val SCREEN_IRD_DELIVERY_TIME = "ird_delivery_time"
    const val SCREEN_IRD_ORDER_CONFIRM = "ird_order_confirm"
    const val SCREEN_IRD_ORDER_SUBMITTED = "ird_order_submitted"
    /**
     * There is no space before the equals sign on these two lines, but the values are ordinary
     * constants like the rest.
     */
    const val ACTION_IRD_PAGE_OPENED= "ird_page_opened"
    const val ACTION_IRD_REQUEST_SUBMITTED= "ird_request_submitted"

    const val DATA_DOWNLOAD_FILENAME = "download_filename"

    // PR Analytics
    const val ACTION_DOWNLOAD = "download"
    /**
     * These share the private_retreats_ prefix with SCREEN_PR_SEARCH and SCREEN_PR_HOME above.
     */
    const val SCREEN_PR_LANDING = "private_retreats_landing"
    const val SCREEN_PR_CHOOSE_VACATION = "private_retreats_choose_vacation"
    const val VALUE_PRIVATE_JET = "discover_private_jet"
    /**
     * VALUE_PRIVATE_JET_DESTINATION holds this same string.
     */
    const val SCREEN_PRIVATE_JET_DESTINATION = "private_jet_destination"
    const val VALUE_PRIVATE_JET_DESTINATION = "private_jet_destination"
    const val VALUE_SWITCH_VIEW_TILE_CLICK =  "switch view tile click"
    const val VALUE_SWITCH_VIEW_TILE_IMPRESSION =  "switch view tile impression"
    const val VALUE_CLOSE_X =  "close x"
    const val VALUE_CLOSE =  "close"

    // RBF Analytics

    // Keys
    const val ACTION_RBF_FORM_ERROR = "form_error"
    const val VALUE_RBF_BOOKING_ENGINE = "booking_engine"

    const val DATA_RBF_ARRIVAL_DATE = "booking_arrival_date"
    const val DATA_RBF_DEPARTURE_DATE = "booking_departure_date"
    const val DATA_RBF_NUMBER_ROOMS = "booking_number_rooms"
    const val DATA_RBF_DISCOUNT_CODE = "booking_discount_code"
    /**
     * This value and VALUE_RBF_ACCESSIBLE_ROOM use hyphens, not underscores or spaces.
     */
    const val VALUE_RBF_ALL_IN_PRICING = "all-in-pricing"
    /**
     * These ten keys all begin with room_ and end with _array. Each is a separate literal, so a
     * renamed key must be edited on its own line.
     */
    const val DATA_RBF_ROOM_PROPERTY_ARRAY = "room_property_array"
    const val DATA_RBF_ROOM_NAME_ARRAY = "room_name_array"
    const val DATA_RBF_ROOM_RATE_ARRAY = "room_rate_array"
    const val DATA_RBF_ROOM_NIGHTS_ARRAY = "room_nights_array"
    const val DATA_RBF_ROOM_ADULTS_ARRAY = "room_adults_array"
    const val DATA_RBF_ROOM_CHILDREN_ARRAY = "room_children_array"
    const val DATA_RBF_ROOM_FINDING_METHOD_ARRAY = "room_finding_method_array"
    const val DATA_RBF_ROOM_PACKAGE_NAME_ARRAY = "room_package_name_array"
    const val DATA_RBF_ROOM_PACKAGE_CODE_ARRAY = "room_package_code_array"
    const val DATA_RBF_ROOM_CODE_ARRAY = "room_code_array"
    const val DATA_RBF_BOOKING_AVAILABILITY = "booking_availability"
    const val DATA_RBF_FORM_ERROR = "form_error"

    const val DATA_RBF_EVENT_NAME = "event_name"
    const val DATA_RBF_BOOKING_CURRENCY = "booking_currency"
    const val DATA_RBF_BOOKING_TAXES = "booking_taxes"
    const val DATA_RBF_BOOKING_FEES = "booking_fees"

    //Values
    const val VALUE_RBF_SYSTEM_OFFLINE = "system offline"
    const val VALUE_RBF_AVAILABILITY_CHECK_FAILURE = "availability check failure"
    const val VALUE_RBF_VIEW_FLOOR_PLAN = "view floorplan"
    const val VALUE_RBF_ALTERNATIVE_OPTIONS = "alternative options"
    const val VALUE_RBF_CALL_TO_BOOK = "call to book"
    const val VALUE_RBF_CHANGE_SEARCH = "change search"
    const val VALUE_RBF_FILTER = "filter"
    const val VALUE_RBF_CHANGE_DATES = "change dates"
    /**
     * The negative counterpart is no availability, not not available. It cannot be made by
     * prefixing VALUE_RBF_AVAILABLE.
     */
    const val VALUE_RBF_AVAILABLE = "available"
    const val VALUE_RBF_NOT_AVAILABLE = "no availability"
    const val VALUE_RBF_AVAIL_CHECK = "avail_check"

    //Event Name
    const val VALUE_INTERACTION_NAME_ERROR = "mobile app"
    const val VALUE_INTERACTION_NAME_DIRECTIONS = "get directions"
    const val VALUE_INTERACTION_TYPE_ERROR = "error"
    const val VALUE_INTERACTION_TYPE_DIRECTIONS = "action"
    /**
     * These two values are upper case, while nearby interaction types are lower case. Kotlin
     * string equality is case-sensitive, so MAILTO and mailto are different values.
     */
    const val VALUE_INTERACTION_TYPE_MAILTO = "MAILTO"
    const val VALUE_INTERACTION_TYPE_TEL = "TEL"
    const val VALUE_SITE_TEMPLATE_RBF = "mobile app rbf"

    const val ACTION_RBF_EMAIL_LINK = "email_link"

    const val VALUE_RBF_ACCESSIBLE_ROOM = "accessible-room"

    //Residential
    const val SCREEN_RESIDENCE_LANDING_PAGE = "residence_landing_page"
    const val SCREEN_RESIDENCE_UNITS = "residence_units"
    const val DATA_RESIDENTIAL_REQUEST = "residence_request"
    const val DATA_RESIDENTIAL_REQUEST_DETAIL = "residence_request_detail"
    const val DATA_RESIDENTIAL_REQUEST_SUBDETAIL = "residence_request_subdetail"
    const val DATA_RESIDENTIAL_REQUEST_TYPE = "residence_request_type"

    // Itinerary
    const val SCREEN_ITINERARY_LIST = "itinerary_list"
    const val SCREEN_ITINERARY_DETAIL = "itinerary_detail"
    /**
     * This value is in title case and contains a colon and spaces, unlike the snake_case form
     * value after it.
     */
    const val VALUE_ITINERARY_TRANSPORTATION_REQUEST = "Itinerary: Transportation Request"
    const val VALUE_TRANSPORT_REQUEST_FORM = "transportation_request_form"

    // ENHANCEMENT PURCHASE ANALYTICS
    const val DATA_ENHANCEMENT_VIEW = "enhancement_view"

    // STAY FLOW Analytics
    const val SCREEN_FOLIO = "folio"
    /**
     * This value begins with checkout_confirmation but is a different string from
     * SCREEN_NBF_CHECKOUT_CONFIRMATION, which is checkout_confirmation_page.
     */
    const val SCREEN_INTERESTS_BOTTOM_SHEET_DIALOG =  "checkout_confirmation_add_interests"
    const val ACTION_ADD_TO_CART = "add_to_cart"
    const val ACTION_REMOVE_FROM_CART =  "remove_from_cart"
    /**
     * These values start with a capital letter, and Kotlin equality is case-sensitive, so paid or
     * complimentary in lower case would not match.
     */
    const val VALUE_COMPLIMENTARY =  "Complimentary"
    const val VALUE_PAID =  "Paid"
    const val VALUE_ITINERARY =  "itinerary"
    /**
     * Transportation is also the last word of VALUE_ARRIVAL_TRANSPORTATION, but that value is a
     * separate literal and does not change with this one.
     */
    const val VALUE_TRANSPORTATION = "Transportation"
    const val VALUE_ITINERARY_RECOMMENDED_EXPERIENCE =  "itinerary_app_recommended_experience"
    const val VALUE_ARRIVAL_PICKUP =  "Arrival Pick-Up"
    const val VALUE_ARRIVAL_TRANSPORTATION = "Arrival Transportation"
    const val DATA_PROPERTY_TYPE = "property_type"
}
