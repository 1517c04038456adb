/*
 * Memory source for mapped ResiDocumentsWrapper values, typed on String, with all behaviour
 * inherited from MemorySourceImpl.
 */
package com.obvavan.mobile.datamodule.data.residential.documents.source

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.memoryCache.MemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocumentsWrapper

class ResiDocumentsMemorySourceImpl(
    logger: Logger
) : MemorySourceImpl<String, ResiDocumentsWrapper>(logger)
