/*
 * Requests a new mobile key and reports the outcome through a SingleEmitter. It gathers the push
 * token and user and builds a MobileKeyRequest. It then calls the repository, tracks the event,
 * stores the key on the reservation and emits it. All steps run in sequence inside one try, so a
 * failure at any step skips the rest and goes to onError.
 */
package com.obvavan.mobile.redesign.stay

import com.obvavan.mobile.datamodule.data.db.model.ReservationMobileKey
import com.obvavan.mobile.datamodule.data.db.model.toReservationMobileKey
import com.obvavan.mobile.kmp.features.axp.model.data.KeyRequestModel
import com.obvavan.mobile.kmp.features.mapi.model.MobileKeyRequest
import com.obvavan.mobile.kmp.features.mapi.repository.DefaultMapiRepository
import com.obvavan.mobile.kmp.features.mapi.usecase.DefaultMobileKeyRequestUseCase

import io.reactivex.SingleEmitter

@Suppress("FunctionName")
internal class SendNewMobileKeyRequest(
    private val viewModel: StayPageViewModel,
    private val keyRequestModel: KeyRequestModel,
    private val propertyCode: String,
    private val emitter: SingleEmitter<ReservationMobileKey>
) {
    suspend fun invoke() {
        try {
            // Retrieve the push token and the current user
            val pushToken = viewModel.getPushToken.execute().blockingGet()
            val userDetails = viewModel.getDomainUser.getUser()

            // Prepare the mobile key request model
            val mobileKeyRequestModel = MobileKeyRequest(
                keyRequestModel.startAt,
                keyRequestModel.locationId,
                keyRequestModel.confirmationNumber,
                keyRequestModel.phoneNumber,
                propertyCode,
                userDetails.firstName,
                userDetails.lastName,
                pushToken
            )

            // Perform the mobile key request
            val reservationMobileKey =
                ((viewModel.mobileKeyRequestUseCase as DefaultMobileKeyRequestUseCase).mapiRepository as DefaultMapiRepository)
                    .requestMobileKey(mobileKeyRequestModel)

            // Generate the reservation tracking data for the success state
            val trackingMap = hashMapOf<String, String>().apply {
                put("screen_title", "registration_card")
            }

            // Execute tracking and emit success
            viewModel.analyticsManager.trackEvent("mobile_key_request", propertyCode, trackingMap)
            // The reservation is updated before success is emitted, so if the update fails the
            // emitter sees only the error.
            viewModel.reservationRepository.updateReservation(
                keyRequestModel.confirmationNumber,
                reservationMobileKey.toReservationMobileKey()
            )
            emitter.onSuccess(reservationMobileKey.toReservationMobileKey())
        } catch (ex: Exception) {
            // Handle errors and emit error to the emitter
            emitter.onError(ex)
        }
    }
}
