/*
 * Renders one of three reservation sections chosen by mode, and reads its four untyped constructor
 * slots differently in each case. Mode 0 hands them to TermsAndLinks as page content plus three
 * callbacks. Mode 1 builds a titled list of seating-type options, and any other mode shows a date
 * picker. Every slot is force-cast when invoke runs, so the caller must pass the types the chosen
 * mode expects or a ClassCastException is thrown there.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.obvavan.mobile.redesign.dining.slr.model.UiReserveTableBookingSummaryPageContent
import com.obvavan.mobile.theme.FSTheme

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@Suppress("UNCHECKED_CAST")
internal class ReserveTableSectionLambda2(
    private val mode: Int,
    private val onClick: Any?,
    private val title: Any?,
    private val options: Any?,
    private val content: Any?,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (this.mode) {
            0 -> {
                TermsAndLinks(
                    onClick as UiReserveTableBookingSummaryPageContent,
                    title as () -> Unit,
                    options as () -> Unit,
                    content as () -> Unit
                )
            }


            // In this mode the slots are repurposed: onClick holds the heading text, title the
            // option list, options the selected option and content the selection callback.
            1 -> {
                val titleText = onClick as String
                val optionList = title as List<String>
                val selectedOption = options as String
                val onOptionSelected = content as (String) -> Unit
                Column(
                    modifier = Modifier.fillMaxWidth().padding(FSTheme.FSDimens.padding.medium),
                    verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.medium)
                ) {
                    Text(
                        text = titleText.uppercase(),
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                        style = FSTheme.typography.titleSmall
                    )
                    SeatingTypeOptions(
                        selectedOption,
                        optionList,
                        onOptionSelected
                    )
                }
            }

            else -> {
                val onDateSelected = onClick as (DateTime) -> Unit
                val initialDate = title as DateTime
                val pageContent = options as UiReserveTablePageContent
                val pickerState = content as MutableState<Boolean>
                // This is keyed on onDateSelected, so the listener is rebuilt only when a
                // different callback arrives, not on every recomposition.
                val listener = remember(onDateSelected) { FieldChangeListener(onDateSelected, pickerState, 16) }
                // The zone comes from the page content's property time zone ID, and forID throws
                // IllegalArgumentException for an ID it does not recognise.
                val zone = DateTimeZone.forID(pageContent.propertyTimeZone)
                ReserveTableDatePicker(
                    listener,
                    initialDate,
                    zone,
                    remember { BooleanStateSetter(3, pickerState) },
                    pageContent.selectedDate
                )
            }
        }
    }
}
