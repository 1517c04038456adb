/*
 * Draws a call-to-action strip whose border, surface colour, padding, button shape, text style and
 * colours all come from FSTheme, so theme changes restyle it without touching this code. The text
 * argument only labels the button; a tap always emits ChatActivityAction.
 */
package com.obvavan.mobile.theme.section

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.home.model.ChatActivityAction
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FilledButton

/**
 * Full-width bar holding one filled button that sends callback the chat action when tapped.
 */
@Composable
fun ChatToBookButton(
    modifier: Modifier = Modifier,
    text: String,
    callback: ActivityActionCallback,
){
    // Modifier order matters here. The caller's modifier wraps everything, and the border and
    // background span the full width. Padding comes last so that it insets only the button,
    // leaving the border and surface edge to edge.
    Box(
        modifier = modifier
            .border(
                1.dp,
                FSTheme.customColorsPalette.colorBorderPalette.borderPrimary,
                RectangleShape
            )
            .fillMaxWidth()
            .background(
                FSTheme.customColorsPalette.colorSurfacePalette.base,
                RectangleShape
            )
            .padding(
                horizontal = FSTheme.dimens.baseScreenHorizontalMargin,
                vertical = FSTheme.FSDimens.spacing.sectionMargin
            ),
        contentAlignment = Alignment.TopCenter
    ) {
        // The click lambda is remembered per callback, so recompositions reuse one instance until
        // a different callback object arrives.
        FilledButton(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            textStyle = FSTheme.FSTypography.labelLargeBold.copy(
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading
            ),
            shape =FSTheme.shapes.smallShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                disabledContainerColor = FSTheme.colors.colorTaupe
            ),
            onClick = remember(callback) {
                { callback.onAction(ChatActivityAction) }
            },
        )
    }
}
