/*
 * Turns the BFF client's yacht replies into the app's domain models and keeps the arrival
 * checklist available to observers. Each override calls the matching BffApi method. Most then map
 * the reply, replacing null fields with empty values or dropping an entry whose required fields
 * are missing, while the last few return the client's reply as is. The arrival checklist is the
 * only shared state: getArrivalChecklists writes its result into a state flow that
 * arrivalChecklists exposes, and lastChecklistKey remembers which session that result belongs to.
 * Voyage facility items and form fields are mapped through VoyageMapper, and everything else is
 * mapped inline.
 */
package com.obvavan.mobile.kmp.features.bff.repository

import com.obvavan.mobile.kmp.features.bff.api.BffApi
import com.obvavan.mobile.kmp.features.bff.mapper.ArrivalChecklistMapper
import com.obvavan.mobile.kmp.features.bff.mapper.VoyageMapper
import com.obvavan.mobile.kmp.features.bff.mapper.YachtHousekeepingMapper
import com.obvavan.mobile.kmp.features.bff.mapper.YachtIRDMapper
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistCreditCardData
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistEmergencyContactData
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistEtaData
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistGuest
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistIdentityVerificationData
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistItemDetail
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStep
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStepType
import com.obvavan.mobile.kmp.features.bff.model.yacht.BoardingPassData
import com.obvavan.mobile.kmp.features.bff.model.yacht.CulinaryVenues
import com.obvavan.mobile.kmp.features.bff.model.yacht.FolioActivityDate
import com.obvavan.mobile.kmp.features.bff.model.yacht.FolioActivityItem
import com.obvavan.mobile.kmp.features.bff.model.yacht.FolioActivitySummary
import com.obvavan.mobile.kmp.features.bff.model.yacht.HealthQuestionnaireData
import com.obvavan.mobile.kmp.features.bff.model.yacht.IncodeSession
import com.obvavan.mobile.kmp.features.bff.model.yacht.Itinerary
import com.obvavan.mobile.kmp.features.bff.model.yacht.ItineraryStop
import com.obvavan.mobile.kmp.features.bff.model.yacht.PriceItem
import com.obvavan.mobile.kmp.features.bff.model.yacht.ServiceCharge
import com.obvavan.mobile.kmp.features.bff.model.yacht.VenueItem
import com.obvavan.mobile.kmp.features.bff.model.yacht.Vessel
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageAmenity
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageAmenityCategory
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageContextualMessages
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageDate
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageExperience
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageFacility
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageInformationPage
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageModel
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageNote
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageRequestForm
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageService
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageSpa
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageSpaCategory
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageSpaItem
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageSpaMenuItem
import com.obvavan.mobile.kmp.features.bff.model.yacht.YachtFolioActivity
import com.obvavan.mobile.kmp.features.bff.model.yacht.YachtIRDArticle
import com.obvavan.mobile.kmp.features.bff.model.yacht.YachtIRDAvailabilityPeriod
import com.obvavan.mobile.kmp.features.bff.model.yacht.YachtIRDCategoryItem
import com.obvavan.mobile.kmp.features.bff.model.yacht.YachtIRDDietary
import com.obvavan.mobile.kmp.features.bff.model.yacht.YachtIRDModifier
import com.obvavan.mobile.kmp.features.bff.model.yacht.YachtIRDModifierOption
import com.obvavan.mobile.kmp.features.bff.model.yacht.YachtIRDSection
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.YachtBoardingPassRequest
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.YachtEtaRequest
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.YachtIRDRequest
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.TokenExSessionResponse
import com.obvavan.mobile.kmp.utils.nullToFalse
import com.obvavan.mobile.kmp.utils.normalizeText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Implements BffYachtRepository on one BffApi. The checklist cache lives in the instance, so
 * collectors of arrivalChecklists see only loads made through this same instance.
 */
