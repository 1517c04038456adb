/*
 * Holds one treatment row's display texts, prepared in advance, and whether the treatment has
 * several variants.
 */
package com.obvavan.mobile.fragments.spa.service

data class UiSpaTreatmentModel(
    val id: String,
    val title: String,
    val description: String,
    val duration: String,
    val price: String,
    val hasMultipleOptions: Boolean
)
