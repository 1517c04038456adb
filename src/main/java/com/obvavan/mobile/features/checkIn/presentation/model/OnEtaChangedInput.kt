/*
 * Turns a picked hour and minute into a new check-in model. The time is checked against the
 * reservation's arrival date, timezone and check-in time, and the resulting state decides whether
 * the ETA is stored and which warning action goes with it. Injected EtaValidation produces the
 * result, and applyEtaResult turns it into a UiTime in three text forms. Without check-in data the
 * model comes back unchanged.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction
import com.obvavan.mobile.utilities.eta.EtaValidation
import com.obvavan.mobile.utilities.eta.EtaValidationResult
import com.obvavan.mobile.utilities.eta.SelectedEtaState
import org.joda.time.format.DateTimeFormat

import java.util.Locale

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Only hourOfDay and minute take part in data-class equality; the injected collaborators are body
 * properties and are left out.
 */
internal data class OnEtaChangedInput(
    val hourOfDay: Int,
    val minute: Int
) : Input<CheckInUiModel>, KoinComponent {
    /**
     * The generic entry point casts, so passing any UiModel other than CheckInUiModel throws
     * ClassCastException.
     */
    override fun reduce(uiModel: UiModel): CheckInUiModel = reduce(uiModel as CheckInUiModel)

    /**
     * Koin resolves this lazily on first access, so the lookup only happens once applyEtaResult
     * runs.
     */
    private val dateTimeFormatter: DateTimeFormatter by inject()
    private val etaValidation: EtaValidation by inject()

    fun reduce(uiModel: CheckInUiModel): CheckInUiModel {
        val checkInData = uiModel.checkInData ?: return uiModel
        val uiReservation = checkInData.uiReservation

        val etaValidationResult = etaValidation.validateEtaForTimezone(
            hour24 = hourOfDay,
            minutes = minute,
            startDate = uiReservation.arrivalDate,
            timezoneId = uiReservation.timezone,
            checkInTime = checkInData.checkInDate
        )

        // The when has no else branch, so adding a SelectedEtaState value forces a new branch
        // here.
        return when (etaValidationResult.state) {
            // Both early-time states still store the ETA; only the warning action added afterwards
            // differs.
            SelectedEtaState.BeforePropertyEtaWindow -> {
                uiModel
                    .applyEtaResult(etaValidationResult)
                    .addActivityAction(ShowArrivalTimeCloseToCurrentTimeWarningActivityAction)
            }

            SelectedEtaState.BeforeGuaranteedCheckInTime -> {
                uiModel
                    .applyEtaResult(etaValidationResult)
                    .addActivityAction(ShowArrivalTimeWarningActivityAction)
            }

            // A past time is rejected: the warning is added but selectedEta keeps its previous
            // value.
            SelectedEtaState.TimeInThePast -> {
                uiModel.addActivityAction(ShowCurrentTimeWarningActivityAction)
            }

            SelectedEtaState.Valid -> {
                uiModel.applyEtaResult(etaValidationResult)
            }
        }
    }

    private fun CheckInUiModel.applyEtaResult(etaValidationResult: EtaValidationResult): CheckInUiModel {
        // When eta is null the numeric fields fall back to 15:00. For an eta of 15:30,
        // formattedForDisplay is "3:30 PM" and formattedKmp is "15:30", and the English locale
        // fixes the AM/PM text whatever the device language.
        return copy(
            selectedEta = UiTime(
                hours = etaValidationResult.eta?.hourOfDay ?: 15,
                minutes = etaValidationResult.eta?.minuteOfHour ?: 0,
                formatted = etaValidationResult.etaForDisplay,
                formattedForDisplay = dateTimeFormatter.formatWithFormatter(
                    etaValidationResult.eta,
                    DateTimeFormat.forPattern("h:mm a").withLocale(Locale.ENGLISH)
                ),
                formattedKmp = dateTimeFormatter.formatWithFormatter(
                    dateTime = etaValidationResult.eta,
                    formatter = DateTimeFormat.forPattern("HH:mm").withLocale(Locale.ENGLISH)
                )
            )
        ).addActivityAction(HideMissingArrivalTimeActivityAction)
    }
}
