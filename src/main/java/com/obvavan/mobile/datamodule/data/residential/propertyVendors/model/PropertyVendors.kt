/*
 * Vendor list wrapper; the empty default makes PropertyVendors() a valid no-items value.
 */
package com.obvavan.mobile.datamodule.data.residential.propertyVendors.model

data class PropertyVendors(
    val items: List<PropertyVendor> = emptyList()
)
