/*
 * Holds the user's current choices in the flow. Every field defaults to null or empty, so a
 * default instance means nothing is chosen yet.
 */
package com.obvavan.mobile.features.seamlessArrival

import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategory
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct

data class SeamlessArrivalSelectedData(
    val dropOffLocation: String? = null,
    val footnote: String = "",
    val category: SACategory? = null,
    val product: SACategoryProduct? = null
)
