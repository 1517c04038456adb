/*
 * Builds the whole stay-screen model for one reservation from the user, property, reservation,
 * property content, remote settings and the reservation's lifecycle state. One method computes
 * each section in turn and packs the results into a single StayUiModel. The sections are the
 * contextual banner (header, CTA label and CTA type), the quick links, the explore cards, the
 * things-to-do cards, the recommendation cards, the perfect-your-stay amenity cards and the
 * filtered info pages. The injected section mappers supply text lookups, formatters and item
 * factories. Several sections read text through a mapper's own textProvider rather than the
 * injected one, so one key can come from different repositories.
 */
package com.obvavan.mobile.redesign.stay.domain

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.datamodule.data.db.enums.CardType
import com.obvavan.mobile.datamodule.data.db.enums.HomeCtaType
import com.obvavan.mobile.datamodule.data.db.enums.ReservationState
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobile.datamodule.data.settingsrepository.RemoteSetting
import com.obvavan.mobile.kmp.features.bff.domain.AncillaryProduct
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.KeyIssueState
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainPropertyInfoPage
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.keyIssueState
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.stayDatesString
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAIconColorType
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPropertyOwned
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.features.residence.adapter.UiCardWithIconAndText
import com.obvavan.mobile.redesign.stay.model.AmenityClickAction
import com.obvavan.mobile.redesign.stay.model.DiscoverDestinationsClickAction
import com.obvavan.mobile.redesign.stay.model.ExperienceDetailsClickAction
import com.obvavan.mobile.redesign.stay.model.StayUiModel
import com.obvavan.style.paintcode.icons.ContentIconType

/**
 * Holds only read-only collaborators and keeps no mutable state of its own, so its result depends
 * on the arguments and on what the collaborators and the stored preference return. Each section
 * mapper is reached both for its helper functions and, through its textProvider, dateTimeFormatter
 * or experiencesMapper members, for shared services.
 */
