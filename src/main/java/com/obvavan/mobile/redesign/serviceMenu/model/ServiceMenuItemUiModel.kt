/*
 * One service entry with an Int icon, an exclusivity flag and an optional request form.
 */
package com.obvavan.mobile.redesign.serviceMenu.model

data class ServiceMenuItemUiModel(
    val id: String,
    val icon: Int,
    val name: String,
    val isExclusive: Boolean,
    val requestForm: ServiceRequestFormUiModel?,
)
