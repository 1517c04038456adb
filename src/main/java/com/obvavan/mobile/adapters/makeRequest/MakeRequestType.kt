/*
 * Assigns a fixed integer code to each row kind of a make-request list; from returns null for an
 * unknown code.
 */
package com.obvavan.mobile.adapters.makeRequest

enum class MakeRequestType(val value: Int) {
    TopPageHeader(0),
    SectionHeader(1),
    AmenitiesIcon(2),
    AmenitiesText(3),
    HousekeepingCategory(4),
    HousekeepingItem(5),
    HousekeepingOptionsItem(6),
    HousekeepingNumberSelectorItem(7),
    Chat(8),
    RequestTypeIcon(9);

    companion object {
        fun from(findValue: Int): MakeRequestType? = values().firstOrNull { it.value == findValue }
    }
}
