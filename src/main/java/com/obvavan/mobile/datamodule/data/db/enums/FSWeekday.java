/*
 * Weekdays with ISO-style numbers, Monday 1 through Sunday 7, and NONE as 0. Gson uses the
 * three-letter labels, and fromType maps numbers back to constants.
 */
package com.obvavan.mobile.datamodule.data.db.enums;

import com.google.gson.annotations.SerializedName;

import java.util.EnumSet;

public enum FSWeekday {
    NONE(0),
    @SerializedName("MON") MONDAY(1),
    @SerializedName("TUE") TUESDAY(2),
    @SerializedName("WED") WEDNESDAY(3),
    @SerializedName("THU") THURSDAY(4),
    @SerializedName("FRI") FRIDAY(5),
    @SerializedName("SAT") SATURDAY(6),
    @SerializedName("SUN") SUNDAY(7);

    private int mValue;

    FSWeekday(int value) {
        mValue = value;
    }

    /**
     * Searches on the stored number, not on ordinal(). For example, 7 gives SUNDAY, while 0,
     * negative numbers and anything above 7 give NONE.
     */
    public static FSWeekday fromType(int value) {

        EnumSet<FSWeekday> fsWeekdays = EnumSet.allOf(FSWeekday.class);
        for (FSWeekday day : fsWeekdays) {
            if (day.mValue == value) {
                return day;
            }
        }

        return NONE;
    }

    public int getValue() {
        return mValue;
    }
}
