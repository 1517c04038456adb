package com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet

import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager

class BottomSheetVisibilityManager(
    private val encryptedSharedPrefManager: EncryptedSharedPrefManager
) {
    /**
     * Read once when the manager is built; later writes to the key are not seen by this instance.
     */
    val shouldShowBottomSheet: Boolean =
        encryptedSharedPrefManager.getBoolean(SHOULD_SHOW_BOTTOM_SHEET_KEY)

    companion object {
        private const val SHOULD_SHOW_BOTTOM_SHEET_KEY = "shouldShowBottomSheetKey"
    }
}
