/*
 * Same fields as AxpPassAdditionalDataFields, plus a required alignment kept as a plain string.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class AxpPassFieldRowItem(
    val id: String,
    val title: AxpPassDefault?,
    val value: AxpPassValue?,
    val alignment: String,
)
