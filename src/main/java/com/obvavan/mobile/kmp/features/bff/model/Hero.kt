/*
 * Serializable holder for the nullable url carried in the hero field of Global.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class Hero(
    val url: String?
)
