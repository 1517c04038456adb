/*
 * Draws a clickable label with a 1dp accent-coloured line beneath it, and ExpandableText uses it
 * as its toggle link. The caller's modifier comes first, then 4dp of padding and then clickable,
 * so the padding lies outside the tappable area while the text and the line inside it react to
 * taps.
 */
package com.obvavan.mobile.theme

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * COMPONENT:
 * Text button underlined by a divider.
 *
 */

@Composable
fun UnderlineButton(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = FSTheme.FSTypography.labelLargeBold,
    onClick: () -> Unit,
) {
    // IntrinsicSize.Min limits the column's height to the smallest intrinsic height of its
    // children.
    Column(modifier = modifier
        .padding(4.dp)
        .height(IntrinsicSize.Min)
        .clickable(onClick = onClick)) {

        Text(
            text = text,
            modifier = Modifier.padding(bottom = 3.dp),
            color = FSTheme.customColorsPalette.colorSurfacePalette.accent,
            style = style)

        Divider(thickness = 1.dp, color = FSTheme.customColorsPalette.colorSurfacePalette.accent)
    }
}
