/*
 * Request body for saving a card payment method with its billing address; the private properties
 * are reachable only through the generated serializer.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.payment

import kotlinx.serialization.Serializable

/**
 * Default Json settings leave accountType out of the output when it keeps "personal".
 */
@Serializable
data class ResiSavePaymentMethodRequest(
    private val cardNumberToken: String,
    private val cardNumber: String,
    private val cardHolder: String,
    private val nameOnCard: String,
    private val expiredAt: String,
    private val serviceProvider: String,
    private val accountType: String = "personal",
    private val address: String,
    private val city: String,
    private val state: String,
    private val postCode: String,
    private val country: String,
)
