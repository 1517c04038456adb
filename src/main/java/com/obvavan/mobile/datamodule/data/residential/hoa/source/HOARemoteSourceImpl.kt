/*
 * Fetches HOA data through ResidentialApi.getHOA and hands the memory source, local source and
 * HOAResponseMapper to RemoteSourceImpl, which is typed to turn HOAWrapperResponse into
 * HOAWrapper.
 */
package com.obvavan.mobile.datamodule.data.residential.hoa.source

import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.activityManager.model.response.hoa.HOAWrapperResponse
import com.obvavan.mobile.datamodule.data.architecture.remote.RemoteSourceImpl
import com.obvavan.mobile.datamodule.data.residential.hoa.model.HOAWrapper

/**
 * The bound reference service::getHOA is tied to this service instance.
 */
class HOARemoteSourceImpl(
    private val service: ResidentialApi,
    memorySource: HOAMemorySourceImpl,
    localSource: HOALocalSourceImpl,
    mapper: HOAResponseMapper
) : RemoteSourceImpl<String, HOAWrapperResponse, HOAWrapper>(
    service::getHOA,
    memorySource,
    localSource,
    mapper
)
