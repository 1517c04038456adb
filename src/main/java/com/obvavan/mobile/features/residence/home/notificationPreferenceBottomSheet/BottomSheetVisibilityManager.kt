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

    /** Marks the notification-preference sheet as due (after a sign-in). */
    fun persistBottomSheet() {
        encryptedSharedPrefManager.put(SHOULD_SHOW_BOTTOM_SHEET_KEY, true)
    }

    /**
     * True once the preference sheet is due (persistBottomSheet ran after a sign-in); read from
     * storage on each call.
     */
    fun hasBottomSheetBeenShownYet(): Boolean =
        encryptedSharedPrefManager.getBoolean(SHOULD_SHOW_BOTTOM_SHEET_KEY)

    /** Whether the preferences of this owned property were already fetched and the sheet shown. */
    fun isPopupInPropertyBeenSeenAndFetched(ownedPropertyId: String): Boolean =
        encryptedSharedPrefManager.getStringSet(SEEN_PROPERTIES_KEY).contains(ownedPropertyId)

    /** Records that the sheet was shown for this owned property, so it prompts only once. */
    fun markPropertyAsSeenAndFetched(ownedPropertyId: String) {
        val seen = encryptedSharedPrefManager.getStringSet(SEEN_PROPERTIES_KEY)
        encryptedSharedPrefManager.put(SEEN_PROPERTIES_KEY, seen + ownedPropertyId)
    }

    companion object {
        private const val SHOULD_SHOW_BOTTOM_SHEET_KEY = "shouldShowBottomSheetKey"
        private const val SEEN_PROPERTIES_KEY = "notificationPreferenceSeenPropertiesKey"
    }
}
