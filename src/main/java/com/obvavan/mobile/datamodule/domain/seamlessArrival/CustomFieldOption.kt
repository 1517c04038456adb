/*
 * Pairs a title with a value, and CustomField holds a list of these as its options.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

data class CustomFieldOption(
    val title: String,
    val value: String,
)
