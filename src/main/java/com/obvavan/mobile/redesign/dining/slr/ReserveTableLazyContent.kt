/*
 * Builds the rows of the reserve-table list in a fixed order: header, date and time controls with
 * their pickers, slots, one of three bodies, and the bottom button last. The body is the empty
 * state when showEmptyState is set. Otherwise it is alternative outlets plus a no-availability
 * message when no-availability mode has alternatives, or else experiences, outlets, special
 * requests and common info. Callbacks and picker flags pass straight through to the row
 * composables.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.obvavan.mobile.R
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest
import org.joda.time.DateTime

class ReserveTableLazyContent(
	private val content: UiReserveTablePageContent,
	private val showEmptyState: Boolean,
	private val guestPickerExpanded: MutableState<Boolean>,
	private val onDateClick: (DateTime) -> Unit,
	private val selectedDate: DateTime,
	private val timePickerExpanded: MutableState<Boolean>,
	private val onTimeClick: (DateTime) -> Unit,
	private val onSeatingClick: (String) -> Unit,
	private val guestCount: MutableIntState,
	private val onGuestsClick: (String) -> Unit,
	private val onRetry: () -> Unit,
	private val onAlternativeSelected: (String, String) -> Unit,
	private val onRequestChange: (ReserveTableRequest) -> Unit,
	private val request: ReserveTableRequest,
	private val onOutletClick: (String) -> Unit,
	private val onSpecialRequestClick: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lm: LazyListScope) {
        // The header is always item 0, the index the navigation code scrolls back to.
        lm.item { ReserveTableUIHeader(content) }

        val shouldHandleNoAvailability = content.shouldHandleNoAvailability

        // Unavailable label
        if (shouldHandleNoAvailability) {
            lm.item { ReserveTableUnavailableLabel() }
        }

        // Date button
        lm.item { ReserveTableDateButton(content, guestPickerExpanded) }

        // The date picker row exists only while guestPickerExpanded is true when this builder
        // runs; the same flag is handed to both the date button and the picker.
        if (guestPickerExpanded.value) {
            lm.item {
                ReserveTableDateTimePicker(
                    date = selectedDate,
                    showPickerDialog = guestPickerExpanded,
                    onClick = onDateClick,
                    alternativeRestaurants = content.alternativeRestaurants
                )
            }
        }

        // Time button
        lm.item { ReserveTableTimeButton(content, timePickerExpanded) }

        if (timePickerExpanded.value) {
            lm.item {
                ReserveTableTimePickerBottomSheet(
                    isPickerVisible = timePickerExpanded,
                    onTimeClick = onTimeClick,
                )
            }
        }

        // Slots
        lm.item {
            // Slots are always present. With pickers closed and the normal body, the list holds at
            // least header, date, time, slots, outlets, common info and bottom button: seven
            // items, plus the optional label, experiences and special request.
            ReserveTableSlots(
                content = content,
                onSeatingClick = onSeatingClick,
                guestCount = guestCount
            )
        }

        if (showEmptyState) {
            // Empty state
            lm.item { ReserveTableEmptyState() }
        } else {
            // Alternatives when there is no availability
            if (shouldHandleNoAvailability && content.alternativeRestaurants.isNotEmpty()) {
                lm.item {
                    ReserveTableAlternativeOutletContent(
                        content = content,
                        onGuestsClick = onGuestsClick,
                        onRetry = onRetry,
                        onAlternativeSelected = onAlternativeSelected,
                        onRequestChange = onRequestChange,
                        currentRequest = request,
                    )
                }
                // stringResource is composable, so it is called inside the item content rather
                // than directly in invoke.
                lm.item { ReserveTableEmptyState(description = stringResource(id = R.string.reserve_table_no_availability_description)) }
            } else {
                // Experiences or outlets
                if (content.hasExperiences) {
                    lm.item { ReserveTableUIExperiences(content) }
                }
                lm.item { ReserveTableUIOutlets(content, onOutletClick) }
                // The special request row appears only when at least one seating type is
                // available.
                if (content.availableSeatingTypes.isNotEmpty()) {
                    lm.item { ReserveTableUISpecialRequest(content, onSpecialRequestClick) }
                }
                lm.item { ReserveTableUICommonInfo() }
            }
        }

        // Bottom button
        lm.item { ReserveTableUIBottomButton(content) }
    }
}
