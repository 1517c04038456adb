/*
 * Shows the details of one amenity as a Compose screen hosted in a fragment. The navigation
 * arguments are parsed lazily and passed to the Koin-built view model as its creation parameter.
 * The view model and an action callback bound to this fragment are then handed to
 * AmenityDetailsPage.
 */
package com.obvavan.mobile.features.amenitiesRequest.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AmenityDetailsComposeFragment: Fragment() {

    /**
     * Lazy, so the arguments bundle is only parsed through fromBundle on first access. A missing
     * or null required argument throws at that point, not when the fragment is created.
     */
    val args: AmenityDetailsComposeFragmentArgs by navArgs()
    // The view model is created with the navigation arguments of this screen
    val viewModel: AmenityDetailsViewModel by viewModel { parametersOf(args) }
    val navigation: Navigation by inject()
    private val onBackClicked: () -> Unit = { findNavController().popBackStack() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Keeps the composition alive until the fragment's view lifecycle is destroyed, rather
        // than disposing it whenever the view detaches from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ProvideFSThemeWithDarkMode(false) {
                // Reading viewModel here is what first triggers argument parsing and view model
                // creation.
                AmenityDetailsPage(viewModel, DetailsActivityActionCallback(this@AmenityDetailsComposeFragment, 0))
            }
        }
    }

}
