/*
 * Holds three availability display strings: limited availability, waitlist and available.
 */
package com.obvavan.mobile.redesign.privatejet.data

data class AvailabilityLabels(
    val limitedAvailability: String,
    val waitlist: String,
    val available: String
) {
}
