/*
 * Immutable record pairing an image URL with a category and title string.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

data class JourneyEntry(
    val imageUrl: String,
    val category: String,
    val title: String,
)
