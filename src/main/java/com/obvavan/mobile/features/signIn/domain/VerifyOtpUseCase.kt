/*
 * Two separate OTP checks that share no state. bffVerifyOtp sends the code through the OTP
 * authentication use case, caches the login only when a token comes back, and returns the token
 * either way. verifyOtp asks the repository on the IO dispatcher and reduces the outcome to a
 * boolean without caching anything.
 */
package com.obvavan.mobile.features.signIn.domain

import com.obvavan.mobile.core.domain.otpRepository.OtpRepository
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.datamodule.data.mcm.otp.AccessToken
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.kmp.features.bff.model.OTPAuthenticationType
import com.obvavan.mobile.kmp.features.bff.model.ValidateOTPResponse
import com.obvavan.mobile.kmp.features.bff.usecase.OTPAuthenticationUseCase

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VerifyOtpUseCase(
    private val otpRepository : OtpRepository,
    private val cacheRepository: CacheRepository,
    private val otpAuthenticationUseCase: OTPAuthenticationUseCase
) {

    /**
     * Validates the OTP code and stores the login details when a non-empty access token comes back.
     */
    suspend fun bffVerifyOtp(username: String, usernameType: UserNameType, otpCode: String): AccessToken {
        // Each call sends a fresh random id as otpReferenceId.
        val correlationId = UUID.randomUUID().toString()

        // Username types other than EMAIL and PHONE make no request and leave response null.
        val response: ValidateOTPResponse? = when (usernameType) {
            UserNameType.EMAIL -> otpAuthenticationUseCase.validateOTP(
                otpTypes = OTPAuthenticationType.EMAIL,
                email = username,
                number = null,
                otpCode = otpCode,
                otpReferenceId = correlationId
            )

            UserNameType.PHONE -> otpAuthenticationUseCase.validateOTP(
                otpTypes = OTPAuthenticationType.PHONE,
                email = null,
                number = username,
                otpCode = otpCode,
                otpReferenceId = correlationId
            )

            else -> null
        }

        // A null response and a null mobileAccessToken both give an empty token; for example, an
        // unsupported username type returns an AccessToken wrapping "" and skips the cache.
        val token = AccessToken(StringBuilder(response?.mobileAccessToken ?: ""))

        if (token.accessToken.isNotEmpty()) {
            cacheRepository.storeLoginDetails(username, token.accessToken, usernameType)
        }

        return token
    }

    /**
     * Returns whether the repository issued a non-empty access token; any failure counts as false.
     */
    suspend fun verifyOtp(
        username: String,
        usernameType: UserNameType,
        otpCode: String
    ): Boolean =
        withContext(Dispatchers.IO) {
            try {
                // blockingGet waits on an IO worker thread rather than the caller's thread; an
                // error from the single or a result that is not an AccessToken throws here and is
                // turned into false below.
                val tokenResult = otpRepository.verifyOtp(username, usernameType, otpCode).blockingGet() as AccessToken
                tokenResult.accessToken.length > 0
            } catch (e: Exception) {
                false
            }
        }
}
