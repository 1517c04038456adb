package com.obvavan.mobile.features.requestExperiences.choosePreferences

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAPriceType

/**
 * Carries the display-ready text and flags for the preferences screen, with its form rows as
 * RecyclerItem entries. Every property is read-only after construction.
 */
class UiRequestExperiencePreferences(
    val propertyName: String,
    val duration: String,
    val price: String,
    val type: SAPriceType,
    val priceBreakdown : String,
    val isPriceVisible: Boolean,
    val subtitle: String,
    val formItems: List<RecyclerItem>,
    val buttonText: String
)
