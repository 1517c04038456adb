/*
 * Requests a mobile key for a reservation and stores the returned key on that reservation. Both
 * entry points first zip three sources: the domain user, the cached access token and the push
 * token. They turn these into a KeyRequest, send it through the mobile key repository, and then
 * update the reservation. Only the Rx path also records an analytics event after success.
 */
package com.obvavan.mobile.features.trip.domain

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.db.model.ReservationMobileKey
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.MobileKeyRepository
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.KeyRequest
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.checkIn.domain.GetFirebasePushTokenUseCase
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

class SendMobileKeyRequestUseCase(
    private val getDomainUser: GetDomainUserUseCase,
    private val cacheRepo : CacheRepository,
    private val getPushToken: GetFirebasePushTokenUseCase,
    private val reservationRepository: ReservationRepository,
    private val schedulersProvider: SchedulersProvider,
    private val mobileKeyRepo: MobileKeyRepository,
    private val analyticsManager: AnalyticsManager
) {

    /**
     * Zip waits for all three sources, so any source that fails makes the whole Single fail and no
     * request is sent.
     */
    fun executeRx(propertyCode: String, resNo: String) =
        Single.zip(
            getDomainUser.execute(),
            cacheRepo.accessToken,
            getPushToken.execute(),
            { user: DomainUser, token: StringBuilder, pushToken: String ->
                createKeyRequest(user, propertyCode, resNo, token, pushToken)
            }
        ).flatMap {
            mobileKeyRepo.requestMobileKeyRx(it)
                .subscribeOn(schedulersProvider.ioScheduler())
        }.doOnSuccess {
            // The key is force-unwrapped here, so the reservation update and the tracking below
            // both assume the repository emitted a non-null key.
            reservationRepository.updateReservation(resNo, it!!)
            trackMobileKeyRequest(propertyCode)
        }.subscribeOn(schedulersProvider.ioScheduler())


    /**
     * Unlike executeRx, this path sends no analytics event, and a failed source or call reaches
     * the caller as a thrown exception.
     */
    suspend fun execute(propertyCode: String, resNo: String): ReservationMobileKey? {
        val result =
            mobileKeyRepo.requestMobileKey(getKeyRequest(propertyCode, resNo))
        // Any Resource other than Success gives null, which skips the reservation update and is
        // returned as is.
        return when (result) {
            is Resource.Success<*> -> result.data as ReservationMobileKey?
            else -> null
        }?.also { reservationRepository.updateReservation(resNo, it) }
    }

    /**
     * Await suspends until the zip emits, and it rethrows the first error from any source.
     */
    private suspend fun getKeyRequest(propertyCode: String, resNo: String) =
        Single.zip(
            getDomainUser.execute(),
            cacheRepo.accessToken,
            getPushToken.execute(),
            { user: DomainUser, token: StringBuilder, pushToken: String ->
                createKeyRequest(user, propertyCode, resNo, token, pushToken)
            }
        ).await()


    /**
     * A null push token is sent as an empty string.
     */
    private fun createKeyRequest(
        user: DomainUser,
        propertyCode: String,
        resNo: String,
        token: StringBuilder,
        pushToken: String?
    ): KeyRequest {
        return KeyRequest(
            user.phone,
            user.goldenId,
            propertyCode,
            resNo,
            token,
            user.firstName,
            user.lastName,
            pushToken.orEmpty()
        )
    }

    /**
     * Each request is logged under the fixed screen title "reservation_stay", keyed by the
     * property code.
     */
    private fun trackMobileKeyRequest(propertyCode: String) {
        val data = HashMap<String, String>()
        val screenTitle = "reservation_stay"
        data["screen_title"] = screenTitle
        analyticsManager.trackEvent("mobile_key_request", propertyCode, data)
    }

}
