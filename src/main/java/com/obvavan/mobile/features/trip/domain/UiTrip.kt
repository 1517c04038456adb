/*
 * Defines the trip screen's UI vocabulary as types nested in one holder class: singleton requests
 * to the view model, click markers, activity actions and recycler rows. Each row type extends
 * StringIdRecyclerItem and hands its id and view type to that base constructor, so every row is
 * keyed by a string id and tagged with a layout type. UiTripWrapper bundles the property,
 * reservation, content, reservation state and the assembled row list into one value. Actions that
 * need data are data classes, and the rest are objects compared by identity.
 */
package com.obvavan.mobile.features.trip.domain

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.DataViewModelAction
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.data.db.enums.HomeCtaType
import com.obvavan.mobile.datamodule.data.db.enums.ReservationState
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.KeyIssueState
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation

/**
 * Serves only as a namespace: it has no fields or methods, and every nested type is used as
 * UiTrip.Name.
 */
class UiTrip {

    /**
     * Each object here is a single shared instance, so a receiver can match it in a when branch
     * without comparing any fields.
     */
    object LoadTripAction : DataViewModelAction

    object SendMobileKeyRequestAction : DataViewModelAction

    object LoadTripGalleryAction : DataViewModelAction

    object LoadTripItineraryPreviewAction : DataViewModelAction

    object ViewBookingClick : ClickAction
    object ViewFullItineraryActivityAction: ActivityAction
    object ViewAccommodationsActivityAction: ActivityAction
    object ViewItineraryClick: ClickAction
    /**
     * The id and viewType are declared here and also passed up to the base class, so the same
     * values exist on both levels.
     */
    data class ItineraryPreviewLoading(
        override val id: String,
        val viewType: RecyclerViewType
    ) : StringIdRecyclerItem(id = id, itemViewType = viewType)
    data class ItineraryPreviewAccessFull(
        override val id : String,
        val buttonText : String,
        val viewType: RecyclerViewType
    ) : StringIdRecyclerItem(id = id, itemViewType = viewType)
    /**
     * requestResId and pendingResId are var but still part of the data class equals and hashCode.
     * Changing them on an instance already held in a hashed collection or a diffed list changes
     * how that instance compares.
     */
    data class MobileKeySection(
        override val id: String,
        var requestResId: Int,
        var pendingResId: Int,
        val requestButtonText: String,
        val pendingButtonText: String,
        val keyIssueState: KeyIssueState,
        val viewType: RecyclerViewType
    ) : StringIdRecyclerItem(id = id, itemViewType = viewType)

    object MobileKeyActivityAction: ActivityAction
    object RequestMobileKeyActivityAction: ActivityAction
    object MobileKeyPendingActivityAction: ActivityAction
    object MobileKeyButtonClick: ClickAction
    object RequestMobileKeyButtonClick: ClickAction
    object PendingMobileKeyButtonClick: ClickAction

    /**
     * imagePlaceholder and externalUrl have defaults, so callers may omit them. clickAction
     * travels with each card, so the click reported depends on the instance rather than the row
     * type.
     */
    data class IrdCardSection(
        override val id: String,
        val title: String,
        val description: String,
        val imageUrl: String,
        val imagePlaceholder: Int = 0,
        val externalUrl: String = "",
        val clickAction: ClickAction,
        val viewType: RecyclerViewType
    ) : StringIdRecyclerItem(id, viewType)

    /**
     * selectedIndex is mutable and counts toward equality. Updating it in place makes the row
     * unequal to a copy taken before the change.
     */
    data class ReserveTable(
        override val id: String,
        val restaurants: List<Restaurant>,
        var selectedIndex: Int,
        val viewType: RecyclerViewType
    ) : StringIdRecyclerItem(id, viewType)

    object ContextualButtonClick : ClickAction

    object ViewPropertiesAction: ActivityAction

    /**
     * As a data class, two actions built with the same index are equal. Receivers read the index
     * from the action itself.
     */
    data class ReserveTableActivityAction(
        val index: Int
    ): ActivityAction

    object RestaurantClick : ClickAction

    /**
     * Carries the positions of rows that changed, as a list, so several rows can be reported in
     * one action.
     */
    data class NotifyItemUpdated(
        val indexList: List<Int>
    ): ActivityAction

    /**
     * Every property is val, and items is a read-only List. Producing a changed screen state
     * therefore means building a new wrapper, for example with copy().
     */
    data class UiTripWrapper(
        val isChatAvailable: Boolean,
        val domainProperty: DomainProperty,
        val domainReservation: DomainReservation,
        val propertyContent: PropertyContent,
        val state: ReservationState,
        val items: List<StringIdRecyclerItem>
    )

    object FolioActivityAction : ActivityAction

    object CheckOutActivityAction : ActivityAction
    object PropertyLwcActivityAction : ActivityAction
    /**
     * The url travels inside the action so the receiver needs no other lookup to open it.
     */
    data class HotelDeepLinkActivityAction(val url: String) : ActivityAction

    object CheckInActivityAction : ActivityAction

    object PropertyAvailableServiceActivityAction : ActivityAction

    object TransportationActivityAction : ActivityAction

    object AmenityRequestActivityAction : ActivityAction

    object LuggageActivityAction : ActivityAction

    object MakeRequestActivityAction : ActivityAction

    object ExplorePropertyActivityAction : ActivityAction

    /**
     * Title and property code are both carried, so two instances with either value different are
     * not equal.
     */
    data class ViewOffersActivityAction(
        val title: String,
        val propertyCode: String
    ) : ActivityAction

    data class Header(
        override val id: String,
        val title: String,
        val viewType: RecyclerViewType
    ) : StringIdRecyclerItem(id, viewType)

    /**
     * ctaType is the only var. It can be changed on the row in place while the dates, names and
     * texts stay fixed.
     */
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
        val viewType: RecyclerViewType
    ) : StringIdRecyclerItem(id, viewType)

    /**
     * The click markers from here to the end of the class are field-less objects, and handlers
     * tell them apart by type.
     */
    object FullItineraryClick : ClickAction
    object CafeCardClick : ClickAction
    object SpaClick : ClickAction
    object TransportationClick : ClickAction
    object PropertyServiceClick : ClickAction
    object PropertyLwcClick : ClickAction
    object ChatWithUsClick : ClickAction
    object FeedbackSurveyClick : ClickAction
    object FolioClick : ClickAction
    object DiningClick : ClickAction
    object AmenityRequestClick : ClickAction
    object MakeRequestClick : ClickAction
    object MyResidenceClick : ClickAction
    object LuggageClick : ClickAction
    object GetDirectionsClick : ClickAction
    object LuggageAssistanceClick : ClickAction
    object IrdCardClick : ClickAction

}
