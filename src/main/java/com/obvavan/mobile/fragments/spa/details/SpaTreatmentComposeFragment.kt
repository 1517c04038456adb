/*
 * Shows a spa treatment's details as a Compose screen hosted in a fragment. The navigation
 * arguments give a property code and a treatment, which are handed to a Koin-created view model.
 * The composable draws the view model's ui state and sends every user action back through
 * onAction. Back and chat are handled in the fragment, and all other actions go to the view model.
 */
package com.obvavan.mobile.fragments.spa.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SpaTreatmentComposeFragment : Fragment() {

    /**
     * The property code and treatment are passed as Koin parameters, so args must be readable when
     * the view model is first touched; that first touch happens during composition, after the
     * fragment has its arguments.
     */
    private val viewModel by viewModel<SpaTreatmentViewModel> {
        parametersOf(
            args.propertyCode,
            args.spaTreatment,
        )
    }
    /**
     * The Navigation instance is injected lazily and is only used to pop the back stack on Back.
     */
    val navigation by inject<Navigation>()
    val args by navArgs<SpaTreatmentComposeFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // This ties the composition to the fragment's view lifecycle rather than the
            // fragment's own, so a view rebuilt after returning from the back stack gets a fresh
            // composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsState recomposes the screen each time ui emits a new state.
                val state by viewModel.ui.collectAsState()
                SpaTreatmentScreen(
                    state = state,
                    actions = { action -> onAction(action) },
                )
            }
        }
    }

    /** Back and chat leave the page; the rest is the view model's. */
    private fun onAction(action: SpaTreatmentScreenAction) {
        when (action) {
            SpaTreatmentScreenAction.Back -> {
                // navigateUp returns false when there is nothing to pop; the activity closes then.
                if (!navigation.navigateUp(requireView())) requireActivity().finish()
            }
            // Chat starts a separate activity rather than navigating in this graph, with a
            // ChatIntent built from the treatment's name, department type and website URL plus a
            // fixed true flag.
            SpaTreatmentScreenAction.Chat -> startActivity(
                PreConversationActivity.buildIntent(
                    requireContext(),
                    args.propertyCode,
                    ChatIntent(args.spaTreatment.name, args.spaTreatment.departmentType, args.spaTreatment.websiteUrl, true)
                )
            )
            else -> viewModel.actions(action)
        }
    }
}
