/*
 * Describes one row of the profile home list as an immutable value: an icon, a title, the click it
 * triggers, and extra top and bottom spacing in Compose Dp units.
 */
package com.obvavan.mobile.features.profile.recyclerview

import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.Dp
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * Equality covers every constructor field, including id, which goes to StringIdRecyclerItem with
 * the ProfileHomeSection view type.
 */
data class UiProfileHomeSection(override val id: String,
                                @DrawableRes val icon: Int,
                                val title: String,
                                val action: ProfileHomeSectionClick,
                                val extraPaddingTop: Dp,
                                val extraPaddingBottom: Dp) : StringIdRecyclerItem(id, RecyclerViewType.ProfileHomeSection)
