/*
 * Passes HOA data access on to HOADataFactory, keyed by the owned property id. getData reads from
 * the factory's store for that id, cast to MemorySource, and skips null emissions. requestData
 * asks the factory for data, passing true and the HOAWrapper class.
 */
package com.obvavan.mobile.datamodule.data.residential.hoa

import kotlinx.coroutines.flow.filterNotNull
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.architecture.memoryCache.MemorySource
import com.obvavan.mobile.datamodule.data.residential.hoa.model.HOAWrapper
import com.obvavan.mobile.datamodule.data.residential.hoa.source.HOADataFactory
import kotlinx.coroutines.flow.Flow

class HomeOwnersAssociationRepositoryImpl(
    private val dataFactory: HOADataFactory
) : HomeOwnersAssociationRepository {

    private val clazz = HOAWrapper::class.java

    override suspend fun getData(ownedPropertyId: String): Flow<HOAWrapper> {
        // The cast throws ClassCastException if the factory returns any other store type here.
        val memorySource = dataFactory.getDataStore(ownedPropertyId, clazz) as MemorySource
        // filterNotNull drops null emissions, so collectors receive only non-null HOAWrapper
        // values.
        return memorySource.getDataFlow(ownedPropertyId, HOAWrapper()).filterNotNull()
    }

    override suspend fun requestData(ownedPropertyId: String): Flow<Resource<HOAWrapper>> {
        return dataFactory.requestData(ownedPropertyId, true, clazz)
    }
}
