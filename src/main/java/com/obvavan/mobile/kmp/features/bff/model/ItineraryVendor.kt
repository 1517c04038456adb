/*
 * Maps the JSON key "Name" onto name, which may be null.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ItineraryVendor (
    @SerialName("Name")
    val name: String?
)
