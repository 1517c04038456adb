/*
 * Shows email-preference checkboxes in a recycler view and turns row taps into view model calls. A
 * checkbox tap toggles its id, and an unsubscribe row disables all checkboxes. The fragment's own
 * view model publishes the row list, which replaces the adapter's items whole. The activity-scoped
 * shared model supplies banner messages and the user. While its view exists, the fragment
 * registers as ProfileActivity's current fragment, and onDestroyView undoes that and clears the
 * shared message.
 */
package com.obvavan.mobile.features.profile.emailComm

import androidx.core.view.isVisible
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.core.presentation.model.UnsubscribeClick
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.databinding.FragmentEmailCommunicationBinding
import com.obvavan.mobile.features.profile.ProfileActivity
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobile.features.profile.recyclerview.CheckBoxButtonSelectAction
import com.obvavan.mobile.features.profile.recyclerview.ProfileAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailCommunicationFragment :
    ViewBindingFragment<FragmentEmailCommunicationBinding>
        (FragmentEmailCommunicationBinding::inflate),
    ProfileActivity.OnNavigateListener {

    private val textRepository: TextRepository by inject()
    internal val profileAdapter: ProfileAdapter by inject()
    internal val viewModel: EmailCommunicationViewModel by viewModel()
    /**
     * Scoped to the hosting activity, so its message and user are shared beyond this fragment and
     * outlive its view.
     */
    internal val sharedViewModel: ProfileSharedViewModel by activityViewModel()

    override fun initViews(): Unit = with(binding) {
        title.text = textRepository.getText("profile", "emailComm")
        backButton.setOnClickListener { requireActivity().onBackPressed() }
        // Update saves the checkbox states on screen as a profile update.
        updateButton.setOnClickListener(EmailCommunicationClickListener(this@EmailCommunicationFragment, 1))
        updateButton.text = textRepository.getText("global", "update")
        topBannerView.setCloseListener {
            sharedViewModel.clearMessage()
        }

        stayPreferencesSelectRecyclerView.adapter = profileAdapter
        // Taps whose item or action is null, or of any other type, fall through the when and do
        // nothing.
        profileAdapter.itemActionListener = OnItemActionListener { item ->
            when (val action = item?.clickAction) {
                is CheckBoxButtonSelectAction -> viewModel.toggleCheckboxSelection(action.id)
                is UnsubscribeClick -> viewModel.disableAllCheckboxes()
            }
        }

        // Observers bind to viewLifecycleOwner, so they stop when the view is destroyed even if
        // the fragment instance lives on.
        viewModel.uiModel.observe(viewLifecycleOwner) { uiModel ->
            profileAdapter.apply {
                items = uiModel.items
                // The whole list is replaced, so every row is redrawn.
                notifyDataSetChanged()
            }
        }

        sharedViewModel.message.observe(viewLifecycleOwner) {
            topBannerView.handleNotification(it)
        }

        // Each user the shared model holds rebuilds the rows.
        sharedViewModel.user.observe(viewLifecycleOwner) { EmailCommunicationObserver(this@EmailCommunicationFragment, 2)(it) }

        (activity as? ProfileActivity)?.currentFragment = this@EmailCommunicationFragment

        viewModel.trackAnalyticsPage()
    }

    override fun onDestroyView() {
        // The injected adapter can outlive this view, so detaching it unregisters the recycler
        // view from it before the view is torn down.
        binding.stayPreferencesSelectRecyclerView.adapter = null
        super.onDestroyView()
        (activity as? ProfileActivity)?.currentFragment = null
        sharedViewModel.clearMessage()
    }
}
