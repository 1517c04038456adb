package com.obvavan.mobile.redesign.voyagedetails

/**
 * One row of the voyage details list: its label and the value shown under it.
 */
data class VoyageActionData(
    val text: String,
    val value: String,
)
