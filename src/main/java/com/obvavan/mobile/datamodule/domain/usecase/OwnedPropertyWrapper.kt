/*
 * Holds one DomainProperty together with a mutable list of DomainPropertyOwned entries; as a data
 * class, equality compares both.
 */
package com.obvavan.mobile.datamodule.domain.usecase

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPropertyOwned

data class OwnedPropertyWrapper(
    val domainProperty: DomainProperty,
    val ownedUnits: MutableList<DomainPropertyOwned>,
)
