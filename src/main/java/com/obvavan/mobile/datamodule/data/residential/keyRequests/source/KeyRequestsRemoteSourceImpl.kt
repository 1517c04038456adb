/*
 * Fetches key requests by passing ResidentialApi.getKeyRequests to the generic remote source as a
 * function reference, along with the memory and local sources and the mapper that turns the raw
 * response list into a KeyRequestsWrapper.
 */
package com.obvavan.mobile.datamodule.data.residential.keyRequests.source

import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.activityManager.model.response.keyRequests.KeyRequestResponse
import com.obvavan.mobile.datamodule.data.architecture.remote.RemoteSourceImpl
import com.obvavan.mobile.datamodule.data.residential.keyRequests.model.KeyRequestsWrapper

/**
 * The superclass sees only the bound reference service::getKeyRequests, so pointing at another
 * endpoint means changing that reference.
 */
internal class KeyRequestsRemoteSourceImpl(
    private val service: ResidentialApi,
    memorySource: KeyRequestsMemorySourceImpl,
    localSource: KeyRequestsLocalSourceImpl,
    mapper: KeyRequestsResponseMapper
) : RemoteSourceImpl<Map<String, String>, List<KeyRequestResponse>, KeyRequestsWrapper>(
    service::getKeyRequests,
    memorySource,
    localSource,
    mapper
)
