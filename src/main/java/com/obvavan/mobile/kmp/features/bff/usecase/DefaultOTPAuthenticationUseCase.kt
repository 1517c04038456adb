/*
 * Generates and validates one-time passwords through the BFF API; generation forwards the request
 * unchanged, while validation builds its request from separate parameters.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.api.BffApi
import com.obvavan.mobile.kmp.features.bff.model.GenerateOTPRequest
import com.obvavan.mobile.kmp.features.bff.model.GenerateOTPResponse
import com.obvavan.mobile.kmp.features.bff.model.OTPAuthenticationType
import com.obvavan.mobile.kmp.features.bff.model.ValidateOTPRequest
import com.obvavan.mobile.kmp.features.bff.model.ValidateOTPResponse

/**
 * Default implementation of [OTPAuthenticationUseCase].
 */
internal class DefaultOTPAuthenticationUseCase(
    private val bffApi: BffApi,
) : OTPAuthenticationUseCase {

    override suspend fun generateOTP(request: GenerateOTPRequest): GenerateOTPResponse = bffApi.generateOTP(request)

    /**
     * The parameters are renamed into ValidateOTPRequest: number becomes phone, otpCode becomes
     * otp, and otpReferenceId is sent as deviceId, while email and number may be null.
     */
    override suspend fun validateOTP(
        otpTypes: OTPAuthenticationType,
        email: String?,
        number: String?,
        otpCode: String,
        otpReferenceId: String
    ): ValidateOTPResponse = bffApi.validateOTP(
        ValidateOTPRequest(type = otpTypes, email = email, phone = number, otp = otpCode, deviceId = otpReferenceId)
    )
}
