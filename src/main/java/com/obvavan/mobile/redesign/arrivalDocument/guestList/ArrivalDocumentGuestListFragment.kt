/*
 * Hosts the arrival document guest list as a Compose page inside a fragment. The navigation
 * arguments are passed to the Koin-built view model and also supply the step type given to the
 * page. The confirmation number from those arguments is reused when opening verification for a
 * guest. Back presses go to a handler that holds the fragment. Leaving through returnToPrevious
 * posts false under the emergency contact and voyage ETA result keys and then navigates up.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStepType
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ArrivalDocumentGuestListFragment : Fragment() {

    /**
     * The navigation methods below cast this to ArchitectureComponentsNavigation, so the injected
     * binding must be of that type or the cast throws ClassCastException.
     */
    internal val navigation by inject<Navigation>()
    val navArgs by navArgs<ArrivalDocumentGuestListFragmentArgs>()

    /**
     * Koin passes the guest list arguments to the view model's constructor, so they are read when
     * the view model is first created.
     */
    internal val viewModel by viewModel<ArrivalDocumentGuestListViewModel> {
        parametersOf(navArgs.data)
    }

    /**
     * Created once for each fragment instance with a reference to that fragment, then passed to
     * the page as its action handler.
     */
    internal val resultListener = GuestListActionHandler(this)

    internal fun returnToPrevious() {
        // Each result is a Bundle with a single false Boolean entry whose name matches its request
        // key. Both results are posted before the screen is popped.
        setFragmentResult(
            requestKey = "EMERGENCY_CONTACT_UPDATE",
            result = Bundle().apply {
                putBoolean("EMERGENCY_CONTACT_UPDATE", false)
            })

        setFragmentResult(
            requestKey = "VOYAGE_ETA_UPDATE",
            Bundle().apply {
                putBoolean("VOYAGE_ETA_UPDATE", false)
            }
        )
        (navigation as ArchitectureComponentsNavigation).navigateUp(requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as the lifecycle owner, so the callback only intercepts
        // back while the fragment is started and is removed once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = ArrivalDocumentGuestListBackHandler(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so a new
            // composition is built with each new view instead of being kept across back-stack view
            // destruction.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The page renders inside the theme with dark mode off; the step type comes from
                // the navigation data.
                ProvideFSThemeWithDarkMode(false) {
                    ArrivalDocumentGuestListPage(
                        viewModel,
                        ArrivalChecklistStepType.fromValue(navArgs.data.type),
                        resultListener,
                    )
                }
            }
        }
    }

    /**
     * Opens verification for one guest, passing the booking's confirmation number and the guest
     * id, with an animated transition because noAnimation is false.
     */
    internal fun navigateToIncodeVerification(guestId: String) {
        (navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
            fragment = this,
            navigationDirections = ArchComponentsNavigationDirections(
                ArrivalDocumentGuestListFragmentDirections.navigateToIncodeVerification(
                    navArgs.data.confirmationNumber,
                    guestId
                )
            ),
            noAnimation = false)
    }
}
