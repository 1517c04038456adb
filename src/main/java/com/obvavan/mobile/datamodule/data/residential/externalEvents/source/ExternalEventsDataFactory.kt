/*
 * Binds the external-events memory, remote and local sources into the generic DataFactory. Entries
 * are keyed by String, ExternalEventsWrapperResponse is the network type and ExternalEventsWrapper
 * is the stored model; the class adds nothing else.
 */
package com.obvavan.mobile.datamodule.data.residential.externalEvents.source

import com.obvavan.mobile.datamodule.data.activityManager.model.response.ExternalEventsWrapperResponse
import com.obvavan.mobile.datamodule.data.architecture.store.DataFactory
import com.obvavan.mobile.datamodule.data.residential.externalEvents.model.ExternalEventsWrapper

class ExternalEventsDataFactory(
    cacheDataStore: ExternalEventsMemorySourceImpl,
    remoteStore: ExternalEventsRemoteSourceImpl,
    localeStore: ExternalEventsLocalSourceImpl
) : DataFactory<
        String,
        ExternalEventsWrapperResponse,
        ExternalEventsWrapper>(
        cacheDataStore,
        remoteStore,
        localeStore
    )
