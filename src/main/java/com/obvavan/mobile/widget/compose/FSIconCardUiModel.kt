package com.obvavan.mobile.widget.compose

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * One icon card: leading icon and text, an expired badge, and either a radio ring or a trailing
 * icon. A null colour takes the theme's.
 */
data class FSIconCardUiModel(
    val text: String,
    @DrawableRes val leadingIconRes: Int,
    @DrawableRes val trailingIconRes: Int? = null,
    val cardHeight: Dp = 72.dp,
    val textColor: Color = Color.Unspecified,
    val useImageForLeadingIcon: Boolean = false,
    val isExpired: Boolean = false,
    val expiredText: String? = null,
    val contentDescriptionLeading: String? = null,
    val contentDescriptionTrailing: String? = null,
    val isRadioButton: Boolean = false,
    val isRadioButtonSelected: Boolean = false,
    val radioButtonBorderColorSelected: Color? = null,
    val radioButtonBorderColorUnselected: Color? = null,
    val radioButtonDotColor: Color? = null,
)
