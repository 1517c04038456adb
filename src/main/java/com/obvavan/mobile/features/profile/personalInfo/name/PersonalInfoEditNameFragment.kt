/*
 * Sets up the edit-name screen. It fills the title and button text from the text repository, puts
 * the injected adapter on the recycler view, and stores any dropdown value the user picks as the
 * view model's selectedPrefix. Two sources are observed with the view's lifecycle, so their
 * updates stop once the view is destroyed: the user held by the activity-scoped shared view model,
 * and this screen's state list. While the view exists, the fragment registers itself as the
 * activity's currentFragment, and it clears that and the adapter in onDestroyView.
 */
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
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalInfoEditNameFragment :
    ViewBindingFragment<FragmentPersonalInfoEditNameBinding>(FragmentPersonalInfoEditNameBinding::inflate),
    ProfileActivity.OnNavigateListener {

    /**
     * The adapter and both view models are kept as Lazy holders rather than delegates, so every
     * use goes through .value.
     */
    val adapter = inject<ProfileAdapter>()

    val viewModel = viewModel<PersonalInfoEditNameViewModel>()

    /**
     * This view model is scoped to the activity, so the same instance and user data are shared
     * with the activity's other fragments.
     */
    val sharedViewModel = activityViewModel<ProfileSharedViewModel>()

    private val textRepository: TextRepository by inject()

    override fun initViews() {
        binding.title.text = textRepository.getPlain("profile", "editName")
        binding.updateButton.text = textRepository.getPlain("profile", "update")

        binding.closeButton.setOnClickListener(NameClickListener(this, 0))

        binding.recyclerView.adapter = adapter.value
        // Only DropdownFieldInputChanged actions change state here; a null item, a null
        // clickAction or any other action type is ignored.
        adapter.value.itemActionListener = OnItemActionListener {
            it?.clickAction?.let { clickAction ->
                if(clickAction is DropdownFieldInputChanged) {
                    //Assigned selected prefix to view model
                    viewModel.value.selectedPrefix = clickAction.text
                }
            }
        }

        binding.updateButton.setOnClickListener(NameClickListener(this, 1))

        sharedViewModel.value.user.observe(viewLifecycleOwner, NameFormObserver(this, 0)::invoke)

        viewModel.value.state.observe(viewLifecycleOwner, NameFormObserver(this, 1)::invoke)

        (activity as? ProfileActivity)?.currentFragment = this

        // The screen view is tracked with member parameters on every call of initViews.
        viewModel.value.analyticsManager.trackScreenWithMap(
            "profile:personal_information:edit_name",
            AnalyticsManager.memberParams()
        )
    }

    /**
     * Going through the dispatcher runs any registered back callbacks, just as a system back press
     * would.
     */
    override fun onBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroyView() {
        // Detaching before super.onDestroyView keeps the adapter from holding on to the destroyed
        // recycler view.
        binding.recyclerView.adapter = null
        super.onDestroyView()

        (activity as? ProfileActivity)?.currentFragment = null
    }
}
