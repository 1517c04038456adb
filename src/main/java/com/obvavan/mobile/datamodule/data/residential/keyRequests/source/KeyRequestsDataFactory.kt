/*
 * Supplies the generic data factory with the three key request stores, in memory cache, remote and
 * local order.
 */
package com.obvavan.mobile.datamodule.data.residential.keyRequests.source

import com.obvavan.mobile.datamodule.data.activityManager.model.response.keyRequests.KeyRequestResponse
import com.obvavan.mobile.datamodule.data.architecture.store.DataFactory
import com.obvavan.mobile.datamodule.data.residential.keyRequests.model.KeyRequestsWrapper

/**
 * Type arguments fix the key as a string map, the remote payload as a list of KeyRequestResponse
 * and the stored model as KeyRequestsWrapper.
 */
internal class KeyRequestsDataFactory(
    cacheDataStore: KeyRequestsMemorySourceImpl,
    remoteStore: KeyRequestsRemoteSourceImpl,
    localeStore: KeyRequestsLocalSourceImpl
) : DataFactory<Map<String, String>, List<KeyRequestResponse>, KeyRequestsWrapper>(
    cacheDataStore,
    remoteStore,
    localeStore
)
