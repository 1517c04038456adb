/*
 * Serializable data entry with a required id; its title and value may be JSON null.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class AxpPassAdditionalDataFields(
    val id: String,
    val title: AxpPassDefault?,
    val value: AxpPassValue?,
)
