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
        // 0 renders the section title and 1 the powered-by footer. Any other value, not just 2,
        // renders the warning card from errorText.
        when (pageType) {
            0 -> Text(
                text = content.sectionTitle,
                color = FSTheme.customColorsPalette.text.primary,
                style = FSTheme.fSTypography.title
            )
            1 -> PoweredByFooter(poweredByText = content.poweredByText)
            else -> WarningCard(
                title = content.errorText,
                textColor = FSTheme.customColorsPalette.warning.content,
                iconTint = FSTheme.customColorsPalette.warning.content,
                backgroundColor = FSTheme.customColorsPalette.warning.background,
                borderColor = FSTheme.customColorsPalette.warning.border
            )
        }
    }
}
