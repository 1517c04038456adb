package com.obvavan.mobile.features.residence.requests.domain

import com.obvavan.core.extensions.formatLongDateTime
import com.obvavan.core.extensions.formatShortTime
import com.obvavan.core.extensions.formatDateLong
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.CommonAreaBooking
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResiRequest
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResiUnitAccess
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.isExpired
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.getTimeZone
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.extensions.isAfterNow
import com.obvavan.mobile.datamodule.extensions.isAfterToday
import com.obvavan.mobile.features.residence.adapter.UiCenteredBodyText
import com.obvavan.mobile.features.residence.adapter.UiContactSection
import com.obvavan.mobile.features.residence.adapter.UiResiList
import com.obvavan.mobile.features.residence.adapter.UiResiRequestItem
import com.obvavan.mobile.features.residence.adapter.UiSectionCaption3
import com.obvavan.mobile.features.residence.adapter.UiSectionHeader1
import com.obvavan.mobile.features.residence.requests.model.CategoryFilter
import com.obvavan.mobile.features.residence.requests.model.ResiRequestsFilter
import com.obvavan.mobile.features.residence.requests.model.ResidenceRequestsPageContent
import com.obvavan.mobile.features.residence.requests.model.UiResidentialRequestsPageContent
import com.obvavan.mobile.features.residence.shared.RequestIcon
import com.obvavan.mobile.features.residence.shared.ResiRequestIconMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTimeZone

/**
 * Builds the residential requests screen from loaded page content and the active filter. It
 * produces three recycler lists: maintenance and other requests, common-area bookings, and
 * home-access entries. Each list follows the same pattern of an optional header, the items, a
 * contact message and a contact card.
 */
