/*
 * Shows a property's common-area facilities as a list and turns taps on its rows into booking
 * navigation, phone calls, emails, chat or attachment viewing. When the view is created, it wires
 * the adapter's action listener, sets up the list, title and error view, observes the view model's
 * content and asks the view model to load using the navigation arguments. The error view's retry
 * repeats that same load. Between onStart and onStop the fab stack is told about this page under
 * sectionTag, but only if content has already loaded by the time onStart runs.
 */
package com.obvavan.mobile.features.residence.facilities

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.core.presentation.composeEmail
import com.obvavan.core.presentation.dialPhone
import com.obvavan.mobile.ResidenceFacilitiesBinding
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.ChatAction
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.core.presentation.model.OpenResiAttachment
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.features.residence.adapter.ResiItemOffsetDecoration
import com.obvavan.mobile.features.residence.adapter.ResidenceAdapter
import com.obvavan.mobile.features.residence.facilities.model.UiResidenceFacilitiesPageContent
import com.obvavan.mobile.features.residence.imageLoader.ResidenceImageLoaderActivity
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobile.widget.FabStackControllerImpl
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResidenceFacilitiesFragment :
    BaseBindingFragment<ResidenceFacilitiesBinding, ResidenceFacilitiesViewModel>(ResidenceFacilitiesBinding::inflate) {

    override val viewModel: ResidenceFacilitiesViewModel by viewModel()

    internal val adapter = ResidenceAdapter()
    private val textRepository by inject<TextRepository>()
    /**
     * onStart and onStop cast this to FabStackControllerImpl, so the injected binding must be that
     * implementation or both calls throw ClassCastException.
     */
    internal val fabStackController by inject<FabStackController>()

    // Page tag shared by the fab stack and the chat entry point
    internal val sectionTag = "living_common_areas"
    internal val navArgs by navArgs<ResidenceFacilitiesFragmentArgs>()
    // The page view is sent once per fragment instance.
    internal var isPageViewTracked = false
    private val navigation by inject<Navigation>()
    private val analyticsManager by inject<AnalyticsManager>()

    override fun onStart() {
        val content: UiResidenceFacilitiesPageContent? = viewModel.content.value
        // With no loaded content, the fab stack is not updated here, and the content observer
        // below only submits items, so the fab stack update waits for the next onStart.
        if (content != null) {
            (fabStackController as FabStackControllerImpl).updateForProperty(content.property, sectionTag, requireActivity())
        }
        super.onStart()
    }

    override fun onStop() {
        (fabStackController as FabStackControllerImpl).removePage(requireActivity(), sectionTag)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null row gives a null action, which matches no branch, so the tap does nothing; action
        // types not listed are ignored the same way.
        adapter.itemActionListener = OnItemActionListener { data ->
            when (val action = data?.clickAction) {
                is ResidenceFacilitiesViewModel.BookAction -> {
                    // The booking screen gets the owned property id and code from this fragment's
                    // arguments, the tapped facility's id and the view model's time zone, in that
                    // order.
                    val directions =
                        ResidenceFacilitiesFragmentDirections.actionResidenceFacilitiesFragmentToResidenceBookFacilityFragment(
                            navArgs.ownedPropertyId,
                            navArgs.propertyCode,
                            action.facilityId,
                            viewModel.timeZone
                        )
                    navigation.navigateToDirections(requireView(), ArchComponentsNavigationDirections(directions))
                }

                is CallAction -> {
                    // The link is tracked before the dial call, so it is recorded even when a
                    // detached fragment's null activity skips the dial.
                    analyticsManager.trackPhoneLink(action.phoneNumber, navArgs.propertyCode)
                    activity?.dialPhone(action.phoneNumber)
                }

                is EmailAction -> {
                    analyticsManager.trackEmailLink(action.email, navArgs.propertyCode)
                    activity?.composeEmail(action.email)
                }

                is ChatAction -> {
                    // The let only checks that an activity is attached; the intent itself is built
                    // from requireContext.
                    activity?.let {
                        startActivity(
                            PreConversationActivity.buildIntentForProperty(
                                requireContext(),
                                navArgs.propertyCode,
                                isOutDatedBundle = true
                            )
                        )
                    }
                }

                is OpenResiAttachment -> {
                    startActivity(ResidenceImageLoaderActivity.createIntent(requireContext(), action.attachment))
                }
            }
        }
        binding.facilityList.apply {
            addItemDecoration(
                ResiItemOffsetDecoration(
                    requireActivity(),
                    R.dimen.spacing_default
                )
            )
            layoutManager = LinearLayoutManager(context)
            // The qualifier is needed because inside apply a plain adapter would refer to the
            // RecyclerView's own property.
            adapter = this@ResidenceFacilitiesFragment.adapter

        }
        binding.backButton.setOnClickListener { findNavController().popBackStack() }
        binding.titleText.text = textRepository.getPlain("resiFacilityList", "title")
        binding.errorView.apply {
            showError(textRepository.getText("global", "error")) {
                // Retry reloads with the same owned property id and code as the first load below.
                viewModel.loadContent(viewLifecycleOwner, navArgs.ownedPropertyId, navArgs.propertyCode)
            }
        }

        viewModel.content.observe(viewLifecycleOwner) { pageContent ->
            adapter.submitItems(pageContent.items)
        }
        // This runs on every view creation, so returning to this page after navigating away loads
        // the content again.
        viewModel.loadContent(viewLifecycleOwner, navArgs.ownedPropertyId, navArgs.propertyCode)
    }

}
