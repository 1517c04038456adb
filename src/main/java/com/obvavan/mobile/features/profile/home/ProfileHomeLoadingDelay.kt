/*
 * Suspends for the given time, four seconds by default, then sets the shared loading flag to
 * false.
 */
package com.obvavan.mobile.features.profile.home

import kotlinx.coroutines.delay

class ProfileHomeLoadingDelay(
    private val fragment: ProfileHomeFragment,
) {
    suspend fun hideLoadingAfterDelay(milliseconds: Long = 4000L) {
        delay(milliseconds)
        fragment.apply {
            sharedViewModel.loading.value = false
        }
    }
}
