/*
 * Gives a flow of the property type stored for a property code, after first asking the repository
 * to get or request that property.
 */
package com.obvavan.mobile.features.trip.domain

import com.obvavan.mobile.datamodule.data.mcmProperty.MCMPropertyRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetMcmPropertyTypeUseCase(
    private val mcmPropertyRepository: MCMPropertyRepository
) {
    suspend fun getMcmPropertyType(
        propertyCode: String,
    ): Flow<String> {
        // This suspending call finishes before the data flow is built.
        mcmPropertyRepository.getOrRequest(propertyCode)
        return mcmPropertyRepository.getData(propertyCode).map {
            // No stored property yet gives an empty type.
            it?.propertyType ?: ""
        }
    }

}
