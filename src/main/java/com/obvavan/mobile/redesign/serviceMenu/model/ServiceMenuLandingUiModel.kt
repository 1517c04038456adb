/*
 * Landing content with nullable texts, a header image URL and two optional ServiceMenuItemsUiModel
 * sections.
 */
package com.obvavan.mobile.redesign.serviceMenu.model

data class ServiceMenuLandingUiModel(
    val title: String?,
    val headerImageUrl: String = "",
    val description: String?,
    val requestServices: ServiceMenuItemsUiModel?,
    val requestInRoomComforts: ServiceMenuItemsUiModel?,
)
