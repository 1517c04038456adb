/*
 * Orders HOAMeeting values by requestDate, earliest first, and compareValues places null dates
 * before any non-null date.
 */
package com.obvavan.mobile.features.residence.hoa.domain

import com.obvavan.mobile.datamodule.data.residential.hoa.model.HOAMeeting
import kotlin.comparisons.compareValues

class HoaMeetingRequestDateComparator: Comparator<HOAMeeting> {
    override fun compare(first: HOAMeeting, second: HOAMeeting): Int {
        return compareValues(first.requestDate, second.requestDate)
    }
}
