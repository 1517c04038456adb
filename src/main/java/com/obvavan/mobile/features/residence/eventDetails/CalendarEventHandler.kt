package com.obvavan.mobile.features.residence.eventDetails

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.CommonAreaBooking
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.getTimeZone
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails

fun ResidenceEventDetails.toCalendarEvent(): CalendarEvent = CalendarEvent(
    id = this.id,
    name = this.name,
    startTimeInMillis = this.startTimeInMillis,
    endTimeInMillis = this.endTimeInMillis,
    description = this.description,
    location = this.eventAddress.locationName
)

/**
 * A missing start or end time becomes 0 millis rather than null, so the event always carries both
 * times.
 */
fun CommonAreaBooking.toCalendarEvent(
    property: DomainProperty?
): CalendarEvent = CalendarEvent(
    id = this.id,
    name = this.commonAreaName,
    startTimeInMillis = requestDateTime?.withZone(property?.getTimeZone())?.millis ?: 0,
    endTimeInMillis = endDateTime?.withZone(property?.getTimeZone())?.millis ?: 0,
    description = this.description,
    location = this.locationName
)

/**
 * Keeps residence events (event details, common-area bookings) in step with the device calendar.
 *
 * Events are registered by key (event id or booking id) in [events]. The user adds an event through
 * the calendar app's insert screen; before opening it the caller marks the key in [insertedKeys].
 * [checkCalendarEvent] / [syncEvent] (run on resume) then look the event up in the calendar
 * provider by title and start time, store its calendar id (see [storageKey]) and publish per key
 * whether it is in the calendar together with the action button label in [calendarStates]; a
 * stored id whose event was deleted is dropped again. [calendarActionState] holds the keys whose
 * lookup is running. Reading the calendar needs READ_CALENDAR (and WRITE_CALENDAR, requested
 * together).
 */
