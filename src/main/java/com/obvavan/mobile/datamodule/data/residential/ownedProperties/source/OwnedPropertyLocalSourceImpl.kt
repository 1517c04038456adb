/*
 * Specialises LocalSourceImpl for String and ResidentialOwnedProperty by passing it the
 * owned-property memory source, the encrypted shared-preferences manager, Gson and the logger; all
 * behaviour comes from LocalSourceImpl.
 */
package com.obvavan.mobile.datamodule.data.residential.ownedProperties.source

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.localCache.LocalSourceImpl
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResidentialOwnedProperty
import com.google.gson.Gson

class OwnedPropertyLocalSourceImpl(
    memorySource: OwnedPropertyMemorySourceImpl,
    encryptedSharedPrefManager: EncryptedSharedPrefManager,
    gson: Gson,
    logger: Logger
) : LocalSourceImpl<String, ResidentialOwnedProperty>(
    memorySource,
    encryptedSharedPrefManager,
    gson,
    logger
)
