/*
 * Holds the code and message strings nested inside an arrival checklist error.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.error

import kotlinx.serialization.Serializable

@Serializable
data class ArrivalChecklistErrorData(
    val code: String,
    val message: String
)
