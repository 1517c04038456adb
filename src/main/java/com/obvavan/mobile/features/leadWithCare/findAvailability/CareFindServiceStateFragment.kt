/*
 * Shows a tabbed pager of service state for one property and opens a restaurant's detail screen
 * when a header item is clicked. onViewCreated builds the pager adapter, links the tab layout to
 * the pager, sets the title and back action, then observes the activity-scoped view model's state
 * and asks it to bind data for the property code from the navigation arguments. Each state it
 * emits is submitted to the adapter. Clicks come back through onItemAction, which looks up the
 * restaurant by id and navigates only when one is found.
 */
package com.obvavan.mobile.features.leadWithCare.findAvailability

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs

import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.FragmentCareFindServiceStateBinding
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.CareFindServiceStatePagerAdapter
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.CareServiceStateHAlignedHeaderClick
import com.obvavan.style.widgets.views.TopNavigationBar
import com.google.android.material.tabs.TabLayoutMediator

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CareFindServiceStateFragment :
    BaseBindingFragment<FragmentCareFindServiceStateBinding, CareFindServiceStateViewModel>(
        FragmentCareFindServiceStateBinding::inflate
    ), OnItemActionListener {
    /**
     * Non-null only between onViewCreated and onDestroyView, so the fragment does not hold the
     * adapter once its view is gone; the observer's safe call tolerates the null.
     */
    var pagerAdapter: CareFindServiceStatePagerAdapter? = null

    private val textRepository: TextRepository by inject()
    private val navArgs: CareFindServiceStateFragmentArgs by navArgs()
    private val navigation: Navigation by inject()
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * state.
     */
    override val viewModel: CareFindServiceStateViewModel by activityViewModel()
    override fun onDestroyView() {
        super.onDestroyView()
        pagerAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pagerAdapter = CareFindServiceStatePagerAdapter(this, this)
        binding.viewPager.adapter = pagerAdapter
        // The tab configuration callback is empty, so no tab text or icon is set here.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()

        val headerName = textRepository.getText("lwc", "availableService")
        binding.topNavBar.apply {
            setPlainTitle(headerName)
            setBackClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }

        // Bound to the view lifecycle, so updates stop after onDestroyView, when the adapter is
        // cleared.
        viewModel.stateLiveData.observe(viewLifecycleOwner, {
            pagerAdapter?.submitData(it)
        })

        viewModel.bindData(navArgs.propertyCode)
    }

    override fun onItemAction(clickedItem: ClickedRecyclerItem) {
        val clickAction = clickedItem?.clickAction
        if (clickAction is CareServiceStateHAlignedHeaderClick) {
            // A null result means no restaurant matches the id, and no navigation happens.
            val restaurant = viewModel.requestRestaurantById(clickAction.id)
            restaurant?.let {
                (navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                    this,
                    ArchComponentsNavigationDirections(
                        CareFindServiceStateFragmentDirections.actionCareFindServiceStateFragmentToDiningDetailFragment(
                            propertyCode = navArgs.propertyCode,
                            restaurant = restaurant
                        )
                    ),
                    false
                )
            }
        }
    }
}
