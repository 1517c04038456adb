/*
 * Room data holding its number, a label and whether it is selected.
 */
package com.obvavan.mobile.features.ird.preference

internal data class UiIrdRoom(
    val roomNumber: String,
    val label: String,
    val isSelected: Boolean,
)
