/*
 * Contract for a per-request memory cache that callers observe as flows and update through save,
 * clear and error calls.
 */
package com.obvavan.mobile.datamodule.data.architecture.memoryCache

import com.obvavan.mobile.datamodule.data.architecture.Resource
import kotlinx.coroutines.flow.Flow

interface MemorySource<RQ, T> {
    suspend fun getData(request: RQ): Flow<Resource<T?>>

    suspend fun getDataFlow(request: RQ, defaultValue: T): Flow<T?>

    suspend fun hasDataCached(request: RQ): Boolean

    suspend fun saveData(request: RQ, data: T)

    suspend fun clearData(request: RQ)
    /**
     * Overrides inherit the false default for notifyUi.
     */
    suspend fun notifyError(request: RQ, error : Resource.Error, notifyUi : Boolean = false)
}
