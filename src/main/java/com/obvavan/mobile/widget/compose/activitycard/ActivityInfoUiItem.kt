/*
 * One icon-and-text info row whose click action defaults to None.
 */
package com.obvavan.mobile.widget.compose.activitycard

import androidx.annotation.DrawableRes

data class ActivityInfoUiItem(
    @param:DrawableRes val iconResId: Int,
    val text: String,
    val clickAction: InfoItemAction = InfoItemAction.None
)
