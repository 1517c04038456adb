/*
 * Hosts the yacht itinerary details page in a ComposeView. Navigation arguments are read lazily
 * and passed to the Koin view model factory with the yacht flag set. onCreate triggers a refresh
 * before any view exists. Each new view's composition logs a yacht page view and renders the page
 * with a callback bound to this fragment.
 */
package com.obvavan.mobile.features.endlessItinerary.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Compose-hosted details screen for a yacht itinerary.
 */
internal class ItineraryYachtDetailsFragment : Fragment() {

    /**
     * Lazy: it is resolved from the fragment's arguments on first read, so a missing or null value
     * surfaces here as IllegalArgumentException.
     */
    val args by navArgs<ItineraryYachtDetailsFragmentArgs>()

    /**
     * The parameter block is used only when the view model is first created, so the arguments must
     * already be attached by then; onCreate is the earliest access.
     */
    private val viewModel: ItineraryDetailsViewModel by viewModel {
        parametersOf(
            ItineraryDetailsData(
                propertyCode = args.propertyCode,
                itineraryId = args.itineraryId,
                reservationNo = args.reservationNo,
                isYacht = true,
            ),
        )
    }

    internal val navigation by inject<Navigation>()

    private val observer = ItineraryYachtDetailsActionCallback(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle ends rather than the
            // fragment's, so a recreated view composes fresh and logs the page again.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                // Report the page view once when the content enters composition
                LaunchedEffect(Unit) {
                    viewModel.trackYachtPage()
                }
                ItineraryYachtDetailsPage(
                    viewModel = viewModel,
                    callback = observer,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.refreshDetails()
    }
}
