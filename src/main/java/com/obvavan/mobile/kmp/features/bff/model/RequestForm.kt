/*
 * Serializable form model with a name, optional fields and a confirmation message.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
public data class RequestForm(
    val name: String?,
    @Required val leadTime: Int? = 30,
    val fields: List<Field?>?,
    val confirmationMessage: String?,
)
