package com.obvavan.mobile.kmp.features.bff.model.residence.myFinance

import kotlinx.serialization.Serializable

/**
 * Fields without defaults must appear in the payload, even as null, under default Json settings;
 * only paymentsEnabled may be omitted.
 */
@Serializable
data class HouseAccount(
    val houseAccountNumber: String?,
    val balance: CurrencyAmount?,
    val lastRefreshed: String?,
    val paymentMethod: String?,
    // Optional in the payload; the only field with a default.
    val paymentsEnabled: Boolean? = null,
    val id: String?,
    val isOwner: Boolean?,
    val sharedWith: List<SharedContact>?,
    val goldenId: String?,
    val profileName: String?
)
