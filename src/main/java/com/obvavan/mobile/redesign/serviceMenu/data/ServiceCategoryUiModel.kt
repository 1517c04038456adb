/*
 * Groups a list of service items under a category id and name.
 */
package com.obvavan.mobile.redesign.serviceMenu.data

data class ServiceCategoryUiModel(
    val id: String,
    val name: String,
    val services: List<ServiceMenuItemUiModel>
)
