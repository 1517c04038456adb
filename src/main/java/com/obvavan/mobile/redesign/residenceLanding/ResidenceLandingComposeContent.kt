package com.obvavan.mobile.redesign.residenceLanding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.obvavan.mobile.redesign.residenceLanding.model.ResidenceLandingUiModel
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import com.obvavan.mobile.widget.compose.MaintenanceDialog

/**
 * Composable body used by three call sites. The type selects the body: 0 the landing screen (with
 * the maintenance dialog while loading), 1 the same wrapped in the theme, any other the owned
 * property cards with their click actions.
 */
class ResidenceLandingComposeContent private constructor(
    // Selects which composable body invoke() runs.
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) {

    constructor(fragment: ResidenceLandingScreenFragment, composeView: ComposeView, type: Int) :
        this(type, fragment, composeView)

    /**
     * The type argument is ignored: this constructor always stores 2, so invoke() renders the
     * owned-property card list.
     */
    constructor(cards: List<ResidenceLandingUiModel.ResidenceCard>, actions: List<List<() -> Unit>>, type: Int) :
        this(2, cards, actions)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (type) {
            0 -> {
                val fragment = first as ResidenceLandingScreenFragment
                val composeView = second as ComposeView
                // The unread count drives the badge flag: 3 unread passes true and 0 passes false.
                val unreadCount by fragment.mainNavigationViewModel.unreadMessages.collectAsState()
                val loading by fragment.residenceLandingViewModel.loadingFlow.collectAsState()
                // A new handler wrapping the fragment and the view is built on every run of this
                // body.
                ResidenceLandingScreen(
                    fragment.textRepository.getText("resiLanding", "topBarHomeTitle"),
                    unreadCount > 0,
                    fragment.residenceLandingViewModel.state.value,
                    ResidenceLandingScreenActionHandler(fragment, composeView)
                )
                if (loading) {
                    LaunchedEffect(loading) {
                        fragment.hideLoadingAfterDelay()
                    }
                    val message = fragment.textRepository.getText("global", "maintenanceToastMessage")
                    val onDismiss = remember(fragment) {
                        { fragment.residenceLandingViewModel.loadingVisible.value = false }
                    }
                    MaintenanceDialog(message, 0f, onDismiss)
                }
            }
            1 -> ProvideFSThemeWithDarkMode(false) {
                ResidenceLandingComposeContent(first as ResidenceLandingScreenFragment, second as ComposeView, 0)()
            }
            else -> {
                val cards = first as List<ResidenceLandingUiModel.ResidenceCard>
                val actions = second as List<List<() -> Unit>>
                cards.forEachIndexed { index, card ->
                    OwnedPropertyCard(uiModel = card, listOfOnClick = actions.getOrElse(index) { emptyList() })
                }
            }
        }
    }
}
