/*
 * Holds the experience details screen state; every field has a default, so an empty instance shows
 * no items, blank texts and all flags off.
 */
package com.obvavan.mobile.features.requestExperiences.detailsCompose

data class UiExperienceDetailsPage(
    val isChatAvailable: Boolean = false,
    val hasNotification: Boolean = false,
    val canMakeReservation: Boolean = false,
    val phoneNumber: String = "",
    val bookNowCta: String = "",
    val chatToBookCta: String = "",
    val callToBookCta: String = "",
    val items: List<Any> = emptyList(),
)
