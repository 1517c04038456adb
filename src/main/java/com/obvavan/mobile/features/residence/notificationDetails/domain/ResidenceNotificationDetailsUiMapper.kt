/*
 * Maps domain page content to its UI counterpart, handing over the same DomainProperty reference
 * unchanged.
 */
package com.obvavan.mobile.features.residence.notificationDetails.domain

import com.obvavan.mobile.features.residence.notificationDetails.model.ResidenceNotificationDetailsPageContent
import com.obvavan.mobile.features.residence.notificationDetails.model.UiResidenceNotificationDetailsPageContent

class ResidenceNotificationDetailsUiMapper {

    fun map(content: ResidenceNotificationDetailsPageContent) = UiResidenceNotificationDetailsPageContent(content.property)
}
