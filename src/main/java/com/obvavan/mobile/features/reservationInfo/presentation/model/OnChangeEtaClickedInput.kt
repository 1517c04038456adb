/*
 * Opens the arrival-time picker, preset to the reservation's current arrival time. When no arrival
 * time is stored, it uses the current time.
 */
package com.obvavan.mobile.features.reservationInfo.presentation.model

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import org.joda.time.DateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * As a singleton, this single instance and its injected formatter serve every click.
 */
object OnChangeEtaClickedInput : Input<ReservationInfoUiModel>, KoinComponent {

    private val dateTimeFormatter by inject<DateTimeFormatter>()

    fun reduce(uiModel: ReservationInfoUiModel): ReservationInfoUiModel {
        // A null reservation or blank eta presets the picker to now. Otherwise the stored text is
        // read as "HH:mm", so "18:45" presets hour 18 and minute 45.
        val dateTime =
            if (uiModel.domainReservation?.eta.isNullOrEmpty()) {
                DateTime()

            } else {
                dateTimeFormatter.parseDateTimeWithPattern(
                    uiModel.domainReservation?.eta ?: "",
                    "HH:mm",
                )
            }

        uiModel.pushActivityAction(ShowChangeEtaTimePickerActivityAction(dateTime.hourOfDay, dateTime.minuteOfHour))
        return uiModel
    }


    override fun reduce(uiModel: UiModel): ReservationInfoUiModel = reduce(uiModel as ReservationInfoUiModel)
}
