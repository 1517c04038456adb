/*
 * Narrows and orders a resident's requests for the package tabs. The steps are an optional
 * upcoming-only date check, a newest-first sort, and then a status check. One overload takes a
 * single filter and the other takes several.
 */
package com.obvavan.mobile.features.residence.packages.domain

import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResiRequest
import com.obvavan.mobile.datamodule.extensions.isAfterToday
import com.obvavan.mobile.features.residence.requests.model.ResiRequestsFilter
import org.joda.time.DateTimeZone

object PackagesFilterHelper {
    /**
     * With showCurrentItems false every item passes the date step, and with it true only items
     * whose request time isAfterToday in UTC remain. Items without a request time sort last.
     */
    fun filterPackagesItems(
        items: List<ResiRequest>,
        filter: ResiRequestsFilter
    ) = items
        .filter { !filter.showCurrentItems || it.requestDateTime.isAfterToday(DateTimeZone.UTC) }
        .sortedByDescending { it.requestDateTime }
        .filter {
            // A null status keeps every status.
            filter.status == null || it.status == filter.status
        }

    // An item is kept when it matches at least one of the filters.
    fun filterPackagesItems(
        items: List<ResiRequest>,
        filters: List<ResiRequestsFilter>
    ) = items
        .filter { item ->
            filters.any { !it.showCurrentItems || item.requestDateTime.isAfterToday(DateTimeZone.UTC) }
        }
        .sortedByDescending { it.requestDateTime }
        .filter { item ->
            filters.any { it.status == null || item.status == it.status }
        }
}
