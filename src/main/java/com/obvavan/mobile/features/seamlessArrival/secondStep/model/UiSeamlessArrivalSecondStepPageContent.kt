/*
 * Wraps the recycler items that the seamless arrival second-step page shows.
 */
package com.obvavan.mobile.features.seamlessArrival.secondStep.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem

class UiSeamlessArrivalSecondStepPageContent(
    val items: List<RecyclerItem>,
)
