/*
 * Implements the vendor repository by delegating to PropertyVendorsDataFactory, passing the
 * property id as the key and the PropertyVendors class in both read and request paths.
 */
package com.obvavan.mobile.datamodule.data.residential.propertyVendors

import kotlinx.coroutines.flow.filterNotNull
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.residential.propertyVendors.model.PropertyVendors
import com.obvavan.mobile.datamodule.data.residential.propertyVendors.source.PropertyVendorsDataFactory
import kotlinx.coroutines.flow.Flow

class ResiPropertyVendorsRepositoryImpl(
    private val dataFactory: PropertyVendorsDataFactory
) : ResiPropertyVendorsRepository {

    /**
     * Class token passed to the factory on every call, alongside the property id.
     */
    private val clazz: Class<PropertyVendors> = PropertyVendors::class.java

    override suspend fun getData(propertyId: String): Flow<PropertyVendors> {
        // Passes an empty PropertyVendors next to the id; filterNotNull drops null emissions, so
        // collectors only receive non-null values.
        return dataFactory.getDataStore(propertyId, clazz).getDataFlow(
            propertyId,
            PropertyVendors()
        ).filterNotNull()
    }

    override suspend fun requestData(propertyId: String): Flow<Resource<PropertyVendors>> =
        dataFactory.requestData(request = propertyId, clazz = clazz)
}
