/*
 * Builds the residence facilities page as LiveData by merging four sources: the property, the
 * facilities for the owned property, the current user and the MCM property record. Each combine
 * step waits until both of its inputs have emitted once, then emits again whenever either input
 * emits. Later steps only copy the earlier result with one field filled in.
 */
package com.obvavan.mobile.features.residence.facilities.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.obvavan.mobile.datamodule.data.mcmProperty.MCMPropertyRepository
import com.obvavan.mobile.datamodule.data.residential.facilities.ResiFacilityRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.residence.facilities.model.ResidenceFacilitiesPageContent
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.reactive.asFlow

class GetResidenceFacilitiesPageContent(
    private val facilityRepository: ResiFacilityRepository,
    private val loadPropertyUseCase: LoadPropertyUseCase,
    private val getDomainUserUseCase: GetDomainUserUseCase,
    private val mcmPropertyRepository: MCMPropertyRepository,
) {
    suspend fun getData(ownedPropertyId: String, propertyCode: String): LiveData<ResidenceFacilitiesPageContent> {
        // The Rx result is turned into a Flowable and then a Flow so that it can be combined with
        // the repository flows.
        val propertyData = loadPropertyUseCase.execute(propertyCode).toFlowable().asFlow()
        val facilitiesData = facilityRepository.getData(ownedPropertyId)
        // The two empty strings are starting values. The copy steps below set userType and
        // propertyType.
        val contentWithFacilities = combine(propertyData, facilitiesData) { property, facilities ->
            ResidenceFacilitiesPageContent(property.property, facilities.facilities, "", "")
        }
        val userData = getDomainUserUseCase.execute().toFlowable().asFlow()
        val contentWithUserType = contentWithFacilities.combine(userData) { data, user ->
            data.copy(userType = user.customerTypeFor(propertyCode, ownedPropertyId))
        }
        val mcmData = mcmPropertyRepository.getData(propertyCode)
        // A null MCM record leaves propertyType empty instead of failing. asLiveData collects the
        // combined flow only while the LiveData has active observers.
        return contentWithUserType.combine(mcmData) { data, mcm ->
            data.copy(propertyType = mcm?.propertyType.orEmpty())
        }.asLiveData()
    }
}
