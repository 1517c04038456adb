package com.obvavan.mobile.datamodule.data.residential.propertyVendors.source

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.memoryCache.MemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.propertyVendors.model.PropertyVendors

/**
 * In-memory store of PropertyVendors keyed by String; behaviour is inherited from
 * MemorySourceImpl.
 */
class PropertyVendorsMemorySourceImpl(logger: Logger) :
    MemorySourceImpl<String, PropertyVendors>(logger)
