/*
 * Builds the two lists shown on the endless itinerary screen: one for hotel reservations and one
 * for yacht reservations, plus a separate call for ancillary recommendations. executeSuspend loads
 * the user and reservations, then splits the fetched itinerary items between hotel and yacht by
 * matching them against yacht property short codes. It merges each part with its reservations,
 * caches both results and looks up the needed properties. It then groups, sorts and maps the hotel
 * items into UI rows. The yacht rows are left to YachtItineraryItemsMapper.
 */
package com.obvavan.mobile.features.endlessItinerary.domain

import com.obvavan.core.presentation.corerecyclerview.CoreRecyclerViewAdapter
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.db.enums.PropertyType
import com.obvavan.mobile.datamodule.domain.itinerary.ItineraryRepository
import com.obvavan.mobile.datamodule.domain.itinerary.model.DomainItineraryItem
import com.obvavan.mobile.datamodule.domain.itinerary.model.getCorrectedPropertyTime
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.emptyDomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationForDisplayParam
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.arrivalDateUTC
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction
import com.obvavan.mobile.features.endlessItinerary.presentation.model.ItineraryButtonType
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryPageHeader
import com.obvavan.mobile.features.endlessItinerary.presentation.model.reinsertSurveyAfterArrival
import com.obvavan.mobile.features.survey.domain.CanDisplaySurveyUseCase
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.kmp.features.bff.usecase.GetReservationsAncillaryRecommendations
import com.obvavan.mobile.kmp.features.bff.usecase.GetVoyagePortItineraryUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.VoyagePortInformation
import com.obvavan.mobile.utilities.mock.MockItinerary
import com.obvavan.mobileapp.R

