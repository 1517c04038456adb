/*
 * Shows a scrollable list for one owned property, filled by a view model loaded with the
 * navigation arguments. Row taps are dispatched on the item's click action: attachments open an
 * image viewer, and phone or email actions are logged to analytics before the dialer or mail
 * composer opens. While started, the page is registered with a shared floating button stack for
 * the loaded property and removed on stop.
 */
package com.obvavan.mobile.features.residence.pet

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.composeEmail
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.core.presentation.model.OpenResiAttachment
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.databinding.FragmentResidencePetsBinding
import com.obvavan.mobile.features.residence.adapter.ResiItemOffsetDecoration
import com.obvavan.mobile.features.residence.adapter.ResidenceAdapter
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobile.widget.FabStackControllerImpl
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResidencePetsFragment :
    ViewBindingFragment<FragmentResidencePetsBinding>(FragmentResidencePetsBinding::inflate) {

    private val viewModel: ResidencePetsViewModel by viewModel()
    private val args: ResidencePetsFragmentArgs by navArgs()
    internal val fabStackController: FabStackController by inject()
    /**
     * Used as the analytics screen name and as the button stack page key, so onStart and onStop
     * refer to the same page.
     */
    val screenName: String = "living_pets"
    private val analyticsManager: AnalyticsManager by inject()

    /**
     * Created once per fragment instance rather than per view, and reattached to each new recycler
     * view in initViews.
     */
    internal val adapter = ResidenceAdapter()
    private val navigation: Navigation by inject()

    override fun initViews() {
        binding.recyclerView.adapter = adapter

        // A null item, or an action of any other type, matches no branch and is ignored.
        adapter.itemActionListener = OnItemActionListener { item ->
            when (val action = item?.clickAction) {
                is OpenResiAttachment -> (navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                    this@ResidencePetsFragment,
                    ArchComponentsNavigationDirections(
                        ResidencePetsFragmentDirections.actionResidencePetsFragmentToResidenceImageLoaderActivity(
                            action.attachment
                        )
                    ),
                    false
                )
                is CallAction -> {
                    val phoneNumber = action.phoneNumber
                    // Tracking runs before the dial, so if the fragment has no activity the event
                    // is still logged but no dialer opens.
                    analyticsManager.trackPhoneLink(phoneNumber, args.propertyCode, screenName)
                    activity?.dialPhone(phoneNumber)
                }
                is EmailAction -> {
                    val email = action.email
                    analyticsManager.trackEmailLink(email, args.propertyCode, screenName)
                    activity?.composeEmail(email)
                }
            }
        }
        binding.recyclerView.addItemDecoration(
            ResiItemOffsetDecoration(requireContext(), R.dimen.spacing_default),
            -1
        )

        viewModel.loadContent(args.ownedPropertyId, args.propertyCode)
        // Observing with the view lifecycle drops this observer when the view is destroyed, so a
        // recreated view does not stack observers.
        viewModel.pageContent.observe(viewLifecycleOwner) {
            adapter.submitItems(it.items)
        }

        binding.upNavButton.setOnClickListener { findNavController().navigateUp() }

        val propertyParams = analyticsManager.getPropertyParams()
        analyticsManager.trackScreenWithMap(screenName, propertyParams)
    }

    override fun onStart() {
        // Only acts when content has already loaded; if onStart runs before the first value
        // arrives, the button stack is not updated for this start.
        viewModel.pageContent.value?.let {
            (fabStackController as FabStackControllerImpl).updateForProperty(
                property = it.property,
                pageName = screenName,
                activity = requireActivity()
            )
        }
        super.onStart()
    }

    /**
     * Removal runs even when onStart skipped the update because no content was loaded yet.
     */
    override fun onStop() {
        (fabStackController as FabStackControllerImpl).removePage(
            pageName = screenName,
            activity = requireActivity()
        )
        super.onStop()
    }
}
