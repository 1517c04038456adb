/*
 * Defines how callers read and refresh a residential owned property by id, either as a stream or
 * as a single Resource, and how they send notification preference changes.
 */
package com.obvavan.mobile.datamodule.data.residential.ownedProperties

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResiNotificationPreference
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResidentialOwnedProperty
import kotlinx.coroutines.flow.Flow

interface ResidentialRepository {
    suspend fun getData(ownedPropertyId: String): Flow<ResidentialOwnedProperty>
    /**
     * Returns one Resource rather than a flow, so each call gives the caller a single outcome.
     */
    suspend fun getOrRequestData(ownedPropertyId: String): Resource<ResidentialOwnedProperty>
    suspend fun requestData(ownedPropertyId: String): Flow<Resource<ResidentialOwnedProperty>>
    suspend fun updateNotificationPreferences(
        notificationPreference: ResiNotificationPreference
    ): Flow<Any>
}
