package com.obvavan.mobile.features.bookingFlow.selectDates

abstract class SelectBookingDatesFragmentDirections {

    /**
     * The private constructor means this class is never instantiated. Its companion declares
     * nothing.
     */
    private constructor()

    companion object {
    }
}
