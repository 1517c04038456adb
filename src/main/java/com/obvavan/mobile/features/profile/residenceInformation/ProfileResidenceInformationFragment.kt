/*
 * Hosts the residence information screen as Compose content inside a fragment. The view model,
 * navigation and navigation arguments are resolved lazily. onCreateView builds the composed
 * screen. onViewCreated then asks the view model to load data for the property code and unit id
 * from the arguments, and to track the screen view.
 */
package com.obvavan.mobile.features.profile.residenceInformation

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

class ProfileResidenceInformationFragment : Fragment() {

    internal val viewModel by viewModel<ProfileResidenceInformationViewModel>()
    internal val navigation by inject<Navigation>()
    internal val navArgs by navArgs<ProfileResidenceInformationFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            // Disposal is tied to the view tree's lifecycle owner, so the composition is torn down
            // with the fragment's view rather than with the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProfileResidenceInformationScreenLambda(this@ProfileResidenceInformationFragment, 0)()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadData(navArgs.propertyCode, navArgs.unitId)
        viewModel.trackScreen()
    }

    companion object
}
