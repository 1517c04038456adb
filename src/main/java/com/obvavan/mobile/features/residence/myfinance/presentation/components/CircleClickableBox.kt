/*
 * Draws a square, click-handling box of the given width with a border rounded by the theme corner
 * radius. The border color follows isDisabled, and when disabled a smaller filled square appears
 * in the center.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp

import com.obvavan.mobile.theme.FSTheme

@Composable
fun CircleClickableBox(
    width: Dp,
    isDisabled: Boolean,
    onClick: () -> Unit
) {
    val disabledColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary.copy(alpha = 0.45f)
    val enabledColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
    val fillColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary
    val shape = RoundedCornerShape(FSTheme.dimens.cornerRadius)

    // Enabled borders use the primary text color; disabled ones use the primary button color at
    // 45% alpha.
    val borderColor = if (!isDisabled) enabledColor else disabledColor

    Box(
        modifier = Modifier
            .size(width)
            .border(
                width = FSTheme.dimens.borderWidth,
                color = borderColor,
                shape = shape
            )
            .clip(shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The inner square uses the progress size and the full-strength button color, so it stands
        // out against the faded border.
        if (isDisabled) {
            Box(
                modifier = Modifier
                    .size(FSTheme.dimens.progressSize)
                    .clip(shape)
                    .background(fillColor)
            )
        }
    }
}
