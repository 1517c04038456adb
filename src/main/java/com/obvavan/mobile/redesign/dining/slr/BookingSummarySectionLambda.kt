/*
 * Draws one editable section of the booking summary, chosen by kind: reservation details for 0,
 * contact details for 1, and credit card for any other value. All three share the uppercased edit
 * label and the one edit callback.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.runtime.Composable
import com.obvavan.mobile.redesign.dining.slr.model.UiReserveTableBookingSummaryPageContent

class BookingSummarySectionLambda(
    val content: UiReserveTableBookingSummaryPageContent,
    val onEdit: Function0<*>,
    val kind: Int
) {

    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val title = content.reservationDetailsTitle
                val editText = content.editText.uppercase()
                // The number passed to BookingSummarySectionLambda2 picks that section's body, so
                // kinds 0, 1 and other map to 3, 0 and 4.
                val sectionContent = BookingSummarySectionLambda2(content, 3)
                SectionWithEdit(title, editText, onEdit as () -> Unit) { sectionContent.invoke() }
            }
            1 -> {
                val title = content.contactDetailsTitle
                val editText = content.editText.uppercase()
                val sectionContent = BookingSummarySectionLambda2(content, 0)
                SectionWithEdit(title, editText, onEdit as () -> Unit) { sectionContent.invoke() }
            }
            else -> {
                // Any kind other than 0 or 1, including out-of-range values, falls through to the
                // credit card section.
                val title = content.creditCardTitle
                val editText = content.editText.uppercase()
                val sectionContent = BookingSummarySectionLambda2(content, 4)
                SectionWithEdit(title, editText, onEdit as () -> Unit) { sectionContent.invoke() }
            }
        }
    }
}
