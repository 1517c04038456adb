package com.obvavan.mobile.redesign.myStays

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.features.searchhome.presentation.UiStateActionHandler
import com.obvavan.mobile.redesign.myStays.model.MyStaysInitialTab
import com.obvavan.mobile.redesign.myStays.model.MyStaysNavigationAction
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

/**
 * Kind 0 wraps the content in the theme with dark mode off. Any other kind builds the nav host
 * from the fragment's state.
 */
class MyStaysContentLambda(
    @JvmField val fragment: MyStaysFragment,
    @JvmField val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> ProvideFSThemeWithDarkMode(false) { MyStaysContentLambda(fragment, 1)() }
            else -> {
                val myStaysFragment = fragment
                // The flag is true only for a count above zero, so a count of 0 or below
                // yields false.
                val count by myStaysFragment.mainNavigationViewModel.unreadMessages.collectAsStateWithLifecycle()
                val hasUnreadMessages = count > 0
                // Enum valueOf throws IllegalArgumentException when initialTab matches no
                // MyStaysInitialTab constant name exactly.
                val initialTab = MyStaysInitialTab.valueOf(myStaysFragment.navArgs.initialTab)
                // The action handler is rebuilt only when the fragment changes. Otherwise the
                // stored handler is reused.
                val rememberedValue = remember(myStaysFragment) { UiStateActionHandler(myStaysFragment, 14) }
                MyStaysNavHost(initialTab, hasUnreadMessages) { action: MyStaysNavigationAction -> rememberedValue(action) }
            }
        }
    }
}
