/*
 * In-memory MCM property store keyed by String, built on MemorySourceImpl with the given logger.
 */
package com.obvavan.mobile.datamodule.data.mcmProperty.source

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.memoryCache.MemorySourceImpl
import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMProperty

class MCMPropertyMemorySourceImpl(logger: Logger) : MemorySourceImpl<String, MCMProperty>(logger)
