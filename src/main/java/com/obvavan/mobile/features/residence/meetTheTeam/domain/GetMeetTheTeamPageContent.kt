/*
 * Builds a stream of meet-the-team page content for one property by joining its domain property
 * with its MCM data, both looked up by the same property code.
 */
package com.obvavan.mobile.features.residence.meetTheTeam.domain

import com.obvavan.mobile.datamodule.data.mcmProperty.MCMPropertyRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.features.residence.meetTheTeam.model.ResidenceMeetTheTeamPageContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.reactive.asFlow

class GetMeetTheTeamPageContent(
    private val mcmPropertyRepository: MCMPropertyRepository,
    private val getDomainPropertyUseCase: GetDomainPropertyUseCase
) {
    suspend fun loadData(propertyCode: String): Flow<ResidenceMeetTheTeamPageContent> {
        // The Rx result is turned into a Flow so that combine can pair it with the repository
        // Flow. Nothing is emitted until both sides have produced a value. After that, each new
        // value from either side re-emits with the other side's latest value. A null property
        // throws at the !! assertion.
        return getDomainPropertyUseCase.execute(propertyCode).toFlowable().asFlow()
            .combine(mcmPropertyRepository.getData(propertyCode)) { property, mcmProperty ->
                ResidenceMeetTheTeamPageContent(property!!, mcmProperty)
            }
    }
}
