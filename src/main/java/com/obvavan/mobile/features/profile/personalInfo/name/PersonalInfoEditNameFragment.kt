package com.obvavan.mobile.features.profile.personalInfo.name

import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.databinding.FragmentPersonalInfoEditNameBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.profile.ProfileActivity
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobile.features.profile.recyclerview.ProfileAdapter
import com.obvavan.mobile.features.seamlessArrival.adapter.DropdownFieldInputChanged
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Edit-name screen. While its view exists it registers itself as ProfileActivity's
 * currentFragment, so the activity can reach it through OnNavigateListener.onBack.
 */
class PersonalInfoEditNameFragment :
    ViewBindingFragment<FragmentPersonalInfoEditNameBinding>(FragmentPersonalInfoEditNameBinding::inflate),
    ProfileActivity.OnNavigateListener {

    private val adapter: ProfileAdapter by inject()

    private val viewModel: PersonalInfoEditNameViewModel by viewModel()

    /**
     * Activity-scoped, so the loaded user, the progress indicator and the name update are shared
     * with the other profile screens.
     */
    private val sharedViewModel: ProfileSharedViewModel by sharedViewModel()

    private val textRepository: TextRepository by inject()

    override fun setupView() {
        binding.title.text = textRepository.getPlain("profile", "editName")
        binding.updateButton.text = textRepository.getPlain("profile", "update")

        binding.closeButton.setOnClickListener { onBack() }

        binding.recyclerView.adapter = adapter
        // Only DropdownFieldInputChanged actions are handled. A null item or any other action is
        // ignored.
        adapter.itemActionListener = OnItemActionListener {
            it?.clickAction?.let { clickAction ->
                if(clickAction is DropdownFieldInputChanged) {
                    //Assigned selected prefix to view model
                    viewModel.selectedPrefix = clickAction.text
                }
            }
        }

        binding.updateButton.setOnClickListener {
            // selectedPrefix is still null if the dropdown was never changed. The edited name
            // fields are read from adapter.data.
            sharedViewModel.updateUserName(viewModel.selectedPrefix, adapter.data)
        }

        sharedViewModel.user.observe(viewLifecycleOwner) { user ->
            adapter.setEditNameItems(user, viewModel.titleOptions)
        }

        // Only the State variant is handled; any other ViewState is ignored.
        viewModel.state.observe(viewLifecycleOwner) { baseState ->
            when (baseState) {
                is ProfileEditNameView.ActionState.State -> {
                    sharedViewModel.setProgress(baseState.loading)

                    // A null or empty error shows nothing.
                    if (!baseState.error.isNullOrEmpty()) {
                        binding.root.showError(baseState.error)
                    }

                    // Compared with true because updateSuccessful is nullable; null counts as not
                    // done. On success the screen closes the same way the close button does.
                    if(baseState.updateSuccessful == true) {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }

        (activity as? ProfileActivity)?.currentFragment = this

        viewModel.analyticsManager.trackScreenWithMap(
            "profile:personal_information:edit_name",
            AnalyticsManager.memberParams()
        )
    }

    override fun onBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        (activity as? ProfileActivity)?.currentFragment = null
    }
}
