/*
 * Builds the residence home page model for one owned property by merging a property and user
 * snapshot with many repository streams into a single Flow. getPageContentFlow starts from a
 * zipped base model, then chains combine steps; each step copies the model and sets flags, counts
 * or more itinerary entries. A new value from any source re-runs that step and every later one,
 * using the latest values of the rest. Nothing is emitted until every source has emitted at least
 * once. getPageContentLiveData asks the repositories to load, and the flow's getData streams then
 * deliver the results.
 */
package com.obvavan.mobile.features.residence.home.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.obvavan.mobile.datamodule.data.mcmProperty.MCMPropertyRepository
import com.obvavan.mobile.datamodule.data.residential.documents.ResiDocumentsRepository
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.ResiEmailBlastsRepository
import com.obvavan.mobile.datamodule.data.residential.externalEvents.ExternalEventsRepository
import com.obvavan.mobile.datamodule.data.residential.facilities.ResiFacilityRepository
import com.obvavan.mobile.datamodule.data.residential.hoa.HomeOwnersAssociationRepository
import com.obvavan.mobile.datamodule.data.residential.keyRequests.KeyRequestsRepository
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.ResidentialRepository
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.isExpired
import com.obvavan.mobile.datamodule.data.residential.propertyVendors.ResiPropertyVendorsRepository
import com.obvavan.mobile.datamodule.data.residential.quests.QuestRequestsRepository
import com.obvavan.mobile.datamodule.domain.cookieRepository.CookieRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.getTimeZone
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.datamodule.extensions.isAfterToday
import com.obvavan.mobile.datamodule.utilities.CookiesType
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.residence.home.domain.mapper.ResidenceHomePageContentMapper
import com.obvavan.mobile.features.residence.home.model.ResidenceHomePageContent
import com.obvavan.mobile.features.residence.shared.ResidenceExternalEventsHelper

import io.reactivex.Flowable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.reactive.asFlow

import org.joda.time.DateTimeZone

/**
 * Both public methods use the same repositories, so callers should pass the same ids to both.
 * Otherwise the flow reads data that was never requested.
 */
