/*
 * Suspends for four seconds, then hides the loading indicator on the activity-scoped view model.
 */
package com.obvavan.mobile.redesign.residenceLanding

import kotlinx.coroutines.delay

internal suspend fun ResidenceLandingScreenFragment.hideLoadingAfterDelay() {
    delay(4000)
    activityViewModelLazy.loadingVisible.value = false
}
