/*
 * Maps icon keys that arrive as strings in content data to drawable resource ids, and names the
 * same keys for Gson. Each entry carries its key twice: once in @SerializedName, which Gson uses
 * to read and write the enum, and once in the value field, which findByValue scans. Gson also
 * accepts the alternate spellings listed in an annotation when reading, but always writes the
 * primary name. findByValue compares only against value, so a string Gson would accept through an
 * alternate, such as "parking", yields null there. Several entries point at the same drawable, so
 * a drawable id does not identify a single entry.
 */
package com.obvavan.style.paintcode.icons

import androidx.annotation.DrawableRes
import com.obvavan.mobileapp.R
import com.google.gson.annotations.SerializedName

enum class ContentIconType(
        val value: String,
        @DrawableRes val drawable: Int,
        val alternates: List<String> = emptyList()
) {

    /**
     * Gson keys on the annotation, not the constant name: JSON "fitness_facilities" reads as
     * FitnessFacilities, and writing FitnessFacilities emits "fitness_facilities".
     */
    @SerializedName("fitness_facilities")
    FitnessFacilities("fitness_facilities", R.drawable.ic_fitness_facilities),

    @SerializedName("activities")
    Activities("activities", R.drawable.ic_activities),

    @SerializedName("transportation")
    Transportation("transportation", R.drawable.ic_transportation),

    /**
     * Reading accepts both the British and the American spelling, but writing always produces
     * "business_centre", so a read-then-write round trip turns "business_center" into
     * "business_centre".
     */
    @SerializedName("business_centre", alternate = arrayOf("business_center"))
    BusinessCentre("business_centre", R.drawable.ic_business_centre, listOf("business_center")),

    /**
     * Gson reads "parking" as ValetParking, but findByValue("parking") returns null because only
     * "valet_parking" is compared; a lookup by that alias has to consult alternates itself.
     */
    @SerializedName("valet_parking", alternate = arrayOf("parking"))
    ValetParking("valet_parking", R.drawable.ic_valet_parking, listOf("parking")),

    /**
     * The drawable follows the alternate spelling rather than the primary key: "shoe" and
     * "shoe_shine" both resolve through Gson to Shoe and ic_shoe_shine.
     */
    @SerializedName("shoe", alternate = arrayOf("shoe_shine"))
    Shoe("shoe", R.drawable.ic_shoe_shine, listOf("shoe_shine")),

    @SerializedName("turn_down_service", alternate = arrayOf("turndown_service"))
    TurnDownService("turn_down_service", R.drawable.ic_turn_down_service, listOf("turndown_service")),

    /**
     * Both "laundry" and "laundry_pickup" resolve to Laundry and ic_laundry_pickup through Gson,
     * while findByValue accepts only "laundry".
     */
    @SerializedName("laundry", alternate = arrayOf("laundry_pickup"))
    Laundry("laundry", R.drawable.ic_laundry_pickup, listOf("laundry_pickup")),

    @SerializedName("tray_removal", alternate = arrayOf("dining_tray_removal"))
    TrayRemoval("tray_removal", R.drawable.ic_dining_tray_removel, listOf("dining_tray_removal")),

    /**
     * WakeupCall and Alarm, the next entry, share ic_wake_up_call, so two keys show the same icon;
     * the two constants still stay distinct when Gson writes them back.
     */
    @SerializedName("wakeup_call")
    WakeupCall("wakeup_call", R.drawable.ic_wake_up_call),

    @SerializedName("alarm")
    Alarm("alarm", R.drawable.ic_wake_up_call),

    @SerializedName("dining")
    Dining("dining", R.drawable.ic_dinner),

    @SerializedName("express_pressing")
    ExpressPressing("express_pressing", R.drawable.ic_express_pressing),

    @SerializedName("tours")
    Tours("tours", R.drawable.ic_tours),

    @SerializedName("spa")
    Spa("spa", R.drawable.ic_spa),

    @SerializedName("room_cleaning")
    RoomCleaning("room_cleaning", R.drawable.ic_room_cleaning),

    @SerializedName("kids")
    Kids("kids", R.drawable.ic_kids),

    @SerializedName("nut_free")
    NutFree("nut_free", R.drawable.ic_nut_free),

    @SerializedName("gluten_free")
    GlutenFree("gluten_free", R.drawable.ic_gluten_free),

    @SerializedName("vegetarian")
    Vegetarian("vegetarian", R.drawable.ic_vegetarian),

    @SerializedName("egg_free")
    EggFree("egg_free", R.drawable.ic_egg_free),

    @SerializedName("vegan")
    Vegan("vegan", R.drawable.ic_vegen),

    @SerializedName("dairy_free")
    DairyFree("dairy_free", R.drawable.ic_dairy_free),

    @SerializedName("refreshments")
    Refreshments("refreshments", R.drawable.ic_refreshments),

    @SerializedName("shopping_cart")
    ShoppingCart("shopping_cart", R.drawable.ic_shopping_cart),

    @SerializedName("chat")
    Chat("chat", R.drawable.ic_chat_bubble),

    /**
     * Gson reads the singular "bed" as Beds, and Beds shares ic_beds with Accommodations.
     */
    @SerializedName("beds", alternate = arrayOf("bed"))
    Beds("beds", R.drawable.ic_beds),

    /**
     * The ["bath"] literal and the arrayOf("bath") form used elsewhere are equivalent annotation
     * arguments in Kotlin; both give Gson one extra spelling to read.
     */
    @SerializedName("bathroom", alternate = ["bath"])
    Bathroom("bathroom", R.drawable.ic_bathroom, listOf("bath")),

    @SerializedName("family")
    Family("family", R.drawable.ic_family),

    @SerializedName("comfort")
    Comfort("comfort", R.drawable.ic_comfort),

    /**
     * The constant name differs from its key: JSON uses "extension", and findByValue("extension")
     * returns PhoneExtension.
     */
    @SerializedName("extension")
    PhoneExtension("extension", R.drawable.ic_extension),

    @SerializedName("dress_code")
    DressCode("dress_code", R.drawable.ic_dress_code),

    @SerializedName("cuisine")
    Cuisine("cuisine", R.drawable.ic_cuisine),

    /**
     * "location" reads as LocationPin, while "location_pin_small" and the other location_pin_*
     * keys further down are separate entries. Both Gson and findByValue match keys whole, never by
     * prefix, so "location_pin_small" never lands on LocationPin.
     */
    @SerializedName(value = "location_pin", alternate = ["location"])
    LocationPin("location_pin", R.drawable.ic_location, listOf("location")),

    @SerializedName(value = "pressreader", alternate = ["newspaper"])
    PressReader("pressreader", R.drawable.ic_press_reader, listOf("newspaper")),

    @SerializedName("tennis")
    Tennis("tennis", R.drawable.ic_tennis),

    /**
     * Gson reads the capitalised "Accommodations" here but writes lowercase. findByValue is
     * case-sensitive, so findByValue("Accommodations") returns null.
     */
    @SerializedName("accommodations", alternate = arrayOf("Accommodations"))
    Accommodations("accommodations", R.drawable.ic_beds),

    @SerializedName("offers")
    Offers("offers", R.drawable.ic_offers),

    /**
     * As with Accommodations, Gson writes "residence" and also reads "Residence", while findByValue
     * expects "residence".
     */
    @SerializedName("residence", alternate = arrayOf("Residence"))
    Residence("residence", R.drawable.ic_residence),

    @SerializedName("mask")
    Mask("mask", R.drawable.ic_mask),

    @SerializedName("temperature_check")
    TemperatureCheck("temperature_check", R.drawable.ic_temperature_check),

    @SerializedName("covid_testing")
    CovidTesting("covid_testing", R.drawable.ic_covid_testing),

    @SerializedName("takeaway")
    TakeAway("takeaway", R.drawable.ic_take_away),

    /**
     * The alternate "in-room_dining" contains a hyphen, unlike the underscore-only keys around it;
     * Gson matches it character for character.
     */
    @SerializedName("ird", alternate = arrayOf("in-room_dining"))
    Ird("ird", R.drawable.ic_in_room_dining, listOf("in-room_dining")),

    @SerializedName("private_retreats")
    PrivateRetreats("private_retreats", R.drawable.ic_private_retreats),

    /**
     * The primary key is "pool_alt" and the plural "pools" is read as an alternate; writing
     * PoolAlt always emits "pool_alt".
     */
    @SerializedName("pool_alt", alternate = arrayOf("pools"))
    PoolAlt("pool_alt", R.drawable.ic_pools, listOf("pools")),

    @SerializedName("beach")
    Beach("beach", R.drawable.ic_beach),

    @SerializedName("luxury_bath_products")
    LuxuryBathProducts("luxury_bath_products", R.drawable.ic_luxury_bath_products),

    @SerializedName("shopping")
    Shopping("shopping", R.drawable.ic_shopping),

    @SerializedName("itinerary")
    Itinerary("itinerary", R.drawable.ic_content_itinerary),

    @SerializedName("diving_snorkeling")
    DivingSnorkeling("diving_snorkeling", R.drawable.ic_driving_snorkeling),

    @SerializedName("ski")
    Ski("ski", R.drawable.ic_ski),

    @SerializedName("mountain")
    Mountain("mountain", R.drawable.ic_mountain),

    @SerializedName("arts_culture")
    ArtsCulture("arts_culture", R.drawable.ic_arts_culture),

    @SerializedName("meetings_and_events")
    MeetingsAndEvents("meetings_and_events", R.drawable.ic_meetings_events),

    @SerializedName("no_available_date")
    NoAvailableDate("no_available_date", R.drawable.ic_no_available_date),

    @SerializedName("health_and_safety")
    HealthAndSafety("health_and_safety", R.drawable.ic_health_and_safety),

    @SerializedName("enhanced_cleaning")
    EnhancedCleaning("enhanced_cleaning", R.drawable.ic_enhanced_cleaning),

    @SerializedName("wellness")
    Wellness("wellness", R.drawable.ic_wellness),

    @SerializedName("unique_stays")
    UniqueStays("unique_stays", R.drawable.ic_unique_stays),

    @SerializedName("tv_channel_listings")
    TVChannelListings("tv_channel_listings", R.drawable.ic_tv_channel_listings),

    @SerializedName("time")
    Time("time", R.drawable.ic_time),

    @SerializedName("terms_and_conditions")
    TermsAndConditions("terms_and_conditions", R.drawable.ic_terms_and_conditions),

    @SerializedName("telephone_directory")
    TelephoneDirectory("telephone_directory", R.drawable.ic_telephone_directory),

    @SerializedName("sustainable_travel")
    SustainableTravel("sustainable_travel", R.drawable.ic_sustainable_travel),

    @SerializedName("surfing")
    Surfing("surfing", R.drawable.ic_surfing),

    @SerializedName("support_staff")
    SupportStaff("support_staff", R.drawable.ic_support_staff),

    @SerializedName("standard_wifi")
    StandardWifi("standard_wifi", R.drawable.ic_standard_wifi),

    @SerializedName("sporting_events")
    SportingEvents("sporting_events", R.drawable.ic_sporting_events),

    @SerializedName("smoke_free")
    SmokeFree("smoke_free", R.drawable.ic_smoke_free),

    @SerializedName("settings")
    Settings("settings", R.drawable.ic_settings),

    @SerializedName("services_and_amenities")
    ServicesAndAmenities("services_and_amenities", R.drawable.ic_services_and_amenities),

    @SerializedName("safety_and_security")
    SafetyAndSecurity("safety_and_security", R.drawable.ic_safety_and_security),

    @SerializedName("room_upgrade")
    RoomUpgrade("room_upgrade", R.drawable.ic_room_upgrade),

    @SerializedName("residence_services")
    ResidenceServices("residence_services", R.drawable.ic_residence_services),

    @SerializedName("residence_my_building")
    ResidenceMyBuilding("residence_my_building", R.drawable.ic_residence_my_building),

    @SerializedName("residence_dining")
    ResidenceDining("residence_dining", R.drawable.ic_residence_dining),

    @SerializedName("residence_a_la_carte")
    ResidenceALaCarte("residence_a_la_carte", R.drawable.ic_residence_a_la_carte),

    @SerializedName("ramadan_menu")
    RamadanMenu("ramadan_menu", R.drawable.ic_ramadan_menu),

    @SerializedName("property_info")
    PropertyInfo("property_info", R.drawable.ic_property_info),

    @SerializedName("private_jet")
    PrivateJet("private_jet", R.drawable.ic_private_jet),

    @SerializedName("premium_wifi")
    PremiumWifi("premium_wifi", R.drawable.ic_premium_wifi),

    @SerializedName("photo_and_video")
    PhotoAndVideo("photo_and_video", R.drawable.ic_photo_and_video),

    @SerializedName("pet")
    Pet("pet", R.drawable.ic_pet),

    @SerializedName("outdoor_experience")
    OutdoorExperience("outdoor_experience", R.drawable.ic_outdoor_experience),

    @SerializedName("order_grocery")
    OrderGrocery("order_grocery", R.drawable.ic_order_grocery),

    @SerializedName("occupancy")
    Occupancy("occupancy", R.drawable.ic_occupancy),

    @SerializedName("notes")
    Notes("notes", R.drawable.ic_notes),

    @SerializedName("my_neighborhood")
    MyNeighborhood("my_neighborhood", R.drawable.ic_my_neighborhood),

    @SerializedName("multilingual_concierge")
    MultilingualConcierge("multilingual_concierge", R.drawable.ic_multilingual_concierge),

    @SerializedName("mail_default_circle")
    MailDefaultCircle("mail_default_circle", R.drawable.ic_mail_default_circle),

    @SerializedName("location_pin_small")
    LocationPinSmall("location_pin_small", R.drawable.ic_location_pin_small),

    @SerializedName("location_pin_small_fill")
    LocationPinSmallFill("location_pin_small_fill", R.drawable.ic_location_pin_small_fill),

    @SerializedName("location_pin_large_fill")
    LocationPinLargeFill("location_pin_large_fill", R.drawable.ic_location_pin_large_fill),

    @SerializedName("location_pin_brand")
    LocationPinBrand("location_pin_brand", R.drawable.ic_location_pin_brand),

    @SerializedName("late_checkout")
    LateCheckout("late_checkout", R.drawable.ic_late_checkout),

    @SerializedName("kitchen")
    Kitchen("kitchen", R.drawable.ic_kitchen),

    @SerializedName("itinerary_notification")
    ItineraryNotification("itinerary_notification", R.drawable.ic_itinerary_notification),

    @SerializedName("itinerary_new")
    ItineraryNew("itinerary_new", R.drawable.ic_itinerary_new),

    @SerializedName("hotel")
    Hotel("hotel", R.drawable.ic_hotel),

    @SerializedName("hot")
    Hot("hot", R.drawable.ic_hot),

    @SerializedName("heart")
    Heart("heart", R.drawable.ic_heart),

    @SerializedName("gallery_external")
    GalleryExternal("gallery_external", R.drawable.ic_gallery_external),

    @SerializedName("floorplan")
    FloorPlan("floorplan", R.drawable.ic_floorplan),

    @SerializedName("flight_departure")
    FlightDeparture("flight_departure", R.drawable.ic_flight_departure),

    @SerializedName("find_hotel_status")
    FindHotelStatus("find_hotel_status", R.drawable.ic_find_hotel_status),

    @SerializedName("festive_menu")
    FestiveMenu("festive_menu", R.drawable.ic_festive_menu),

    @SerializedName("faqs")
    Faqs("faqs", R.drawable.ic_faqs),

    @SerializedName("experience")
    Experience("experience", R.drawable.ic_experience),

    @SerializedName("exclusive_offer")
    ExclusiveOffer("exclusive_offer", R.drawable.ic_exclusive_offer),

    @SerializedName("exclusive_amenities")
    ExclusiveAmenities("exclusive_amenities", R.drawable.ic_exclusive_amenities),

    @SerializedName("exclusive_amenities_filled")
    ExclusiveAmenitiesFilled("exclusive_amenities_filled", R.drawable.ic_exclusive_amenities_filled),

    @SerializedName("email_fill")
    EmailFill("email_fill", R.drawable.ic_email_fill),

    @SerializedName("dining_reservation")
    DiningReservation("dining_reservation", R.drawable.ic_dining_reservation),

    @SerializedName("details")
    Details("details", R.drawable.ic_details),

    @SerializedName("decor")
    Decor("decor", R.drawable.ic_decor),

    @SerializedName("culinary_experience")
    CulinaryExperience("culinary_experience", R.drawable.ic_culinary_experience),

    @SerializedName("credit_card")
    CreditCard("credit_card", R.drawable.ic_credit_card),

    @SerializedName("contact_email")
    ContactEmail("contact_email", R.drawable.ic_contact_email),

    @SerializedName("cold")
    Cold("cold", R.drawable.ic_cold),

    @SerializedName("cocktail")
    Cocktail("cocktail", R.drawable.ic_cocktail),

    @SerializedName("check_out")
    CheckOut("check_out", R.drawable.ic_check_out),

    @SerializedName("check_in")
    CheckIn("check_in", R.drawable.ic_check_in),

    @SerializedName("chat_outline")
    ChatOutline("chat_outline", R.drawable.ic_chat_outline),

    @SerializedName("chat_notification")
    ChatNotification("chat_notification", R.drawable.ic_chat_notification),

    @SerializedName("chat_notification_large")
    ChatNotificationLarge("chat_notification_large", R.drawable.ic_chat_notification_large),

    @SerializedName("chat_default_circle")
    ChatDefaultCircle("chat_default_circle", R.drawable.ic_chat_default_circle),

    @SerializedName("call")
    Call("call", R.drawable.ic_call),

    @SerializedName("call_circle_outline")
    CallCircleOutline("call_circle_outline", R.drawable.ic_call_circle_outline),

    @SerializedName("call_alt")
    CallAlt("call_alt", R.drawable.ic_call_alt),

    @SerializedName("call_alt_inverted")
    CallAltInverted("call_alt_inverted", R.drawable.ic_call_alt_inverted),

    @SerializedName("book")
    Book("book", R.drawable.ic_book),

    @SerializedName("bellcart_luggage")
    BellcartLuggage("bellcart_luggage", R.drawable.ic_bellcart_luggage),

    @SerializedName("award_winning_spa")
    AwardWinningSpa("award_winning_spa", R.drawable.ic_award_winning_spa),

    @SerializedName("airline_check_in")
    AirlineCheckIn("airline_check_in", R.drawable.ic_airline_check_in),

    @SerializedName("adventure")
    Adventure("adventure", R.drawable.ic_adventure),

    @SerializedName("accessibility")
    Accessibility("accessibility", R.drawable.ic_accessibility),

    @SerializedName("windy")
    Windy("windy", R.drawable.ic_windy),

    @SerializedName("whats_included")
    WhatsInclude("whats_included", R.drawable.ic_what_include),

    @SerializedName("information")
    Information("information", R.drawable.ic_information),

    @SerializedName("outbound")
    Outbound("outbound", R.drawable.ic_outbound),

    @SerializedName("yacht")
    Yacht("yacht", R.drawable.ic_yacht),

    /**
     * The key "lock" maps to ic_home_access and "maintenance" maps to ic_repair_maintenance, so
     * here the drawable names do not follow the keys.
     */
    @SerializedName("lock")
    Lock("lock", R.drawable.ic_home_access),

    @SerializedName("maintenance")
    Maintenance("maintenance", R.drawable.ic_repair_maintenance),

    @SerializedName("horseback_riding")
    HorsebackRiding("horseback_riding", R.drawable.ic_horseback_riding),

    @SerializedName("yoga")
    Yoga("yoga", R.drawable.ic_yoga),

    @SerializedName("castle")
    Castle("castle", R.drawable.ic_castle),

    @SerializedName("pillow")
    Pillow("pillow", R.drawable.ic_pillow),

    /**
     * Declaration order is the order values() returns and findByValue scans, and it sets each
     * entry's ordinal; appending new entries after this one leaves existing ordinals unchanged.
     */
    @SerializedName("weddings")
    Weddings("weddings", R.drawable.ic_weddings);

    companion object {
        /**
         * Returns the first entry, in declaration order, whose value equals findValue exactly, or
         * null when none does. The match is case-sensitive and ignores alternates: "spa" gives
         * Spa, "Spa" gives null, and "bath" gives null even though Gson reads it as Bathroom.
         */
        fun findByValue(findValue: String): ContentIconType? {
            // values() builds a fresh array on each call, and the scan is linear over the entries,
            // so every lookup pays for a copy and a walk through the whole enum.
            ContentIconType.values().forEach { value ->
                if (value.value == findValue) {
                    // This return sits inside forEach's inline lambda, so it is a non-local
                    // return: it leaves findByValue itself and ends the scan at the first match,
                    // rather than only skipping to the next element.
                    return value
                }
            }
            // Reached only when no entry matched, which includes alternate spellings and keys
            // cased differently from value.
            return null
        }
    }

}
