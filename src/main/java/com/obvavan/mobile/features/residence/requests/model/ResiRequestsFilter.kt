/*
 * Holds the requests list filter: whether current items are shown, an optional status, and a
 * category that defaults to All.
 */
package com.obvavan.mobile.features.residence.requests.model

import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus

data class ResiRequestsFilter(
    var showCurrentItems: Boolean,
    var status: RequestStatus?,
    var category: CategoryFilter = CategoryFilter.All
)
