/*
 * Membership tiers keyed by short codes, which Gson reads by their SerializedName. fromType maps a
 * code string to its tier. getDisplayName gives the code to show to users, which is the same as
 * the stored code for every tier except ELITE.
 */
package com.obvavan.mobile.datamodule.data.db.enums;

import com.google.gson.annotations.SerializedName;

import java.util.EnumSet;

public enum MembershipType {

    @SerializedName("PR") PR("PR"),
    @SerializedName("RC") RC("RC"),
    @SerializedName("ID") ELITE("ID"),
    @SerializedName("111") ONE_ONE_ONE("111"),
    @SerializedName("111-CS") ONE_ONE_ONE_CS("111-CS"),
    UNKNOWN("UNKNOWN");

    private String mValue;

    MembershipType(String type) {
        this.mValue = type;
    }

    /**
     * Matches the stored code, not the constant name, so "ID" gives ELITE. Null or unmatched input
     * gives UNKNOWN, and so does the literal string "UNKNOWN".
     */
    public static MembershipType fromType(String type) {

        EnumSet<MembershipType> typesSet = EnumSet.allOf(MembershipType.class);
        for (MembershipType memberShipType : typesSet) {
            if (memberShipType.mValue.equals(type)) {
                return memberShipType;
            }
        }

        return UNKNOWN;
    }

    /**
     * ELITE shows as "111", the same as ONE_ONE_ONE. Every other tier shows its own code, for
     * example "111-CS" for ONE_ONE_ONE_CS.
     */
    public String getDisplayName(){
        if (MembershipType.ELITE.mValue.equals(mValue)) {
            return MembershipType.ONE_ONE_ONE.mValue;
        } else {
            return mValue;
        }
    }
}
