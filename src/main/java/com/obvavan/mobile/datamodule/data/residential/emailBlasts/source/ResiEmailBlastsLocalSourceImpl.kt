/*
 * Gives email blasts a local store by passing the memory source, the encrypted preferences
 * manager, Gson and the logger to the generic LocalSourceImpl, with String keys and
 * ResiEmailBlasts values, and overrides nothing.
 */
package com.obvavan.mobile.datamodule.data.residential.emailBlasts.source

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.localCache.LocalSourceImpl
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.model.ResiEmailBlasts
import com.google.gson.Gson

class ResiEmailBlastsLocalSourceImpl(
    memorySource: ResiEmailBlastsMemorySourceImpl,
    encryptedSharedPrefManager: EncryptedSharedPrefManager,
    gson: Gson,
    logger: Logger
) : LocalSourceImpl<String, ResiEmailBlasts>(
    memorySourceImpl = memorySource,
    encryptedSharedPrefManager = encryptedSharedPrefManager,
    gson = gson,
    logger = logger
)
