package com.obvavan.mobile.features.browser

import androidx.lifecycle.ViewModel
import com.obvavan.analyticsmodule.analytics.AnalyticsManager

/**
 * View model of the browser's timeout screen: the connection it watches, the analytics it reports
 * to and the remote settings it reads.
 */
class BrowserTimeoutViewModel(
    val connectionObserver: ConnectionObserver,
    val analytics: AnalyticsManager,
    val remoteConfigRepository: RemoteConfigRepository
) : ViewModel()
