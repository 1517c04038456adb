/*
 * Reads and refreshes one residential owned property by its id, and sends that property's
 * notification preferences to the remote API. Reads go to OwnedPropertyDataFactory, keyed by the
 * property id and the ResidentialOwnedProperty class. getData casts the store it gets back to a
 * MemorySource and exposes that store's flow. updateNotificationPreferences builds one request
 * body, then creates or updates depending on the preference id, running the call on
 * Dispatchers.IO.
 */
package com.obvavan.mobile.datamodule.data.residential.ownedProperties

import kotlinx.coroutines.flow.filterNotNull
import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.activityManager.model.request.NotificationPreferenceRequest
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.RequestWrapper
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.ResidentialMakeRequest
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.architecture.memoryCache.MemorySource
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResiNotificationPreference
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResidentialOwnedProperty
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.source.OwnedPropertyDataFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ResidentialRepositoryImpl(
    private val dataFactory: OwnedPropertyDataFactory,
    private val service: ResidentialApi,
) : ResidentialRepository {
    /**
     * Passed to every data-factory call here so the factory works with the
     * ResidentialOwnedProperty type.
     */
    private val clazz = ResidentialOwnedProperty::class.java

    override suspend fun getData(ownedPropertyId: String): Flow<ResidentialOwnedProperty> {
        // Unchecked generic cast; a store that is not a MemorySource fails here with
        // ClassCastException.
        val store = dataFactory.getDataStore(ownedPropertyId, clazz) as MemorySource<String, ResidentialOwnedProperty>


        // filterNotNull drops null emissions, so collectors only receive non-null properties.
        return store.getDataFlow(
            ownedPropertyId,
            ResidentialOwnedProperty()
        ).filterNotNull()
    }

    /**
     * Unlike requestData, this returns one Resource instead of a flow.
     */
    override suspend fun getOrRequestData(
        ownedPropertyId: String
    ): Resource<ResidentialOwnedProperty> = dataFactory.getOrRequest(ownedPropertyId, clazz = clazz)

    override suspend fun requestData(ownedPropertyId: String): Flow<Resource<ResidentialOwnedProperty>> =
        dataFactory.requestData(ownedPropertyId, clazz = clazz)

    override suspend fun updateNotificationPreferences(
        notificationPreference: ResiNotificationPreference
    ): Flow<Any> {
        // Mapped once before branching, so create and update send the same body.
        val mappedReq = map(notificationPreference)
        // A null or empty id takes the create path; any other id goes to update.
        return if (notificationPreference.id.isNullOrEmpty()) {
            // The flow is cold, so the API call runs only when collected, once per collector.
            // flowOn runs the call on the IO dispatcher while the collector keeps its own context.
            flow {
                service.createNotificationPreferences(
                    notificationPreference.ownedPropertyId,
                    mappedReq
                )
                    .also { emit(it) }
            }.flowOn(Dispatchers.IO)
        } else {
            flow {
                service.updateNotificationPreferences(
                    notificationPreference.ownedPropertyId,
                    notificationPreference.id ?: "",
                    mappedReq
                )
                    .also { emit(it) }
            }.flowOn(Dispatchers.IO)
        }
    }

    private fun map(item: ResiNotificationPreference): ResidentialMakeRequest {
        // Only null falls back to "Email"; any other value, even an empty string, is sent as
        // given.
        val notifyBy = item.notifyBy ?: "Email"
        // An empty id is sent as null, so "" becomes null while "abc" stays "abc"; the other
        // fields are copied unchanged.
        return ResidentialMakeRequest(
            RequestWrapper(
                notificationPreferences = NotificationPreferenceRequest(
                    id = item.id?.ifEmpty { null },
                    notifyBy = notifyBy,
                    ownedPropertyId = item.ownedPropertyId,
                    commonAreaBookings = item.commonAreaBookings,
                    groceryItems = item.groceryItems,
                    laundryDryCleaning = item.laundryDryCleaning,
                    pickUp = item.pickUp,
                    vehicleServices = item.vehicleServices,
                    unitAccess = item.unitAccess,
                    floristsPlants = item.floristsPlants,
                    keys = item.keys,
                    packagesAndDeliveries = item.packagesAndDeliveries,
                    purchaseAndErrands = item.purchaseAndErrands,
                    residentEvent = item.residentEvent,
                    hoaMeeting = item.hoaMeeting,
                    documents = item.documents
                )
            )
        )
    }
}
