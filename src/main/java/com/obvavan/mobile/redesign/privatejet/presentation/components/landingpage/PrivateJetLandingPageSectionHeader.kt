/*
 * Draws a full-width section header with a title on the left and a tappable label plus right arrow
 * on the right. Each use is stateless: the caller supplies both strings and the click handler, and
 * a tap anywhere on the label group calls onLabelClick.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * The label is shown in upper case, but the raw label is kept as the arrow's content description
 * for accessibility.
 */
@Composable
fun SectionHeader(
    title: String,
    label: String,
    onLabelClick: () -> Unit
) {
    // SpaceBetween pushes the title to the start and the label group to the end, and both are
    // centred vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(FSTheme.FSDimens.spacing.s15),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title is capped at half of the row's width, so a long title wraps instead of pushing
        // the label group off the row.
        Text(
            modifier = Modifier.fillMaxWidth(fraction = 0.5f),
            text = title,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextHeading,
            style = FSTheme.FSTypography.titleMedium
        )

        // The clickable modifier is on this inner row, so the label text, the gap and the arrow
        // form one tap target.
        Row(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.5f)
                .clickable(onClick = onLabelClick),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Kotlin's uppercase() does not depend on the device locale, so the displayed casing
            // is the same in every language setting.
            Text(
                text = label.uppercase(),
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextHeading,
                textAlign = TextAlign.Right,
                style = FSTheme.FSTypography.labelSmallBold
            )
            Spacer(modifier = Modifier.width(FSTheme.FSDimens.spacing.s10))
            // The arrow reuses the label as its content description, so screen readers announce
            // the same action as the visible text.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right_black),
                contentDescription = label,
                modifier = Modifier
                    .size(FSTheme.FSDimens.spacing.s12),
                tint = FSTheme.customColorsPalette.colorTextPalette.colorTextHeading
            )
        }
    }
}
