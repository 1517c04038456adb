/*
 * Home list row holding two booking labels.
 */
package com.obvavan.mobile.features.home.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * It extends StringIdRecyclerItem directly, so it has no background image and no click action.
 */
data class UiBooking(
    override val id: String,
    val addBookingText: String,
    val makeBookingText: String
) : StringIdRecyclerItem(id, RecyclerViewType.HomeBookingType)
