/*
 * Serializable pass colors held as strings; the text, background and gradient start and end colors
 * may each be null.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class AxpPassStyle(
    val passTextColor: String?,
    val passBackgroundColor: String?,
    val passBackgroundGradientEndColor: String?,
    val passBackgroundGradientStartColor: String?,
)
