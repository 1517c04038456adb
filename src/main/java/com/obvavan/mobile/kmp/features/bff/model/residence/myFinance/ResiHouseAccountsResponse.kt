/*
 * Carries a house-accounts reply: status code, messages, error text and account list.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.myFinance

import kotlinx.serialization.Serializable

/**
 * No field has a default, so default decoding needs every key present.
 */
@Serializable
data class ResiHouseAccountsResponse (
    val statusCode: Int?,
    val statusMessage: String?,
    val houseAccounts: List<HouseAccount>?,
    val message: String?,
    val error: String?
)
