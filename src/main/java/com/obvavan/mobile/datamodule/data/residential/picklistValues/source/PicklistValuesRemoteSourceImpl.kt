/*
 * Remote picklist source built on RemoteSourceImpl. It is given ResidentialApi.getPicklistValues
 * as its call, the memory and local sources, and PicklistValuesMapper to turn the response into
 * the wrapper.
 */
package com.obvavan.mobile.datamodule.data.residential.picklistValues.source

import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.activityManager.model.response.picklistValues.PicklistFieldValuesResponse
import com.obvavan.mobile.datamodule.data.architecture.remote.RemoteSourceImpl
import com.obvavan.mobile.datamodule.data.residential.picklistValues.model.ResiPicklistCategoriesWrapper

class PicklistValuesRemoteSourceImpl (
    private val service: ResidentialApi,
    memorySource: PicklistValuesMemorySourceImpl,
    localSource: PicklistValuesLocalSourceImpl,
    mapper: PicklistValuesMapper,
) : RemoteSourceImpl <String, PicklistFieldValuesResponse, ResiPicklistCategoriesWrapper> (
    apiCall = service::getPicklistValues,
    memorySource = memorySource,
    localSource = localSource,
    mapper = mapper
)
