/*
 * Reservation statuses keyed by the exact strings the serialized data uses, and some of these
 * differ from the constant names: "CANCELED" yields CANCELLED and "INHOUSE" yields CHECKEDIN, both
 * through Gson and through fromKey.
 */
package com.obvavan.mobile.datamodule.data.db.enums;

import com.google.gson.annotations.SerializedName;

public enum ReservationStatusType {
    @SerializedName("RESERVED")
    RESERVED("RESERVED"),
    @SerializedName("PROSPECT")
    PROSPECT("PROSPECT"),
    @SerializedName("NOSHOW")
    NOSHOW("NOSHOW"),
    @SerializedName("CANCELED")
    CANCELLED("CANCELED"),
    @SerializedName("INHOUSE")
    CHECKEDIN("INHOUSE"),
    @SerializedName("CHECKEDOUT")
    CHECKEDOUT("CHECKEDOUT"),
    @SerializedName("CHANGED")
    CHANGED("CHANGED"),
    @SerializedName("WAITLISTED")
    WAITLISTED("WAITLISTED"),
    @SerializedName("UNKNOWN")
    UNKNOWN("UNKNOWN"),
    @SerializedName("PRECHECKIN")
    PRECHECKIN("PRECHECKIN");

    ReservationStatusType(String key) {
        mKey = key;
    }

    private String mKey;

    public String getKey() {
        return mKey;
    }

    /**
     * Matches the key, not the name, ignoring case, so fromKey("inhouse") returns CHECKEDIN; a
     * null or unmatched key returns UNKNOWN.
     */
    public static ReservationStatusType fromKey(String key) {
        for (ReservationStatusType type : ReservationStatusType.values()) {
            if (type.getKey().equalsIgnoreCase(key)) {
                return type;
            }
        }

        return UNKNOWN;
    }
}
