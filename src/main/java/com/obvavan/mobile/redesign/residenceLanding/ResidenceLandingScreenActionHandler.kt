package com.obvavan.mobile.redesign.residenceLanding

import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.features.hotel.presentation.HotelActivity
import com.obvavan.mobile.redesign.bottomSheet.HomeBottomSheetFragment
import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.redesign.home.model.ChatActivityAction
import com.obvavan.mobile.redesign.home.model.ShowBottomSheetActivityAction
import com.obvavan.mobileapp.R

/**
 * Uses requireView, requireActivity and requireContext, which throw if the fragment is detached,
 * so actions must arrive while it is attached.
 */
internal class ResidenceLandingScreenActionHandler(
    private val fragment: ResidenceLandingScreenFragment,
    private val composeView: ComposeView,
) : ActivityActionCallback {

    override fun onAction(activityAction: ActivityAction) {

        when (val action = activityAction) {
            is ResidenceLandingViewModel.OnRetryActivityAction -> {
                // State is set to Loading before reloading, so the UI leaves the error state while
                // loadData runs.
                fragment.residenceLandingViewModel.state.value = ResidenceLandingViewModel.UiState.Loading
                fragment.residenceLandingViewModel.loadData()
            }

            is ShowBottomSheetActivityAction -> {
                // The sheet is shown through the parent fragment manager, so the host owns it
                // rather than this fragment.
                HomeBottomSheetFragment.show("my_residences", fragment.parentFragmentManager)
            }

            is ChatActivityAction -> {
                // The extras pass the chat navigation graph and its start destination to
                // FullScreenActivity.
                val intent = Intent(composeView.context, FullScreenActivity::class.java).apply {
                    putExtra("navigationId", R.navigation.nav_chat)
                    putExtra("navigationStartDestination", R.id.chatFragment)
                }
                fragment.startActivity(intent)
            }

            is ResidenceLandingViewModel.OpenResidenceHomeScreenActivityAction -> {
                // Needs the fragment's view to find the navigation controller, so this must run
                // after onCreateView.
                fragment.navigation.navigateToDirections(
                    fragment.requireView(),
                    ArchComponentsNavigationDirections(
                        NavHomeDirections.residenceHomeAction(
                            ownedPropertyId = action.ownedPropertyId,
                            propertyId = action.propertyId,
                            propertyCode = action.propertyCode,
                            goldenId = action.goldenId,
                        )
                    )
                )
            }

            is ResidenceLandingViewModel.OpenPropertyPageActivityAction -> {
                fragment.requireActivity().startActivity(
                    HotelActivity.createHotelIntent(
                        context = fragment.requireContext(),
                        propertyCode = action.propertyCode,
                        previousScreen = action.previousScreen
                    )
                )
            }

            else -> { }
        }
    }
}
