/*
 * Holds the texts and image URL for a complete-profile prompt.
 */
package com.obvavan.mobile.redesign.bottomSheet

data class UiCompleteProfilePreferences(
    val title: String,
    val description: String,
    val imageUrl: String,
    val getStartedText: String,
    val skipText: String
)
