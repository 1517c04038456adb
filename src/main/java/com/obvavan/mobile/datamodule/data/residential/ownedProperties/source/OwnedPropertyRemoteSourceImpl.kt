/*
 * Builds the owned-property remote source by handing RemoteSourceImpl a reference to
 * ResidentialApi.getOwnedProperties as its request function, plus the memory source, the local
 * source and ResidentialOwnedPropertyMapper; everything it does comes from RemoteSourceImpl.
 */
package com.obvavan.mobile.datamodule.data.residential.ownedProperties.source

import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.ResidentialOwnedPropertyResponse
import com.obvavan.mobile.datamodule.data.architecture.remote.RemoteSourceImpl
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResidentialOwnedProperty

class OwnedPropertyRemoteSourceImpl(
    private val service: ResidentialApi,
    memorySource: OwnedPropertyMemorySourceImpl,
    localSource: OwnedPropertyLocalSourceImpl,
    mapper: ResidentialOwnedPropertyMapper
) : RemoteSourceImpl<String, ResidentialOwnedPropertyResponse, ResidentialOwnedProperty>(
    service::getOwnedProperties,
    memorySource,
    localSource,
    mapper
)
