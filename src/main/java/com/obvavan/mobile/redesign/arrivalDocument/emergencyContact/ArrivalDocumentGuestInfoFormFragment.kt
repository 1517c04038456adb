package com.obvavan.mobile.redesign.arrivalDocument.emergencyContact

import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ArrivalDocumentGuestInfoFormFragment : Fragment() {

    /**
     * Koin passes the form arguments to the view model. The screen leaves through
     * navigateBackWithUpdate, with whether the contact changed; it never navigates back without
     * that flag.
     */
    internal val viewModel: ArrivalDocumentGuestInfoFormViewModel by viewModel {
        parametersOf(navArgs.data)
    }

    internal val actionCallback = EmergencyActionHandler(this)

    internal val navArgs: ArrivalDocumentGuestInfoFormFragmentArgs by navArgs()
    private val navigation: Navigation by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so system back goes through the action callback just like
        // the toolbar back button, instead of popping the screen directly.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            actionCallback.onAction(NavigateBackActivityAction)
        }
    }

    internal fun navigateBackWithUpdate(updated: Boolean) {
        // The same string is both the result key and the bundle key; a listener must use it for
        // both.
        setFragmentResult(
            "EMERGENCY_CONTACT_UPDATE",
            bundleOf("EMERGENCY_CONTACT_UPDATE" to updated)
        )
        navigation.navigateUp(requireView())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed, not the fragment
            // itself, so a recreated view starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The page renders inside the theme with dark mode off, as the guest list does.
                ProvideFSThemeWithDarkMode(false) {
                    ArrivalDocumentGuestInfoFormPage(viewModel = viewModel, callback = actionCallback)
                }
            }
        }
    }

    internal fun openPropertyChat() {
        // The property code is read from the top bar state at the moment of the click.
        startActivity(
            PreConversationActivity.buildIntentForProperty(
                context = requireContext(),
                propertyCode = viewModel.topBarDataFlow.value.propertyCode,
                isOutDatedBundle = false
            )
        )
    }
}
