/*
 * Shows a property's vehicle, parking and storage sections as ViewPager pages, each with a
 * matching tab. initViews sets up the click handling and the adapter, observes the view model's
 * page content and then asks it to load that content using the navigation arguments. Each content
 * emission rebuilds the tabs through setup. The shared FAB stack controller is updated for the
 * property in setup and in onStart, and this screen's page is removed from it in onStop.
 */
package com.obvavan.mobile.features.residence.vehiclesAndStorage

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.composeEmail
import com.google.android.material.tabs.TabLayoutMediator
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.databinding.FragmentResidenceVehiclesAndStorageBinding
import com.obvavan.mobile.features.residence.adapter.ResidenceAdapter
import com.obvavan.mobile.features.residence.vehiclesAndStorage.model.UiResidenceVehicleAndStoragePageContent
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobile.widget.FabStackControllerImpl
import com.obvavan.mobileapp.R
import com.google.android.material.tabs.TabLayout
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResidenceVehicleAndStorageFragment : ViewBindingFragment<FragmentResidenceVehiclesAndStorageBinding>(
    FragmentResidenceVehiclesAndStorageBinding::inflate
) {

    val viewModel: ResidenceVehicleAndStorageViewModel by viewModel()

    val adapter = ResidenceAdapter()
    internal val fabStackController: FabStackController by inject()
    private val navArgs: ResidenceVehicleAndStorageFragmentArgs by navArgs()
    private val analyticsManager: AnalyticsManager by inject()
    internal val screenName = "living_vehicles_and_storage"

    override fun initViews() {
        // A call item is tracked with its phone number and opens the dialer; an email item is
        // tracked and opens an email draft; any other click action is ignored.
        adapter.itemActionListener = object : OnItemActionListener {
            override fun onItemAction(item: ClickedRecyclerItem) {
                when (val clickedAction: ClickAction = item.clickAction) {
                    is CallAction -> {
                        // orEmpty gives the tracker a string even when the number is null, while
                        // dialPhone still receives the raw nullable value.
                        analyticsManager.trackPhoneLink(clickedAction.phoneNumber.orEmpty(), navArgs.propertyCode, screenName)
                        activity?.dialPhone(clickedAction.phoneNumber)
                    }

                    is EmailAction -> {
                        analyticsManager.trackEmailLink(clickedAction.email.orEmpty(), navArgs.propertyCode, screenName)
                        activity?.composeEmail(clickedAction.email)
                    }

                    else -> Unit
                }
            }

        }
        binding.viewPager.adapter = adapter
        binding.upNavButton.setOnClickListener { findNavController().navigateUp() }
        // The observer is tied to the view lifecycle, so every new page content runs setup again
        // while the view exists.
        viewModel.pageContent.observe(viewLifecycleOwner) { pageContent ->
            setup(pageContent)
        }
        viewModel.loadContent(navArgs.ownedPropertyId, navArgs.propertyCode)
        val params = analyticsManager.getPropertyParams()
        analyticsManager.trackScreenWithMap(screenName, params)
    }

    /**
     * Kept so that a later content emission can detach the previous mediator before a new one is
     * attached to the same TabLayout and ViewPager.
     */
    private var tabMediator: TabLayoutMediator? = null

    private fun setup(pageContent: UiResidenceVehicleAndStoragePageContent) {
        (fabStackController as FabStackControllerImpl).updateForProperty(pageContent.domainProperty, screenName, requireActivity())
        binding.title.text = pageContent.pageTitle
        adapter.submitItems(pageContent.sections)
        // Clearing the listeners stops repeated setup calls from stacking SetupTabLayoutListener
        // instances, which would otherwise each add or strip a bullet on every tab change.
        binding.tabLayout.clearOnTabSelectedListeners()
        // One tab per section, titled by its category.
        tabMediator?.detach()
        // The section id chooses the tab title: "vehicle" and "parking" get their own titles, and
        // any other id, or a position with no section, gets the storage title.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (pageContent.sections.getOrNull(position)?.id) {
                "vehicle" -> pageContent.vehicleTitle
                "parking" -> pageContent.parkingTitle
                else -> pageContent.storageTitle
            }
        }.also { it.attach() }
        binding.tabLayout.addOnTabSelectedListener(SetupTabLayoutListener(this))
        // The listener is added after attach, so the tab that is already selected never gets a
        // selection callback and is given its bullet here.
        updateTabBullet(binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition), true)
    }

    // Prefixes the selected tab's title with a bullet and strips it again when the tab is deselected
    fun updateTabBullet(tab: TabLayout.Tab?, selected: Boolean) {
        // With bullet B, selecting "Parking" makes it "B Parking", and deselecting removes every
        // "B " from the text, which gives back "Parking".
        val bullet = getString(R.string.bullet) + " "
        if (tab == null) return
        if (selected) {
            tab.text = bullet + tab.text
        } else {
            tab.text = tab.text?.toString()?.replace(bullet, "")
        }
    }

    /**
     * When the user comes back to the screen, this registers the FAB stack again for the last
     * loaded property. It does nothing before the first content arrives.
     */
    override fun onStart() {
        viewModel.pageContent.value?.let {
            (fabStackController as FabStackControllerImpl).updateForProperty(it.domainProperty, screenName, requireActivity())
        }
        super.onStart()
    }

    override fun onStop() {
        (fabStackController as FabStackControllerImpl).removePage(requireActivity(), screenName)
        super.onStop()
    }
}
