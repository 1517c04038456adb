/*
 * Fetches stay analytics for the confirmation number, stores them, then flags the live data.
 */
package com.obvavan.mobile.redesign.stay

private suspend fun StayPageViewModel.loadAnalyticsData() {
    val analytics = getStayAnalytics.execute(confirmationNumber, "")
    this.tripAnalytics = analytics
    this.stateLiveData.value = true
}
