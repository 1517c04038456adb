package com.obvavan.mobile.fragments.signIn

import kotlinx.coroutines.delay

// Clears the loading state once a fixed four-second delay has passed.
internal suspend fun SignInFragment.hideLoadingAfterDelay() {
    // If the caller's coroutine is cancelled during the delay, loadingState is left unchanged.
    delay(4000L)

    viewModel.loadingFlow.value = false
}
