/*
 * Assembles the facility data factory by passing a memory, a remote and a local source to the
 * generic DataFactory, which is typed by a String key, the ResiCommonAreasWrapperResponse payload
 * and the mapped ResiFacilitiesWrapper.
 */
package com.obvavan.mobile.datamodule.data.residential.facilities.source

import com.obvavan.mobile.datamodule.data.activityManager.model.response.facilities.ResiCommonAreasWrapperResponse
import com.obvavan.mobile.datamodule.data.architecture.store.DataFactory
import com.obvavan.mobile.datamodule.data.residential.facilities.model.ResiFacilitiesWrapper

class ResiFacilityDataFactory(
    cacheDataStore: ResiFacilityMemorySourceImpl,
    remoteStore: ResiFacilityRemoteSourceImpl,
    localeStore: ResiFacilityLocalSourceImpl
) : DataFactory<String, ResiCommonAreasWrapperResponse, ResiFacilitiesWrapper>(
    memorySourceImpl = cacheDataStore,
    remoteSourceImpl = remoteStore,
    localSourceImpl = localeStore,
)
