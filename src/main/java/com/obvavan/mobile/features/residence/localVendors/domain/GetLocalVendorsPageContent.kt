/*
 * Builds the page content from three sources: the domain property, the MCM property and the vendor
 * list. Flow combine emits only after every source has emitted once, and then again with the
 * latest values whenever any source emits. The first combine fills in an empty vendor list, and
 * the second replaces it.
 */
package com.obvavan.mobile.features.residence.localVendors.domain

import com.obvavan.mobile.datamodule.data.mcmProperty.MCMPropertyRepository
import com.obvavan.mobile.datamodule.data.residential.propertyVendors.ResiPropertyVendorsRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.features.residence.localVendors.model.ResidenceLocalVendorsPageContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.reactive.asFlow

class GetLocalVendorsPageContent(
    private val mcmPropertyRepository: MCMPropertyRepository,
    private val getDomainPropertyUseCase: GetDomainPropertyUseCase,
    private val resiPropertyVendorsRepository: ResiPropertyVendorsRepository,
) {
    suspend fun loadData(propertyId: String, propertyCode: String): Flow<ResidenceLocalVendorsPageContent> {
        // The Rx result is turned into a Flow so it can be combined; a null property makes the !!
        // throw, which ends the flow with an exception.
        return getDomainPropertyUseCase.execute(propertyCode).toFlowable().asFlow()
            .combine(mcmPropertyRepository.getData(propertyCode)) { property, mcmProperty ->
                ResidenceLocalVendorsPageContent(
                    property!!,
                    mcmProperty,
                    emptyList()
                )
            }
            .combine(resiPropertyVendorsRepository.getData(propertyId)) { content, vendors ->
                ResidenceLocalVendorsPageContent(
                    content.property,
                    content.mcmProperty,
                    vendors.items
                )
            }
    }
}
