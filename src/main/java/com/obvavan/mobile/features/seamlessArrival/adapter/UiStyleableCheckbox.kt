/*
 * Holds the display state of one styleable checkbox row in a recycler list, tagged with
 * RecyclerViewType.StyleableCheckbox; the colour defaults are colour resource ids.
 */
package com.obvavan.mobile.features.seamlessArrival.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobileapp.R

/**
 * isChecked is a var and one of the constructor properties behind the data-class equals and
 * hashCode, so changing it in place changes how the item compares; errorMessage and action default
 * to null.
 */
data class UiStyleableCheckbox(
    override val id: String,
    val text: String,
    val gravity: Int? = null,
    var isChecked: Boolean = false,
    val style: Int,

    val padding: Int = -1,
    val paddingStart: Int = 0,
    val paddingTop: Int = 0,
    val paddingEnd: Int = 0,
    val paddingBottom: Int = 0,
    val margin: Int = -1,
    val backgroundColor: Int = android.R.color.transparent,

    val tintColor: Int = R.color.black,
    val tintIconColor: Int = R.color.black,

    val errorMessage: Int? = null,
    val action: String? = null,
) : StringIdRecyclerItem(id, RecyclerViewType.StyleableCheckbox)
