/*
 * Holds the display values and identifiers of one stay card, with text fields empty and optional
 * ids null unless set.
 */
package com.obvavan.mobile.redesign.home.v2.model

data class StayUiModel(
    val propertyName: String = "",
    val dateRange: String = "",
    val imageUrl: String = "",
    val ctaButtonText: String? = null,
    val confirmationNumber: String,
    val propertyCode: String,
    val propertyId: String,
    val ownedPropertyId: String? = null,
    val goldenId: String? = null,
    val stayType: StayType
)
