/*
 * Pairs a nullable destination string with a nullable navigation-type string.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class JourneyAction (
    val destination:String?,
    val navigationType:String?
)
