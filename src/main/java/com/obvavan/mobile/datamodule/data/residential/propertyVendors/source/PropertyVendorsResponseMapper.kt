/*
 * Converts the vendors network response into app models, replacing null fields with empty values
 * and splitting the semicolon-separated category string into a list.
 */
package com.obvavan.mobile.datamodule.data.residential.propertyVendors.source

import com.obvavan.mobile.datamodule.data.activityManager.model.response.propertyVendors.PropertyVendorResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.propertyVendors.PropertyVendorsResponse
import com.obvavan.mobile.datamodule.data.architecture.store.Mapper
import com.obvavan.mobile.datamodule.data.residential.propertyVendors.model.PropertyVendor
import com.obvavan.mobile.datamodule.data.residential.propertyVendors.model.PropertyVendors

class PropertyVendorsResponseMapper : Mapper<PropertyVendorsResponse, PropertyVendors> {
    override fun map(item: PropertyVendorsResponse): PropertyVendors {
        // A null vendors list becomes an empty list; each element goes through the private
        // overload below.
        return PropertyVendors(item.vendors?.map { map(it) } ?: emptyList())
    }

    private fun map(item: PropertyVendorResponse): PropertyVendor {
        // Null id or vendorName becomes ""; vendorName is stored as propertyName.
        return PropertyVendor(
            id = item.id ?: "",
            propertyName = item.vendorName ?: "",
            categories = getCategories(item.categories ?: "")

        )
    }

    private fun getCategories(response: String): List<String> {
        // No trimming or filtering: "a;;b" gives ["a", "", "b"], and "" (a null categories) gives
        // [""], a one-element list.
        return response.split(";")
    }
}
