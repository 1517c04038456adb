/*
 * Lets the user pick the app language, a preferred language and a country or region from a list.
 * On view creation it attaches the adapter, observes both view models and requests the country
 * data. A list tap reaches the adapter's item action listener and opens a single-choice bottom
 * sheet filled from the latest countriesLiveData value. The chosen option goes to the local view
 * model for the app language, or to the shared view model as a profile update. The shared message
 * drives the top banner, which is cleared when it is closed and when the view is destroyed.
 */
package com.obvavan.mobile.features.profile.languageCountry

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.Event
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.FragmentProfileLanguageCountryBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UpdateProfileSubRequest
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobile.features.profile.home.UpdateProfileType
import com.obvavan.mobile.features.profile.personalInfo.home.PersonalInfoAction
import com.obvavan.mobile.features.profile.personalInfo.home.bottomSheet.SingleChoiceBottomSheet
import com.obvavan.mobile.features.profile.recyclerview.ProfileAdapter
import com.obvavan.mobile.features.profile.recyclerview.UiBottomSheetOption
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileLanguageCountryFragment :
    ViewBindingFragment<FragmentProfileLanguageCountryBinding>(FragmentProfileLanguageCountryBinding::inflate) {

    private val textRepository: TextRepository by inject()
    internal val profileAdapter: ProfileAdapter by inject()
    /**
     * Scoped to this fragment by Koin, so its state is dropped when the fragment is removed.
     */
    internal val viewModel by viewModel<ProfileLanguageCountryViewModel>()
    /**
     * Activity-scoped, so user, countries and message are shared with any other fragment of the
     * same activity that requests this view model.
     */
    internal val sharedViewModel by activityViewModel<ProfileSharedViewModel>()
    internal val navArgs by navArgs<ProfileLanguageCountryFragmentArgs>()

    override fun initViews() {
        // Runs on every view creation, so listeners, observers, the country load and screen
        // tracking all repeat after the view is recreated.
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.topBannerView.setCloseListener {
            sharedViewModel.clearMessage()
        }
        binding.languageCountryRecyclerView.adapter = profileAdapter
        listenToListState()
        // A new callback is built for each emission, with this fragment and a different integer
        // for user and countries updates.
        sharedViewModel.user.observe(viewLifecycleOwner) { ProfileLanguageCountryCallback(this, 0)(it) }
        sharedViewModel.countries.observe(viewLifecycleOwner) { ProfileLanguageCountryCallback(this, 1)(it) }
        sharedViewModel.message.observe(viewLifecycleOwner, ::showSuccessBanner)
        // The observers above are registered first, and the load is requested again each time the
        // view is created.
        sharedViewModel.loadCountries()
        viewModel.countriesLiveData.observe(viewLifecycleOwner, ::setData)
        viewModel.actionsLiveData.observe(viewLifecycleOwner, ::handleAction)
        viewModel.analyticsManager.trackScreenWithMap(
            "settings:app_language",
            hashMapOf("site_section" to "home screen and nav")
        )
    }

    private fun setData(uiModel: ProfileLanguageCountryUiModel) {
        profileAdapter.submitItems(uiModel.items as List<RecyclerItem>)
    }

    private fun showSuccessBanner(message: String?) {
        if (message.isNullOrEmpty()) {
            binding.topBannerView.handleNotification(message)
        } else {
            binding.topBannerView.handleNotification(message)
        }
    }

    private fun handleAction(event: Event<*>) {
        // Block further selections while the app language is being updated
        if (event.getContentIfNotHandled() is ProfileLanguageCountryViewModel.LoadingAction) {
            binding.languageCountryRecyclerView.isEnabled = false
        }
    }

    private fun listenToListState() {
        profileAdapter.itemActionListener = OnItemActionListener { actionReceiver ->
            when (actionReceiver?.clickAction ?: return@OnItemActionListener) {
                ProfileLanguageCountryViewModel.UpdateAppLanguageAction -> {
                    val bottomSheet = SingleChoiceBottomSheet()
                    val text = textRepository.getText("profile", "appLanguage")
                    bottomSheet.showOptions(
                        text,
                        viewModel.countriesLiveData.value?.appLanguagesOptions.orEmpty()
                    )
                    // The listener is set on the sheet before show, so a selection always has a
                    // handler.
                    bottomSheet.listener =
                        object : SingleChoiceBottomSheet.Listener {
                            override fun onOptionSelected(item: UiBottomSheetOption) {
                                // The app language goes through the local view model, not through
                                // the shared profile update used by the other two options.
                                viewModel.updateAppLanguage(item.value)
                            }
                        }
                    // All three sheets use the same tag in the child fragment manager.
                    bottomSheet.show(childFragmentManager, "SingleChoiceBottomSheet")
                }

                PersonalInfoAction.UpdatePrefLanguage -> {
                    val bottomSheet = SingleChoiceBottomSheet()
                    val text = textRepository.getText("profile", "preferredLanguage")
                    bottomSheet.showOptions(
                        text,
                        viewModel.countriesLiveData.value?.languageOptions.orEmpty()
                    )
                    bottomSheet.listener =
                        object : SingleChoiceBottomSheet.Listener {
                            override fun onOptionSelected(item: UiBottomSheetOption) {
                                // Arguments are positional: only the second one carries the chosen
                                // value and every other field is null.
                                val subRequest = UpdateProfileSubRequest(
                                    null, item.value, null, null, null,
                                    null, null, null, null, null, null
                                )
                                sharedViewModel.updateProfile(
                                    UpdateProfileType.LanguageUpdated,
                                    subRequest,
                                    false,
                                    ""
                                )
                            }
                        }
                    bottomSheet.show(childFragmentManager, "SingleChoiceBottomSheet")
                }

                PersonalInfoAction.UpdateCountry -> {
                    val bottomSheet = SingleChoiceBottomSheet()
                    val text = textRepository.getText("profile", "countryRegion")
                    bottomSheet.showOptions(
                        text,
                        viewModel.countriesLiveData.value?.countryOptions.orEmpty()
                    )
                    bottomSheet.listener =
                        object : SingleChoiceBottomSheet.Listener {
                            override fun onOptionSelected(item: UiBottomSheetOption) {
                                // Same shape as the language request, but the value sits in the
                                // third position.
                                val subRequest = UpdateProfileSubRequest(
                                    null, null, item.value, null, null,
                                    null, null, null, null, null, null
                                )
                                sharedViewModel.updateProfile(
                                    UpdateProfileType.CountryUpdated,
                                    subRequest,
                                    false,
                                    ""
                                )
                            }
                        }
                    bottomSheet.show(childFragmentManager, "SingleChoiceBottomSheet")
                }
            }
        }
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so detaching it keeps the old
        // RecyclerView from being held through it.
        binding.languageCountryRecyclerView.adapter = null
        super.onDestroyView()
        // The activity-scoped message LiveData would hand its last value to the next observer, so
        // clearing it stops a stale banner when the screen is opened again.
        sharedViewModel.clearMessage()
    }
}
