/*
 * Holds a name field's text, label, error label and error visibility.
 */
package com.obvavan.mobile.widget.compose

data class FSCardholderNameInputUiModel(
    val text: String,
    val label: String,
    val errorLabel: String,
    val showError: Boolean
)
