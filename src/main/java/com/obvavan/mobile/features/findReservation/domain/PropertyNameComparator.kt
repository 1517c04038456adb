/*
 * Orders properties by mName; compareValues ranks a null name before any non-null one.
 */
package com.obvavan.mobile.features.findReservation.domain

import com.obvavan.mobile.datamodule.data.db.model.Property
import java.util.Comparator

class PropertyNameComparator<T> : Comparator<Property> {
    override fun compare(o1: Property, o2: Property) = compareValues(o1.mName, o2.mName)
}
