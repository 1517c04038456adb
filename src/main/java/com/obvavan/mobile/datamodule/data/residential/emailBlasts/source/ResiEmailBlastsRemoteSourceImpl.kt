/*
 * Network source for email blasts. The generic RemoteSourceImpl gets ResidentialApi.getEmailBlasts
 * as its call, along with the memory and local sources, and ResiEmailBlastsResponseMapper to turn
 * each ResiEmailBlastsResponse into ResiEmailBlasts. Every other step is inherited unchanged.
 */
package com.obvavan.mobile.datamodule.data.residential.emailBlasts.source

import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.activityManager.model.response.emailBlasts.ResiEmailBlastsResponse
import com.obvavan.mobile.datamodule.data.architecture.remote.RemoteSourceImpl
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.model.ResiEmailBlasts

class ResiEmailBlastsRemoteSourceImpl(
    private val service: ResidentialApi,
    memorySource: ResiEmailBlastsMemorySourceImpl,
    localSource: ResiEmailBlastsLocalSourceImpl,
    mapper: ResiEmailBlastsResponseMapper
) : RemoteSourceImpl<String, ResiEmailBlastsResponse, ResiEmailBlasts>(
    apiCall = service::getEmailBlasts,
    memorySource = memorySource,
    localSource = localSource,
    mapper = mapper
)
