/*
 * Adds no logic of its own: it passes the memory source, EncryptedSharedPrefManager, Gson and
 * logger to LocalSourceImpl, typed on String and ResiDocumentsWrapper, so it holds the mapped
 * model and not the network response.
 */
package com.obvavan.mobile.datamodule.data.residential.documents.source

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.localCache.LocalSourceImpl
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocumentsWrapper
import com.google.gson.Gson

class ResiDocumentsLocalSourceImpl(
    memorySource: ResiDocumentsMemorySourceImpl,
    encryptedSharedPrefManager: EncryptedSharedPrefManager,
    gson: Gson,
    logger: Logger,
) : LocalSourceImpl<String, ResiDocumentsWrapper>(
    memorySourceImpl = memorySource,
    encryptedSharedPrefManager = encryptedSharedPrefManager,
    gson = gson,
    logger = logger,
)
