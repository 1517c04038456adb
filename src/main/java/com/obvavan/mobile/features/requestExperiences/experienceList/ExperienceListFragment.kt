/*
 * Shows a property's experience catalogue as a category list with tabs, lets the user switch
 * between experiences and culinary experiences, and opens a request screen for a chosen product.
 * On view setup it starts loading on both its own ExperienceListViewModel and the activity-scoped
 * RequestExperiencesViewModel. It loads a preview by property code when no confirmation number was
 * passed, and loads by reservation otherwise. Filter changes go in through selectedFilter, and
 * page content and filtered data come back through LiveData to ExperienceListObserver. Item clicks
 * resolve the product from the cached UI model for the active filter and launch
 * RequestExperiencesActivity.
 */
package com.obvavan.mobile.features.requestExperiences.experienceList

import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.inStayStatus
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.databinding.FragmentExprienceListBinding
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategory
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.requestExperiences.RequestExperiencesActivity
import com.obvavan.mobile.features.requestExperiences.RequestExperiencesViewModel
import com.obvavan.mobile.features.requestExperiences.adapter.RequestExperiencesAdapter
import com.obvavan.mobile.features.requestExperiences.view.ExperiencesRequestState
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobileapp.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExperienceListFragment :
    ViewBindingFragment<FragmentExprienceListBinding>(FragmentExprienceListBinding::inflate) {

    private val textRepository by inject<TextRepository>()
    val experienceViewModel by viewModel<ExperienceListViewModel>()
    /**
     * Scoped to the hosting activity, so the reservation and chat availability are shared across
     * that activity's screens rather than owned by this fragment.
     */
    val requestViewModel by activityViewModel<RequestExperiencesViewModel>()
    private val args: ExperienceListFragmentArgs by navArgs()
    val adapter by inject<RequestExperiencesAdapter>()
    /**
     * Kept so onDestroyView can detach it and drop the reference when the view goes away.
     */
    var tabMediator: TabLayoutMediator? = null

    override fun initViews() {
        binding.title.text = textRepository.getText("seamlessArrival", "experiencesTitle")
        binding.upNavButton.setOnClickListener { requireActivity().finish() }
        binding.categoryList.adapter = adapter
        // Only the newly checked button sets a filter, and the uncheck event for the previous
        // button is ignored. Any unknown id falls back to Experiences.
        binding.toggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                val filter = when (checkedId) {
                    R.id.experienceBtn -> MainFilter.Experiences
                    R.id.culinaryExperienceBtn -> MainFilter.CulinaryExperiences
                    else -> MainFilter.Experiences
                }
                experienceViewModel.selectedFilter.value = filter
            }
        }
        // Selecting a tab prefixes its title with a bullet and unselecting strips it, so the
        // active tab is marked in its text.
        binding.tabCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTitle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTitle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
        adapter.onItemActionListener = OnItemActionListener {
            when (val clickAction = it?.clickAction) {
                is ExperienceListViewModel.SelectExperienceAction -> {
                    // Clicks that arrive before the UI model has loaded are dropped.
                    val experiencesUiModel = experienceViewModel.experiencesUiModel ?: return@OnItemActionListener

                    // The category is searched only in the list matching the current filter. Any
                    // other filter value gives null, which ends handling at the product lookup
                    // below.
                    val categoryFromModel: SACategory? = when (experienceViewModel.selectedFilter.value) {
                        MainFilter.Experiences -> experiencesUiModel.experiences.categories.find { category ->
                            category.id == clickAction.categoryId
                        }
                        MainFilter.CulinaryExperiences -> experiencesUiModel.dining.categories.find { category ->
                            category.id == clickAction.categoryId
                        }
                        else -> null
                    }

                    // An unknown category or product id ends handling silently, with no
                    // navigation.
                    val product =
                        categoryFromModel?.products?.find { product -> product.id == clickAction.productId } ?: return@OnItemActionListener

                    startActivity(
                        RequestExperiencesActivity.newIntent(
                            context = requireContext(),
                            experience = product,
                            itineraryId = args.confirmationNumber.ifEmpty { experienceViewModel.stayConfirmationNumber },
                            propertyCode = args.propertyCode ?: "",
                            reservationType = requestViewModel.reservation?.reservationType ?: ReservationType.HOTEL,
                            inStayStatus = inStayStatus(requestViewModel.reservation)
                        )
                    )
                }
            }
        }
        requestViewModel.chatAvailable.observe(viewLifecycleOwner) {
            binding.chatButton.isVisible = it
        }
        binding.chatButton.setOnClickListener(ExperienceListChatClickListener(this, 1))
        // The loading state is shown before any request starts, and the list is only made visible
        // once page content arrives.
        binding.stateView.showState(ExperiencesRequestState.Loading, null)
        val reservationNumber = args.confirmationNumber
        val propertyId = args.propertyCode ?: ""
        // An empty confirmation number means preview mode, loaded by property code alone. For
        // example, confirmationNumber "" with propertyCode null loads preview data for "".
        if (reservationNumber.isEmpty()) {
            experienceViewModel.loadPreviewData(propertyId)
        } else {
            experienceViewModel.loadData(reservationNumber)
        }
        experienceViewModel.apply {
            pageContentLiveData.observe(viewLifecycleOwner) {
                ExperienceListObserver(this@ExperienceListFragment, 0)(it)
                binding.categoryList.isVisible = true
            }
            filteredDataLiveData.observe(viewLifecycleOwner) {
                // Tabs and pages follow the filtered categories.
                ExperienceListObserver(this@ExperienceListFragment, 1)(it)
            }
        }

        // The same empty check picks between property-only loading and combined reservation and
        // property loading on the shared view model.
        if (reservationNumber.isEmpty()) {
            requestViewModel.loadProperty(propertyId)
        } else {
            requestViewModel.loadReservationAndProperty(reservationNumber, propertyId)
        }

        experienceViewModel.analyticsManager.trackScreenForProperty(
            "experience_home", propertyId
        )
    }

    /**
     * The mediator is detached and the adapter cleared before super, releasing references tied to
     * the old view so a recreated view starts fresh.
     */
    override fun onDestroyView() {
        tabMediator?.detach()
        tabMediator = null
        binding.categoryList.adapter = null
        super.onDestroyView()
    }

    /**
     * For example, selecting tab "Spa" gives the bullet, a space, then "Spa". Unselecting removes
     * every occurrence of bullet plus space, restoring "Spa".
     */
    private fun updateTabTitle(tab: TabLayout.Tab?, isActive: Boolean) {
        val string = getString(R.string.bullet) + " "
        if (isActive) {
            tab?.text = string + tab?.text
        } else {
            tab?.text = tab?.text?.toString()?.replace(string, "")
        }
    }
}
