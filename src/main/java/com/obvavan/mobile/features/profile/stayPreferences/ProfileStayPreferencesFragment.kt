/*
 * Shows the stay preferences profile screen as a RecyclerView list built from this screen's view
 * model, and sends item taps to the selection screen. initViews wires the back button, the banner
 * and the adapter listener. It then observes the screen's uiModel, plus the user and message of
 * the activity-scoped shared view model, all tied to the view lifecycle. Each uiModel emission
 * resubmits the list and restores the shared scroll position. Each user emission is passed to
 * ProfileStayPreferencesDomainUserHandler along with this fragment, and the adapter is detached in
 * onDestroyView.
 */
package com.obvavan.mobile.features.profile.stayPreferences

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.databinding.FragmentProfileStayPreferencesBinding
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobile.features.profile.recyclerview.ProfileAdapter
import com.obvavan.mobile.features.profile.stayPreferences.select.StayPreferencesSelectType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileStayPreferencesFragment :
    ViewBindingFragment<FragmentProfileStayPreferencesBinding>(FragmentProfileStayPreferencesBinding::inflate) {

    internal val profileAdapter by inject<ProfileAdapter>()
    internal val viewModel by viewModel<ProfileStayPreferencesViewModel>()
    /**
     * Activity-scoped, so this instance and its user, message and profileScrollPosition are shared
     * with other fragments of the same activity.
     */
    val sharedViewModel by activityViewModel<ProfileSharedViewModel>()

    /**
     * The Lazy is cast so the property is typed as ArchitectureComponentsNavigation; the injected
     * object is only resolved on first access inside a click handler.
     */
    private val navigation by inject<Navigation>() as Lazy<ArchitectureComponentsNavigation>

    override fun initViews() {
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        // Clearing the shared message lets the message observer below update the banner.
        binding.topBannerView.setCloseListener {
            sharedViewModel.clearMessage()
        }
        binding.stayPreferencesRecyclerView.adapter = profileAdapter
        profileAdapter.itemActionListener = object : OnItemActionListener  {

            override fun onItemAction(item: ClickedRecyclerItem) {

                // Each select action opens the same select screen and differs only in the
                // StayPreferencesSelectType passed as its argument; any other click action falls
                // through the when and is ignored.
                when (item?.clickAction) {
                    is StayPreferencesAction.SelectMattress -> {
                        navigation.navigateFragmentToDirections(
                            this@ProfileStayPreferencesFragment,
                            ArchComponentsNavigationDirections(
                                ProfileStayPreferencesFragmentDirections.actionProfileStayPreferencesFragmentToProfileStayPreferencesSelectFragment(
                                    StayPreferencesSelectType.SelectMattress
                                )
                            ),
                            false
                        )
                    }
                    is StayPreferencesAction.SelectPillow -> {
                        navigation.navigateFragmentToDirections(
                            this@ProfileStayPreferencesFragment,
                            ArchComponentsNavigationDirections(
                                ProfileStayPreferencesFragmentDirections.actionProfileStayPreferencesFragmentToProfileStayPreferencesSelectFragment(
                                    StayPreferencesSelectType.SelectPillow
                                )
                            ),
                            false
                        )
                    }
                    is StayPreferencesAction.SelectRoom -> {
                        navigation.navigateFragmentToDirections(
                            this@ProfileStayPreferencesFragment,
                            ArchComponentsNavigationDirections(
                                ProfileStayPreferencesFragmentDirections.actionProfileStayPreferencesFragmentToProfileStayPreferencesSelectFragment(
                                    StayPreferencesSelectType.SelectRoom
                                )
                            ),
                            false
                        )
                    }
                }
            }
        }
        // These observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // not duplicated when the view is recreated.
        viewModel.uiModel.observe(viewLifecycleOwner, ::createItems)
        sharedViewModel.user.observe(viewLifecycleOwner, ::handleUser)
        sharedViewModel.message.observe(viewLifecycleOwner, ::handleMessage)

        // The screen is tracked with AnalyticsManager's member parameters each time initViews
        // runs.
        viewModel.analyticsManager.trackScreenWithMap(ANALYTICS_SCREEN_NAME, AnalyticsManager.memberParams())
    }

    private fun createItems(model: ProfileStayPreferencesUiModel) {
        // Items that are not RecyclerItem are dropped. The scroll restore is skipped if the layout
        // manager is not a LinearLayoutManager; a saved position of 3 puts item 3 at the top with
        // offset 0.
        profileAdapter.submitItems(model.items.filterIsInstance<RecyclerItem>())
        (binding.stayPreferencesRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(sharedViewModel.profileScrollPosition, 0)
    }

    private fun handleUser(user: DomainUser) {
        // A new handler is built for each emission and invoked with the user.
        ProfileStayPreferencesDomainUserHandler(this)(user)
    }

    private fun handleMessage(message: String?) {
        binding.topBannerView.handleNotification(message)
    }

    override fun onDestroyView() {
        // Detaching the fragment-held adapter means it no longer references the destroyed view's
        // RecyclerView.
        binding.stayPreferencesRecyclerView.adapter = null
        super.onDestroyView()
    }

    companion object {
        private const val ANALYTICS_SCREEN_NAME = "profile:stay_preferences"
    }
}
