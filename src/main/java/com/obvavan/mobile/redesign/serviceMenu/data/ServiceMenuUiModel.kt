/*
 * Holds the landing page title, description, header image URL (empty by default) and its two card
 * models.
 */
package com.obvavan.mobile.redesign.serviceMenu.data

data class ServiceMenuUiModel(
    val title: String?,
    val headerImageUrl: String = "",
    val description: String?,
    val requestServices: ServiceMenuItemsUiModel,
    val requestInRoomComforts: ServiceMenuItemsUiModel
)
