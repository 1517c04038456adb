/*
 * Carries the letter screen's three display strings from the view model to the binding.
 */
package com.obvavan.mobile.features.eliteCard.letter

data class UiEliteLetter(
    val content: String,
    val president: String,
    val buttonText: String
)
