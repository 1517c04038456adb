/*
 * Local MCM property source keyed by String. It passes the shared memory source, the encrypted
 * shared preferences manager, Gson and the logger to LocalSourceImpl.
 */
package com.obvavan.mobile.datamodule.data.mcmProperty.source

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.localCache.LocalSourceImpl
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMProperty
import com.google.gson.Gson

class MCMPropertyLocalSourceImpl(
    memorySource: MCMPropertyMemorySourceImpl,
    encryptedSharedPrefManager: EncryptedSharedPrefManager,
    gson: Gson,
    logger: Logger
) : LocalSourceImpl<String, MCMProperty>(memorySource, encryptedSharedPrefManager, gson, logger)
