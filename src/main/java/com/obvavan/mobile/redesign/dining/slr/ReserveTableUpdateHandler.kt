/*
 * Applies one kind of user edit to ReserveTableViewModel, with the kind fixed at construction and
 * the value passed in untyped. Date, time and guest edits write the new value into both the view
 * model's request and a copied UI model when the screen is in a success state. They then re-query
 * availability if the user has already checked it once. The time-slot edit also releases the
 * previous slot lock and clears the restaurant and token, and experience and slot edits drop
 * payment details when no card is required.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest
import org.joda.time.DateTime

class ReserveTableUpdateHandler(
	private val kind: Int,
	private val viewModel: ReserveTableViewModel,
) : (Any?) -> Unit {
    /**
     * Each kind casts p1 unchecked, and a value of the wrong type throws ClassCastException. Kinds
     * 1 and 2 replace the request wholesale; kind 3 and every unlisted kind set the seating type.
     */
    @Suppress("UNCHECKED_CAST") override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val experienceId: String = p1 as String
                viewModel.clearAddOns()
                // Add-ons are cleared and the card check runs whatever the state; only storing the
                // experience id depends on a loaded UI.
                if (viewModel.uiState.value is UiState.SuccessState)
                    viewModel.request = viewModel.request.copy(selectedExperienceId = experienceId)
                if (!viewModel.isCreditCardRequired()) {
                    viewModel.resetPaymentDetails()
                }
            }
            1 -> viewModel.request = p1 as ReserveTableRequest
            2 -> viewModel.request = p1 as ReserveTableRequest
            3 -> viewModel.setSeatingType(p1 as String)
            4 -> {
                val date: DateTime = p1 as DateTime

                val state = viewModel.uiState
                val existingUiState = state.value

                if (existingUiState is UiState.SuccessState) {
                    val existingUiModel = existingUiState.uiModel
                    val selectedTime =  existingUiModel.selectedTime

                    // withZone keeps the instant and shifts the fields, so the day can change:
                    // 23:30 UTC on 3 March becomes 01:30 on 4 March in a zone two hours ahead.
                    val updatedDate = date.withZone(viewModel.getPropertyZone())
                    val selectedDate = viewModel.dateTimeFormatter.formatDateTime("MMM d, YYYY", updatedDate)
                    // Round-trips the formatted text to a LocalDate and compares it with today's
                    // date at the property.
                    val isToday = viewModel.dateTimeFormatter.parseDateTimeWithPattern(selectedDate, "MMM d, YYYY").toLocalDate() == DateTime.now().withZone(viewModel.getPropertyZone()).toLocalDate()
                    // The time is reformatted against the new date only when the date is today and
                    // a time is already picked; other dates keep the stored time untouched.
                    if (isToday && selectedTime.isNotEmpty()) {
                        val formattedTime = viewModel.formatReservationTime(
                            selectedDate,
                            viewModel.dateTimeFormatter.parseDateTimeWithPattern(selectedTime, "h:mm a")
                        )
                        viewModel.request = viewModel.request.copy(
                            selectedDate = selectedDate,
                            selectedTime = formattedTime
                        )
                        state.value = UiState.SuccessState(
                            existingUiModel.copy(
                                selectedDate = selectedDate,
                                selectedTime = formattedTime
                            )
                        )
                    } else {
                        viewModel.request = viewModel.request.copy(selectedDate = selectedDate)
                        state.value = UiState.SuccessState(
                            existingUiModel.copy(selectedDate = selectedDate)
                        )
                    }

                    // Read from the model captured before the update; the copy does not change
                    // this flag.
                    if (existingUiModel.checkAvailabilityClickedOnce) {
                        viewModel.getAvailability()
                    }
                }
            }

            5 -> {
                val time: DateTime = p1 as DateTime
                val state = viewModel.uiState
                val existingUiState = state.value as? UiState.SuccessState
                if (existingUiState != null) {
                    val existingUiModel = existingUiState.uiModel
                    val selectedDate = existingUiModel.selectedDate
                    // formatReservationTime combines the property-zone time with the date already
                    // held in the UI model.
                    val timeZoneChanged = time.withZone(viewModel.getPropertyZone())
                    val selectedTime =
                        viewModel.formatReservationTime(selectedDate, timeZoneChanged)
                    viewModel.request = viewModel.request.copy(selectedTime = selectedTime)
                    state.value = UiState.SuccessState(
                        existingUiModel.copy(
                            selectedTime = selectedTime
                        )
                    )
                    if (existingUiModel.checkAvailabilityClickedOnce) {
                        viewModel.getAvailability()
                    }
                }
            }

            6 -> {
                // The guest count is stored as the string it arrives as, with no parsing or range
                // check.
                val number = p1 as String
                val state = viewModel.uiState
                val existingUiState = state.value as? UiState.SuccessState
                if (existingUiState != null) {
                    val existingUiModel = existingUiState.uiModel
                    viewModel.request = viewModel.request.copy(numberOfGuests = number)
                    state.value = UiState.SuccessState(
                        existingUiModel.copy(
                            numberOfGuests = number
                        )
                    )

                    if (existingUiModel.checkAvailabilityClickedOnce) {
                        viewModel.getAvailability()
                    }
                }
            }

            7 -> {
                val timeSlot = p1 as String
                val state = viewModel.uiState
                val existingUiState = state.value as? UiState.SuccessState
                if (existingUiState != null) {
                    // Release the lock held by the previously selected slot
                    if (viewModel.request.reservationToken.isNotEmpty()) {
                        // The token is captured before the request copy below blanks it, so the
                        // old lock can still be deleted.
                        val existingToken = viewModel.request.reservationToken
                        viewModel.deleteSlotLock(viewModel.getRestaurantIdInt(), existingToken)
                    }
                    // Clearing selectedRestaurantId means a plain slot pick drops any earlier
                    // alternative-outlet choice.
                    viewModel.request = viewModel.request.copy(
                        selectedTimeSlot = timeSlot,
                        selectedRestaurantId = "",
                        reservationToken = "",
                    )
                    // The button is enabled only when a seating type is already chosen.
                    val seatingTypeChosen = (existingUiState.uiModel.selectedSeatingType.isNotEmpty())
                    // For example, a slot picked while selectedSeatingType is empty leaves the
                    // button disabled.
                    state.value = UiState.SuccessState(
                        existingUiState.uiModel.copy(
                            buttonButtonEnabled = seatingTypeChosen,
                            selectedTimeSlot = timeSlot
                        )
                    )
                }
                // This check sits outside the success-state check, so payment details are reset
                // whenever no card is required, even if the UI is not loaded.
                if (!viewModel.isCreditCardRequired()) {
                    viewModel.resetPaymentDetails()
                }
            }
            else -> viewModel.setSeatingType(p1 as String)
        }
    }
}
