/*
 * Groups the trip screen's list rows and click actions under one holder class. Header and
 * Contextual are list items keyed by a string id, each given its own view type, so one list can
 * mix both kinds of row. Each nested object is a single instance marking one kind of click, so
 * handlers can match it by identity or in a when.
 */
package com.obvavan.mobile.redesign.stay.domain

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.data.db.enums.HomeCtaType

class UiTrip {
    data class Header(
        override val id: String,
        val title: String,
        val viewType: RecyclerViewType,
    ) : StringIdRecyclerItem(id = id, itemViewType = viewType)

    data class Contextual(
        override val id: String,
        val backgroundImageUrl: String,
        val tripDates: String,
        val propertyName: String,
        val propertyTitle: String,
        val message: String,
        val buttonText: String,
        val mobileKeyAvailable: Boolean,
        val mobileKeyTitle: String,
        var ctaType: HomeCtaType,
        val viewType: RecyclerViewType,
    ) : StringIdRecyclerItem(id = id, itemViewType = viewType)

    object FolioClick : ClickAction

    object BoardingPass : ClickAction

    object ViewItineraryClick : ClickAction

    object GetDirectionsClick : ClickAction

    object FeedbackSurveyClick : ClickAction

    object DuringStayFeedbackSurveyClick : ClickAction

    object MobileKeyButtonClick : ClickAction

    object PendingMobileKeyButtonClick : ClickAction

    object RequestMobileKeyButtonClick : ClickAction

    object ChatWithUsClick : ClickAction

    object ViewBookingClick : ClickAction

    object LuggageAssistanceClick : ClickAction

    object TransportationClick : ClickAction

    object MakeRequestClick : ClickAction

    object MyResidenceClick : ClickAction

    object ArrivalDetailsClick : ClickAction

    object ArrivalChecklist : ClickAction

    object AmenityRequestClick : ClickAction

    object BuggyPickupRequestClick : ClickAction

    object YachtMap : ClickAction
}
