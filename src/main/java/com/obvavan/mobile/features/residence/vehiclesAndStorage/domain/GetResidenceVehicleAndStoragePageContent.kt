/*
 * Produces the data for the vehicles and storage page by joining a property looked up by its code
 * with the owned-property record looked up by its id. A new page model is emitted whenever either
 * source emits.
 */
package com.obvavan.mobile.features.residence.vehiclesAndStorage.domain

import com.obvavan.mobile.datamodule.data.residential.ownedProperties.ResidentialRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.features.residence.vehiclesAndStorage.model.ResidenceVehicleAndStoragePageContent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.reactive.asFlow

class GetResidenceVehicleAndStoragePageContent(
    private val residentialRepository: ResidentialRepository,
    private val getDomainPropertyUseCase: GetDomainPropertyUseCase
) {
    suspend fun loadData(
        ownedPropertyId: String,
        propertyCode: String
    ): Flow<ResidenceVehicleAndStoragePageContent> {
        // The use case's reactive result is turned into a Flowable and then a coroutine Flow so it
        // can be combined.
        val flow = getDomainPropertyUseCase.execute(propertyCode).toFlowable().asFlow()
        // combine emits nothing until both sources have emitted once, then pairs each new value
        // with the other's latest.
        return flow.combine(residentialRepository.getData(ownedPropertyId)) { domainProperty, ownedProperty ->
            ResidenceVehicleAndStoragePageContent(
                domainProperty = domainProperty,
                vehicles = ownedProperty.ownedVehicles,
                parkingSpaces = ownedProperty.parkingSpaces,
                storages = ownedProperty.storages
            )
        }
    }
}
