/*
 * Draws a tappable row that fills the width: a rounded, bordered surface of button height, with
 * one line of text on the left and a right-arrow icon on the right, and a tap anywhere on it calls
 * onClick.
 */
package com.obvavan.mobile.redesign.stay

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * The caller's modifier comes first in the chain, so the width, height, border, background and
 * click modifiers are applied after it.
 */
@Composable
internal fun InfoSection(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    ) {
    // The border and the background use the same mediumShape, so the fill follows the outline's
    // corners, and the fixed height lets the text and icon be centred vertically.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(FSTheme.dimens.buttonHeight)
            .border(
                width = 1.dp,
                color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary,
                shape = FSTheme.shapes.mediumShape
            )
            .background(
                color = FSTheme.customColorsPalette.colorSurfacePalette.base,
                shape = FSTheme.shapes.mediumShape
            )
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all the width the icon leaves, and the end padding of iconSize
        // keeps a gap before the arrow, and long text is cut to one line with an ellipsis.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = FSTheme.dimens.baseScreenHorizontalMargin,
                    top = 0.dp,
                    end = FSTheme.dimens.iconSize,
                    bottom = 0.dp
                ),
            text = text,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = FSTheme.FSTypography.bodyMediumRegular
        )

        // The icon's end padding is the same margin as the text's start padding, so the row has
        // the same inset on both sides.
        Icon(
            modifier = Modifier
                .padding(end = FSTheme.dimens.baseScreenHorizontalMargin)
                .size(FSTheme.dimens.iconSize),
            painter = painterResource(id = R.drawable.ic_arrow_right),
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            contentDescription = "InfoSectionIcon",
        )
    }
}
