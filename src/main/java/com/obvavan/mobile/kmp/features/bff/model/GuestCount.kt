/*
 * Stores adult and child counts as separate Ints rather than one total.
 */
package com.obvavan.mobile.kmp.features.bff.model

data class GuestCount(
    val numberAdults: Int,
    val numberChildren: Int,
)