class ResidentialRequestsUiMapper(
    private val formatter: DateTimeFormatter,
    private val iconMapper: ResiRequestIconMapper,
    private val textRepository: TextRepository,
    private val filterHelper: RequestFilterHelper
) {

    /**
     * These labels are read from the text repository once, when the mapper is constructed, and
     * getStatusFilterLabel returns them instead of looking them up again.
     */
    val filterAll = textRepository.getPlain("resiRequestList", "filterAll")
    val filterCompleted =
        textRepository.getPlain("resiRequestList", "filterCompleted")
    val filterConfirmed =
        textRepository.getPlain("resiRequestList", "filterConfirmed")
    val filterPending = textRepository.getPlain("resiRequestList", "filterPending")
    val filterCancelled =
        textRepository.getPlain("resiRequestList", "filterCancelled")
    /**
     * Ordered as all, completed, confirmed, pending, cancelled.
     */
    val filterLabels =
        listOf(
            filterAll,
            filterCompleted,
            filterConfirmed,
            filterPending,
            filterCancelled,
        )

    /**
     * Runs on the Default dispatcher. calendarButtonItems and areCalendarButtonsLoading are keyed
     * by booking id. A booking with no entry gets the default calendar text and a loading flag of
     * false.
     */
    suspend fun map(
        content: ResidenceRequestsPageContent,
        filter: ResiRequestsFilter,
        calendarButtonItems: Map<String, Pair<Boolean, String>>,
        areCalendarButtonsLoading: Map<String, Boolean>
    ): UiResidentialRequestsPageContent =
        withContext(Dispatchers.Default) {
            // Falls back to UTC when the property has no time zone. This zone decides edit, delete
            // and expiry. The split between current and past items is always evaluated in UTC.
            val timeZone = content.property.getTimeZone() ?: DateTimeZone.UTC

            // resi requests
            val uiRequests = mutableListOf<RecyclerItem>()
            // An item is kept when its "after today" result matches showCurrentItems, so the
            // current view keeps future-dated requests and the past view keeps the rest. A null
            // status filter accepts every status.
            val resiRequests = content.resiRequests
                .filter { it.requestDateTime.isAfterToday(DateTimeZone.UTC) == filter.showCurrentItems }
                .filter { filter.status == null || filter.status == it.status }
                .filter {
                    // The category match is against the exact string "Maintenance", so "Others"
                    // means any other category. Any other filter value, including null, keeps
                    // every request.
                    when (filter.category) {
                        CategoryFilter.Maintenance -> it.category == "Maintenance"
                        CategoryFilter.Others -> it.category != "Maintenance"
                        else -> true
                    }
                }
                .map {
                    // Editing needs both the server's canEdit flag and a request time still ahead
                    // in the property's zone. A request with an edit flag but a past time shows no
                    // edit button.
                    it.toUiResiRequestItem(
                        id = it.id,
                        status = it.status,
                        category = it.category,
                        icon = iconMapper.getRequestIcon(it.category),
                        description = it.description,
                        canEdit = it.canEdit && it.requestDateTime.isAfterNow(timeZone),
                        attachments = it.attachments
                    )
                }
            // The {count} placeholder is replaced with the filtered size, e.g. 3 requests gives a
            // header carrying "3". The header text is always built, but it is added only when at
            // least one request remains.
            val resiHeader = textRepository.getPlain(
                "resiRequestList",
                "requestSectionHeader",
                "{count}",
                resiRequests.size.toString()
            )
            if (resiRequests.isNotEmpty()) {
                uiRequests.add(UiSectionHeader1("resiRequestsHeader", resiHeader))
            }
            // The flag is set on the item objects before they are copied into the list, so the
            // added items already carry it.
            markFirstItem(resiRequests)
            uiRequests.addAll(resiRequests)

            // The contact message is added even when requests exist. With zero items it is
            // prefixed by the "no requests yet" text on its own line.
            addPleaseContactMessage(
                uiRequests,
                resiRequests.size,
                textRepository.getPlain(
                    "resiRequestList",
                    "noRequestsYet"
                )
            )
            // The contact card always closes the section, including when the section is empty.
            addContactSection(uiRequests, content.property)

            // booking requests
            val uiBookingRequests = mutableListOf<RecyclerItem>()
            // Bookings use the same current/past and status filters as requests but have no
            // category filter.
            val bookingRequests = content.commonAreaBookings
                .filter { it.requestDateTime.isAfterToday(DateTimeZone.UTC) == filter.showCurrentItems }
                .filter { filter.status == null || filter.status == it.status }
                .map {
                    // Builds a "start - end" short-time range. A missing time becomes an empty
                    // side, so a booking without an end time renders as "10:00 - ".
                    val date =
                        "${it.requestDateTime?.let { time -> formatter.formatShortTime(time) }.orEmpty()} - ${
                            it.endDateTime?.let { time -> formatter.formatShortTime(time) }.orEmpty()
                        }"
                    // canDelete is true only for confirmed bookings whose start is still ahead in
                    // the property's zone. The booking helper also uses this value to decide
                    // whether the calendar button is shown.
                    it.toUiResiRequestItem(
                        id = it.id,
                        status = it.status,
                        title = it.commonAreaName,
                        createdAt = formatter.formatLongDateTime(it.requestDateTime),
                        startTime = date,
                        icon = iconMapper.getRequestIcon(it.commonAreaName),
                        description = it.description,
                        canEdit = it.canEdit && it.requestDateTime.isAfterNow(timeZone),
                        attachments = it.attachments,
                        calendarButtonText =
                            calendarButtonItems[it.id]?.second
                                ?: textRepository.getPlain(
                                    "resiEventDetails",
                                    "calendarAddEvent"
                                ),
                        isCalendarButtonLoading = areCalendarButtonsLoading[it.id] ?: false,
                        canDelete =
                            it.requestDateTime.isAfterNow(timeZone) &&
                                it.status == RequestStatus.confirmed
                    )
                }

            val bookingHeader = textRepository.getPlain(
                "resiRequestList",
                "bookingSectionHeader",
                "{count}",
                bookingRequests.size.toString()
            )
            if (bookingRequests.isNotEmpty()) {
                uiBookingRequests.add(UiSectionHeader1("bookingRequestsHeader", bookingHeader))
            }
            markFirstItem(bookingRequests)
            uiBookingRequests.addAll(bookingRequests)

            addPleaseContactMessage(
                uiBookingRequests,
                bookingRequests.size,
                textRepository.getPlain(
                    "resiRequestList",
                    "noBookingRequests"
                )
            )
            addContactSection(uiBookingRequests, content.property)

            // access requests
            val uiAccessRequests = mutableListOf<RecyclerItem>()
            // The filter keeps an entry when its expiry in UTC differs from showCurrentItems. With
            // showCurrentItems true, an unexpired entry gives false != true and is kept. The
            // partition puts doNotAllow entries in first and allowed entries in second.
            val accessRequests = content.unitAccesses
                .filter { it.isExpired(DateTimeZone.UTC) != filter.showCurrentItems }
                .filter { filter.status == null || filter.status == it.status }
                .partition { it.doNotAllow }
                .let { (restricted, granted) ->
                    restricted.map { it.toAccessItem(timeZone) } to
                        granted.map { it.toAccessItem(timeZone) }
                }

            // Counts both groups, so the header, the empty-state message and homeAccessCount all
            // reflect restricted and granted entries together.
            val totalRequests = accessRequests.first.size + accessRequests.second.size
            val accessHeader = textRepository.getPlain(
                "resiRequestList",
                "homeAccessSectionHeader",
                "{count}",
                totalRequests.toString()
            )
            if (totalRequests != 0) {
                uiAccessRequests.add(UiSectionHeader1("accessRequestsHeader", accessHeader))
            }

            // The flag goes on the last item of whichever group ends up at the bottom. Restricted
            // entries are appended after granted ones, so they take it whenever they exist.
            if (accessRequests.first.isEmpty()) {
                markFirstItem(accessRequests.second)
            } else {
                markFirstItem(accessRequests.first)
            }

            // Granted entries come first, under their own caption, and restricted entries follow
            // under a separate caption.
            if (accessRequests.second.any()) {
                uiAccessRequests.add(
                    UiSectionCaption3(
                        "uiAccessGranted",
                        textRepository.getPlain("resiRequestList", "accessGranted")
                    )
                )
                uiAccessRequests.addAll(accessRequests.second)
            }

            if (accessRequests.first.any()) {
                uiAccessRequests.add(
                    UiSectionCaption3(
                        "uiAccessRestricted",
                        textRepository.getPlain(
                            "resiRequestList",
                            "accessRestricted"
                        )
                    )
                )
                markFirstItem(accessRequests.first)
                uiAccessRequests.addAll(accessRequests.first)
            }

            addPleaseContactMessage(
                uiAccessRequests,
                totalRequests,
                textRepository.getPlain(
                    "resiRequestList",
                    "noHomeAccessRequests"
                )
            )
            addContactSection(uiAccessRequests, content.property)

            // The counts describe the filtered lists. rawCommonAreaBookings passes on the
            // unfiltered bookings from the content.
            UiResidentialRequestsPageContent(
                property = content.property,
                requestCount = resiRequests.size,
                bookingCount = bookingRequests.size,
                homeAccessCount = totalRequests,
                viewPastButtonText = if (filter.showCurrentItems) {
                    textRepository.getPlain("resiRequestList", "viewPastCTA")
                } else {
                    textRepository.getPlain("resiRequestList", "viewCurrentCTA")
                },
                filterButtonText = getStatusFilterLabel(filter.status),
                allItems = listOf(
                    UiResiList(id = "resiRequests", items = uiRequests),
                    UiResiList(id = "commonAreaBookings", items = uiBookingRequests),
                    UiResiList(id = "unitAccesses", items = uiAccessRequests)
                ),
                rawCommonAreaBookings = content.commonAreaBookings
            )
        }

    /**
     * Placeholder state with no property and no items. It uses the current-view button label and
     * the unfiltered status label, matching a filter with showCurrentItems true and no status.
     */
    fun emptyPageContent() = UiResidentialRequestsPageContent(
        property = null,
        requestCount = 0,
        bookingCount = 0,
        homeAccessCount = 0,
        viewPastButtonText = textRepository.getPlain("resiRequestList", "viewPastCTA"),
        filterButtonText = getStatusFilterLabel(status = null),
        allItems = emptyList(),
        rawCommonAreaBookings = emptyList()
    )

    /**
     * Known statuses map to the cached labels. A null status, or any other status, shows the
     * generic filter call-to-action text.
     */
    fun getStatusFilterLabel(status: RequestStatus?) =
        when (status) {
            RequestStatus.completed -> filterCompleted
            RequestStatus.confirmed -> filterConfirmed
            RequestStatus.pending -> filterPending
            RequestStatus.cancelled -> filterCancelled
            else -> textRepository.getPlain("resiRequestList", "filterCTA")
        }

    /**
     * Appends a centred text item with the fixed id "uiPleaseContactOurTeam", so each of the three
     * lists ends with one such item ahead of its contact card.
     */
    private fun addPleaseContactMessage(
        list: MutableList<RecyclerItem>,
        itemsCount: Int,
        extraMessage: String
    ) {

        val item = pleaseContactOurTeamMessage()
        // With zero items the message reads "<empty-state text>\n<contact text>". With one or more
        // items it is only the contact text.
        val message = if (itemsCount == 0) {
            "$extraMessage\n$item"
        } else {
            item
        }

        list.add(UiCenteredBodyText("uiPleaseContactOurTeam", message))
    }

    private fun pleaseContactOurTeamMessage() =
        textRepository.getPlain(
            "resiRequestList",
            "pleaseContactOurTeam"
        )

    /**
     * Maps an access entry to a list item with the profile icon and formatted validity dates.
     * Expiry is checked against the given property zone, unlike the UTC check used when filtering.
     */
    @Suppress("KotlinConstantConditions")
    private fun ResiUnitAccess.toAccessItem(timeZone: DateTimeZone) =
        UiResiRequestItem(
            id = this@toAccessItem.id,
            status = this@toAccessItem.status,
            name =
                when {
                    this@toAccessItem.vendorName.isNotEmpty() -> vendorName
                    this@toAccessItem.accountName.isNotEmpty() -> accountName
                    else -> this@toAccessItem.guestName
                },
            // an empty formatted date is shown as "invalid"
            validFrom =
                accessFrom?.let { formatter.formatDateLong(it) }.orEmpty().ifEmpty {
                    textRepository.getPlain("resiRequestList", "invalid")
                },
            validTo = accessUntil?.let { formatter.formatDateLong(it) }.orEmpty().ifEmpty {
                textRepository.getPlain("resiRequestList", "invalid")
            },
            description = this@toAccessItem.notes,
            icon = RequestIcon.ProfileCircle,
            isExpired = isExpired(timeZone),
            profileImageUrl = this@toAccessItem.imageUrl,
            showEditButton = !isExpired(timeZone)
        )

    /**
     * Adds one contact card built from the property's name, phone number and email, with localized
     * call and email labels.
     */
    private fun addContactSection(
        uiRequests: MutableList<RecyclerItem>,
        property: DomainProperty
    ) {
        // The card's actions carry the raw property phone number and email, and the labels come
        // from the "propertyDetail" text group.
        UiContactSection(
            name = property.name,
            phoneText = textRepository.getText("propertyDetail", "call"),
            phoneAction = CallAction(property.phoneNumber),
            emailText = textRepository.getText("propertyDetail", "email"),
            emailAction = EmailAction(property.email)
        ).also(uiRequests::add)
    }

    /**
     * Maps a booking to a list item. title becomes the item's name, createdAt its date and the
     * time-range string its time. A null calendar text becomes an empty string.
     */
    private fun CommonAreaBooking.toUiResiRequestItem(
        id: String,
        status: RequestStatus,
        title: String,
        createdAt: String,
        startTime: String,
        icon: RequestIcon,
        description: String,
        canEdit: Boolean,
        attachments: List<Attachment>,
        calendarButtonText: String? = null,
        isCalendarButtonLoading: Boolean = false,
        canDelete: Boolean = false
    ): UiResiRequestItem =
        UiResiRequestItem(
            id = id,
            status = status,
            name = title,
            date = createdAt,
            time = startTime,
            icon = icon,
            description = description,
            showEditButton = canEdit,
            attachments = attachments,
            calendarButtonText = calendarButtonText.orEmpty(),
            isCalendarButtonLoading = isCalendarButtonLoading,
            // The add-to-calendar button is offered for confirmed bookings still to come.
            showCalendarButton = canDelete
        )

    /**
     * Both the date and time fields are formatted from requestDateTime. When it is null, both
     * fields are empty strings rather than the item being dropped.
     */
    private fun ResiRequest.toUiResiRequestItem(
        id: String,
        status: RequestStatus,
        category: String,
        icon: RequestIcon,
        description: String,
        canEdit: Boolean,
        attachments: List<Attachment>
    ): UiResiRequestItem =
        UiResiRequestItem(
            id = id,
            status = status,
            name = category,
            date = requestDateTime?.let { formatter.formatLongDateTime(it) }.orEmpty(),
            time = requestDateTime?.let { formatter.formatShortTime(it) }.orEmpty(),
            icon = icon,
            description = description,
            showEditButton = canEdit,
            attachments = attachments
        )

    companion object {

        // Sets isLastItem on the final element by mutating the shared item object, which is the
        // same instance later added to the recycler list. An empty list is left unchanged.
        private fun markFirstItem(list: List<UiResiRequestItem>) {
            if (list.isEmpty()) return
            list.last().isLastItem = true
        }
    }
}