class CalendarEventHandler(
    val prefManager: EncryptedSharedPrefManager,
    private val textRepository: TextRepository,
    private val alertController: AlertController,
) {
    /** Event details by key. */
    val events: MutableMap<String, CalendarEvent> = mutableMapOf()

    /** The same map as [events], as read by the requests screen. */
    val calendarEventsMap: Map<String, CalendarEvent> get() = events

    /** Keys whose insert screen was opened and not checked since. */
    val insertedKeys: MutableMap<String, Boolean> = mutableMapOf()

    /** The same map as [insertedKeys], as written by the requests screen. */
    val insertedEventsMap: MutableMap<String, Boolean> get() = insertedKeys

    private val states = MutableLiveData<Map<String, Pair<Boolean, String>>>(emptyMap())

    /** Per key: (event is in the device calendar, label of the calendar action button). */
    val calendarStates: LiveData<Map<String, Pair<Boolean, String>>> = states

    /** [calendarStates] as observed by the event details screen. */
    val calendarEventState: LiveData<Map<String, Pair<Boolean, String>>> get() = states

    /** [calendarStates] as read by the requests screen. */
    val permissionStatus: LiveData<Map<String, Pair<Boolean, String>>> get() = states

    private val loading = MutableLiveData<Map<String, Boolean>>(emptyMap())

    /** Per key: whether its calendar lookup is running. */
    val calendarActionState: LiveData<Map<String, Boolean>> = loading

    /** [calendarActionState] as observed by the requests screen. */
    val syncStatus: LiveData<Map<String, Boolean>> get() = loading

    /** Last known calendar permission state, refreshed by every request/check. */
    var permissionGranted: Boolean = false
        private set

    val hasReadPermission: Boolean get() = permissionGranted

    /** Preference key under which the calendar id of the event with this key is stored. */
    fun storageKey(key: String): String = "residenceCalendarEvent_$key"

    /** Calendar id of the event with this key, or null if it is not (known to be) in the calendar. */
    fun getEventId(key: String): Long? = prefManager.getString(storageKey(key)).toLongOrNull()

    /**
     * Asks for the calendar permissions when they are missing. The answer arrives in the activity;
     * the next check picks it up.
     */
    fun requestCalendarReadPermission(activity: Activity) {
        permissionGranted = isGranted(activity)
        if (!permissionGranted) {
            ActivityCompat.requestPermissions(activity, CALENDAR_PERMISSIONS, REQUEST_CODE)
        }
    }

    fun requestCalendarPermission(activity: Activity) = requestCalendarReadPermission(activity)

    fun requestReadPermission(activity: Activity) = requestCalendarReadPermission(activity)

    /**
     * Before opening the insert screen for the event with this key: makes sure the permissions are
     * asked for (the event is looked up afterwards).
     */
    fun requestWritePermission(activity: Activity, key: String) {
        requestCalendarReadPermission(activity)
        insertedKeys[key] = true
    }

    /** Same as [requestWritePermission]; the event must be registered in [events]. */
    fun addEvent(activity: Activity, key: String) = requestWritePermission(activity, key)

    /**
     * Looks the event with this key up in the calendar and publishes its state. onChecked receives
     * whether it was found, but only when the insert screen was opened for it since the last check
     * (so each add attempt is reported once).
     */
    fun checkCalendarEvent(calendarEventKey: String, activity: Activity, onChecked: (Boolean) -> Unit) {
        val found = lookUp(calendarEventKey, activity) ?: return
        if (insertedKeys.remove(calendarEventKey) == true) {
            onChecked(found)
        }
    }

    /**
     * Like [checkCalendarEvent] for a booking of the requests screen; onSynced receives the key and
     * whether the event is in the calendar.
     */
    fun syncEvent(key: String, activity: Activity, onSynced: (String, Boolean) -> Unit) {
        val found = lookUp(key, activity) ?: return
        insertedKeys.remove(key)
        onSynced(key, found)
    }

    /** Null when the event is unknown or the calendar cannot be read. */
    private fun lookUp(key: String, activity: Activity): Boolean? {
        val event = events[key] ?: return null
        permissionGranted = isGranted(activity)
        if (!permissionGranted) {
            publish(key, false)
            return null
        }
        setLoading(key, true)
        val found = try {
            val storedId = getEventId(key)
            val id = storedId?.takeIf { exists(activity, it) } ?: findId(activity, event)
            if (id != null) {
                prefManager.put(storageKey(key), id.toString())
            } else if (storedId != null) {
                prefManager.clear(storageKey(key))
            }
            id != null
        } catch (e: SecurityException) {
            false
        } finally {
            setLoading(key, false)
        }
        publish(key, found)
        return found
    }

    private fun exists(activity: Activity, eventId: Long): Boolean =
        activity.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            arrayOf(CalendarContract.Events._ID),
            "${CalendarContract.Events._ID} = ? AND ${CalendarContract.Events.DELETED} = 0",
            arrayOf(eventId.toString()),
            null
        )?.use { it.moveToFirst() } ?: false

    private fun findId(activity: Activity, event: CalendarEvent): Long? =
        activity.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            arrayOf(CalendarContract.Events._ID),
            "${CalendarContract.Events.TITLE} = ? AND ${CalendarContract.Events.DTSTART} = ? AND " +
                "${CalendarContract.Events.DELETED} = 0",
            arrayOf(event.name, event.startTimeInMillis.toString()),
            null
        )?.use { cursor -> if (cursor.moveToFirst()) cursor.getLong(0) else null }

    private fun publish(key: String, inCalendar: Boolean) {
        val label = if (inCalendar) {
            textRepository.getPlain("resiEventDetails", "calendarViewEvent")
        } else {
            textRepository.getPlain("resiEventDetails", "calendarAddEvent")
        }
        states.value = states.value.orEmpty() + (key to (inCalendar to label))
    }

    private fun setLoading(key: String, isLoading: Boolean) {
        loading.value = loading.value.orEmpty() + (key to isLoading)
    }

    private fun isGranted(activity: Activity): Boolean = CALENDAR_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        private const val REQUEST_CODE = 4711
        private val CALENDAR_PERMISSIONS =
            arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    }
}
