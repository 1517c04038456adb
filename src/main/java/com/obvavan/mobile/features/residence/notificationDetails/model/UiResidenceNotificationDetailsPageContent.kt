/*
 * UI-level page content, built by ResidenceNotificationDetailsUiMapper from domain content.
 */
package com.obvavan.mobile.features.residence.notificationDetails.model

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

data class UiResidenceNotificationDetailsPageContent(
    val property: DomainProperty
)
