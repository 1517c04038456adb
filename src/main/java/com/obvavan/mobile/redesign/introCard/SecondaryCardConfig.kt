package com.obvavan.mobile.redesign.introCard

import androidx.annotation.DrawableRes
import com.obvavan.core.presentation.ActivityAction

/**
 * Configuration for a secondary card's icon, action and content description.
 */
internal data class SecondaryCardConfig(
    @DrawableRes val icon: Int,
    val action: ActivityAction,
    val contentDescription: String,
)
