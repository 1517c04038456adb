/*
 * Loads a property's notifications as a flow, groups them into tabs by event type and then by
 * calendar day, and posts the result through LiveData together with loading and empty-state flags.
 * Each emission rebuilds the whole page, marks every listed notification read, and may trigger one
 * navigation chosen from the optional deep-link arguments. The three opened flags and
 * navigationHandled belong to the view model, so they outlast a single emission and a single
 * loadContent call. getEventType repeats the tab rule that mapNotificationsByEvent uses for
 * grouping.
 */
package com.obvavan.mobile.features.residence.notificationCenter

import android.text.Html
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.extensions.formatDateShort
import com.obvavan.core.extensions.formatLongDateTime
import com.obvavan.core.extensions.formatShortTime
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.core.presentation.model.OpenResidenceDocuments
import com.obvavan.mobile.core.presentation.model.OpenResidenceEventDetails
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.model.DocumentInfo
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.model.DocumentInfoStatus
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.model.ResiEmailBlast
import com.obvavan.mobile.features.residence.adapter.UiResiNotification
import com.obvavan.mobile.features.residence.adapter.UiResiNotificationsPerDay
import com.obvavan.mobile.features.residence.adapter.UiResiNotificationsPerType
import com.obvavan.mobile.features.residence.notificationCenter.domain.GetResidenceNotificationCenterPageContent
import com.obvavan.mobile.features.residence.notificationCenter.domain.ResidenceNotificationsCenterUiMapper
import com.obvavan.mobile.features.residence.notificationCenter.model.EventType
import com.obvavan.mobile.features.residence.notificationCenter.model.ResidenceNotificationCenterPageContent
import com.obvavan.mobile.features.residence.notificationCenter.model.UiResidenceNotificationCenterPageContent
import com.obvavan.mobile.features.residence.notificationDetails.model.ResidenceNotificationDetails
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class ResidenceNotificationCenterViewModel(
    private val getContent: GetResidenceNotificationCenterPageContent,
    private val mapper: ResidenceNotificationsCenterUiMapper,
    val analyticsManager: AnalyticsManager,
) : BaseBindingViewModel() {

    /**
     * Replaced in full on every flow emission; tabs always come in the order REQUEST, UNIT,
     * PROPERTY_COMMUNICATION.
     */
    val pageContent = MutableLiveData<UiResidenceNotificationCenterPageContent>()
    /**
     * Set true by onStart before the first emission and false after each emission is posted, so it
     * stays true until the flow emits once.
     */
    val isLoading = MutableLiveData<Boolean>()
    /**
     * hasNotifications and isEmpty are always opposites, both derived from whether the emission's
     * resiEmailBlasts list is empty.
     */
    val hasNotifications = MutableLiveData<Boolean>()
    val isEmpty = MutableLiveData<Boolean>()

    /**
     * Per-branch guards for the deep-link navigations below; nothing here resets them, so each
     * branch can fire at most once per view model instance.
     */
    private var eventDetailsOpened = false
    private var documentsOpened = false
    private var pushDetailsOpened = false
    /**
     * Public shared guard: once true, whether set by a branch here or from outside, no deep-link
     * navigation fires on later emissions or later loadContent calls.
     */
    var navigationHandled: Boolean = false

    /**
     * The nullable arguments describe an optional deep link; which callback receives it, if any,
     * is decided only after the page has been posted.
     */
    fun loadContent(
        ownedPropertyId: String,
        propertyCode: String,
        eventId: String?,
        eventType: String?,
        documentInfo: DocumentInfo?,
        timestamp: String?,
        title: String?,
        messageBody: String?,
        considerNavigationToEventDetails: (eventId: String, eventType: String) -> Unit,
        considerNavigationToDocuments: (eventType: String, documentInfo: DocumentInfo) -> Unit,
        considerNavigationToPushDetails: (ResidenceNotificationDetails) -> Unit,
    ) {
        viewModelScope.launch {
            // The flow may emit more than once, and every emission goes through the full mapping,
            // posting and read-marking below.
            getContent.getData(ownedPropertyId, propertyCode)
                .onStart {
                    isLoading.value = true
                }.collect {
                    // Keys are the three tabs in fixed order, each mapping a UTC start-of-day to
                    // that day's notifications.
                    val mappedNotifications: Map<EventType, Map<DateTime, List<UiResiNotification>>> =
                        mapNotificationsByEvent(it, mapper.timeFormatter)
                    val uiResidenceNotificationCenterPageContent =
                        UiResidenceNotificationCenterPageContent(
                            property = it.property,
                            items = mappedNotifications.map { notification ->

                                val days = notification.value.map { entry ->

                                    val formattedDate = mapper.timeFormatter.formatDateShort(entry.key)
                                    // Count label, e.g. one item gives "1 " plus the singular text
                                    // and three items give "3 " plus the plural text, both looked
                                    // up under resiNotificationCenter.
                                    val numberOfNotificationsText = "${entry.value.size}" + " ${
                                        if (entry.value.size == 1)
                                            mapper.textProvider.getPlain("resiNotificationCenter", "notification")
                                        else mapper.textProvider.getPlain("resiNotificationCenter", "notifications")
                                    }"

                                    // The short-formatted date serves as both the id and the
                                    // visible label; items inside the day run newest first by
                                    // timestamp.
                                    UiResiNotificationsPerDay(
                                        id = formattedDate,
                                        dayString = formattedDate,
                                        dateTime = entry.key,
                                        notificationsCount = numberOfNotificationsText,
                                        items = entry.value.sortedByDescending { item -> item.timestamp }
                                    )
                                }


                                // Empty tabs still appear, with hasNotifications false; the unread
                                // badge shows if any notification on any day of the tab is new,
                                // and the cast assumes every day item is a UiResiNotification.
                                UiResiNotificationsPerType(
                                    id = notification.key.name,
                                    items = days.sortedByDescending { item -> item.dateTime },
                                    hasNotifications = days.isNotEmpty(),
                                    showUnreadNotificationBadge = days.flatMap { item -> item.items }.any { item -> (item as UiResiNotification).isNew }
                                )
                            }
                        )

                    // The page is posted before read-marking, so the isNew badges reflect the
                    // state this emission arrived with.
                    pageContent.value = uiResidenceNotificationCenterPageContent
                    isLoading.value = false
                    val resiEmailBlasts = it.resiEmailBlasts

                    hasNotifications.value = resiEmailBlasts.isNotEmpty()
                    isEmpty.value = resiEmailBlasts.isEmpty()

                    // Every listed id is passed on each emission, including ids that are already
                    // read.
                    getContent.setEmailBlastRead(resiEmailBlasts.map { item -> item.id })

                    // Priority is event details, then documents, then push details, with at most
                    // one per load. Once any branch has fired, later emissions skip all of them.
                    if (eventId != null && eventType != null && !eventDetailsOpened && !navigationHandled) {
                        // The deep-link arguments are captured once per loadContent call, so later
                        // emissions see the same values and are held back only by the flags.
                        considerNavigationToEventDetails.invoke(eventId, eventType)
                        eventDetailsOpened = true
                        navigationHandled = true
                    } else if (documentInfo != null && (documentInfo.status == DocumentInfoStatus.ACTIVE || documentInfo.status == DocumentInfoStatus.NEW) && eventType != null && !documentsOpened && !navigationHandled) {
                        // Only ACTIVE or NEW documents qualify, and an eventType is still
                        // required; a document link that fails these checks falls through to the
                        // push-details check.
                        considerNavigationToDocuments.invoke(eventType, documentInfo)
                        documentsOpened = true
                        navigationHandled = true
                    } else if (timestamp != null && title != null && messageBody != null && !pushDetailsOpened && !navigationHandled) {
                        // Id built from the two property arguments, e.g. "12" and "ABC" give
                        // "12-ABC".
                        val notificationId = "$ownedPropertyId-$propertyCode"
                        // The pattern expects milliseconds and a numeric zone offset such as
                        // +0000.
                        val dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                        // An unparseable timestamp yields null here, and the details then carry an
                        // empty timestamp string instead of failing.
                        val localDateTime: DateTime? = try {
                            dateTimeFormatter.parseDateTime(timestamp)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        // Title and body may hold HTML, and compact-mode fromHtml reduces them to
                        // plain text, e.g. "<b>Hi</b>" becomes "Hi".
                        considerNavigationToPushDetails.invoke(
                            ResidenceNotificationDetails(
                                id = notificationId,
                                eventTitle = Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT).toString(),
                                message = Html.fromHtml(messageBody, Html.FROM_HTML_MODE_COMPACT).toString(),
                                timestamp = localDateTime?.let { time -> mapper.timeFormatter.formatLongDateTime(time) }.orEmpty()
                            )
                        )
                        pushDetailsOpened = true
                        navigationHandled = true
                    }
                }
        }
    }

    /**
     * The tab of a notification type, the same grouping as the page uses.
     */
    fun getEventType(notificationType: String?): EventType = when {
        // A type starting with REQUEST, a null type and any unlisted type all land in REQUEST;
        // this rule has to match the grouping in mapNotificationsByEvent, or tabs picked from a
        // notification type will disagree with the page.
        notificationType?.startsWith("REQUEST") == true -> EventType.REQUEST
        notificationType == "UNIT_ACCESS" -> EventType.UNIT
        notificationType in listOf(
            "SINGLE_DOCUMENT_SHARING",
            "MULTIPLE_DOCUMENT_SHARING",
            "RESI_INVITE",
            "HOA_INVITE",
            "EMAIL_BLAST"
        ) -> EventType.PROPERTY_COMMUNICATION

        else -> EventType.REQUEST
    }

    /**
     * Groups notifications first by tab and then by calendar day, turning each one into a
     * UiResiNotification that carries its click action.
     */
    private fun mapNotificationsByEvent(
        notificationCenter: ResidenceNotificationCenterPageContent,
        timeFormatter: DateTimeFormatter
    ): LinkedHashMap<EventType, MutableMap<DateTime, MutableList<UiResiNotification>>> {

        // Every event type is listed, also when it has no notifications
        val notificationEvent = notificationCenter.resiEmailBlasts.groupByTo(
            linkedMapOf(
                EventType.REQUEST to mutableListOf<ResiEmailBlast>(),
                EventType.UNIT to mutableListOf<ResiEmailBlast>(),
                EventType.PROPERTY_COMMUNICATION to mutableListOf<ResiEmailBlast>()
            )
        ) {
            // Same tab rule as getEventType, e.g. UNIT_ACCESS goes to UNIT, EMAIL_BLAST to
            // PROPERTY_COMMUNICATION and an unknown type to REQUEST.
            when {
                it.notificationType?.startsWith("REQUEST") == true -> EventType.REQUEST
                it.notificationType == "UNIT_ACCESS" -> EventType.UNIT
                it.notificationType in listOf(
                    "SINGLE_DOCUMENT_SHARING",
                    "MULTIPLE_DOCUMENT_SHARING",
                    "RESI_INVITE",
                    "HOA_INVITE",
                    "EMAIL_BLAST"
                ) -> EventType.PROPERTY_COMMUNICATION

                else -> EventType.REQUEST
            }
        }
        // Mapping into a fresh linkedMapOf keeps the tab order seeded above; within a tab,
        // notifications at different times on the same calendar date share one day key, because
        // only the date is kept.
        return notificationEvent.mapValuesTo(
            linkedMapOf(),
            { entry ->
                entry.value.groupByTo(
                    mutableMapOf(),
                    { notification ->
                        // Start of the notification's calendar day, in UTC
                        DateTime(DateTimeZone.UTC).withDate(notification.submittedEmailTime.toLocalDate())
                            .withTimeAtStartOfDay()
                    },
                    { notification ->
                        val eventId = notification.eventId
                        val notificationType = notification.notificationType
                        val documentInfo = notification.documentInfo

                        // Invites with an eventId open event details, document shares with
                        // documentInfo open documents, and everything else, including an invite
                        // that lacks an eventId, opens the generic details.
                        val clickAction =
                            if (eventId != null && notificationType != null && (notificationType == "RESI_INVITE" || notificationType == "HOA_INVITE")) {
                                OpenResidenceEventDetails(
                                    eventId,
                                    notificationType
                                )
                            } else if (documentInfo != null && notificationType != null && (notificationType == "SINGLE_DOCUMENT_SHARING" || notificationType == "MULTIPLE_DOCUMENT_SHARING")) {
                                OpenResidenceDocuments(
                                    documentInfo,
                                    notificationType
                                )
                            } else {
                                // The details reuse the notification id and the long date-time
                                // format, unlike the short time shown in the list row.
                                NotificationDetails(
                                    ResidenceNotificationDetails(
                                        id = notification.id,
                                        eventTitle = Html.fromHtml(notification.title, Html.FROM_HTML_MODE_COMPACT).toString(),
                                        message = Html.fromHtml(notification.body, Html.FROM_HTML_MODE_COMPACT).toString(),
                                        timestamp = timeFormatter.formatLongDateTime(notification.submittedEmailTime)
                                    )
                                )
                            }
                        // timestamp keeps the raw time for newest-first sorting within a day,
                        // while time is only the display string.
                        UiResiNotification(
                            id = notification.id,
                            title = Html.fromHtml(notification.title, Html.FROM_HTML_MODE_COMPACT).toString(),
                            message = Html.fromHtml(notification.body, Html.FROM_HTML_MODE_COMPACT).toString(),
                            time = timeFormatter.formatShortTime(notification.submittedEmailTime),
                            timestamp = notification.submittedEmailTime,
                            isNew = notification.isNew,
                            clickAction = clickAction
                        )
                    })
            })
    }

    /**
     * Lets plain notification details travel as a ClickAction alongside OpenResidenceEventDetails
     * and OpenResidenceDocuments.
     */
    data class NotificationDetails(val notificationDetails: ResidenceNotificationDetails) : ClickAction

}
