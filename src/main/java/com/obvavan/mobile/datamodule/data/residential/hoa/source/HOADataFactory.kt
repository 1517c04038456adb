/*
 * Binds the HOA memory, remote and local sources into one DataFactory keyed by String, pairing the
 * HOAWrapperResponse network type with the HOAWrapper model.
 */
package com.obvavan.mobile.datamodule.data.residential.hoa.source

import com.obvavan.mobile.datamodule.data.activityManager.model.response.hoa.HOAWrapperResponse
import com.obvavan.mobile.datamodule.data.architecture.store.DataFactory
import com.obvavan.mobile.datamodule.data.residential.hoa.model.HOAWrapper

class HOADataFactory(
    cacheDataStore: HOAMemorySourceImpl,
    remoteStore: HOARemoteSourceImpl,
    localeStore: HOALocalSourceImpl
) : DataFactory<String, HOAWrapperResponse, HOAWrapper>(cacheDataStore, remoteStore, localeStore)
