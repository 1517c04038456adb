/*
 * Shows the reserve-table dining options as a Compose screen and turns option taps into a
 * selection plus navigation to contact details. The options come from a fragment-scoped view
 * model. That model is loaded with request data, experiences and the matching restaurant, all
 * taken from the activity-scoped reservation model. A tap writes the selection back into that
 * shared model before leaving, so later reserve-table screens read what was picked here.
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

class ReserveTableDiningOptionFragment : Fragment() {

    /**
     * Scoped to the activity, so the sibling reserve-table screens share one instance;
     * propertyCode and restaurantId only take effect when the activity has no instance yet.
     */
    private val reserveTableViewModel by activityViewModel<ReserveTableViewModel> {
        parametersOf(navArgs.propertyCode, navArgs.restaurantId)
    }
    /**
     * Scoped to this fragment, unlike the reservation model, so the loaded option list does not
     * carry over to other screens.
     */
    private val diningOptionViewModel by viewModel<ReserveTableDiningOptionViewModel>()

    private val navigation: Navigation by inject()

    private val navArgs: ReserveTableDiningOptionFragmentArgs by navArgs()

    /**
     * Handed to DiningOptionContent so the composable reports taps without holding the view models
     * or navigation itself.
     */
    private val callbacks = object : ReserveTableContentCallback {
        override fun onDiningOptionItemClick(diningOption: UiDiningOption) {
            // The order of the checks decides the route. For example, available=false and
            // outsideHours=true does nothing. available=true navigates whatever outsideHours says.
            // available=false and outsideHours=false falls to the last branch.
            if (!diningOption.isAvailable && diningOption.isOutsideHours) {
                // await (no-op)
            } else if (diningOption.isAvailable) {
                // An available option records the selection in the shared model, when request
                // data exists, and goes on to contact details.
                reserveTableViewModel.getReservationRequestData()?.let {
                    reserveTableViewModel.onDiningOptionSelected(
                        it = it,
                        diningOption = diningOption
                    )
                }
                // Navigation here sits outside the let, so an available option moves on even when
                // getReservationRequestData returns null and nothing was recorded.
                val action = ReserveTableDiningOptionFragmentDirections
                    .ActionReserveTableDiningOptionFragmentToReserveTableContactDetailsFragment(
                        propertyCode = navArgs.propertyCode.orEmpty(),
                        restaurantId = navArgs.restaurantId.orEmpty()
                    )
                navigation.navigateFragmentToDirections(this@ReserveTableDiningOptionFragment, ArchComponentsNavigationDirections(action))
            } else {
                // request to dining
                reserveTableViewModel.getReservationRequestData()?.let {
                    reserveTableViewModel.onDiningOptionSelected(
                        it = it,
                        diningOption = diningOption
                    )
                    // Unlike the available branch, this navigation is inside the let, so null
                    // request data leaves the user on this screen.
                    val action = ReserveTableDiningOptionFragmentDirections
                        .ActionReserveTableDiningOptionFragmentToReserveTableContactDetailsFragment(
                            propertyCode = navArgs.propertyCode.orEmpty(),
                            restaurantId = navArgs.restaurantId.orEmpty()
                        )
                    navigation.navigateFragmentToDirections(this@ReserveTableDiningOptionFragment, ArchComponentsNavigationDirections(action))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle ends, matching the fact that a
            // fresh ComposeView is built on each view creation.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DiningOptionContent(callbacks = callbacks)
            }

            // Runs on every view creation, so data reloads when the fragment returns from the back
            // stack; a non-success state passes no experiences.
            diningOptionViewModel.loadData(
                reserveTableViewModel.request,
                (reserveTableViewModel.uiState.value as? UiState.SuccessState)?.uiModel?.experiences.orEmpty(),
                reserveTableViewModel.findRestaurantByOpenTableId(navArgs.restaurantId.orEmpty())
            )
        }
    }
}
