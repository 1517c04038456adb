/*
 * Bundles what the residence home-access page shows: an optional property and owned property, the
 * user, and an untyped list of stays.
 */
package com.obvavan.mobile.features.residence.homeAccess.model

import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResidentialOwnedProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser

data class ResidenceHomeAccessPageContent(
    val property: DomainProperty?,
    val domainUser: DomainUser,
    val domainStays: List<Any>,
    val residentialOwnedProperty: ResidentialOwnedProperty?,
)
