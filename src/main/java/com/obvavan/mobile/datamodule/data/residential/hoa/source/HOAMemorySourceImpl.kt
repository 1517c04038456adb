/*
 * Gives HOA data a String-keyed in-memory cache of HOAWrapper by typing the generic
 * MemorySourceImpl.
 */
package com.obvavan.mobile.datamodule.data.residential.hoa.source

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.memoryCache.MemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.hoa.model.HOAWrapper

class HOAMemorySourceImpl(logger: Logger) : MemorySourceImpl<String, HOAWrapper>(logger)
