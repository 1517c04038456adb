/*
 * Supplies event texts such as calendar, duration, cost, location and attendance-status labels and
 * messages. Each method asks the repository for one key under the node given at construction. When
 * that text is empty, the method returns its defaultValue instead. Three methods then hand the
 * chosen text to replacePlaceholders together with values from the caller. The class keeps no
 * state beyond its two constructor values, so its methods may be called in any order.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Every lookup in this class passes the same node, so the node decides which group of keys all of
 * these texts come from.
 */
class McmResieventdetailsString(private val repository: TextRepository, private val node: String) {
    /**
     * Only an empty repository text counts as missing. Any text of length one or more is returned
     * unchanged, even if it is only whitespace.
     */
    fun calendarAddEvent(defaultValue: String = "Add to calendar"): String = repository.getText(node, "calendarAddEvent")
        .takeIf { it.length > 0 } ?: defaultValue
    /**
     * A caller that passes its own defaultValue changes only the fallback. A non-empty repository
     * text still wins over it.
     */
    fun calendarErrorDescription(defaultValue: String = "You have denied access to your calendar. To use this feature, please enable calendar access in your device's settings."): String = repository.getText(node, "calendarErrorDescription")
        .takeIf { it.length > 0 } ?: defaultValue
    fun calendarErrorTitle(defaultValue: String = "Calendar Access Denied"): String = repository.getText(node, "calendarErrorTitle")
        .takeIf { it.length > 0 } ?: defaultValue
    fun calendarEventAdded(defaultValue: String = "Added to calendar"): String = repository.getText(node, "calendarEventAdded")
        .takeIf { it.length > 0 } ?: defaultValue
    fun duration(defaultValue: String = "Duration"): String = repository.getText(node, "duration")
        .takeIf { it.length > 0 } ?: defaultValue
    fun eventCost(defaultValue: String = "Event cost"): String = repository.getText(node, "eventCost")
        .takeIf { it.length > 0 } ?: defaultValue
    fun eventLocation(defaultValue: String = "Location"): String = repository.getText(node, "eventLocation")
        .takeIf { it.length > 0 } ?: defaultValue
    fun eventThingsToKnow(defaultValue: String = "Things to know"): String = repository.getText(node, "eventThingsToKnow")
        .takeIf { it.length > 0 } ?: defaultValue
    /**
     * The parentheses make the fallback happen before replacement, so the repository text and the
     * default both go through replacePlaceholders. For example, with an empty "hours" text and
     * duration "2", "{duration} Hours" is passed along with duration mapped to "2".
     */
    fun hours(duration: String, defaultValue: String = "{duration} Hours"): String = (repository.getText(node, "hours")
        .takeIf { it.length > 0 } ?: defaultValue)
        .replacePlaceholders(mapOf("duration" to duration))
    /**
     * Works like hours with the "minutes" key. The caller must decide whether a value is in hours
     * or minutes, because both methods take the same plain string.
     */
    fun minutes(duration: String, defaultValue: String = "{duration} Minutes"): String = (repository.getText(node, "minutes")
        .takeIf { it.length > 0 } ?: defaultValue)
        .replacePlaceholders(mapOf("duration" to duration))
    fun statusChangeCTA(defaultValue: String = "Update"): String = repository.getText(node, "statusChangeCTA")
        .takeIf { it.length > 0 } ?: defaultValue
    /**
     * Both date and time go into one map, so a template may use {date}, {time}, either one or
     * neither. The values are passed as given, with no formatting here.
     */
    fun statusChangeDescription(date: String, time: String, defaultValue: String = "Are you interested in attending this event on {date} at {time}?"): String = (repository.getText(node, "statusChangeDescription")
        .takeIf { it.length > 0 } ?: defaultValue)
        .replacePlaceholders(mapOf("date" to date, "time" to time))
    fun statusInterested(defaultValue: String = "Interested"): String = repository.getText(node, "statusInterested")
        .takeIf { it.length > 0 } ?: defaultValue
    fun statusNotInterested(defaultValue: String = "Not interested"): String = repository.getText(node, "statusNotInterested")
        .takeIf { it.length > 0 } ?: defaultValue
    fun time(defaultValue: String = "Time"): String = repository.getText(node, "time")
        .takeIf { it.length > 0 } ?: defaultValue
    fun updateDoneCTA(defaultValue: String = "Done"): String = repository.getText(node, "updateDoneCTA")
        .takeIf { it.length > 0 } ?: defaultValue
    /**
     * Like every other method here, this returns only text. Detecting the failure and choosing
     * when to show it happen outside this class.
     */
    fun updateError(defaultValue: String = "Something went wrong"): String = repository.getText(node, "updateError")
        .takeIf { it.length > 0 } ?: defaultValue
    fun updateLoading(defaultValue: String = "Updating attendance status, please wait"): String = repository.getText(node, "updateLoading")
        .takeIf { it.length > 0 } ?: defaultValue
    fun updateSuccessfulTitle(defaultValue: String = "Attendance status updated"): String = repository.getText(node, "updateSuccessfulTitle")
        .takeIf { it.length > 0 } ?: defaultValue
}
