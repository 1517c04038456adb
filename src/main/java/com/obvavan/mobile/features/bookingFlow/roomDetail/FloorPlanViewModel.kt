/*
 * Holds the AnalyticsManager that FloorPlanFragment uses for its screen and interaction tracking.
 */
package com.obvavan.mobile.features.bookingFlow.roomDetail

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel

class FloorPlanViewModel(val analyticsManager: AnalyticsManager, ): BaseBindingViewModel() {
}
