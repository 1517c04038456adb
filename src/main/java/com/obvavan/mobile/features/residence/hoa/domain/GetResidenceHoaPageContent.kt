/*
 * Builds the HOA page content for one owned property by merging six sources into a single
 * ResidenceHoaPageContent stream, which is exposed as LiveData. The loaded property and the HOA
 * meetings and members seed a record whose other fields start null or empty. Each later combine
 * fills one field through copy, and the MCM step keeps only the first association, or null when
 * there is none. Nothing is emitted until every source has produced a value. After that, an update
 * from any source re-emits the merged record.
 */
package com.obvavan.mobile.features.residence.hoa.domain

import android.annotation.SuppressLint
import androidx.lifecycle.asLiveData
import com.obvavan.mobile.datamodule.data.mcmProperty.MCMPropertyRepository
import com.obvavan.mobile.datamodule.data.residential.documents.ResiDocumentsRepository
import com.obvavan.mobile.datamodule.data.residential.hoa.HomeOwnersAssociationRepository
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.ResidentialRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.residence.hoa.model.ResidenceHoaPageContent
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.reactive.asFlow

/**
 * Only getData reads these dependencies, and each call builds a new flow chain from them.
 */
class GetResidenceHoaPageContent(
    val hoaService: HomeOwnersAssociationRepository,
    val getResiDocumentsRepository: ResiDocumentsRepository,
    val loadPropertyUseCase: LoadPropertyUseCase,
    val getDomainUserUseCase: GetDomainUserUseCase,
    val mcmPropertyRepository: MCMPropertyRepository,
    val residentialRepository: ResidentialRepository
) {

    /**
     * The HOA, document and residential sources are keyed by ownedPropertyId, while the property
     * load and the MCM lookup use propertyCode. Both ids are needed to pick the owned property.
     */
    @SuppressLint("CheckResult")
    suspend fun getData(ownedPropertyId: String, propertyCode: String) =
        loadPropertyUseCase.execute(propertyCode).toFlowable().asFlow()
            .combine(hoaService.getData(ownedPropertyId)) { property, hoaContent ->
                // add hoa meetings
                ResidenceHoaPageContent(
                    hoaMeetings = hoaContent.hoaMeetings,
                    hoaMembers = hoaContent.hoaMembers,
                    domainProperty = property.property,
                    propertyOwned = null,
                    resiPropertyDocuments = emptyList(),
                    mcmHomeOwnersAssociation = null,
                    homeOwnerAssociationName = ""
                )
            }.combine(getResiDocumentsRepository.getData(ownedPropertyId)) { hoaPageContent, propertyDocuments ->
                // add hoa documents
                hoaPageContent.copy(resiPropertyDocuments = propertyDocuments.homeownerDocuments)
            }.combine(residentialRepository.getData(ownedPropertyId)) { hoaPageContent, residentialRepository ->
                // add hoa name
                hoaPageContent.copy(homeOwnerAssociationName = residentialRepository.homeOwnerAssociationName)
            }.combine(getDomainUserUseCase.execute().toFlowable().asFlow()) { hoaPageContent, domainUser ->
                // find propertyOwned
                val propertyOwned = domainUser.ownedProperties.firstOrNull {
                    // Both codes must match. If the user owns no such entry, propertyOwned stays
                    // null and nothing fails.
                    it.propertyCode == propertyCode && it.propertyOwnedId == ownedPropertyId
                }

                // Only this field changes, and the fields filled by earlier combine steps carry
                // through the copy.
                hoaPageContent.copy(
                    propertyOwned = propertyOwned
                )
            }.combine(mcmPropertyRepository.getData(propertyCode)) { hoaPageContent, mcmPropertyDetails ->
                // add mcm home owner association
                hoaPageContent.copy(
                    mcmHomeOwnersAssociation = mcmPropertyDetails?.homeOwnersAssociations?.getOrNull(0)
                )
            }.asLiveData()
}
