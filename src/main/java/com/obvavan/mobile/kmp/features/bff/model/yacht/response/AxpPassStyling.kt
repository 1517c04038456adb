/*
 * Serializable pair of dark and light AxpPassStyle values, each nullable.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class AxpPassStyling(
    val dark: AxpPassStyle?,
    val light: AxpPassStyle?
)
