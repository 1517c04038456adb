/*
 * Serializable record of one modifier option, where name, price and selected state may each be
 * null.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class YachtIRDModifierOptionResponse(
    val id: String?,
    val name: String?,
    val price: Double?,
    val selected: Boolean?,
)
