/*
 * Describes a selectable oval image button. isSelected is a var in the constructor, so changing it
 * after creation also changes the data class's equality and hash.
 */
package com.obvavan.mobile.features.profile.recyclerview

import androidx.annotation.DrawableRes
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiOvalImageButton(
    @DrawableRes val drawable: Int,
    override val id: String,
    val text: String,
    val code: String,
    var isSelected: Boolean,
    val actionEnabled: Boolean
) : StringIdRecyclerItem(id, RecyclerViewType.OrvalImageButton)
