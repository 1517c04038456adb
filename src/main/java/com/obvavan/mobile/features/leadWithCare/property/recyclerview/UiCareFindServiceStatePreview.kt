/*
 * List item for the service state preview card. Each entry in previewItems becomes one inflated
 * row, and the default id and click action apply unless the caller passes others.
 */
package com.obvavan.mobile.features.leadWithCare.property.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import java.util.ArrayList

data class UiCareFindServiceStatePreview(
    override val id: String = "findAvailability",
    val previewItems: ArrayList<UiCareFindServiceStatePreviewItem>,
    val viewMoreText: String,
    val clickAction: ClickAction = CareFindServiceViewMoreClick,
) : StringIdRecyclerItem(id, RecyclerViewType.CarePropertyServiceStatePreviewType)
