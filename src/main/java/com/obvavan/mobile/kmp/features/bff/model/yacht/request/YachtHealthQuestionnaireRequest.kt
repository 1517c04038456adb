/*
 * Serializable body carrying health questionnaire data for one target guest.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.request

import kotlinx.serialization.Serializable

@Serializable
class YachtHealthQuestionnaireRequest(
    val targetGuestId: String,
    val data: YachtHealthDataRequest
)
