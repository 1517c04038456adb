/*
 * Turns a reservation, its property, remote settings, its reservation state and an optional voyage
 * model into one yacht voyage page model. createPageContent builds its sections one after another:
 * explore cards chosen by state, up to three things-to-do cards taken from the voyage model, quick
 * links chosen by state, a days-to-go line, perfect-your-stay cards from the vessel sections, and
 * a contextual header item. A single lookup of the merge-reservation cache is shared by two
 * sections. It removes some quick links and changes the contextual description for some states.
 * mapSpaCategories is a separate helper that turns the first spa item's categories into
 * experiences.
 */
package com.obvavan.mobile.redesign.voyage

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.db.enums.HomeCtaType
import com.obvavan.mobile.datamodule.data.db.enums.ReservationState
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.AmenityItem
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentBiographyModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentBiographyPerson
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaCategory
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaTreatment
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaVariant
import com.obvavan.mobile.datamodule.data.settingsrepository.RemoteSetting
import com.obvavan.mobile.datamodule.data.thingsToDo.model.ThingsToDoExperience
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.daysUntilReservationStart
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.stayDatesString
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProductTaxonomy
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProductThingsToKnow
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAIconColorType
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductSummaries
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductSummaryItem
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductSummaryPriceFrom
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAvailabilitySummary
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.isEnglishLocale
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.features.residence.adapter.UiCardWithIconAndText
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageModel
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageSpa
import com.obvavan.mobile.redesign.stay.domain.QuickLinkItem
import com.obvavan.mobile.redesign.stay.domain.QuickLinkType
import com.obvavan.mobile.redesign.stay.domain.UiTrip.Contextual
import com.obvavan.mobile.redesign.stay.model.AmenityClickAction
import com.obvavan.mobile.redesign.stay.model.BookATableClickAction
import com.obvavan.mobile.redesign.stay.model.DiscoverDestinationsClickAction
import com.obvavan.mobile.redesign.stay.model.ExperienceDetailsClickAction
import com.obvavan.mobile.redesign.stay.model.FeaturedExperienceClickAction
import com.obvavan.mobile.redesign.stay.model.InRoomDiningClickAction
import com.obvavan.mobile.redesign.stay.model.SpaClickAction
import com.obvavan.mobile.redesign.stay.model.UrlActivityAction
import com.obvavan.mobile.redesign.stay.model.UrlClickAction
import com.obvavan.style.paintcode.icons.ContentIconType
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import java.util.UUID

/**
 * Holds no mutable state apart from the locale flag, so the same instance can build pages for
 * different reservations. Each section gets its text from the text repository of its matching
 * sub-mapper, and the page-level titles come from textProvider.
 */
