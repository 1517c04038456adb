package com.obvavan.mobile.widget.compose

/**
 * Data class to represent a country
 */
data class CountryItem(
    val name: String,
    val prefix: String
)
