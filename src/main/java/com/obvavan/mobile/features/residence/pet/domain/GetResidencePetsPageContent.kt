/*
 * Joins the property found by its code with the residence record for an owned property, producing
 * a flow of page content whose pet list comes from the residence.
 */
package com.obvavan.mobile.features.residence.pet.domain

import com.obvavan.mobile.datamodule.data.residential.ownedProperties.ResidentialRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.features.residence.pet.model.ResidencePetsPageContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.reactive.asFlow

class GetResidencePetsPageContent(
    private val getResidentialRepository: ResidentialRepository,
    private val getDomainPropertyUseCase: GetDomainPropertyUseCase
) {
    suspend fun loadData(
        ownedPropertyId: String,
        propertyCode: String
    ): Flow<ResidencePetsPageContent> {
        // The use case result is turned into a Flowable and then into a Flow so it can be combined
        // with the repository flow.
        val property = getDomainPropertyUseCase.execute(propertyCode).toFlowable().asFlow()
        val residenceFlow = getResidentialRepository.getData(ownedPropertyId)

        // combine emits nothing until both flows have emitted, then re-emits whenever either one
        // does, using the other's latest value.
        return combine(property, residenceFlow) { property, residence ->
            ResidencePetsPageContent(
                domainProperty = property,
                pets = residence.pets
            )
        }
    }

}
