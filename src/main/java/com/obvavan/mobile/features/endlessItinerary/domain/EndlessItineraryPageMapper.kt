/*
 * Turns reservations, itinerary items and recommendation products into the rows of the endless
 * itinerary list. resolveReservationItineraryItems frames one stay in several steps. It builds the
 * arrival card, then walks each day of the stay in the property's time zone, adding a day strip
 * and that day's items through createActivity or createTransport. It appends the remaining items,
 * the recommendations row and the departure as the arrival's children, and returns them wrapped by
 * a header, an optional survey and a toggle. buildItineraryItems maps a loose group of items with
 * no stay frame, matching each to its property by short code, and resolveSkeleton and
 * resolvePlaceholder replace a loading or empty recommendations row once products for the same
 * confirmation number are known.
 */
package com.obvavan.mobile.features.endlessItinerary.domain

import com.obvavan.analyticsmodule.analytics.inStayStatus
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.db.enums.ReservationStatusType
import com.obvavan.mobile.datamodule.domain.itinerary.model.DomainItineraryItem
import com.obvavan.mobile.datamodule.domain.itinerary.model.isSHCItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.emptyDomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.getTimeZone
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.arrivalDateUTC
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyEmbeddedDataMapper
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.isEnglishLocale
import com.obvavan.mobile.datamodule.utilities.DateUtil
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryArrival
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryDayStrip
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryDeparture
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryReservationHeader
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryToggleButton
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItinerarySurvey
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

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Every field is a val set when the mapper is built, so one instance can map any number of stays;
 * English locales get fixed patterns, other locales Joda's locale styles.
 */
