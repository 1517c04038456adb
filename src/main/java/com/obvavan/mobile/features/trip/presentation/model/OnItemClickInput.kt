/*
 * Turns one recycler-list click into a new trip screen state and, for most click kinds, a
 * navigation action. transformState first copies the model to record the clicked item, then
 * matches the click action and either pushes an action at once or passes the clicked item, cast to
 * the type it expects, to a private handler. Each handler checks the item's fields and may push
 * nothing at all. Every push targets the already copied state, and that copied state is returned
 * whatever branch ran, so click kinds that are not matched only update the clicked item.
 */
package com.obvavan.mobile.features.trip.presentation.model

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.push
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.core.presentation.model.AmenityItemActivityAction
import com.obvavan.mobile.core.presentation.model.AmenityLandingActivityAction
import com.obvavan.mobile.core.presentation.model.CallActivityAction
import com.obvavan.mobile.core.presentation.model.CallClick
import com.obvavan.mobile.core.presentation.model.ChatActivityAction
import com.obvavan.mobile.core.presentation.model.ChatClick
import com.obvavan.mobile.core.presentation.model.DiningActivityAction
import com.obvavan.mobile.core.presentation.model.DirectionsActivityAction
import com.obvavan.mobile.core.presentation.model.DirectionsClick
import com.obvavan.mobile.core.presentation.model.EmailActivityAction
import com.obvavan.mobile.core.presentation.model.EmailClick
import com.obvavan.mobile.core.presentation.model.ExploreExperiencesActivityAction
import com.obvavan.mobile.core.presentation.model.HotelAmenityItemClick
import com.obvavan.mobile.core.presentation.model.HotelViewAllGalleryClick
import com.obvavan.mobile.core.presentation.model.LandscapeGalleryItemClick
import com.obvavan.mobile.core.presentation.model.LinkResidenceActivityAction
import com.obvavan.mobile.core.presentation.model.OpenPdfReaderActivityAction
import com.obvavan.mobile.core.presentation.model.PlayYoutubeVideoActivityAction
import com.obvavan.mobile.core.presentation.model.PortraitGalleryItemClick
import com.obvavan.mobile.core.presentation.model.ShowGalleryCarousel
import com.obvavan.mobile.core.presentation.model.SpaActivityAction
import com.obvavan.mobile.core.presentation.model.SwitchToResidenceViewAction
import com.obvavan.mobile.core.presentation.model.SwitchToResidenceViewActivityAction
import com.obvavan.mobile.core.presentation.model.UiLandscapeGalleryItem
import com.obvavan.mobile.core.presentation.model.UiPortraitGalleryItem
import com.obvavan.mobile.core.presentation.model.ViewAllGalleryItemsActivityAction
import com.obvavan.mobile.core.presentation.model.ViewReservationActivityAction
import com.obvavan.mobile.core.presentation.model.ViewReservationInfoClick
import com.obvavan.mobile.core.presentation.model.WebViewActivityAction
import com.obvavan.mobile.datamodule.data.db.enums.CardType
import com.obvavan.mobile.datamodule.data.db.enums.HomeCtaType
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryActivityAction
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.UiItineraryBase
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryArrival
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryTransport
import com.obvavan.mobile.features.hotel.domain.model.AboutHotelInfoPageDetailsClick
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotel
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelAmenityIcon
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelAmenityText
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelInfoPage
import com.obvavan.mobile.features.trip.domain.UiTrip

/**
 * Input for one click: item supplies both the clicked recycler item and the click action that
 * decides where navigation goes.
 */
