/*
 * Renders journey details as a vertical list of rows, one per Detail, each showing an icon, a
 * title and an indented description. The icon is found by matching the item's normalized icon key
 * against the normalized names of JourneyDetailIcon entries, so the model's key text picks which
 * drawable resource is painted. Nothing is remembered between compositions, and the output follows
 * only from the list passed in.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.journeydetailpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.redesign.privatejet.presentation.components.journeydetailpage.JourneyDetailIcon.Companion.normalizeKey
import com.obvavan.mobile.kmp.features.bff.model.Detail
import com.obvavan.mobile.theme.FSTheme

@Composable
fun JourneyDetailsSection(detail: List<Detail>) {
    Column(
        modifier = Modifier
            .padding(horizontal = FSTheme.FSDimens.spacing.cardPaddingS)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Items are laid out in list order with 15.dp between them. An empty list leaves the outer
        // Column with no children.
        detail.forEach { detailItem ->
            // Icon keys are compared in normalized form; unmatched keys fall back to Unknown
            val iconKey = detailItem.icon.normalizeKey()
            // Entries are scanned in declaration order and the first whose normalized name equals
            // the key wins. If two names normalize to the same text, only the earlier one can ever
            // be shown.
            val icon = JourneyDetailIcon.entries.firstOrNull {
                it.name.normalizeKey() == iconKey
            } ?: JourneyDetailIcon.Unknown
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The title doubles as the icon's content description. When title is null the
                    // icon gets no description, while the visible Text beside it shows an empty
                    // string.
                    Icon(
                        painter = painterResource(icon.resId),
                        contentDescription = detailItem.title,
                        modifier = Modifier
                            .size(FSTheme.FSDimens.spacing.cardPaddingS)
                            .align(Alignment.CenterVertically),
                        tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    )
                    Spacer(modifier = Modifier.width(FSTheme.FSDimens.padding.medium))
                    Text(
                        text = detailItem.title ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        style = FSTheme.typography.subtitleMedium,
                    )
                }
                Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.small))
                // Start padding shifts the description inward relative to the icon row above. A
                // null description renders as empty text, so the small spacer above it still takes
                // its space.
                Text(
                    text = detailItem.description ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = FSTheme.FSDimens.padding.large),
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    style = FSTheme.typography.captionMedium,
                )
            }
        }
    }
}
