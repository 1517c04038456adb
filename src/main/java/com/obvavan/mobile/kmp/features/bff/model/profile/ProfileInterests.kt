/*
 * Groups profile interests into three string-keyed maps of ProfilePreferenceOption; a field
 * missing from decoded data becomes an empty map, while an explicit null stays null.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileInterests(
    val foodAndDrink : Map<String, ProfilePreferenceOption>? = mapOf(),
    val healthAndWellness : Map<String, ProfilePreferenceOption>? = mapOf(),
    val travelAndLifestyle : Map<String, ProfilePreferenceOption>? = mapOf()
)
