/*
 * Immutable UI model of six non-null strings for the residence legal modal.
 */
package com.obvavan.mobile.features.hotel.presentation.residenceLegal

data class UiDeveloperWarningModal(
    val eyebrow: String,
    val text: String,
    val headline: String,
    val title: String,
    val landscapeImage: String,
    val buttonText: String
)