import io.reactivex.Observable

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitLast
import kotlinx.coroutines.withContext

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class GetEndlessItineraryUiItemsUseCase(
    private val reservationRepository: ReservationRepository,
    private val getDomainUserUseCase: GetDomainUserUseCase,
    private val languageRepository: LanguageRepository,
    private val getReservationsAncillaryRecommendations: GetReservationsAncillaryRecommendations,
    internal val propertyRepository: PropertyRepository,
    private val itineraryRepository: ItineraryRepository,
    internal val mapper: EndlessItineraryPageMapper,
    private val canDisplaySurveyUseCase: CanDisplaySurveyUseCase,
    private val yachtItineraryItemsMapper: YachtItineraryItemsMapper,
    private val encryptedSharedPrefManager: EncryptedSharedPrefManager,
    private val mockItinerary: MockItinerary,
    private val getVoyagePortItineraryUseCase: GetVoyagePortItineraryUseCase,
    schedulersProvider: SchedulersProvider,
) {
    /**
     * Both suspend functions switch to this dispatcher, so the blocking awaits and repository
     * calls stay off the caller's thread.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * forceRefresh picks a remote reservation load for the current user instead of the cache;
     * showSkeleton is only forwarded to the reservation mapper.
     */
    suspend fun executeSuspend(forceRefresh: Boolean, showSkeleton: Boolean = true): UiItineraryItems = withContext(dispatcher) {
        val user = getDomainUserUseCase.execute().await()
        val param = if (forceRefresh) ReservationForDisplayParam.UseRemote(user) else ReservationForDisplayParam.UseCache
        val resList = reservationRepository.getAllReservationForDisplay(param).awaitLast()
        // Every reservation whose type is not HOTEL lands in yachtRes, not only yacht ones.
        val (res, yachtRes) = resList.partition { it.reservationType == ReservationType.HOTEL }

        // A null fetch becomes an empty mutable list so that the flagged items below can still be
        // appended.
        val refreshedItinerary = itineraryRepository.fetchItinerary().orEmpty().toMutableList()

        // ----- START MOCK DATA -----
        val shouldMockItinerary = encryptedSharedPrefManager.getBoolean("MOCK_ITINERARY_ITEMS", false)
        // When the stored flag is set, items built from all reservations are appended before the
        // hotel/yacht split, so they go through the same filtering as fetched items.
        if (shouldMockItinerary) {
            val mockResponses = mockItinerary.getMockItineraryItems(reservations = resList)
            refreshedItinerary.addAll(mockResponses)
        }
        // ----- END MOCK -----

        val yachtProps = propertyRepository.getAllProperties(PropertyType.YACHT).await()
        // Only these short codes decide which side an itinerary item goes to; an item whose short
        // code is not a yacht property is treated as a hotel item.
        val yachtPropShortCodes = yachtProps.map { it.mShortCode }.toSet()

        val hotelItems = itineraryRepository.mergeItineraryWithReservations(
            res,
            refreshedItinerary.filter { it.shortCode !in yachtPropShortCodes }
        ).orEmpty()
        // Reservations without a yacht itinerary id are skipped, and ids are deduplicated so each
        // voyage is requested once.
        val yachtIds = yachtRes.mapNotNull { it.yachtItineraryId }.distinct()
        // Batches with no information are dropped, and the rest are keyed by itinerary id for
        // lookup in the yacht mapper.
        val voyagePort: Map<String, VoyagePortInformation> = getVoyagePortItineraryUseCase.batchGetVoyagePortItinerary(yachtIds)
            .mapNotNull { batch -> batch.information?.let { batch.itineraryId to it } }.toMap()
        val yachtItems = itineraryRepository.mergeItineraryWithReservations(
            yachtRes,
            refreshedItinerary.filter { it.shortCode in yachtPropShortCodes },
        ).orEmpty()
        // Yacht and hotel results are cached together as one list.
        itineraryRepository.cacheItems(yachtItems + hotelItems)

        // Codes from all reservations, yacht ones included, are collected so that both mappers can
        // use the same property list.
        val propertyCodes = hotelItems.map { it.shortCode } + resList.map { it.propertyCode }
        // Empty codes are dropped and duplicates removed. Results are matched later by shortCode
        // with firstOrNull, so their arrival order does not matter.
        val properties = Observable.fromIterable(propertyCodes.filter { it.isNotEmpty() }.distinct())
            .flatMapSingle { propertyRepository.getDomainProperty(it) }
            .toList()
            .await()
        // Checked once and later granted only to the first group in sorted order.
        val isSurveyAllowed = canDisplaySurveyUseCase.execute(SurveyType.ITINERARY, false, null)

        // With no hotel reservations the hotel list is empty. This branch also guarantees that
        // res.first() below has an element.
        val mappedHotelUiEndlessItineraryItems = if (res.isNotEmpty()) {
            // Only keep itinerary items that match the reservations, or are in the future.
            val filteredItems = hotelItems.sortedBy { it.dateTime }.filter {
                // An item with a confirmation number is kept only if that number belongs to a
                // hotel reservation. One without a number is kept only when its property is known
                // and the property-corrected time is after now in UTC; an unknown property drops
                // it.
                val matchesReservation = it.reservationConfirmationNumber.isNotEmpty() &&
                    res.any { res -> res.confirmationNumber == it.reservationConfirmationNumber }
                matchesReservation || (it.reservationConfirmationNumber.isEmpty() &&
                    (properties.firstOrNull { property -> property.shortCode == it.shortCode }
                        ?.let { property -> it.getCorrectedPropertyTime(property) }
                        ?.let { time -> DateTime(time, DateTimeZone.UTC).isAfter(DateTime(DateTimeZone.UTC)) } ?: false))
            }

            // Reservation items group under their confirmation number. Standalone items fall back
            // to their own id, so each one becomes a separate group.
            val itineraryItemsByReservations: MutableMap<String, List<DomainItineraryItem>> = filteredItems
                .groupBy { it.reservationConfirmationNumber.ifEmpty { it.id } }
                .toMutableMap()
            // Reservations with no remaining items still get an empty group, so each hotel
            // reservation is mapped and shown.
            itineraryItemsByReservations.putAll(
                res.filter {
                    it.confirmationNumber !in itineraryItemsByReservations
                }.associate {
                    it.confirmationNumber to emptyList()
                }
            )
            val mappedHeader = UiItineraryPageHeader(mapper.textRepository.getText("itinerary", "title"))
            val itemsByReservation = linkedMapOf<String, List<UiItineraryBase>>()
            // Groups are ordered by the arrival date of their reservation. Standalone groups have
            // no reservation, give a null key and therefore sort first.
            itineraryItemsByReservations.entries
                .sortedBy { entry -> res.firstOrNull { it.confirmationNumber == entry.key }?.arrivalDateUTC() }
                .forEachIndexed { index, entry ->
                    itemsByReservation[entry.key] = res.firstOrNull { it.confirmationNumber == entry.key }?.let { reservation ->
                        val domainProperty = properties.firstOrNull { it.shortCode == reservation.propertyShortCode }
                            ?: emptyDomainProperty
                        // A reservation whose property was not found is mapped with
                        // emptyDomainProperty. Recommendations are always empty here because they
                        // are loaded separately by fetchAncillaryRecommendations.
                        mapper.resolveReservationItineraryItems(
                            reservation = reservation,
                            domainProperty = domainProperty,
                            itineraryItems = entry.value,
                            isSurveyAllowed = index == 0 && isSurveyAllowed,
                            recommendations = emptyList(),
                            showSkeleton = showSkeleton,
                        )
                    } ?: mapper.buildItineraryItems(group = entry, domainProperties = properties)
                }
            // The mapped groups are ordered again by the sortTime of their first row, then
            // flattened; a group with no rows gives a null key and sorts first.
            val resEndlessItineraryItems = itemsByReservation.values
                .sortedBy { it.firstOrNull()?.sortTime }
                .flatten()

            // Both buttons take their sort time and group from res.first(), which is the first
            // hotel reservation in repository order, not necessarily the earliest.
            val addExistingButton = ItineraryButtonType(
                id = "addReservationItem",
                text = mapper.textRepository.getText("itinerary", "addExistingReservation"),
                isPrimary = true,
                background = R.drawable.button_bg_white_rounded,
                sortTime = res.first().arrivalDateUTC(),
                reservationNo = res.first().confirmationNumber,
                groupId = res.first().confirmationNumber,
                clickAction = EndlessItineraryClickAction.AddExistingReservation,
            )

            val createBookNowButton = ItineraryButtonType(
                id = "createBookNowItem",
                text = mapper.textRepository.getText("itinerary", "bookNow"),
                isPrimary = false,
                background = R.drawable.button_bg_clear_rounded,
                sortTime = res.first().arrivalDateUTC(),
                reservationNo = res.first().confirmationNumber,
                groupId = res.first().confirmationNumber,
                clickAction = EndlessItineraryClickAction.OpenBookingFlow,
            )

            val resultEndlessItineraryItems = mutableListOf<UiItineraryBase>().apply {
                addAll(resEndlessItineraryItems)
            }

            // The expanded timeline is used only when there is exactly one hotel reservation and
            // no other group. For example, one reservation plus one future standalone item gives
            // two groups, so the rows stay collapsed and the header and buttons are appended after
            // them.
            if (!(res.size == 1 && itineraryItemsByReservations.size == 1)) {
                resultEndlessItineraryItems.addAll(
                    listOf(
                        mappedHeader,
                        addExistingButton,
                        createBookNowButton
                    )
                )
                resultEndlessItineraryItems
            } else {
                // Every row is marked expanded before expandItems flattens it, so that the child
                // rows are included in the resulting list.
                resultEndlessItineraryItems.forEach { it.expanded = true }
                val update = CoreRecyclerViewAdapter.expandItems(ArrayList(resultEndlessItineraryItems))
                // After the survey row is moved to follow the arrival row, each row is forced
                // expanded and its gradient line is hidden.
                val timeFocusedTimelineList = update.reinsertSurveyAfterArrival().onEach {
                    it.expanded = true
                    it.showGradientLine = false
                }
                timeFocusedTimelineList + listOf(
                    mappedHeader,
                    addExistingButton,
                    createBookNowButton
                )
            }
        } else {
            emptyList()
        }

        // Yacht rows are built even when there are no hotel reservations, using the shared
        // property list and the voyage port map.
        UiItineraryItems(
            hotelItems = mappedHotelUiEndlessItineraryItems,
            yachtItems = yachtItineraryItemsMapper.buildItineraryItems(
                mappedItineraryItems = yachtItems,
                reservations = yachtRes,
                properties = properties,
                voyagePort = voyagePort,
            ),
        )
    }

    /**
     * Returns the recommendations paired with a flag that is true when the list is not empty. Any
     * Exception thrown by the call gives an empty list and false.
     */
    suspend fun fetchAncillaryRecommendations() = withContext(dispatcher) {
            try {
                getReservationsAncillaryRecommendations.getReservationsAncillaryRecommendations(languageRepository.languageString).let {
                    Pair(it, it.isNotEmpty())
                }
            } catch (e: Exception) {
                Pair(emptyList(), false)
            }
    }
}
