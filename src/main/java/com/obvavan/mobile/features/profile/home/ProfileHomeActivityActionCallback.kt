/*
 * Turns actions raised on the profile home screen into navigation. A bottom-sheet action opens the
 * home bottom sheet on the fragment's parent fragment manager, with "profile:home" as its origin.
 * A chat action launches the full-screen activity with the chat graph. Any other action type falls
 * through and does nothing.
 */
package com.obvavan.mobile.features.profile.home

import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity
import com.obvavan.mobile.redesign.bottomSheet.HomeBottomSheetFragment
import com.obvavan.mobile.redesign.home.model.ChatActivityAction
import com.obvavan.mobile.redesign.home.model.ShowBottomSheetActivityAction
import com.obvavan.mobileapp.R

class ProfileHomeActivityActionCallback(
    private val fragment: ProfileHomeFragment,
    private val composeView: ComposeView,
) : ActivityActionCallback {
    override fun onAction(action: ActivityAction) {
        when (action) {
            is ShowBottomSheetActivityAction -> {
                HomeBottomSheetFragment
                    .show(
                        originScreen = "profile:home",
                        fragmentManager = fragment.parentFragmentManager,
                    )
            }

            is ChatActivityAction -> {
                // The context comes from the compose view, but the launch goes through the
                // fragment.
                val kIntent =
                    Intent(composeView.context, FullScreenActivity::class.java).apply {
                        // The two extras pair a navigation graph with the destination to open
                        // first inside it, here the chat fragment within the chat graph.
                        putExtra(
                            "navigationId",
                            R.navigation.nav_chat,
                        )
                        putExtra(
                            "navigationStartDestination",
                            R.id.chatFragment,
                        )
                    }
                fragment.startActivity(kIntent)
            }
        }
    }
}
