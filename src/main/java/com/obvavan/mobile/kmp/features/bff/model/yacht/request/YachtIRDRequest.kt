/*
 * Serializable order body: one delivery section plus a list of articles.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.request

import kotlinx.serialization.Serializable

@Serializable
class YachtIRDRequest(
    val delivery: YachtIrdDeliveryRequest,
    val articles: List<YachtIrdArticleRequest>
)
