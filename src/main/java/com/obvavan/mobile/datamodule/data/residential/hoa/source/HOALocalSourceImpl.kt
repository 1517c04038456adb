/*
 * Specializes the generic local cache for HOAWrapper values keyed by String, passing the HOA
 * memory source, encrypted preferences manager, Gson and logger straight to LocalSourceImpl.
 */
package com.obvavan.mobile.datamodule.data.residential.hoa.source

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.localCache.LocalSourceImpl
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.residential.hoa.model.HOAWrapper
import com.google.gson.Gson

class HOALocalSourceImpl(
    memorySource: HOAMemorySourceImpl,
    encryptedSharedPrefManager: EncryptedSharedPrefManager,
    gson: Gson,
    logger: Logger
) : LocalSourceImpl<String, HOAWrapper>(
    memorySource,
    encryptedSharedPrefManager,
    gson,
    logger
)
