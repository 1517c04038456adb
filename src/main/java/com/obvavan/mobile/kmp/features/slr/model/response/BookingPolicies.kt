/*
 * Holds the booking policies as a non-null list of strings.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

data class BookingPolicies(
    val policies: List<String>
)
