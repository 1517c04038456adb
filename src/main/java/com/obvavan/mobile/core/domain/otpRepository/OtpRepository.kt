package com.obvavan.mobile.core.domain.otpRepository

import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.datamodule.data.mcm.otp.AccessToken
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Sign-in by one-time code: the code is sent, verified for an access token, and the profile
 * loaded with that token.
 */
interface OtpRepository {

    fun generateOtp(username: String, usernameType: UserNameType): Completable

    fun verifyOtp(username: String, usernameType: UserNameType, otpCode: String): Single<AccessToken>

    fun syncProfile(accessToken: StringBuilder): Completable

    /** Registers a user that has no profile yet under [orsId]; gives the id once it is created. */
    fun createAnonymousUser(orsId: String): Single<String>
}
