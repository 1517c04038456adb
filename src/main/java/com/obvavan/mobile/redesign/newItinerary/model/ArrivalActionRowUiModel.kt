/*
 * Display data for an arrival action row: label, drawable icon resource, icon appearance and
 * optional progress.
 */
package com.obvavan.mobile.redesign.newItinerary.model

import androidx.annotation.DrawableRes

data class ArrivalActionRowUiModel(
    val text: String,
    @DrawableRes val leadingIconRes: Int,
    val leadingIconAppearance: ActionRowIconAppearance,
    val progress: ProgressUiModel?,
) {
    /**
     * Pairs a numeric progress value with its label.
     */
    data class ProgressUiModel(
        val value: Float,
        val text: String,
    )
}
