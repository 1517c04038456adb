package com.obvavan.mobile.redesign.bottomSheet.domain

import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Holds only its two collaborators and declares no members.
 */
class HomeBottomSheetUiMapper(
    val textRepository: TextRepository,
    val encryptedSharedPrefManager: EncryptedSharedPrefManager,
)
