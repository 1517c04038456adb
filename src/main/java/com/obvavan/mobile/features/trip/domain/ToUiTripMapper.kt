/*
 * Builds the ordered list of recycler items for a single reservation's trip screen and wraps it
 * with the property, reservation, content and state it came from. map appends sections in a fixed
 * order: contextual card, hotel contact, optional residence switch, optional mobile key request,
 * in-house dining tiles, reserve-a-table, quick links, explore-property pages, itinerary preview
 * and amenities. The ReservationState decides which sections and quick links appear. So do the key
 * issue state derived from the reservation and flags on the property and its content. Labels are
 * looked up in TextRepository by group and key, and most items get fixed string ids.
 */
package com.obvavan.mobile.features.trip.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.R
import com.obvavan.mobile.core.presentation.model.SwitchToResidenceViewAction
import com.obvavan.mobile.datamodule.data.db.enums.CardType
import com.obvavan.mobile.datamodule.data.db.enums.ReservationState
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.data.propertyContent.lwc.PropertyLeadWithCare
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.KeyIssueState
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.keyIssueState
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPropertyOwned
import com.obvavan.mobile.features.hotel.domain.ToHotelAmenitiesMapper
import com.obvavan.mobile.features.hotel.domain.ToHotelContactMapper
import com.obvavan.mobile.features.hotel.domain.ToHotelInfoPageMapper
import com.obvavan.mobile.features.residence.adapter.UiResidenceSwitchView
import androidx.compose.ui.unit.dp

/**
 * The injected hotel mappers build their own item types, and textProvider is handed to them so
 * every section reads its text from the same repository.
 */