class StayPageUiMapper(
    private val contextualMapper: StayContextualMapper,
    private val stayQuickLinksMapper: StayQuickLinksMapper,
    private val exploreCardsMapper: StayExploreCardsMapper,
    private val thingsToDoCardsMapper: StayThingsToDoCardsMapper,
    private val recommendationsMapper: RecommendationsMapper,
    private val perfectYourStayMapper: StayPerfectYourStayMapper,
    private val textProvider: TextRepository,
) {
    /**
     * Every section is selected by a when over state with no else branch, so each ReservationState
     * value needs an explicit branch in each switch. TENTATIVE, DEFAULT, BALANCE_PENDING and
     * DETAIL_CAPTURE_OPEN yield an empty header and label, HomeCtaType.UNKNOWN and empty
     * quick-link and explore lists. For those states the things-to-do, recommendation, amenity and
     * info-page sections are still built, because none of them looks at state.
     */
    @Suppress("detekt:all")
    fun createStayUiModel(
        domainUser: DomainUser,
        domainProperty: DomainProperty,
        domainReservation: DomainReservation,
        state: ReservationState,
        propertyContent: PropertyContent,
        isGuestHomeFlag: Boolean,
        residence: DomainPropertyOwned?,
        settings: RemoteSetting,
        hasSAError: Boolean,
        isInternationalGuest: Boolean,
        shouldShowSAButtonInContextual: Boolean,
        recommendations: List<AncillaryProduct>,
        experiencesABTest: Boolean
    ): StayUiModel {

        // Computed once and shared by the banner's mobileKeyAvailable flag and every
        // createMobileKeyItem call, so the banner and the quick links agree on the key's status.
        val keyState = domainReservation.keyIssueState(isGuestHomeFlag)
        // This is simply the inverse of shouldShowSAButtonInContextual: when the contextual SA
        // button is not requested, the booking is treated as synced.
        val bookingSynced = !shouldShowSAButtonInContextual
        // True only when the guest is international and the booking counts as synced. For example,
        // isInternationalGuest = true with shouldShowSAButtonInContextual = false gives true. If
        // shouldShowSAButtonInContextual is true, the result is false whatever the guest type.
        // This flag switches BOOKED and CHECK_IN_OPEN to the pre-arrival form CTA and BOOKED to
        // the completeDetails header.
        val shouldConsiderSAMorningOfArrival = isInternationalGuest && bookingSynced

        // Produces a pair of CTA label and CTA type, destructured into contextualCta and
        // contextualButton. The trailing let below can still replace the type while keeping the
        // label.
        val (contextualCta, contextualButton) = when (state) {
            ReservationState.BOOKED -> {
                if (shouldConsiderSAMorningOfArrival) {
                    // When the SA condition holds, BOOKED shows the "complete" label and routes to
                    // PRE_ARRIVAL_FORM instead of things to do.
                    contextualMapper.textProvider.getText("stay", "complete") to HomeCtaType.PRE_ARRIVAL_FORM
                } else {
                    contextualMapper.textProvider.getText("stay", "contextualBookedCTA") to HomeCtaType.THINGS_TO_DO
                }
            }

            // Same SA override as BOOKED. The matching header branch for this state does not check
            // the SA condition, so the header stays contextualCheckIn even when the CTA becomes
            // the pre-arrival form.
            ReservationState.CHECK_IN_OPEN -> {
                if (shouldConsiderSAMorningOfArrival) {
                    contextualMapper.textProvider.getText("stay", "complete") to HomeCtaType.PRE_ARRIVAL_FORM
                } else {
                    contextualMapper.textProvider.getText("stay", "contextualCheckInCTA") to HomeCtaType.CHECK_IN
                }
            }

            // This state reuses the BOOKED label key with THINGS_TO_DO, so the rewrite below can
            // turn it into CHAT.
            ReservationState.CHECKED_IN_PRE_STAY -> {
                contextualMapper.textProvider.getText("stay", "contextualBookedCTA") to HomeCtaType.THINGS_TO_DO
            }

            // MORNING_OF_ARRIVAL routes to MAKE_REQUEST, which the CHAT rewrite never touches.
            ReservationState.MORNING_OF_ARRIVAL -> {
                contextualMapper.textProvider.getText("stay", "contextualMorningOfArrivalCTA") to HomeCtaType.MAKE_REQUEST
            }

            ReservationState.DURING_STAY -> {
                contextualMapper.textProvider.getText("stay", "contextualDuringStayCTA") to HomeCtaType.THINGS_TO_DO
            }

            // CHECK_OUT_OPEN and CHECKED_OUT map to their own CTA types, CHECK_OUT and
            // REQUEST_FOLIO, which the rewrite below leaves as they are.
            ReservationState.CHECK_OUT_OPEN -> {
                contextualMapper.textProvider.getText("stay", "contextualCheckOutCTA") to HomeCtaType.CHECK_OUT
            }

            ReservationState.CHECKED_OUT -> {
                contextualMapper.textProvider.getText("stay", "contextualCheckedOutCTA") to HomeCtaType.REQUEST_FOLIO
            }

            // These states produce no banner action: an empty label paired with UNKNOWN.
            ReservationState.TENTATIVE, ReservationState.DEFAULT, ReservationState.BALANCE_PENDING, ReservationState.DETAIL_CAPTURE_OPEN -> "" to HomeCtaType.UNKNOWN
        }.let { result ->
            if (result.second == HomeCtaType.THINGS_TO_DO &&
                !propertyContent.hasRestaurants && propertyContent.spa == null &&
                propertyContent.productCategory?.experiencesEnabled == null &&
                propertyContent.productCategory?.diningEnabled == null
            ) {
                // Only a THINGS_TO_DO result is rewritten, and only when the property has no
                // restaurants, no spa and neither an experiences nor a dining product category.
                // Those two categories count as missing only when null (productCategory itself
                // null also counts), not when empty. The label is kept, so DURING_STAY shows
                // contextualDuringStayCTA text but opens CHAT.
                result.first to HomeCtaType.CHAT
            } else {
                // Every other pair, including THINGS_TO_DO at properties with any of those
                // offerings, passes through unchanged.
                result
            }
        }

        // This is the banner's header text per state, parallel to the CTA switch. It is unaffected
        // by the THINGS_TO_DO to CHAT rewrite, and only BOOKED reacts to
        // shouldConsiderSAMorningOfArrival.
        val contextualHeader = when (state) {
            ReservationState.BOOKED -> {
                if (shouldConsiderSAMorningOfArrival) {
                    contextualMapper.textProvider.getText("stay", "completeDetails")
                } else {
                    contextualMapper.textProvider.getText("stay", "contextualBooked")
                }
            }

            ReservationState.CHECK_IN_OPEN -> {
                contextualMapper.textProvider.getText("stay", "contextualCheckIn")
            }

            ReservationState.CHECKED_IN_PRE_STAY -> {
                contextualMapper.textProvider.getText("stay", "contextualCheckInPreStay")
            }

            ReservationState.MORNING_OF_ARRIVAL -> {
                contextualMapper.textProvider.getText("stay", "contextualMorningOfArrival")
            }

            ReservationState.DURING_STAY -> {
                contextualMapper.textProvider.getText("stay", "contextualDuringStay")
            }

            ReservationState.CHECK_OUT_OPEN -> {
                contextualMapper.textProvider.getText("stay", "contextualCheckOut")
            }

            ReservationState.CHECKED_OUT -> {
                contextualMapper.textProvider.getText("stay", "contextualCheckedOut")
            }

            // These are the same four inactive states that got an empty CTA, so the banner gets an
            // empty message as well.
            ReservationState.TENTATIVE, ReservationState.DEFAULT, ReservationState.BALANCE_PENDING, ReservationState.DETAIL_CAPTURE_OPEN -> ""
        }
        // The background image doubles as the item id. The trip dates use the contextual mapper's
        // formatter and English-locale flag, so date formatting follows that mapper's
        // configuration.
        val contextualUi = UiTrip.Contextual(
            id = domainProperty.backgroundImage,
            tripDates = domainReservation.stayDatesString(
                contextualMapper.dateTimeFormatter,
                contextualMapper.isEnglishLocale
            ),
            backgroundImageUrl = domainProperty.backgroundImage,
            propertyName = domainProperty.name,
            propertyTitle = domainProperty.title,
            message = contextualHeader,
            buttonText = contextualCta,
            ctaType = contextualButton,
            // The key entry shows once the key is delivered.
            mobileKeyAvailable = keyState == KeyIssueState.KeyDelivered,
            mobileKeyTitle = textProvider.getText("mobileKey", "mobileKey"),
            viewType = RecyclerViewType.TripContextual,
        )

        // Runs inside the quick-links mapper's scope, so the create*Item factories and
        // encryptedSharedPrefManager resolve on stayQuickLinksMapper. Within each state's list,
        // items appear in the order of the add calls.
        val quickLinks = with(stayQuickLinksMapper) {
            // A non-null luggage service enables the luggage assistance link, which is only
            // consulted in CHECK_OUT_OPEN.
            val isLuggageServiceAvailable = propertyContent.getLuggageService() != null
            // These are the services available for the user's loyalty tier, with a null result
            // treated as an empty list.
            val availableProperties = propertyContent.availableServicesWithLoyaltyTier(domainUser.loyaltyTier).orEmpty()
            // Together with houseKeepingAvailable, this decides the amenity request link in
            // CHECKED_IN_PRE_STAY, DURING_STAY and CHECK_OUT_OPEN. The link appears when either
            // the services list is non-empty or housekeeping is available.
            val areResidenceServicesEmpty = availableProperties.isEmpty()
            val houseKeepingAvailable = propertyContent.houseKeepingAvailable
            // Reads the stored "DEPARTURE_TRANSPORTATION" flag, defaulting to true when absent. It
            // gates the transport link in MORNING_OF_ARRIVAL, DURING_STAY and CHECK_OUT_OPEN,
            // picks between transport and the departurePlan chat link in CHECK_OUT_OPEN, and gates
            // the departurePlan link in CHECKED_OUT.
            val showChatWithUsOnCheckOutOpenDuringStay = encryptedSharedPrefManager.getBoolean(
                "DEPARTURE_TRANSPORTATION", true
            )
            // A non-null buggy pickup enables the buggy link, which only DURING_STAY uses.
            val isBookABuggyAvailable = propertyContent.getBuggyPickup() != null
            when (state) {
                // View booking comes first. Arrival details depend only on isInternationalGuest,
                // not on the synced check that the contextual CTA uses.
                ReservationState.BOOKED -> buildList {
                    add(
                        textProvider.getText("stay", "viewBooking").let {
                            // The same looked-up text serves as both the item title and the
                            // payload of its link type.
                            QuickLinkItem(it, QuickLinkType.ViewBooking(it))
                        }
                    )

                    if (isInternationalGuest) {
                        add(
                            textProvider.getText("stay", "arrivalDetails").let {
                                QuickLinkItem(it, QuickLinkType.ArrivalDetails(it))
                            }
                        )
                    }

                    add(createBookTransportItem())
                    add(createMakeRequestItem(experiencesABTest))
                    add(createViewItineraryItem())

                    // The residence link is added only when the user owns a residence, and it goes
                    // last in this state.
                    residence?.let { add(createMyResidenceItem()) }
                }

                // This list matches BOOKED except that get directions replaces view booking at the
                // top.
                ReservationState.CHECK_IN_OPEN -> buildList {
                    add(createGetDirectionsItem())

                    if (isInternationalGuest) {
                        add(
                            textProvider.getText("stay", "arrivalDetails").let {
                                QuickLinkItem(it, QuickLinkType.ArrivalDetails(it))
                            }
                        )
                    }

                    add(createBookTransportItem())
                    add(createMakeRequestItem(experiencesABTest))
                    add(createViewItineraryItem())
                    residence?.let { add(createMyResidenceItem()) }
                }

                ReservationState.CHECKED_IN_PRE_STAY -> buildList {
                    // createMobileKeyItem returns a nullable item, and a null result adds nothing,
                    // so whether the key link shows depends on keyState.
                    createMobileKeyItem(keyState)?.let { add(it) }
                    if (!areResidenceServicesEmpty || houseKeepingAvailable) {
                        add(createAmenityRequestItem(experiencesABTest))
                    }
                    add(createBookTransportItem())
                    add(createMakeRequestItem(experiencesABTest))
                    add(createGetDirectionsItem())
                    add(createViewItineraryItem())
                    residence?.let { add(createMyResidenceItem()) }
                }

                // There is no amenity request link in this state. Chat with us is added
                // unconditionally, and transport only when the stored flag is true.
                ReservationState.MORNING_OF_ARRIVAL -> buildList {
                    createMobileKeyItem(keyState)?.let { add(it) }
                    add(createGetDirectionsItem())

                    if (showChatWithUsOnCheckOutOpenDuringStay) {
                        add(createBookTransportItem())
                    }

                    add(
                        textProvider.getText("stay", "chatWithUs").let {
                            QuickLinkItem(it, QuickLinkType.ChatWithUs(it))
                        }
                    )

                    add(createViewItineraryItem())

                    residence?.let { add(createMyResidenceItem()) }
                }

                // The order here is key, amenity request, buggy, transport, residence, chat,
                // optional feedback, then itinerary. Itinerary is last in this state, unlike
                // BOOKED where residence follows it.
                ReservationState.DURING_STAY -> buildList {
                    createMobileKeyItem(keyState)?.let { add(it) }
                    if (!areResidenceServicesEmpty || houseKeepingAvailable) {
                        add(createAmenityRequestItem(experiencesABTest))
                    }
                    if (isBookABuggyAvailable) {
                        add(
                            textProvider.getText("tripQuickLink", "buggyPickup").let {
                                QuickLinkItem(it, QuickLinkType.BuggyPickupRequest(it))
                            }
                        )
                    }
                    if (showChatWithUsOnCheckOutOpenDuringStay) {
                        add(createBookTransportItem())
                    }

                    residence?.let { add(createMyResidenceItem()) }

                    //always have Chat with us - quick link
                    add(
                        textProvider.getText("stay", "chatWithUs").let {
                            QuickLinkItem(it, QuickLinkType.ChatWithUs(it))
                        }
                    )

                    // The property's on-stay survey flag adds a DuringStayFeedbackSurvey link, a
                    // different type from the FeedbackSurvey used after checkout.
                    if (domainProperty.onStaySurveyEnabled) {
                        add(
                            textProvider.getText("stay", "feedback").let {
                                QuickLinkItem(it, QuickLinkType.DuringStayFeedbackSurvey(it))
                            }
                        )
                    }

                    add(createViewItineraryItem())
                }

                ReservationState.CHECK_OUT_OPEN -> buildList {
                    createMobileKeyItem(keyState)?.let { add(it) }
                    if (!areResidenceServicesEmpty || houseKeepingAvailable) {
                        add(createAmenityRequestItem(experiencesABTest))
                    }

                    // Exactly one of the two departure links appears in this state: transport when
                    // the flag is true, otherwise a departurePlan label that opens ChatWithUs.
                    if (showChatWithUsOnCheckOutOpenDuringStay) {
                        add(createBookTransportItem())
                    } else {
                        add(
                            textProvider.getText("stay", "departurePlan").let {
                                QuickLinkItem(it, QuickLinkType.ChatWithUs(it))
                            }
                        )
                    }

                    // Luggage assistance is offered only when the property content defines a
                    // luggage service.
                    if (isLuggageServiceAvailable) {
                        add(
                            textProvider.getText("stay", "luggageAssistance").let {
                                QuickLinkItem(it, QuickLinkType.LuggageAssistance(it))
                            }
                        )
                    }

                    // Residence goes before itinerary, so itinerary is the final item.
                    residence?.let { add(createMyResidenceItem()) }
                    add(createViewItineraryItem())
                }

                ReservationState.CHECKED_OUT -> buildList {
                    // In this state the feedback link is tied to hasSAError being true.
                    if (hasSAError) {
                        add(
                            textProvider.getText("stay", "feedback").let {
                                QuickLinkItem(it, QuickLinkType.FeedbackSurvey(it))
                            }
                        )
                    }
                    // Here the departurePlan chat link appears when the stored flag is true,
                    // whereas in CHECK_OUT_OPEN it appears only when the flag is false.
                    if (showChatWithUsOnCheckOutOpenDuringStay) {
                        add(
                            textProvider.getText("stay", "departurePlan").let {
                                QuickLinkItem(it, QuickLinkType.ChatWithUs(it))
                            }
                        )
                    }
                    residence?.let { add(createMyResidenceItem()) }
                    add(createViewItineraryItem())
                }

                // The inactive states get no quick links.
                ReservationState.TENTATIVE, ReservationState.DEFAULT, ReservationState.BALANCE_PENDING, ReservationState.DETAIL_CAPTURE_OPEN -> emptyList()
            }
        }

        // Each branch builds an inner list by passing it as the receiver list to helpers that may
        // or may not append a card, then copies the inner list into the outer one. The card order
        // therefore follows the helper call order.
        val exploreCardsWithCategory = buildList {
            when (state) {
                ReservationState.BOOKED,
                ReservationState.CHECK_IN_OPEN,
                -> buildList {
                    // Before arrival, the featured experience comes first, followed by the
                    // book-a-table card.
                    exploreCardsMapper.addFeaturedExperienceCard(this, propertyContent, domainReservation)
                    exploreCardsMapper.addBookATableCard(this, propertyContent, domainReservation)
                }.let { addAll(it) }

                ReservationState.CHECKED_IN_PRE_STAY,
                ReservationState.MORNING_OF_ARRIVAL,
                -> buildList {
                    // The second-outlet helper is called on the class itself and receives the
                    // in-house flag, the enabled flag and every outlet field explicitly, rather
                    // than reading them from the reservation or property.
                    StayExploreCardsMapper.addSecondOutletCard(
                        this,
                        domainReservation.isInHouse, domainProperty.secondOutletEnabled,
                        domainProperty.propertyCode, domainProperty.secondOutletImage,
                        domainProperty.secondOutletUrl, domainProperty.secondOutletName,
                        domainProperty.secondOutletDescription
                    )

                    exploreCardsMapper.addBookATableCard(this, propertyContent, domainReservation)

                    // A missing in-room dining URL in settings is passed as an empty string.
                    exploreCardsMapper.addInRoomDiningCard(this, domainProperty, settings.irdUrl.orEmpty())
                }.let { addAll(it) }

                ReservationState.DURING_STAY -> buildList {
                    StayExploreCardsMapper.addSecondOutletCard(
                        this,
                        domainReservation.isInHouse, domainProperty.secondOutletEnabled,
                        domainProperty.propertyCode, domainProperty.secondOutletImage,
                        domainProperty.secondOutletUrl, domainProperty.secondOutletName,
                        domainProperty.secondOutletDescription
                    )
                    // During the stay, in-room dining is placed before book-a-table, the reverse
                    // of the pre-stay order.
                    exploreCardsMapper.addInRoomDiningCard(this, domainProperty, settings.irdUrl.orEmpty())
                    exploreCardsMapper.addBookATableCard(this, propertyContent, domainReservation)
                }.let { addAll(it) }

                ReservationState.CHECK_OUT_OPEN -> buildList {
                    // The shop URL is trimmed, and a null setting becomes an empty string.
                    val shopUrl = settings.shopUrl?.trim().orEmpty()
                    StayExploreCardsMapper.addSecondOutletCard(
                        this,
                        domainReservation.isInHouse, domainProperty.secondOutletEnabled,
                        domainProperty.propertyCode, domainProperty.secondOutletImage,
                        domainProperty.secondOutletUrl, domainProperty.secondOutletName,
                        domainProperty.secondOutletDescription
                    )
                    exploreCardsMapper.addInRoomDiningCard(this, domainProperty, settings.irdUrl.orEmpty())
                    // The shop card is added in this state with no condition, even when shopUrl is
                    // empty.
                    add(exploreCardsMapper.createShopRoomCard(shopUrl))
                }.let { addAll(it) }

                ReservationState.CHECKED_OUT -> buildList {
                    val shopUrl = settings.shopUrl?.trim().orEmpty()
                    add(exploreCardsMapper.createShopRoomCard(shopUrl))
                    // After checkout, a fixed discover-destinations card follows the shop card.
                    // Its id is constant, its texts come from the explore mapper's text provider,
                    // its location, price and duration fields are blank, and it uses
                    // DiscoverDestinationsClickAction.
                    add(
                        UiExperiencesCard(
                            id = "discoverDestinationsCard",
                            imageUrl = "https://www.hotelbrand.example/content/dam/hotelbrand/images/web/AIL/AIL_108_720x405.jpg",
                            name = exploreCardsMapper.textProvider.getText("stay", "discoverDestinations"),
                            location = "",
                            availabilityColor = SAIconColorType.GREEN,
                            durationIcon = ContentIconType.Time,
                            from = "",
                            duration = "",
                            availabilityText = "",
                            note = exploreCardsMapper.textProvider.getText("stay", "discoverDestinationsMessage"),
                            clickAction = DiscoverDestinationsClickAction,
                        )
                    )
                }.let { addAll(it) }

                // The inactive states get no explore cards.
                ReservationState.TENTATIVE, ReservationState.DEFAULT, ReservationState.BALANCE_PENDING, ReservationState.DETAIL_CAPTURE_OPEN -> emptyList<UiExperiencesCard>()
            }
        }

        // Three mutually exclusive paths fill this list: product-catalogue cards when
        // isSHCEnabled, spa and restaurant cards when the first spa category has products, and
        // otherwise one card per imaged restaurant. None of the paths depends on state.
        val thingsToDoCards = buildList {
            val propertyCode = domainReservation.propertyCode
            val confNumber = domainReservation.confirmationNumber
            if (propertyContent.isSHCEnabled()) {
                addAll(
                    buildList {
                        // Takes the first product of the first experiences category. A null at any
                        // link in that chain skips the card. The image URL prepends a fixed base
                        // to the product's relative portrait path, leaving just the base when the
                        // path is missing.
                        propertyContent.productCategory?.experiencesEnabled?.categories?.firstOrNull()
                            ?.products?.firstOrNull()?.let { product ->
                                add(
                                    UiExperiencesCard(
                                        id = product.id.orEmpty(),
                                        imageUrl = "https://www.hotelbrand.example" + product.portraitImage?.url.orEmpty(),
                                        name = product.name.orEmpty(),
                                        location = "",
                                        availabilityColor = SAIconColorType.GREEN,
                                        durationIcon = ContentIconType.Time,
                                        from = "",
                                        duration = "",
                                        availabilityText = "",
                                        note = product.subCategory?.name.orEmpty(),
                                        clickAction = ExperienceDetailsClickAction(
                                            selectedProduct = thingsToDoCardsMapper.experiencesMapper.mapProduct(
                                                product
                                            ),
                                            confirmationNumber = confNumber,
                                            propertyCode = propertyCode,
                                        )
                                    )
                                )
                            }

                        // The dining card is built the same way from the first product of the
                        // first dining category, and is placed after the experiences card.
                        propertyContent.productCategory?.diningEnabled?.categories?.firstOrNull()
                            ?.products?.firstOrNull()?.let { product ->
                                add(
                                    UiExperiencesCard(
                                        id = product.id.orEmpty(),
                                        imageUrl = "https://www.hotelbrand.example" + product.portraitImage?.url.orEmpty(),
                                        name = product.name.orEmpty(),
                                        location = "",
                                        availabilityColor = SAIconColorType.GREEN,
                                        durationIcon = ContentIconType.Time,
                                        from = "",
                                        duration = "",
                                        availabilityText = "",
                                        note = product.subCategory?.name.orEmpty(),
                                        clickAction = ExperienceDetailsClickAction(
                                            selectedProduct = thingsToDoCardsMapper.experiencesMapper.mapProduct(
                                                product
                                            ),
                                            confirmationNumber = confNumber,
                                            propertyCode = propertyCode,
                                        )
                                    )
                                )
                            }
                        // The spa and restaurant helpers append their own cards after the two
                        // catalogue cards, each deciding on its own whether to add anything.
                        thingsToDoCardsMapper.addSpaCard(propertyContent, this, propertyCode)
                        thingsToDoCardsMapper.addRestaurantCard(propertyContent, this, propertyCode)
                    }
                )
            } else if (propertyContent.productCategory?.spaEnabled?.categories?.firstOrNull()?.products?.isNotEmpty()
                    .unboxOrFalse()
            ) {
                // This path is reached when SHC is off and the first spa category has a non-empty
                // product list. A missing link in that chain yields null, which goes through
                // unboxOrFalse.
                thingsToDoCardsMapper.addSpaCard(propertyContent, this, propertyCode)
                thingsToDoCardsMapper.addRestaurantCard(propertyContent, this, propertyCode)
            } else {
                // This fallback path builds cards from the dining restaurants. The restaurant name
                // serves as both id and title, so two restaurants with the same name share an id.
                addAll(
                    buildList {
                        propertyContent.dining?.restaurants?.forEach { restaurant ->
                            restaurant.images?.firstOrNull()?.let {
                                add(
                                    UiExperiencesCard(
                                        id = restaurant.name.orEmpty(),
                                        imageUrl = it,
                                        name = restaurant.name.orEmpty(),
                                        location = "",
                                        availabilityColor = SAIconColorType.GREEN,
                                        durationIcon = ContentIconType.Time,
                                        from = "",
                                        duration = "",
                                        availabilityText = "",
                                        note = thingsToDoCardsMapper.textProvider.getText("stay", "restaurant"),
                                        clickAction = object : ClickAction {},
                                    )
                                )
                            }
                        }
                    }
                )
            }
        }

        // Recommendations are mapped independently of state and property content.
        val recommendationCards = recommendationsMapper.mapRecommendations(recommendations)

        // Cards are added in a fixed order: dining, spa, experiences, the hotel's own amenities,
        // accommodation, offer, residence, gallery. Each conditional card builds a synthetic
        // Amenity with a constant identifier and wraps it the same way as the hotel amenities.
        val exclusiveAmenities = buildList {
            // Dining shows when the property has restaurants or a non-empty in-room dining
            // property code. Either one is enough.
            if (propertyContent.hasRestaurants || domainProperty.irdPropertyCode.isNotEmpty()) {
                val amenity = Amenity(
                    identifier = "dining",
                    name = perfectYourStayMapper.textProvider.getText("stay", "dining"),
                    icon = ContentIconType.Dining
                )
                // A null icon falls back to drawable 0, and a null identifier or name falls back
                // to an empty string. The activity action comes from perfectYourStayMapper using
                // the reservation, the amenity and the gallery content URL, which is looked up
                // again for every card.
                UiCardWithIconAndText(
                    amenity.identifier.orEmpty(),
                    amenity.icon?.drawable ?: 0,
                    amenity.name.orEmpty(),
                    AmenityClickAction(amenity),
                    perfectYourStayMapper.createAmenityActivityAction(
                        domainReservation, amenity, domainProperty.findGalleryContentUrl()
                    )
                ).also { add(it) }
            }

            // The spa card needs only a non-null spa entry.
            if (propertyContent.spa != null) {
                val amenity = Amenity(
                    identifier = "spa",
                    name = perfectYourStayMapper.textProvider.getText("stay", "spa"),
                    icon = ContentIconType.Spa
                )
                UiCardWithIconAndText(
                    amenity.identifier.orEmpty(),
                    amenity.icon?.drawable ?: 0,
                    amenity.name.orEmpty(),
                    AmenityClickAction(amenity),
                    perfectYourStayMapper.createAmenityActivityAction(
                        domainReservation, amenity, domainProperty.findGalleryContentUrl()
                    )
                ).also { add(it) }
            }

            // The experiences card follows the same isSHCEnabled switch that selects the catalogue
            // path for things to do.
            if (propertyContent.isSHCEnabled()) {
                val amenity = Amenity(
                    identifier = "experiences",
                    name = perfectYourStayMapper.textProvider.getText("stay", "experiences"),
                    icon = ContentIconType.Spa
                )
                UiCardWithIconAndText(
                    amenity.identifier.orEmpty(),
                    amenity.icon?.drawable ?: 0,
                    amenity.name.orEmpty(),
                    AmenityClickAction(amenity),
                    perfectYourStayMapper.createAmenityActivityAction(
                        domainReservation, amenity, domainProperty.findGalleryContentUrl()
                    )
                ).also { add(it) }
            }

            // Hotel amenities are wrapped in their original order and appended straight into the
            // list being built. A null hotel or amenity list contributes nothing.
            propertyContent.hotel?.amenities?.map { amenity ->
                UiCardWithIconAndText(
                    amenity.identifier.orEmpty(),
                    amenity.icon?.drawable ?: 0,
                    amenity.name.orEmpty(),
                    AmenityClickAction(amenity),
                    perfectYourStayMapper.createAmenityActivityAction(
                        domainReservation, amenity, domainProperty.findGalleryContentUrl()
                    )
                )
            }.orEmpty().toCollection(this)

            // Accommodation needs at least one featured accommodation. Null and empty lists both
            // skip it.
            if (!propertyContent.featuredAccommodations.isNullOrEmpty()) {
                val amenity = Amenity(
                    identifier = "accommodation",
                    name = perfectYourStayMapper.textProvider.getText("stay", "accommodations"),
                    icon = ContentIconType.Beds,
                )
                UiCardWithIconAndText(
                    amenity.identifier.orEmpty(),
                    amenity.icon?.drawable ?: 0,
                    amenity.name.orEmpty(),
                    AmenityClickAction(amenity),
                    perfectYourStayMapper.createAmenityActivityAction(
                        domainReservation, amenity, domainProperty.findGalleryContentUrl()
                    )
                ).also { add(it) }
            }
            // The offer card needs only a non-null featured offer.
            if (propertyContent.featuredOffer != null) {
                val amenity = Amenity(
                    identifier = "offer",
                    name = perfectYourStayMapper.textProvider.getText("stay", "offers"),
                    icon = ContentIconType.Offers,
                )
                UiCardWithIconAndText(
                    amenity.identifier.orEmpty(),
                    amenity.icon?.drawable ?: 0,
                    amenity.name.orEmpty(),
                    AmenityClickAction(amenity),
                    perfectYourStayMapper.createAmenityActivityAction(
                        domainReservation, amenity, domainProperty.findGalleryContentUrl()
                    )
                ).also { add(it) }
            }
            // Both the link flag and a non-empty residence code are required, so an enabled flag
            // with an empty code shows nothing.
            if (domainProperty.isLinkResidenceEnabled && domainProperty.residenceCode.isNotEmpty()) {
                val amenity = Amenity(
                    identifier = "residence",
                    name = perfectYourStayMapper.textProvider.getText("stay", "residences"),
                    icon = ContentIconType.Residence,
                )
                UiCardWithIconAndText(
                    amenity.identifier.orEmpty(),
                    amenity.icon?.drawable ?: 0,
                    amenity.name.orEmpty(),
                    AmenityClickAction(amenity),
                    perfectYourStayMapper.createAmenityActivityAction(
                        domainReservation, amenity, domainProperty.findGalleryContentUrl()
                    )
                ).also { add(it) }
            }
            // The gallery card needs a featured gallery that is both non-null and non-empty.
            if (propertyContent.featuredGallery?.isNotEmpty() == true) {
                val amenity = Amenity(
                    identifier = "gallery",
                    name = perfectYourStayMapper.textProvider.getText("stay", "photosVideos"),
                    icon = ContentIconType.PhotoAndVideo,
                )
                UiCardWithIconAndText(
                    amenity.identifier.orEmpty(),
                    amenity.icon?.drawable ?: 0,
                    amenity.name.orEmpty(),
                    AmenityClickAction(amenity),
                    perfectYourStayMapper.createAmenityActivityAction(
                        domainReservation, amenity, domainProperty.findGalleryContentUrl()
                    )
                ).also { add(it) }
            }
        }

        // Keeps only pages whose type is URL_TYPE, URL_NO_NAVIGATION_TYPE or DEEP_LINK.
        // MY_RESIDENCE_DEEP_LINK is also kept, but only when the user owns a residence. For
        // example, with residence null, a MY_RESIDENCE_DEEP_LINK page is dropped. The allowed set
        // is rebuilt for each page.
        val filteredPropertyInfoPages: List<DomainPropertyInfoPage> =
            domainProperty.infoPages
                .filter { page ->
                    buildList {
                        add(CardType.URL_TYPE)
                        add(CardType.URL_NO_NAVIGATION_TYPE)
                        add(CardType.DEEP_LINK)
                        if (residence != null) {
                            add(CardType.MY_RESIDENCE_DEEP_LINK)
                        }
                    }.contains(page.type)
                }

        // The shop URL is normalised the same way as for the shop cards, so both use the same
        // value. The model built here is always marked fully loaded.
        return with(textProvider) {
            // Inside the with block, getText resolves to the injected textProvider, so every
            // section title comes from its "stay" keys exactly as written. The info pages are
            // copied into a new ArrayList, and the reservation, property, content and residence
            // are passed through unchanged.
            StayUiModel(
                contextualItem = contextualUi,
                quickLinkItems = quickLinks,
                exploreItems = exploreCardsWithCategory,
                exploreTitle = getText("stay", "explore"),
                thingsToDoItems = thingsToDoCards,
                thingsToDoTitle = getText("stay", "thingsToDo"),
                viewAllText = getText("stay", "viewAll"),
                perfectYourStayItems = exclusiveAmenities,
                perfectYourStayTitle = getText("stay", "prefectYourStay"),
                domainReservation = domainReservation,
                domainProperty = domainProperty,
                propertyContent = propertyContent,
                shopUrl = settings.shopUrl?.trim().orEmpty(),
                infoPages = ArrayList(filteredPropertyInfoPages),
                ownedProperty = residence,
                recommendations = recommendationCards,
                isFullyLoaded = true
            )
        }
    }
}
