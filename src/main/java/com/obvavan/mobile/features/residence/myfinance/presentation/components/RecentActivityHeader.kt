/*
 * Draws the recent-activity heading from optional content and, beneath it, either an empty-state
 * message or plain vertical space. Which one appears depends on two flags. A null content object
 * turns every label into an empty string, so the heading still renders with no text.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.theme.FSTheme

@Composable
fun RecentActivityHeader(
    modifier: Modifier,
    content: UiMyFinanceInformationContent?,
    isExpanded: Boolean,
    showDivider: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        modifier = modifier,
    ) {
        Text(
            text = content?.sectionHeaderRecentActivity ?: "",
            fontWeight = FontWeight.Normal,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.typography.subtitleMedium,
        )
        // When showDivider is true, only the heading text is drawn. Otherwise isExpanded picks
        // between a small gap followed by the no-recent-activity message and a single larger
        // xLarge gap.
        if (!showDivider) {
            if (isExpanded) {
                Spacer(Modifier.height(FSTheme.FSDimens.padding.small))
                NoRecentActivityContent(
                    modifier = Modifier,
                    headerText = content?.noRecentActivityHeader ?: "",
                    descriptionText = content?.noRecentActivityDescription ?: "",
                )
            } else {
                Spacer(Modifier.height(FSTheme.FSDimens.padding.xLarge))
            }
        }
    }
}
