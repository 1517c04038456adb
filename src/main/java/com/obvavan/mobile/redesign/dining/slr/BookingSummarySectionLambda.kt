package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.obvavan.mobile.redesign.dining.slr.model.UiReserveTableBookingSummaryPageContent

/**
 * Reservation, contact and credit card sections share this layout, and kind chooses the title and
 * body. onEdit is that section's edit action.
 */
class BookingSummarySectionLambda(
    val content: UiReserveTableBookingSummaryPageContent,
    val onEdit: Function0<*>,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        val changed = rawChanged as Int
        when (kind) {
            0 -> {
                // When the composer is skipping and the flags show no change, the section is not
                // rebuilt.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = content.reservationDetailsTitle
                    // The edit label is always upper-cased here, whatever the case of editText.
                    val editText = content.editText.uppercase()
                    // Body kind 3 renders the reservation details, 0 the contact details and 4 the
                    // card. A wrong pairing would put one section's body under another's title.
                    val sectionContent = ComposableLambdaKt.b(-596967987, BookingSummarySectionLambda2(content, 3), composer)
                    SectionWithEdit(title, editText, onEdit, sectionContent, composer, 3072)
                }
                return Unit
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = content.contactDetailsTitle
                    val editText = content.editText.uppercase()
                    val sectionContent = ComposableLambdaKt.b(-358101554, BookingSummarySectionLambda2(content, 0), composer)
                    SectionWithEdit(title, editText, onEdit, sectionContent, composer, 3072)
                }
                return Unit
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = content.creditCardTitle
                    val editText = content.editText.uppercase()
                    val sectionContent = ComposableLambdaKt.b(-1705648143, BookingSummarySectionLambda2(content, 4), composer)
                    SectionWithEdit(title, editText, onEdit, sectionContent, composer, 3072)
                }
                return Unit
            }
        }
    }
}
