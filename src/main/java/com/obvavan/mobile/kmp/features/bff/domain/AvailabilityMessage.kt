/*
 * Holds an availability notice as message, icon and text strings, all required.
 */
package com.obvavan.mobile.kmp.features.bff.domain

data class AvailabilityMessage (
    val message: String,
    val icon: String,
    val text: String
)
