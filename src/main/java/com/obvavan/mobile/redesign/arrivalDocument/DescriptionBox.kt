/*
 * Shows a rounded, bordered information banner with an info icon followed by the given description
 * text, all in the information colour set. The modifier order sets the look: the clip comes first,
 * so the later rectangular background is still cut to the rounded shape. The border is drawn along
 * that same rounded outline, and the padding added last sits inside the coloured area.
 */
package com.obvavan.mobile.redesign.arrivalDocument

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

@Composable
fun DescriptionBox(modifier: Modifier, description: String) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(FSTheme.shapes.mediumLargeShape)
            .border(1.dp, FSTheme.customColorsPalette.colorSecurityPalette.informationSecondary, FSTheme.shapes.mediumLargeShape)
            .background(FSTheme.customColorsPalette.colorSecurityPalette.informationBackground, RectangleShape)
            .padding(FSTheme.FSDimens.spacing.cardPaddingS),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_information),
            contentDescription = "info icon",
            tint = FSTheme.customColorsPalette.colorSecurityPalette.informationPrimary
        )
        Text(
            text = description,
            modifier = Modifier.padding(start = FSTheme.FSDimens.spacing.buttonInlineIcon),
            color = FSTheme.customColorsPalette.colorSecurityPalette.informationPrimary,
            style = FSTheme.typography.bodyMedium
        )
    }
}
