/*
 * Holds a section header row with its title; headers built without an id all share one fixed id.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiSectionHeader(override val id: String = "sectionHeader", val title: String) : StringIdRecyclerItem(id, RecyclerViewType.PrivateRetreatsHomeSectionHeaderType)
