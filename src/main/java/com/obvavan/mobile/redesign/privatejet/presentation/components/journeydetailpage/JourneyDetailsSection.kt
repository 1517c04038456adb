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
import com.obvavan.mobile.kmp.features.bff.model.Detail
import com.obvavan.mobile.theme.FSTheme

/**
 * Draws one icon-and-title row with a description under it for each Detail, in list order. An
 * empty list gives an empty column.
 */
@Composable
fun JourneyDetailsSection(detail: List<Detail>) {
    Column(
        modifier = Modifier
            .padding(horizontal = FSTheme.fsDimens.padding)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        detail.forEach { detailItem ->
            // Icon keys are compared in normalized form; unmatched keys fall back to Unknown
            val iconKey = JourneyDetailIcon.normalizeKey(detailItem.icon)
            // The first entry in declaration order wins, so if two constants normalize to the same
            // key, the later one can never be picked.
            val icon = JourneyDetailIcon.entries.firstOrNull {
                JourneyDetailIcon.normalizeKey(it.name) == iconKey
            } ?: JourneyDetailIcon.Unknown
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The title serves as the accessibility label. When it is null, the icon has
                    // no content description.
                    Icon(
                        painter = painterResource(icon.drawableRes),
                        contentDescription = detailItem.title,
                        modifier = Modifier
                            .size(FSTheme.fsDimens.padding)
                            .align(Alignment.CenterVertically),
                        tint = FSTheme.colors.primary,
                    )
                    Spacer(modifier = Modifier.width(FSTheme.fsDimens.spacingMedium))
                    Text(
                        text = detailItem.title ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        color = FSTheme.colors.primary,
                        style = FSTheme.typography.subtitle,
                    )
                }
                // This gap and the description line are drawn even when the description is null,
                // so the block keeps its height.
                Spacer(modifier = Modifier.height(FSTheme.fsDimens.spacingSmall))
                // The start padding indents the description relative to the icon-and-title row
                // above it.
                Text(
                    text = detailItem.description ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = FSTheme.fsDimens.paddingLarge),
                    color = FSTheme.colors.primary,
                    style = FSTheme.typography.bodySmall,
                )
            }
        }
    }
}
