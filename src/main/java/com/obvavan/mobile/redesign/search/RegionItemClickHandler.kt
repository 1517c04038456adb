/*
 * Forwards a clicked region name to the activity callback as a region-click action, and holds no
 * state beyond that callback.
 */
package com.obvavan.mobile.redesign.search

import com.obvavan.core.presentation.ActivityActionCallback

internal class RegionItemClickHandler(private val activityActionCallback: ActivityActionCallback) :
    (String) -> Unit {
    override fun invoke(regionName: String) {
        activityActionCallback.onAction(
            SearchViewModel.OnRegionItemClickActivityAction(
                regionName = regionName,
            )
        )
    }
}