class DefaultBffYachtRepository(
    private val bffApi: BffApi,
    private val yachtIRDMapper: YachtIRDMapper,
    private val arrivalChecklistMapper: ArrivalChecklistMapper,
    private val voyageMapper: VoyageMapper,
    yachtHouseKeepingMapper: YachtHousekeepingMapper,
) : BffYachtRepository {

    /**
     * Session whose steps are currently in mutableArrivalChecklists. It is written only after a
     * load fully succeeds, so after a failed fetch the old key stays and the next call for another
     * session nulls the flow again.
     */
    private var lastChecklistKey: String? = null

    /**
     * The BFF client itself, for the yacht calls whose replies need no mapping.
     */
    internal val api: BffApi get() = bffApi

    /**
     * Starts as an empty list, meaning nothing has been loaded yet. Null means the steps of
     * another session were withdrawn and a load for the new one is under way. Readers must handle
     * both.
     */
    private val mutableArrivalChecklists: MutableStateFlow<List<ArrivalChecklistStep>?> = MutableStateFlow(
        emptyList()
    )
    /**
     * Read-only view of the cache; only getArrivalChecklists writes to it.
     */
    override val arrivalChecklists: Flow<List<ArrivalChecklistStep>?> = mutableArrivalChecklists

    /**
     * Fetches the checklist for a yacht session, maps each step and its guests, then publishes and
     * returns the list.
     */
    override suspend fun getArrivalChecklists(yachtSession: String): List<ArrivalChecklistStep> {
        // A different session invalidates the cached steps until the new ones arrive
        if (lastChecklistKey != yachtSession) {
            // This is set before the network call, so collectors stop showing another session's
            // steps at once. For the same session the old list stays visible while it is
            // refreshed.
            mutableArrivalChecklists.value = null
        }

        // Any failure here reaches the caller before the cache or lastChecklistKey is touched.
        val yachtArrivalChecklistData = bffApi.getYachtArrivalChecklist(yachtSession)

        // A missing steps list maps to an empty list, and the reply's step order is kept. Each
        // step gets one ArrivalChecklistGuest per entry of its guest breakdown.
        val routedSteps = (yachtArrivalChecklistData.steps ?: emptyList()).map { stepResponse ->
            val step = ArrivalChecklistStepType.get(stepResponse.step ?: "")
            // The first guest's id, defaulting to empty, is compared with every guest's id to set
            // isPrimary.
            val guestId = stepResponse.data?.guestBreakdown.orEmpty().firstOrNull()?.guestId.orEmpty()
            // A guest without data gets null checklistData whatever the step type, because the
            // when only runs inside let.
            val guests = stepResponse.data?.guestBreakdown.orEmpty().map { guest ->
                val stepData = guest.data?.let { children ->
                    when (step) {
                        // Status defaults to empty. Every document field stays nullable, so a
                        // guest without a document still gets verification data that holds only
                        // the status.
                        ArrivalChecklistStepType.IDENTITY_VERIFICATION ->
                            ArrivalChecklistIdentityVerificationData(
                                status = children.status.orEmpty(),
                                firstName = children.document?.name,
                                lastName = children.document?.surname,
                                gender = children.document?.gender,
                                documentNumber = children.document?.documentNumber,
                                expiryDate = children.document?.expiryDate?.toLong(),
                                issueDate = children.document?.issueDate?.toLong(),
                                placeOfIssue = children.document?.placeOfIssue,
                                nationality = children.document?.nationality,
                            )

                        // Missing card fields become empty strings, so any guest with data gets
                        // card data even when all three fields are absent.
                        ArrivalChecklistStepType.CREDIT_CARD_CAPTURE ->
                            ArrivalChecklistCreditCardData(
                                obfuscatedCardNumber = children.obfuscatedCardNumber.orEmpty(),
                                cardType = children.cardType.orEmpty(),
                                nameOnCard = children.cardHolder.orEmpty(),
                            )
                        // Both bounds of the window are required. A half-filled ETA gives no data
                        // rather than an open range. The stored arrival time is the window's start.
                        ArrivalChecklistStepType.ETA_CAPTURE ->
                            if (children.from != null && children.to != null) {
                                ArrivalChecklistEtaData(
                                    arrivalTime = children.from,
                                )
                            } else {
                                null
                            }

                        ArrivalChecklistStepType.HEALTH_QUESTIONNAIRE_CAPTURE -> {
                            // Only the presence of a recentSickness answer is checked; without it
                            // the guest has no questionnaire data.
                            if (children.recentSickness != null) {
                                HealthQuestionnaireData(
                                )
                            } else {
                                null
                            }
                        }

                        ArrivalChecklistStepType.EMERGENCY_CONTACT_CAPTURE -> {
                            // Name and number are required, and the other contact fields pass
                            // through as they are, nulls included.
                            if (children.name != null && children.number != null) {
                                ArrivalChecklistEmergencyContactData(
                                    name = children.name,
                                    number = children.number,
                                    relationship = children.relationship,
                                    email = children.email,
                                    residenceAddress = children.residenceAddress,
                                    residenceCountry = children.residenceCountry,
                                    residencePostcode = children.residencePostcode,
                                )
                            } else {
                                null
                            }
                        }

                        ArrivalChecklistStepType.BOARDING_PASS -> {
                            // A pass exists when either of the two pass fields is present, and the
                            // missing one becomes an empty string. For example, a reply with only
                            // googlePayPassJwt yields appleWalletPass = "". axpPass is never
                            // required.
                            if (children.appleWalletPass == null && children.googlePayPassJwt == null) {
                                null
                            } else {
                                BoardingPassData(
                                    appleWalletPass = children.appleWalletPass.orEmpty(),
                                    googlePayPassJwt = children.googlePayPassJwt.orEmpty(),
                                    axpPass = children.axpPass,
                                )
                            }
                        }

                        else -> null
                    }
                }

                // The payer (first guest of the breakdown) is the primary guest; only adults may
                // generate a boarding pass, and a completed guest counts as verified.
                ArrivalChecklistGuest(
                    guestId = guest.guestId,
                    isPrimary = guest.guestId == guestId,
                    isAdult = guest.canGeneratePass.nullToFalse(),
                    firstName = guest.firstName.orEmpty(),
                    lastName = guest.lastName.orEmpty(),
                    isVerified = guest.complete,
                    checklistData = stepData,
                )
            }

            // The allowed payment methods become the step's details. The boarding start time and
            // the all-aboard time are the step's title and subtitle. A disabled step need not be
            // done, so it counts as optional.
            ArrivalChecklistStep(
                step = step,
                isCompleted = stepResponse.complete.nullToFalse(),
                isOptional = stepResponse.disabled.nullToFalse(),
                guests = guests,
                details = stepResponse.data?.allowedPaymentMethods?.map { method ->
                    ArrivalChecklistItemDetail(label = "allowedPaymentMethod", value = method)
                },
                title = stepResponse.data?.boardingStartTime,
                subtitle = stepResponse.data?.allAboardTime,
            )
        }

        // Key and cache are updated together, only after every step is mapped, and the same list
        // is returned to the caller.
        lastChecklistKey = yachtSession
        mutableArrivalChecklists.value = routedSteps
        return routedSteps
    }

    /**
     * A null language is sent as an empty string.
     */
    override suspend fun getVoyage(yachtSession: String, yachtLanguage: String?): VoyageModel {
        val bffVoyage = bffApi.getVoyage(yachtSession, yachtLanguage.orEmpty())

        // Without voyage details the caller still gets a model, with empty lists, a null itinerary
        // and vessel, and empty ids and names.
        val voyageDetails = bffVoyage.voyage
            ?: return VoyageModel(
                contextualMessages = emptyList(),
                itinerary = null,
                vessel = null,
                vesselReference = "",
                voyageId = "",
                voyageName = "",
                voyageNotes = emptyList(),
                services = emptyList(),
                amenityCategories = emptyList(),
            )

        // A message keeps only the url of its image, and missing strings become empty. A null
        // message list becomes an empty list.
        val contextualMessages = voyageDetails.contextualMessages?.map {
            VoyageContextualMessages(
                state = it.state.orEmpty(),
                name = it.name.orEmpty(),
                description = it.description.orEmpty(),
                image = it.image?.url,
                icon = it.icon,
                link = it.link.orEmpty(),
            )
        } ?: emptyList()

        // Null experiences and null stops are filtered out before mapping. Missing dates and
        // prices become empty lists, and each category is passed through normalizeText and copied
        // into an ArrayList.
        val itinerary = voyageDetails.itinerary?.let { itineraryData ->
            Itinerary(
                itineraryId = itineraryData.itineraryId,
                experiences = itineraryData.experiences?.filterNotNull()?.map { experience ->
                    VoyageExperience(
                        activityLevel = experience.activityLevel,
                        age = experience.age,
                        countryAndPort = experience.countryAndPort,
                        voyageDates = experience.dates?.map { date ->
                            VoyageDate(
                                cancellationPolicy = date.cancellationPolicy,
                                dateAndTime = date.dateAndTime,
                                prices = date.prices?.map { price ->
                                    PriceItem(
                                        ageGroup = price.ageGroup.orEmpty(),
                                        price = price.price.orEmpty(),
                                    )
                                } ?: emptyList(),
                            )
                        } ?: emptyList(),
                        description = experience.description,
                        detailImages = experience.detailImages ?: emptyList(),
                        disclaimer = experience.disclaimer,
                        duration = experience.duration,
                        otalioCode = experience.otalioCode,
                        permanentUrl = experience.permanentUrl,
                        title = experience.title,
                        categories = ArrayList(experience.categoriesCollection?.map { category -> category.normalizeText() }
                            ?: emptyList()),
                    )
                } ?: emptyList(),
                stops = itineraryData.stops?.filterNotNull()?.map { stop ->
                    ItineraryStop(
                        port = stop.port.orEmpty(),
                        dateTime = stop.dateTime.orEmpty(),
                        status = stop.status.orEmpty(),
                    )
                } ?: emptyList(),
            )
        }

        // The three facility groups share mapFacilityItem and differ only by the fixed ids
        // facility, kids and pool. Venue hours arrive joined by || and are rebuilt one per line,
        // so "8-11||19-22" becomes "8-11\n19-22"; missing hours give an empty string.
        val vessel = voyageDetails.vessel?.let { vesselData ->
            Vessel(
                culinaryVenues = vesselData.culinaryVenues?.let { venues ->
                    CulinaryVenues(
                        icon = venues.icon,
                        items = venues.items?.map { venue ->
                            VenueItem(
                                attire = venue.attire,
                                availableHours = venue.availableHours?.split("||")?.joinToString("\n") { it } ?: "",
                                cuisine = venue.cuisine,
                                description = venue.description,
                                detailImages = venue.detailImages ?: emptyList(),
                                location = venue.location,
                                mainImage = venue.mainImage,
                                outletName = venue.outletName,
                                permanentUrl = venue.permanentUrl,
                                priceRange = venue.priceRange,
                            )
                        } ?: emptyList(),
                    )
                },
                facilities = vesselData.facilities?.let { facility ->
                    VoyageFacility(
                        id = "facility",
                        icon = facility.icon,
                        items = facility.items?.map { item ->
                            voyageMapper.mapFacilityItem(item)
                        } ?: emptyList(),
                    )
                },
                kidsAndTeensFacilities = vesselData.kidsAndTeensFacilities?.let { facility ->
                    VoyageFacility(
                        id = "kids",
                        icon = facility.icon,
                        items = facility.items?.map { item ->
                            voyageMapper.mapFacilityItem(item)
                        } ?: emptyList(),
                    )
                },
                pools = vesselData.pools?.let { pool ->
                    VoyageFacility(
                        id = "pool",
                        icon = pool.icon,
                        items = pool.items?.map { item ->
                            voyageMapper.mapFacilityItem(item)
                        } ?: emptyList(),
                    )
                },
                spas = vesselData.spas?.let { spa ->
                    VoyageSpa(
                        icon = spa.icon,
                        items = spa.items?.map { spaItem ->
                            VoyageSpaItem(
                                name = spaItem.name.orEmpty(),
                                slug = spaItem.slug.orEmpty(),
                                categories = spaItem.categories?.map { category ->
                                    VoyageSpaCategory(
                                        title = category.title.orEmpty(),
                                        image = category.image.orEmpty(),
                                        menuItems = category.menuItems?.map { menuItem ->
                                            VoyageSpaMenuItem(
                                                name = menuItem.name.orEmpty(),
                                                description = menuItem.description.orEmpty(),
                                                duration = menuItem.duration.orEmpty(),
                                                price = menuItem.price.orEmpty(),
                                                currency = menuItem.currency.orEmpty(),
                                            )
                                        } ?: emptyList(),
                                    )
                                } ?: emptyList(),
                            )
                        } ?: emptyList(),
                    )
                },
                vesselId = vesselData.vesselId,
                vesselName = vesselData.vesselName,
                voyageInformationPages = vesselData.informationPages?.items?.mapNotNull {
                    // An information page needs both a non-empty name and a non-empty external
                    // site; otherwise mapNotNull drops it.
                    if (!it.name.isNullOrEmpty() && !it.externalSite.isNullOrEmpty()) {
                        VoyageInformationPage(
                            name = it.name,
                            icon = it.icon.orEmpty(),
                            externalSite = it.externalSite,
                        )
                    } else null
                } ?: emptyList(),
            )
        }

        // Missing identifiers fall back to empty strings instead of failing the whole voyage.
        val vesselReference = voyageDetails.vesselReference ?: ""
        val voyageId = voyageDetails.voyageId ?: ""
        val voyageName = voyageDetails.voyageName ?: ""

        // Notes keep their nullable fields and take only the url of their image.
        val voyageNotes = voyageDetails.voyageNotes?.map { note ->
            VoyageNote(
                body = note.body,
                label = note.label,
                title = note.title,
                image = note.image?.url,
            )
        } ?: emptyList()

        // A service is kept only when it has an icon, a request form, a name and an id, and only
        // when every property of the form is present. A null fields list drops the whole service,
        // while a single field that mapField maps to null is only left out of the list.
        val services = voyageDetails.servicesAndAmenities?.services?.mapNotNull { service ->
            if (service.icon != null && service.requestForm != null) {
                // let runs on the smart-cast form. Each return@mapNotNull null inside it leaves
                // the service lambda, so the whole service is dropped, not just the form.
                val requestForm = service.requestForm.let { form ->
                    VoyageRequestForm(
                        serviceRequestId = form.serviceRequestId ?: return@mapNotNull null,
                        requestFormName = form.requestFormName ?: return@mapNotNull null,
                        name = form.name ?: return@mapNotNull null,
                        leadTime = form.leadTime ?: return@mapNotNull null,
                        confirmationMessage = form.confirmationMessage ?: return@mapNotNull null,
                        fields = ArrayList(form.fields?.mapNotNull { field ->
                            voyageMapper.mapField(field)
                        } ?: return@mapNotNull null),
                        showNow = form.showNow ?: return@mapNotNull null,
                    )
                }

                // Name and id are checked after the form is built, so a missing name also drops a
                // service whose form is complete.
                VoyageService(
                    icon = service.icon,
                    requestForm = requestForm,
                    name = service.name ?: return@mapNotNull null,
                    id = service.id ?: return@mapNotNull null,
                )
            } else null
        } ?: emptyList()

        // A category needs a name, an icon and an amenities list, and an amenity needs every field
        // in the check below, while otalioId defaults to empty. A category whose amenities are all
        // dropped is still kept, with an empty list.
        val amenities = voyageDetails.servicesAndAmenities?.amenityCategories?.mapNotNull { category ->
            if (category.name == null || category.icon == null || category.amenities == null) return@mapNotNull null

            VoyageAmenityCategory(
                name = category.name,
                icon = category.icon,
                amenities = category.amenities.mapNotNull { amenity ->
                    if (amenity.label == null || amenity.leadTime == null || amenity.confirmationMessage == null ||
                        amenity.showNow == null || amenity.disabled == null || amenity.id == null ||
                        amenity.fields == null
                    ) return@mapNotNull null

                    // Fields are mapped as for services: a field that mapField maps to null is
                    // left out.
                    VoyageAmenity(
                        label = amenity.label,
                        leadTime = amenity.leadTime,
                        confirmationMessage = amenity.confirmationMessage,
                        otalioId = amenity.otalioId.orEmpty(),
                        showNow = amenity.showNow,
                        disabled = amenity.disabled,
                        id = amenity.id,
                        fields = amenity.fields.mapNotNull { field -> voyageMapper.mapField(field) },
                    )
                },
            )
        } ?: emptyList()

        // Assembles the model from the parts above; every list part is non-null by this point.
        return VoyageModel(
            contextualMessages = contextualMessages,
            itinerary = itinerary,
            vessel = vessel,
            vesselReference = vesselReference,
            voyageId = voyageId,
            voyageName = voyageName,
            voyageNotes = voyageNotes,
            services = services,
            amenityCategories = amenities,
        )
    }

    /**
     * Maps the folio reply into a balance summary and activity grouped by date.
     */
    override suspend fun getYachtFolioActivity(yachtSession: String): YachtFolioActivity {
        val folioDomain = bffApi.getYachtFolioActivity(yachtSession)
        // A reply without a summary throws IllegalStateException through error, so callers never
        // get a partial folio.
        val summaryResponse = folioDomain.summary ?: error("Summary is missing")

        // A missing amount counts as 0.0.
        val summary = FolioActivitySummary(
            totalBalance = summaryResponse.totalBalance ?: 0.0,
            amountPaid = summaryResponse.amountPaid ?: 0.0,
            credits = summaryResponse.credits ?: 0.0,
        )

        // An activity entry without a date is dropped together with all its items, and the reply's
        // order is kept.
        val activityDates = folioDomain.activity?.mapNotNull { dateResponse ->
            val date = dateResponse.date
            if (date == null) {
                null
            } else {
                FolioActivityDate(
                    date = date,
                    items = dateResponse.items?.mapNotNull { itemResponse ->
                        val venue = itemResponse.venue
                        val amount = itemResponse.amount
                        val type = itemResponse.type
                        // An item needs a venue, an amount and a type. For example, an item with
                        // no type is left out while the other items of that date remain.
                        if (venue != null && amount != null && type != null) {
                            FolioActivityItem(
                                venue = venue,
                                type = type,
                                amount = amount,
                            )
                        } else {
                            null
                        }
                    } ?: emptyList(),
                )
            }
        } ?: emptyList()

        return YachtFolioActivity(
            summary = summary,
            activity = activityDates,
        )
    }
    /**
     * Builds the in-room dining menu. Items are grouped into articles by articleGroup and, within
     * each article, into sections by sectionName.
     */
    override suspend fun getYachtIRDMenu(): List< YachtIRDArticle > {
        val menuResponses = bffApi.getYachtIRDMenu()
        // groupBy keeps keys in order of first appearance, so indexes follow the menu's order.
        // Groups seen as [Breakfast, Lunch, Breakfast] give Breakfast index 0 and Lunch index 1,
        // and so displayOrder 1 and 2. A null group is named by an empty string. The final
        // sortedBy on displayOrder keeps this same order.
        val articles = menuResponses.groupBy { it.articleGroup }
            .map { (articleGroup, articleItems) ->
            Pair(articleGroup.orEmpty(), articleItems)
        }.mapIndexed { index, (articleGroup, articleItems) ->
            Triple(index, articleGroup, articleItems)

        }.map { (articleIndex, articleGroup, articleItems) ->

            val sections = articleItems.groupBy { it.sectionName }
                .map { (sectionName, sectionItems) ->
                    YachtIRDSection(
                        sectionName = sectionName.orEmpty(),
                        code = sectionName.orEmpty(),
                        items = ArrayList(sectionItems.map { itemResponse ->
                            YachtIRDCategoryItem(
                                id = itemResponse.id.orEmpty(),
                                articleGroup = itemResponse.articleGroup.orEmpty(),
                                sectionName = itemResponse.sectionName.orEmpty(),
                                code = itemResponse.code.orEmpty(),
                                name = itemResponse.name.orEmpty(),
                                description = itemResponse.description.orEmpty(),
                                shortDescription = itemResponse.shortDescription.orEmpty(),
                                recipe = itemResponse.recipe.orEmpty(),
                                image = itemResponse.image.orEmpty(),
                                articleImages = itemResponse.articleImages.orEmpty(),
                                mealPeriods = itemResponse.mealPeriods.orEmpty(),
                                amount = itemResponse.price ?: 0.0,
                                comments = itemResponse.comments.orEmpty(),
                                dietary = itemResponse.dietary?.let { dietaryResponse ->
                                    YachtIRDDietary(
                                        vegan = dietaryResponse.vegan.nullToFalse(),
                                        glutenFree = dietaryResponse.glutenFree.nullToFalse(),
                                        peanutFree = dietaryResponse.peanutFree.nullToFalse(),
                                        alcoholItem = dietaryResponse.alcoholItem.nullToFalse(),
                                    )
                                },
                                // The menu's priority orders the items of a section.
                                sortOrder = itemResponse.priority ?: 0,
                                serviceCharges = itemResponse.serviceCharges.orEmpty().map { ServiceCharge(it) },
                                modifiers = itemResponse.modifiers?.map { modifierResponse ->
                                    YachtIRDModifier(
                                        title = modifierResponse.title.orEmpty(),
                                        modifierType = modifierResponse.modifierType.orEmpty(),
                                        selectType = modifierResponse.selectType.orEmpty(),
                                        modifiersOptions = modifierResponse.modifiersOptions?.map { optionResponse ->
                                            YachtIRDModifierOption(
                                                id = optionResponse.id.orEmpty(),
                                                name = optionResponse.name.orEmpty(),
                                                price = optionResponse.price ?: 0.0,
                                                // An option the menu marks selected is preselected.
                                                isDefault = optionResponse.selected.nullToFalse(),
                                            )
                                        }.orEmpty(),
                                        isRequired = modifierResponse.isRequired.nullToFalse(),
                                    )
                                } ?: emptyList()
                            )
                        })
                    )
                }

            // Timezone and availability come from the group's first item in reply order. The image
            // comes from the first item of the first section, which is that same item because
            // groupBy keeps order.
            val groupFirst = articleItems.firstOrNull()
            val itemForArticle = sections.firstOrNull()?.items?.firstOrNull()
            val availabilityStart = groupFirst?.availabilityStart
            val availabilityEnd = groupFirst?.availabilityEnd

            // The code repeats the group name, and the sections are copied into an ArrayList.
            YachtIRDArticle(
                articleGroup = articleGroup,
                code = articleGroup,
                imageUrl = itemForArticle?.image.orEmpty(),
                displayOrder = articleIndex + 1,
                sections = ArrayList(sections),
                shipTimezone = groupFirst?.shipTimezone.orEmpty(),
                availabilityPeriod = if (availabilityStart != null && availabilityEnd != null) {
                    // A period is built only when both start and end are present; if either is
                    // missing there is no period.
                    YachtIRDAvailabilityPeriod(
                        startTime = availabilityStart,
                        endTime = availabilityEnd,
                    )
                } else {
                    null
                }
            )
        }.sortedBy { it.displayOrder }

        return articles
    }

    /**
     * Starts a session for idvId and maps the reply, turning a missing verification id or url into
     * an empty string.
     */
    override suspend fun startIncodeSession(yachtSession: String, idvId: String): IncodeSession=
        bffApi.startIncodeSession(yachtSession, idvId).let{ response ->
            IncodeSession(
                verificationId = response.verificationId.orEmpty(),
                url = response.url.orEmpty(),
            )
        }

    /**
     * The linked reservation ids are sent as targetGuestIds.
     */
    override suspend fun generateYachtBoardingPass(yachtSession: String, linkedReservationIds: List<String>): List<BoardingPassData> {
        val generateBoardingPassRequest = YachtBoardingPassRequest(
            targetGuestIds = linkedReservationIds,
        )

        val response = bffApi.generateYachtBoardingPass(yachtSession, generateBoardingPassRequest)

        // Each reply entry yields one pass, even a null entry or one without a boardingPass, which
        // gives empty strings and a null axpPass. A null list gives an empty result.
        return response.boardingPasses?.map {
            BoardingPassData(
                appleWalletPass = it?.boardingPass?.appleWalletPass.orEmpty(),
                googlePayPassJwt = it?.boardingPass?.googlePayPassJwt.orEmpty(),
                axpPass = it?.boardingPass?.axpPass
            )
        } ?: emptyList()
    }

    /**
     * Opens the TokenEx session that signs the card tokenization of the flow.
     */
    override suspend fun startTokenExSession(yachtSession: String): TokenExSessionResponse =
        bffApi.startTokenXSession(yachtSession)

    /**
     * Stores the guest's arrival time for the flow.
     */
    override suspend fun setYachtEta(yachtSession: String, request: YachtEtaRequest) =
        bffApi.setYachtEta(yachtSession, request)

    /**
     * Sends one in-room dining order for the flow.
     */
    override suspend fun submitYachtIRDRequest(yachtSession: String, request: YachtIRDRequest) =
        bffApi.submitYachtIRDRequest(yachtSession, request)
}
