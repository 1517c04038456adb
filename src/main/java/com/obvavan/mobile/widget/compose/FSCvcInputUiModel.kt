/*
 * Input state for a CVC field, defaulting to a *** placeholder and a four-character limit.
 */
package com.obvavan.mobile.widget.compose

data class FSCvcInputUiModel(
    val text: String,
    val label: String,
    val placeholder: String = "***",
    val errorLabel: String,
    val showError: Boolean,
    val maxLength: Int = 4,
)
