/*
 * Gives the generic in-memory cache concrete types for key request data, with string map keys and
 * KeyRequestsWrapper values, logging through the given logger.
 */
package com.obvavan.mobile.datamodule.data.residential.keyRequests.source

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.memoryCache.MemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.keyRequests.model.KeyRequestsWrapper

internal class KeyRequestsMemorySourceImpl(
    logger: Logger
) : MemorySourceImpl<Map<String, String>, KeyRequestsWrapper>(
    logger
)
