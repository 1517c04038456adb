/*
 * Orders owned properties by propertyName using compareValues, so a null item or null name sorts
 * before any named one.
 */
package com.obvavan.mobile.features.chatNewConversations.domain

import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPropertyOwned

class AvailableResidenceComparator : Comparator<DomainPropertyOwned> {
    override fun compare(a: DomainPropertyOwned?, b: DomainPropertyOwned?): Int {
        return compareValues(a?.propertyName, b?.propertyName)
    }
}
