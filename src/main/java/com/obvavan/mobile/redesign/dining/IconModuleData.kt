/*
 * Pairs an optional drawable icon with a label and its text.
 */
package com.obvavan.mobile.redesign.dining

import androidx.annotation.DrawableRes

data class IconModuleData(
    @DrawableRes
    val iconResId: Int?,
    val label: String,
    val text: String,
)
