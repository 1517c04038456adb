/*
 * Hosts the settings screen as Compose content inside a fragment, theming it for light or dark
 * mode and feeding it the view model's state and a callback that routes its actions back here. The
 * view model, navigation and alert controller are public so that callback can reach them, and the
 * screen view is tracked once the view has been created.
 */
package com.obvavan.mobile.redesign.settings

import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import com.obvavan.mobile.theme.darkColorScheme
import com.obvavan.mobile.theme.darkPalette
import com.obvavan.mobile.theme.lightColorScheme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationFsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SettingsScreenFragment : Fragment() {

    val viewModel by inject<SettingsScreenViewModel>()
    private val mainNavigationViewModel by activityViewModel<MainNavigationFsViewModel>()
    val navigation by inject<Navigation>()
    val alertController by inject<AlertController>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, so it
            // is torn down with the view rather than when the ComposeView detaches from the
            // window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProvideFSThemeWithDarkMode {
                    // the page (the scaffold's Material container) takes the scheme of the mode the palette follows
                    MaterialTheme(colorScheme = if (FSTheme.customColorsPalette == darkPalette) darkColorScheme else lightColorScheme) {
                        // Reading uiState.value here subscribes this content to the Compose state,
                        // so it recomposes when the state moves from Loading to Success and on
                        // each later dark-mode change.
                        SettingsContent(
                            uiState = viewModel.uiState.value,
                            showMenu = true,
                            activityActionCallback = SettingsScreenActionCallback(this@SettingsScreenFragment),
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewProperties = hashMapOf("site_section" to "home screen and nav")
        // Records the screen view with a site-section property each time a view is created.
        viewModel.analyticsManager.trackScreenWithMap("settings:main", viewProperties)
    }

    companion object
}
