/*
 * Pairs a screen title with the service categories listed under it.
 */
package com.obvavan.mobile.redesign.serviceMenu.model

data class ServiceRequestUiModel(
    val title: String,
    val serviceCategories: ArrayList<ServiceCategoryUiModel>
)
