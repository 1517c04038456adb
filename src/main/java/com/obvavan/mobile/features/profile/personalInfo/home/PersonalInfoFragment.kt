/*
 * Shows the personal-information list of the profile section and turns taps on its rows into
 * navigation to the name, email, phone and address screens. The lazily injected adapter gets a
 * listener whose when-branches map each click action to Navigation Component directions. Those
 * directions are sent through the injected Navigation, cast to ArchitectureComponentsNavigation.
 * The user, countries and message LiveData come from an activity-scoped shared view model, while
 * uiModel comes from a fragment-scoped PersonalInfoViewModel, and every observer is bound to the
 * view lifecycle. When the view is destroyed, the adapter is detached and the shared message is
 * cleared.
 */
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
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalInfoFragment: ViewBindingFragment<FragmentPersonalInfoBinding>(FragmentPersonalInfoBinding::inflate) {

    /**
     * inject returns a Lazy, so the adapter is resolved on first use of adapter.value and the same
     * instance outlives each view of this fragment.
     */
    val adapter = inject<ProfileAdapter>()
    /**
     * Also a Lazy rather than a delegate, which is why the view model is read through .value
     * below.
     */
    val personalInfoViewModel = viewModel<PersonalInfoViewModel>()
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same activity
     * and survives this fragment's view.
     */
    val sharedViewModel: ProfileSharedViewModel by activityViewModel()

    /**
     * Every navigation branch casts this to ArchitectureComponentsNavigation, so the binding must
     * be that type or a tap throws ClassCastException.
     */
    private val navigation by inject<Navigation>()

    override fun initViews() {
        // Both the back button and the banner close button defer to the activity's back handling,
        // and both do nothing while the fragment is detached.
        binding.backButton.setOnClickListener { activity?.onBackPressed() }
        binding.topBannerView.setCloseListener { activity?.onBackPressed() }
        binding.personalInfoRecyclerView.adapter = adapter.value
        // Assigned after the adapter is attached, so clicks are only routed once setup has
        // finished.
        adapter.value.itemActionListener = (object : OnItemActionListener {
            override fun onItemAction(action: ClickedRecyclerItem) {
                // Items without a clickAction are ignored, and an action that matches no branch
                // falls through without navigating.
                action?.clickAction?.let {
                    when (it) {
                        // The object branches carry no data and reach their screens with default
                        // arguments, while the is-branches pass a field of the action as a Safe
                        // Args argument.
                        PersonalInfoAction.AddAddress -> {
                            val direction =
                                PersonalInfoFragmentDirections.actionPersonalInfoFragmentToPersonalInfoAddressFragment()
                            (navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                                this@PersonalInfoFragment,
                                ArchComponentsNavigationDirections(direction)
                            )
                        }
                        // AddPhone and UpdatePhone open the same edit-phone destination, but this
                        // branch passes no phone.
                        PersonalInfoAction.AddPhone -> {
                            val direction =
                                PersonalInfoFragmentDirections.actionPersonalInfoFragmentToPersonalInfoEditPhoneNumberFragment()
                            (navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                                this@PersonalInfoFragment,
                                ArchComponentsNavigationDirections(direction)
                            )
                        }
                        // AddEmail and UpdateEmail share the edit-email destination; only
                        // UpdateEmail passes an email.
                        PersonalInfoAction.AddEmail -> {
                            val direction =
                                PersonalInfoFragmentDirections.actionPersonalInfoFragmentToPersonalInfoEditEmailFragment()
                            (navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                                this@PersonalInfoFragment,
                                ArchComponentsNavigationDirections(direction)
                            )
                        }
                        PersonalInfoAction.UpdateName -> {
                            // Uses the raw action id with ActionOnlyNavDirections, so the
                            // edit-name screen receives no arguments.
                            val direction =
                                ActionOnlyNavDirections(R.id.action_personalInfoFragment_to_editNameFragment)
                            (navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                                this@PersonalInfoFragment,
                                ArchComponentsNavigationDirections(direction)
                            )
                        }
                        is PersonalInfoAction.UpdatePrimaryEmail -> {
                            // The primary email opens the view-email screen, not the edit screen
                            // that UpdateEmail opens.
                            val direction =
                                PersonalInfoFragmentDirections.actionPersonalInfoFragmentToPersonalInfoViewEmailFragment(
                                    email = it.userEmail
                                )
                            (navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                                this@PersonalInfoFragment,
                                ArchComponentsNavigationDirections(direction)
                            )
                        }
                        is PersonalInfoAction.UpdateEmail -> {
                            val direction =
                                PersonalInfoFragmentDirections.actionPersonalInfoFragmentToPersonalInfoEditEmailFragment(
                                    email = it.userEmail
                                )
                            (navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                                this@PersonalInfoFragment,
                                ArchComponentsNavigationDirections(direction)
                            )
                        }
                        is PersonalInfoAction.ViewPhone -> {
                            // ViewPhone is matched by type, but none of its fields are passed; the
                            // raw action id carries no arguments.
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

        // The user and countries observers each rebuild the whole list; the message drives the
        // top banner, and each rebuilt model refills the adapter.
        sharedViewModel.user.observe(viewLifecycleOwner, PersonalInfoCallback(this, 0)::invoke)
        // Each LiveData gets its own PersonalInfoCallback, and only the index passed with it
        // differs.
        sharedViewModel.countries.observe(viewLifecycleOwner, PersonalInfoCallback(this, 1)::invoke)
        sharedViewModel.message.observe(viewLifecycleOwner, PersonalInfoCallback(this, 2)::invoke)

        // Runs on every view creation, after the countries observer is attached.
        sharedViewModel.loadCountries()

        // Registered last; LiveData still delivers its latest model to a new observer, so a model
        // emitted earlier is not lost.
        personalInfoViewModel.value.uiModel.observe(viewLifecycleOwner, PersonalInfoCallback(this, 3)::invoke)
        
        // Reported each time initViews runs, so returning to this screen counts again.
        personalInfoViewModel.value.analyticsManager.trackScreen("profile:personal_information")
    }

    override fun onDestroyView() {
        // The adapter outlives the view through the Lazy, so detaching it keeps the old
        // RecyclerView from being referenced after the view is gone.
        binding.personalInfoRecyclerView.adapter = null
        super.onDestroyView()
        // The shared view model outlives this view, so the message held there is cleared whenever
        // the view is destroyed, including on back navigation.
        sharedViewModel.clearMessage()
    }
}
