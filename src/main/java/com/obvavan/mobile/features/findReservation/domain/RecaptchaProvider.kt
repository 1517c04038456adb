package com.obvavan.mobile.features.findReservation.domain

/**
 * Source of reCAPTCHA tokens; implemented by [DefaultRecaptchaProvider].
 */
interface RecaptchaProvider {
    /**
     * A token for the login action.
     */
    suspend fun getLoginToken(): String
}
