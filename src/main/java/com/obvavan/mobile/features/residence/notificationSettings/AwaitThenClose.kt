/*
 * Waits 1500 ms, then closes; cancelling during the delay skips the callback.
 */
package com.obvavan.mobile.features.residence.notificationSettings

import kotlinx.coroutines.delay

suspend fun awaitThenClose(onCloseClick: () -> Unit) {
    delay(1500L)
    onCloseClick()
}
