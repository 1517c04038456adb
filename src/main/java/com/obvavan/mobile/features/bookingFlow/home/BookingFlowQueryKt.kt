/*
 * Builds a localized occupancy line for one room and a list that repeats the property's lowercased
 * short code once per room.
 */
@file:JvmName("BookingFlowQueryKt")

package com.obvavan.mobile.features.bookingFlow.home

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import java.util.ArrayList

fun BookingFlowRoomQuery.describeOccupancy(textRepository: TextRepository): String {
    val adultText = when {
        // Zero or one adult both fall through to the oneAdult text.
        noOfAdults > 1 -> textRepository.getText("bookingFlow", "numberOfAdults", "{number_of_adults}", noOfAdults.toString())
        else -> textRepository.getText("bookingFlow", "oneAdult")
    }
    val childText = when {
        noOfChildren > 1 -> textRepository.getText("bookingFlow", "numberOfChildren", "{number_of_children}", noOfChildren.toString())
        noOfChildren == 1 -> textRepository.getText("bookingFlow", "oneChild")
        else -> ""
    }
    // Example: 2 adults and 0 children give only the adult text, because the empty child text is
    // filtered out before joining with ", ".
    return listOf(adultText, childText).filter { it.isNotEmpty() }.joinToString(", ")
}

fun BookingFlowQuery.getRoomShortCodes(): ArrayList<String> {
    return arrayListOf<String>().apply {
        repeat(rooms.size) {
            add(property.shortCode.lowercase())
        }
    }
}
