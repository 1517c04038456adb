/*
 * Shows the reservation confirmation as a Compose screen and lets the user return to the dining
 * screen. The content gets both this screen's view model and the activity-shared reservation model
 * through one callbacks object. That object also owns the return navigation.
 */
package com.obvavan.mobile.redesign.dining.slr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReserveTableSuccessFragment : Fragment() {
    private val successViewModel by viewModel<ReserveTableSuccessViewModel>()
    /**
     * Resolves the activity-level reservation model, so the success content reads the state
     * recorded by the earlier reserve-table screens.
     */
    private val reserveTableViewModel by activityViewModel<ReserveTableViewModel> {
        parametersOf(navArgs.propertyCode, navArgs.restaurantId)
    }
    private val navigation: Navigation by inject()

    private val navArgs: ReserveTableSuccessFragmentArgs by navArgs()

    private val callbacks =
        object : ReserveTableSuccessContentCallbacks {
            // These getters read the delegated properties on each access, so each view model is
            // only created when the content first asks for it.
            override val successVM: ReserveTableSuccessViewModel
                get() = successViewModel
            override val reserveTableVM: ReserveTableViewModel
                get() = reserveTableViewModel

            override fun onReturnClick() {
                // Passes only the property code; the dining screen's two other arguments are sent
                // as null.
                navigation.navigateFragmentToDirections(this@ReserveTableSuccessFragment, ArchComponentsNavigationDirections(
                    ReserveTableSuccessFragmentDirections.ActionReserveTableSuccessToDiningFragment(navArgs.propertyCode, null, null)))
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view's lifecycle, so a composition is never kept
            // past the view it belongs to.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SuccessContent(callbacks = callbacks)
            }
        }
    }
}
