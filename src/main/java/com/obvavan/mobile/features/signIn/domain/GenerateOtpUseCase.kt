/*
 * Requests a one-time passcode for a username through one of two paths. generateOtp subscribes to
 * the repository's Rx stream on the IO dispatcher and suspends until that stream completes or
 * fails. bffGenerateOtp first fetches a recaptcha login token, then sends one request whose email
 * or phone field is chosen by the username type.
 */
package com.obvavan.mobile.features.signIn.domain

import com.obvavan.mobile.core.domain.otpRepository.OtpRepository
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.features.findReservation.domain.DefaultRecaptchaProvider
import com.obvavan.mobile.features.findReservation.domain.RecaptchaProvider
import com.obvavan.mobile.kmp.features.bff.model.GenerateOTPRequest
import com.obvavan.mobile.kmp.features.bff.model.OTPAuthenticationType
import com.obvavan.mobile.kmp.features.bff.usecase.OTPAuthenticationUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GenerateOtpUseCase (
    private val otpRepository: OtpRepository,
    private val bffAuthenticationUseCase: OTPAuthenticationUseCase,
    private val recaptchaProvider: RecaptchaProvider,
) {

    /**
     * Fixed to IO, so the repository subscription in generateOtp is made off the caller's thread.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun generateOtp(username: String, usernameType: UserNameType) {
        withContext(dispatcher) {
            // The returned stream is subscribed and awaited, so this suspend call
            // returns once the OTP result arrives and rethrows its error.
            suspendCancellableCoroutine<Unit> { cont ->
                val disposable = otpRepository.generateOtp(username, usernameType).subscribe(
                    { if (cont.isActive) cont.resume(Unit) },
                    { if (cont.isActive) cont.resumeWithException(it) }
                )
                // Cancelling the coroutine disposes the subscription; the isActive checks above
                // keep a late result from resuming a cancelled continuation.
                cont.invokeOnCancellation { disposable.dispose() }
            }
        }
    }


    suspend fun bffGenerateOtp(username: String, usernameType: UserNameType) {
        // Requires the injected provider to be a DefaultRecaptchaProvider; any other
        // implementation makes this cast throw before a request is sent.
        val token = (recaptchaProvider as DefaultRecaptchaProvider).getLoginToken()
        // Only EMAIL and PHONE send a request; any other type returns without one, although the
        // token was already fetched.
        when (usernameType) {
            // The username goes into email with phone left null; the PHONE branch below does the
            // reverse.
            UserNameType.EMAIL -> {
                bffAuthenticationUseCase.generateOTP(
                    GenerateOTPRequest(
                        type = OTPAuthenticationType.EMAIL,
                        email = username,
                        phone = null,
                        recaptchaToken = token
                    )
                )
            }

            UserNameType.PHONE -> bffAuthenticationUseCase.generateOTP(
                GenerateOTPRequest(
                    type = OTPAuthenticationType.PHONE,
                    email = null,
                    phone = username,
                    recaptchaToken = token
                )
            )

            else -> Unit
        }
    }

}
