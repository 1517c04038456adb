/*
 * Describes a resort fee as an optional cash amount plus code, description and type.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

/**
 * Missing keys decode to their null defaults.
 */
@Serializable
/**
 * BFF response resort fee model.
 **/
data class BffResortFeeResponse(
    val cash: BffCashResponse? = null,
    val code: String? = null,
    val description: String? = null,
    val type: String? = null,
)
