/*
 * Shows a property's packages in a view pager under three tabs and routes taps on items to the
 * dialer, an email composer, the chat flow or an attachment viewer. onViewCreated wires the item
 * listener and the tabs, observes the view model's content, then asks the view model to load it.
 * Each emission fills the adapter and writes a count into each tab title. onStart and onStop
 * register and remove this screen's floating-action stack entry, using the last loaded property.
 * Tab selection moves the pager and marks the chosen tab with a bullet prefix.
 */
package com.obvavan.mobile.features.residence.packages

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.composeEmail
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.ResidencePackagesBinding
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.ChatAction
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.core.presentation.model.OpenResiAttachment
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.features.residence.adapter.ResidenceAdapter
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobile.widget.FabStackControllerImpl
import com.obvavan.mobileapp.R
import com.google.android.material.tabs.TabLayout
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResidencePackagesFragment :
    BaseBindingFragment<ResidencePackagesBinding, ResidencePackagesViewModel>(ResidencePackagesBinding::inflate) {

    override val viewModel by viewModel<ResidencePackagesViewModel>()
    /**
     * One adapter per fragment instance, reattached to the pager each time the view is created.
     */
    internal val adapter = ResidenceAdapter()
    internal val fabStackController: FabStackController by inject()
    internal val textRepository: TextRepository by inject()
    private val navArgs by navArgs<ResidencePackagesFragmentArgs>()
    private val navigation: Navigation by inject()
    private val analyticsManager: AnalyticsManager by inject()
    /**
     * Shared key for the fab stack entry in onStart and onStop and the chat starter page name, so
     * these must stay equal.
     */
    internal val screenName: String = "living_packages"

    override fun onStart() {
        // The value is null until loadData has delivered content, so on a first start no fab stack
        // update happens here.
        viewModel.uiContentData.value?.let { content ->
            (fabStackController as FabStackControllerImpl).updateForProperty(
                content.property,
                screenName,
                requireActivity()
            )
        }
        super.onStart()
    }

    override fun onStop() {
        (fabStackController as FabStackControllerImpl).removePage(requireActivity(), screenName)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null item or any action type not matched below falls into the empty else branch.
        adapter.itemActionListener = OnItemActionListener { data ->
            when (val action = data?.clickAction) {
                is CallAction -> {
                    val phone = action.phoneNumber
                    // Tracking is sent before the dialer opens and is tagged with the property
                    // code from the navigation arguments.
                    analyticsManager.trackPhoneLink(phone, navArgs.propertyCode)
                    activity?.apply { this.dialPhone(phone) }
                }

                is EmailAction -> {
                    val email = action.email
                    analyticsManager.trackEmailLink(email, navArgs.propertyCode)
                    activity?.apply { this.composeEmail(email) }
                }

                is ChatAction -> {
                    activity?.let {
                        startActivity(PreConversationActivity.buildIntent(it, navArgs.propertyCode, showChatSelector = true, starterPageName = screenName))
                    }
                }

                is OpenResiAttachment -> {
                    // The new val is not in scope within its own initializer, so action.attachment
                    // still reads the outer OpenResiAttachment.
                    val action = ResidencePackagesFragmentDirections.actionResidencePackageFragmentToResidenceImageLoaderActivity(action.attachment)
                    navigation.navigateFragmentToDirections(this, ArchComponentsNavigationDirections(action), false)
                }

                else -> {
                    // Do nothing
                }
            }
        }

        binding.apply {
            binding.viewPager.adapter = adapter
            tabLayout.apply {
                tabMode = TabLayout.MODE_SCROLLABLE
                //stub tabs
                addTab(this.newTab())
                addTab(this.newTab())
                addTab(this.newTab())
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        updateTabTitle(tab, true)
                        // Selecting tab 2 shows pager page 2, so tab order must match the
                        // adapter's page order.
                        tab?.let { viewPager.currentItem = it.position }
                    }
                    override fun onTabUnselected(tab: TabLayout.Tab?) = updateTabTitle(tab, false)
                    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
                })
            }
            upNavButton.setOnClickListener { findNavController().popBackStack() }
        }

        viewModel.uiContentData.observe(viewLifecycleOwner) { content ->
            binding.apply {
                // Index 0 gets the total, 1 the delivered count and 2 the received count, such as
                // "title (5)".
                adapter.submitItems(content.allItems)
                // Each of the three tabs shows its package count beside its title.
                listOf(
                    textRepository.getPlain("resiPackage", "title") to content.packagesCount,
                    textRepository.getPlain("resiPackage", "delivered") to content.deliveredCount,
                    textRepository.getPlain("resiPackage", "received") to content.receivedCount,
                ).forEachIndexed { index, (title, count) ->
                    tabLayout.getTabAt(index)?.text = "$title ($count)"
                }
            }
        }
        // Called after the observer is attached so the first result reaches it; the view lifecycle
        // owner scopes the load to this view.
        viewModel.loadData(navArgs.ownedPropertyId, navArgs.propertyCode, viewLifecycleOwner)

        // Screen-view tracking runs only while bindingReady is false, and it is set true right
        // after, so a recreated view on the same fragment does not track again.
        if (!bindingReady) {
            val userType = navArgs.userType
            val propertyType = navArgs.propertyType
            viewModel.trackScreenView(userType, navArgs.propertyCode, propertyType)
            bindingReady = true
        }
    }

    private fun updateTabTitle(tab: TabLayout.Tab?, isSelected: Boolean) {
        // With the bullet text written as B, selecting "Delivered (2)" gives "B Delivered (2)",
        // and unselecting removes every "B " from the text.
        val bullet = getString(R.string.bullet) + " "
        if (isSelected) {
            tab?.let {
                it.text = bullet + it.text
            }
        } else {
            tab?.let {
                it.text = it.text?.toString()?.replace(bullet, "")
            }
        }
    }
}
