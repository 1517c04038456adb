/*
 * Holds one expandable detail entry: title, description and an optional drawable icon.
 */
package com.obvavan.mobile.redesign.dining

import androidx.annotation.DrawableRes

data class ExpandableDetailItem(
    val title: String,
    val description: String,
    @DrawableRes
    val iconRes: Int?,
)
