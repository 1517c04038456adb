/*
 * Binds the picklist memory, remote and local sources into the generic DataFactory. Entries are
 * keyed by String, with PicklistFieldValuesResponse as the raw type and
 * ResiPicklistCategoriesWrapper as the mapped result.
 */
package com.obvavan.mobile.datamodule.data.residential.picklistValues.source

import com.obvavan.mobile.datamodule.data.activityManager.model.response.picklistValues.PicklistFieldValuesResponse
import com.obvavan.mobile.datamodule.data.architecture.store.DataFactory
import com.obvavan.mobile.datamodule.data.residential.picklistValues.model.ResiPicklistCategoriesWrapper

class PicklistValuesDataFactory (
    cacheDataStore: PicklistValuesMemorySourceImpl,
    remoteStore: PicklistValuesRemoteSourceImpl,
    localeStore: PicklistValuesLocalSourceImpl,

) : DataFactory<String, PicklistFieldValuesResponse, ResiPicklistCategoriesWrapper>(cacheDataStore,remoteStore,localeStore)
