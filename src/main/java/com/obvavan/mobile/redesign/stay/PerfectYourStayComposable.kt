/*
 * Renders a titled, full-width vertical list with one tappable row per card and a divider after
 * the title and after each row. PerfectYourStaySection builds one click lambda per card that
 * passes the card's text and the card itself to the caller's callback. StayActionRow attaches that
 * lambda to the whole row and draws an optional leading icon, the uppercased name and a trailing
 * chevron.
 */
package com.obvavan.mobile.redesign.stay

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.features.residence.adapter.UiCardWithIconAndText
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/* ------------ Perfecting your stay components ----------- */

@Composable
fun PerfectYourStaySection(modifier: Modifier, list: List<UiCardWithIconAndText>, title: String, activityActionCallback: (String?, Any?) -> Unit) {
    // fillMaxWidth is appended to the caller's modifier, so the section always spans the available
    // width whatever the caller passes.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(bottom = FSTheme.FSDimens.spacing.headingS),
            text = title,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            overflow = TextOverflow.Ellipsis,
            style = FSTheme.FSTypography.titleMedium
        )
        // This divider sits above the first row and the loop adds one after every row, so an empty
        // list shows only the title and one line, and three cards give four dividers.
        Divider(color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary)
        list.forEach { activity ->
            // Forwards the tapped card to the caller
            val onAction = remember(activity, activityActionCallback) { { activityActionCallback(activity.text, activity) } }
            StayActionRow(activity.text, activity.iconRes, onAction)
            Divider(color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary)
        }
    }
}

@Composable
fun StayActionRow(name: String, iconRes: Int, onAction: () -> Unit) {
    // clickable comes before padding, so the touch target includes the vertical padding, not just
    // the text and icons.
    Row(
        Modifier
            .clickable { onAction() }
            .padding(vertical = FSTheme.FSDimens.padding.small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A resource id of 0 means no icon, so the text starts at the row's leading edge instead
        // of after an icon slot.
        if (iconRes != 0) {
            Icon(
                painterResource(iconRes),
                contentDescription = "ic_chevron", modifier = Modifier
                    .padding(end = FSTheme.FSDimens.spacing.buttonInlineIcon)
                    .height(FSTheme.dimens.iconSize)
                    .width(FSTheme.dimens.iconSize),
                tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            )
        }
        // weight(1f) lets the text take all width left over, which pushes the chevron to the row's
        // end.
        Text(
            name.uppercase(),
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(1f),
            textAlign = TextAlign.Start,
            style = FSTheme.FSTypography.bodyMediumRegular
        )
        // The chevron is drawn on every row, whether or not the leading icon is present.
        Icon(
            painterResource(R.drawable.ic_home_chevron),
            contentDescription = "ic_chevron",
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )
    }
}
