/*
 * Domain-level page content holding the property shown on notification details.
 */
package com.obvavan.mobile.features.residence.notificationDetails.model

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

data class ResidenceNotificationDetailsPageContent(
    val property: DomainProperty
)
