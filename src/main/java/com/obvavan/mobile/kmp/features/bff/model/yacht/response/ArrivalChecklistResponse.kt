/*
 * Wraps the decoded checklist steps; the list itself may be null as well as empty.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
public class ArrivalChecklistResponse(
    val steps: List<ArrivalChecklistStepResponse>?,
)
