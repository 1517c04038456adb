/*
 * Describes a pass built from a title, header and portrait image URLs, field rows, additional data
 * fields and links, with optional styling and barcode.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

/**
 * Only styling and barcode are nullable; the other properties have no defaults, so decoding fails
 * if one is missing.
 */
@Serializable
data class AxpPass(
    val title: AxpPassDefault,
    val axpHeaderImageUrl: String,
    val axpPortraitImageUrl: String,
    val fieldRows: List<AxpPassFieldRows>,
    val additionalDataFields: List<AxpPassAdditionalDataFields>,
    val links: List<AxpPassLinks>,
    val styling: AxpPassStyling?,
    val barcode: AxpPassBarcode?,
)
