/*
 * Specialises the generic LocalSourceImpl for QuestRequestsWrapper values keyed by String. It
 * passes the quest memory source, EncryptedSharedPrefManager, Gson and Logger straight to the base
 * class, so all storage and serialisation behaviour comes from there.
 */
package com.obvavan.mobile.datamodule.data.residential.quests.source

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.localCache.LocalSourceImpl
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.residential.quests.model.QuestRequestsWrapper
import com.google.gson.Gson

class QuestRequestsLocalSourceImpl(
    memorySource: QuestRequestsMemorySourceImpl,
    encryptedSharedPrefManager: EncryptedSharedPrefManager,
    gson: Gson,
    logger: Logger
) : LocalSourceImpl<String, QuestRequestsWrapper>(
    memorySource,
    encryptedSharedPrefManager,
    gson,
    logger
)
