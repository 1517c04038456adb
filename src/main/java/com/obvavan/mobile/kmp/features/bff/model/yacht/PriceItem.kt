/*
 * Pairs an age group with its price, and the price is text rather than a number.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class PriceItem(
    val ageGroup: String,
    val price: String
)
