/*
 * Describes one itinerary list row with text and a drawable button, styled through resource ids
 * for text style, padding and background, and always tagged with the
 * StyleableTextWithDrawableButton view type.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import org.joda.time.DateTime

/**
 * The resource annotations let lint flag ids of the wrong kind; unless given, the button is
 * available, has no click action, and the background is the platform black colour.
 */
data class UiItineraryStyleableTextWithDrawableButton(
    override val id: String,
    val text: String,
    val buttonText: String,
    @DrawableRes val buttonDrawable: Int,
    @StyleRes val textStyle: Int,
    @DimenRes val padding: Int = -1,
    @DimenRes val paddingStart: Int = 0,
    @DimenRes val paddingTop: Int = 0,
    @DimenRes val paddingEnd: Int = 0,
    @DimenRes val paddingBottom: Int = 0,
    @ColorRes val backgroundColor: Int = android.R.color.black,
    val buttonAvailable: Boolean = true,
    val clickAction: ClickAction? = null,
    override val sortTime: DateTime,
    override val groupId: String,
    override val reservationNo: String
) : UiItineraryBase(
    id = id,
    itemViewType = RecyclerViewType.StyleableTextWithDrawableButton,
    sortTime = sortTime,
    groupId = groupId,
    reservationNo = reservationNo
)
