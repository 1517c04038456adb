package com.obvavan.mobile.features.residence.hoa.model

import com.obvavan.mobile.datamodule.data.activityManager.model.response.mcmProperty.MCMHomeOwnerAssociation
import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocument
import com.obvavan.mobile.datamodule.data.residential.hoa.model.HOAMeeting
import com.obvavan.mobile.datamodule.data.residential.hoa.model.HOAMembers
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPropertyOwned

/**
 * Raw inputs for the HOA screen. Only propertyOwned and mcmHomeOwnersAssociation may be null.
 */
data class ResidenceHoaPageContent(
    val hoaMeetings: List<HOAMeeting>,
    val hoaMembers: List<HOAMembers>,
    val domainProperty: DomainProperty,
    val propertyOwned: DomainPropertyOwned?,
    val resiPropertyDocuments: List<ResiDocument>,
    val mcmHomeOwnersAssociation: MCMHomeOwnerAssociation?,
    val homeOwnerAssociationName: String
)
