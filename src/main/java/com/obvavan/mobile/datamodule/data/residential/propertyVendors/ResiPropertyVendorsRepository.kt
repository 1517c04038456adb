/*
 * Declares how callers get vendor data for a property: getData streams PropertyVendors values,
 * while requestData streams Resource-wrapped PropertyVendors results.
 */
package com.obvavan.mobile.datamodule.data.residential.propertyVendors

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.residential.propertyVendors.model.PropertyVendors
import kotlinx.coroutines.flow.Flow

interface ResiPropertyVendorsRepository {
    suspend fun getData(propertyId: String): Flow<PropertyVendors>
    suspend fun requestData(propertyId: String): Flow<Resource<PropertyVendors>>
}
