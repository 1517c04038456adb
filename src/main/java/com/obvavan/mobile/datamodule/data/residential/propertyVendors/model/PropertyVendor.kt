/*
 * One vendor entry; the mapper fills missing text fields with empty strings.
 */
package com.obvavan.mobile.datamodule.data.residential.propertyVendors.model

data class PropertyVendor(
    val id: String,
    val propertyName: String,
    val categories: List<String>
)
