/*
 * Contract for generating an OTP and later validating a code with its reference id.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.GenerateOTPRequest
import com.obvavan.mobile.kmp.features.bff.model.GenerateOTPResponse
import com.obvavan.mobile.kmp.features.bff.model.OTPAuthenticationType
import com.obvavan.mobile.kmp.features.bff.model.ValidateOTPResponse

/**
 * Handles OTP authentication of the user
 */
interface OTPAuthenticationUseCase {

    /**
     * Generation takes a request object; validation takes loose fields.
     */
    suspend fun generateOTP(request: GenerateOTPRequest): GenerateOTPResponse

    /**
     * Email and number are both nullable; the OTP type accompanies them.
     */
    suspend fun validateOTP(
        otpTypes: OTPAuthenticationType,
        email: String?,
        number: String?,
        otpCode: String,
        otpReferenceId: String
    ): ValidateOTPResponse
}
