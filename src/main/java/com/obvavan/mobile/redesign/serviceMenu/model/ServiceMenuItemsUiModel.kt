/*
 * Holds an id with a nullable title and description.
 */
package com.obvavan.mobile.redesign.serviceMenu.model

data class ServiceMenuItemsUiModel(
    val id: String,
    val title: String?,
    val description: String?,
)
