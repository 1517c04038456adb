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
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ArrivalDocumentGuestListFragment : Fragment() {

    private val navigation by inject<Navigation>()
    private val navArgs by navArgs<ArrivalDocumentGuestListFragmentArgs>()

    /**
     * Koin passes the navigation callbacks in as parameters. They call back into this fragment, so
     * the view model is built lazily on first use rather than at construction.
     */
    private val viewModel by viewModel<ArrivalDocumentGuestListViewModel> {
        parametersOf(
            ArrivalDocumentGuestListNavigationLambda(
                returnToPrevious = {
                    returnToPrevious()
                },
                navigateToIncodeProcess = { guestId ->
                    viewModel.currentState().showroomParameters?.let {
                        // A non-null showroomParameters opens the showroom graph, with
                        // resultListener as the return callback; otherwise Incode verification
                        // opens. The cast throws if the value is another type.
                        it as ShowroomParameters
                        (navigation as ArchitectureComponentsNavigation).navigateFragmentToShowroomGraph(
                            fragment = this,
                            returnCallback = resultListener,
                            params = it
                        )
                    } ?: run {
                        navigateToIncodeVerification(guestId)
                    }
                }
            )
        )
    }

    private val resultListener = ArrivalDocumentGuestListActionHandler(this)

    private fun returnToPrevious() {
        // Both results are posted as false before navigating up, so listeners on the previous
        // screen learn that nothing was updated. Each bundle key equals its request key.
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
        // Bound to this fragment's lifecycle, so the back handler is removed when the fragment is
        // destroyed.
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
            // The composition is disposed with the fragment's view rather than the fragment, so it
            // is rebuilt when the view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GuestListContent(
                    viewModel = viewModel,
                    onMenuItemSelected = viewModel::onMenuItemSelected,
                    onBackClick = {
                        viewModel.goBack()
                    },
                )
            }
        }
    }

    internal fun navigateToIncodeVerification(guestId: String) {
        (navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
            fragment = this,
            direction = ArchComponentsNavigationDirections(
                ArrivalDocumentGuestListFragmentDirections.navigateToIncodeVerification(
                    navArgs.data.confirmationNumber,
                    guestId
                )
            ),
            addToBackStack = false)
    }
}
