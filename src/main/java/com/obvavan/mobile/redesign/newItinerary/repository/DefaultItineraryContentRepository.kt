/*
 * Builds a snapshot of one guest's itinerary and keeps the most recent one in memory. Both public
 * entry points take the same mutex and then either return the cached snapshot or call
 * fetchSnapshot. fetchSnapshot maps the itinerary responses against every reservation and picks
 * the selected reservation. It then resolves property details, pre-arrival preferences and an
 * activity catalog, and derives a check-in and check-out window. A successful fetch whose property
 * lookup did not fail replaces the single cached entry. Errors are logged and rethrown.
 */
package com.obvavan.mobile.redesign.newItinerary.repository

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.domain.itinerary.ItineraryResponseMapper
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetItineraryUseCase
import com.obvavan.mobile.redesign.newItinerary.domain.model.ItineraryDataSnapshot
import com.obvavan.mobile.redesign.newItinerary.domain.repository.ItineraryContentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class DefaultItineraryContentRepository(
    private val getItineraryUseCase: GetItineraryUseCase,
    private val getReservationUseCase: GetReservationUseCase,
    private val propertyRepository: PropertyRepository,
    private val itineraryResponseMapper: ItineraryResponseMapper,
    private val preArrivalPreferencesLoader: ItineraryPreArrivalPreferencesLoader,
    private val activityCatalogLoader: ItineraryActivityCatalogLoader,
    private val logger: Logger
) : ItineraryContentRepository {

    /**
     * Holds a single entry, so a fetch for a different confirmation number replaces it. It is read
     * and written only while snapshotMutex is held.
     */
    private var cachedSnapshot: ItineraryDataSnapshot? = null
    /**
     * Stores the property code the caller passed, with blank turned into null, rather than the
     * resolved one. This lets loadSnapshot compare it directly against its own normalized
     * argument.
     */
    private var cachedPropertyCode: String? = null
    private val snapshotMutex = Mutex()

    private suspend fun fetchSnapshot(confirmationNumber: String?, propertyCode: String?): ItineraryDataSnapshot {
        return try {
            // The time is taken before any remote call, so the cache lifetime counts from the
            // start of the fetch.
            val fetchTimeMs = System.currentTimeMillis()
            val responses = getItineraryUseCase()
            // All reservations are used for the mapping and for looking up the selected reservation.
            val allReservationsForLookups = getReservationUseCase.getAllReservationsForDisplay()
            val displayItems = itineraryResponseMapper.map(responses, allReservationsForLookups)
            val selectedReservation = findReservation(confirmationNumber, propertyCode, allReservationsForLookups)
            // A blank caller code falls back to the selected reservation's code. For example, ""
            // with a reservation at ABC resolves to ABC.
            val resolvedPropertyCode = propertyCode?.takeIf { it.isNotBlank() } ?: selectedReservation?.propertyCode
            // When no code can be resolved, isResolved keeps its default of true, so this empty
            // property info still lets the snapshot be cached.
            val propertyInfo = if (resolvedPropertyCode.isNullOrBlank()) {
                PropertyInfo(name = "", imageUrl = null, isChatAvailable = false)
            } else {
                resolvePropertyInfo(resolvedPropertyCode)
            }
            val reservationDates = Pair(
                selectedReservation?.arrivalDate?.toString("yyyy-MM-dd"),
                selectedReservation?.departureDate?.toString("yyyy-MM-dd")
            )
            val preArrivalPreferences = preArrivalPreferencesLoader.load(selectedReservation)
            // An item belongs to the reservation if either of its two confirmation fields matches.
            // Without a confirmation number, every item is kept.
            val scopedDisplayItems = if (!confirmationNumber.isNullOrBlank()) {
                val filtered = displayItems.filter { item ->
                    item.confirmationNumber == confirmationNumber || item.reservationConfirmationNumber == confirmationNumber
                }
                filtered
            } else {
                displayItems
            }
            val activityCatalogByTitle = activityCatalogLoader.load(
                propertyId = resolvedPropertyCode,
                items = scopedDisplayItems
            )

            val displayItemDates = scopedDisplayItems.map { it.dateString }
            // With a confirmation number, the unscoped dates are emptied so the window can never
            // borrow dates from other reservations.
            val allDisplayItemDates = if (!confirmationNumber.isNullOrBlank()) emptyList() else displayItems.map { it.dateString }
            // Reservation dates win; otherwise the first and last scoped item dates are used in
            // list order, not sorted. Items dated D1, D2, D3 give check-in D1 and check-out D3.
            val resolvedCheckInDate = reservationDates.first ?: displayItemDates.firstOrNull() ?: allDisplayItemDates.firstOrNull()
            val resolvedCheckOutDate = reservationDates.second ?: displayItemDates.lastOrNull() ?: allDisplayItemDates.lastOrNull()

            logger.logDebug(
                this@DefaultItineraryContentRepository,
                "Itinerary date window resolved: totalItems=${displayItems.size}, " +
                    "reservationItems=${scopedDisplayItems.size}, " +
                    "checkIn=$resolvedCheckInDate, checkOut=$resolvedCheckOutDate, " +
                    "source=${if (reservationDates.first != null && reservationDates.second != null) "reservation" else "itinerary"}"
            )

            val reservationName = selectedReservation?.firstName ?: ""
            val reservationCheckInTime = selectedReservation?.reservationCheckInTime
            val reservationPropertyTimeZone = selectedReservation?.propertyTimeZone
            // When no item is in scope, the activity map is left empty even though the catalog
            // loader has already run.
            val snapshot = if (scopedDisplayItems.isEmpty()) {
                ItineraryDataSnapshot(
                    confirmationNumber = confirmationNumber,
                    propertyCode = resolvedPropertyCode,
                    guestFirstName = reservationName,
                    isChatAvailable = propertyInfo.isChatAvailable,
                    propertyName = propertyInfo.name,
                    propertyImageUrl = propertyInfo.imageUrl,
                    checkInDate = resolvedCheckInDate,
                    checkOutDate = resolvedCheckOutDate,
                    reservationCheckInTime = reservationCheckInTime,
                    propertyTimeZone = reservationPropertyTimeZone,
                    itineraryItems = emptyList(),
                    createdAtMs = fetchTimeMs,
                    preArrivalPreferences = preArrivalPreferences,
                    activityImageUrlsById = emptyMap()
                )
            } else {
                ItineraryDataSnapshot(
                    confirmationNumber = confirmationNumber,
                    propertyCode = resolvedPropertyCode,
                    guestFirstName = reservationName,
                    isChatAvailable = propertyInfo.isChatAvailable,
                    propertyName = propertyInfo.name,
                    propertyImageUrl = propertyInfo.imageUrl,
                    checkInDate = resolvedCheckInDate,
                    checkOutDate = resolvedCheckOutDate,
                    reservationCheckInTime = reservationCheckInTime,
                    propertyTimeZone = reservationPropertyTimeZone,
                    itineraryItems = scopedDisplayItems,
                    createdAtMs = fetchTimeMs,
                    preArrivalPreferences = preArrivalPreferences,
                    activityImageUrlsById = activityCatalogByTitle
                )
            }
            // The cache is written only on success. A failed fetch leaves the previous snapshot in
            // place, and a snapshot built without its property is not cached, so the next load
            // retries the lookup.
            if (propertyInfo.isResolved) {
                // Skipped when the property lookup failed, so the next load calls the property
                // repository again instead of serving a snapshot with an empty name.
                cachedSnapshot = snapshot
                cachedPropertyCode = propertyCode?.takeIf { it.isNotBlank() }
            }
            snapshot
        } catch (ex: Exception) {
            // Nothing is cached on this path, so a previously cached snapshot survives and the
            // caller still receives the exception.
            logger.logError(this, "Failed to fetch itinerary snapshot: ${ex.message}")
            logger.logException(this, ex)
            throw ex
        }
    }

    /**
     * Runs the blocking Rx lookup on the IO dispatcher. Failures are logged and turned into a null
     * property rather than propagated, which marks the result as unresolved.
     */
    private suspend fun resolvePropertyInfo(propertyCode: String): PropertyInfo = withContext(Dispatchers.IO) {
        val property = runCatching { propertyRepository.getDomainProperty(propertyCode).await() }
            .onFailure { logger.logException(this@DefaultItineraryContentRepository, it) }
            .getOrNull()
        PropertyInfo(
            name = property?.name.orEmpty(),
            imageUrl = property?.landscapeBackgroundImage?.takeIf { it.isNotBlank() }
                ?: property?.backgroundImage?.takeIf { it.isNotBlank() },
            isChatAvailable = property?.isChatAvailable == true,
            isResolved = property != null
        )
    }

    private data class PropertyInfo(
        val name: String,
        val imageUrl: String?,
        val isChatAvailable: Boolean,
        val isResolved: Boolean = true
    )

    /**
     * Serves the cache only when the confirmation number and normalized property code match and
     * the entry is younger than CACHE_TTL_MS. For an entry created at time t, a call at t+299_999
     * returns it, while a call at t+300_000 fetches again. Holding the lock across the fetch makes
     * concurrent callers wait rather than fetch in parallel.
     */
    override suspend fun loadSnapshot(confirmationNumber: String?, propertyCode: String?): ItineraryDataSnapshot {
        return snapshotMutex.withLock {
            val cached = cachedSnapshot
            val now = System.currentTimeMillis()
            val normalizedPropertyCode = propertyCode?.takeIf { it.isNotBlank() }
            if (cached != null &&
                cached.confirmationNumber == confirmationNumber &&
                cachedPropertyCode == normalizedPropertyCode &&
                now - cached.createdAtMs < CACHE_TTL_MS
            ) {
                cached
            } else {
                fetchSnapshot(confirmationNumber, propertyCode)
            }
        }
    }

    /**
     * Skips the cache check but still goes through fetchSnapshot, so a successful refresh also
     * replaces the cached entry.
     */
    override suspend fun refreshSnapshot(confirmationNumber: String?, propertyCode: String?): ItineraryDataSnapshot {
        return snapshotMutex.withLock {
            fetchSnapshot(confirmationNumber, propertyCode)
        }
    }

    companion object {
        private const val CACHE_TTL_MS = 300_000L

        /**
         * Returns null when there is no confirmation number. Otherwise it prefers a reservation
         * with the same confirmation number at the requested property, then any reservation with
         * that number. With the same number at P1 and P2, asking for P2 gives P2, and asking for
         * P3 gives P1.
         */
        private fun findReservation(
            confirmationNumber: String?,
            propertyCode: String?,
            reservations: List<DomainReservation>
        ): DomainReservation? {
            if (confirmationNumber.isNullOrBlank()) return null

            val sameConfirmation = reservations.filter { it.confirmationNumber == confirmationNumber }
            return sameConfirmation.firstOrNull { propertyCode.isNullOrBlank() || it.propertyCode == propertyCode }
                ?: sameConfirmation.firstOrNull()
        }
    }
}
