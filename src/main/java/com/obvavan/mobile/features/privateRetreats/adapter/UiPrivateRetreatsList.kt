/*
 * Wraps a list of any element type as one recycler row of the retreats list type.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiPrivateRetreatsList(override val id: String, val items: ArrayList<*>) : StringIdRecyclerItem(id, RecyclerViewType.PrivateRetreatsList)
