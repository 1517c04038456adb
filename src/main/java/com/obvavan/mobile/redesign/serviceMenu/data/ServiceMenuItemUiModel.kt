/*
 * Holds one service item's id, icon, optional name and exclusivity flag.
 */
package com.obvavan.mobile.redesign.serviceMenu.data

data class ServiceMenuItemUiModel(
    val id: String,
    val icon: String,
    val name: String?,
    val isExclusive: Boolean
)
