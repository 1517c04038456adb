/*
 * Maps one itinerary item response into a standalone request card, plus the arguments that open
 * its activity details. The status, title, vendor and location are each resolved once. The card
 * and the snapshot share them, so both screens show the same title, vendor and confirmed state.
 * The vendor lookup sits in the companion object, so other callers can reuse it without an
 * instance.
 */
package com.obvavan.mobile.redesign.myStays.domain

import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.bff.model.ItineraryItemResponse
import com.obvavan.mobile.kmp.features.bff.model.ItineraryItemStatus
import com.obvavan.mobile.redesign.activityDetails.model.ActivityDetailsArguments
import com.obvavan.mobile.redesign.activityDetails.model.StandaloneRequestSnapshot
import com.obvavan.mobile.redesign.myStays.model.StandaloneRequestUiModel
import com.obvavan.mobile.widget.compose.activitycard.ActivityCardUiModel
import com.obvavan.mobile.widget.compose.activitycard.ActivityInfoUiItem
import com.obvavan.mobile.widget.compose.activitycard.ActivityNotes
import com.obvavan.mobile.widget.compose.activitycard.ActivityStatus
import com.obvavan.mobileapp.R

class StandaloneRequestConverter(textRepository: TextRepository) {

    private val mcmString = McmString(textRepository)

    /**
     * The card of a standalone request, and the snapshot that its activity details open with.
     * Only two states: anything still waiting (or cancelled) shows as pending.
     */
    internal fun fromBffItinerary(
        response: ItineraryItemResponse,
        propertyName: String?,
        propertyCode: String?,
    ): StandaloneRequestUiModel {
        // The check is an exclusion list, so any status outside the five listed counts as
        // confirmed, including a null status or one not named here. For example, Requested maps to
        // pending and Confirmed maps to confirmed.
        val isConfirmed = response.status !in listOf(
            ItineraryItemStatus.Pending, ItineraryItemStatus.WaitList, ItineraryItemStatus.OnHold,
            ItineraryItemStatus.Requested, ItineraryItemStatus.Cancelled,
        )
        val status = if (isConfirmed) ActivityStatus.Confirmed else ActivityStatus.Pending
        // Tags are stripped before the trim. For example, "<b>Sunset cruise</b> " becomes "Sunset
        // cruise", while "<p></p>" becomes empty and is then skipped as a title candidate.
        val description = response.description?.replace(htmlTagRegex, "")?.trim()
        // Candidates are tried in order: product name, then sub-type, then cleaned description.
        // When all three are null or blank, the localized generic request label is used.
        val title = listOf(response.productName, response.requestSubType, description)
            .firstOrNull { !it.isNullOrBlank() } ?: mcmString.resiItinerary.request()
        val vendor = resolveName(response)
        // Only the first non-blank of departure, pick-up and drop-off is kept. It is null when all
        // three are missing.
        val location = listOf(response.departureLocation, response.pickUpLocation, response.dropOffLocation)
            .firstOrNull { !it.isNullOrBlank() }
        // Blank or null duration, location, notes and confirmation number are dropped here, so
        // infoItems can hold zero, one or two entries.
        val card = ActivityCardUiModel.Content(
            title = title,
            propertyName = propertyName,
            status = status,
            statusLabel = if (isConfirmed) mcmString.itinerary.statusConfirmed() else mcmString.itinerary.statusPending(),
            vendor = vendor,
            infoItems = listOfNotNull(
                response.duration?.takeIf { it.isNotBlank() }?.let { ActivityInfoUiItem(R.drawable.ic_time, it) },
                location?.let { ActivityInfoUiItem(R.drawable.ic_location, it) },
            ),
            notes = response.guestNotes?.takeIf { it.isNotBlank() }?.let { ActivityNotes(it) },
            itineraryId = response.id,
            reservationNo = response.confirmationNumber?.takeIf { it.isNotBlank() },
            propertyCode = propertyCode,
        )
        // Unlike the card, the snapshot passes the duration, notes and confirmation number through
        // unfiltered, so blank values reach the details screen as they are.
        val snapshot = StandaloneRequestSnapshot(
            title = title,
            isConfirmed = isConfirmed,
            vendor = vendor,
            requestDate = response.requestDate,
            requestTime = response.requestTime,
            preferredTimeOfDay = response.preferredTimeOfDay,
            confirmationNumber = response.confirmationNumber,
            numberOfGuests = response.numberOfGuests,
            duration = response.duration,
            guestNotes = response.guestNotes,
            cancellationPolicy = response.cancellationPolicy,
        )
        return StandaloneRequestUiModel(card, ActivityDetailsArguments.StandaloneRequest(propertyCode, snapshot))
    }

    companion object {
        /**
         * Removes any text from a '<' up to the next '>', and leaves HTML entities as they are.
         */
        private val htmlTagRegex = "<[^>]*>".toRegex()

        /**
         * The itinerary-specific vendor name wins over the vendor object's name. When both are
         * null or blank, the result is null.
         */
        fun resolveName(response: ItineraryItemResponse): String? {
            val itineraryName = response.vendorNameOnItinerary?.takeIf { it.isNotBlank() }
            if (itineraryName != null) return itineraryName
            return response.vendor?.name?.takeIf { it.isNotBlank() }
        }
    }
}
