/*
 * Guest categories, each with a numeric code and a description; Gson reads them from the string
 * codes "1" to "6", and fromCode maps an int code back to a constant.
 */
package com.obvavan.mobile.datamodule.data.db.enums;

import com.google.gson.annotations.SerializedName;

public enum ReservationGuestType {

    UNKNOWN(-1, null),
    @SerializedName("1")
    ADULT(1, "adult"),
    @SerializedName("2")
    CHILD(2, "child"),
    @SerializedName("3")
    UNDER_2(3, "underTwo"),
    @SerializedName("4")
    UNDER_12(4, "underTwelve"),
    @SerializedName("5")
    UNDER_17(5, "underSeventeen"),
    @SerializedName("6")
    UNDER_21(6, "underTwentyOne");


    private int mCode;
    private String mIceDescription;

    private ReservationGuestType(int code, String iceDescription) {
        mCode = code;
        mIceDescription = iceDescription;
    }

    public int getCode() {
        return mCode;
    }

    public String getIceDescription() {
        return mIceDescription;
    }

    /**
     * Searches all constants in turn; -1 and any code outside 1 to 6 both return UNKNOWN, while
     * fromCode(4), for example, gives UNDER_12.
     */
    public static ReservationGuestType fromCode(int value) {
        for (ReservationGuestType type : ReservationGuestType.values()) {
            if (value == type.getCode()) {
                return type;
            }
        }

        return UNKNOWN;
    }
}
