/*
 * Hosts the voyage details screen in a ComposeView. Its view model is built from the navigation
 * arguments, and the fragment passes itself to the screen lambda for rendering.
 */
package com.obvavan.mobile.redesign.voyagedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VoyageDetailsFragment : Fragment() {

    val argsLazy = navArgs<VoyageDetailsFragmentArgs>()

    /**
     * The arguments are read only when the view model is first created, so the fragment's
     * arguments must be set by then. Either value may be null.
     */
    val viewModel: VoyageDetailsViewModel by viewModel {
        parametersOf(argsLazy.value.propertyCode, argsLazy.value.confirmationNumber)
    }
    val navigation: Navigation by inject()

    val backPressHandler = VoyageDetailsActionCallback(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // This disposes the composition when the view's lifecycle owner is destroyed, which
            // follows the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                VoyageDetailsScreenLambda(this@VoyageDetailsFragment, 0)()
            }
        }
    }
}
