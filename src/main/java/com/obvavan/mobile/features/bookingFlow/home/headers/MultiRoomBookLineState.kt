package com.obvavan.mobile.features.bookingFlow.home.headers

/**
 * State of a connecting line beside a room circle in the multi-room progress header.
 */
enum class MultiRoomBookLineState {
    Active,
    InActive
}
