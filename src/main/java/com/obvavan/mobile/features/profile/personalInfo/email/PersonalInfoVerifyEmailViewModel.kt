/*
 * Drives an email check: it asks for a code to be sent to an email and verifies a code the user
 * enters, posting each outcome to actions wrapped in an Event. Both calls run in viewModelScope
 * through the repositories held by verifyEmail. Verification ends in success, expired or invalid,
 * and anything but a Success or an expired OtpException counts as invalid.
 */
package com.obvavan.mobile.features.profile.personalInfo.email

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Event
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.userData.exception.OtpError
import com.obvavan.mobile.datamodule.data.userData.exception.OtpException
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UserEmailVerificationRequest
import kotlinx.coroutines.launch

class PersonalInfoVerifyEmailViewModel(
    private val verifyEmail: VerifyEmailUseCase,
    val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    /**
     * Values are set from coroutines on viewModelScope, and observers match the posted object
     * below.
     */
    val actions = MutableLiveData<Event<ActivityAction>>()

    fun generateEmailOtp(email: String) {
        viewModelScope.launch {
            verifyEmail.userRepo.generateEmailOtp(UserEmailVerificationRequest(email = email))
            // Posted once the request call returns, whatever it returned, since the result is
            // never read.
            actions.value = Event(ReSendingCodeCompleteAction)
        }
    }

    fun verifyEmailOtp(email: String, otp: String) {
        viewModelScope.launch {
            // The access token is read from the cache repository at call time and sent with the
            // email and code.
            when (val verifyEmailOtpResponse = verifyEmail.userRepo.verifyEmailOtp(
                UserEmailVerificationRequest(
                    accessToken = verifyEmail.cacheRepository.accessTokenString,
                    email = email,
                    otpCode = otp
                )
            )) {
                is Resource.Success<*> -> {
                    actions.value = Event(VerifySuccessAction)
                }
                is Resource.Error -> {
                    // On Error, message is read as the failure and checked by type; a
                    // non-OtpException also maps to invalid.
                    val exception = verifyEmailOtpResponse.message
                    if (exception is OtpException) {
                        if(exception.type == OtpError.INVALID_OTP_EXPIRED) {
                            actions.value = Event(ExpiredErrorAction)
                        }else{
                            actions.value = Event(InvalidErrorAction)
                        }
                    } else {
                        actions.value = Event(InvalidErrorAction)
                    }
                }
                else -> {
                    actions.value = Event(InvalidErrorAction)
                }
            }
        }
    }

    /**
     * Stateless singletons, so the screen can tell outcomes apart by identity or a when branch.
     */
    object InvalidErrorAction : ActivityAction
    object ExpiredErrorAction : ActivityAction
    object VerifySuccessAction : ActivityAction
    object LoadingAction : ActivityAction
    object ReSendingCodeAction : ActivityAction
    object ReSendingCodeCompleteAction : ActivityAction

}
