/*
 * Configures the generic RemoteSourceImpl for facilities with the same type parameters as the
 * factory. ResidentialApi.getCommonAreas is handed over as the API call, and
 * ResiFacilityResponseMapper turns its ResiCommonAreasWrapperResponse into ResiFacilitiesWrapper.
 * The facility memory and local sources are passed alongside.
 */
package com.obvavan.mobile.datamodule.data.residential.facilities.source

import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.activityManager.model.response.facilities.ResiCommonAreasWrapperResponse
import com.obvavan.mobile.datamodule.data.architecture.remote.RemoteSourceImpl
import com.obvavan.mobile.datamodule.data.residential.facilities.model.ResiFacilitiesWrapper

class ResiFacilityRemoteSourceImpl(
    private val service: ResidentialApi,
    memorySource: ResiFacilityMemorySourceImpl,
    localSource: ResiFacilityLocalSourceImpl,
    mapper: ResiFacilityResponseMapper
) : RemoteSourceImpl<String, ResiCommonAreasWrapperResponse, ResiFacilitiesWrapper>(
    memorySource = memorySource,
    localSource = localSource,
    mapper = mapper,
    apiCall = service::getCommonAreas
)
