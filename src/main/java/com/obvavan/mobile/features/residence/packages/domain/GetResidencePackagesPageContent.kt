/*
 * Builds the live data for a resident's packages page by joining a property load with the user's
 * residential data and reducing the requests to package entries.
 */
package com.obvavan.mobile.features.residence.packages.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.ResidentialRepository
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.residence.packages.model.ResidencePackagesPageContent
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.reactive.asFlow

class GetResidencePackagesPageContent(
    private val getResidentialRepository: ResidentialRepository,
    private val loadPropertyUseCase: LoadPropertyUseCase
) {

    suspend fun getData(userId: String, propertyId: String): LiveData<ResidencePackagesPageContent> {
        // The property load is turned into a Flow so it can be combined with the repository's
        // Flow.
        val loadPropertyFlow = loadPropertyUseCase.execute(propertyId).toFlowable().asFlow()
        // combine emits only after both sources have produced a value, then again whenever either
        // emits, using the latest of each. The category check is a case-sensitive substring match.
        // Requests with a null request time sort first.
        return loadPropertyFlow.combine(getResidentialRepository.getData(userId))
        { loadPropertyWrapper, residentialData ->
            ResidencePackagesPageContent(
                property = loadPropertyWrapper.property,
                packages = residentialData.requests
                    .filter { it.category.contains("Packages and Deliveries") }
                    .sortedBy { it.requestDateTime }
            )
        }.asLiveData()
    }
}
