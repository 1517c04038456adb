/*
 * Holds a phone row's id, phone text and label, a background drawable (a selector by default), a
 * flag for tinting the border, and an optional action.
 */
package com.obvavan.mobile.features.seamlessArrival.adapter

import androidx.annotation.DrawableRes
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobileapp.R

/**
 * Uses RecyclerViewType.PhoneFieldModule as its view type.
 */
data class UiPhoneFieldModule(
    override val id: String,
    val phone: String,
    val label: String,
    @DrawableRes
    val background: Int = R.drawable.fs4_edit_text_selector,
    val tintBorder: Boolean = false,
    val action: ClickAction? = null
) : StringIdRecyclerItem(id, RecyclerViewType.PhoneFieldModule)
