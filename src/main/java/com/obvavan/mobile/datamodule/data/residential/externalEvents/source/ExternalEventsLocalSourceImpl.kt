/*
 * Specializes LocalSourceImpl for ExternalEventsWrapper values keyed by String. It hands over the
 * shared memory source, the encrypted shared-preferences manager, Gson and a logger, and adds no
 * behaviour of its own.
 */
package com.obvavan.mobile.datamodule.data.residential.externalEvents.source

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.localCache.LocalSourceImpl
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.residential.externalEvents.model.ExternalEventsWrapper
import com.google.gson.Gson

class ExternalEventsLocalSourceImpl(
    memorySource: ExternalEventsMemorySourceImpl,
    encryptedSharedPrefManager: EncryptedSharedPrefManager,
    gson: Gson,
    logger: Logger
) : LocalSourceImpl<String, ExternalEventsWrapper>(
    memorySource,
    encryptedSharedPrefManager,
    gson,
    logger
)
