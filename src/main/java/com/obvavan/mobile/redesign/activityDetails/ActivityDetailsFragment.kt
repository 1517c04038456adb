/*
 * Hosts the activity details Compose screen and carries out its navigation. The navigation
 * arguments are read lazily and passed to a view model that Koin provides. The composable gets
 * callbacks for opening a property chat and a full-screen itinerary. Both callbacks start another
 * Activity, and the full-screen one also pops this fragment from the back stack.
 */
package com.obvavan.mobile.redesign.activityDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.redesign.activityDetails.model.ActivityDetailsArguments
import com.obvavan.mobile.redesign.activityDetails.presentation.ActivityDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ActivityDetailsFragment : Fragment() {

    val args by navArgs<ActivityDetailsFragmentArgs>()

    /**
     * Created on first access with the navigation arguments as its parameter, so the fragment's
     * arguments bundle must hold them by then.
     */
    val viewModel by viewModel<ActivityDetailsViewModel> {
        parametersOf(args.activityDetailsArguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle,
            // not to the ComposeView leaving its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ActivityDetailsContentComposable(
                    viewModel = viewModel,
                    onChatClick = ::openPropertyChat,
                    onOpenFullScreen = ::openFullScreen,
                )
            }
        }
    }

    fun openPropertyChat() {
        // An itinerary always gives a property code, but a standalone request without one returns
        // early and starts no chat.
        val propertyCode = when (val arguments = args.activityDetailsArguments) {
            is ActivityDetailsArguments.Itinerary -> arguments.propertyCode
            // nothing to open a chat for without a property
            is ActivityDetailsArguments.StandaloneRequest -> arguments.propertyCode ?: return
        }
        startActivity(
            PreConversationActivity.buildIntentForProperty(requireContext(), propertyCode, false)
        )
    }

    fun openFullScreen(originId: String, propertyCode: String) {
        val intent =
            FullScreenActivity.createItineraryIntent(requireContext(), propertyCode, originId)
        startActivity(intent)

        // Popped after the full-screen activity starts, so coming back from it does not return to
        // these details.
        findNavController().popBackStack()
    }
}
