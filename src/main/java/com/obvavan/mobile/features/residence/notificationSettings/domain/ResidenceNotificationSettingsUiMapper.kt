package com.obvavan.mobile.features.residence.notificationSettings.domain

import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResiNotificationPreference

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Builds the notification settings toggles from a preference.
 */
class ResidenceNotificationSettingsUiMapper(
    private val textProvider: TextRepository
) {
    /**
     * (enabled, label) pairs in a fixed order that ResidenceNotificationSettingsViewModel reads back
     * by index: all, events, documents, amenities, access, packages, laundry, grocery, pick-up,
     * florists, keys, resident purchases.
     */
    fun preferenceItems(preference: ResiNotificationPreference): List<Pair<Boolean, String>> = listOf(
        preference.areAllEnabled() to textProvider.getPlain("resiNotificationSettings", "allNotifications"),
        preference.residentEvent to textProvider.getPlain("resiNotificationSettings", "events"),
        preference.documents to textProvider.getPlain("resiNotificationSettings", "documents"),
        preference.commonAreaBookings to textProvider.getPlain("resiNotificationSettings", "amenitiesCheckbox"),
        preference.unitAccess to textProvider.getPlain("resiNotificationSettings", "accessCheckbox"),
        preference.packagesAndDeliveries to textProvider.getPlain("resiNotificationSettings", "packagesCheckbox"),
        preference.laundryDryCleaning to textProvider.getPlain("resiNotificationSettings", "laundryCheckbox"),
        preference.groceryItems to textProvider.getPlain("resiNotificationSettings", "groceryCheckbox"),
        preference.pickUp to textProvider.getPlain("resiNotificationSettings", "pickupCheckbox"),
        preference.floristsPlants to textProvider.getPlain("resiNotificationSettings", "floristsCheckbox"),
        preference.keys to textProvider.getPlain("resiNotificationSettings", "keysCheckbox"),
        preference.purchaseAndErrands to textProvider.getPlain("resiNotificationSettings", "residentPurchaseCheckbox"),
    )
}
