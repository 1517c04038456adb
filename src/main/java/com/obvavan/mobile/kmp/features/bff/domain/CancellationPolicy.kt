/*
 * Pairs a cancellation policy icon with its text; both are required.
 */
package com.obvavan.mobile.kmp.features.bff.domain

data class CancellationPolicy (
    val icon: String,
    val text: String
)
