/*
 * Suspends until the settings repository's Rx settings source delivers, and returns that result to
 * coroutine callers.
 */
package com.obvavan.mobile.redesign.stay

import kotlinx.coroutines.rx2.await

suspend fun StayPageViewModel.settings() =
    settingsRepository.settings.await()