class ToUiTripMapper(
    private val contextualMapper: TripContextualMapper,
    private val hotelContactMapper: ToHotelContactMapper,
    private val hotelAmenitiesMapper: ToHotelAmenitiesMapper,
    private val hotelInfoPageMapper: ToHotelInfoPageMapper,
    private val textProvider: TextRepository
) {

    /**
     * The order of the add calls below is the order of items in the returned list. ownedProperty
     * may be null, which skips the residence switch; goldenId is used only inside that switch's
     * click action.
     */
    fun map(
        domainProperty: DomainProperty,
        domainReservation: DomainReservation,
        state: ReservationState,
        propertyContent: PropertyContent,
        haveKeyInApp: Boolean,
        ownedProperty: DomainPropertyOwned?,
        goldenId: String
    ): UiTrip.UiTripWrapper {
        val tripList: ArrayList<StringIdRecyclerItem> = arrayListOf()
        // The key issue state is computed once and shared by the contextual card and the mobile
        // key section, so both reflect the same value of haveKeyInApp.
        val keyIssueState = domainReservation.keyIssueState(haveKeyInApp)
        tripList.add(
            contextualMapper.createContextual(
                domainProperty,
                domainReservation,
                state,
                keyIssueState,
                propertyContent.isSHCEnabled()
            )
        )

        // The contact item is always added, so it always sits right after the contextual card, at
        // index 1.
        tripList.add(hotelContactMapper.mapHotelContact(domainProperty, textProvider))

        considerAddingSwitchSection(tripList, ownedProperty, goldenId)

        // The key request is offered only in these four states. A BOOKED or CHECKED_OUT
        // reservation gets no key section even when its key state is NotRequested.
        if ((state == ReservationState.DURING_STAY
                || state == ReservationState.MORNING_OF_ARRIVAL
                || state == ReservationState.CHECKED_IN_PRE_STAY
                || state == ReservationState.CHECK_OUT_OPEN)
        ) {
            // Only Pending and NotRequested produce a MobileKeySection; every other key state adds
            // nothing here.
            when (keyIssueState) {
                KeyIssueState.Pending,
                KeyIssueState.NotRequested -> tripList.add(createRequestMobileKey(keyIssueState))
                else -> {}
            }
        }

        considerAddingCheckedInTiles(domainReservation, domainProperty, tripList)

        // A null dining block or null restaurants passes null through, and
        // createReserveTableSection then contributes no items.
        tripList.addAll(createReserveTableSection(propertyContent.dining?.restaurants))

        // This always adds two items, a header and a QuickLinkSection, even when the state yields
        // an empty link list.
        tripList.addAll(
            createQuickLinkSection(
                state,
                propertyContent
            )
        )

        // The page mapper takes a list of reservations, so this one is wrapped in a single-element
        // list to limit the explore pages to it.
        val explorePropertySection = listOf(domainReservation)
        tripList.addAll(
            hotelInfoPageMapper.mapPageInfo(
                property = domainProperty,
                isTripTabPill = false,
                reservationList = explorePropertySection,
                showProperty = true,
                textProvider,
                true
            )
        )

        // The itinerary preview is added unconditionally; it holds only a header, a loading
        // placeholder and a button, with no itinerary data built here.
        tripList.addAll(createItineraryPreviewSection())

        tripList.addAll(createAmenitySection(propertyContent, domainProperty, state))

        return UiTrip.UiTripWrapper(
            isChatAvailable = domainProperty.isChatAvailable,
            domainProperty = domainProperty,
            domainReservation = domainReservation,
            propertyContent = propertyContent,
            state = state,
            items = tripList
        )
    }

    /**
     * Adds the residence switch card only for a user with an owned property. Its click action
     * carries the owned property's ids and code together with goldenId.
     */
    private fun considerAddingSwitchSection(
        tripList: ArrayList<StringIdRecyclerItem>,
        ownedProperty: DomainPropertyOwned?,
        goldenId: String
    ) {
        // With no owned property the list is left untouched.
        ownedProperty ?: return

        tripList.add(
            UiResidenceSwitchView(
                id = "residenceSwitchView",
                title = textProvider.getText("tripQuickLink", "switchToResidenceViewCTA"),
                description = textProvider.getText("tripQuickLink", "switchToResidenceViewDescription"),
                elevation = 4.dp,
                clickAction = SwitchToResidenceViewAction(
                    ownedPropertyId = ownedProperty.propertyOwnedId,
                    propertyId = ownedProperty.propertyId,
                    propertyCode = ownedProperty.propertyCode,
                    goldenId = goldenId
                )
            )
        )
    }

    /**
     * Dining tiles appear only while the reservation is in house. The in-room dining card is then
     * always added, and the cafe card is added after it when the property enables the coffee tile.
     */
    private fun considerAddingCheckedInTiles(
        reservation: DomainReservation,
        property: DomainProperty,
        tripList: ArrayList<StringIdRecyclerItem>
    ) {
        if (reservation.isInHouse.not()) {
            return
        }
        tripList.add(
            UiTrip.IrdCardSection(
                id = "irdCard",
                title = textProvider.getText("ird", "title"),
                description = textProvider.getText("ird", "enjoyPreparedMeal"),
                imageUrl = "https://media.example/content/dam/images/web/ALX/ALX_870_original.jpg",
                imagePlaceholder = R.drawable.ird_card_bg,
                clickAction = UiTrip.IrdCardClick,
                viewType = RecyclerViewType.TripIrdCard
            )
        )

        // The cafe card shares the TripIrdCard view type with the first card. It differs by id,
        // its externalUrl and CafeCardClick as its click action.
        if (property.coffeeTileEnabled) {
            tripList.add(
                UiTrip.IrdCardSection(
                    id = "irdCafeCard",
                    title = textProvider.getText("ird", "cafeTitle"),
                    description = textProvider.getText("ird", "cafeDescription"),
                    imageUrl = "https://media.example/content/dam/images/web/BOS/BOS_sottoventocafe_square.jpg",
                    imagePlaceholder = R.drawable.ird_cafe_card_bg,
                    externalUrl = "https://cafe-order.example/outlet/order/00000000-0000-0000-0000-000000000000?topbar=fb",
                    clickAction = UiTrip.CafeCardClick,
                    viewType = RecyclerViewType.TripIrdCard
                )
            )
        }
    }

    /**
     * Collects the mapped amenities and inserts the experiences entry into them. Accommodation,
     * offers and residence entries are then appended, and a header goes in front only if anything
     * was added.
     */
    private fun createAmenitySection(
        propertyContent: PropertyContent,
        property: DomainProperty,
        reservationState: ReservationState
    ): List<StringIdRecyclerItem> {
        val amenities = arrayListOf<StringIdRecyclerItem>()

        // The bridge counts as available whenever the property has a non-empty in-room dining
        // code, and that flag is passed into getAllAmenities.
        val iasBridgeAvailable = property.irdPropertyCode.isNotEmpty()

        val list = propertyContent.getAllAmenities(textProvider, iasBridgeAvailable)
        amenities.addAll(
            hotelAmenitiesMapper.mapAmenities(list)
        )

        // The experiences entry goes at index 2 when there are three or more amenities and at
        // index 0 otherwise. For example, five amenities make it the third item, while two or none
        // make it the first. Using 0 for small lists keeps the index within the list size.
        if (propertyContent.isSHCEnabled()) {
            amenities.add(
                if (amenities.size <= 2) 0 else 2,
                hotelAmenitiesMapper.appendExperiences(textProvider)
            )
        }
        // Null and empty featured accommodation lists both skip the accommodation entry.
        if (propertyContent.featuredAccommodations.isNullOrEmpty().not()) {
            amenities.add(hotelAmenitiesMapper.appendAccommodation(textProvider))
        }
        if (property.hasInfoPageType(CardType.OFFERS)) {
            amenities.add(hotelAmenitiesMapper.appendOffer(textProvider))
        }
        // The residence entry needs all three conditions: linking enabled, the property not itself
        // a residence, and a non-empty residence code.
        if (property.isLinkResidenceEnabled && property.isResidenceProperty.not() && property.residenceCode.isNotEmpty()) {
            amenities.add(hotelAmenitiesMapper.appendResidence(textProvider))
        }

        // The header is inserted last at index 0, so it precedes the experiences entry too. An
        // empty section stays empty, with no header.
        if (amenities.isNotEmpty()) {
            amenities.add(
                0,
                createHeader(
                    textProvider.getText("homeModule", "perfectYourStay"),
                    RecyclerViewType.TripHeaderLeft
                )
            )
        }
        return amenities
    }

    /**
     * The restaurant list is never null in the item because of orEmpty, and selectedIndex starts
     * at -1, outside any list index.
     */
    private fun createReserveTable(restaurants: List<Restaurant>?) : UiTrip.ReserveTable {
        return UiTrip.ReserveTable(
            id = "reserveTableCell",
            restaurants = restaurants.orEmpty(),
            selectedIndex = -1,
            viewType = RecyclerViewType.TripReserveTable
        )
    }

    /**
     * The header's id is its title text, so two headers with identical titles would share an id.
     */
    private fun createHeader(title: String, type: RecyclerViewType): UiTrip.Header {
        return UiTrip.Header(
            title = title,
            id = title,
            viewType = type
        )
    }

    /**
     * Returns either nothing or exactly two items, a header then the restaurant table, so a header
     * never appears without a table.
     */
    private fun createReserveTableSection(restaurants: List<Restaurant>?): List<StringIdRecyclerItem> {
        if (restaurants.isNullOrEmpty()) {
            return emptyList()
        }
        val list = arrayListOf<StringIdRecyclerItem>()
        list.add(
            createHeader(
                textProvider.getText("homeModule", "reserveATableTitle"),
                RecyclerViewType.TripHeaderLeft
            )
        )
        list.add(
            createReserveTable(restaurants)
        )

        return list
    }

    /**
     * Always returns three items in this order: header, loading placeholder and full-itinerary
     * button.
     */
    private fun createItineraryPreviewSection(): List<StringIdRecyclerItem> {
        return arrayListOf<StringIdRecyclerItem>().apply {
            add(createHeader(textProvider.getText("homeModule", "itineraryTitle"), RecyclerViewType.TripHeaderLeft))
            add(createItineraryLoading())
            add(createItineraryAccessFull())
        }
    }

    private fun createItineraryLoading(): UiTrip.ItineraryPreviewLoading {
        return UiTrip.ItineraryPreviewLoading(
            id = "itineraryPreviewLoading",
            viewType = RecyclerViewType.TripItineraryPreviewLoading
        )
    }

    private fun createItineraryAccessFull(): UiTrip.ItineraryPreviewAccessFull {
        val text = textProvider.getText("homeModule", "itineraryFullItineraryCTA")
        return UiTrip.ItineraryPreviewAccessFull(
            id = "itineraryPreviewAccessFull",
            buttonText = text,
            viewType = RecyclerViewType.TripItineraryPreviewAccessFull
        )
    }

    /**
     * Picks the link list for the reservation state and returns it under a header. Only whether a
     * luggage service exists matters here; its details are not used.
     */
    private fun createQuickLinkSection(
        reservationState: ReservationState,
        propertyContent: PropertyContent
    ): List<StringIdRecyclerItem> {
        val propertyLwc = propertyContent.propertyLwc
        val header = createHeader(
            title = textProvider.getText("tripQuickLink", "title"),
            type = RecyclerViewType.TripHeaderLeft
        )
        val luggagePickup = propertyContent.getLuggageService()

        // States not listed, such as any other ReservationState value, fall to the else branch and
        // get an empty link list.
        val links = when (reservationState) {
            ReservationState.BOOKED -> {
                createLinkForBookedReservation(propertyLwc)
            }

            ReservationState.CHECK_IN_OPEN -> {
                createLinkForCheckInOpenReservation(propertyLwc)
            }

            ReservationState.CHECKED_IN_PRE_STAY -> {
                createLinkForCheckedInPreStay(propertyLwc)
            }

            ReservationState.MORNING_OF_ARRIVAL -> {
                createLinkForMorningOfArrival(propertyLwc)
            }

            ReservationState.DURING_STAY -> {
                createLinkForDuringStay(propertyLwc)
            }

            ReservationState.CHECK_OUT_OPEN -> {
                createLinkForCheckOutOpen(propertyLwc, luggagePickup != null)
            }

            ReservationState.CHECKED_OUT -> {
                createLinkForCheckedOut(luggagePickup != null)
            }

            else -> {
                emptyList()
            }
        }

        val section = QuickLinkSection(
            id = "QuickLinkSection",
            items = links
        )
        return mutableListOf<StringIdRecyclerItem>().apply {
            this.add(header)
            this.add(section)
        }
    }

    /**
     * Care and available-service links need lead-with-care content; amenity request and spa are
     * always present. For example, a null propertyLwc yields just [amenity request, spa].
     */
    private fun createLinkForBookedReservation(propertyLwc: PropertyLeadWithCare?): MutableList<QuickLinkItem> {
        val links = mutableListOf<QuickLinkItem>()
        propertyLwc?.let {
            links.add(createPropertyLwcQuickLink())
            links.add(createAvailableServiceQuickLink())
        }
        links.add(createAmenityRequestQuickLink())
        links.add(createSpaQuickLink())
        return links
    }

    /**
     * Check-in-open reuses the booked list unchanged.
     */
    private fun createLinkForCheckInOpenReservation(propertyLwc: PropertyLeadWithCare?): MutableList<QuickLinkItem> {
        return createLinkForBookedReservation(propertyLwc)
    }

    /**
     * Compared with booked, the available-service link comes before the care link, and a
     * make-request link is added before spa.
     */
    private fun createLinkForCheckedInPreStay(propertyLwc: PropertyLeadWithCare?): MutableList<QuickLinkItem> {
        val links = mutableListOf<QuickLinkItem>()
        propertyLwc?.let {
            links.add(createAvailableServiceQuickLink())
            links.add(createPropertyLwcQuickLink())
        }
        links.add(createAmenityRequestQuickLink())
        links.add(createMakeRequestQuickLink())
        links.add(createSpaQuickLink())
        return links
    }

    /**
     * Make request leads here, followed by the optional lead-with-care pair, then amenity request
     * and spa.
     */
    private fun createLinkForMorningOfArrival(propertyLwc: PropertyLeadWithCare?): MutableList<QuickLinkItem> {
        val links = mutableListOf<QuickLinkItem>()
        links.add(createMakeRequestQuickLink())
        propertyLwc?.let {
            links.add(createAvailableServiceQuickLink())
            links.add(createPropertyLwcQuickLink())
        }
        links.add(createAmenityRequestQuickLink())
        links.add(createSpaQuickLink())
        return links
    }

    /**
     * Same as morning of arrival, but without the amenity request link.
     */
    private fun createLinkForDuringStay(propertyLwc: PropertyLeadWithCare?): MutableList<QuickLinkItem> {
        val links = mutableListOf<QuickLinkItem>()
        links.add(createMakeRequestQuickLink())
        propertyLwc?.let {
            links.add(createAvailableServiceQuickLink())
            links.add(createPropertyLwcQuickLink())
        }
        links.add(createSpaQuickLink())
        return links
    }

    /**
     * Transfer always comes first. Luggage pickup needs a luggage service, and available service
     * needs lead-with-care content; there are no care, amenity or spa links at check-out.
     */
    private fun createLinkForCheckOutOpen(propertyLwc: PropertyLeadWithCare?, hasLuggageService: Boolean): MutableList<QuickLinkItem> {
        val links = mutableListOf<QuickLinkItem>()
        links.add(createTransferQuickLink())
        if (hasLuggageService) {
            links.add(createLuggagePickUpQuickLink())
        }
        links.add(createMakeRequestQuickLink())
        propertyLwc?.let { links.add(createAvailableServiceQuickLink()) }
        return links
    }

    /**
     * This list does not depend on lead-with-care content. It has four links with a luggage
     * service and three without one, ending with folio and in-room dining.
     */
    private fun createLinkForCheckedOut(hasLuggageService: Boolean): MutableList<QuickLinkItem> {
        val links = mutableListOf<QuickLinkItem>()
        links.add(createTransferQuickLink())
        if (hasLuggageService) {
            links.add(createLuggagePickUpQuickLink())
        }
        links.add(createFolioQuickLink())
        links.add(createIrdQuickLink())
        return links
    }

    /**
     * Each link factory uses the fetched text both as the item label and as the payload of its
     * QuickLinkType.
     */
    private fun createTransferQuickLink(): QuickLinkItem {
        val link = textProvider.getText("tripQuickLink", "chatToTransferCTA")
        return QuickLinkItem(link, QuickLinkType.ChatToTransfer(link))
    }

    private fun createMakeRequestQuickLink(): QuickLinkItem {
        val link = textProvider.getText("tripQuickLink", "makeRequestCTA")
        return QuickLinkItem(link, QuickLinkType.MakeRequest(link))
    }

    private fun createPropertyLwcQuickLink(): QuickLinkItem {
        val link = textProvider.getText("tripQuickLink", "propertyCareInfoCTA")
        return QuickLinkItem(link, QuickLinkType.PropertyCareInfo(link))
    }

    private fun createAvailableServiceQuickLink(): QuickLinkItem {
        val link = textProvider.getText("tripQuickLink", "availableServiceCTA")
        return QuickLinkItem(link, QuickLinkType.AvailableService(link))
    }

    private fun createLuggagePickUpQuickLink(): QuickLinkItem {
        val link = textProvider.getText("tripQuickLink", "luggagePickUpCTA")
        return QuickLinkItem(link, QuickLinkType.LuggagePickUp(link))
    }

    private fun createFolioQuickLink(): QuickLinkItem {
        val link = textProvider.getText("tripQuickLink", "requestFolioCTA")
        return QuickLinkItem(link, QuickLinkType.RequestFolio(link))
    }

    private fun createIrdQuickLink(): QuickLinkItem {
        val link = textProvider.getText("tripQuickLink", "irdCTA")
        return QuickLinkItem(link, QuickLinkType.Ird(link))
    }

    private fun createSpaQuickLink(): QuickLinkItem {
        val link = textProvider.getText("tripQuickLink", "discoverSpaCTA")
        return QuickLinkItem(link, QuickLinkType.DiscoverSpa(link))
    }

    /**
     * The label here is a fixed literal rather than a TextRepository lookup, so it does not change
     * with the repository's text.
     */
    private fun createAmenityRequestQuickLink(): QuickLinkItem {
        val link = "Amenity Request"
        return QuickLinkItem(link, QuickLinkType.AmenityRequest(link))
    }

    /**
     * The section carries both the request and pending icon and text along with the key state it
     * was built for, which is Pending or NotRequested at its only call site.
     */
    private fun createRequestMobileKey(keyIssueState: KeyIssueState): UiTrip.MobileKeySection {
        return UiTrip.MobileKeySection(
            id = "requestKey",
            requestResId = R.drawable.ic_key,
            pendingResId = R.drawable.ic_key_clock,
            requestButtonText = textProvider.getText("mobileKey", "requestKey"),
            pendingButtonText = textProvider.getText("mobileKey", "preparingKeyTitle"),
            keyIssueState = keyIssueState,
            viewType = RecyclerViewType.TripMobileKey
        )
    }

}