class EndlessItineraryPageMapper(
    private val dateTimeFormatter: DateTimeFormatter,
    internal val textRepository: TextRepository,
    private val surveyEmbeddedDataMapper: SurveyEmbeddedDataMapper,
    private val recommendationsMapper: RecommendationsMapper,
) {
    /**
     * Evaluated once per mapper instance, so later locale changes are not picked up. Only the
     * language is compared, so "en-US" matches as plain "en" does.
     */
    private val isEnglishLocale = isEnglishLocale()
    /**
     * Read once here and shared by activity and transport rows; the texts read inside the methods
     * are fetched again on every call.
     */
    private val statusPendingText = textRepository.getText("itinerary", "statusPending")
    private val statusConfirmedText = textRepository.getText("itinerary", "statusConfirmed")
    private val recommendsText = textRepository.getText("itinerary", "recommends")
    private val personalizedRecommendationsTitle =
        textRepository.getText("itinerary", "personalizedRecommendationsTitle")
    private val explorePropertyText = textRepository.getText("itinerary", "exploreProperty")

    /**
     * includeDate marks an item shown outside any day strip: its time text then carries the date
     * and it is flagged standalone. groupId falls back to the item's own id when it has no
     * confirmation number, so such an item forms a group of one, and the title falls back to
     * requestSubType when productName is empty.
     */
    private fun createActivity(
        item: DomainItineraryItem,
        property: DomainProperty,
        includeDate: Boolean,
    ): UiItineraryActivity = UiItineraryActivity(
        id = item.id,
        sortTime = item.dateTime,
        showTopLineIndicator = false,
        groupId = item.reservationConfirmationNumber.ifEmpty { item.id },
        reservationNo = item.reservationConfirmationNumber,
        showGradientLine = true,
        propertyCode = property.propertyCode,
        isUpcoming = item.dateTime.isAfterNow,
        title = item.productName.ifEmpty { item.requestSubType },
        dateTimeForDisplay = formatItemTime(item, isMultiDay = includeDate),
        propertyName = property.name,
        status = if (item.isPending) statusPendingText else statusConfirmedText,
        subTitle = item.vendorNameOnItinerary.ifEmpty { "" },
        duration = item.duration,
        isPending = item.isPending,
        isStandalone = includeDate,
        isSHCItem = item.isSHCItem,
        itineraryId = item.id,
        dateTag = item.id,
    )

    /**
     * Picks the arrival time from the first source available: the reservation's "HH:mm" ETA, then
     * the time of a pending arrival transport, then the property's check-in time. Both when blocks
     * test the same conditions in the same order, so hour and minute always come from one source;
     * an ETA of "15:30" gives 15 and 30 whatever the other sources hold.
     */
    private fun createArrival(
        reservation: DomainReservation,
        property: DomainProperty,
        pendingArrival: DomainItineraryItem?,
    ): UiItineraryArrival {
        val arrivalCardTitle = textRepository.getText("itinerary", "arrivalCardTitle")
        val upGradeArrivalText = textRepository.getText("itinerary", "arrivalCardUpdateArrival")
        // isUpcoming below compares checkDate with the day after arrival: for an arrival at 00:00
        // on day 10, any checkDate before 00:00 on day 11 marks the card upcoming.
        val tomorrow = reservation.arrivalDate.plusDays(1)
        val checkDate = DateTime(DateUtil.parseZone(reservation.propertyTimeZone))
        val hour = when {
            reservation.eta.isNullOrEmpty().not() -> dateTimeFormatter.parseDateTimeWithPattern(reservation.eta.toString(), "HH:mm").hourOfDay
            // hourOfDay is an Int, so this check only fails when no pending arrival item was
            // passed in or it has no time.
            pendingArrival?.dateTime?.hourOfDay != null -> pendingArrival.dateTime.hourOfDay
            else -> property.checkInTime.hourOfDay
        }
        val minute = when {
            reservation.eta.isNullOrEmpty().not() -> dateTimeFormatter.parseDateTimeWithPattern(reservation.eta.toString(), "HH:mm").minuteOfHour
            pendingArrival?.dateTime?.hourOfDay != null -> pendingArrival.dateTime.minuteOfHour
            else -> property.checkInTime.minuteOfHour
        }
        // etaParams carries the chosen time together with the reservation and property data;
        // formatEta and arrivalWithEtaTime derive both the display text and the card's sort time
        // from it, so the two agree.
        val etaParams = EtaParams(
            hourOfDay = hour,
            minutesOfHour = minute,
            lastName = reservation.lastName,
            propertyCode = reservation.propertyCode,
            confirmationNumber = reservation.confirmationNumber,
            arrivalDate = reservation.arrivalDateUTC(),
            propertyTimeZone = property.getTimeZone(),
            propertyCheckInTime = property.checkInTime,
        )
        val display = etaParams.formatEta(isEnglishLocale, dateTimeFormatter)
        // The "-arrival" suffix keeps this id apart from the header, survey and toggle of the same
        // stay, which share the confirmation number as groupId. The update-arrival button is
        // offered only for RESERVED or CHANGED stays, and children start empty until
        // resolveReservationItineraryItems sets them.
        return UiItineraryArrival(
            id = "${reservation.confirmationNumber}-arrival",
            sortTime = etaParams.arrivalWithEtaTime(),
            showTopLineIndicator = false,
            children = emptyList(),
            expanded = false,
            groupId = reservation.confirmationNumber,
            reservationNo = reservation.confirmationNumber,
            propertyCode = reservation.propertyCode,
            phoneNumber = reservation.propertyPhone,
            etaParams = etaParams,
            dateTag = reservation.confirmationNumber,
            isButtonAvailable = reservation.status == ReservationStatusType.RESERVED || reservation.status == ReservationStatusType.CHANGED,
            isForPreview = false,
            showGradientLine = true,
            title = arrivalCardTitle,
            eta = etaParams.arrivalWithEtaTime(),
            displayDatetime = display,
            buttonText = upGradeArrivalText,
            isUpcoming = checkDate < tomorrow,
            daysUntilStay = inStayStatus(reservation),
            isLoading = false,
        )
    }

    /**
     * The English label reads like "Mar 5, Tuesday"; other locales use Joda's full date style. The
     * id includes the day's full DateTime so each strip of a stay is distinct, and the
     * "yyyy-MM-dd" dateTag is reused by the transport items placed under that strip.
     */
    private fun createDayStrip(reservation: DomainReservation, localArrivalDate: DateTime): UiItineraryDayStrip {
        val text = if (isEnglishLocale) {
            dateTimeFormatter.formatDateTime("MMM d, EEEE", localArrivalDate)
        } else {
            dateTimeFormatter.formatWithFormatter(localArrivalDate, DateTimeFormat.fullDate())
        }

        return UiItineraryDayStrip(
            id = "${reservation.confirmationNumber}-dayCardStrip-$localArrivalDate",
            sortTime = localArrivalDate,
            groupId = reservation.confirmationNumber,
            reservationNo = reservation.confirmationNumber,
            propertyCode = reservation.propertyCode,
            dateTag = dateTimeFormatter.formatDateTime("yyyy-MM-dd", localArrivalDate),
            title = text,
            expanded = false,
        )
    }

    /**
     * isMultiDay both adds the date to the time text and marks the row standalone. dateTag is the
     * day strip's tag when the item sits inside a day and the item's id otherwise, and the
     * "transport-" prefix keeps the row id apart from the raw item id.
     */
    private fun createTransport(
        item: DomainItineraryItem,
        isMultiDay: Boolean,
        dateTag: String,
        property: DomainProperty,
    ): UiItineraryTransport = UiItineraryTransport(
        id = "transport-${item.id}",
        sortTime = item.dateTime,
        groupId = item.reservationConfirmationNumber.ifEmpty { item.id },
        propertyCode = property.propertyCode,
        dateTag = dateTag,
        isUpcoming = item.dateTime.isAfterNow,
        reservationNo = item.reservationConfirmationNumber,
        itineraryId = item.id,
        title = item.productName.ifEmpty { item.requestSubType },
        propertyName = property.name,
        dateTimeForDisplay = formatItemTime(item, isMultiDay),
        status = if (item.isPending) statusPendingText else statusConfirmedText,
        isPending = item.isPending,
        isStandalone = isMultiDay,
        isSHCItem = item.isSHCItem,
        isArrivalTransport = item.isArrivalTransport,
    )

    /**
     * Only the entry's value is read; its key is ignored. Each item is matched to the first
     * property with the same shortCode, and an item with no match is dropped. The rest keep their
     * input order and are all mapped as standalone rows with dated times; an empty group gives an
     * empty list.
     */
    fun buildItineraryItems(
        group: Map.Entry<*, List<DomainItineraryItem>>,
        domainProperties: List<DomainProperty>,
    ): ArrayList<UiItineraryBase> {
        val items = group.value
        val mapped = arrayListOf<UiItineraryBase>()
        items.forEach { item ->
            val matchedProperty = domainProperties.firstOrNull { it.shortCode == item.shortCode } ?: emptyDomainProperty
            // Unmatched items resolve to emptyDomainProperty, so comparing with it tells matched
            // items from unmatched ones.
            val mappedItem = if (matchedProperty != emptyDomainProperty) {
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

    /**
     * One stay's part of the itinerary: its header (the property and the stay's dates), its arrival
     * card, holding as children a day strip for each day of the stay followed by that day's
     * activities and transport, the items dated outside the stay, the recommendations (a skeleton
     * while they load) and the departure; the survey card when it may be shown; then the toggle
     * that expands or collapses the stay.
     */
    fun resolveReservationItineraryItems(
        reservation: DomainReservation,
        domainProperty: DomainProperty,
        itineraryItems: List<DomainItineraryItem>,
        isSurveyAllowed: Boolean,
        recommendations: List<ReservationAncillaryProducts>,
        showSkeleton: Boolean,
    ): List<UiItineraryBase> {
        val number = reservation.confirmationNumber
        val zone = domainProperty.getTimeZone()
        // Only a pending arrival transport is passed, so its time can stand in for the check-in
        // time when the reservation has no ETA.
        val arrival = createArrival(reservation, domainProperty, itineraryItems.firstOrNull { it.isArrivalTransport && it.isPending })
        val children = arrayListOf<UiItineraryBase>()
        // Holds the ids of items already placed under a day strip, so the pass after the loop adds
        // each item once; an item outside the stay that shares an id with a placed one is skipped
        // as well.
        val placed = mutableSetOf<String>()
        // Both ends are cut to the start of their day in the property's zone, and the loop
        // includes the departure day. An arrival on the 3rd at 15:00 with departure on the 5th at
        // 11:00 gives strips for the 3rd, 4th and 5th. If departure falls before arrival, no strip
        // is made and every item goes to the later pass.
        var day = reservation.arrivalDate.withZone(zone).withTimeAtStartOfDay()
        val lastDay = reservation.departureDate.withZone(zone).withTimeAtStartOfDay()
        while (!day.isAfter(lastDay)) {
            val strip = createDayStrip(reservation, day)
            children.add(strip)
            // An item belongs to a day when its time, moved to the property's zone, falls on that
            // local date; within the day, items are added in time order.
            itineraryItems.filter { it.dateTime.withZone(zone).toLocalDate() == day.toLocalDate() }
                .sortedBy { it.dateTime }
                .forEach { item ->
                    placed.add(item.id)
                    children.add(
                        if (item.isTransportRequest) createTransport(item, isMultiDay = false, dateTag = strip.dateTag, property = domainProperty)
                        else createActivity(item, domainProperty, includeDate = false)
                    )
                }
            day = day.plusDays(1)
        }
        // Items dated before arrival or after departure follow the last day strip, in time order,
        // as standalone rows with dated times.
        itineraryItems.filter { it.id !in placed }.sortedBy { it.dateTime }.forEach { item ->
            children.add(
                if (item.isTransportRequest) createTransport(item, isMultiDay = true, dateTag = item.id, property = domainProperty)
                else createActivity(item, domainProperty, includeDate = true)
            )
        }
        // Unlike the day strips, the departure date is formatted without moving it to the
        // property's zone; this tag is shared by the recommendations row, the departure and the
        // toggle.
        val departureTag = dateTimeFormatter.formatDateTime("yyyy-MM-dd", reservation.departureDate)
        val skeleton = UiItineraryRecommendationsSkeleton(
            id = "recommendations-$number",
            sortTime = reservation.departureDate,
            groupId = number,
            propertyCode = reservation.propertyCode,
            reservationNo = number,
            dateTag = departureTag,
            propertyName = domainProperty.name,
            title = personalizedRecommendationsTitle,
        )
        // While loading, the skeleton itself is shown; otherwise resolveSkeleton turns it into
        // filled items or an empty placeholder.
        children.add(if (showSkeleton) skeleton else resolveSkeleton(skeleton, recommendations))
        children.add(
            UiItineraryDeparture(
                id = "$number-departure",
                sortTime = reservation.departureDate,
                groupId = number,
                propertyCode = reservation.propertyCode,
                reservationNo = number,
                dateTag = departureTag,
                title = textRepository.getText("itinerary", "departureCardTitle"),
            )
        )
        // The built rows live only under the arrival, so the returned list holds three or four
        // rows.
        arrival.children = children
        // The header copies the arrival's sortTime and dateTag so it sorts with the arrival; its
        // dates are shown in the property's zone, as in "Mar 3 - Mar 5".
        val header = UiItineraryReservationHeader(
            id = "$number-header",
            sortTime = arrival.sortTime,
            groupId = number,
            reservationNo = number,
            propertyCode = reservation.propertyCode,
            dateTag = arrival.dateTag,
            title = domainProperty.name,
            dateTimeForDisplay = listOf(reservation.arrivalDate, reservation.departureDate)
                .joinToString(" - ") { dateTimeFormatter.formatDateTime("MMM d", it.withZone(zone)) },
            imageUrl = domainProperty.backgroundImage,
            titleClickAction = EndlessItineraryClickAction.OpenTrip(number, reservation.propertyCode),
        )
        // The toggle sorts at the departure date, after the other rows of the stay.
        val toggle = UiItineraryToggleButton(
            id = "$number-toggle",
            sortTime = reservation.departureDate,
            groupId = number,
            propertyCode = reservation.propertyCode,
            reservationNo = number,
            dateTag = departureTag,
            viewMoreText = textRepository.getText("itinerary", "viewMore"),
            viewLessText = textRepository.getText("itinerary", "showLess"),
        )
        if (!isSurveyAllowed) return listOf(header, arrival, toggle)
        // The survey sits between the arrival and the toggle and sorts with the arrival; its Phase
        // value depends on whether the guest has checked in.
        val survey = UiItinerarySurvey(
            id = "$number-survey",
            sortTime = arrival.sortTime,
            groupId = number,
            propertyCode = reservation.propertyCode,
            dateTag = arrival.dateTag,
            reservationNo = number,
            description = textRepository.getText("itinerary", "surveyDescription"),
            embeddedData = mapOf(
                "Phase" to surveyEmbeddedDataMapper.mapPhase(reservation.isCheckedIn),
                "PropertyCode" to reservation.propertyCode,
            ),
        )
        return listOf(header, arrival, survey, toggle)
    }

    /**
     * A Requested item shows the "requested" text in place of any time. Otherwise a standalone row
     * shows date and time, as "Mar 5 - 3:30 PM" in English or Joda's medium date-time style
     * elsewhere. A row under a day strip shows only the time, since the strip already gives the
     * date.
     */
    private fun formatItemTime(
        item: DomainItineraryItem,
        isMultiDay: Boolean,
    ): String {
        if (item.status == ItineraryItemStatus.Requested) {
            return textRepository.getText("itinerary", "requested")
        }
        return if (isMultiDay) {
            if (isEnglishLocale) {
                dateTimeFormatter.formatDateTime("MMM d - h:mm a", item.dateTime)
            } else {
                dateTimeFormatter.formatWithFormatter(item.dateTime, DateTimeFormat.mediumDateTime())
            }
        } else {
            if (isEnglishLocale) {
                dateTimeFormatter.formatDateTime("h:mm a", item.dateTime)
            } else {
                dateTimeFormatter.formatWithFormatter(item.dateTime, DateTimeFormat.shortTime())
            }
        }
    }

    /**
     * Looks up the first product set whose confirmation number equals the skeleton's reservation
     * number. A non-empty list gives a filled, collapsed items row. No match, a null list or an
     * empty list gives an unloaded placeholder with the "recommends" title and the
     * explore-property call to action. Both results keep the id "recommendations-<number>" used by
     * the skeleton, so the result takes the skeleton's place.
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
                expanded = false,
                groupId = skeleton.groupId,
                propertyCode = skeleton.propertyCode,
                reservationNo = skeleton.reservationNo,
                dateTag = skeleton.dateTag,
                propertyName = skeleton.propertyName,
                title = personalizedRecommendationsTitle,
                recommendations = recommendationsMapper.mapRecommendations(arsRecommendationList),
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
                isLoaded = false,
                recommendations = emptyList(),
                ctaTitle = explorePropertyText,
            )
        }
    }

    /**
     * Uses the same lookup as resolveSkeleton, but the filled row keeps the placeholder's id and
     * expanded state; with no products the placeholder is returned unchanged, so repeated calls
     * leave it as it is.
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
                expanded = placeholder.expanded,
                groupId = placeholder.groupId,
                propertyCode = placeholder.propertyCode,
                reservationNo = placeholder.reservationNo,
                dateTag = placeholder.dateTag,
                propertyName = placeholder.propertyName,
                title = personalizedRecommendationsTitle,
                recommendations = recommendationsMapper.mapRecommendations(arsRecommendationList),
            )
        } else {
            placeholder
        }
    }
}
