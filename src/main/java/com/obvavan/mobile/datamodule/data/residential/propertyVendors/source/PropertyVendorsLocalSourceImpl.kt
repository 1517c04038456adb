/*
 * Local source for PropertyVendors keyed by String, handing the vendor memory source, encrypted
 * shared-preferences manager, Gson and logger to LocalSourceImpl, which supplies all behaviour.
 */
package com.obvavan.mobile.datamodule.data.residential.propertyVendors.source

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.localCache.LocalSourceImpl
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.residential.propertyVendors.model.PropertyVendors
import com.google.gson.Gson

class PropertyVendorsLocalSourceImpl(
    memorySource: PropertyVendorsMemorySourceImpl,
    encryptedSharedPrefManager: EncryptedSharedPrefManager,
    gson: Gson,
    logger: Logger
) : LocalSourceImpl<String, PropertyVendors>(memorySource, encryptedSharedPrefManager, gson, logger)
