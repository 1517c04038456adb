package com.obvavan.mobile.features.endlessItinerary.domain

import com.obvavan.analyticsmodule.analytics.inStayStatus
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.db.enums.ReservationStatusType
import com.obvavan.mobile.datamodule.domain.itinerary.model.DomainItineraryItem
import com.obvavan.mobile.datamodule.domain.itinerary.model.isSHCItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.getEmptyDomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.timeZone
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.arrivalDateUTC
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyEmbeddedDataMapper
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.utilities.DateUtil
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryArrival
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryDayStrip
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendations
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendationsItems
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendationsSkeleton
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryTransport
import com.obvavan.mobile.kmp.features.bff.domain.ReservationAncillaryProducts
import com.obvavan.mobile.kmp.features.bff.model.ItineraryItemStatus
import com.obvavan.mobile.redesign.stay.domain.RecommendationsMapper
import com.obvavan.mobile.utilities.eta.EtaParams
import com.obvavan.mobile.utilities.eta.arrivalWithEtaTime
import com.obvavan.mobile.utilities.eta.formatEta

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class EndlessItineraryPageMapper(
    private val dateTimeFormatter: DateTimeFormatter,
    private val textRepository: TextRepository,
    private val surveyEmbeddedDataMapper: SurveyEmbeddedDataMapper,
    private val recommendationsMapper: RecommendationsMapper,
) {
    /**
     * Evaluated once per mapper instance, so later locale changes are not picked up. Locale
     * equality means only plain "en" matches; "en-US" does not.
     */
    private val isEnglishLocale = Locale.getDefault() == Locale.ENGLISH
    /**
     * These labels are read once at construction and reused for every item this instance maps.
     */
    private val statusPendingText = textRepository.getText("itinerary", "statusPending")
    private val statusConfirmedText = textRepository.getText("itinerary", "statusConfirmed")
    private val recommendsText = textRepository.getText("itinerary", "recommends")
    private val personalizedRecommendationsTitle =
        textRepository.getText("itinerary", "personalizedRecommendationsTitle")
    private val explorePropertyText = textRepository.getText("itinerary", "exploreProperty")

    /**
     * includeDate drives several flags together: false marks the entry as past, shows the pre-stay
     * disclaimer and formats time only. True does the reverse and adds the date.
     */
    private fun createActivity(
        item: DomainItineraryItem,
        property: DomainProperty,
        includeDate: Boolean,
    ): UiItineraryActivity = UiItineraryActivity(
        id = item.id,
        dateTime = item.dateTime,
        isInPast = !includeDate,
        reservationConfirmationNumber = item.reservationConfirmationNumber,
        propertyCode = property.propertyCode,
        isInFuture = item.dateTime.isAfterNow,
        expandedId = item.reservationConfirmationNumber,
        showPreStayActivityDisclaimer = !includeDate,
        dateString = item.dateString,
        title = item.productName.ifEmpty { item.requestSubType },
        timeText = formatItemTime(item, isMultiDay = includeDate),
        locationName = property.name,
        statusText = if (item.isPending) statusPendingText else statusConfirmedText,
        plannerText = item.vendorNameOnItinerary.ifEmpty { "" },
        duration = item.duration,
        isPending = item.isPending,
        isMultiDay = includeDate,
        isSHC = isSHCItem(item),
        dateTag = item.id,
    )

    /**
     * Arrival time comes from the first available source: the guest ETA as "HH:mm", then the
     * pending arrival item's time, then the property check-in time.
     */
    private fun createArrival(
        reservation: DomainReservation,
        property: DomainProperty,
        pendingArrival: DomainItineraryItem?,
    ): UiItineraryArrival {
        val arrivalCardTitle = textRepository.getText("itinerary", "arrivalCardTitle")
        val upGradeArrivalText = textRepository.getText("itinerary", "arrivalCardUpdateArrival")
        val tomorrow = reservation.arrivalDate.plusDays(1)
        // The current time in the property's time zone, so "upcoming" is judged by local time at
        // the hotel.
        val checkDate = DateTime(DateUtil.parseZone(reservation.propertyTimeZone))
        val hour = when {
            reservation.eta.isNullOrEmpty().not() -> dateTimeFormatter.parse(reservation.eta.toString(), "HH:mm").hourOfDay
            // Checking hourOfDay through safe calls is true only when both pendingArrival and its
            // dateTime are present.
            pendingArrival?.dateTime?.hourOfDay != null -> pendingArrival.dateTime.hourOfDay
            else -> property.checkInTime.hourOfDay
        }
        val minute = when {
            reservation.eta.isNullOrEmpty().not() -> dateTimeFormatter.parse(reservation.eta.toString(), "HH:mm").minuteOfHour
            // Uses the same condition as the hour branch, so hour and minute always come from the
            // same source.
            pendingArrival?.dateTime?.hourOfDay != null -> pendingArrival.dateTime.minuteOfHour
            else -> property.checkInTime.minuteOfHour
        }
        val etaParams = EtaParams(
            hour = hour,
            minute = minute,
            lastName = reservation.lastName,
            propertyCode = reservation.propertyCode,
            reservationNumber = reservation.confirmationNumber,
            arrivalDate = reservation.arrivalDateUTC(),
            timezone = property.timeZone,
        )
        val display = formatEta(etaParams, isEnglishLocale, dateTimeFormatter)
        // sortTime and arrivalDate both come from arrivalWithEtaTime, so the card sorts and dates
        // by the chosen arrival time, not the bare arrival date.
        return UiItineraryArrival(
            id = "${reservation.confirmationNumber}-arrival",
            sortTime = arrivalWithEtaTime(etaParams),
            arrivalIcon = true,
            transportationIcon = listOf<String>(),
            showAddTransportationIcon = false,
            confirmationNumber = reservation.confirmationNumber,
            propertyCode = reservation.propertyCode,
            arrivalDate = dateTimeFormatter.format("yyyy-MM-dd", arrivalWithEtaTime(etaParams)),
            propertyPhone = reservation.propertyPhone,
            checkInTime = property.checkInTime,
            etaParams = etaParams,
            dateTag = reservation.confirmationNumber,
            preCheckInEnable = reservation.status == ReservationStatusType.RESERVED || reservation.status == ReservationStatusType.CHANGED,
            isInStayDisclaimerEnable = false,
            isGeneratedReservation = true,
            preCheckInTitle = arrivalCardTitle,
            eta = display,
            planArrivalText = upGradeArrivalText,
            isUpcoming = checkDate < tomorrow,
            inStayText = inStayStatus(reservation),
            pendingArrival = false,
        )
    }

    /**
     * English shows the abbreviated month, day number and full weekday. Other locales use the
     * locale's full date style.
     */
    private fun createDayStrip(reservation: DomainReservation, localArrivalDate: DateTime): UiItineraryDayStrip {
        val text = if (isEnglishLocale) {
            dateTimeFormatter.format("MMM d, EEEE", localArrivalDate)
        } else {
            dateTimeFormatter.format(localArrivalDate, DateTimeFormat.fullDate())
        }

        return UiItineraryDayStrip(
            id = "${reservation.confirmationNumber}-dayCardStrip-$localArrivalDate",
            sortTime = localArrivalDate,
            reservationNumber = reservation.confirmationNumber,
            confirmationNumber = reservation.confirmationNumber,
            propertyCode = reservation.propertyCode,
            dateTag = dateTimeFormatter.format("yyyy-MM-dd", localArrivalDate),
            formattedDate = text,
            isExpanded = false,
        )
    }

    private fun createTransport(
        item: DomainItineraryItem,
        isMultiDay: Boolean,
        dateTag: String,
        property: DomainProperty,
    ): UiItineraryTransport = UiItineraryTransport(
        id = "transport-${item.id}",
        sortTime = item.dateTime,
        isInPast = !isMultiDay,
        propertyCode = property.propertyCode,
        dateTag = dateTag,
        isInFuture = item.dateTime.isAfterNow,
        confirmationNumber = item.reservationConfirmationNumber,
        showPreStayActivityDisclaimer = !isMultiDay,
        dateString = item.dateString,
        itemId = item.id,
        title = item.productName.ifEmpty { item.requestSubType },
        plannerText = property.name,
        timeText = formatItemTime(item, isMultiDay),
        statusText = if (item.isPending) statusPendingText else statusConfirmedText,
        isPending = item.isPending,
        isMultiDay = isMultiDay,
        isSHC = isSHCItem(item),
        isArrivalTransport = item.isArrivalTransport,
    )

    /**
     * The group key is ignored. Items whose shortCode matches no property are dropped, and the
     * first matching property wins. Every kept item is built as multi-day, so it is never flagged
     * as past. Input order is preserved.
     */
    fun buildItineraryItems(
        group: Map.Entry<*, List<DomainItineraryItem>>,
        domainProperties: List<DomainProperty>,
    ): ArrayList<UiItineraryBase> {
        val items = group.value
        val mapped = arrayListOf<UiItineraryBase>()
        items.forEach { item ->
            val matchedProperty = domainProperties.firstOrNull { it.shortCode == item.shortCode } ?: getEmptyDomainProperty()
            val mappedItem = if (matchedProperty != getEmptyDomainProperty()) {
                if (item.isTransportRequest) {
                    createTransport(item, isMultiDay = true, dateTag = item.id, property = matchedProperty)
                } else {
                    createActivity(item, matchedProperty, includeDate = true)
                }
            } else {
                null
            }
            if (null != mappedItem) mapped.add(mappedItem)
        }
        return mapped
    }

    private fun formatItemTime(
        item: DomainItineraryItem,
        isMultiDay: Boolean,
    ): String {
        // Requested items show the "requested" label instead of any time, whatever isMultiDay is.
        if (item.status == ItineraryItemStatus.Requested) {
            return textRepository.getText("itinerary", "requested")
        }
        // Multi-day entries include the date. Single-day entries show only the time. Non-English
        // locales use the locale's medium date-time or short time style.
        return if (isMultiDay) {
            if (isEnglishLocale) {
                dateTimeFormatter.format("MMM d - h:mm a", item.dateTime)
            } else {
                dateTimeFormatter.format(item.dateTime, DateTimeFormat.mediumDateTime())
            }
        } else {
            if (isEnglishLocale) {
                dateTimeFormatter.format("h:mm a", item.dateTime)
            } else {
                dateTimeFormatter.format(item.dateTime, DateTimeFormat.shortTime())
            }
        }
    }

    /**
     * The first reservation with the matching confirmation number is used. Null or empty
     * recommendations give a loading card with no items, so the id must match the full card's id
     * for resolvePlaceholder to swap it in place.
     */
    fun resolveSkeleton(
        skeleton: UiItineraryRecommendationsSkeleton,
        allRecommendations: List<ReservationAncillaryProducts>,
    ): UiItineraryBase {
        val arsRecommendationList = allRecommendations.firstOrNull {
            it.confirmationNumber == skeleton.reservationNo
        }?.ancillaryRecommendations
        return if (arsRecommendationList?.isNotEmpty() == true) {
            UiItineraryRecommendationsItems(
                id = "recommendations-${skeleton.reservationNo}",
                sortTime = skeleton.sortTime,
                isExpanded = false,
                groupId = skeleton.groupId,
                propertyCode = skeleton.propertyCode,
                reservationNo = skeleton.reservationNo,
                dateTag = skeleton.dateTag,
                propertyName = skeleton.propertyName,
                title = personalizedRecommendationsTitle,
                items = recommendationsMapper.mapRecommendations(arsRecommendationList),
            )
        } else {
            UiItineraryRecommendations(
                id = "recommendations-${skeleton.reservationNo}",
                sortTime = skeleton.sortTime,
                groupId = skeleton.groupId,
                propertyCode = skeleton.propertyCode,
                reservationNo = skeleton.reservationNo,
                dateTag = skeleton.dateTag,
                title = recommendsText,
                propertyName = skeleton.propertyName,
                isLoading = true,
                items = emptyList(),
                exploreActionLabel = explorePropertyText,
            )
        }
    }

    /**
     * Keeps the placeholder's id, sort time and expanded state when filling in items. With no
     * recommendations yet, the same placeholder is returned, still loading.
     */
    fun resolvePlaceholder(
        placeholder: UiItineraryRecommendations,
        allRecommendations: List<ReservationAncillaryProducts>
    ): UiItineraryBase {
        val arsRecommendationList =
            allRecommendations.firstOrNull { it.confirmationNumber == placeholder.reservationNo }?.ancillaryRecommendations

        return if (arsRecommendationList?.isNotEmpty() == true) {
            UiItineraryRecommendationsItems(
                id = placeholder.id,
                sortTime = placeholder.sortTime,
                isExpanded = placeholder.isExpanded,
                groupId = placeholder.groupId,
                propertyCode = placeholder.propertyCode,
                reservationNo = placeholder.reservationNo,
                dateTag = placeholder.dateTag,
                propertyName = placeholder.propertyName,
                title = personalizedRecommendationsTitle,
                items = recommendationsMapper.mapRecommendations(arsRecommendationList),
            )
        } else {
            placeholder
        }
    }
}
