/*
 * Domain page content that pairs the property with its raw email blasts, produced by combining the
 * property and blast streams.
 */
package com.obvavan.mobile.features.residence.notificationCenter.model

import com.obvavan.mobile.datamodule.data.residential.emailBlasts.model.ResiEmailBlast
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

public data class ResidenceNotificationCenterPageContent public constructor(
  public val property: DomainProperty,
  public val resiEmailBlasts: List<ResiEmailBlast>,
)
