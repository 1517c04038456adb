/*
 * Declares access to key request data for a golden ID: getData returns a flow of wrapper values,
 * and requestData returns Resource-wrapped results.
 */
package com.obvavan.mobile.datamodule.data.residential.keyRequests

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.residential.keyRequests.model.KeyRequestsWrapper
import kotlinx.coroutines.flow.Flow

interface KeyRequestsRepository {
    suspend fun getData(goldenId: String): Flow<KeyRequestsWrapper>
    suspend fun requestData(
        goldenId: String
    ): Flow<Resource<KeyRequestsWrapper>>
}
