/*
 * Checks a guest in: it first tries to get a mobile key when the guest opted in, then maps the UI
 * model to a check-in request and sends both to the reservation repository. The key step catches
 * every exception and yields null, so a skipped or failed key never stops check-in. Failures in
 * mapping or in the repository call still reach the caller. Rx results are read with blocking gets
 * inside the Default dispatcher.
 */
package com.obvavan.mobile.features.checkIn.domain

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.mobile.datamodule.data.db.model.ReservationMobileKey
import com.obvavan.mobile.datamodule.data.db.model.toReservationMobileKey
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.utilities.DateUtil
import com.obvavan.mobile.features.checkIn.mapper.CheckInUiModelToCheckInRequestMapper
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInUiModel
import com.obvavan.mobile.kmp.features.mapi.model.MobileKeyRequest
import com.obvavan.mobile.kmp.features.mapi.usecase.MobileKeyRequestUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class CheckInUseCase(
    private val reservationRepository: ReservationRepository,
    private val checkInUiModelToCheckInRequestMapper: CheckInUiModelToCheckInRequestMapper,
    private val mobileKeyRequestUseCase: MobileKeyRequestUseCase,
    private val getDomainUser: GetDomainUserUseCase,
    private val getPushToken: GetFirebasePushTokenUseCase,
    private val analyticsManager: AnalyticsManager
) {

    /**
     * Returns null when the guest has not enabled the mobile key, and also when any step throws,
     * including a missing push token hitting the non-null assertion below.
     */
    private suspend fun considerSendingKeyRequestKmp(checkInUiModel: CheckInUiModel): ReservationMobileKey? =
        try {
            if (!checkInUiModel.isMobileKeyEnabledByGuest) {
                null
            } else {

                val reservationInfoData = checkInUiModel.checkInData
                // Falls back to UTC whenever the check-in data, its reservation or its timezone is
                // null.
                val zoneId =
                    DateUtil.parseZone(reservationInfoData?.uiReservation?.timezone ?: "UTC")

                val domainUser = getDomainUser.getUser()

                val deviceToken = getPushToken.fetchPushToken().blockingGet()

                // startAt is the current moment shown in the reservation's zone; a missing
                // location, phone or property value becomes an empty string.
                val mobileKeyRequest = MobileKeyRequest(
                    startAt = DateTime().withZone(zoneId).toString(),
                    locationId = reservationInfoData?.uiReservation?.axpLocationId ?: "",
                    confirmationNumber = checkInUiModel.checkInCodes.confirmationCode,
                    phoneNumber = reservationInfoData?.userPhoneNumber ?: "",
                    propertyCode = reservationInfoData?.propertyCode ?: "",
                    firstName = domainUser.firstName,
                    lastName = domainUser.lastName,
                    pushToken = deviceToken!!
                )
                val mobileKey = mobileKeyRequestUseCase.execute(mobileKeyRequest)
                // Runs only after the key request has returned, so a failed request tracks
                // nothing.
                analyticsManager.trackEvent(
                    "mobile_key_request",
                    checkInUiModel.checkInCodes.propertyCode,
                    hashMapOf("screen_title" to "registration_card")
                )
                mobileKey.toReservationMobileKey()
            }
        } catch (e: Exception) {
            null
        }

    /**
     * The key, possibly null, is obtained before the request is built, and the repository receives
     * both in a single call.
     */
    suspend fun executeKmp(checkInUiModel: CheckInUiModel) {
        withContext(Dispatchers.Default) {
            val mobileKey =
                considerSendingKeyRequestKmp(checkInUiModel) // applies Mobile Key Request action
            val checkInRequest = checkInUiModelToCheckInRequestMapper.toCheckInRequest(checkInUiModel).blockingGet()
            reservationRepository.checkinKmp(checkInRequest = checkInRequest!!, mobileKey = mobileKey)
        }
    }
}
