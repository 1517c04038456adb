package com.obvavan.mobile.redesign.serviceMenu.model

/**
 * A chosen amenity line. With no selectedOption, selectionKey() is just amenityId. With one,
 * "towel" plus option "large" gives "towellarge".
 */
data class AmenityOrderItem(
    val id: String,
    val amenityId: String,
    val amenityLabel: String,
    val quantity: Int,
    val selectedOption: AmenityOptionUiItem?,
    val availableOptions: List<AmenityOptionUiItem>,
    val minimum: Int?,
    val maximum: Int?,
    val isExclusive: Boolean,
    val hotSosCode: String? = null,
    val categoryName: String?,
    val leadTime: Int?,
    /** The amenity's own maximum, kept while consolidation caps [maximum] at the line's quantity. */
    val amenityMaximum: Int? = maximum,
) {
    /** Key made of amenityId followed by the selected option's id. */
    fun selectionKey(): String = "$amenityId${selectedOption?.id ?: ""}"
}
