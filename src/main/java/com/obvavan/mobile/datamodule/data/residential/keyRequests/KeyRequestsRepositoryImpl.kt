/*
 * Builds a parameter map from the golden ID and a fixed field list, then passes it to the data
 * factory. getData casts the factory's store to MemorySource and reads a flow from it. requestData
 * leaves the work to the factory's own requestData. Both methods build identical maps, so they ask
 * for the same data for a given ID.
 */
package com.obvavan.mobile.datamodule.data.residential.keyRequests

import kotlinx.coroutines.flow.filterNotNull
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.architecture.memoryCache.MemorySource
import com.obvavan.mobile.datamodule.data.residential.keyRequests.model.KeyRequestsWrapper
import com.obvavan.mobile.datamodule.data.residential.keyRequests.source.KeyRequestsDataFactory
import kotlinx.coroutines.flow.Flow

class KeyRequestsRepositoryImpl internal constructor(
    private val dataFactory: KeyRequestsDataFactory
) : KeyRequestsRepository {
    /**
     * Both methods send this text unchanged as the "fields" entry, so a name added here changes
     * reads and requests alike.
     */
    private val fields =
        "Property__c,Status,isDeleted,Description,Request_Date__c,Time__c,Request_Subtype__c,Master_Request_Type__c,Total_Cost__C,CurrencyCode__c,Duration__c," +
                "Number_of_Guests__c,Pickup_Location__c,Dropoff_Location__c,Vendor__r.Name,Appointment_With__c,Stay_Information__r.Confirmation_Number__c,Confirmation_Number__c," +
                "Driver_Instruction__c,Show_on_Itinerary__c,Stay_Information__c,Activity_Tour_Start_Time__c,Pick_up_time__c,Vendor__c,Vendor_Name__c"

    private val clazz: Class<KeyRequestsWrapper> = KeyRequestsWrapper::class.java

    override suspend fun getData(goldenId: String): Flow<KeyRequestsWrapper> {
        val params = mutableMapOf("golden_id" to goldenId, "fields" to fields)
        // The cast throws ClassCastException if the factory returns any store that is not a
        // MemorySource.
        val memorySource = this.dataFactory.getDataStore(params, clazz) as MemorySource
        return memorySource.getDataFlow(params, KeyRequestsWrapper()).filterNotNull()
    }


    override suspend fun requestData(
        goldenId: String
    ): Flow<Resource<KeyRequestsWrapper>> {
        val params = mutableMapOf("golden_id" to goldenId, "fields" to fields)
        // The second parameter keeps its default value
        return this.dataFactory.requestData(params, clazz = clazz)
    }
}
