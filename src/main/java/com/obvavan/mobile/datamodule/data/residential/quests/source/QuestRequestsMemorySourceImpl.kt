/*
 * Fixes the generic in-memory store to String keys and QuestRequestsWrapper values, passing only
 * the logger to the base class.
 */
package com.obvavan.mobile.datamodule.data.residential.quests.source

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.memoryCache.MemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.quests.model.QuestRequestsWrapper

class QuestRequestsMemorySourceImpl(logger: Logger) :
    MemorySourceImpl<String, QuestRequestsWrapper>(logger)
