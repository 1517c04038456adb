/*
 * Holds only strings, pairing each label field such as timeText, dateText, guestsText and
 * addressText with the value field that follows it.
 */
package com.obvavan.mobile.redesign.dining.slr

data class UiReserveTableSuccessContent(
    val title: String,
    val description: String,
    val restaurantImageUrl: String,
    val outletName: String,
    val timeText: String,
    val time: String,
    val dateText: String,
    val date: String,
    val guestsText: String,
    val guests: String,
    val addressText: String,
    val address: String,
    val viewMoreOptionsText: String,
    val poweredByText: String
)
