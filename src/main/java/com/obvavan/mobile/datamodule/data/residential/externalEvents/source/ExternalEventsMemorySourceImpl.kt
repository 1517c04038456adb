/*
 * Gives MemorySourceImpl the String key and ExternalEventsWrapper value types for external events,
 * passing only the logger.
 */
package com.obvavan.mobile.datamodule.data.residential.externalEvents.source

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.memoryCache.MemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.externalEvents.model.ExternalEventsWrapper

class ExternalEventsMemorySourceImpl(
    logger: Logger
) : MemorySourceImpl<String, ExternalEventsWrapper>(
    logger = logger
)
