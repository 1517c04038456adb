/*
 * Orders properties by name using compareValues, so a null property or null name sorts before any
 * named one.
 */
package com.obvavan.mobile.features.chatNewConversations.domain

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

class DisplayPropertyComparator : Comparator<DomainProperty> {
    override fun compare(a: DomainProperty?, b: DomainProperty?): Int {
        return compareValues(a?.name, b?.name)
    }
}
