package com.obvavan.mobile.redesign.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

/**
 * The onboarding hint of the home screen: a card, with an arrow on its top edge, that fades in and
 * out with isVisible and closes with its button.
 */
@Composable
fun OnBoardingCard(
    modifier: Modifier = Modifier,
    title: String,
    closeButtonText: String,
    onCloseClick: () -> Unit,
    isVisible: Boolean,
) {
    AnimatedVisibility(visible = isVisible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        with(OnBoardingCardContent(title, closeButtonText, onCloseClick)) { AnimatedContent() }
    }
}

/** The card's close button. */
@Composable
fun OnBoardingCard(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(text = text, color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary, style = FSTheme.typography.captionLargeInverse)
    }
}

/** The arrow over the card's top edge, in the card's fill and border colours. */
@Composable
fun OnBoardingCanvas(modifier: Modifier) {
    Canvas(
        modifier = modifier.size(width = 16.dp, height = 8.dp),
        onDraw = TriangleCanvasDrawer(
            fillColor = FSTheme.customColorsPalette.colorSurfacePalette.base,
            arrowWidth = 16f,
            arrowHeight = 8f,
            strokeColor = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary,
        ),
    )
}
