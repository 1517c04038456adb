/*
 * Declares the contract for state kept on the device: launch and EULA flags, find-reservation
 * credentials, login details and access token, the digital key, the push token, flags for one-time
 * screens, in-room dining values, merge-lookup records, mocked reservation statuses and chat
 * availability timing. A few writes return Completable so callers can chain them in Rx streams,
 * while the rest are plain synchronous calls or mutable properties. Reads are exposed as
 * properties or Boolean getters next to their matching save calls.
 */
package com.obvavan.mobile.datamodule.domain.cacheRepository

import com.obvavan.mobile.datamodule.data.db.enums.ReservationState
import com.obvavan.mobile.datamodule.data.db.enums.ReservationStatusType
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.FSDigitalKey

import io.reactivex.Completable
import io.reactivex.Single

interface CacheRepository {

    val isInitialLaunch: Boolean

    /**
     * The three cached lookup values are nullable, so callers must handle the case where nothing
     * is cached.
     */
    val cachedConfirmationNumber: String?

    val cachedPropertyCode: String?

    val cachedLastName: String?

    val pushToken: String

    val isEulaAccepted: Boolean

    val username: String

    val usernameType: UserNameType

    /**
     * The token comes in two forms: a Single for use inside Rx chains, and a StringBuilder that is
     * read directly.
     */
    val accessToken: Single<StringBuilder>

    val accessTokenString: StringBuilder

    val digitalKey: FSDigitalKey

    fun saveInitialLaunch()

    fun acceptEula()

    fun cacheFindReservationCredentials(
        confirmationNumber: String,
        lastName: String,
        propertyCode: String
    )

    fun clearFindReservationCredentials()

    fun storeLoginDetails(
        username: String,
        accessToken: StringBuilder,
        type: UserNameType
    )

    fun saveDigitalKey(key: FSDigitalKey)

    fun clearWebCache()

    fun syncTokenWithKmp()

    fun clearSharedPrefCacheForSignOut()

    fun cachePushToken(token: String)

    fun saveEliteLetterDisplayed(): Completable

    fun saveOnBoardingDisplayed(): Completable

    fun isEliteLetterDisplayed(): Boolean

    fun isHowTouUseKeyDisplayed(): Boolean

    fun saveHowToUseKeyDisplayed()

    /**
     * A mutable property that callers assign directly, unlike the flags that have separate save
     * methods.
     */
    var irdChosenOrderTime: Long

    fun saveShowRoomNumberPref(show: Boolean): Completable

    fun getShowRoomNumberPref(): Boolean

    var irdMcmPropertyCode: String

    /**
     * The whole model is passed in, so clearing a single record also needs the full model rather
     * than a key.
     */
    fun cacheLookupRequestingMergeReservation(data:LookupRequestingMergeCacheModel)

    fun clearLookupRequestingMergeReservation(data:LookupRequestingMergeCacheModel)

    fun clearAllLookupRequestingMergeReservations()

    /**
     * Returns every merge lookup record held in the cache as a MutableList.
     */
    fun getCachedLookupRequestingMergeReservations(): MutableList<LookupRequestingMergeCacheModel>

    fun isReservationStateOverridden(): Boolean

    fun getOverriddenReservationState(): ReservationState

    // Cache mocked reservation with its status
    fun cacheMockedReservationWithStatus(confirmationNumberPropertyCodeCombination: String, statusType: ReservationStatusType)

    // Get mocked reservation status
    fun getMockedReservationStatus(confirmationNumberPropertyCodeCombination: String): ReservationStatusType?

    // Remove mocked reservation from cache
    fun removeMockedReservation(confirmationNumberPropertyCodeCombination: String)

    fun isEliteChatEnabled(): Boolean

    /** The device's Settings.Secure ANDROID_ID, or an empty string. */
    fun getAndroidId(): String

    /** True when no chat availability check has finished within the last day. */
    fun isLocalAvailabilityUpdateRequired(): Boolean

    /**
     * Records a finished availability check, which the one-day window in
     * isLocalAvailabilityUpdateRequired is measured against.
     */
    fun saveLastLocalAvailabilityCheckFinished()
}
