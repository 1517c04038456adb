/*
 * Binds the generic MemorySourceImpl to String keys and ResiFacilitiesWrapper values, supplying
 * only a logger.
 */
package com.obvavan.mobile.datamodule.data.residential.facilities.source

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.memoryCache.MemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.facilities.model.ResiFacilitiesWrapper

class ResiFacilityMemorySourceImpl(
    logger: Logger
) : MemorySourceImpl<String, ResiFacilitiesWrapper>(
    logger = logger
)
