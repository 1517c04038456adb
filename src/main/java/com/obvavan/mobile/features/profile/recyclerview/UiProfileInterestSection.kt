/*
 * Holds a read-only interest section of UiOvalImageButton items under the ProfileInterestSection
 * view type.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * copy() shares the same mutable items list instead of duplicating it.
 */
data class UiProfileInterestSection(override val id: String,
                                    val items: ArrayList<UiOvalImageButton>,
                                    val isLast: Boolean) : StringIdRecyclerItem(id, RecyclerViewType.ProfileInterestSection)
