/*
 * Hosts the things-to-do screen inside a fragment. It reads its navigation arguments, hands them
 * to a Koin-provided view model and navigator, and renders the Compose screen with localized text
 * and an action handler bound to the fragment. Once the view exists, it resets the filter items
 * and starts observing analytics readiness.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.thingsToDo.ui.ThingsToDoNavigator
import androidx.compose.runtime.remember
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ThingsToDoScreenFragment : Fragment() {

    val args: ThingsToDoScreenFragmentArgs by navArgs()

    /**
     * The view model and navigator both resolve args lazily, so they must not be accessed before
     * the fragment has its arguments bundle.
     */
    internal val viewModel: ThingsToDoViewModel by viewModel { parametersOf(args.thingsToDoArgumentsModel) }
    internal val navigator: ThingsToDoNavigator by inject {
        parametersOf(args.thingsToDoArgumentsModel.propertyCode, args.thingsToDoArgumentsModel.confirmationNumber)
    }
    internal val navigation: Navigation by inject()
    private val textRepository: TextRepository by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Only HOTEL reservations use the thingsToDo text key; every other reservation type uses
        // yachtThingsToDo.
        val repository = textRepository.getText(
            "stay",
            if (args.thingsToDoArgumentsModel.reservationType == ReservationType.HOTEL) "thingsToDo" else "yachtThingsToDo"
        )

        return ComposeView(requireContext()).apply {
            // This keeps the composition alive when the view is detached and releases it when the
            // fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProvideFSThemeWithDarkMode {
                    // Keyed on the fragment, so the same handler is kept across recompositions.
                    val callback = remember(this@ThingsToDoScreenFragment) {
                        ThingsToDoActionHandler(this@ThingsToDoScreenFragment)
                    }
                    ThingsToDoScreen(repository, viewModel.uiState.value, callback)
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so the filter items are reset again each time the view
        // is rebuilt.
        viewModel.getThingsToDoFilterItemsUseCase.resetFilterItems()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so no
        // update reaches a destroyed view.
        viewModel.analyticsReady.observe(viewLifecycleOwner) { ThingsToDoScreenLambda2(this, 1)(it) }
    }

}
