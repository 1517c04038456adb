/*
 * Hosts the credit card page as a Compose screen inside a fragment. Navigation arguments seed a
 * lazily created view model, and the page is rendered with that view model plus an action handler
 * built from this fragment. The outcome is reported to the previous screen as a fragment result
 * just before navigating up.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

class CreditCardFragment : Fragment()  {

    internal val navArgs by navArgs<CreditCardFragmentArgs>()
    /**
     * Parameters are passed positionally to the Koin definition, so their order must match it; the
     * accepted card array becomes a List here.
     */
    private val viewModelLazy = viewModel<CreditCardViewModel> {
        parametersOf(
            navArgs.confirmationNumber,
            navArgs.acceptedCreditCards.toList(),
            navArgs.creditCard,
        )
    }
    private val navigationLazy: Navigation by inject()
    var submitted: Boolean = false

    internal val stateListener = CreditCardActionHandler(this)
    /**
     * Delegates to viewModelLazy, so the view model and the navArgs read inside it are only
     * created on first access.
     */
    val viewModel: CreditCardViewModel by viewModelLazy

    fun openPreConversation() {
        // Reads the current propertyCode from topBarData at call time, so the chat opens for
        // whatever property the view model holds then.
        startActivity(
            PreConversationActivity.buildIntentForProperty(requireContext(),
                viewModel.topBarData.value.propertyCode,
                false
            )
        )
    }

    /**
     * Needs a live view, because requireView throws once the view is gone.
     */
    fun finishWithResult(success: Boolean) {
        val bundle = Bundle().apply {
            putBoolean(CreditCardFragment.CREDIT_CARD_SUBMISSION_SUCCESSFUL, success)
        }
        // The result is set before navigating up so the listener on the previous destination
        // receives it under CREDIT_CARD_UPDATE.
        setFragmentResult(CreditCardFragment.CREDIT_CARD_UPDATE, bundle)
        (navigationLazy as ArchitectureComponentsNavigation).navigateUp(requireView())
    }

    companion object {
        const val CREDIT_CARD_UPDATE = "CREDIT_CARD_UPDATE"
        const val CREDIT_CARD_SUBMISSION_SUCCESSFUL = "CREDIT_CARD_SUBMISSION_SUCCESSFUL"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment, so a recreated view composes afresh.
            setViewCompositionStrategy(
                ViewCompositionStrategy
                    .DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ProvideFSThemeWithDarkMode {
                    CreditCardPage(viewModel, stateListener)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the ComposeView exists, so card input state is set up every time the view is
        // created.
        viewModel.setCardInputState()
    }
}
