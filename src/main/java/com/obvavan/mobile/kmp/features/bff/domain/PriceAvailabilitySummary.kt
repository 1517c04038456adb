/*
 * Pairs an availability message with a colour string for its icon.
 */
package com.obvavan.mobile.kmp.features.bff.domain

data class PriceAvailabilitySummary(val iconColor: String, val message: String)