data class OnItemClickInput(
    private val item: ClickedRecyclerItem,
    private val logger: Logger
) : Input<TripUiModel> {

    /**
     * Builds the result in two steps: copy the state with the new clickedItem, then run the click
     * dispatch against that copy for its pushes only.
     */
    override fun transformState(uiModel: TripUiModel) = with(uiModel) {
        val recyclerItem = item.recyclerItem

        return@with run {

            // A safe cast, so clicking an item that is not a StringIdRecyclerItem sets clickedItem
            // to null rather than keeping the previous one.
            this.copy(clickedItem = recyclerItem as? StringIdRecyclerItem)

        }.let { newState ->

            run {

                // Most branches compare against singleton click objects; only
                // SwitchToResidenceViewAction is matched by type, because it carries its own ids.
                when (val clickAction = item.clickAction) {

                    // A clicked item of another type becomes null here, and the handler then
                    // matches no CTA and pushes nothing.
                    UiTrip.ContextualButtonClick -> handleContextualButtonClick(
                        recyclerItem as? UiTrip.Contextual,
                        newState
                    )
                    UiTrip.MobileKeyButtonClick -> push(newState, UiTrip.MobileKeyActivityAction)
                    // IrdCardClick and DiningClick lead to the same dining screen.
                    UiTrip.IrdCardClick -> push(newState, DiningActivityAction)
                    // Unlike the other branches this uses a plain cast, so the clicked item must
                    // be an IrdCardSection or the cast throws.
                    UiTrip.CafeCardClick -> handleCafeNavigation(
                        recyclerItem as UiTrip.IrdCardSection, newState
                    )
                    UiTrip.RequestMobileKeyButtonClick -> push(
                        newState,
                        UiTrip.RequestMobileKeyActivityAction
                    )
                    UiTrip.PendingMobileKeyButtonClick -> push(
                        newState,
                        UiTrip.MobileKeyPendingActivityAction
                    )
                    UiTrip.DiningClick -> push(newState, DiningActivityAction)
                    UiTrip.SpaClick -> push(newState, SpaActivityAction)
                    UiTrip.FolioClick -> push(newState, UiTrip.FolioActivityAction)
                    UiTrip.LuggageClick -> push(newState, UiTrip.LuggageActivityAction)
                    UiTrip.PropertyLwcClick -> push(newState, UiTrip.PropertyLwcActivityAction)
                    UiTrip.AmenityRequestClick -> push(
                        newState,
                        UiTrip.AmenityRequestActivityAction
                    )
                    UiTrip.PropertyServiceClick -> push(
                        newState,
                        UiTrip.PropertyAvailableServiceActivityAction
                    )
                    UiTrip.MakeRequestClick -> push(
                        newState,
                        UiTrip.MakeRequestActivityAction
                    )
                    UiTrip.TransportationClick ->
                        push(newState, UiTrip.TransportationActivityAction)
                    // Reads from the original uiModel; that gives the same values as newState,
                    // since the copy only changed clickedItem.
                    ChatClick -> push(newState, ChatActivityAction(uiModel.propertyCode))
                    // With no property or no phone number, the call action still goes out,
                    // carrying an empty string.
                    CallClick -> push(
                        newState, CallActivityAction(
                            uiModel.domainProperty?.phoneNumber ?: ""
                        )
                    )
                    EmailClick -> push(
                        newState, EmailActivityAction(
                            uiModel.domainProperty?.email ?: ""
                        )
                    )
                    // Nothing is pushed when the property details are not loaded.
                    DirectionsClick -> handleDirectionButtonClick(newState)
                    UiTrip.RestaurantClick -> handleReserveTableClick(
                        recyclerItem as? UiTrip.ReserveTable,
                        newState
                    )
                    UiTrip.FullItineraryClick -> push(
                        newState, UiTrip.ViewFullItineraryActivityAction
                    )
                    // The contextual VIEW_RESERVATION button pushes this same action.
                    ViewReservationInfoClick -> push(
                        newState,
                        ViewReservationActivityAction(
                            uiModel.propertyCode,
                            uiModel.confirmationNumber
                        )
                    )
                    // This action takes the confirmation number first and the property code
                    // second, the reverse of the reservation action above.
                    EndlessItineraryClickAction.ArrivalTransportRequestClick -> push(
                        newState,
                        EndlessItineraryActivityAction.OpenArrivalTransportRequest(
                            uiModel.confirmationNumber,
                            uiModel.propertyCode
                        )
                    )
                    // Only arrival rows carry ETA parameters; other item types become null and are
                    // ignored.
                    EndlessItineraryClickAction.UpdateEta -> handleItineraryEta(
                        recyclerItem as? UiItineraryArrival,
                        newState
                    )
                    // The item is cast to the common itinerary base, and the handler picks the
                    // concrete subtype.
                    EndlessItineraryClickAction.DetailsClick ->
                        handleItineraryDetails(recyclerItem as? UiItineraryBase,newState)
                    AboutHotelInfoPageDetailsClick -> handlePageInfo(
                        recyclerItem as? UiAboutHotelInfoPage,
                        newState
                    )
                    HotelAmenityItemClick -> handleHotelAmenity(
                        recyclerItem as? UiAboutHotel,
                        newState
                    )
                    HotelViewAllGalleryClick -> handleViewAllGalleryItems(newState)
                    PortraitGalleryItemClick -> handlePortraitGallery(
                        recyclerItem as? UiPortraitGalleryItem,
                        newState
                    )
                    LandscapeGalleryItemClick -> handleLandscapeGallery(
                        recyclerItem as? UiLandscapeGalleryItem,
                        newState
                    )
                    is SwitchToResidenceViewAction -> push(
                        newState,
                        SwitchToResidenceViewActivityAction(
                            clickAction.ownedPropertyId,
                            clickAction.propertyId,
                            clickAction.propertyCode,
                            clickAction.goldenId
                        )
                    )
                    else -> {
                    }
                }

            }

            // The value of the when block, including whatever push returns, is discarded; the
            // copied state is the result.
            newState


        }

    }

    /**
     * Opens itinerary details only for rows that have an itinerary id.
     */
    private fun handleItineraryDetails(
        recyclerItem: UiItineraryBase?,
        input: TripUiModel
    ) {
        if (recyclerItem == null) return
        // Only activity and transport rows carry an itineraryId. Any other row, such as an arrival
        // row, yields "" and is skipped by the check below.
        val itineraryId = when (recyclerItem) {
            is UiItineraryActivity -> recyclerItem.itineraryId
            is UiItineraryTransport -> recyclerItem.itineraryId
            else -> ""
        }
        // An activity row whose id is empty is skipped the same way. For a row with id "a1",
        // OpenItineraryDetails gets the row's own propertyCode and "a1".
        if (itineraryId.isNotEmpty()) {
            push(
                input,
                EndlessItineraryActivityAction.OpenItineraryDetails(
                    recyclerItem.propertyCode,
                    itineraryId
                )
            )
        }
    }

    /**
     * Passes the property's name and coordinates to the directions screen; the let makes a null
     * property a no-op.
     */
    private fun handleDirectionButtonClick(input: TripUiModel) = with(input) {
        domainProperty?.let {
            push(
                input,
                DirectionsActivityAction(
                    it.name,
                    it.latitude,
                    it.longitude
                )
            )
        }
    }

    /**
     * Maps the CTA type of a contextual card to a screen.
     */
    private fun handleContextualButtonClick(
        contextual: UiTrip.Contextual?,
        input: TripUiModel
    ) = with(input) {
        // A null contextual item gives a null ctaType, which falls to the empty else branch.
        when (contextual?.ctaType) {
            HomeCtaType.VIEW_RESERVATION -> push(
                input,
                ViewReservationActivityAction(propertyCode, confirmationNumber)
            )
            HomeCtaType.CHECK_IN -> push(input, UiTrip.CheckInActivityAction)
            // Reuses the directions handler, so the null-property rule applies here too.
            HomeCtaType.GET_DIRECTION -> handleDirectionButtonClick(input)
            HomeCtaType.CHECK_OUT -> push(input, UiTrip.CheckOutActivityAction)
            HomeCtaType.EXPLORE_PROPERTY -> push(input, UiTrip.ExplorePropertyActivityAction)
            HomeCtaType.CHAT -> push(input, ChatActivityAction(propertyCode))
            HomeCtaType.SPA -> push(input, SpaActivityAction)
            HomeCtaType.ALL_PROPERTIES -> push(input, UiTrip.ViewPropertiesAction)
            HomeCtaType.GET_KEY -> push(input, UiTrip.MobileKeyActivityAction)
            HomeCtaType.EXPLORE_EXPERIENCES -> push(
                input,
                ExploreExperiencesActivityAction(confirmationNumber, propertyCode)
            )
            // Goes to the same screen as FullItineraryClick.
            HomeCtaType.ITINERARY -> push(input, UiTrip.ViewFullItineraryActivityAction)
            else -> {}
        }
    }

    /**
     * Reserve-table card click; selectedIndex -1 is treated as no row selected.
     */
    private fun handleReserveTableClick(
        table: UiTrip.ReserveTable?,
        input: TripUiModel
    ) {
        // For example, index 2 pushes ReserveTableActivityAction(2), while -1 or a missing card
        // pushes nothing.
        if (table == null || table.selectedIndex == -1) return
        push(input, UiTrip.ReserveTableActivityAction(table.selectedIndex))
    }

    private fun handlePageInfo(clickedItem: UiAboutHotelInfoPage?, input: TripUiModel) {
        if (clickedItem == null) return
        // Card types other than the three handled here push nothing.
        when (clickedItem.infoCardType) {
            CardType.REQUESTS -> push(input, UiTrip.MakeRequestActivityAction)
            // Both URL card types open the same web view with the card title; a null contentUrl
            // pushes nothing.
            CardType.URL_TYPE, CardType.URL_NO_NAVIGATION_TYPE -> clickedItem.contentUrl?.let {
                push(
                    input,
                    WebViewActivityAction(
                        clickedItem.title,
                        it
                    )
                )
            }
            // A deep-link card hands its contentUrl to the hotel deep-link action, and is skipped
            // when the URL is null.
            CardType.DEEP_LINK -> clickedItem.contentUrl?.let {
                push(
                    input,
                    UiTrip.HotelDeepLinkActivityAction(it)
                )
            }
            else -> {
            }
        }
    }

    private fun handleItineraryEta(
        clickedItem: UiItineraryArrival?,
        input: TripUiModel
    ) {
        clickedItem ?: return
        // Forwards the arrival row's ETA parameters to the time selector unchanged.
        push(input, EndlessItineraryActivityAction.ShowTimeSelector(clickedItem.etaParams))
    }

    /**
     * Picks the screen for an amenity from its identifier, then its item count, then its external
     * site.
     */
    private fun handleHotelAmenity(
        clickedItem: UiAboutHotel?,
        input: TripUiModel
    ) {
        // Both the text and the icon variants wrap an amenity; any other item, or null, gives
        // null.
        val amenity = when (clickedItem) {
            is UiAboutHotelAmenityText -> clickedItem.amenity
            is UiAboutHotelAmenityIcon -> clickedItem.amenity
            else -> null
        }
        // Counts as 0 when either the amenity or its item list is null.
        val length = amenity?.items?.size ?: 0
        // Order matters: the identifier checks win, so a "spa" amenity with three items still
        // opens Spa. Then an amenity with one item opens that item, and one with several opens a
        // landing page. With no items, a PDF site opens the reader, before the general web-view
        // check can take it. A null amenity fails every test and pushes nothing: length is 0, the
        // PDF flag defaults to false, and a null site counts as empty.
        when {
            amenity?.identifier == "dining" ->
                push(input, DiningActivityAction)
            amenity?.identifier == "spa" ->
                push(input, SpaActivityAction)
            amenity?.identifier == "accommodation" ->
                push(input, UiTrip.ViewAccommodationsActivityAction)
            // A property with no name still opens the offers screen, using an empty name.
            amenity?.identifier == "offer" ->
                push(
                    input,
                    UiTrip.ViewOffersActivityAction(
                        input.domainProperty?.name ?: "",
                        input.propertyCode
                    )
                )
            // Skipped when the property has no residence code.
            amenity?.identifier == "residence" ->
                input.domainProperty?.residenceCode?.let { residenceCode ->
                    push(
                        input,
                        LinkResidenceActivityAction(
                            residenceCode
                        )
                    )
                }
            amenity?.identifier == "experiences" ->
                push(
                    input,
                    ExploreExperiencesActivityAction(input.confirmationNumber, input.propertyCode)
                )
            length == 1 ->
                push(input, AmenityItemActivityAction(amenity?.items?.firstOrNull()))
            // amenity cannot be null here, because a length above 1 requires a non-null amenity.
            length > 1 ->
                push(input, AmenityLandingActivityAction(amenity!!))
            amenity?.isExternalSitePdf ?: false ->
                push(
                    input,
                    OpenPdfReaderActivityAction(
                        amenity?.externalSite ?: ""
                    )
                )
            // Reached only when the site is not a PDF; the amenity name becomes the page title.
            !amenity?.externalSite.isNullOrEmpty() ->
                push(
                    input,
                    WebViewActivityAction(
                        amenity?.name,
                        amenity?.externalSite ?: ""
                    )
                )
        }
    }

    /**
     * Uses the property's name and gallery content URL; nothing happens without a property.
     */
    private fun handleViewAllGalleryItems(input: TripUiModel) = with(input) {
        domainProperty?.let {
            push(
                input,
                ViewAllGalleryItemsActivityAction(
                    it.name,
                    it.findGalleryContentUrl()
                )
            )
        }
    }

    /**
     * Videos play from the item's URL; photos open the carousel at this item's id.
     */
    private fun handlePortraitGallery(
        item: UiPortraitGalleryItem?,
        input: TripUiModel
    ) {
        item ?: return
        if (item.isVideo) {
            push(input, PlayYoutubeVideoActivityAction(item.videoUrl))
        } else {
            // Without a property, the carousel still opens, with an empty gallery URL.
            push(
                input,
                ShowGalleryCarousel(
                    input.domainProperty?.findGalleryContentUrl() ?: "",
                    item.id
                )
            )
        }
    }

    /**
     * Handles landscape items exactly as portrait items are handled.
     */
    private fun handleLandscapeGallery(
        item: UiLandscapeGalleryItem?,
        input: TripUiModel
    ) {
        item ?: return
        if (item.isVideo) {
            push(input, PlayYoutubeVideoActivityAction(item.videoUrl))
        } else {
            push(
                input,
                ShowGalleryCarousel(
                    input.domainProperty?.findGalleryContentUrl() ?: "",
                    item.id
                )
            )
        }
    }

    /**
     * Only café cards whose view type is TripIrdCard open the web view with their external URL;
     * any other view type pushes nothing.
     */
    private fun handleCafeNavigation(
        item: UiTrip.IrdCardSection?,
        input: TripUiModel
    ) {
        item ?: return
        when (item.viewType) {
            RecyclerViewType.TripIrdCard -> push(
                input,
                WebViewActivityAction(item.title, item.externalUrl)
            )
            else -> {
            }
        }
    }

}
