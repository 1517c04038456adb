/*
 * Remote source that fetches vendors through ResidentialApi and converts each
 * PropertyVendorsResponse with the mapper, also handing the memory and local sources to
 * RemoteSourceImpl, which runs the fetch.
 */
package com.obvavan.mobile.datamodule.data.residential.propertyVendors.source

import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.activityManager.model.response.propertyVendors.PropertyVendorsResponse
import com.obvavan.mobile.datamodule.data.architecture.remote.RemoteSourceImpl
import com.obvavan.mobile.datamodule.data.residential.propertyVendors.model.PropertyVendors

class PropertyVendorsRemoteSourceImpl(
    private val service: ResidentialApi,
    memorySource: PropertyVendorsMemorySourceImpl,
    localSource: PropertyVendorsLocalSourceImpl,
    mapper: PropertyVendorsResponseMapper,
) : RemoteSourceImpl<String, PropertyVendorsResponse, PropertyVendors>(
    service::getPropertyVendors,
    memorySource,
    localSource,
    mapper
)
