/*
 * Holds the search button row and its hint text; the id falls back to one fixed string when the
 * caller gives none.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiSearchButton(override val id: String = "searchButton", val hint: String) : StringIdRecyclerItem(id, RecyclerViewType.PrivateRetreatsHomeSearchButtonType)
