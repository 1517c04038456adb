/*
 * Serializable request payload holding a required from and to string.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.request

import kotlinx.serialization.Serializable

@Serializable
data class EtaData(
    private val from: String,
    private val to: String
)
