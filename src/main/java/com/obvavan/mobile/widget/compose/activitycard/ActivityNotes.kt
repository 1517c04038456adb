/*
 * Notes text for a card, with an optional heading label.
 */
package com.obvavan.mobile.widget.compose.activitycard

data class ActivityNotes(
    val text: String,
    val label: String? = null
)
