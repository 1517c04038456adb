/*
 * Configures the generic LocalSourceImpl for ResiFacilitiesWrapper values under String keys,
 * giving it the facility memory source, an EncryptedSharedPrefManager, a Gson instance and a
 * logger; this class adds no behaviour of its own.
 */
package com.obvavan.mobile.datamodule.data.residential.facilities.source

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.localCache.LocalSourceImpl
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.residential.facilities.model.ResiFacilitiesWrapper
import com.google.gson.Gson

class ResiFacilityLocalSourceImpl(
    memorySource: ResiFacilityMemorySourceImpl,
    encryptedSharedPrefManager: EncryptedSharedPrefManager,
    gson: Gson,
    logger: Logger
) : LocalSourceImpl<String, ResiFacilitiesWrapper>(
    memorySourceImpl = memorySource,
    encryptedSharedPrefManager = encryptedSharedPrefManager,
    gson = gson,
    logger = logger,
)
