/*
 * Plugs ResidentialApi.getDocuments into RemoteSourceImpl as its call, together with the memory
 * and local sources and the mapper that turns a ResiDocumentsWrapperResponse into a
 * ResiDocumentsWrapper.
 */
package com.obvavan.mobile.datamodule.data.residential.documents.source

import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.activityManager.model.response.documents.ResiDocumentsWrapperResponse
import com.obvavan.mobile.datamodule.data.architecture.remote.RemoteSourceImpl
import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocumentsWrapper

/**
 * The call is a bound reference, so it always runs against this service instance.
 */
class ResiDocumentsRemoteSourceImpl(
    private val service: ResidentialApi,
    memorySource: ResiDocumentsMemorySourceImpl,
    localSource: ResiDocumentsLocalSourceImpl,
    mapper: ResiDocumentsResponseMapper
) : RemoteSourceImpl<String, ResiDocumentsWrapperResponse, ResiDocumentsWrapper>(
    apiCall = service::getDocuments,
    memorySource = memorySource,
    localSource = localSource,
    mapper = mapper,
)
