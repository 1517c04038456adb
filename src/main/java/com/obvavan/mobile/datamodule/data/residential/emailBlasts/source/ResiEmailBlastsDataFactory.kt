/*
 * Binds the email blast memory, remote and local sources into the generic DataFactory with String
 * keys, taking ResiEmailBlastsResponse from the network and yielding ResiEmailBlasts models, and
 * adds no behaviour of its own.
 */
package com.obvavan.mobile.datamodule.data.residential.emailBlasts.source

import com.obvavan.mobile.datamodule.data.activityManager.model.response.emailBlasts.ResiEmailBlastsResponse
import com.obvavan.mobile.datamodule.data.architecture.store.DataFactory
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.model.ResiEmailBlasts

class ResiEmailBlastsDataFactory(
    memoryDataStore: ResiEmailBlastsMemorySourceImpl,
    remoteStore: ResiEmailBlastsRemoteSourceImpl,
    localeStore: ResiEmailBlastsLocalSourceImpl
) : DataFactory<String, ResiEmailBlastsResponse, ResiEmailBlasts>(
    memorySourceImpl = memoryDataStore,
    remoteSourceImpl = remoteStore,
    localSourceImpl = localeStore
)