class GetResidenceHomePageContent(
    private val cookieRepository: CookieRepository,
    private val getResidentialRepository: ResidentialRepository,
    private val getQuestRequestsRepository: QuestRequestsRepository,
    private val externalEventsRepository: ExternalEventsRepository,
    private val hoaRepository: HomeOwnersAssociationRepository,
    private val resiDocumentsRepository: ResiDocumentsRepository,
    private val resiEmailBlastsRepository: ResiEmailBlastsRepository,
    private val resiPropertyVendorsRepository: ResiPropertyVendorsRepository,
    private val keyRequestsRepository: KeyRequestsRepository,
    private val loadPropertyUseCase: LoadPropertyUseCase,
    private val getDomainUserUseCase: GetDomainUserUseCase,
    private val mcmPropertyRepository: MCMPropertyRepository,
    private val facilityRepository: ResiFacilityRepository,
    private val getReservationUseCase: GetReservationUseCase,
    private val residenceHomePageContentMapper: ResidenceHomePageContentMapper
) {
    /**
     * Each id selects different sources. ownedPropertyId keys most repositories; propertyCode keys
     * the property load, MCM data and reservations; goldenId keys key requests; and propertyId
     * keys local vendors.
     */
    suspend fun getPageContentFlow(
        ownedPropertyId: String,
        propertyCode: String,
        goldenId: String,
        propertyId: String
    ): Flow<ResidenceHomePageContent> {
        // zip waits for the property and the user and pairs them in order. The base content built
        // from them carries the ids and property that later steps read back, such as property for
        // its time zone and propertyCodeMaster.
        return Flowable.zip(
            loadPropertyUseCase.execute(propertyCode).toFlowable(),
            getDomainUserUseCase.execute().toFlowable(),
        ) { aboutHotel, domainUser ->
            ResidenceHomePageContent.create(
                aboutHotel = aboutHotel,
                user = domainUser,
                ownedPropertyId = ownedPropertyId,
                propertyCodeMaster = propertyCode
            )
        }.asFlow().combine(
            getResidentialRepository.getData(ownedPropertyId)
        ) { findProperty, response ->
            val homePageMapper = residenceHomePageContentMapper.itineraryMapper

            // The itinerary starts with common-area bookings, then owned-property requests. Later
            // steps append to this list, so the final order follows the combine chain. This
            // mapping uses all requests, including package ones.
            val itineraryItems = ArrayList(homePageMapper.mapCommonAreaBookings(response.commonAreaBookings)).apply {
                addAll(homePageMapper.mapOwnedPropertyRequests(response.requests))
            }

            // Despite its name, this holds a time zone, not a date. It falls back to UTC when the
            // property has none. Every "after today" and expiry check below is judged in this
            // zone.
            val purchaseDate = (findProperty.property.getTimeZone() ?: DateTimeZone.UTC)
            // The loading flag stays on while the residential repository has not yet returned a
            // response.
            val onlyDownloadPurchase = !response.hasResponse
            // True if the resident has at least one vehicle, storage or parking space.
            val minHasAnyProperty = (response.ownedVehicles.isNotEmpty()
                    || response.storages.isNotEmpty()
                    || response.parkingSpaces.isNotEmpty())
            // contains with ignoreCase false is a case-sensitive match. A category "packages and
            // deliveries" would not set hasPackages.
            val minPackageStatus =
                response.requests.any {
                    it.category.contains("Packages and Deliveries", false)
                }
            // Package requests are left out of the status counts below, though they still appear
            // in the itinerary above.
            val requests = response.requests.filter {
                !it.category.contains(
                    "Packages and Deliveries",
                    false
                )
            }

            // Upcoming requests, bookings and unit accesses grouped by status; only their counts are kept
            val completedItems =
                requests.filter { it.status == RequestStatus.completed && it.requestDateTime.isAfterToday(purchaseDate) }
                    .plus(response.commonAreaBookings.filter { it.status == RequestStatus.completed && it.requestDateTime.isAfterToday(purchaseDate) })
                    .plus(response.unitAccesses.filter { it.status == RequestStatus.completed && !it.isExpired(purchaseDate) })

            // A request or booking counts only if its date is after today in the property zone. A
            // unit access counts only if it has not expired.
            val confirmedItems =
                requests.filter { it.status == RequestStatus.confirmed && it.requestDateTime.isAfterToday(purchaseDate) }
                    .plus(response.commonAreaBookings.filter { it.status == RequestStatus.confirmed && it.requestDateTime.isAfterToday(purchaseDate) })
                    .plus(response.unitAccesses.filter { it.status == RequestStatus.confirmed && !it.isExpired(purchaseDate) })

            // Unit accesses count as pending by their pendingValidation flag, not by status. A
            // confirmed access with pendingValidation true is counted in both confirmed and
            // pending.
            val pendingItems =
                requests.filter { it.status == RequestStatus.pending && it.requestDateTime.isAfterToday(purchaseDate) }
                    .plus(response.commonAreaBookings.filter { it.status == RequestStatus.pending && it.requestDateTime.isAfterToday(purchaseDate) })
                    .plus(response.unitAccesses.filter { it.pendingValidation && !it.isExpired(purchaseDate) })

            // Cancelled has no unit-access part, so cancelled accesses are never counted.
            val cancelledItems =
                requests.filter { it.status == RequestStatus.cancelled && it.requestDateTime.isAfterToday(purchaseDate) }
                    .plus(response.commonAreaBookings.filter { it.status == RequestStatus.cancelled && it.requestDateTime.isAfterToday(purchaseDate) })

            // copy keeps every zipped field that is not listed here. Blank resident values fall
            // back to the base model. For example, a residentImageUrl of "" or " " keeps the
            // property's header image.
            findProperty.copy(
                showLoading = onlyDownloadPurchase,
                hasPackages = minPackageStatus,
                hasVehiclesOrStorage = minHasAnyProperty,
                hasPets = response.pets.isNotEmpty(),
                completedRequestsCount = completedItems.size,
                pendingRequestsCount = pendingItems.size,
                confirmedRequestsCount = confirmedItems.size,
                cancelledRequestsCount = cancelledItems.size,
                // The resident's own picture replaces the property image when one is set.
                headerImageUrl = response.residentImageUrl.ifBlank { findProperty.headerImageUrl },
                customerType = response.customerType.ifBlank { findProperty.customerType },
                itineraryItems = itineraryItems
            )
        }.combine(mcmPropertyRepository.getData(propertyCode)) { homePage, mcmOrNull ->
            // Until the MCM data is cached the previous (default) MCM property is kept.
            val mcm = mcmOrNull ?: homePage.mcmProperty
            // hasMaintenance needs a request type labelled exactly "Maintenance", matched
            // case-sensitively. hasTeamAssigned needs at least one department with staff.
            return@combine homePage.copy(
                hasTeamAssigned = mcm.departments.any { department ->
                    department.staffMembers.isNotEmpty()
                },
                hasMaintenance = mcm.requestTypes.any {
                    it.label == "Maintenance"
                },
                mcmProperty = mcm
            )
        }.combine(
            getQuestRequestsRepository.getData(ownedPropertyId)
        ) { findProperty, response ->
            val homePageMapper = residenceHomePageContentMapper.itineraryMapper
            // A null quest response or a null list adds no quest entries, rather than failing.
            val itineraryItems =
                findProperty.itineraryItems.toMutableList() + homePageMapper.mapQuestRequests(response?.questRequests.orEmpty())

            return@combine findProperty.copy(
                itineraryItems = itineraryItems
            )
        }.combine(
            externalEventsRepository.getData(ownedPropertyId)
        ) { findProperty, response ->
            val purchaseDate = (findProperty.property.getTimeZone() ?: DateTimeZone.UTC)
            // The externalEvents field gets only the events the helper keeps for the property
            // zone. The itinerary below maps the full unfiltered list.
            val futureExternalEvents =
                ResidenceExternalEventsHelper.filterFutureExternalEvents(response, purchaseDate)
            val itineraryItemsForExternal =
                findProperty.itineraryItems.toMutableList().apply {
                    addAll(
                        residenceHomePageContentMapper.itineraryMapper.mapExternalEvents(response.externalEvents)
                    )
                }
            return@combine findProperty.copy(
                externalEvents = futureExternalEvents,
                itineraryItems = itineraryItemsForExternal
            )
        }.combine(
            hoaRepository.getData(ownedPropertyId)
        ) { data, hoa ->
            val itineraryItems = data.itineraryItems.toMutableList()

            // This reads the MCM property set by the earlier MCM step. HOA meetings enter the
            // itinerary only when the HOA title is non-empty. hasHOA below does not depend on the
            // title.
            if (data.mcmProperty.homeOwnerAssociationTitle.isNotEmpty()) {
                itineraryItems.addAll(
                    residenceHomePageContentMapper.itineraryMapper.mapHoaMeetings(
                        hoa.hoaMeetings
                    )
                )
            }

            // hasHOA is true if there are any meetings or any members, even when no meetings are
            // listed.
            data.copy(
                hasHOA = hoa.hoaMeetings.isNotEmpty() || hoa.hoaMembers.isNotEmpty(),
                itineraryItems = itineraryItems
            )
        }.combine(
            resiDocumentsRepository.getData(ownedPropertyId)
        ) { data, documents ->
            // Only whether any document exists matters here.
            data.copy(
                hasDocuments = documents.homeownerDocuments.isNotEmpty() ||
                    documents.residentDocuments.isNotEmpty() ||
                    documents.unitDocuments.isNotEmpty() ||
                    documents.boardDocuments.isNotEmpty() ||
                    documents.propertyDocuments.isNotEmpty()
            )
        }.combine(
            resiPropertyVendorsRepository.getData(propertyId)
        ) { data, vendors ->
            data.copy(hasLocalVendors = vendors.items.isNotEmpty())
        }.combine(
            keyRequestsRepository.getData(goldenId)
        ) { data, keyRequests ->
            val itineraryItems = data.itineraryItems.toMutableList()
            // Key requests are looked up by goldenId. The base model's propertyCodeMaster, which
            // is the propertyCode passed in, is handed to the mapper alongside them.
            itineraryItems.addAll(
                residenceHomePageContentMapper.itineraryMapper.mapKeyRequests(
                    response = keyRequests,
                    propertyCodeMaster = data.propertyCodeMaster
                )
            )
            // This is the last step that extends the itinerary. The steps after it only set flags,
            // counts and the reservation.
            data.copy(itineraryItems = itineraryItems)
        }.combine(
            resiEmailBlastsRepository.getUnreadEmailsCount(ownedPropertyId),
        ) { data, unReadCount ->
            data.copy(emailBlastsCount = unReadCount)
        }.combine(
            facilityRepository.getData(ownedPropertyId = ownedPropertyId)
        ) { homePage, facilityViewModel ->
            homePage.copy(
                hasFacilities = facilityViewModel.facilities.isNotEmpty()
            )
        }.combine(
            getReservationUseCase.getReservationsForProperty(propertyCode)
        ) { data, reservation ->
            data.copy(domainReservation = reservation.firstOrNull())
        }
    }

    /**
     * Starts loading and returns immediately. The loaded data reaches the page through
     * getPageContentFlow, which reads the same repositories. The return type is LiveData<*>, so
     * callers get no element type from this signature.
     */
    suspend fun getPageContentLiveData(
        ownedPropertyId: String,
        propertyCode: String,
        goldenId: String,
        propertyId: String
    ): LiveData<*> {
        // The cookie check runs first, before any repository is asked to load.
        cookieRepository.checkIfCookieExpired(type = CookiesType.Residence)
        // Each load uses the same id that getPageContentFlow passes to that repository's getData.
        getQuestRequestsRepository.requestData(ownedPropertyId)
        resiEmailBlastsRepository.requestData(ownedPropertyId)
        externalEventsRepository.requestData(ownedPropertyId)
        hoaRepository.requestData(ownedPropertyId)
        resiDocumentsRepository.requestData(ownedPropertyId)
        // Vendors are requested by propertyId, not ownedPropertyId, matching the vendors step of
        // the flow.
        resiPropertyVendorsRepository.requestData(propertyId)
        // Key requests are requested by goldenId, matching the key-requests step of the flow.
        keyRequestsRepository.requestData(goldenId)
        // MCM data is requested by propertyCode. Until it arrives, the flow's MCM step waits,
        // because combine needs a first value from each source.
        mcmPropertyRepository.requestData(propertyCode = propertyCode)
        facilityRepository.requestData(ownedPropertyId)
        // The residential repository is loaded last. Its own request is what the caller gets back
        // as LiveData. The property, user and reservation sources are not requested here.
        return getResidentialRepository.requestData(ownedPropertyId).asLiveData()
    }
}
