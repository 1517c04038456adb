package com.obvavan.mobile.redesign.bottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

/**
 * Compose content for the home bottom sheet. Variant 0 applies the theme and nests variant 1 (the
 * menu); variant 2 draws a single menu item.
 */
class HomeBottomSheetComposable private constructor(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) {
    constructor(homeBottomSheetFragment: HomeBottomSheetFragment, composeView: ComposeView, i: Int) :
        this(i, homeBottomSheetFragment, composeView)

    /**
     * The variant argument is not used: this constructor always builds variant 2, with `first`
     * holding the title and `second` the click action.
     */
    constructor(title: String, onClick: () -> Unit, i: Int) : this(2, title, onClick)

    @Composable
    operator fun invoke() {
        when (variant) {
            // The nested lambda reuses this fragment and view with variant 1, so the menu is drawn
            // inside this theme.
            0 -> ProvideFSThemeWithDarkMode(false) {
                HomeBottomSheetComposable(first as HomeBottomSheetFragment, second as ComposeView, 1)()
            }
            1 -> {
                val homeBottomSheetFragment = first as HomeBottomSheetFragment
                val composeView = second as ComposeView
                // Both the fragment and the view are tracked. A change to either rebuilds the
                // menu's click handler; otherwise the remembered one is reused.
                val remembered = remember(homeBottomSheetFragment, composeView) {
                    { action: ActivityAction -> homeBottomSheetFragment.handleAction(composeView, action) }
                }
                // The maintenance flag and text repository are read from the fragment on each
                // composition.
                HomeBottomSheetMenu(
                    homeBottomSheetFragment.originScreen,
                    homeBottomSheetFragment.menuViewModel,
                    homeBottomSheetFragment.homeViewModel,
                    remembered,
                    homeBottomSheetFragment.settingsRepository.isInMaintenance,
                    homeBottomSheetFragment.textRepository,
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                MenuItem(first as String, second as () -> Unit)
            }
        }
    }
}
