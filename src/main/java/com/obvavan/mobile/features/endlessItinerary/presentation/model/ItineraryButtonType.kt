/*
 * Describes an itinerary row drawn as a button, holding its label, primary and full-width flags,
 * background and top margin resource, and the click action to run.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobileapp.R
import org.joda.time.DateTime

/**
 * Rows report RecyclerViewType.ItineraryButtonType, and marginTop defaults to R.dimen.xlarge.
 */
data class ItineraryButtonType(
    override val id: String,
    val text: String,
    val isPrimary: Boolean,
    val isFullWidth: Boolean = true,
    val background: Int,
    val marginTop: Int = R.dimen.xlarge,
    override val sortTime: DateTime,
    override val groupId: String,
    override val reservationNo: String,
    val clickAction: ClickAction
) : UiItineraryBase(
    id = id,
    itemViewType = RecyclerViewType.ItineraryButtonType,
    sortTime = sortTime,
    groupId = groupId,
    reservationNo = reservationNo
)
