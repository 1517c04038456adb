/*
 * Builds a guest label from "global" texts, with adults first and then children.
 */
package com.obvavan.mobile.features.bookingFlow

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

fun TextRepository.formatGuestCount(adults: Int, children: Int): String = buildString {
    // A count of exactly one uses its own text; any other count, including 0, fills the
    // placeholder in the number text, so 3 becomes "3".
    val adultsText = if (adults == 1) {
        getPlain("global", "oneAdult")
    } else {
        getPlain(
            "global",
            "numberOfAdults",
            "{number_of_adults}",
            adults.toString()
        )
    }
    append(adultsText)
    // For example, 2 adults and 1 child gives the numberOfAdults text, then ", " and oneChild;
    // zero children adds nothing.
    if (children > 0) {
        append(", ")
        val childrenText = if (children == 1) {
            getPlain("global", "oneChild")
        } else {
            getPlain(
                "global",
                "numberOfChildren",
                "{number_of_children}",
                children.toString()
            )
        }
        append(childrenText)
    }
}
