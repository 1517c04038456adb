/*
 * Shows the residence landing screen as a Compose view and pulls its dependencies from Koin and
 * the activity's view models.
 */
package com.obvavan.mobile.redesign.residenceLanding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationFsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ResidenceLandingScreenFragment : Fragment() {

    /**
     * Comes from Koin's inject(). The next field is scoped to the hosting activity, so it is
     * shared with other fragments of that activity.
     */
    internal val residenceLandingViewModel: ResidenceLandingViewModel by inject()
    internal val activityViewModelLazy: ResidenceLandingViewModel by activityViewModel()
    internal val mainNavigationViewModel: MainNavigationFsViewModel by activityViewModel()

    internal val navigation: Navigation by inject()
    internal val textRepository: TextRepository by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Releases the composition when the fragment's view lifecycle is destroyed, so it does
            // not outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ResidenceLandingComposeContent(this@ResidenceLandingScreenFragment, this, 1)()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the loading flag on the injected model whenever the fragment stops.
        residenceLandingViewModel.loadingVisible.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using viewLifecycleOwner removes the observer when the view is destroyed. Each
        // dataLoaded emission reports the activity as fully drawn.
        residenceLandingViewModel.dataLoaded.observe(viewLifecycleOwner) {
            requireActivity().reportFullyDrawn()
        }
    }

    companion object
}
