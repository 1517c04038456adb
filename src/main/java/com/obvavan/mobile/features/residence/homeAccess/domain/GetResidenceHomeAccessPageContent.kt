package com.obvavan.mobile.features.residence.homeAccess.domain

import com.obvavan.mobile.datamodule.data.residential.homeAccess.ResiHomeAccessRepository
import com.obvavan.mobile.datamodule.data.activityManager.model.request.ResidentialHomeAccessRequest
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.ResidentialRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainStaysByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.residence.homeAccess.model.ResidenceHomeAccessPageContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.await

/**
 * The home access page: the property, the user, their stays at it and the owned residence
 * (vehicles, storages); and the grant of an access, sent for the owned residence.
 */
class GetResidenceHomeAccessPageContent(
    private val repo: ResiHomeAccessRepository,
    private val getDomainUserUseCase: GetDomainUserUseCase,
    private val getDomainStaysByPropertyUseCase: GetDomainStaysByPropertyUseCase,
    private val repository: ResidentialRepository,
    private val loadPropertyUseCase: LoadPropertyUseCase
) {
    suspend fun loadData(ownedPropertyId: String, propertyCode: String): Flow<ResidenceHomeAccessPageContent> {
        val property = loadPropertyUseCase.execute(propertyCode).await().property
        val user = getDomainUserUseCase.execute().await()
        val stays = getDomainStaysByPropertyUseCase.execute(propertyCode).await()
        return repository.getData(ownedPropertyId).map { owned ->
            ResidenceHomeAccessPageContent(property, user, stays, owned)
        }
    }

    suspend fun submitHomeAccessRequest(ownedPropertyId: String, request: ResidentialHomeAccessRequest) =
        repo.createHomeAccess(ownedPropertyId, request)
}
