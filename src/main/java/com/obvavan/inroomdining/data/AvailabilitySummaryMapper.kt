/*
 * Converts availability periods from the helper library's type into the domain type, keeping only
 * start and end.
 */
package com.obvavan.inroomdining.data

import com.obvavan.inroomdining.domain.IrdAvailabilitySummaryPeriod
import com.ixdarex.android.apps.mobilevalethelper.`object`.AvailabilitySummaryPeriod

/** Injected as an instance; [mapPeriods] is called on the class. */
class AvailabilitySummaryMapper {
    companion object {

    /**
     * A null list gives null, and an empty list gives an empty one; order is kept.
     */
    fun mapPeriods(
        availabilityPeriods: ArrayList<AvailabilitySummaryPeriod>?
    ): ArrayList<IrdAvailabilitySummaryPeriod>? {
        return availabilityPeriods?.map { period ->
            IrdAvailabilitySummaryPeriod(
                start = period.start,
                end = period.end
            )
        } as ArrayList<IrdAvailabilitySummaryPeriod>?
    }

}
}
