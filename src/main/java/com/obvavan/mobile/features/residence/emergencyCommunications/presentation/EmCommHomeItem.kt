/*
 * Draws one of three home page list items from the same optional residence content, chosen by
 * kind. Each variant reads a different field of the content, and a missing field becomes an empty
 * string, so the item is still drawn, showing no text.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.BroadcastHeader
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.WarningCard
import com.obvavan.mobile.theme.FSTheme

/**
 * Body of a single home page list item; [kind] selects the header, the plain warning card
 * or the spaced warning card.
 */
class EmCommHomeItem(
    private val content: UiEmCommResidenceInformationContent?,
    private val kind: Int
) {

    @Composable
    operator fun invoke() {
        // Kind 0 is the broadcast header, kind 1 the not-opted-in message in the card's default
        // colours, and any other kind the info text in the warning-pending palette.
        when (kind) {
            0 -> BroadcastHeader(content)
            1 -> WarningCard(content?.notOptedInMessage ?: "")
            else -> Column {
                // Equal sectionMargin spacers above and below set this card apart, which the kind
                // 1 card does not get.
                Spacer(modifier = Modifier.size(FSTheme.FSDimens.spacing.sectionMargin))
                WarningCard(
                    content?.infoText ?: "",
                    containerColor = FSTheme.customColorsPalette.colorWarningPendingPalette.warningBackground,
                    borderColor = FSTheme.customColorsPalette.colorWarningPendingPalette.warningBorder,
                    textColor = FSTheme.customColorsPalette.colorWarningPendingPalette.warningText,
                    iconTint = FSTheme.customColorsPalette.colorWarningPendingPalette.warningIcon
                )
                Spacer(modifier = Modifier.size(FSTheme.FSDimens.spacing.sectionMargin))
            }
        }
    }
}
