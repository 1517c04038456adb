package com.obvavan.mobile.features.seamlessArrival.bookTransport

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

    private val navigation by inject<Navigation>()

    /**
     * Scoped to the host activity, so this fragment shares the view model and its events with the
     * activity.
     */
    val viewModel by activityViewModel<SeamlessArrivalViewModel>()

    val textRepository by inject<TextRepository>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposal follows the view tree lifecycle, so the composition ends with the
            // fragment's view, not the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            val activityActionHandler = ActivityActionHandler(this@SeamlessBookTransportFragment)
            // Bound to viewLifecycleOwner so the observer ends with this view and is not stacked
            // when the view is recreated.
            viewModel.transportRequestEvents.observe(viewLifecycleOwner) {
                activityActionHandler.onAction(it)
            }

            setContent {
                FSTheme {
                    BookTransportScreen(
                        navigation = navigation,
                        textRepository = textRepository
                    )
                }
            }
        }
    }

    companion object
}
