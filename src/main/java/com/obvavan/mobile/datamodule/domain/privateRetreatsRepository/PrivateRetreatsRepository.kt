/*
 * Defines how private retreats data is obtained: two suspend fetches return Flows of
 * Resource-wrapped results, and a content result can be read or cleared.
 */
package com.obvavan.mobile.datamodule.domain.privateRetreatsRepository

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model.PrivateRetreatsContentResult
import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model.PrivateRetreatsPropertyDetailsResult
import kotlinx.coroutines.flow.Flow

interface PrivateRetreatsRepository {
    suspend fun getPrivateRetreatsContent(): Flow<Resource<PrivateRetreatsContentResult>>
    suspend fun getPrivateRetreatsProperty(aemId: String): Flow<Resource<PrivateRetreatsPropertyDetailsResult>>
    /**
     * The return type is nullable, so callers must handle the case where no content result is
     * held.
     */
    fun getCachedSearchResult(): PrivateRetreatsContentResult?
    fun clearCachedSearchResult()
}
