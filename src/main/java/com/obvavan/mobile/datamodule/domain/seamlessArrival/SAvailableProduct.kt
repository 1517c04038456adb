package com.obvavan.mobile.datamodule.domain.seamlessArrival

/**
 * Product with a name, enabled flag, footnote and categories; every field defaults to empty or
 * false.
 */
data class SAvailableProduct(
    val name: String = "",
    val enabled: Boolean = false,
    val footnote: String = "",
    val categories: List<SACategory> = listOf(),
)
