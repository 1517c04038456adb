package com.obvavan.mobile.features.seamlessArrival.deepLink

import android.os.Build
import android.os.Bundle

import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.mobile.databinding.ActivitySeamlessArrivalDeepLinkRouterBinding
import com.obvavan.mobile.features.requestExperiences.choosePreferences.UiActionCallback

import org.koin.androidx.viewmodel.ext.android.viewModel

class SeamlessArrivalDeepLinkRouterActivity : ViewBindingActivity<ActivitySeamlessArrivalDeepLinkRouterBinding>(ActivitySeamlessArrivalDeepLinkRouterBinding::inflate) {
    private val viewModel by viewModel<SeamlessArrivalDeepLinkRouterViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides non-system overlay windows while this window is shown. This needs API 31 and the
        // HIDE_OVERLAY_WINDOWS permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            window.setHideOverlayWindows(true)
        }

        // The observer is registered before the lookup starts. A found stay opens its seamless arrival, one not found
        // the find-reservation page, each closing this activity; Loading keeps it open.
        viewModel.uiState.observe(this) { uiState -> UiActionCallback(this, 28)(uiState) }

        val confirmationNumber = intent.getStringExtra("confirmationNumber")
        val propertyCode = intent.getStringExtra("propertyCode")
        // Missing or empty extras close the activity at once, and no lookup is made.
        if (confirmationNumber.isNullOrEmpty() || propertyCode.isNullOrEmpty()) {
            finish()
            return
        }

        viewModel.findReservation(confirmationNumber, propertyCode)
    }

    companion object
}
