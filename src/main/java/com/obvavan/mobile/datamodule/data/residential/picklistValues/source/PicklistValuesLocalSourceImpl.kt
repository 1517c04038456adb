/*
 * Local picklist source that hands its memory source, EncryptedSharedPrefManager, Gson and logger
 * to LocalSourceImpl. It fixes the key type to String and the value type to
 * ResiPicklistCategoriesWrapper, and adds no behaviour of its own.
 */
package com.obvavan.mobile.datamodule.data.residential.picklistValues.source

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.localCache.LocalSourceImpl
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.residential.picklistValues.model.ResiPicklistCategoriesWrapper
import com.google.gson.Gson

class PicklistValuesLocalSourceImpl (
    memorySource: PicklistValuesMemorySourceImpl,
    encryptedSharedPrefManager: EncryptedSharedPrefManager,
    gson: Gson,
    logger: Logger,
) : LocalSourceImpl<String, ResiPicklistCategoriesWrapper>(memorySource, encryptedSharedPrefManager,gson, logger)
