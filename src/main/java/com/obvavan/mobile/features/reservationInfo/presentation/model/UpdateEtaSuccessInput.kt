/*
 * Reduces a successful ETA update by storing the returned reservation, swapping in its mapped
 * arrival summary and clearing isUpdatingEta. The ETA is then checked against check-in time and
 * against two hours from now in the property zone, which queues at most one warning. An
 * EtaUpdatedDataViewModelAction is always queued.
 */
package com.obvavan.mobile.features.reservationInfo.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.core.presentation.pushViewModelAction
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.utilities.DateUtil
import com.obvavan.mobile.features.reservationInfo.domain.ReservationInfoMapper
import org.joda.time.DateTime
import org.joda.time.DateTimeComparator
import org.joda.time.format.DateTimeFormat

data class UpdateEtaSuccessInput(private val domainReservation: DomainReservation, private val mapper: ReservationInfoMapper) : Input<ReservationInfoUiModel> {
    override fun reduce(uiModel: UiModel): ReservationInfoUiModel = reduce(uiModel as ReservationInfoUiModel)

    fun reduce(uiModel: ReservationInfoUiModel): ReservationInfoUiModel {
        // If no reservation info is shown yet, the result stays null; otherwise only
        // checkInDateTime differs from the old value.
        val newReservationInfo = uiModel.uiReservationInfo?.run {
            val arrivalSummary = mapper.formatArrivalSummary(domainReservation)

            UiReservationInfo(
                propertyName = propertyName,
                propertyFullAddress = propertyFullAddress,
                phoneNumber = phoneNumber,
                latitude = latitude,
                longitude = longitude,
                resConfirmNumber = resConfirmNumber,
                checkInDateTime = arrivalSummary,
                checkoutDate = checkoutDate,
                estimatedCostAvailable = estimatedCostAvailable,
                totalCost = totalCost,
                isCancelAvailable = isCancelAvailable,
                guests = guests
            )
        }

        val newModel = uiModel.copy(
            uiReservationInfo = newReservationInfo,
            domainReservation = domainReservation,
            isUpdatingEta = false
        )
        // eta must be HH:mm text such as "14:30". Other text makes parseDateTime throw before any
        // action is queued.
        val formatter = DateTimeFormat.forPattern("HH:mm")
        val time = formatter.parseDateTime(domainReservation.eta)
        val hours = time.hourOfDay
        val minutes = time.minuteOfHour
        val timeZone = DateUtil.parseZone(domainReservation.propertyTimeZone)
        // This is today's date in the property zone; only its time part matters for the comparison
        // below.
        val etaDateTime = DateTime(timeZone).withTime(hours, minutes, 0, 0)
        val checkInTimeOnly = DateTimeComparator.getTimeOnlyInstance()
            .compare(etaDateTime, domainReservation.checkInTime)

        // Zero or more means the ETA is at or after check-in time: 15:00 against 14:00 gives 1. An
        // earlier ETA warns instead.
        if (checkInTimeOnly >= 0) {
            // Rebuilt on the arrival date so the ETA can be compared as a full date and time.
            val etaDateTime =
                DateTime(domainReservation.arrivalString, DateUtil.parseZone(domainReservation.propertyTimeZone))
                    .withTime(time.hourOfDay, time.minuteOfHour, 0, 0)
            // Warns when the ETA is less than two hours past the current minute. With arrival
            // today at 15:00 and now 13:30, the limit is 15:30, so 15:00 warns.
            if (DateTimeComparator.getInstance()
                    .compare(
                        etaDateTime,
                        DateTime.now().withZone(DateUtil.parseZone(domainReservation.propertyTimeZone))
                            .withSecondOfMinute(0).withMillisOfSecond(0).plusHours(2)
                    ) < 0
            ) {
                newModel.pushActivityAction(ShowSelectedEtaCloseToNowActivityAction)
            }
        } else {
            newModel.pushActivityAction(ShowSelectedEtaBeforeCheckInActivityAction)
        }

        newModel.pushViewModelAction(
            EtaUpdatedDataViewModelAction(
                domainReservation.confirmationNumber,
                time
            )
        )

        return newModel
    }
}
