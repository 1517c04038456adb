/*
 * Packs three zero-argument behaviours into one callable picked by an integer kind: clearing the
 * home refresh request flag, restarting at the main navigation activity, or counting a video
 * state's items.
 */
package com.obvavan.mobile.redesign.home

import android.content.Intent
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationActivity
import com.obvavan.mobile.redesign.exoPlayer.VideoState

// kind 0 and 1 expect a HomeScreenFragment as target, any other kind a VideoState
class HomeIndexedAction(private val target: Any, private val kind: Int) : () -> Any? {
    /**
     * A target of the wrong type makes the cast throw ClassCastException; kinds 0 and 1 return
     * Unit.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (target as HomeScreenFragment).let { fragment ->
            fragment.homeViewModel.refreshRequestsFlow.value = false
        }
        1 -> (target as HomeScreenFragment).let { fragment ->
            fragment.requireActivity().startActivity(MainNavigationActivity.createIntent(fragment.requireContext()).apply {
                // CLEAR_TASK with NEW_TASK removes the existing task, so the main activity starts
                // alone.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
            fragment.requireActivity().finish()
        }
        else -> (target as VideoState).items.size
    }
}
