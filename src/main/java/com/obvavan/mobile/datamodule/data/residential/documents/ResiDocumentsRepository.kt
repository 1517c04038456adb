/*
 * Declares per-property document access: getData yields a flow of stored wrappers, and requestData
 * a flow of Resource-wrapped request results, both keyed by owned property ID.
 */
package com.obvavan.mobile.datamodule.data.residential.documents

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocumentsWrapper
import kotlinx.coroutines.flow.Flow

interface ResiDocumentsRepository {
    suspend fun getData(ownedPropertyId: String): Flow<ResiDocumentsWrapper>
    suspend fun requestData(ownedPropertyId: String): Flow<Resource<ResiDocumentsWrapper>>
}
