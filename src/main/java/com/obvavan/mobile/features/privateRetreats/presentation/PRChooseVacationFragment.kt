/*
 * Shows private retreat properties as pages of a ViewPager, one tab per item, and opens the hotel
 * screen when a property is clicked. onViewCreated sets the toolbar text, click handling, pager
 * and tab listeners, then observes the view model's content before calling loadData and tracking
 * the initial style from the navigation arguments. Each content update goes through handleUiState,
 * which refills the adapter, rebuilds the tab mediator and registers an analytics tab listener.
 * onDestroyView detaches the mediator and clears the pager adapter before calling super.
 */
package com.obvavan.mobile.features.privateRetreats.presentation

import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.state.Resource
import com.obvavan.mobile.databinding.FragmentPrChooseVacationBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.hotel.presentation.HotelActivity
import com.obvavan.mobile.features.privateRetreats.PrivateRetreatsHomeViewModel
import com.obvavan.mobile.features.privateRetreats.adapter.PrivateRetreatsRecyclerAdapter
import com.obvavan.mobileapp.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PRChooseVacationFragment : BaseBindingFragment<FragmentPrChooseVacationBinding, PRChooseVacationViewModel>(
    inflateMethod = FragmentPrChooseVacationBinding::inflate
) {
    override val viewModel by viewModel<PRChooseVacationViewModel>()
    val adapter = PrivateRetreatsRecyclerAdapter()
    private var tabLayoutMediator: TabLayoutMediator? = null

    private val textRepository: TextRepository by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarTitle.text =
            textRepository.getText("privateRetreats", "chooseVacationTitle")

        // Only property-click actions are handled; a null item or any other action falls into the
        // empty else branch and does nothing.
        adapter.onItemActionListener = OnItemActionListener {
            when (it?.clickAction) {
                is PrivateRetreatsHomeViewModel.PrivateRetreatsPropertyClicked -> {
                    // The fragment's view supplies the context, so a click that arrives after the
                    // view is gone is ignored.
                    this@PRChooseVacationFragment.view?.let { rootView ->
                        val propertyCode =
                            (it.clickAction as PrivateRetreatsHomeViewModel.PrivateRetreatsPropertyClicked).propertyCode
                        startActivity(
                            HotelActivity.createIntent(
                                rootView.context,
                                propertyCode,
                                PropertySearchType.PrivateRetreats,
                                "private_retreats_choose_vacation"
                            )
                        )
                    }
                }

                else -> {
                }
            }
        }

        binding.viewPager.adapter = adapter
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // Prefixes the selected tab's label with the bullet and strips it on deselection, so only
        // the selected tab shows the marker.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.toggleBullet(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.toggleBullet(false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.upNavButton.setOnClickListener { findNavController().navigateUp() }

        // The observer is bound to the view lifecycle, so updates stop reaching handleUiState
        // after the view is destroyed.
        viewModel.contentLiveData.observe(viewLifecycleOwner, ::handleUiState)
        viewModel.loadData()

        val args = PRChooseVacationFragmentArgs.fromBundle(requireArguments())
        // A missing style argument is tracked as "all".
        viewModel.trackVacationStyleFilter(args.selectedVacationStyle ?: "all")
    }

    override fun onDestroyView() {
        // Releases the mediator and the adapter's hold on this view's TabLayout and ViewPager
        // before the base class tears the view down.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

    // Tracks the selected vacation style once the page content is available
    private fun handleUiState(resource: Resource<UiPRChooseVacationPageContent>) {
        // Resources whose data is null or of another type return early and leave the current pages
        // and tabs unchanged.
        val pageContent = resource.data as? UiPRChooseVacationPageContent ?: return
        // One page and one tab per vacation style.
        adapter.submitItems(pageContent.allItems.filterIsInstance<RecyclerItem>())
        // The previous mediator is detached so that each update rebuilds the tabs from the new
        // list; every item must be a StringIdRecyclerItem, whose id becomes the tab title.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = (pageContent.allItems[position] as StringIdRecyclerItem).id
        }.also { it.attach() }
        // A new listener bound to this update's pageContent is added each time content arrives.
        binding.tabLayout.addOnTabSelectedListener(TabListenerForAnalytics(this, pageContent))
    }

    /**
     * The prefix is R.string.bullet plus a space. Stripping it before re-adding keeps "• beach"
     * from becoming "• • beach" when a tab is selected again.
     */
    private fun TabLayout.Tab.toggleBullet(forSelectedTab: Boolean) {
        val bulletString = "${getString(R.string.bullet)} "
        if (forSelectedTab) {
            text = "$bulletString${text?.removePrefix(bulletString)}"
        } else {
            text = this.text?.toString()?.removePrefix(bulletString)
        }
    }
}
