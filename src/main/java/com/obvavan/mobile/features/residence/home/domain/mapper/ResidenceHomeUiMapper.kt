/*
 * Turns one ResidenceHomePageContent into the ordered list of recycler items for the residence
 * home screen, plus the screen-level flags wrapped in UiResiHome. createUiResiHome appends
 * sections in a fixed order: header, emergency banner, trip switch, requests quick links, request
 * counts, review cards, future itinerary, upcoming events, amenities, help buttons, and the
 * contact block. Strings come from TextRepository by node and text id. Feature flags come from
 * settings and encrypted preferences. addRequestsSection and buildDiningQuickLink build the
 * quick-link row for URBAN and STANDALONE properties, and RESORT reuses the dining link. The
 * amenities step reads back the requests section already in the list, so the requests section must
 * be appended before it.
 */
package com.obvavan.mobile.features.residence.home.domain.mapper

import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.core.presentation.model.AmenityItemAction
import com.obvavan.mobile.core.presentation.model.AmenityLandingAction
import com.obvavan.mobile.core.presentation.model.BillingAndPaymentAction
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.ChatAction
import com.obvavan.mobile.core.presentation.model.DiningAction
import com.obvavan.mobile.core.presentation.model.DirectionsAction
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.core.presentation.model.ExternalAppLinkAction
import com.obvavan.mobile.core.presentation.model.ExternalEventAction
import com.obvavan.mobile.core.presentation.model.ExternalEventSeeAllAction
import com.obvavan.mobile.core.presentation.model.HoaAction
import com.obvavan.mobile.core.presentation.model.LocalVendorsAction
import com.obvavan.mobile.core.presentation.model.MeetTheTeamAction
import com.obvavan.mobile.core.presentation.model.MyDocumentsAction
import com.obvavan.mobile.core.presentation.model.MyPackagesAction
import com.obvavan.mobile.core.presentation.model.OpenPdfReaderAction
import com.obvavan.mobile.core.presentation.model.PetsAction
import com.obvavan.mobile.core.presentation.model.SpaAction
import com.obvavan.mobile.core.presentation.model.SwitchToTripViewAction
import com.obvavan.mobile.core.presentation.model.VehiclesAndStoragesAction
import com.obvavan.mobile.core.presentation.model.WebViewAction
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMPropertyType
import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMRequestTypeToServiceMapper
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobile.datamodule.domain.propertyRepository.getTimeZone
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.extensions.isAfterNow
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.features.residence.adapter.UiButton
import com.obvavan.mobile.features.residence.adapter.UiCardWithIconAndText
import com.obvavan.mobile.features.residence.adapter.UiCenteredBodyText
import com.obvavan.mobile.features.residence.adapter.UiContactSection
import com.obvavan.mobile.features.residence.adapter.UiMediumCard
import com.obvavan.mobile.features.residence.adapter.UiMediumCardList
import com.obvavan.mobile.features.residence.adapter.UiMediumHeader
import com.obvavan.mobile.features.residence.adapter.UiResiHeader
import com.obvavan.mobile.features.residence.adapter.UiResiItinerary
import com.obvavan.mobile.features.residence.adapter.UiResiMessageBannerItem
import com.obvavan.mobile.features.residence.adapter.UiResidenceSwitchView
import com.obvavan.mobile.features.residence.adapter.UiYourRequests
import com.obvavan.mobile.features.residence.eventDetails.domain.ResidenceEventDetailsMapper
import com.obvavan.mobile.features.residence.home.ResidenceHomeViewModel
import com.obvavan.mobile.features.residence.home.domain.ShouldShowReviewSectionUseCase
import com.obvavan.mobile.features.residence.home.model.ResidenceHomePageContent
import com.obvavan.mobile.features.residence.home.model.UiResiHome
import com.obvavan.mobile.features.residence.shared.ResiRequestIconMapper
import com.obvavan.mobile.redesign.stay.domain.QuickLinkItem
import com.obvavan.mobile.redesign.stay.domain.QuickLinkSection
import com.obvavan.mobile.redesign.stay.domain.QuickLinkType
import com.obvavan.mobileapp.R
import com.obvavan.style.paintcode.icons.ContentIconType
import org.joda.time.DateTimeZone
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus

/**
 * The requestIconMapper parameter is not stored as a property. eventDetailsMapper is internal, not
 * private, so code in the same module can reach it.
 */
