/*
 * Groups the check-in screen's loading flags; showErrorView and isCheckingIn default to false.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

data class CheckInLoadingState(
    val isLoading: Boolean,
    val isDataLoaded: Boolean,
    val showErrorView: Boolean = false,
    val isCheckingIn: Boolean = false

)
