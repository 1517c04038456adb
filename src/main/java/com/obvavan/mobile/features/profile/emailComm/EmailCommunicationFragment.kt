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
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailCommunicationFragment :
    ViewBindingFragment<FragmentEmailCommunicationBinding>
        (FragmentEmailCommunicationBinding::inflate),
    ProfileActivity.OnNavigateListener {

    private val textRepository: TextRepository by inject()
    private val profileAdapter: ProfileAdapter by inject()
    private val viewModel: EmailCommunicationViewModel by viewModel()
    /**
     * Activity-scoped, so it is shared with the other profile screens and outlives this fragment's
     * view.
     */
    private val sharedViewModel: ProfileSharedViewModel by sharedViewModel()

    override fun setupView() = with(binding) {
        title.text = textRepository.getText("profile", "emailComm")
        backButton.setOnClickListener { requireActivity().onBackPressed() }
        // Update goes through the OnNavigateListener hook with NavigateCommand.Back instead of
        // closing directly.
        updateButton.setOnClickListener { onNavigate(NavigateCommand.Back) }
        updateButton.text = textRepository.getText("global", "update")
        topBannerView.closeListener = Runnable {
            sharedViewModel.clearMessage()
        }

        stayPreferencesSelectRecyclerView.adapter = profileAdapter
        // Null items and any other click actions are ignored, because the when has no else branch.
        profileAdapter.itemActionListener = OnItemActionListener { item ->
            when (val action = item?.clickAction) {
                is CheckBoxButtonSelectAction -> viewModel.toggleCheckboxSelection(action.id)
                is UnsubscribeClick -> viewModel.disableAllCheckboxes()
            }
        }

        viewModel.uiModel.observe(viewLifecycleOwner) { uiModel ->
            profileAdapter.apply {
                items = uiModel.items
                // The whole list is replaced on each emission, so every row is redrawn without
                // diffing.
                notifyDataSetChanged()
            }
        }

        sharedViewModel.message.observe(viewLifecycleOwner) {
            // A null message hides the banner.
            topBannerView.isVisible = it != null
            topBannerView.message = it
        }

        sharedViewModel.user.observe(viewLifecycleOwner) {
            // Update stays disabled while the shared user state is an error.
            updateButton.isEnabled = !it.isError
        }

        (activity as? ProfileActivity)?.currentFragment = this@EmailCommunicationFragment

        viewModel.trackAnalyticsPage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? ProfileActivity)?.currentFragment = null
        // The shared model outlives this view, so the message is cleared or it would reappear on
        // the next profile screen.
        sharedViewModel.clearMessage()
    }
}
