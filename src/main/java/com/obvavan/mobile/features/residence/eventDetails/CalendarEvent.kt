/*
 * Holds one calendar entry with value equality. Equality and the hash cover all six fields: id,
 * name, description, location and the start and end times in milliseconds.
 */
package com.obvavan.mobile.features.residence.eventDetails

class CalendarEvent(val id: String, val name: String, val startTimeInMillis: Long, val endTimeInMillis: Long, val description: String, val location: String) {

    /**
     * Two events are equal only when every one of the six fields matches, so two events that
     * differ only in time are different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarEvent) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (location != other.location) return false
        if (startTimeInMillis != other.startTimeInMillis) return false
        return endTimeInMillis == other.endTimeInMillis
    }

    /**
     * Combines the same fields as equals in a multiply-by-31 fold, so equal events always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + startTimeInMillis.hashCode()
        return 31 * result + endTimeInMillis.hashCode()
    }

    override fun toString(): String =
        "CalendarEvent(id=$id, name=$name, description=$description, location=$location, startTimeInMillis=$startTimeInMillis, endTimeInMillis=$endTimeInMillis)"
}
