/*
 * Contract for loading an owned property's email blasts, counting unread ones and marking them
 * read, mostly through suspend functions that return Flows.
 */
package com.obvavan.mobile.datamodule.data.residential.emailBlasts

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.model.ResiEmailBlasts
import kotlinx.coroutines.flow.Flow

interface ResiEmailBlastsRepository {
    suspend fun requestData(ownedPropertyId: String): Flow<Resource<ResiEmailBlasts>>
    suspend fun getUnreadEmailsCount(ownedPropertyId: String): Flow<Int>
    suspend fun getData(ownedPropertyId: String): Flow<ResiEmailBlasts>
    suspend fun setEmailBlastsAsRead(ownedPropertyId: String): Flow<Int>
    /**
     * Overload keyed by email ids; it neither suspends nor returns a value.
     */
    fun setEmailBlastsAsRead(allEmailIds: List<String>)
}
