package com.obvavan.mobile.datamodule.data.residential.hoa

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.residential.hoa.model.HOAWrapper
import kotlinx.coroutines.flow.Flow

/**
 * Declares per-property access to HOAWrapper data: getData yields a plain flow of values, while
 * requestData yields a flow of Resource states.
 */
interface HomeOwnersAssociationRepository {

    suspend fun getData(ownedPropertyId: String) : Flow<HOAWrapper>

    suspend fun requestData(ownedPropertyId: String) : Flow<Resource<HOAWrapper>>
}
