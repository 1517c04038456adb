package com.obvavan.mobile.features.bookingFlow.home.headers

/**
 * State of one room circle in the multi-room progress header: the room being booked, one already
 * booked, or one still to come.
 */
enum class MultiRoomBookCircleState {
    Active,
    Complete,
    InActive
}
