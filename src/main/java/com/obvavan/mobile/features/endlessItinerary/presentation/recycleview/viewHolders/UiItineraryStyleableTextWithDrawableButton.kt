/*
 * Holds the data for one itinerary list row that shows styled text next to a button with a
 * drawable, plus padding, background colour, availability and an optional click action. It passes
 * a fixed view type and its id, sort time, group id and reservation number up to UiItineraryBase.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.UiItineraryBase
import org.joda.time.DateTime

/**
 * Being a data class, equality and copy() cover every constructor property, including the nullable
 * clickAction. Padding defaults to -1 while each side defaults to 0, and the background defaults
 * to a framework colour resource id.
 */
data class UiItineraryStyleableTextWithDrawableButton(
        override val id: String,
        val text : String,
        val buttonText : String,
        val buttonDrawable: Int,
        val textStyle: Int,
        val padding : Int = -1,
        val paddingStart : Int = 0,
        val paddingTop : Int = 0,
        val paddingEnd : Int = 0,
        val paddingBottom : Int = 0,
        val backgroundColor : Int = android.R.color.black,
        val buttonAvailable : Boolean = true,
        val clickAction : ClickAction? = null,
        override val sortTime: DateTime,
        override val groupId: String,
        override val reservationNo: String
) : UiItineraryBase(
        id,
        itemViewType = RecyclerViewType.StyleableTextWithDrawableButton,
        sortTime = sortTime,
        reservationNo = reservationNo,
        groupId = groupId
)
