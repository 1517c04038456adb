/*
 * Holds the id, optional title and optional description that one menu card shows.
 */
package com.obvavan.mobile.redesign.serviceMenu.data

data class ServiceMenuItemsUiModel(
    val id: String,
    val title: String?,
    val description: String?
)
