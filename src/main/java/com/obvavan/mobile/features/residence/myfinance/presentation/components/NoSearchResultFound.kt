/*
 * Shows a single centred row for an empty search result: an alert icon, then the same message as
 * text, with the inline-icon spacing between them.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

@Composable
internal fun NoSearchResultFound(
    modifier: Modifier,
    noResultText: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The message also serves as the icon's content description. The icon is tinted with the
        // primary text color, while the text beside it uses the secondary color.
        Icon(
            painter = painterResource(R.drawable.ic_alert),
            contentDescription = noResultText,
            modifier = Modifier
                .size(FSTheme.dimens.iconSize),
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        )

        // The horizontal gap comes from the button inline-icon spacing token rather than a fixed
        // size.
        Spacer(Modifier.width(FSTheme.FSDimens.spacing.buttonInlineIcon))
        // The text has no width limit or overflow setting, so a long message is not truncated
        // here.
        Text(
            text = noResultText,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
            style = FSTheme.typography.titleMedium
        )
    }
}
