/*
 * Display data for a home feature badge: a drawable resource icon, its text, the badge type and a
 * background color.
 */
package com.obvavan.mobile.redesign.home.v2.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

data class HomeFeatureBadgeUiModel(
    @param:DrawableRes val iconResId: Int,
    val text: String,
    val type: HomeFeatureBadgeType,
    val backgroundColor: Color
)
