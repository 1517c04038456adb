/*
 * Holds the arrival-time step's state. loadUiState builds the display model from the time already
 * in the form data, the stored preferences or a placeholder, in that order. applyTimeSelection
 * records the picked time on the reservation's arrival date. updateCheckInTimeValid and the
 * display part of applyTimeSelection only act on a Success state, so loadUiState must run first
 * for the UI to change. hasSelectedTime is shared with the screen's button logic, and
 * getUpdatedArrivalTime is what callers use to write the result back.
 */
package com.obvavan.mobile.redesign.preArrivalForm.arrivalTime

import androidx.compose.runtime.mutableStateOf

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.legacyBff.model.data.PreArrivalPreferences
import com.obvavan.mobile.redesign.preArrivalForm.PreArrivalSelectedData
import com.obvavan.mobile.utilities.eta.EtaValidation
import com.obvavan.mobile.utilities.eta.EtaValidationResult

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class PreArrivalTimeViewModel(
    val isUpdateMode: Boolean,
    val domainReservation: DomainReservation,
    val preArrivalPreferences: PreArrivalPreferences,
    val dateTimeFormatter: DateTimeFormatter,
    val etaValidation: EtaValidation,
    private val textProvider: TextRepository
) : BaseBindingViewModel() {

    /**
     * Becomes true when any source supplies a time. It is not observable, so changing it triggers
     * no recomposition.
     */
    var hasSelectedTime: Boolean = false

    /**
     * This is assigned only by applyTimeSelection; reading it directly before then throws
     * UninitializedPropertyAccessException, so use selectedArrivalTimeOrNull instead.
     */
    lateinit var selectedArrivalTime: DateTime

    val uiState = mutableStateOf<UiState>(UiState.Loading)

    /** The picked time, or null while nothing has been picked on this screen. */
    val selectedArrivalTimeOrNull: DateTime?
        get() = if (::selectedArrivalTime.isInitialized) selectedArrivalTime else null

    /**
     * The ETA to store in the form data: the picked time in the preferences' ISO format
     * ("yyyy-MM-dd'T'HH:mm:ss.SSSZ", as loadUiState reads it), or currentEta when nothing was
     * picked on this screen.
     */
    fun getUpdatedArrivalTime(currentEta: String): String =
        selectedArrivalTimeOrNull?.toString(ETA_PATTERN) ?: currentEta

    companion object {
        /**
         * The same pattern parses guestEta in loadUiState and formats the value in
         * getUpdatedArrivalTime. Z writes the offset without a colon, for example +0100.
         */
        const val ETA_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    }

    sealed class UiState {
        data object Loading : UiState()
        data class Success(val etaUpdateUIModel: UiEtaUpdateModel) : UiState()
        data object Error : UiState()
    }

    fun loadUiState(preArrivalSelectedData: PreArrivalSelectedData) {
        uiState.value = UiState.Loading
        val selectedTime = when {
            preArrivalSelectedData.guestEta != null -> {
                hasSelectedTime = true
                preArrivalSelectedData.guestEta.run {
                    // java.time parsing throws DateTimeParseException if guestEta does not match
                    // ETA_PATTERN. The result is then formatted as "h:mm a", so 14:05 becomes
                    // "2:05 PM" (the AM/PM text depends on the locale).
                    java.time.format.DateTimeFormatter.ofPattern(ETA_PATTERN).parse(this)
                }.run {
                    java.time.format.DateTimeFormatter.ofPattern("h:mm a").format(this)
                }
            }
            !preArrivalPreferences.guestEta.isNullOrEmpty() -> {
                // Joda reads the preferences value as an ISO string, and the shared formatter
                // renders it as "h:mm a".
                val formattedEta = DateTime(preArrivalPreferences.guestEta ?: "").run {
                    dateTimeFormatter.formatDateTime("h:mm a", this)
                }
                hasSelectedTime = true
                formattedEta
            }

            else -> {
                hasSelectedTime = false
                // With no stored time, the time slot shows the checkInTime text as a placeholder,
                // and hasSelectedTime stays false, so the button asks for validation.
                textProvider.getText("preArrival", "checkInTime")
            }
        }
        // The long date style is locale-dependent, and only the date part of arrivalDate is shown.
        val checkInDate = domainReservation.arrivalDate.toString(DateTimeFormat.longDate())
        val title = textProvider.getText("preArrival", "arrivalTime")
        val description = textProvider.getText("preArrival", "estimatedArrival")
        val dateLabel = textProvider.getText("preArrival", "checkInDate")
        val timeLabel = textProvider.getText("preArrival", "checkInTime")
        val errorMessage = textProvider.getText("preArrival", "timeError")

        // The button text follows isUpdateMode, matching the action the screen sends for that
        // mode.
        val bottomButtonText = if (isUpdateMode) textProvider.getText("global", "update") else textProvider.getText("global", "nextCTA")


        // checkInTimeValid starts as true, so every reload clears any time error that was shown.
        uiState.value = UiState.Success(
            etaUpdateUIModel = UiEtaUpdateModel(
                selectedTime = selectedTime,
                checkinDate = checkInDate,
                title = title,
                description = description,
                checkInDateLabel = dateLabel,
                checkInTimeLabel = timeLabel,
                bottomButtonText = bottomButtonText,
                checkInTimeValid = true,
                errorMessage = errorMessage
            )
        )
    }

    /**
     * This does nothing while the state is Loading or Error.
     */
    fun updateCheckInTimeValid(isValid: Boolean) {
        val currentState = uiState.value
        if (currentState is UiState.Success) {
            uiState.value = UiState.Success(
                currentState.etaUpdateUIModel.copy(
                    checkInTimeValid = isValid
                )
            )
        }
    }

    fun applyTimeSelection(result: EtaValidationResult, selectedHour: Int, selectedMinute: Int) {
        // A non-null result.eta overrides the picked values. For example, if 9:10 is picked and
        // eta holds 10:00, then 10:00 is stored.
        val hour = result.eta?.hourOfDay ?: selectedHour
        val minute = result.eta?.minuteOfHour ?: selectedMinute
        // The date comes from the reservation's arrivalDate with seconds and milliseconds set to
        // zero, so getUpdatedArrivalTime returns the arrival day at the chosen time.
        selectedArrivalTime = domainReservation.arrivalDate.withTime(hour, minute, 0, 0)

        (uiState.value as? UiState.Success)?.let {
            val formatted = dateTimeFormatter.formatDateTime("h:mm a", selectedArrivalTime)
            uiState.value = UiState.Success(
                etaUpdateUIModel = it.etaUpdateUIModel.copy(selectedTime = formatted)
            )
        }

        // This is set even when the state is not Success, so the button logic sees a pick that
        // could not yet be displayed.
        hasSelectedTime = true
    }
}
