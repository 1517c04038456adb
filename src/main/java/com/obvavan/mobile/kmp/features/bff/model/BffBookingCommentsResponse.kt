package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

/**
 * BFF response wrapper for booking comments
 */
@Serializable
data class BffBookingCommentsResponse(
    val comments: List<BffBookingCommentResponse>? = null
)
