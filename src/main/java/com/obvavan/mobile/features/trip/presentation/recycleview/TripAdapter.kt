/*
 * Builds the trip screen's list by turning each integer view type back into a RecyclerViewType and
 * choosing the matching holder. Many of these holders are shared with the itinerary, gallery,
 * hotel and residence features. Binding is the same for every row: each holder gets its item and
 * the adapter's itemActionListener, and decides how to use them. TripItemOffsetDecoration reads
 * the same ordinal-to-type mapping to choose spacing, so the two must agree on which type each
 * position has.
 */
package com.obvavan.mobile.features.trip.presentation.recycleview

import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryActivityViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryArrivalViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryDepartureViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryTransportationInviteViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryTransportationViewHolder
import com.obvavan.mobile.features.gallery.presentation.recyclerview.LandscapeGalleryItemViewHolder
import com.obvavan.mobile.features.gallery.presentation.recyclerview.PortraitGalleryItemViewHolder
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.AmenityIconViewHolder
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.AmenityTextViewHolder
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.ButtonItemViewHolder
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.HotelContactSectionViewHolder
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.HotelPageInfoViewHolder
import com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders.SectionHeaderViewHolder
import com.obvavan.mobile.features.residence.adapter.SwitchFromResidenceToTripViewHolder
import com.obvavan.mobile.features.trip.presentation.recycleview.viewHolders.QuickLinkViewHolder
import com.obvavan.mobile.features.trip.presentation.recycleview.viewHolders.TripContextualViewHolder
import com.obvavan.mobile.features.trip.presentation.recycleview.viewHolders.TripHeaderLeftViewHolder
import com.obvavan.mobile.features.trip.presentation.recycleview.viewHolders.TripIrdCardViewHolder
import com.obvavan.mobile.features.trip.presentation.recycleview.viewHolders.TripItineraryPreviewAccessFullViewHolder
import com.obvavan.mobile.features.trip.presentation.recycleview.viewHolders.TripItineraryPreviewLoadingViewHolder
import com.obvavan.mobile.features.trip.presentation.recycleview.viewHolders.TripMobileKeyViewHolder
import com.obvavan.mobile.features.trip.presentation.recycleview.viewHolders.TripReserveTableViewHolder

/**
 * Has no fields; getItem and getItemViewType are inherited, so this class only decides which
 * holder each type gets and what it is bound with.
 */
class TripAdapter : FSRecyclerViewAdapter() {

    /**
     * viewType is treated as a RecyclerViewType ordinal; for example, a view type equal to the
     * ordinal of QuickLink yields a QuickLinkViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // Types with no branch here fall through to FSEmptyViewHolder instead of failing, so a
        // newly added RecyclerViewType without a branch is rendered by that holder.
        return when (RecyclerViewType.fromOrdinal(viewType)) {
            RecyclerViewType.TripContextual -> TripContextualViewHolder.newInstance(parent)
            RecyclerViewType.TripHeaderLeft -> TripHeaderLeftViewHolder.newInstance(parent)
            // Contact rows reuse the hotel page's contact section holder; this holder and the
            // hotel and gallery holders below are built with create, while the trip and itinerary
            // holders use newInstance.
            RecyclerViewType.ContactType -> HotelContactSectionViewHolder.create(parent)
            RecyclerViewType.TripReserveTable -> TripReserveTableViewHolder.newInstance(parent)
            RecyclerViewType.TripMobileKey -> TripMobileKeyViewHolder.newInstance(parent)
            RecyclerViewType.TripIrdCard -> TripIrdCardViewHolder.newInstance(parent)
            RecyclerViewType.QuickLink -> QuickLinkViewHolder.newInstance(parent)
            RecyclerViewType.AmenityIconType -> AmenityIconViewHolder.create(parent)
            RecyclerViewType.AmenityTextType -> AmenityTextViewHolder.create(parent)
            RecyclerViewType.SectionHeaderType -> SectionHeaderViewHolder.create(parent)
            RecyclerViewType.InfoPageType -> HotelPageInfoViewHolder.create(parent)
            RecyclerViewType.GalleryTypeButton -> ButtonItemViewHolder.create(parent)
            RecyclerViewType.GalleryTypePortrait -> PortraitGalleryItemViewHolder.create(parent)
            RecyclerViewType.GalleryTypeLandscape -> LandscapeGalleryItemViewHolder.create(parent)
            RecyclerViewType.TripItineraryPreviewLoading -> TripItineraryPreviewLoadingViewHolder.newInstance(parent)
            RecyclerViewType.TripItineraryPreviewAccessFull -> TripItineraryPreviewAccessFullViewHolder.newInstance(
                parent
            )
            // TripItemOffsetDecoration gives exactly these five Itinerary types side offsets with
            // no top or bottom gap, so adding one here without adding it there changes its
            // spacing.
            RecyclerViewType.ItineraryReservationArrivalType -> ItineraryArrivalViewHolder.newInstance(parent)
            RecyclerViewType.ItineraryReservationDepartureType -> ItineraryDepartureViewHolder.newInstance(parent)
            RecyclerViewType.ItineraryActivityType -> ItineraryActivityViewHolder.newInstance(parent)
            RecyclerViewType.ItineraryReservationTransportType -> ItineraryTransportationViewHolder.newInstance(parent)
            RecyclerViewType.ItineraryReservationTransportInviteType -> ItineraryTransportationInviteViewHolder.newInstance(parent)
            // This holder is built directly around a new ComposeView on the parent's context
            // rather than through a factory, so no layout is inflated for it.
            RecyclerViewType.SwitchFromResidenceToTripType -> SwitchFromResidenceToTripViewHolder(androidx.compose.ui.platform.ComposeView(parent.context))
            else -> FSEmptyViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        // QuickLinkAdapter passes its own linkItemActionListener, but this class uses
        // itemActionListener, which it does not declare; holders receive it at every bind, so a
        // changed listener reaches rows only when they are rebound.
        holder.bind(getItem(position), itemActionListener)
    }
}
