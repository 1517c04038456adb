package com.obvavan.mobile.features.findReservation.domain

import com.obvavan.mobile.datamodule.data.db.model.Property

/**
 * Orders the properties of the find-reservation list by name.
 */
class LoadAllPropertiesUseCaseSortedBy : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compareValues((a as Property).mName, (b as Property).mName)
}
