/*
 * Shows the itinerary as a Compose view inside a Fragment, driven by navigation arguments read
 * from the fragment's arguments bundle. The view model gets the confirmation number and property
 * code from those arguments. The content wraps ItineraryNavHost in the dark-mode theme and passes
 * it a navigation callback that is built once per fragment and drops null actions.
 * launchSeamlessArrival starts SeamlessArrivalActivity for a category, but only when a property
 * code exists.
 */
package com.obvavan.mobile.redesign.newItinerary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId
import com.obvavan.mobile.features.seamlessArrival.SeamlessArrivalActivity
import com.obvavan.mobile.fragments.domain.CallbackAdapter
import androidx.compose.runtime.remember
import com.obvavan.mobile.features.searchhome.presentation.UiStateActionHandler
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryNavigationAction
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import org.koin.core.parameter.parametersOf
import com.obvavan.mobile.redesign.newItinerary.presentation.viewmodel.ItineraryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ItineraryFragment : Fragment() {
    companion object

    /**
     * Parses the arguments bundle on first access and caches the result; if arguments were never
     * set, it throws IllegalStateException instead.
     */
    private val navArgsLazy: NavArgsLazy<ItineraryFragmentArgs> =
        NavArgsLazy(ItineraryFragmentArgs::class) {
            arguments ?: throw IllegalStateException("Fragment $this has null arguments")
        }

    val args: ItineraryFragmentArgs get() = navArgsLazy.value

    /**
     * Koin creates this lazily on first access, so args are read then and not when the fragment is
     * constructed.
     */
    internal val viewModel: ItineraryViewModel by viewModel {
        // Positional: confirmation number first, then property code.
        parametersOf(args.confirmationNumber, args.propertyCode)
    }

    /**
     * Registered as a field initializer so registration happens before the fragment starts, which
     * the Activity Result API requires; results go to a CallbackAdapter bound to this fragment.
     */
    internal val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackAdapter(this, 11)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed even while the fragment stays on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The itinerary's navigation actions are handled by UiStateActionHandler case 15
            // (menu, chat, stay page, things to do, pre-arrival form, amenities, activity
            // details, seamless arrival).
            val onNavigate = remember(this@ItineraryFragment) {
                // Keyed on the fragment, so the handler and lambda survive recomposition and
                // ItineraryNavHost always receives the same callback instance.
                val handler = UiStateActionHandler(this@ItineraryFragment, 15)
                val navigate: (ItineraryNavigationAction?) -> Unit = { action -> if (action != null) handler(action) }
                navigate
            }
            ProvideFSThemeWithDarkMode {
                // The property code comes before the confirmation number here, the reverse of the
                // view model's parameter order.
                ItineraryNavHost(viewModel, args.propertyCode, args.confirmationNumber, onNavigate)
            }
        }
    }

    fun launchSeamlessArrival(id: SeamlessArrivalCategoryId) {
        // A null confirmation number becomes an empty string. A null property code returns below
        // without starting anything.
        val confirmationNumber = args.confirmationNumber.orEmpty()
        // Without a property code there is nothing to open.
        val propertyId = args.propertyCode ?: return
        // requireActivity throws if the fragment is not attached to an activity.
        startActivity(
            SeamlessArrivalActivity.createIntent(
                requireActivity(), confirmationNumber, propertyId, id))
    }
}
