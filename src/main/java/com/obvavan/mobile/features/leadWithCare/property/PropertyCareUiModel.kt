/*
 * Holds a built property care page: its title, a no-content flag and its rows in display order.
 */
package com.obvavan.mobile.features.leadWithCare.property

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem

data class PropertyCareUiModel(
    val pageTitle: String,
    val noContent: Boolean,
    val items: ArrayList<RecyclerItem>,
)
