package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import com.obvavan.mobile.redesign.dining.slr.model.UiReserveTableBookingSummaryPageContent
import com.obvavan.mobile.theme.FSTheme

/**
 * Three booking summary rows over one content object: 0 is the title, 1 the price breakdown, and
 * any other kind the footer.
 */
class ReserveTableItemLambda(val content: UiReserveTableBookingSummaryPageContent, val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        val changed = rawChanged as Int
        when (kind) {
            0 -> {
                // When nothing changed and the composer is skipping, the group is skipped and the
                // row is not redrawn.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The title uses the theme's title typography.
                    TextKt.b(
                        content.bookingSummaryTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        FSTheme.typography(composer).title, composer, 0, 0, 65534
                    )
                }
                return Unit
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    PriceBreakdown(content, composer, 0)
                }
                return Unit
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    PoweredByFooter(content.footer, composer, 0)
                }
                return Unit
            }
        }
    }
}
