/*
 * Immutable UI state for a vertical radio group: the options, the selected position, the label,
 * and flags for enabled, required and error.
 */
package com.obvavan.mobile.widget.compose

data class FSVerticalRadioGroupUiModel(
    val id: String,
    val options: ArrayList<FSVerticalRadioOption>,
    val selectedPos: Int,
    val label: String?,
    val isEnabled: Boolean = true,
    val isRequired: Boolean = false,
    val errorMessage: String? = null
)
