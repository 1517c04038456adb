/*
 * Carries availability results keyed by rid and party size, with time lists, reasons for no
 * availability, an href and experiences. Equality, hashing and the string form are written by
 * hand, and each of them covers all seven constructor fields.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

class SeamlessReservationAvailability(
    val rid: Long,
    val partySize: Int,
    val times: List<String>,
    val timesAvailable: ArrayList<TimeAvailability>,
    val noAvailabilityReasons: List<String>,
    val href: String,
    val experiences: List<Experience>
) {
    /**
     * Equal only when every field matches; the list fields compare element by element, so their
     * order counts.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeamlessReservationAvailability) return false

        if (rid != other.rid) return false
        if (partySize != other.partySize) return false
        if (times != other.times) return false
        if (timesAvailable != other.timesAvailable) return false
        if (noAvailabilityReasons != other.noAvailabilityReasons) return false
        if (href != other.href) return false
        if (experiences != other.experiences) return false

        return true
    }

    /**
     * Each field is folded into a running value multiplied by 31, using the same fields as equals;
     * with rid 1 and partySize 2 the value is 31*1+2=33 before the lists are added.
     */
    override fun hashCode(): Int {
        var result = rid.hashCode()
        result = 31 * result + partySize
        result = 31 * result + times.hashCode()
        result = 31 * result + timesAvailable.hashCode()
        result = 31 * result + noAvailabilityReasons.hashCode()
        result = 31 * result + href.hashCode()
        result = 31 * result + experiences.hashCode()
        return result
    }

    /**
     * Fields print in declaration order, and each list uses its own toString.
     */
    override fun toString(): String {
        return "SeamlessReservationAvailability(rid=" + rid + ", partySize=" + partySize + ", times=" + times +
            ", timesAvailable=" + timesAvailable + ", noAvailabilityReasons=" + noAvailabilityReasons +
            ", href=" + href + ", experiences=" + experiences + ")"
    }
}
