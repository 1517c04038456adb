/*
 * Holds wallet pass data for a yacht boarding pass, decoded from JSON.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

/**
 * Unlike the other fields, axpPass has no default, so decoding fails when its key is absent,
 * though an explicit null is accepted; the private error messages are decoded but not readable
 * outside the class.
 */
@Serializable
class YachtBoardingPassResponse(
    private val appleErrorMessage: String? = null,
    val appleWalletPass: String? = null,
    private val googleErrorMessage: String? = null,
    val googlePayPassJwt: String? = null,
    val axpPass: AxpPass?,
)
