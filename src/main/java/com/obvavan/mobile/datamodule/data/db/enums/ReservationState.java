package com.obvavan.mobile.datamodule.data.db.enums;

import java.util.EnumSet;

public enum ReservationState {

    DEFAULT(0),
    BALANCE_PENDING(1),
    DETAIL_CAPTURE_OPEN(2),
    BOOKED(3),
    CHECK_IN_OPEN(4),
    CHECKED_IN_PRE_STAY(5),
    MORNING_OF_ARRIVAL(6),
    DURING_STAY(7),
    CHECK_OUT_OPEN(8),
    CHECKED_OUT(9),
    TENTATIVE(10);

    private int mValue;

    ReservationState(int type) {
        this.mValue = type;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * The state stored under the given value; an unknown value gives DEFAULT.
     */
    public static ReservationState fromType(int type) {

        EnumSet<ReservationState> typesSet = EnumSet.allOf(ReservationState.class);
        for (ReservationState reservationState : typesSet) {
            if (reservationState.mValue == type) {
                return reservationState;
            }
        }

        return DEFAULT;
    }
}
