/*
 * Wraps one price section, whose cash part may be absent and decodes as null.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class BffPriceSectionResponse(
    val cash: BffCashResponse? = null,
)
