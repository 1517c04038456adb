/*
 * Groups service items under a category id and a nullable name.
 */
package com.obvavan.mobile.redesign.serviceMenu.model

data class ServiceCategoryUiModel(
    val id: String,
    val name: String?,
    val services: List<ServiceMenuItemUiModel>,
)
