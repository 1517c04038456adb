/*
 * Enumerates kinds of information page card, each paired with a display label in
 * informationPageType; getDefault returns UNKNOWN.
 */
package com.obvavan.mobile.kmp.features.mcm.model.data

enum class CardType(val informationPageType: String) {
    /**
     * The label "NONE" differs from the entry name, as "Residential Information" does for
     * RESIDENCE_INFORMATION.
     */
    UNKNOWN("NONE"),
    OFFERS("Offer"),
    MEDIA("Photo and Video"),
    ACCOMMODATIONS("Accommodations"),
    MAKE_RESERVATION("Make Reservation"),
    MAP("Map"),
    CONCIERGE_RECOMMENDS("Concierge Recommends"),
    URL_TYPE("URL"),
    MY_RESIDENCE_DEEP_LINK("My Residence Deep Link"),
    RESIDENCE_INFORMATION("Residential Information"),
    DEEP_LINK("Deep Link"),
    URL_NO_NAVIGATION_TYPE("URL No Navigation"),
    ABOUT("About"),
    DINING("Dining"),
    REQUESTS("Requests"),
    SPA("Spa"),
    ;

    companion object {
        fun getDefault(): CardType = UNKNOWN
    }
}
