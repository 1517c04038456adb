/*
 * Immutable data holder for one amenity with its bounds, options and current selection, starting
 * at quantity zero with no option chosen.
 */
package com.obvavan.mobile.redesign.serviceMenu.model

data class AmenityUiItem(
    val id: String,
    val label: String,
    val icon: String?,
    val minimum: Int?,
    val maximum: Int?,
    val isExclusive: Boolean?,
    val isValidationRequired: Boolean = false,
    val options: List<AmenityOptionUiItem>,
    val selectedQuantity: Int = 0,
    val selectedOptionId: String? = null,
    val leadTime: Int? = null,
    val categoryName: String? = null,
)
