/*
 * Immutable data for the summary screen: property name, duration, price text with its price type
 * and estimate, optional booking and product ids, recycler items, a complimentary flag, note and
 * subtitle.
 */
package com.obvavan.mobile.features.requestExperiences.summary

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAPriceType
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SARequestEstimatedPrice

data class UiRequestExperienceSummary(
    val propertyName: String,
    val duration: String,
    val price: String,
    val type: SAPriceType,
    val bookingId: String?,
    val productId: Int?,
    val items: ArrayList<RecyclerItem>,
    val estimatedPrice: SARequestEstimatedPrice,
    val isComplimentary: Boolean,
    val note: String,
    val subtitle: String,
)
