/*
 * Caches EliteCard values in memory under String keys, taking all storage behavior and logging
 * from MemorySourceImpl.
 */
package com.obvavan.mobile.datamodule.data.elite

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.memoryCache.MemorySourceImpl
import com.obvavan.mobile.datamodule.domain.elite.EliteCard

internal class EliteCardMemorySourceImpl(logger: Logger) :
        MemorySourceImpl<String, EliteCard>(logger)
