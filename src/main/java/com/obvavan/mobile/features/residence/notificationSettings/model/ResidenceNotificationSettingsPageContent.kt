/*
 * Groups a residence property with its notification preference, so one value can carry both for
 * the notification settings page.
 */
package com.obvavan.mobile.features.residence.notificationSettings.model

import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResiNotificationPreference
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

data class ResidenceNotificationSettingsPageContent(
    val property: DomainProperty,
    val notificationPreference: ResiNotificationPreference,
)
