package com.obvavan.mobile.features.profile.personalInfo.home

import androidx.navigation.ActionOnlyNavDirections
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.databinding.FragmentPersonalInfoBinding
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobile.features.profile.recyclerview.ProfileAdapter
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Personal-info screen. Each list row's click action opens the matching view or edit screen.
 */
class PersonalInfoFragment: ViewBindingFragment<FragmentPersonalInfoBinding>(FragmentPersonalInfoBinding::inflate) {

    private val adapter: ProfileAdapter by inject()
    private val personalInfoViewModel: PersonalInfoViewModel by viewModel()
    /**
     * Koin scopes this view model to the activity, so other profile fragments share the same user,
     * countries and message.
     */
    private val sharedViewModel: ProfileSharedViewModel by sharedViewModel()

    private val navigation by inject<Navigation>()

    override fun setupView() {
        // The back button and the banner's close control both go through the activity's back
        // handling.
        binding.backButton.setOnClickListener { activity?.onBackPressed() }
        binding.topBannerView.setCloseListener { activity?.onBackPressed() }
        binding.personalInfoRecyclerView.adapter = adapter
        // A null item or a null clickAction is ignored. Every branch casts navigation to
        // ArchitectureComponentsNavigation, which throws if another Navigation implementation is
        // injected.
        adapter.setItemActionListener(object : OnItemActionListener {
            override fun onItemAction(action: ClickedRecyclerItem?) {
                action?.clickAction?.let {
                    when (it) {
                        PersonalInfoAction.AddAddress -> {
                            // The Add actions navigate without arguments. The Update actions pass
                            // the current value to the same destinations.
                            val direction =
                                PersonalInfoFragmentDirections.actionPersonalInfoFragmentToPersonalInfoAddressFragment()
                            (navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                                this@PersonalInfoFragment,
                                ArchComponentsNavigationDirections(direction)
                            )
                        }
                        PersonalInfoAction.AddPhone -> {
                            val direction =
                                PersonalInfoFragmentDirections.actionPersonalInfoFragmentToPersonalInfoEditPhoneNumberFragment()
                            (navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                                this@PersonalInfoFragment,
                                ArchComponentsNavigationDirections(direction)
                            )
                        }
                        PersonalInfoAction.AddEmail -> {
                            val direction =
                                PersonalInfoFragmentDirections.actionPersonalInfoFragmentToPersonalInfoEditEmailFragment()
                            (navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                                this@PersonalInfoFragment,
                                ArchComponentsNavigationDirections(direction)
                            )
                        }
                        PersonalInfoAction.UpdateName -> {
                            // Navigates by raw action id, so no arguments are passed.
                            val direction =
                                ActionOnlyNavDirections(R.id.action_personalInfoFragment_to_editNameFragment)
                            (navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                                this@PersonalInfoFragment,
                                ArchComponentsNavigationDirections(direction)
                            )
                        }
                        is PersonalInfoAction.UpdatePrimaryEmail -> {
                            val direction =
                                PersonalInfoFragmentDirections.actionPersonalInfoFragmentToPersonalInfoViewEmailFragment(
                                    email = it.email
                                )
                            (navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                                this@PersonalInfoFragment,
                                ArchComponentsNavigationDirections(direction)
                            )
                        }
                        is PersonalInfoAction.UpdateEmail -> {
                            val direction =
                                PersonalInfoFragmentDirections.actionPersonalInfoFragmentToPersonalInfoEditEmailFragment(
                                    email = it.email
                                )
                            (navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                                this@PersonalInfoFragment,
                                ArchComponentsNavigationDirections(direction)
                            )
                        }
                        is PersonalInfoAction.ViewPhone -> {
                            // Navigates by raw action id, so the phone held by the action is not
                            // passed.
                            val direction =
                                ActionOnlyNavDirections(R.id.action_personalInfoFragment_to_personalInfoViewPhoneNumberFragment)
                            (navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                                this@PersonalInfoFragment,
                                ArchComponentsNavigationDirections(direction)
                            )
                        }
                        is PersonalInfoAction.UpdatePhone -> {
                            val direction =
                                PersonalInfoFragmentDirections.actionPersonalInfoFragmentToPersonalInfoEditPhoneNumberFragment(
                                    phone = it.phone
                                )
                            (navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                                this@PersonalInfoFragment,
                                ArchComponentsNavigationDirections(direction)
                            )
                        }
                        is PersonalInfoAction.UpdateAddress -> {
                            val direction =
                                PersonalInfoFragmentDirections.actionPersonalInfoFragmentToPersonalInfoAddressFragment(
                                    address = it.address
                                )
                            (navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                                this@PersonalInfoFragment,
                                ArchComponentsNavigationDirections(
                                    direction
                                )
                            )
                        }
                    }
                }
            }

        })

        // The user and countries observers each rebuild and replace the whole list, so the last
        // one to emit sets what is shown. Null emissions are skipped.
        sharedViewModel.user.observe(viewLifecycleOwner) {
            it?.let {
                adapter.setData(personalInfoViewModel.buildRecyclerViewData(it))
            }
        }

        sharedViewModel.countries.observe(viewLifecycleOwner) {
            it?.let {
                adapter.setData(personalInfoViewModel.buildRecyclerViewData(it))
            }
        }

        // The message is a pair of type and text. Recoverable and fatal both show a danger banner,
        // and any other type shows nothing.
        sharedViewModel.message.observe(viewLifecycleOwner) {
            it?.let {
                when (it.first) {
                    ProfileSharedViewModel.MESSAGE_TYPE_SUCCESS -> {
                        binding.topBannerView.showBanner(it.second, BannerType.SUCCESS)
                    }
                    ProfileSharedViewModel.MESSAGE_TYPE_RECOVERABLE -> {
                        binding.topBannerView.showBanner(it.second, BannerType.DANGER)
                    }
                    ProfileSharedViewModel.MESSAGE_TYPE_FATAL -> {
                        binding.topBannerView.showBanner(it.second, BannerType.DANGER)
                    }
                }
            }
        }

        // Runs on every view creation. The countries observer above picks up the result.
        sharedViewModel.loadCountries()

        // Feeds this screen's uiModel back into the shared model, which in turn re-triggers the
        // user observer above.
        personalInfoViewModel.uiModel.observe(viewLifecycleOwner) {
            it?.let {
                sharedViewModel.setCurrentUser(it)
            }
        }
        
        // Tracked each time the view is set up, including when returning from a child screen.
        personalInfoViewModel.analyticsManager.track("profile:personal_information")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // LiveData replays its last value to new observers. Clearing here stops the same banner
        // from showing again when a view re-observes message.
        sharedViewModel.clearMessage()
    }
}
