/*
 * Shows the find-reservation Compose screen inside a classic fragment. onCreateView returns a
 * ComposeView that renders FindReservationScreen under the theme provider (called with false),
 * passing it the view model and an action handler built from this fragment. The view model is
 * created lazily from the navigation argument, so the first read during composition builds it.
 * Navigation, the alert controller and the string source are injected from Koin and left public,
 * so code holding the fragment, such as the handler, can reach them.
 */
package com.obvavan.mobile.redesign.registration.findReservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.compose.runtime.remember
import androidx.navigation.fragment.navArgs
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.datamodule.data.text.McmString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FindReservationFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Ties disposal to the view's lifecycle, so the composition is dropped when the
            // fragment's view is destroyed, even while the fragment itself survives on the back
            // stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProvideFSThemeWithDarkMode(false) {
                    // remember keeps one handler instance across recompositions instead of
                    // building a new one each time.
                    FindReservationScreen(viewModel, remember { FindReservationActionHandler(this@FindReservationFragment) })
                }
            }
        }

    /**
     * Parsed from the fragment's arguments bundle on first access, so reading it throws if "data"
     * is absent.
     */
    val navArgs: FindReservationFragmentArgs by navArgs()

    // The view model receives the navigation arguments as its parameters.
    internal val viewModel: FindReservationViewModel by viewModel { parametersOf(navArgs.data) }
    /**
     * Kept as a Lazy object rather than a delegate, so callers must read .value and resolution
     * waits until then.
     */
    val navigation: Lazy<Navigation> = inject()
    val alertController: AlertController by inject()
    val mcmString: McmString by inject()
}
