/*
 * Serializable article line: id, quantity, comments, and a nullable list of modifier references.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.request

import kotlinx.serialization.Serializable

@Serializable
class YachtIrdArticleRequest(
    val id: String,
    val quantity: Int,
    val comments: String,
    val modifiers: List<YachtIrdArticleModifierRequest>?
)
