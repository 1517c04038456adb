/*
 * Immutable state for an expiry date input: text, labels and error flag.
 */
package com.obvavan.mobile.widget.compose

/**
 * Nothing here trims or checks text against maxLength, which defaults to 4.
 */
data class FSExpiryDateInputUiModel(
    val text: String,
    val label: String,
    val errorLabel: String,
    val showError: Boolean,
    val maxLength: Int = 4
)
