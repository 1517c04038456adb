/*
 * Models one arrival checklist step with its state flags and its nested step data.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

/**
 * The flags are nullable Booleans, so null is a third state next to true and false.
 */
@Serializable
data class ArrivalChecklistStepResponse(
    val step: String?,
    val complete: Boolean?,
    val disabled: Boolean?,
    val readOnly: Boolean?,
    val data: ArrivalChecklistStepDataResponse?,
)
