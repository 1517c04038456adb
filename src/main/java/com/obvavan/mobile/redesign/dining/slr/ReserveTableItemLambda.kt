/*
 * Draws one fixed row of the booking summary list, chosen by kind: the summary title for 0, the
 * price breakdown for 1, or the powered-by footer for any other kind.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.obvavan.mobile.redesign.dining.slr.model.UiReserveTableBookingSummaryPageContent
import com.obvavan.mobile.theme.FSTheme

class ReserveTableItemLambda(val content: UiReserveTableBookingSummaryPageContent, val kind: Int) {

    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                Text(content.bookingSummaryTitle, style = FSTheme.typography.titleMedium)
            }
            1 -> {
                // The list builder adds this row only when content.hasPrice is true.
                PriceBreakdown(content)
            }
            else -> {
                PoweredByFooter(content.poweredByText)
            }
        }
    }
}
