package com.obvavan.mobile.features.findReservation.domain

/**
 * Source of reCAPTCHA tokens; implemented by [DefaultRecaptchaProvider].
 */
interface RecaptchaProvider
