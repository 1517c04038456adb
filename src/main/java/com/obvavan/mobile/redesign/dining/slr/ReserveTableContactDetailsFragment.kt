/*
 * Shows the Compose contact details screen of a table reservation and decides where to go once the
 * details are complete. The activity-scoped ReserveTableViewModel is keyed by the property code
 * and restaurant id from the nav args and is shared across the activity. This screen's own view
 * model is built from isEdit plus whether a credit card is required, which it reads from that
 * shared model. Both models are resolved lazily on first access, so the shared model is always
 * created or fetched first.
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

class ReserveTableContactDetailsFragment : Fragment() {

    /**
     * Being activity-scoped, this is the same instance other screens in the activity obtain, and
     * the parameters only count when it is first created.
     */
    private val activityViewModel: ReserveTableViewModel by activityViewModel(parameters = {
        parametersOf(args.propertyCode, args.restaurantId)
    })

    /**
     * Resolving this reads activityViewModel, so it pulls in the shared model as a side effect.
     */
    private val viewModel: ReserveTableContactDetailsViewModel by viewModel(parameters = {
        parametersOf(args.isEdit, activityViewModel.isCreditCardRequired())
    })
    private val navigation: Navigation by inject()
    private val args: ReserveTableContactDetailsFragmentArgs by navArgs()
    /**
     * Passed into the Compose screen, which calls it once the entered details are complete.
     */
    private val eventHandler = object : ReserveTableContactDetailsEventHandler {
        override fun onContactDetailsComplete() {
            // The contact details were recorded in the shared request before this call, so the next
            // screen sees them.
            val isBookingSummaryEdited = args.isEdit
            // When editing, going back returns to the summary already on the back stack instead of
            // pushing a second one.
            if (isBookingSummaryEdited) {
                requireActivity().onBackPressed()
            } else {
                navigateToBookingSummary()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view's lifecycle, so it does not outlive the
            // view while the fragment sits on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ReserveTableContactDetailsScreen(activityViewModel = activityViewModel,
                    viewModel = viewModel,
                    args = args,
                    eventHandler = eventHandler)
            }
        }
    }

    private fun navigateToBookingSummary() {
        // Null identifiers become empty strings before they are passed on.
        val action = ReserveTableContactDetailsFragmentDirections
                .actionReserveTableToReserveTableBookingSummaryFragment(
                    args.propertyCode ?: "",
                    args.restaurantId ?: ""
                )
        // Wrapped for the app's navigation service. requireView throws if this runs while the
        // fragment has no view.
        navigation.navigateToDirections(requireView(), ArchComponentsNavigationDirections(action))
    }
}
