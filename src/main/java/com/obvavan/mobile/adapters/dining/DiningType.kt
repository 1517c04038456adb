/*
 * Gives each dining row kind a fixed integer code.
 */
package com.obvavan.mobile.adapters.dining

enum class DiningType(val value: Int) {
    TopHeader(0),
    SectionHeader(1),
    Restaurant(2),
    IrisInRoomDining(3),
    InRoomDiningTimePicker(4),
    InRoomDiningLoading(5),
    InRoomDiningFailure(6);

    companion object {
        /**
         * A linear search by code, so an unknown code yields null rather than throwing.
         */
        fun from(findValue: Int): DiningType? = DiningType.values().firstOrNull { it.value == findValue }
    }
}
