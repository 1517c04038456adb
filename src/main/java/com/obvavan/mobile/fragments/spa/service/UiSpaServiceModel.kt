/*
 * Holds the whole spa service screen state: header, footer, chat and notification flags, and the
 * treatment rows.
 */
package com.obvavan.mobile.fragments.spa.service

data class UiSpaServiceModel(
    val title: String,
    val isChatAvailable: Boolean,
    val hasNotification: Boolean,
    val headerImageUrl: String,
    val footerMessage: String,
    val items: List<UiSpaTreatmentModel>
)
