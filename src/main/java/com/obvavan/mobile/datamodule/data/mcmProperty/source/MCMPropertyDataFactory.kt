/*
 * Binds the MCM property memory, remote and local sources into a DataFactory keyed by String, with
 * MCMPropertyResponse as the network type and MCMProperty as the model.
 */
package com.obvavan.mobile.datamodule.data.mcmProperty.source

import com.obvavan.mobile.datamodule.data.activityManager.model.response.mcmProperty.MCMPropertyResponse
import com.obvavan.mobile.datamodule.data.architecture.store.DataFactory
import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMProperty

class MCMPropertyDataFactory(
    memoryDataStore: MCMPropertyMemorySourceImpl,
    remoteStore: MCMPropertyRemoteSourceImpl,
    localeStore: MCMPropertyLocalSourceImpl,
) : DataFactory<String, MCMPropertyResponse, MCMProperty>(
    memoryDataStore,
    remoteStore,
    localeStore
)
