/*
 * UI page content: in the callback's content branch, the property drives the FAB stack update and
 * the items go to the adapter.
 */
package com.obvavan.mobile.features.residence.notificationCenter.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

public data class UiResidenceNotificationCenterPageContent public constructor(
  public val property: DomainProperty,
  public val items: List<RecyclerItem>,
)
