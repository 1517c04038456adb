/*
 * Shows a Compose screen driven by its own view model and links itself to the hosting
 * BookingFlowActivity. Once the view exists, it observes a finish event, asks the view model to
 * validate, and registers itself as the activity's home listener and unfinished-booking fragment.
 * onDestroyView clears both references. Activity callbacks either fade to the date selection
 * screen or start observing the shared search result.
 */
package com.obvavan.mobile.features.bookingFlow.localNotification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.obvavan.mobile.features.bookingFlow.BookingFlowActivity
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowQuery
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowSharedViewModel
import com.obvavan.mobileapp.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RetrieveUnfinishedBookingFragment : Fragment(), BookingFlowActivity.OnNavigateToHomeListener {
    val viewModel: RetrieveUnfinishedBookingViewModel by viewModel()
    val sharedViewModel: BookingFlowSharedViewModel by activityViewModel()

    override fun onNavigateToHome() {
        // Each call adds another observer tied to the view lifecycle; every non-null search result
        // goes to a new RetrieveUnfinishedBookingCallback built with this fragment.
        sharedViewModel.searchResultLiveData.observe(viewLifecycleOwner) { it?.let(RetrieveUnfinishedBookingCallback(this, 1)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        // Ties disposal to the fragment's view lifecycle rather than to the view detaching.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            // The close action finishes the whole host activity instead of popping this fragment.
            RetrieveUnfinishedBookingScreen(viewModel.uiState.value) { activity?.finish() }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Under any other host, the cast yields null and nothing is cleared.
        val bookingFlowActivity = activity as? BookingFlowActivity
        if (bookingFlowActivity != null) {
            bookingFlowActivity.navigateToHomeListener = null
            bookingFlowActivity.unfinishedBookingFragment = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Events reach this observer only while the view lifecycle is active.
        viewModel.finishActivityEvent.observe(viewLifecycleOwner) {
            activity?.finish()
        }
        val query: BookingFlowQuery? = sharedViewModel.queryLiveData.value
        viewModel.validate()
        // This registration is undone in onDestroyView.
        val bookingFlowActivity = activity as? BookingFlowActivity
        if (bookingFlowActivity != null) {
            bookingFlowActivity.navigateToHomeListener = this
            bookingFlowActivity.unfinishedBookingFragment = this
        }
    }

    override fun onBookingFlowClosed() {
        findNavController().navigate(R.id.selectBookingDatesFragment, null, createFadeNavOptions())
    }

    companion object {
        @JvmStatic
        fun createFadeNavOptions(): NavOptions {
            val builder = NavOptions.Builder()
            builder.setEnterAnim(R.anim.fade_in)
            builder.setExitAnim(R.anim.fade_out)
            builder.setPopEnterAnim(R.anim.fade_in)
            builder.setPopExitAnim(R.anim.fade_out)
            // Pops this fragment too, so going back from the dates screen skips it.
            builder.setPopUpTo(R.id.retrieveUnfinishedBookingFragment, true)
            return builder.build()
        }
    }
}
