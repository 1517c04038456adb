/*
 * Hosts the guest info form in a ComposeView and sends both the system back press and the top-bar
 * back button through one routing method. That method reads the view model's current UI state.
 * From the user info step it pops back to the checklist, from the emergency step it asks the view
 * model for the previous step, and otherwise it navigates up. The message button opens the
 * property chat using the property code in the current top bar state.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestInfoForm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ArrivalDocumentGuestInfoFormFragment : Fragment() {

    private val navArgs: ArrivalDocumentGuestInfoFormFragmentArgs by navArgs()

    /**
     * The navigation args go to the Koin factory as parameters, so the view model is built for
     * this confirmation number, guest and document.
     */
    private val viewModel by viewModel<ArrivalDocumentGuestInfoFormViewModel> {
        parametersOf(navArgs)
    }
    private val navigation by inject<Navigation>()

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateFromState()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this fragment as lifecycle owner means the callback is active only
        // while the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateFromState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle ends, not the
            // fragment's own. This keeps it in step with view recreation on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ArrivalDocumentGuestInfoFormPage(
                    viewModel = viewModel,
                    onBackClick = { navigateFromState() },
                    onMessageClick = { openPropertyChat() }
                )
            }
        }
    }

    /**
     * The route is chosen from the state value at the moment of the call. The casts require the
     * injected Navigation to be an ArchitectureComponentsNavigation. Passing false to popBackStack
     * keeps arrivalChecklistFragment on the stack, so it becomes the visible screen.
     */
    private fun navigateFromState() {
        when (viewModel.uiStateFlow.value) {
            is UiState.UserInfoState -> {
                (navigation as ArchitectureComponentsNavigation).popBackStack(
                    requireView(),
                    R.id.arrivalChecklistFragment,
                    false
                )
            }
            is UiState.EmergencyInfoState -> {
                viewModel.showPreviousStep()
            }
            else -> {
                (navigation as ArchitectureComponentsNavigation).navigateUp(requireView())
            }
        }
    }

    /**
     * The property code is read from topBarState when the tap happens, so the chat opens for
     * whatever property the top bar holds at that time.
     */
    private fun openPropertyChat() {
        startActivity(
            PreConversationActivity.buildIntentForProperty(
                requireContext(),
                viewModel.topBarState.value.propertyCode,
                false
            )
        )
    }
}
