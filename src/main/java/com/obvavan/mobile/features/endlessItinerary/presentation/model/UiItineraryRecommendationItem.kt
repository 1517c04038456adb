/*
 * Holds one recommendation card with its text, icon, image, an opaque Parcelable payload and its
 * position. Its sort time is read from the clock when it is built rather than passed in, and no
 * group id is handed to the base.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import android.os.Parcelable
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.style.paintcode.icons.ContentIconType
import org.joda.time.DateTime

data class UiItineraryRecommendationItem(
    override val id: String,
    override val propertyCode: String,
    val title: String,
    val iconType: ContentIconType,
    val imageUrl: String,
    val data: Parcelable,
    val position: Int
) : UiItineraryBase(
    id = id,
    sortTime = DateTime.now(),
    itemViewType = RecyclerViewType.ItineraryReservationRecommendationType,
    propertyCode = propertyCode
)
