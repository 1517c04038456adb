/*
 * A typed in-memory cache of ResiEmailBlasts keyed by String, built wholly on the generic
 * MemorySourceImpl, which needs only a logger.
 */
package com.obvavan.mobile.datamodule.data.residential.emailBlasts.source

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.memoryCache.MemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.model.ResiEmailBlasts

class ResiEmailBlastsMemorySourceImpl(logger: Logger) : MemorySourceImpl<String, ResiEmailBlasts>(logger)
