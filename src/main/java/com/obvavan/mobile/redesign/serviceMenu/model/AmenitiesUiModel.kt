package com.obvavan.mobile.redesign.serviceMenu.model

/**
 * ArrayList fields can be mutated in place, changing equals and hashCode.
 */
data class AmenitiesUiModel(
    val title: String,
    val amenityCategories: ArrayList<AmenityCategoryUiModel>,
    val expandableCards: ArrayList<MenuServiceCardUiModel>
)
