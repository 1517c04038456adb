package com.obvavan.mobile.redesign.bottomSheet

import androidx.compose.runtime.MutableState
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState
import com.obvavan.mobile.redesign.home.model.toScreenKey

/**
 * An [ActivityActionCallback] for the contextual card of the menu. It logs the
 * `hamburger menu:contextual card` interaction, forwards the action to
 * [onNavigate] and then passes
 * [HomeBottomSheetMenuViewModel.DismissBottomSheetAction] to close the
 * bottom sheet.
 *
 * The interaction detail is taken from the action of the current
 * [introCardState].
 */
internal class MenuNavigationCallback(
    private val viewModel: HomeBottomSheetMenuViewModel,
    private val introCardState: MutableState<IntroCardState?>,
    private val onNavigate: (ActivityAction) -> Unit,
) : ActivityActionCallback {
    override fun onAction(action: ActivityAction) {
        // The detail comes from the intro card state at click time, not from the action passed in.
        // It is an empty string when there is no card state or it has no action.
        val actionLabel = introCardState.value?.action?.toScreenKey().orEmpty()
        viewModel.analyticsManager.trackEvent(
            "interaction",
            mapOf(
                "interaction_type" to "navigation",
                "interaction_name" to "hamburger menu:contextual card",
                "interaction_detail" to actionLabel,
                "screen_title" to "navigation_menu",
            ),
        )
        // The event is tracked first. The card's action is then forwarded before the dismiss
        // action, and both go through the same onNavigate.
        onNavigate(action)
        // Close the bottom sheet after navigating
        onNavigate(HomeBottomSheetMenuViewModel.DismissBottomSheetAction)
    }
}
