package com.obvavan.mobile.features.bookingFlow

/**
 * What the host of the room-sold-out dialog does when the guest picks other dates or a sister property.
 */
interface RoomSoldOutCallback {
    fun onChangeDatesClick()

    fun onNavigateToOtherProperty(propertyCode: String)
}
