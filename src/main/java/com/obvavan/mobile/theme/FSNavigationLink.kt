/*
 * Draws a divider above a row with a label and a trailing right arrow. It handles no clicks
 * itself; only the modifier reaches the outer Column, so any tap behaviour must come through it.
 */
package com.obvavan.mobile.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
fun NavigationLink(
    modifier: Modifier = Modifier,
    style: TextStyle = FSTheme.FSTypography.labelLargeBold,
    text: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalDivider(
            color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary,
        )
        Row(
            modifier = Modifier
                .padding(vertical = FSTheme.FSDimens.padding.small),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the label take the width the arrow leaves, which pushes the arrow to
            // the trailing edge.
            Text(
                modifier = Modifier
                    .padding(
                        horizontal = FSTheme.FSDimens.spacing.stackS,
                    )
                    .weight(1f),
                text = text,
                style = style,
            )
            // The auto-mirrored arrow flips direction in right-to-left layouts; its 20dp size
            // matches the icon in ExpandableDetail.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = "navigation link icon",
                modifier = Modifier.size(20.dp),
            )
        }
    }
}
