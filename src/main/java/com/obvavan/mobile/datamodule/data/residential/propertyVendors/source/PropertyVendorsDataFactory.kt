/*
 * Binds the vendor memory, remote and local sources into the generic DataFactory, typed with
 * String keys, PropertyVendorsResponse as the network shape and PropertyVendors as the app model;
 * all logic comes from DataFactory.
 */
package com.obvavan.mobile.datamodule.data.residential.propertyVendors.source

import com.obvavan.mobile.datamodule.data.activityManager.model.response.propertyVendors.PropertyVendorsResponse
import com.obvavan.mobile.datamodule.data.architecture.store.DataFactory
import com.obvavan.mobile.datamodule.data.residential.propertyVendors.model.PropertyVendors

class PropertyVendorsDataFactory(
    memoryDataStore: PropertyVendorsMemorySourceImpl,
    remoteStore: PropertyVendorsRemoteSourceImpl,
    localeStore: PropertyVendorsLocalSourceImpl
) : DataFactory<String, PropertyVendorsResponse, PropertyVendors>(
    memoryDataStore,
    remoteStore,
    localeStore
)
