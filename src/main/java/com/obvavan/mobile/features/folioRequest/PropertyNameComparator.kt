/*
 * Orders properties by mName through compareValues, which is the order loadProperties gives the
 * hotel list.
 */
package com.obvavan.mobile.features.folioRequest

import com.obvavan.mobile.datamodule.data.db.model.Property

class PropertyNameComparator : kotlin.Comparator<Property> {

    override fun compare(first: Property, second: Property): Int {
        return compareValues(first.mName, second.mName)
    }

}
