/*
 * Draws one static piece of the reserve-table list, either a section title, a powered-by footer, a
 * no-availability warning or an optional-dining badge, all from page content text.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.WarningCard
import com.obvavan.mobile.theme.FSTheme

/** One item of the reserve table list; [variant] selects which part of the page is drawn. */
class ReserveTableListItem(private val content: UiReserveTablePageContent, private val variant: Int) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Variant 0 is the title, 1 the footer and 2 the warning; any other value, including a
        // negative one, falls through to the badge, which gets null as its first argument.
        when (this.variant) {
            0 -> Text(
                text = this.content.sectionTitle,
                style = FSTheme.FSTypography.titleMedium
            )
            1 -> PoweredByFooter(
                poweredByText = this.content.poweredByText
            )

            2 -> WarningCard(
                warningText = this.content.noAvailabilityText
            )

            else -> ExclusiveAmenitiesBadge(null, this.content.optionalDiningText)
        }
    }
}
