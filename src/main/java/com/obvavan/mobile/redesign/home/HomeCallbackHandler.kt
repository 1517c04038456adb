package com.obvavan.mobile.redesign.home

import androidx.lifecycle.Lifecycle

/**
 * One callback type serves three cases chosen by kind. Kinds 0 and 1 need a HomeViewModel target
 * and any other kind needs a HomeScreenFragment, otherwise the cast throws.
 */
class HomeCallbackHandler(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Reservation updated: reload the home content
            0 -> {
                val viewModel = target as HomeViewModel
                viewModel.refreshData()
            }
            // Lifecycle event of the home screen
            1 -> {
                val viewModel = target as HomeViewModel
                val event = p1 as Lifecycle.Event
                // Events other than ON_START are ignored.
                if (event == Lifecycle.Event.ON_START) {
                    viewModel.refreshData()
                }
            }
            // Flag from the fragment: when true, track the screen and consider the survey
            else -> {
                val fragment = target as HomeScreenFragment
                // p1 must be a non-null Boolean here, or the cast throws.
                if (p1 as Boolean) {
                    fragment.homeViewModel.trackScreen()
                    fragment.homeViewModel.considerDisplayingGeneralSurvey()
                }
            }
        }
    }
}
