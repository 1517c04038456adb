package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction
import com.obvavan.mobile.utilities.eta.EtaValidation
import com.obvavan.mobile.utilities.eta.EtaValidationResult

import java.util.Locale

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Reduces an ETA picker change into the check-in model. Formatter and validator come from Koin, so
 * the input itself carries only the picked hour and minute.
 */
internal data class OnEtaChangedInput(
    val hourOfDay: Int,
    val minute: Int
) : Input<CheckInUiModel>, KoinComponent {
    private val dateTimeFormatter: DateTimeFormatter by inject()
    private val etaValidation: EtaValidation by inject()

    override fun reduce(uiModel: CheckInUiModel): State {
        // Without loaded check-in data there is nothing to validate against, so the model is
        // returned unchanged.
        val checkInData = uiModel.checkInData ?: return uiModel
        val uiReservation = checkInData.uiReservation

        val etaValidationResult = etaValidation.validateEtaForTimezone(
            hourOfDay = hourOfDay,
            minuteOfHour = minute,
            arrivalDate = uiReservation.arrivalDate,
            timezone = uiReservation.timezone,
            checkInDate = checkInData.checkInDate
        )

        // The when has no else branch, so adding an EtaValidationState value forces a new branch
        // here.
        return when (etaValidationResult.state) {
            EtaValidationState.ErrorArrivalEtaBeforeCurrentTime -> {
                uiModel
                    .applyEtaResult(etaValidationResult)
                    .addActivityAction(ShowArrivalTimeCloseToCurrentTimeWarningActivityAction)
            }

            EtaValidationState.ErrorArrivalTimeAfterCurrentTime -> {
                uiModel
                    .applyEtaResult(etaValidationResult)
                    .addActivityAction(ShowArrivalTimeWarningActivityAction)
            }

            // This branch never applies the ETA, so selectedEta keeps its previous value.
            EtaValidationState.ErrorCurrentTimeBeforeReservationDate -> {
                uiModel.addActivityAction(ShowCurrentTimeWarningActivityAction)
            }

            EtaValidationState.Valid -> {
                uiModel.applyEtaResult(etaValidationResult)
            }
        }
    }

    /**
     * Stores the validated time as 12-hour English (9:05 -> "9:05 AM") and 24-hour ("09:05") text.
     * A null eta falls back to hour 15, minute 0 for the numeric fields.
     */
    private fun CheckInUiModel.applyEtaResult(etaValidationResult: EtaValidationResult): CheckInUiModel {
        return copy(
            selectedEta = UiTime(
                hour = etaValidationResult.eta?.hourOfDay ?: 15,
                minute = etaValidationResult.eta?.minuteOfHour ?: 0,
                formatted = etaValidationResult.etaForDisplay,
                pretty = dateTimeFormatter.format(
                    "h:mm a",
                    etaValidationResult.eta,
                    Locale.ENGLISH
                ),
                original = dateTimeFormatter.format(
                    dateTimeFormat = "HH:mm",
                    dateTime = etaValidationResult.eta,
                    locale = Locale.ENGLISH
                )
            )
        ).addActivityAction(HideMissingArrivalTimeActivityAction)
    }
}
