/*
 * Hosts the book-transport Compose screen inside a fragment. The view built in onCreateView feeds
 * view-model events to an ActivityActionHandler and also gives that handler to the screen as its
 * action callback, so both paths end in the handler. Screen texts are read from the text
 * repository by group and key inside the composition.
 */
package com.obvavan.mobile.features.seamlessArrival.bookTransport

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Event
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.seamlessArrival.SeamlessArrivalViewModel

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SeamlessBookTransportFragment : Fragment() {

    internal val navigation by inject<Navigation>()

    /**
     * Scoped to the host activity through Koin, so other fragments of that activity share this
     * instance and its state.
     */
    val viewModel by activityViewModel<SeamlessArrivalViewModel>()

    val textRepository by inject<TextRepository>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not merely
            // when the ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            val activityActionHandler = ActivityActionHandler(this@SeamlessBookTransportFragment)
            // Bound to viewLifecycleOwner so the observer ends with this view and is not stacked
            // when the view is recreated.
            // The view model answers a card tap with the next step: the form, chat or a call.
            viewModel._transportRequestEvents.observe(viewLifecycleOwner) { event ->
                @Suppress("UNCHECKED_CAST")
                activityActionHandler(event as Event<ActivityAction>)
            }

            setContent {
                com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode {
                    // The same handler that observes view-model events receives the screen's
                    // actions, so both kinds of action go through one place.
                    SeamlessBookTransportScreen(
                        viewModel = viewModel,
                        title = textRepository.getPlain("stay", "bookTransport"),
                        arrivalText = textRepository.getPlain("seamlessArrival", "arrivalTransportTitle"),
                        arrivalDescription = textRepository.getPlain("seamlessArrival", "arrivalTransportMessage"),
                        departureText = textRepository.getPlain("stay", "departureTransportation"),
                        departureDescription = textRepository.getPlain("stay", "departureSubtitle"),
                        nextButtonText = textRepository.getPlain("global", "request"),
                        activityActionCallback = activityActionHandler,
                    )
                }
            }
        }
    }

    companion object
}
