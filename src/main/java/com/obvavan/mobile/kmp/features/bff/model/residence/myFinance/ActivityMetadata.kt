/*
 * Holds the activity total count and the transaction threshold as a serializable data class.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.myFinance

import kotlinx.serialization.Serializable

@Serializable
data class ActivityMetadata(
    val total: Int?,
    val transactionsThreshold: TransactionsThreshold?
)
