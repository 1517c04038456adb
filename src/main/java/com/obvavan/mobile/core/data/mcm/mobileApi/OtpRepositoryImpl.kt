/*
 * Implements OtpRepository on top of MobileApiService: it requests and verifies one-time codes,
 * syncs the profile into UserRepository and registers anonymous users. Each call goes through the
 * MCM user API held by mobileApiService. The OTP and sync chains deliver their results on the
 * main-thread scheduler. Profile sync picks the BFF or legacy endpoint from settings and maps HTTP
 * errors to MobileApiError before saving the user.
 */
package com.obvavan.mobile.core.data.mcm.mobileApi

import com.obvavan.mobile.core.domain.otpRepository.OtpRepository
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.datamodule.data.mcm.otp.AccessToken
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.HttpException

class OtpRepositoryImpl(
    private val mobileApiService: MobileApiService,
    private val userRepository: UserRepository,
) : OtpRepository {

    /** Asks the mobile API to send a one-time code to the user name (an email address or phone). */
    override fun generateOtp(username: String, usernameType: UserNameType): Completable {
        val fields = hashMapOf<String, Any>(
            "username" to username,
            "usernameType" to usernameType.value
        )
        return mobileApiService.mcmUserApiService.generateOTPSingle(fields)
            .observeOn(mobileApiService.schedulersProvider.mainThreadScheduler())
    }

    override fun verifyOtp(
        username: String,
        usernameType: UserNameType,
        otpCode: String
    ): Single<AccessToken> {
        // A fresh random UUID is sent as device_id on each verification, so repeated calls carry
        // different ids.
        val fields = hashMapOf<String, Any>(
            "username" to username,
            "usernameType" to usernameType.value,
            "otp_code" to otpCode,
            "device_id" to UUID.randomUUID().toString()
        )
        return mobileApiService.mcmUserApiService.verifyOTPSingle(fields).observeOn(mobileApiService.schedulersProvider.mainThreadScheduler())
    }

    override fun syncProfile(accessToken: StringBuilder): Completable {
        // shouldUseBff is read on each call. The BFF branch bridges the suspend getProfileFromBff
        // into a Single with rxSingle and does not use accessToken.
        val single = if (mobileApiService.settingRepository.shouldUseBff()) {
            rxSingle { mobileApiService.getProfileFromBff() }
        } else {
            mobileApiService.mcmUserApiService.getProfileSingle(AccessToken(accessToken))
        }
        // HTTP errors from either branch become MobileApiError. The user is then saved by
        // createUser, which is called on the main-thread scheduler, and the Completable finishes
        // when that save does.
        return single
            .doOnError { error -> error.message }
            .onErrorResumeNext { error ->
                Single.error(if (error is HttpException) mobileApiService.toMobileApiError(error) else error)
            }
            .observeOn(mobileApiService.schedulersProvider.mainThreadScheduler())
            .flatMapCompletable {
                userRepository.createUser(it)
            }
    }

    /**
     * Once the anonymous user is created, the given orsId is emitted unchanged. An error from the
     * call fails the Single.
     */
    override fun createAnonymousUser(orsId: String): Single<String> =
        mobileApiService.mcmUserApiService.createAnonymousUserCompletable(hashMapOf("orsId" to orsId))
            .toSingleDefault(orsId)
}
