/*
 * Section kinds on an information page, keyed by display labels. fromType turns a label back into
 * its constant and uses UNKNOWN as the fallback.
 */
package com.obvavan.mobile.datamodule.data.db.enums;

public enum InformationSectionType {
    UNKNOWN(""),
    CAROUSEL("Carousel"),
    PROPERTY_STATS("Property stats"),
    INTRODUCTION("Introduction"),
    FEATURED_1("Featured 1"),
    FEATURED_2("Featured 2"),
    FEATURED_3("Featured 3"),
    AMENITIES("Amenities"),
    CHECK_IN("Check-in time"),
    CHECK_OUT("Check-out time"),
    OFFERS("Offer");

    private String mType;

    InformationSectionType(String typeString) {
        this.mType = typeString;
    }

    /**
     * The match is exact and case-sensitive, so "Check-in time" gives CHECK_IN but "check-in time"
     * gives UNKNOWN. A null type matches nothing and also gives UNKNOWN.
     */
    public static InformationSectionType fromType(String type) {
        for (InformationSectionType sectionType : values()) {
            if (sectionType.getType().equals(type)) {
                return sectionType;
            }
        }
        return UNKNOWN;
    }

    public String getType() {
        return mType;
    }
}
