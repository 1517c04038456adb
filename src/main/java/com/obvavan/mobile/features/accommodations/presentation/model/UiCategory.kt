/*
 * Category entry whose id OnAccommodationClicked compares with an accommodation's category id to
 * find categoryName.
 */
package com.obvavan.mobile.features.accommodations.presentation.model

data class UiCategory(
    val id: String,
    val categoryName: String,
)
