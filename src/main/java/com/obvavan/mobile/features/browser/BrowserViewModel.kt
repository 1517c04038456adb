package com.obvavan.mobile.features.browser

import androidx.lifecycle.ViewModel
import com.obvavan.analyticsmodule.analytics.AnalyticsManager

/**
 * View model of a browser screen: the page it opens and the analytics it reports to.
 */
class BrowserViewModel(
    val analytics: AnalyticsManager,
    val browserInput: BrowserInput
) : ViewModel()
