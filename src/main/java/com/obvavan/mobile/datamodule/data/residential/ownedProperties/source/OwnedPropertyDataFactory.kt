/*
 * Wires the owned-property memory, remote and local sources into the shared DataFactory, typed
 * with String, ResidentialOwnedPropertyResponse and ResidentialOwnedProperty; the class adds no
 * behaviour of its own.
 */
package com.obvavan.mobile.datamodule.data.residential.ownedProperties.source

import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.ResidentialOwnedPropertyResponse
import com.obvavan.mobile.datamodule.data.architecture.store.DataFactory
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResidentialOwnedProperty

class OwnedPropertyDataFactory(
    cacheDataStore: OwnedPropertyMemorySourceImpl,
    remoteStore: OwnedPropertyRemoteSourceImpl,
    localeStore: OwnedPropertyLocalSourceImpl
) : DataFactory<String, ResidentialOwnedPropertyResponse, ResidentialOwnedProperty>(
    cacheDataStore,
    remoteStore,
    localeStore
)
