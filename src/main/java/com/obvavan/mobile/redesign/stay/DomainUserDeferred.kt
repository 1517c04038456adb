/*
 * Suspends for the first user the repository emits; if the stream completes empty, toSingle fails
 * with NoSuchElementException.
 */
package com.obvavan.mobile.redesign.stay

import kotlinx.coroutines.rx2.await

private suspend fun StayPageViewModel.domainUserDeferred() =
    userRepository.getUser().firstElement().toSingle().await()
