/*
 * Binds the generic local source to key request data, handing it the memory source, the encrypted
 * shared preference manager, Gson and the logger.
 */
package com.obvavan.mobile.datamodule.data.residential.keyRequests.source

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.localCache.LocalSourceImpl
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.residential.keyRequests.model.KeyRequestsWrapper
import com.google.gson.Gson

/**
 * Adds no behaviour of its own; every argument goes unchanged to LocalSourceImpl, typed on a
 * string map key.
 */
internal class KeyRequestsLocalSourceImpl(
    memorySource: KeyRequestsMemorySourceImpl,
    encryptedSharedPrefManager: EncryptedSharedPrefManager,
    gson: Gson,
    logger: Logger
) : LocalSourceImpl<Map<String, String>, KeyRequestsWrapper>(
    memorySource,
    encryptedSharedPrefManager,
    gson,
    logger
)
