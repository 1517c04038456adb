/*
 * Describes one guest element of RelatedInformation's list: names and adult flag, each nullable.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class RelatedInformationGuest(
    val firstName: String?,
    val lastName: String?,
    val isAdult: Boolean?
)
