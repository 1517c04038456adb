package com.obvavan.mobile.features.signUp.domain

import com.obvavan.mobile.core.data.mcm.mobileApi.MobileApiService
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.MobileCreateProfileFromReservationRequest
import com.obvavan.mobile.features.findReservation.domain.DefaultRecaptchaProvider
import com.obvavan.mobile.features.findReservation.domain.RecaptchaProvider
import com.obvavan.mobile.kmp.features.bff.model.profile.CreateProfileRequest
import com.obvavan.mobile.kmp.features.bff.usecase.CreateProfileUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultCreateProfileUseCase

/**
 * Creates a guest profile: a new one through the BFF (with a reCAPTCHA token), or one activated
 * from a reservation through the mobile API. A failed request throws.
 */
class SignUpUseCase(
    val mobileApiService: MobileApiService,
    private val recaptchaProvider: RecaptchaProvider,
    private val createProfileUseCase: CreateProfileUseCase,
) {

    suspend fun signUp(
        firstName: String,
        surname: String,
        isMarketingComs: Boolean,
        phoneNumber: String,
        email: String,
        countryCode: String,
    ) {
        val token = (recaptchaProvider as DefaultRecaptchaProvider).getLoginToken()
        (createProfileUseCase as DefaultCreateProfileUseCase).createProfile(
            CreateProfileRequest(
                firstName = firstName,
                surname = surname,
                email = email,
                phone = phoneNumber,
                countryCode = countryCode,
                optIn = isMarketingComs,
                recaptchaToken = token,
            )
        )
    }

    suspend fun signUp(request: MobileCreateProfileFromReservationRequest) {
        mobileApiService.createProfileFromReservationSuspend(request)
    }
}
