/*
 * Hosts the profile home screen as a Compose view and routes section navigation to activities.
 * onCreateView builds the view and hands this fragment and the view to ProfileHomeComposable.
 * onViewCreated attaches a user observer and records a page view, and onStop clears the shared
 * loading flag. The activity-scoped view models hold state that other fragments of the same
 * activity also see, such as the loading flag and user.
 */
package com.obvavan.mobile.features.profile.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.eliteCard.EliteCardActivity
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationFsViewModel
import com.obvavan.mobile.features.profile.ProfileActivity
import com.obvavan.mobile.features.profile.membership.MembershipActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Profile Home Fragment with navigation support
 */
class ProfileHomeFragment : Fragment() {
    /**
     * Scoped to this fragment, unlike the two view models below, which live as long as the hosting
     * activity.
     */
    val homeViewModel: ProfileHomeViewModel by viewModel()
    val sharedViewModel: ProfileSharedViewModel by activityViewModel()
    val mainNavigationViewModel: MainNavigationFsViewModel by activityViewModel()
    /**
     * The text repository and alert controller are public so the item listener can build the
     * sign-out dialog from them.
     */
    val textRepository: TextRepository by inject()
    val alertController: AlertController by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Composition is disposed when the fragment's view lifecycle ends, not when the
            // fragment itself is destroyed, so a recreated view composes afresh.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                // The constructed object is invoked at once, so its result is what setContent
                // renders.
                ProfileHomeComposable(this@ProfileHomeFragment, this@apply, 1)()
            }
        }
    }

    /**
     * The flag is cleared on stop even if ProfileHomeLoadingDelay has not yet run.
     */
    override fun onStop() {
        super.onStop()
        // Hide loading when the fragment is stopped
        sharedViewModel.loading.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with the view lifecycle owner detaches on view destruction, and each recreated
        // view adds one new observer.
        sharedViewModel.user.observe(viewLifecycleOwner, UserLoadObserver(fragment = this@ProfileHomeFragment))

        // Track page view
        homeViewModel.trackPageView()
    }

    /**
     * Navigate to different profile sections
     *
     * @param section The section to navigate to
     * @param params Optional parameters for the section (e.g., property code for resident units)
     */
    fun navigateToSection(
        section: ProfileHomeSectionType,
        params: String = "",
    ) {
        // Only the fallback branch uses params, so Membership and EliteGuest ignore any value
        // passed.
        when (section) {
            ProfileHomeSectionType.Membership -> {
                // Navigate to the membership screen
                startActivity(Intent(requireContext(), MembershipActivity::class.java))
            }

            ProfileHomeSectionType.EliteGuest -> {
                startActivity(EliteCardActivity.createIntent(requireContext()))
            }

            else -> {
                // Passes the same "profile:home" origin string that the bottom sheet receives.
                startActivity(
                    ProfileActivity.createIntent(
                        requireContext(),
                        section,
                        params,
                        "profile:home",
                    ),
                )
            }
        }
    }

    companion object
}
