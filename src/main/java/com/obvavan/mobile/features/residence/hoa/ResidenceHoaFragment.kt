/*
 * Shows a property's homeowners-association page. The fragment attaches a ResidenceAdapter to
 * hoaList, observes the view model's pageContent and renders each non-null value into the title,
 * header image and list items. Item taps are dispatched by the type of their clickAction to the
 * dialer, email, chat, the attachment viewer, or navigation to documents, events and event
 * details, carrying the navigation arguments along. The FAB stack is updated for the property on
 * start and on each render, and this page is removed from it on stop; both use screenName as the
 * key.
 */
package com.obvavan.mobile.features.residence.hoa

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.composeEmail
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.ResidenceHoaBinding
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.ChatAction
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.core.presentation.model.HoaActionEventDetails
import com.obvavan.mobile.core.presentation.model.HoaActionViewAllDocuments
import com.obvavan.mobile.core.presentation.model.HoaActionViewAllEvents
import com.obvavan.mobile.core.presentation.model.OpenResiAttachment
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.features.residence.adapter.ResiItemOffsetDecoration
import com.obvavan.mobile.features.residence.adapter.ResidenceAdapter
import com.obvavan.mobile.features.residence.imageLoader.ResidenceImageLoaderActivity
import com.obvavan.mobile.features.residence.hoa.model.UiResidentialHoaPageContent
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobile.widget.FabStackControllerImpl
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResidenceHoaFragment :
    BaseBindingFragment<ResidenceHoaBinding, ResidenceHoaViewModel>(
        ResidenceHoaBinding::inflate
    ) {

    override val viewModel: ResidenceHoaViewModel by viewModel()
    /**
     * Supplies ownedPropertyId and propertyCode, which are forwarded to loading, analytics, chat
     * and every navigation target below.
     */
    private val args: ResidenceHoaFragmentArgs by navArgs()
    internal val adapter = ResidenceAdapter()
    internal val fabStackController: FabStackController by inject()
    private val navigation: Navigation by inject()
    private val analyticsManager: AnalyticsManager by inject()
    /**
     * The single key shared by analytics tracking, the FAB stack page add/remove and the chat
     * starter page name, so changing it affects all three.
     */
    internal val screenName = "living_hoa"

    internal val imageLoader: ImageLoader by inject()

    override fun onStart() {
        // Only already-loaded content can be used here; if pageContent has no value yet, render
        // performs the same FAB update once content arrives.
        viewModel.pageContent.value?.let {
            (fabStackController as FabStackControllerImpl).updateForProperty(it.domainProperty, screenName, requireActivity())
        }
        super.onStart()
    }

    override fun onStop() {
        (fabStackController as FabStackControllerImpl).removePage(requireActivity() ,screenName)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Actions not matched below fall through to the empty else branch and are ignored.
        adapter.itemActionListener = OnItemActionListener { item ->
            when (val action = item.clickAction) {

                is CallAction -> {
                    // orEmpty gives tracking an empty string when the number is null, while
                    // dialPhone still receives the raw nullable value.
                    analyticsManager.trackPhoneLink(action.phoneNumber.orEmpty(), args.propertyCode, screenName)
                    activity?.dialPhone(action.phoneNumber)
                }

                is EmailAction -> {
                    analyticsManager.trackEmailLink(action.email.orEmpty(), args.propertyCode, screenName)
                    activity?.composeEmail(action.email)
                }

                is ChatAction -> {
                    // Skips the chat launch when the fragment is not attached to an activity,
                    // since requireContext would throw then.
                    activity?.let {
                        startActivity(
                            PreConversationActivity.buildIntent(
                                requireContext(),
                                args.propertyCode,
                                showChatSelector = true,
                                starterPageName = screenName,
                            )
                        )
                    }
                }

                is OpenResiAttachment -> {
                    // Only the attachment itself is handed to the viewer activity; no property
                    // data travels with it.
                    val attachment = action.attachment
                    startActivity(
                        ResidenceImageLoaderActivity.createIntent(
                            requireContext(),
                            attachment
                        )
                    )
                }

                is HoaActionViewAllDocuments -> {
                    val directions =
                        ResidenceHoaFragmentDirections
                            .actionResidenceHoaFragmentToResidenceDocumentCategoriesFragment(
                                ownedPropertyId = args.ownedPropertyId,
                                propertyCode = args.propertyCode
                            )
                    // The generated directions are wrapped so the injected Navigation performs the
                    // actual navigation from this view.
                    navigation.navigateToDirections(requireView(), ArchComponentsNavigationDirections(directions))
                }

                is HoaActionViewAllEvents -> {
                    val directions =
                        ResidenceHoaFragmentDirections
                            .actionResidenceHoaFragmentToResidenceEventsFragment(
                                ownedPropertyId = args.ownedPropertyId,
                                propertyCode = args.propertyCode
                            )
                    navigation.navigateToDirections(requireView(), ArchComponentsNavigationDirections(directions))
                }

                is HoaActionEventDetails -> {
                    // isChatAvailable reads viewModel.isDataLoaded at tap time, so it reflects
                    // whether loading had finished when the event was tapped.
                    val directions =
                        ResidenceHoaFragmentDirections
                            .actionResidenceHoaFragmentToResidenceEventDetailsFragment(
                                eventDetails = action.eventDetails,
                                propertyCode = args.propertyCode,
                                isChatAvailable = viewModel.isDataLoaded,
                                ownedPropertyId = args.ownedPropertyId
                            )
                    navigation.navigateToDirections(requireView(), ArchComponentsNavigationDirections(directions))
                }

                else -> {}
            }
        }

        // init
        binding.hoaList.addItemDecoration(ResiItemOffsetDecoration(requireActivity(), R.dimen.small))
        // The listener is assigned before the adapter is attached and before any items are
        // submitted, so the first rendered rows already dispatch taps.
        binding.hoaList.adapter = adapter

        // goBack comes from the base fragment; no extra handling happens here.
        binding.backButton.setOnClickListener { goBack() }

        // bind
        viewModel.pageContent.observe(viewLifecycleOwner) { content -> content?.let { render(it) } }

        // load
        viewModel.loadData(
            ownedPropertyId = args.ownedPropertyId,
            propertyCode = args.propertyCode,
            lifecycleOwner = viewLifecycleOwner
        )

        // Runs on every view creation, so returning to this fragment with a new view tracks the
        // screen again.
        viewModel.analyticsManager.apply {
            trackScreenWithMap(screenName, getPropertyParams())
        }
    }

    /**
     * Called for every non-null emission, so the FAB stack update is repeated on each content
     * change, not just once.
     */
    private fun render(content: UiResidentialHoaPageContent) {
        (fabStackController as FabStackControllerImpl).updateForProperty(content.domainProperty, screenName, requireActivity())
        binding.legalText.text = content.homeOwnersAssociationTitle
        // For an empty image string the header keeps whatever image it already shows, for example
        // one loaded by an earlier render.
        if (content.homeOwnersBackgroundImage.isNotEmpty()) {
            imageLoader.loadImage(content.homeOwnersBackgroundImage, binding.headerImage)
        }
        // Replaces the list contents with allUiItems from this emission.
        adapter.submitItems(content.allUiItems)
    }
}
