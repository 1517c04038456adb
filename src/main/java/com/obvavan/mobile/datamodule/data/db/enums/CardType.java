/*
 * Lists the card kinds that Gson reads and writes by the quoted label on each constant. Each
 * constant also keeps that same label in its field, and UNKNOWN, written as "NONE", is the
 * fallback kind.
 */
package com.obvavan.mobile.datamodule.data.db.enums;

import com.google.gson.annotations.SerializedName;

public enum CardType {
    @SerializedName("NONE") UNKNOWN("NONE"),
    @SerializedName("Offer") OFFERS("Offer"),
    @SerializedName("Photo and Video") MEDIA("Photo and Video"),
    @SerializedName("Accommodations") ACCOMMODATIONS("Accommodations"),
    @SerializedName("Make Reservation") MAKE_RESERVATION("Make Reservation"),
    @SerializedName("Map") MAP("Map"),
    @SerializedName("Concierge Recommends") CONCIERGE_RECOMMENDS("Concierge Recommends"),
    @SerializedName("URL") URL_TYPE("URL"),
    @SerializedName("My Residence Deep Link") MY_RESIDENCE_DEEP_LINK("My Residence Deep Link"),
    @SerializedName("Residential Information") RESIDENCE_INFORMATION("Residential Information"),
    @SerializedName("Deep Link") DEEP_LINK("Deep Link"),
    @SerializedName("URL No Navigation") URL_NO_NAVIGATION_TYPE("URL No Navigation"),
    @SerializedName("About") ABOUT("About"),
    @SerializedName("Dining") DINING("Dining"),
    @SerializedName("Requests") REQUESTS("Requests"),
    @SerializedName("Spa") SPA("Spa");

    /**
     * Holds the same text as the constant's SerializedName, so the JSON label and the stored label
     * match for every constant.
     */
    private String mInformationPageType;

    CardType(String informationPageType) {
        this.mInformationPageType = informationPageType;
    }

    /**
     * Gives UNKNOWN, the "NONE" card, to callers that need a kind when none was parsed.
     */
    public static CardType getDefault() {
        return UNKNOWN;
    }
}
