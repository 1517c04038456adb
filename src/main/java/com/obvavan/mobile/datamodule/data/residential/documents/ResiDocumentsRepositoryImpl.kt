/*
 * Implements the documents repository by passing both calls on to ResiDocumentsDataFactory, keyed
 * by the owned property ID and the wrapper class.
 */
package com.obvavan.mobile.datamodule.data.residential.documents

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.architecture.memoryCache.MemorySource
import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocumentsWrapper
import com.obvavan.mobile.datamodule.data.residential.documents.source.ResiDocumentsDataFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class ResiDocumentsRepositoryImpl(
    private val dataFactory: ResiDocumentsDataFactory
) : ResiDocumentsRepository {

    /**
     * Class token passed to both factory calls so that they produce ResiDocumentsWrapper values.
     */
    private val clazz = ResiDocumentsWrapper::class.java

    override suspend fun getData(ownedPropertyId: String): Flow<ResiDocumentsWrapper> {

        val dataSource: MemorySource<String, ResiDocumentsWrapper> =
            dataFactory.getDataStore(ownedPropertyId, clazz)
        // A fresh empty wrapper is handed to getDataFlow along with the key, and filterNotNull
        // then drops null emissions so that callers receive only non-null wrappers.
        val wrapper = ResiDocumentsWrapper()
        return dataSource.getDataFlow(ownedPropertyId, wrapper).filterNotNull()
    }

    override suspend fun requestData(ownedPropertyId: String): Flow<Resource<ResiDocumentsWrapper>> {
        // The second parameter of requestData keeps its default value
        return dataFactory.requestData(ownedPropertyId, clazz = clazz)
    }
}
