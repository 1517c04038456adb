/*
 * Holds one snapshot of the residence home screen state: loading and badge flags, the property,
 * its list items, and two type strings.
 */
package com.obvavan.mobile.features.residence.home.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

data class UiResiHome(
    val showLoading: Boolean,
    val showNotificationBadge: Boolean,
    val property: DomainProperty,
    val items: ArrayList<RecyclerItem>,
    val customerType: String,
    val propertyType: String
)
