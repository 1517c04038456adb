/*
 * Holds one menu article as decoded by kotlinx.serialization, with its nested dietary and modifier
 * data, which must themselves be serializable for decoding to compile.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload that omits any key still decodes. Availability
 * bounds and timezone stay raw strings. As a plain class, instances compare by identity, not by
 * value.
 */
@Serializable
class YachtIRDMenuResponse(
    val id: String? = null,
    val articleGroup: String? = null,
    val sectionName: String? = null,
    val code: String? = null,
    val name: String? = null,
    val description: String? = null,
    val shortDescription: String? = null,
    val recipe: String? = null,
    val image: String? = null,
    val articleImages: List<String>? = null,
    val mealPeriods: List<String>? = null,
    val price: Double? = null,
    val taxRate: Int? = null,
    val priority: Int? = null,
    val maxOrder: Int? = null,
    val comments: String? = null,
    val dietary: DietaryResponse? = null,
    val defaultLeadTime: Int? = null,
    val serviceCharges: List<String>? = null,
    val modifiers: List<YachtIRDModifierResponse>? = null,
    val shipTimezone: String? = null,
    val availabilityStart: String? = null,
    val availabilityEnd: String? = null,
)
