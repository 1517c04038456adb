/*
 * Serializable modifier group with a title, type strings and a required flag, plus its nullable
 * list of YachtIRDModifierOptionResponse options.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class YachtIRDModifierResponse(
    val title: String?,
    val modifierType: String?,
    val selectType: String?,
    val isRequired: Boolean?,
    val modifiersOptions: List<YachtIRDModifierOptionResponse>?,
)
