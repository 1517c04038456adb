/*
 * Immutable data holder for one option: an id, a label and a value.
 */
package com.obvavan.mobile.redesign.serviceMenu.model

data class AmenityOptionUiItem(
    val id: String,
    val label: String,
    val value: String,
)
