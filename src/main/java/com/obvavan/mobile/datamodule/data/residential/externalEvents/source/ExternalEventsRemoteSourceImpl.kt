/*
 * Wires ResidentialApi.getExternalEvents in as the fetch function of a RemoteSourceImpl. It also
 * passes the memory and local sources and the mapper that turns ExternalEventsWrapperResponse into
 * ExternalEventsWrapper, and adds no behaviour of its own.
 */
package com.obvavan.mobile.datamodule.data.residential.externalEvents.source

import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ExternalEventsWrapperResponse
import com.obvavan.mobile.datamodule.data.architecture.remote.RemoteSourceImpl
import com.obvavan.mobile.datamodule.data.residential.externalEvents.model.ExternalEventsWrapper

class ExternalEventsRemoteSourceImpl(
    private val service: ResidentialApi,
    memorySource: ExternalEventsMemorySourceImpl,
    localSource: ExternalEventsLocalSourceImpl,
    mapper: ExternalEventsMapper
) : RemoteSourceImpl<String, ExternalEventsWrapperResponse, ExternalEventsWrapper>(
    service::getExternalEvents,
    memorySource,
    localSource,
    mapper
)
