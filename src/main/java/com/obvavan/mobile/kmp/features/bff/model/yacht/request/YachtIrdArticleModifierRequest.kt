/*
 * Serializable modifier reference, sent only by its id, within an article.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.request

import kotlinx.serialization.Serializable

@Serializable
class YachtIrdArticleModifierRequest(
    val id: String
)
