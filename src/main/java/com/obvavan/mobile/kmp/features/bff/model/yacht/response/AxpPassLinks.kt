/*
 * Serializable link entry with a required id and title and value that may each be null.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class AxpPassLinks(
    val id: String,
    val title: AxpPassDefault?,
    val value: AxpPassDefault?,
)
