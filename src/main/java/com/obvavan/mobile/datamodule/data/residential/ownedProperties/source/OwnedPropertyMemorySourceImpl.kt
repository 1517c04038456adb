/*
 * Gives owned-property data its own MemorySourceImpl typed with String and
 * ResidentialOwnedProperty; only a logger is supplied and nothing is added.
 */
package com.obvavan.mobile.datamodule.data.residential.ownedProperties.source

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.memoryCache.MemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResidentialOwnedProperty

class OwnedPropertyMemorySourceImpl(logger: Logger) :
    MemorySourceImpl<String, ResidentialOwnedProperty>(logger)
