/*
 * Holds the selected value, label, hint and item names for a country input.
 */
package com.obvavan.mobile.widget.compose

data class FSCreditCardCountryInputUiModel(
    val selected: String,
    val label: String,
    val hint: String,
    val items: List<String>
)
