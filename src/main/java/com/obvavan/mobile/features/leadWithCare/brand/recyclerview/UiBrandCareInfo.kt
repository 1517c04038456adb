/*
 * Holds the top info block of a recycler list: background image, title and description.
 */
package com.obvavan.mobile.features.leadWithCare.brand.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * Every instance built without an id gets "topInfo", so such instances share one id.
 */
data class UiBrandCareInfo(override val id: String = "topInfo",
                           val bgImageUrl: String,
                           val title: String,
                           val description: String
) : StringIdRecyclerItem(id, RecyclerViewType.BrandCareInfoType)
