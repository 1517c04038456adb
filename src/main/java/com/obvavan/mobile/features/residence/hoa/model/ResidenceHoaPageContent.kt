package com.obvavan.mobile.features.residence.hoa.model

import com.obvavan.mobile.datamodule.data.activityManager.model.response.mcmProperty.MCMHomeOwnerAssociation
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPropertyOwned

/**
 * Raw inputs for the HOA screen. Only propertyOwned and mcmHomeOwnersAssociation may be null, and
 * the three lists are untyped.
 */
data class ResidenceHoaPageContent(
    val hoaMeetings: List<Any>,
    val hoaMembers: List<Any>,
    val domainProperty: DomainProperty,
    val propertyOwned: DomainPropertyOwned?,
    val resiPropertyDocuments: List<Any>,
    val mcmHomeOwnersAssociation: MCMHomeOwnerAssociation?,
    val homeOwnerAssociationName: String
)
