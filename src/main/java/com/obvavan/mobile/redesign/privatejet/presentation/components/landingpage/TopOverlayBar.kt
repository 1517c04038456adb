/*
 * Draws a fixed-height top bar with a back control on the left and a centred title of up to two
 * lines. The caller's modifier comes first in the chain, and the bar then fills the width and uses
 * the theme's top-bar height. startColor fills the background and endColor tints only the back
 * control; the title always uses the heading colour. An empty 42 dp box on the right mirrors the
 * back slot, so SpaceBetween keeps the title in the centre.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

/**
 * Both colour defaults are read from FSTheme when the bar is composed, so callers only pass
 * colours to override the page and heading colours.
 */
@Composable
fun TopOverlayBar(
    modifier: Modifier,
    title: String,
    onBack: () -> Unit,
    startColor: Color = FSTheme.customColorsPalette.colorSurfacePalette.page,
    endColor: Color = FSTheme.customColorsPalette.colorTextPalette.colorTextHeading,
) {
    // A zero-radius RoundedCornerShape gives square corners, so the background is painted as a
    // plain rectangle.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(FSTheme.dimens.topBarHeight)
            .background(
                color = startColor,
                shape = RoundedCornerShape(0.dp),
            ),
    ) {

        // With three children, SpaceBetween puts equal gaps around the title. It only stays
        // centred because the two side boxes have the same 42 dp size and padding.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(FSTheme.FSDimens.padding.xSmall),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // LEFT: Back button
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .padding(FSTheme.FSDimens.padding.xSmall),
                contentAlignment = Alignment.Center,
            ) {
                // onBack is passed straight through as the button's onClick, and endColor sets its
                // colour.
                LeftArrowViewButton(
                    modifier = Modifier,
                    color = endColor,
                    onClick = onBack
                )
            }

            // CENTER: Title
            Text(
                text = title,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextHeading,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = FSTheme.FSTypography.bodyMediumBold,
            )

            // RIGHT: Invisible spacer to keep title centered
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .padding(FSTheme.FSDimens.padding.xSmall)
            )
        }
    }
}