class VoyagePageMapper(
    val dateTimeFormatter: DateTimeFormatter,
    val textProvider: TextRepository,
    val stayQuickLinksMapper: VoyageQuickLinksMapper,
    val exploreCardsMapper: VoyageExploreCardsMapper,
    val thingsToDoMapper: VoyageThingsToDoCardsMapper,
    val voyageContextualMapper: VoyageContextualMapper,
    val perfectYourStayMapper: VoyagePerfectYourStayMapper,
    val cacheRepository: CacheRepository
) {

    /**
     * This is read once, when the mapper is built, so a later locale change is not seen. Only the
     * language is compared, so a default such as en_US also gives true.
     */
    val isEnglishLocale = isEnglishLocale()

    /**
     * The opt-ins are needed for Uuid.random, used for the experience and amenity item ids, and
     * for Long.toHexString, used for the information page ids. Every section is built before the
     * result is returned, and the only cache read happens once partway through. Calling this twice
     * with the same inputs gives the same content but new random ids.
     */
    @OptIn(ExperimentalUuidApi::class, ExperimentalStdlibApi::class)
    fun createPageContent(
        domainReservation: DomainReservation,
        domainProperty: DomainProperty,
        propertyContent: PropertyContent,
        state: ReservationState,
        settings: RemoteSetting,
        voyageModel: VoyageModel?
    ): UiVoyagePageContent {

        // Explore card titles and messages come from the explore mapper's text repository, not
        // this class's textProvider, so changing one repository does not change these labels.
        val exploreCardsTextProvider = exploreCardsMapper.textProvider
        // Cards are added in the order written. States not named in the when below fall to the
        // empty else branch and give an empty explore list.
        val exploreCards = buildList {
            when (state) {
                // Booked and balance-pending reservations get two fixed cards, each opening an
                // external page. A missing image setting becomes an empty image URL, not a
                // fallback image.
                ReservationState.BOOKED,
                ReservationState.BALANCE_PENDING -> {
                    addAll(
                        listOf(
                            UiExperiencesCard(
                                id = "discoverFs",
                                imageUrl = settings.yachtDetailedItineraryImageUrl ?: "",
                                name = exploreCardsTextProvider.getText("stay", "yachtDetailedItinerary"),
                                availabilityColor = SAIconColorType.GREEN,
                                durationIcon = ContentIconType.Time,
                                availabilityText = exploreCardsTextProvider.getText("stay", "yachtDetailedItineraryMessage"),
                                clickAction = ExploreAction(url = "https://www.yachts.example/vessels/vessel-1")
                            ),
                            UiExperiencesCard(
                                id = "voyageFinder",
                                imageUrl = settings.yachtBeInspiredImageUrl ?: "",
                                name = exploreCardsTextProvider.getText("stay", "yachtBeInspired"),
                                availabilityColor = SAIconColorType.GREEN,
                                durationIcon = ContentIconType.Time,
                                availabilityText = exploreCardsTextProvider.getText("stay", "yachtBeInspiredMessage"),
                                clickAction = ExploreAction(url = "https://www.yachts.example/voyages")
                            )
                        )
                    )
                }

                // Before boarding, the cards lead to excursions and table booking. Both click
                // actions receive the property name in lowercase along with the property code and
                // confirmation number taken from the reservation.
                ReservationState.DETAIL_CAPTURE_OPEN,
                ReservationState.CHECKED_IN_PRE_STAY,
                ReservationState.CHECK_IN_OPEN -> {

                    addAll(
                        listOf(
                            UiExperiencesCard(
                                id = "featuredExperiencesCard",
                                imageUrl = settings.yachtFeaturedExcursionsImageUrl.orEmpty().ifEmpty { "https://www.hotels.example/content/dam/images/web/no_image_light_grey_tree_aspect16x9.jpg?" },
                                name = exploreCardsTextProvider.getText("stay", "yachtExcursions"),
                                availabilityColor = SAIconColorType.GREEN,
                                durationIcon = ContentIconType.Time,
                                availabilityText = exploreCardsTextProvider.getText("stay", "yachtExcursionsMessage"),
                                clickAction = FeaturedExperienceClickAction(
                                    propertyName = domainReservation.propertyName.lowercase(),
                                    propertyCode = domainReservation.propertyCode,
                                    confirmationNumber = domainReservation.confirmationNumber
                                )
                            ),
                            UiExperiencesCard(
                                id = "bookATableCard",
                                imageUrl = settings.yachtBookTableImageUrl ?: "",
                                name = exploreCardsTextProvider.getText("stay", "yachtBookTable"),
                                availabilityColor = SAIconColorType.GREEN,
                                durationIcon = ContentIconType.Time,
                                availabilityText = exploreCardsTextProvider.getText("stay", "yachtBookTableMessage"),
                                clickAction = BookATableClickAction(
                                    propertyName = domainReservation.propertyName.lowercase(),
                                    propertyCode = domainReservation.propertyCode,
                                    confirmationNumber = domainReservation.confirmationNumber
                                )
                            )
                        )
                    )
                }

                // During the stay and at check-out, the dining card appears first when it is
                // enabled, and the daily planner card is always added after it.
                ReservationState.DURING_STAY,
                ReservationState.CHECK_OUT_OPEN -> {
                    // A null setting is treated as disabled because of the == true check, so only
                    // an explicit true adds the dining card.
                    if (settings.yachtInSuiteDiningEnabled == true) {

                        // The in-room dining action uses the property's code from domainProperty,
                        // while the other reservation-linked actions above take it from
                        // domainReservation.
                        add(UiExperiencesCard(
                            id = "inRoomDiningCard",
                            imageUrl = settings.yachtOrderIrdImageUrl ?: "",
                            name = exploreCardsTextProvider.getText("stay", "yachtIRD"),
                            availabilityColor = SAIconColorType.GREEN,
                            durationIcon = ContentIconType.Time,
                            availabilityText = exploreCardsTextProvider.getText("stay", "yachtIRDMessage"),
                            clickAction = InRoomDiningClickAction(domainProperty.propertyCode)
                        ))
                    }

                    add(UiExperiencesCard(
                        id = "dailyPlanner",
                        imageUrl = settings.yachtDailyPlannerImageUrl ?: "",
                        name = exploreCardsTextProvider.getText("stay", "yachtPlanYourDay"),
                        availabilityColor = SAIconColorType.GREEN,
                        durationIcon = ContentIconType.Time,
                        availabilityText = exploreCardsTextProvider.getText("stay", "yachtPlanYourDayMessage"),
                        clickAction = ExploreAction(url = "https://planner.yachts.example/mobile")
                    ))
                }

                // After check-out there are exactly two cards: a link to find the next trip and a
                // destinations card. The destinations card's action is an object that carries no
                // URL.
                ReservationState.CHECKED_OUT -> {

                    add(
                        UiExperiencesCard(
                            id = "yourNextTrip",
                            imageUrl = settings.yachtFindNextTripImageUrl ?: "",
                            name = exploreCardsTextProvider.getText("stay", "yachtNextTrip"),
                            availabilityColor = SAIconColorType.GREEN,
                            durationIcon = ContentIconType.Time,
                            availabilityText = exploreCardsTextProvider.getText("stay", "yachtNextTripMessage"),
                            clickAction = ExploreAction(url = "https://www.yachts.example/voyages")
                        )
                    )

                    add(
                        UiExperiencesCard(
                            id = "exploreObvaVan",
                            imageUrl = settings.yachtExploreFsHotelsImageUrl ?: "",
                            name = exploreCardsTextProvider.getText("stay", "yachtExploreDestinations"),
                            availabilityColor = SAIconColorType.GREEN,
                            durationIcon = ContentIconType.Time,
                            availabilityText = exploreCardsTextProvider.getText("stay", "yachtExploreDestinationsMessage"),
                            clickAction = DiscoverDestinationsClickAction
                        )
                    )
                }

                else -> {}
            }
        }

        // With no voyage model the section is empty. Otherwise it holds at most one restaurant
        // card, one spa card and one experience card, in that order, so between zero and three
        // cards.
        val thingsToDoCards: List<UiExperiencesCard> = voyageModel?.let { model ->
            val vessel = model.vessel
            // These values are captured once because the restaurant and experience click actions
            // both need them.
            val propertyCode = domainReservation.propertyCode
            val reservationId = domainReservation.confirmationNumber

            buildList {
                // Only the first culinary venue is used. Later venues appear only as a count check
                // in the dining perfect-your-stay card further down.
                val restaurantModel = vessel?.culinaryVenues?.items?.firstOrNull()
                val restaurant = restaurantModel?.let {
                    val availableHours = it.availableHours
                    // A missing outlet name becomes an empty string, and that same value is then
                    // used as the card id, the card name and several positional product fields.
                    val outletName = it.outletName ?: ""
                    // The base has any trailing slash removed and the image path has any leading
                    // slash removed, so exactly one slash joins them. For example, an image path
                    // of "/img/a.jpg" gives the base followed by "/img/a.jpg". A null image gives
                    // an empty URL.
                    val image = it.mainImage?.let { mainImage ->
                        "${"https://www.hotels.example".removeSuffix("/")}/${mainImage.removePrefix("/")}"
                    } ?: ""
                    val location = it.location
                    val priceRange = it.priceRange
                    val attire = it.attire
                    val cuisine = it.cuisine
                    // The restaurant card opens the shared experience details screen. To do this,
                    // a product is built from venue data, with fixed empty, false or zero values
                    // in the slots the venue cannot fill. The first detail image, or an empty
                    // string, is joined to the base and used for two slots. The full list of
                    // detail images is joined to the base one by one.
                    val summary = UiExperiencesCard(
                        id = outletName,
                        imageUrl = image,
                        name = outletName,
                        availabilityColor = SAIconColorType.GREEN,
                        durationIcon = ContentIconType.Time,
                        availabilityText = thingsToDoMapper.textRepository.getText("thingsToDo", "restaurants"),
                        clickAction = ExperienceDetailsClickAction(
                            propertyCode = propertyCode,
                            confirmationNumber = reservationId,
                            selectedProduct = SACategoryProduct(
                                outletName,
                                outletName,
                                outletName,
                                it.description ?: "",
                                outletName,
                                "",
                                false,
                                0.0,
                                "",
                                "",
                                "",
                                (it.detailImages.firstOrNull() ?: "").joinUrl("https://www.hotels.example"),
                                (it.detailImages.firstOrNull() ?: "").joinUrl("https://www.hotels.example"),
                                it.detailImages.map { detailImage ->
                                    (detailImage).joinUrl("https://www.hotels.example")
                                },
                                SAProductSummaries(
                                    timeOfYear = SAProductSummaryItem.EMPTY,
                                    duration = SAProductSummaryItem.EMPTY,
                                    priceFrom = SAProductSummaryPriceFrom.EMPTY,
                                    customItems = buildList {
                                        // Summary rows are added in a fixed order: hours,
                                        // location, price range, attire and cuisine. Any row whose
                                        // value is null or empty is skipped. For example, a venue
                                        // with only a location and a cuisine gets two rows, with
                                        // the location row first.
                                        if (!availableHours.isNullOrEmpty()) {
                                            add(SAProductSummaryItem(ContentIconType.Time, thingsToDoMapper.textRepository.getText("stay", "yachtAvailableHoursLabel"), availableHours))
                                        }
                                        if (!location.isNullOrEmpty()) {
                                            add(SAProductSummaryItem(ContentIconType.LocationPin, thingsToDoMapper.textRepository.getText("stay", "yachtLocationLabel"), location))
                                        }
                                        if (!priceRange.isNullOrEmpty()) {
                                            add(SAProductSummaryItem(ContentIconType.Offers, thingsToDoMapper.textRepository.getText("stay", "yachtOffersLabel"), priceRange))
                                        }
                                        if (!attire.isNullOrEmpty()) {
                                            add(SAProductSummaryItem(ContentIconType.DressCode, thingsToDoMapper.textRepository.getText("stay", "yachtAttireLabel"), attire))
                                        }

                                        if (!cuisine.isNullOrEmpty()) {
                                            add(SAProductSummaryItem(ContentIconType.Cuisine, thingsToDoMapper.textRepository.getText("stay", "yachtCuisineLabel"), cuisine))
                                        }

                                    },
                                    location = location
                                ),
                                SAvailabilitySummary(
                                    iconColor = SAIconColorType.GREEN,
                                    message = ""
                                ),
                                it.permanentUrl ?: "",
                                emptyList(),
                                SACategoryProductThingsToKnow(
                                    heading = "",
                                    items = emptyList()
                                ),
                                emptyList(),
                                SeamlessArrivalCategoryId.Dining,
                                "",
                                "",
                                emptyList(),
                                SACategoryProductTaxonomy("", "", ""),
                                ""
                            )
                        )
                    )
                    summary
                }
                // The restaurant card is added only when a first venue exists, so a vessel with no
                // venues adds no restaurant card.
                restaurant?.let { add(it) }

                // Only the first spa item's first category becomes a card. If the spa, its items
                // or its categories are missing or empty, no spa card is added.
                val spa = vessel?.spas?.items?.firstOrNull()?.categories?.firstOrNull()?.let {
                    val categoryName = it.title
                    // The category image is joined to the base here for the service, while the
                    // card and category images further down come from spaCategoryUrl.
                    val categoryImage = (it.image).joinUrl("https://www.hotels.example")
                    // One service wraps the whole category, with no website URL. Each menu item of
                    // the category becomes one treatment in the same order.
                    val spaService = SpaService(
                        identifier = categoryName,
                        name = categoryName,
                        imageUrl = categoryImage,
                        websiteUrl = null,
                        treatments = it.menuItems.map { item ->
                            val itemsText = item.name
                            SpaTreatment(
                                itemsText,
                                itemsText,
                                item.description,
                                null,
                                null,
                                categoryName,
                                listOf(SpaVariant(
                                    text = item.duration,
                                    price = item.price.toDoubleOrNull(),
                                    currency = item.currency
                                )),
                                ""
                            )
                        }
                    )
                    // The card image comes from spaCategoryUrl, while the service image inside it
                    // comes from joinUrl(...). The two are built separately.
                    val summary = UiExperiencesCard(
                        id = categoryName,
                        imageUrl = it.spaCategoryUrl(),
                        name = categoryName,
                        availabilityColor = SAIconColorType.GREEN,
                        durationIcon = ContentIconType.Time,
                        availabilityText = thingsToDoMapper.textRepository.getText("stay", "spa"),
                        clickAction = SpaClickAction(
                            category = SpaCategory(
                                name = categoryName,
                                identifier = categoryName,
                                imageUrl = it.spaCategoryUrl(),
                                services = listOf(spaService)
                            ),
                            propertyCode = propertyCode,
                            spaService = spaService
                        )
                    )
                    summary
                }

                // This is added after the restaurant, so when both exist the spa card is second.
                spa?.let { add(it) }

                // Only the first itinerary experience is used. It gets a fresh random id on every
                // call, so the same experience has a different card id each time the page is
                // built.
                val experience = model.itinerary?.experiences?.firstOrNull()?.let { experience ->
                    val experienceId = Uuid.random().toString()

                    // The duration text and the details product both come from extension functions
                    // on the experience, using the things-to-do text repository and the same base
                    // host as the image.
                    UiExperiencesCard(
                        id = experienceId,
                        imageUrl = experience.detailImages.firstOrNull()?.let { detailImage ->
                            "${"https://www.hotels.example".removeSuffix("/")}/${detailImage.removePrefix("/")}"
                        } ?: "",
                        name = experience.title.orEmpty(),
                        availabilityColor = SAIconColorType.GREEN,
                        durationIcon = ContentIconType.Time,
                        duration = experience.formatDuration(repository = thingsToDoMapper.textRepository),
                        availabilityText = thingsToDoMapper.textRepository.getText("stay", "yachtExperience"),
                        clickAction = ExperienceDetailsClickAction(
                            propertyCode = propertyCode,
                            confirmationNumber = reservationId,
                            selectedProduct = experience.experienceToSummaryProduct(
                                "https://www.hotels.example",
                                thingsToDoMapper.textRepository
                            )
                        )
                    )
                }

                experience?.let { add(it) }
            }
        } ?: emptyList()

        // This is true only when the cached list holds a reservation with the same confirmation
        // number. A null or empty list gives false. The result decides which quick links are shown
        // and which contextual description is used.
        val isReservationCached = cacheRepository.getCachedLookupRequestingMergeReservations()?.let {
            it.isNotEmpty() && it.any { it.confirmationNumber == domainReservation.confirmationNumber }
        } ?: false
        // This uses this mapper's own formatter and locale flag. The contextual item below formats
        // the dates again with the contextual mapper's settings.
        val stayDatesString = domainReservation.stayDatesString(dateTimeFormatter, isEnglishLocale)
        val propertyImageUrl = domainProperty.landscapeBackgroundImage
        val propertyName = domainProperty.name
        val propertyTitle = domainProperty.title
        // Links are added in the order written, and that order is the display order. States with
        // no branch produce no quick links.
        val quickLinks = buildList {
            when (state) {
                // For example, a booked reservation that is not cached gets booking details,
                // itinerary and chat, which is three links. If the reservation is cached, the
                // booking details link is left out and two remain.
                ReservationState.BALANCE_PENDING, ReservationState.BOOKED -> {
                    if (!isReservationCached) {
                        val text = stayQuickLinksMapper.textProvider.getText("stay", "bookingDetails")
                        add(QuickLinkItem(text, QuickLinkType.BookingDetails(text)))
                    }
                    add(stayQuickLinksMapper.viewItineraryLink())
                    add(stayQuickLinksMapper.chatWithUsLink())
                }
                // This follows the same pattern as the booked branch, but the first link is the
                // arrival checklist instead of booking details.
                ReservationState.DETAIL_CAPTURE_OPEN, ReservationState.CHECK_IN_OPEN -> {
                    if (!isReservationCached) {
                        val text = stayQuickLinksMapper.textProvider.getText("stay", "arrivalChecklist")
                        add(QuickLinkItem(text, QuickLinkType.ArrivalChecklist(text)))
                    }
                    add(stayQuickLinksMapper.viewItineraryLink())
                    add(stayQuickLinksMapper.chatWithUsLink())
                }
                // In this state the itinerary comes first, the checklist is added only when the
                // reservation is not cached, and there is no chat link.
                ReservationState.CHECKED_IN_PRE_STAY -> {
                    add(stayQuickLinksMapper.viewItineraryLink())
                    if (!isReservationCached) {
                        val text = stayQuickLinksMapper.textProvider.getText("stay", "arrivalChecklist")
                        add(QuickLinkItem(text, QuickLinkType.ArrivalChecklist(text)))
                    }
                }
                // During the stay and at check-out there are always itinerary, folio and yacht map
                // links. Booking details is added last, and only when the reservation is not
                // cached, so there are four links or three.
                ReservationState.DURING_STAY, ReservationState.CHECK_OUT_OPEN -> {
                    add(stayQuickLinksMapper.viewItineraryLink())
                    val folioText = stayQuickLinksMapper.textProvider.getText("stay", "viewFolio")
                    add(QuickLinkItem(folioText, QuickLinkType.Folio(folioText)))
                    val yachtMapText = stayQuickLinksMapper.textProvider.getText("stay", "yachtMap")
                    add(QuickLinkItem(yachtMapText, QuickLinkType.YachtMap(yachtMapText)))
                    if (!isReservationCached) {
                        val bookingDetailsText = stayQuickLinksMapper.textProvider.getText("stay", "bookingDetails")
                        add(QuickLinkItem(bookingDetailsText, QuickLinkType.BookingDetails(bookingDetailsText)))
                    }
                }
                // After check-out only the folio and chat links remain, and the cache check plays
                // no part.
                ReservationState.CHECKED_OUT -> {
                    val folioText = stayQuickLinksMapper.textProvider.getText("stay", "viewFolio")
                    add(QuickLinkItem(folioText, QuickLinkType.Folio(folioText)))
                    add(stayQuickLinksMapper.chatWithUsLink())
                }
                else -> {}
            }
        }
        val exploreText = textProvider.getText("stay", "explore")
        // The day count is computed once and reused for both the check and the text.
        val leftDaysToGoText = domainReservation.daysUntilReservationStart().let {
            // The text is shown only when the reservation cannot yet be checked out and the count
            // is zero or more. The count is passed as the value for the {number_of_days} token, so
            // 3 days passes "3". A negative count or a check-out-capable reservation gives an
            // empty string.
            if (!domainReservation.canCheckOut && it >= 0) {
                textProvider.getText(
                    "stay",
                    "leftDaysToGo",
                    "{number_of_days}",
                    it.toString()
                )
            } else {
                ""
            }
        }
        val thingsToDoText = textProvider.getText("stay", "yachtThingsToDo")
        val viewAllText = textProvider.getText("stay", "viewAll")
        // Cards are added in this order: notes, dining, spa, pools, kids and teens, facilities,
        // then one card per information page. Each section is skipped when its data is null or
        // empty.
        val perfectYourStayCards = buildList {
            // The notes card is built only when there is at least one note. Each note becomes a
            // biography module holding a single person made from its title, image and body. A null
            // note image is passed to joinUrl as an empty string.
            voyageModel?.voyageNotes?.takeIf { it.isNotEmpty() }?.let { notes ->
                val amenity = Amenity(
                    identifier = "inspiration",
                    name = perfectYourStayMapper.textProvider.getText("stay", "yachtInfo"),
                    items = listOf(AmenityItem(
                        Uuid.random().toString(),
                        perfectYourStayMapper.textProvider.getText("stay", "yachtInspiration"),
                        emptyList(),
                        "",
                        "",
                        "",
                        "",
                        notes.map {
                            // Each biography module has an empty title and exactly one person, so
                            // a list of three notes gives three single-person modules.
                            ContentBiographyModule(title = "", people = listOf(
                                ContentBiographyPerson(
                                    name = it.title,
                                    imageUrl = (it.image ?: "").joinUrl("https://www.hotels.example"),
                                    description = it.body
                                )
                            ))
                        }
                    )),
                    icon = ContentIconType.Yacht
                )
                // The icon resource becomes 0 when the amenity has no icon. Every amenity card
                // below is built in this same way and differs only in its amenity.
                add(
                    UiCardWithIconAndText(
                        id = amenity.identifier.orEmpty(),
                        iconRes = amenity.icon?.drawable ?: 0,
                        text = amenity.name.orEmpty(),
                        clickAction = AmenityClickAction(amenity),
                        activityAction = VoyagePerfectYourStayMapper.buildAmenityActivityAction(domainReservation, amenity, domainProperty.findGalleryContentUrl())
                    )
                )
            }

            // The dining card only needs at least one venue to exist. Its amenity carries just an
            // identifier, a name and an icon, with no venue items.
            voyageModel?.vessel?.culinaryVenues?.items?.takeIf { it.isNotEmpty() }?.let {
                val amenity = Amenity(
                    identifier = "dining",
                    name = perfectYourStayMapper.textProvider.getText("stay", "dining"),
                    icon = ContentIconType.Dining
                )
                add(
                    UiCardWithIconAndText(
                        id = amenity.identifier.orEmpty(),
                        iconRes = amenity.icon?.drawable ?: 0,
                        text = amenity.name.orEmpty(),
                        clickAction = AmenityClickAction(amenity),
                        activityAction = VoyagePerfectYourStayMapper.buildAmenityActivityAction(domainReservation, amenity, domainProperty.findGalleryContentUrl())
                    )
                )
            }

            // The default icon value is used only when the spa's icon is null. If the value is not
            // found, findByValue may give no icon, and then iconRes becomes 0.
            voyageModel?.vessel?.spas?.let { spa ->
                val categoriesItems = spa.items
                if (categoriesItems.isNotEmpty()) {
                    // When the spa has no icon name, the default spa icon name is used. Each spa
                    // item becomes one amenity item, and category images for which joinUrl yields null
                    // are left out.
                    val amenity = Amenity(
                        identifier = "spa",
                        name = perfectYourStayMapper.textProvider.getText("stay", "spa"),
                        icon = ContentIconType.findByValue(spa.icon ?: ContentIconType.Spa.value),
                        items = categoriesItems.map { item ->
                            AmenityItem(
                                Uuid.random().toString(),
                                item.name,
                                item.categories.mapNotNull { category -> (category.image).joinUrl("https://www.hotels.example") },
                                "",
                                "",
                                "",
                                "",
                                item.categories.map { category ->
                                    ContentBiographyModule(
                                        title = category.title,
                                        people = category.menuItems.map { menuItem ->
                                            ContentBiographyPerson(
                                                name = menuItem.name,
                                                imageUrl = "",
                                                description = buildString {
                                                    // Each non-empty part is placed on its own line. For
                                                    // example, the description "Massage", duration "60
                                                    // min", price "200" and currency "USD" give three
                                                    // lines: "Massage", "60 min" and "200 USD". The
                                                    // currency is appended only when there is a price.
                                                    append(menuItem.description)
                                                    if (menuItem.duration.isNotEmpty()) {
                                                        appendLine().append(menuItem.duration)
                                                    }
                                                    if (menuItem.price.isNotEmpty()) {
                                                        appendLine().append(menuItem.price)
                                                        append(" ").append(menuItem.currency)
                                                    }
                                                },
                                            )
                                        }
                                    )
                                },
                            )
                        },

                        )
                    add(
                        UiCardWithIconAndText(
                            id = amenity.identifier.orEmpty(),
                            iconRes = amenity.icon?.drawable ?: 0,
                            text = amenity.name.orEmpty(),
                            clickAction = AmenityClickAction(amenity),
                            activityAction = VoyagePerfectYourStayMapper.buildAmenityActivityAction(domainReservation, amenity, domainProperty.findGalleryContentUrl())
                        )
                    )
                }
            }

            // Pool items are turned into amenity items by the shared facility mapping. When the
            // pool icon is null, the alternate pool icon value is used.
            voyageModel?.vessel?.pools?.let { pool ->
                val poolsItems = pool.items
                if (poolsItems.isNotEmpty()) {
                    val amenity = Amenity(
                        identifier = "pools",
                        name = perfectYourStayMapper.textProvider.getText("stay", "yachtPools"),
                        icon = ContentIconType.findByValue(pool.icon ?: ContentIconType.PoolAlt.value),
                        items = pool.items.map { item -> perfectYourStayMapper.facilityToAmenityItem(item) }
                    )
                    add(
                        UiCardWithIconAndText(
                            id = amenity.identifier.orEmpty(),
                            iconRes = amenity.icon?.drawable ?: 0,
                            text = amenity.name.orEmpty(),
                            clickAction = AmenityClickAction(amenity),
                            activityAction = VoyagePerfectYourStayMapper.buildAmenityActivityAction(domainReservation, amenity, domainProperty.findGalleryContentUrl())
                        )
                    )
                }
            }

            // This has the same structure as the pools card, with its own text key and the kids
            // icon as the fallback value.
            voyageModel?.vessel?.kidsAndTeensFacilities?.let { kidsTeen ->
                val kidsTeensItems = kidsTeen.items
                if (kidsTeensItems.isNotEmpty()) {
                    val amenity = Amenity(
                        identifier = "kidsAndTeens",
                        name = perfectYourStayMapper.textProvider.getText("stay", "yachtKidsAndTeens"),
                        icon = ContentIconType.findByValue(kidsTeen.icon ?: ContentIconType.Kids.value),
                        items = kidsTeensItems.map { item -> perfectYourStayMapper.facilityToAmenityItem(item) }
                    )
                    add(
                        UiCardWithIconAndText(
                            id = amenity.identifier.orEmpty(),
                            iconRes = amenity.icon?.drawable ?: 0,
                            text = amenity.name.orEmpty(),
                            clickAction = AmenityClickAction(amenity),
                            activityAction = VoyagePerfectYourStayMapper.buildAmenityActivityAction(domainReservation, amenity, domainProperty.findGalleryContentUrl())
                        )
                    )
                }
            }

            // General facilities use the fitness icon value when their own icon is null, and their
            // items go through the same facility mapping as pools.
            voyageModel?.vessel?.facilities?.let { facilities ->
                val facilitiesItems = facilities.items
                if (facilitiesItems.isNotEmpty()) {
                    val amenity = Amenity(
                        identifier = "kidsAndTeens",
                        name = perfectYourStayMapper.textProvider.getText("stay", "yachtFacilities"),
                        icon = ContentIconType.findByValue(facilities.icon ?: ContentIconType.FitnessFacilities.value),
                        items = facilitiesItems.map { item -> perfectYourStayMapper.facilityToAmenityItem(item) }
                    )
                    add(
                        UiCardWithIconAndText(
                            id = amenity.identifier.orEmpty(),
                            iconRes = amenity.icon?.drawable ?: 0,
                            text = amenity.name.orEmpty(),
                            clickAction = AmenityClickAction(amenity),
                            activityAction = VoyagePerfectYourStayMapper.buildAmenityActivityAction(domainReservation, amenity, domainProperty.findGalleryContentUrl())
                        )
                    )
                }
            }

            // Every information page adds one card, with no check for an empty list. The card id
            // is the hex form of the upper 64 bits of a random UUID, so it is 16 hex characters
            // and new on every call.
            voyageModel?.vessel?.voyageInformationPages?.forEach {
                val page = it
                // The page's icon name is looked up directly, and iconRes becomes 0 when there is
                // no match. Both the click action and the activity action open the page's external
                // site under the page name.
                add(
                    UiCardWithIconAndText(
                        id = UUID.randomUUID().mostSignificantBits.toHexString(),
                        iconRes = ContentIconType.findByValue(page.icon)?.drawable ?: 0,
                        text = page.name,
                        clickAction = UrlClickAction(
                            name = page.name,
                            url = page.externalSite
                        ),
                        activityAction = UrlActivityAction(
                            name = page.name,
                            url = page.externalSite
                        ))
                )
            }
        }

        // The property fields are copied from domainProperty, while the confirmation number and
        // dates come from the reservation. The page background uses the landscape image, and the
        // contextual item uses the regular background image.
        return UiVoyagePageContent(
            confirmationNumber = domainReservation.confirmationNumber,
            isChatAvailable = domainProperty.isChatAvailable,
            phoneNumber = domainProperty.phoneNumber,
            propertyCode = domainProperty.propertyCode,
            email = domainProperty.email,
            tripDates = stayDatesString,
            daysToGo = leftDaysToGoText,
            propertyName = propertyName,
            propertyTitle = propertyTitle,
            backgroundImageUrl = propertyImageUrl,
            contextualItem = state.let { currentTripState ->
                val contextualTextProvider = voyageContextualMapper.textProvider
                // The button text and its action type are chosen together from the actual state,
                // so the cache check never changes the button. Any state not listed falls back to
                // a chat button.
                val (ctaText, ctaType) = when (currentTripState) {
                    ReservationState.BALANCE_PENDING -> contextualTextProvider.getText("stay", "contextualYachtPayCTA") to HomeCtaType.PAY_BALANCE
                    ReservationState.BOOKED -> contextualTextProvider.getText("stay", "contextualYachtBookedCTA") to HomeCtaType.THINGS_TO_DO
                    ReservationState.DETAIL_CAPTURE_OPEN -> contextualTextProvider.getText("stay", "contextualYachtDetailCaptureCTA") to HomeCtaType.ARRIVAL_CHECKLIST
                    ReservationState.CHECK_IN_OPEN -> contextualTextProvider.getText("stay", "contextualYachtCheckInCTA") to HomeCtaType.CHECK_IN
                    ReservationState.CHECKED_IN_PRE_STAY -> contextualTextProvider.getText("stay", "contextualYachtPreStayCTA") to HomeCtaType.BOARDING_PASS
                    ReservationState.DURING_STAY -> contextualTextProvider.getText("stay", "contextualYachtDuringStayCTA") to HomeCtaType.THINGS_TO_DO
                    ReservationState.CHECK_OUT_OPEN -> contextualTextProvider.getText("stay", "contextualYachtCheckOutCTA") to HomeCtaType.CHECK_OUT
                    ReservationState.CHECKED_OUT -> contextualTextProvider.getText("stay", "contextualCheckedOutCTA") to HomeCtaType.REQUEST_FOLIO
                    else -> contextualTextProvider.getText("stay", "chatWithUs") to HomeCtaType.CHAT
                }
                // Reservations awaiting a merge lookup keep the booked description
                val descriptionState = if (isReservationCached && (currentTripState == ReservationState.DETAIL_CAPTURE_OPEN || currentTripState == ReservationState.CHECK_IN_OPEN || currentTripState == ReservationState.CHECKED_IN_PRE_STAY)) {
                    ReservationState.BOOKED
                } else {
                    currentTripState
                }
                // For example, a cached reservation in CHECK_IN_OPEN shows the booked description
                // but keeps the check-in button and CHECK_IN action from above. States not listed
                // give an empty message.
                val description = when (descriptionState) {
                    ReservationState.BALANCE_PENDING -> contextualTextProvider.getText("stay", "contextualYachtBalancePending")
                    ReservationState.BOOKED -> contextualTextProvider.getText("stay", "contextualYachtBooked")
                    ReservationState.DETAIL_CAPTURE_OPEN -> contextualTextProvider.getText("stay", "contextualYachtDetailCapture")
                    ReservationState.CHECK_IN_OPEN -> contextualTextProvider.getText("stay", "contextualYachtCheckIn")
                    ReservationState.CHECKED_IN_PRE_STAY -> contextualTextProvider.getText("stay", "contextualYachtPreStay")
                    ReservationState.DURING_STAY -> contextualTextProvider.getText("stay", "contextualYachtDuringStay")
                    ReservationState.CHECK_OUT_OPEN -> contextualTextProvider.getText("stay", "contextualYachtCheckOut")
                    ReservationState.CHECKED_OUT -> contextualTextProvider.getText("stay", "contextualYachtCheckedOut")
                    else -> ""
                }
                // The trip dates here use the contextual mapper's formatter and locale flag, so
                // they can differ from tripDates on the page if the two mappers are set up
                // differently. The mobile key is always off, with an empty title.
                Contextual(
                    id = "tripContextual",
                    backgroundImageUrl = domainProperty.backgroundImage,
                    tripDates = domainReservation.stayDatesString(voyageContextualMapper.dateTimeFormatter, voyageContextualMapper.isEnglishLocale),
                    propertyName = domainProperty.name,
                    propertyTitle = domainProperty.title,
                    message = description,
                    buttonText = ctaText,
                    mobileKeyAvailable = false,
                    mobileKeyTitle = "",
                    ctaType = ctaType,
                    viewType = RecyclerViewType.TripContextual
                )
            },
            quickLinkItems = quickLinks,
            domainProperty = domainProperty,
            propertyContent = propertyContent,
            domainReservation = domainReservation,
            exploreItems = exploreCards,
            exploreTitle = exploreText,
            thingsToDoItems = thingsToDoCards,
            thingsToDoTitle = thingsToDoText,
            perfectYourStayItems = perfectYourStayCards,
            perfectYourStayTitle = textProvider.getText("stay", "prefectYourStay"),
            viewAllText = viewAllText
        )
    }

    /**
     * Only the first spa item's categories are mapped, in their original order, each with the base
     * host. If there are no spa items, the result is an empty list.
     */
    fun mapSpaCategories(item: VoyageSpa): List<ThingsToDoExperience> {
        val spaItem = item.items.firstOrNull()
        return spaItem?.categories?.map { it.spaCategoryToExperience("https://www.hotels.example")}.orEmpty()
    }
}
