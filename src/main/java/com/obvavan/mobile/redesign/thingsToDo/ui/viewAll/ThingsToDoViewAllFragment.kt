/*
 * Hosts the view-all list in a ComposeView, feeding it the view model's query, header, footer and
 * UI state and the title text looked up for the reservation type. The navigation arguments model
 * is handed to the view model through Koin parameters, and its property code and confirmation
 * number to the navigator, so both resolve only after the arguments are readable. Page-view
 * tracking waits for the view model's analyticsLoaded signal.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.viewAll

import androidx.compose.runtime.remember
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.thingsToDo.ui.ThingsToDoNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ThingsToDoViewAllFragment : Fragment() {

    val args: ThingsToDoViewAllFragmentArgs by navArgs()

    val viewModel: ThingsToDoViewAllViewModel by viewModel { parametersOf(args.argumentsModel) }

    val navigator: ThingsToDoNavigator by inject {
        parametersOf(args.argumentsModel.propertyCode, args.argumentsModel.confirmationNumber)
    }

    val navigation: Navigation by inject()

    val textRepository: TextRepository by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val strCategory = "stay"
        // Example: a HOTEL reservation reads stay/thingsToDo, and any other type reads
        // stay/yachtThingsToDo.
        val strKey = if (this.args.argumentsModel.reservationType == ReservationType.HOTEL) "thingsToDo" else "yachtThingsToDo"
        val text = textRepository.getText(strCategory, strKey)

        val composeView = ComposeView(requireContext())
        // Ties disposal of the composition to the view tree lifecycle, which is the fragment's
        // view lifecycle, so it does not outlive the view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        composeView.setContent {
            ProvideFSThemeWithDarkMode {
                // Keyed by the fragment, so recomposition reuses the same handler.
                val callback = remember(this@ThingsToDoViewAllFragment) { ViewAllActivityActionHandler(this@ThingsToDoViewAllFragment) }
                ThingsToDoViewAllScreen(
                    title = text,
                    query = viewModel.query.value,
                    showHeader = viewModel.showTitle.value,
                    showFooter = viewModel.hasActiveFilter.value,
                    uiState = viewModel.uiState.value,
                    activityActionCallback = callback,
                )
            }
        }

        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewAllPageViewTracker = ViewAllPageViewTracker(this)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; a null
        // value counts as not loaded.
        viewModel.analyticsLoaded.observe(viewLifecycleOwner) { viewAllPageViewTracker(it == true) }
    }
}
