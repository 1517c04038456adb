/*
 * Groups one owned property with its DomainProperty, its DomainUser and a flag for multiple units,
 * for use inside the home feature.
 */
package com.obvavan.mobile.features.home.domain

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPropertyOwned
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser

internal data class HomeResidencePropertyWrapper(
    val domainPropertyOwned: DomainPropertyOwned,
    val domainProperty: DomainProperty,
    val domainUser: DomainUser,
    val hasMultiUnits: Boolean
)
