/*
 * Carries what a dining detail page shows: availability flags, booking call-to-action labels, the
 * phone number and a mutable list of untyped items.
 */
package com.obvavan.mobile.redesign.dining

data class UiDiningDetailPageContent(
    val isChatAvailable: Boolean,
    val hasNotification: Boolean,
    val canMakeReservation: Boolean,
    val restaurantId: String,
    val bookNowCta : String,
    val chatToBookCta : String,
    val callToBookCta : String,
    val phoneNumber: String,
    val items: MutableList<Any>
)
