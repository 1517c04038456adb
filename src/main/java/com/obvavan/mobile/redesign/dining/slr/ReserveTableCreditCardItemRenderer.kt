/*
 * Draws one special item of the credit card page list, chosen by pageType. A value of 0 shows the
 * section title as text, 1 shows the powered-by footer, and any other value shows a warning card
 * with the content's error text in the theme's warning colours. ReserveTableCreditCardLazyContent
 * creates one instance per item, passing 0, 1 or 2.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.WarningCard
import com.obvavan.mobile.theme.FSTheme

/**
 * Handles rendering for special items: section title, powered-by footer, error warning.
 */
internal class ReserveTableCreditCardItemRenderer(
    private val pageType: Int,
    private val content: UiReserveTableCreditCardPageContent,
) {
    @Composable
    fun Render() {
        // Values other than 0 and 1 are not rejected; each one falls through to the warning card.
        when (pageType) {
            0 -> Text(
                text = content.sectionTitle,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.FSTypography.titleMedium
            )
            1 -> PoweredByFooter(poweredByText = content.poweredByText)
            else -> WarningCard(
                warningText = content.errorText,
                textColor = FSTheme.customColorsPalette.colorWarningPendingPalette.warningText,
                iconTint = FSTheme.customColorsPalette.colorWarningPendingPalette.warningText,
                containerColor = FSTheme.customColorsPalette.colorWarningPendingPalette.warningBackground,
                borderColor = FSTheme.customColorsPalette.colorWarningPendingPalette.warningBorder
            )
        }
    }
}
