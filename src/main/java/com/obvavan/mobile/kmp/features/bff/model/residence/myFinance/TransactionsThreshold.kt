/*
 * Holds a serializable pair: a nullable appliedFilter string and a nullable integer value.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.myFinance

import kotlinx.serialization.Serializable

@Serializable
data class TransactionsThreshold(
    val appliedFilter: String?,
    val value: Int?,
)