class ResidenceHomeUiMapper(
    private val textProvider: TextRepository,
    private val amenityUIMapper: AmenityUIMapper,
    requestIconMapper: ResiRequestIconMapper,
    internal val eventDetailsMapper: ResidenceEventDetailsMapper,
    private val encryptedSharedPrefManager: EncryptedSharedPrefManager,
    private val settingsRepository: SettingsRepository,
    private val shouldShowReviewSectionUseCase: ShouldShowReviewSectionUseCase,
) {
    /**
     * Each section is appended to one ArrayList in order, and the final list is the screen's
     * top-to-bottom layout. Moving a block changes where it shows on screen. Moving the requests
     * block after the amenities block would also stop the dining amenity from being filtered out.
     */
    fun createUiResiHome(
        item: ResidenceHomePageContent,
        showImGoodBanner: Boolean,
        showMyFinance: Boolean,
    ): UiResiHome {
        val items = ArrayList<RecyclerItem>()
        val property = item.property
        val hasLocalVendors = item.hasLocalVendors
        val hasPets = item.hasPets
        val hasVehiclesOrStorage = item.hasVehiclesOrStorage
        val hasHoa = item.hasHOA
        val hasPackages = item.hasPackages
        val hasDocuments = item.hasDocuments
        val mcmProperty = item.mcmProperty

        val unitNumber = item.unitNumber
        // Fills the {property_name} and {unit_no} placeholders of the title text. A null property
        // name becomes an empty string rather than the text "null".
        val homeTitle = textProvider.getPlain(
            node = "resiHome",
            replaceTexts = mapOf(
                "{property_name}" to property.name.orEmpty(),
                "{unit_no}" to unitNumber,

            ),
            textId = "title",
        )
        // Uses the shorter getPlain overload, which replaces the single {name} placeholder with
        // the user's name.
        val homeContent = textProvider.getPlain("resiHome", "welcome", "{name}", item.username)
        items += UiResiHeader(
            title = homeTitle,
            backgroundImageUrl = item.headerImageUrl,
            requestCardMessage = homeContent,
            buttonText = textProvider.getText("resiHome", "requestCTA"),
        )

        val emergencyCommBannerV2Message = textProvider.getText(
            "resiEmergencyCommunication",
            "notOptedInMessage"
        )
        val emergencyCommBannerV2ClickableText = textProvider.getText(
            "resiEmergencyCommunication",
            "notOptedInMessageClickable"
        )
        val emergencyCommunicationBanner = UiResiMessageBannerItem(
            title = emergencyCommBannerV2Message,
            optInText = emergencyCommBannerV2ClickableText,
        )
        // The stored flag defaults to true when the key has never been written, so a fresh install
        // shows the banner unless another condition hides it.
        val shouldShowDefaultBanner = encryptedSharedPrefManager.getBoolean(
            key = "EM_COMMUNICATION_FLAG",
            defValue = true
        )
        val v2Enabled = settingsRepository.isResidentialEmergencyCommunicationV2Enabled
        val v2PilotProperties = settingsRepository.residentialEmergencyCommunicationV2PilotProperties
        // An empty pilot list means no restriction: every property counts as in the pilot. With a
        // list such as ["A1", "B2"], only those property codes match. A null property code becomes
        // "" and is matched against the list as an empty string.
        val isPropertyInPilot =
            if (v2PilotProperties.isEmpty()) {
                true
            } else {
                val propertyCode = property.propertyCode.orEmpty()
                v2PilotProperties.contains(propertyCode)
            }
        val displayEmergencyCommunicationBanner = shouldShowDefaultBanner && v2Enabled && isPropertyInPilot
        if (displayEmergencyCommunicationBanner && showImGoodBanner) items += emergencyCommunicationBanner

        // The trip-view switch is added only when the content carries a reservation. Its
        // confirmation number and property code go into the click action.
        item.domainReservation?.let { reservation ->
            items += UiResidenceSwitchView(
                id = "switchToTripView",
                elevation = 4.dp,
                title = textProvider.getText("resiHome", "switchToTripViewCTA"),
                description = textProvider.getText(
                    "resiHome", "switchToTripViewDescription"
                ),
                clickAction = SwitchToTripViewAction(
                    confirmationNumber = reservation.confirmationNumber,
                    propertyCode = reservation.propertyCode,
                ),
            )
        }

        // Only RESORT, URBAN and STANDALONE properties get a requests section. Any other type
        // skips straight to the request counts.
        when (mcmProperty.mcmPropertyType) {
            MCMPropertyType.RESORT -> {
                // For resorts the whole section depends on a non-empty IRD code. That is the same
                // check buildDiningQuickLink makes, so a resort section always holds both dining
                // and "other requests".
                if (mcmProperty.irdCode.orEmpty().isNotEmpty()) {
                    items += UiMediumHeader(
                        id = "requestsHeader",
                        title = textProvider.getText("resiHome", "requestsSectionTitle")
                    )
                    val quickLinks = mutableListOf<QuickLinkItem>()
                    // 1. Dining
                    buildDiningQuickLink(item)?.let { quickLinks.add(it) }
                    // 2. Other Requests
                    quickLinks.add(
                        QuickLinkItem(
                            id = "otherRequests",
                            linkType = QuickLinkType.ResiMakeRequest(
                                text = textProvider.getText("resiHome", "otherRequestsCTA")
                            )
                        )
                    )
                    // The quick links are copied into a new ArrayList when the section is built.
                    items += QuickLinkSection(items = ArrayList(quickLinks))
                }
            }

            // URBAN and STANDALONE share one builder, which may add nothing if none of its four
            // links apply.
            MCMPropertyType.URBAN -> addRequestsSection(items, item)
            MCMPropertyType.STANDALONE -> addRequestsSection(items, item)
            else -> {}
        }

        // The total is the sum of the four status counts. For example, 2 completed, 1 confirmed, 3
        // pending and 0 cancelled give 6.
        items += UiYourRequests(
            allRequestsCount = item.completedRequestsCount + item.confirmedRequestsCount + item.pendingRequestsCount + item.cancelledRequestsCount,
            completedRequestsCount = item.completedRequestsCount,
            confirmedRequestsCount = item.confirmedRequestsCount,
            pendingRequestsCount = item.pendingRequestsCount,
            cancelledRequestsCount = item.cancelledRequestsCount
        )

        // The review-section use case receives the caller's showMyFinance value and returns the
        // flag that controls the billing card.
        val shouldShowMyFinance = shouldShowReviewSectionUseCase.invoke(showMyFinance)

        // This condition is the OR of the seven conditions guarding the cards below, so the header
        // appears exactly when at least one card does. Changing any card's condition means
        // changing this line as well.
        if (shouldShowMyFinance || hasDocuments || hasPackages || (hasHoa && mcmProperty.homeOwnerAssociationTitle.isNotEmpty()) || hasVehiclesOrStorage || hasPets || hasLocalVendors) {
            items += UiMediumHeader(
                id = "reviewHeader",
                title = textProvider.getText("resiHome", "residentialSectionsTitle")
            )
        }

        if (shouldShowMyFinance) {
            items += UiCardWithIconAndText(
                id = "billingAndPayment",
                iconRes = R.drawable.ic_credit_card,
                text = textProvider.getText(
                    node = "resiHome",
                    textId = "billingAndPaymentCTA"
                ),
                clickAction = BillingAndPaymentAction(
                    propertyName = property.name.orEmpty(),
                    unitNumber = unitNumber,
                    propertyResidenceCode = property.residenceCode.ifEmpty { item.propertyCode },
                )
            )
        }
        if (hasDocuments) {
            items += UiCardWithIconAndText(
                id = "documents",
                iconRes = R.drawable.ic_documents,
                text = textProvider.getText("resiHome", "myDocumentsCTA"),
                clickAction = MyDocumentsAction
            )
        }
        if (hasPackages) {
            items += UiCardWithIconAndText(
                id = "myPackages",
                iconRes = R.drawable.ic_offers,
                text = textProvider.getText("resiHome", "myPackagesCTA"),
                clickAction = MyPackagesAction
            )
        }
        // An HOA card needs both the flag and a non-empty title, because the title itself is the
        // card text.
        if (hasHoa && mcmProperty.homeOwnerAssociationTitle.isNotEmpty()) {
            items += UiCardWithIconAndText(
                id = "hoaMeetings",
                iconRes = R.drawable.ic_documents,
                text = mcmProperty.homeOwnerAssociationTitle,
                clickAction = HoaAction
            )
        }
        if (hasVehiclesOrStorage) {
            items += UiCardWithIconAndText(
                id = "vehiclesAndStorages",
                iconRes = R.drawable.ic_car,
                text = textProvider.getText("resiHome", "vehicleStorageCTA"),
                clickAction = VehiclesAndStoragesAction
            )
        }
        if (hasPets) {
            items += UiCardWithIconAndText(
                id = "pets",
                iconRes = R.drawable.ic_pets,
                text = textProvider.getText("resiHome", "petsCTA"),
                clickAction = PetsAction
            )
        }
        if (hasLocalVendors) {
            items += UiCardWithIconAndText(
                id = "localVendors",
                iconRes = R.drawable.ic_telephone_directory,
                text = textProvider.getText("resiHome", "localVendorsCTA"),
                clickAction = LocalVendorsAction
            )
        }

        val itineraryItems = item.itineraryItems

        if (itineraryItems.isNotEmpty()) {
            // Falls back to UTC when the property has no resolvable time zone. The future-only
            // filter is then judged against UTC.
            val propertyTimeZone = property.getTimeZone()
                ?: DateTimeZone.UTC
            // Sorting by time and then keeping only entries after now gives the remaining
            // itinerary in chronological order. Past entries are dropped before they are mapped to
            // dialogs.
            val itineraryUiModelList = itineraryItems.asSequence()
                .sortedBy { it.dateTime }
                .filter { it.dateTime.isAfterNow(propertyTimeZone) }
                .map {
                    UiResiItinerary(
                        domainResiItinerary = it,
                        dialog = eventDetailsMapper.mapToDialog(it),
                    )
                }
                .toList()

            // Marks the ends of the list for the item layout. With a single entry, both flags are
            // cleared on the same object.
            itineraryUiModelList.apply {
                if (itineraryUiModelList.isNotEmpty()) {
                    first().isNotFirstItem = false
                    last().isNotLastItem = false
                }
            }

            items += itineraryUiModelList
            // The "full itinerary" button follows only when at least one future entry survives the
            // filter. A list holding only past entries adds nothing.
            if (itineraryUiModelList.isNotEmpty()) {
                items += UiButton(
                    id = "fullItinerary",
                    buttonText = textProvider.getText("homeModule", "itineraryFullItineraryCTA"),
                    buttonAction = ResidenceHomeViewModel.FullItineraryAction
                )
            }
        }

        // Filters on endTime, so an event already under way still counts as upcoming. Survivors
        // are ordered by requestDateTime, not by start time.
        val upcomingEvents = item.externalEvents
            .asSequence()
            .filter { (it.endTime.isAfterNow(property.getTimeZone() ?: DateTimeZone.UTC)) }
            .sortedBy { it.requestDateTime }
            .toList()
        if (upcomingEvents.isNotEmpty()) {
            items += UiMediumHeader(
                id = "externalEventsHeader",
                title = textProvider.getText("resiHome", "eventsTitle"),
            )
            items += UiMediumCardList(
                cards = upcomingEvents.mapTo(ArrayList()) { event ->
                    UiMediumCard(
                        id = event.id,
                        imageUrl = event.imageUrl,
                        description = event.shortDescriptionTitle.takeIf { it.isNotEmpty() }
                            ?: event.longDescriptionTitle,
                        status = if (event.status == RequestStatus.pendingResponse) {
                            // An event still awaiting a response is shown with the notInterested
                            // status. Every other status passes through unchanged.
                            RequestStatus.notInterested
                        } else {
                            event.status
                        },
                        displayDateTime = event.displayDateTime,
                        isRecommended = event.isRecommended,
                        clickAction = ExternalEventAction(
                            eventDetails = eventDetailsMapper.mapExternalEvent(event).apply { isEdit = true }
                        ),
                    )
                }
            )
            items += UiButton(
                id = "externalEventsViewAll",
                buttonText = textProvider.getText("resiHome", "viewAllEvents"),
                buttonAction = ExternalEventSeeAllAction
            )
        }

        val content = item.propertyContent
        if (content != null) {
            // Standalone residences build their list from dining, spa and the hotel's amenities.
            // Dining and spa are added only when that content block is non-null. All other
            // properties take getAllAmenities, with a flag for whether the IRD property code is
            // non-empty.
            val amenities = if (
                property.isResidenceProperty && property.isStandalone
            ) {
                buildList<Amenity> {
                    content.dining?.let {
                        add(
                            Amenity(
                                identifier = "dining",
                                name = amenityUIMapper.textProvider.getText(
                                    "fstHotelInfo", "dining"
                                ),
                                icon = ContentIconType.Dining,
                                externalSite = null,
                                externalAppModalDisclaimer = null,
                            )
                        )
                    }
                    content.spa?.let {
                        add(
                            Amenity(
                                identifier = "spa",
                                name = amenityUIMapper.textProvider.getText(
                                    "fstHotelInfo", "spa"
                                ),
                                icon = ContentIconType.Spa,
                                externalSite = null,
                                externalAppModalDisclaimer = null,
                            )
                        )
                    }
                    content.hotel?.amenities?.let { addAll(it) }
                }
            } else {
                buildList {
                    addAll(
                        content.getAllAmenities(
                            amenityUIMapper.textProvider,
                            property.irdPropertyCode.isNotEmpty()
                        )
                    )
                }
            }.toMutableList()

            // Looks for an already-appended item whose id is "RequestsSection" and then for a
            // "dining" quick link inside it. Each item checked along the way is cast to
            // StringIdRecyclerItem.
            val requestsSectionUiItem = items.firstOrNull {
                it as StringIdRecyclerItem
                it.id == "RequestsSection"
            }

            val diningItem =
                (requestsSectionUiItem as QuickLinkSection?)?.items?.firstOrNull { it.id == "dining" }

            // When dining is already offered as a quick link and the IRD code has visible
            // characters, the dining amenity is dropped, so dining is not listed twice.
            if (diningItem != null && !mcmProperty.irdCode.isNullOrBlank()) {
                // remove the dining
                val filteredAmenities = ArrayList(amenities)
                val diningAmenity =
                    filteredAmenities.firstOrNull { it.identifier == "dining" }
                // Only the first amenity with identifier "dining" is removed.
                diningAmenity?.let { filteredAmenities.remove(diningAmenity) }
                // Clears and refills the same mutable list, keeping the order of the remaining
                // amenities.
                amenities.apply {
                    clear()
                    addAll(filteredAmenities)
                }
            }

            // Info pages that carry an external app link are turned into outbound amenities. They
            // are appended after the dining filter, so they are never removed by it. Each one
            // carries the property's disclaimer, which is empty when the property has none.
            property.infoPages
                .filter { it.externalAppLink.isNotEmpty() }
                .map { externalAppLinkPage ->
                    Amenity(
                        identifier = "externalAppLink",
                        name = externalAppLinkPage.title,
                        icon = ContentIconType.Outbound,
                        externalSite = externalAppLinkPage.externalAppLink,
                        externalAppModalDisclaimer = property.disclaimerText.orEmpty()
                    )
                }.let { amenities.addAll(it) }

            // The section header appears only with at least one amenity. The property's own
            // amenities title wins over the default text when it is non-empty.
            if (amenities.isNotEmpty()) {
                val text = if (mcmProperty.amenitiesTitle.isNotEmpty()) {
                    mcmProperty.amenitiesTitle
                } else {
                    amenityUIMapper.textProvider.getText("resiHome", "hotelAmenitiesTitle")
                }

                items += UiMediumHeader(
                    id = "UiAmenitiesSectionHeader",
                    title = text
                )
            }

            // The action is chosen in order, and the first match wins: the dining, spa and
            // external-link identifiers; then exactly one item, opening that item; then more than
            // one item, opening a landing page; then a PDF site; otherwise a web view. For
            // example, an amenity with three items opens the landing page even if its site is a
            // PDF.
            items += amenities.map { uiAmenity ->
                UiCardWithIconAndText(
                    id = uiAmenity.identifier.orEmpty(),
                    iconRes = uiAmenity.icon?.drawable ?: 0,
                    text = uiAmenity.name.orEmpty(),
                    clickAction =
                        if ("dining" == uiAmenity.identifier) DiningAction
                        else if ("spa" == uiAmenity.identifier) SpaAction
                        else if ("externalAppLink" == uiAmenity.identifier) ExternalAppLinkAction(
                            uiAmenity.externalSite.orEmpty(),
                            uiAmenity.externalAppModalDisclaimer.orEmpty(),
                            uiAmenity.name.orEmpty()
                        )
                        else if ((uiAmenity.items?.size ?: 0 == 1)) AmenityItemAction(
                            uiAmenity.items?.firstOrNull()
                        )
                        else if ((uiAmenity.items?.size ?: 0 > 1)) AmenityLandingAction(uiAmenity)
                        else if (uiAmenity.isExternalSitePdf) OpenPdfReaderAction(uiAmenity.externalSite.orEmpty())
                        else WebViewAction(uiAmenity.name, uiAmenity.externalSite.orEmpty())
                )
            }
        }


        val isChatAvailable = property.isChatAvailable.unboxOrFalse()
        val hasTeamAssigned = item.hasTeamAssigned


        // The "here to help" heading appears when either the chat button or the team button below
        // will appear.
        if (isChatAvailable || hasTeamAssigned) {
            items += UiCenteredBodyText(
                id = "contactSectionHeader",
                title = textProvider.getPlain("resiHome", "hereToHelp")
            )
        }

        if (isChatAvailable) {
            items += UiButton(
                id = "chatWithUs",
                buttonText = textProvider.getPlain("resiHome", "chatWithUs"),
                buttonAction = ChatAction
            )
        }

        if (hasTeamAssigned) {
            items += UiButton(
                id = "meetTheTeam",
                buttonText = textProvider.getPlain("resiHome", "meetTheTeam"),
                buttonAction = MeetTheTeamAction
            )
        }

        // The contact block is always added and is the last item in the list. Directions, call and
        // email actions are built straight from the property's fields.
        items += UiContactSection(
            name = property.name,
            directionsText = textProvider.getText("propertyDetail", "directions"),
            directionAction = DirectionsAction(property.name, property.latitude, property.longitude),
            phoneText = textProvider.getText("propertyDetail", "call"),
            phoneAction = CallAction(property.phoneNumber),
            emailText = textProvider.getText("propertyDetail", "email"),
            emailAction = EmailAction(property.email),
            isChatAvailable = property.isChatAvailable,
        )

        // The notification badge shows when at least one email blast is counted.
        return UiResiHome(
            showLoading = item.showLoading,
            showNotificationBadge = item.emailBlastsCount > 0,
            property = property,
            items = items,
            customerType = item.customerType,
            propertyType = mcmProperty.propertyType
        )
    }

    /**
     * Builds up to four links in a fixed order: dining, facility booking, home access and
     * maintenance. Each link is skipped when its condition fails. The header and the section are
     * appended only when at least one link was built, so a property with none of the four adds
     * nothing.
     */
    private fun addRequestsSection(
        items: ArrayList<RecyclerItem>,
        item: ResidenceHomePageContent
    ) {
        val mcmProperty = item.mcmProperty
        val quickLinks = mutableListOf<QuickLinkItem>()
        // 1. Dining (only when the property has an IRD code)
        buildDiningQuickLink(item)?.let { quickLinks.add(it) }

        // 2. Book a Facility (only when has facilities)
        if (item.hasFacilities) {
            quickLinks.add(
                QuickLinkItem(
                    id = "commonAreaBooking",
                    linkType = QuickLinkType.ResiBookFacility(
                        text = textProvider.getText("resiHome", "bookFacilityCTA")
                    )
                )
            )
        }

        // 3. Home Access (only when enabled)
        if (mcmProperty.isHomeAccessEnabled.unboxOrFalse()) {
            quickLinks.add(
                QuickLinkItem(
                    id = "homeAccess",
                    linkType = QuickLinkType.ResiHomeAccess(
                        text = textProvider.getText("homeAccess", "grantRestrictAccess")
                    )
                )
            )
        }

        // 4. Maintenance (only when has maintenance request types)
        if (item.hasMaintenance) {
            // The maintenance request type is the first whose label is exactly "Maintenance". If
            // none matches, null is passed to the service mapper.
            val maintenanceRequestType = mcmProperty.requestTypes.firstOrNull { it.label == "Maintenance" }
            val maintenanceService = MCMRequestTypeToServiceMapper(textProvider).map(maintenanceRequestType)
            quickLinks.add(
                QuickLinkItem(
                    id = "maintenance",
                    linkType = QuickLinkType.ResiMaintenance(
                        text = maintenanceService.name.orEmpty(),
                        service = maintenanceService,
                    )
                )
            )
        }

        if (quickLinks.isNotEmpty()) {
            items += UiMediumHeader(
                id = "requestsHeader",
                title = textProvider.getText("resiHome", "requestsSectionTitle")
            )
            items += QuickLinkSection(items = ArrayList(quickLinks))
        }
    }

    /**
     * Build a Dining quick link for MCM properties that have IRD codes
     * Used by both RESORT and URBAN/STANDALONE property types
     */
    private fun buildDiningQuickLink(item: ResidenceHomePageContent): QuickLinkItem? {
        val mcmProperty = item.mcmProperty
        return if (mcmProperty.irdCode.orEmpty().isNotEmpty()) {
            QuickLinkItem(
                id = "dining",
                linkType = QuickLinkType.ResiDining(
                    text = textProvider.getText("fstHotelInfo", "dining")
                )
            )
        } else {
            null
        }
    }
}
