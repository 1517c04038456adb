/*
 * Holds a checkbox group's options, per-position checked flags, label and enabled state.
 */
package com.obvavan.mobile.widget.compose

data class FSVerticalCheckboxGroupUiModel(
    val id: String,
    val options: List<String>,
    val selectedStates: List<Boolean>,
    val label: String?,
    val isEnabled: Boolean,
    val isRequired: Boolean,
    val errorMessage: String? = null,
)
