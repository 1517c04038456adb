/*
 * Holds the text, label, error label and error flag for a postal code input.
 */
package com.obvavan.mobile.widget.compose

data class FSPostalCodeInputUiModel(
	val text: String,
	val label: String,
	val errorLabel: String,
	val showError: Boolean
)
