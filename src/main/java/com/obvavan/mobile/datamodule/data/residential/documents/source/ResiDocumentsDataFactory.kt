/*
 * Passes the memory, remote and local document sources to DataFactory with the type arguments
 * String, the raw ResiDocumentsWrapperResponse and the mapped ResiDocumentsWrapper, and adds no
 * behaviour of its own.
 */
package com.obvavan.mobile.datamodule.data.residential.documents.source

import com.obvavan.mobile.datamodule.data.activityManager.model.response.documents.ResiDocumentsWrapperResponse
import com.obvavan.mobile.datamodule.data.architecture.store.DataFactory
import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocumentsWrapper

class ResiDocumentsDataFactory(
    memoryDataStore: ResiDocumentsMemorySourceImpl,
    remoteStore: ResiDocumentsRemoteSourceImpl,
    localeStore: ResiDocumentsLocalSourceImpl,
) : DataFactory<String, ResiDocumentsWrapperResponse, ResiDocumentsWrapper>(
    memoryDataStore,
    remoteStore,
    localeStore,
)
