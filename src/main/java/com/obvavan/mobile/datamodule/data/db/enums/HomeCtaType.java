/*
 * Home-screen call-to-action kinds, each tied to a fixed number that getValue exposes. The
 * deprecated kinds still keep their numbers 4, 6 and 7.
 */
package com.obvavan.mobile.datamodule.data.db.enums;

public enum HomeCtaType {
    VIEW_RESERVATION(1),
    CHECK_IN(2),
    GET_DIRECTION(3),
    @Deprecated
    HOTEL_SERVICE(4),
    CHECK_OUT(5),
    @Deprecated
    MY_RESIDENCE(6),
    @Deprecated
    RESIDENCE_INFORMATION(7),
    EXPLORE_PROPERTY(8),
    ITINERARY(9),
    CHAT(10),
    SPA(11),
    ALL_PROPERTIES(12),
    GET_KEY(13),
    EXPLORE_EXPERIENCES(14),
    THINGS_TO_DO(15),
    MAKE_REQUEST(16),
    REQUEST_FOLIO(17),
    PRE_ARRIVAL_FORM(18),
    PAY_BALANCE(19),
    BOARDING_PASS(20),
    ARRIVAL_CHECKLIST(21),
    /**
     * UNKNOWN is declared last but carries 0, so ordinal() and getValue() differ for every
     * constant. For example, VIEW_RESERVATION has ordinal 0 and value 1.
     */
    UNKNOWN(0);

    private int mValue;

    HomeCtaType(int value) {
        this.mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
