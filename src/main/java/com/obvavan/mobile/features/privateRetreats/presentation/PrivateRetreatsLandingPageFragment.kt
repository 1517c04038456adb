/*
 * Shows a private-retreat property's landing page as a two-column grid and routes each list item's
 * click action to reservation, phone, directions, chat, in-app navigation or a gallery. initViews
 * sets up the grid and adapter and installs the click listener. It then asks the view model to
 * load details for the propertyCode navigation argument and observes resourceLiveData to toggle
 * the progress bar and submit items. Click handlers and openGallery read the view model's
 * domainProperty and resourceLiveData later. Until a load has delivered data, tracked property
 * codes and names fall back to empty strings and the gallery list is empty.
 */
package com.obvavan.mobile.features.privateRetreats.presentation

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.core.presentation.openDirections
import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import com.obvavan.mobile.core.presentation.model.AllOffersAction
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.ChatAction
import com.obvavan.mobile.core.presentation.model.DirectionsAction
import com.obvavan.mobile.core.presentation.model.LandscapeGalleryItemClick
import com.obvavan.mobile.core.presentation.model.PortraitGalleryItemClick
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.databinding.FragmentPrLandingPageBinding
import com.obvavan.mobile.features.galleryCarousel.presentation.GalleryCarouselActivity
import com.obvavan.mobile.features.makeReservation.MakeReservationActivity
import com.obvavan.mobile.features.privateRetreats.PrivateRetreatsHomeViewModel
import com.obvavan.mobile.features.privateRetreats.PrivateRetreatsLandingPageViewModel
import com.obvavan.mobile.features.privateRetreats.adapter.PRUiLandscapeGalleryItem
import com.obvavan.mobile.features.privateRetreats.adapter.PRUiPortraitGalleryItem
import com.obvavan.mobile.features.privateRetreats.adapter.PrivateRetreatsItemOffsetDecoration
import com.obvavan.mobile.features.privateRetreats.adapter.PrivateRetreatsRecyclerAdapter
import com.obvavan.mobile.features.privateRetreats.presentation.model.PrivateRetreatPropertyUiModel
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import org.koin.android.ext.android.inject

class PrivateRetreatsLandingPageFragment :
    ViewBindingFragment<FragmentPrLandingPageBinding>(FragmentPrLandingPageBinding::inflate) {

    /**
     * Navigation arguments are read from the fragment's arguments bundle the first time they are
     * accessed; navArgs throws if the fragment has no arguments.
     */
    private val navArgsLazy by navArgs<PrivateRetreatsLandingPageFragmentArgs>()
    /**
     * Koin resolves these dependencies lazily, on the first read of value, so nothing is created
     * until initViews or a click handler needs it.
     */
    private val viewModelLazy: Lazy<PrivateRetreatsLandingPageViewModel> = inject()
    private val adapterLazy: Lazy<PrivateRetreatsRecyclerAdapter> = inject()
    private val alertControllerLazy: Lazy<AlertController> = inject()
    private val navigationLazy: Lazy<Navigation> = inject()

    private fun getArgs(): PrivateRetreatsLandingPageFragmentArgs = navArgsLazy
    private fun getViewModel(): PrivateRetreatsLandingPageViewModel = viewModelLazy.value

    override fun initViews() = with(binding) {
        prLandingPageRecyclerView.run {
            addItemDecoration(PrivateRetreatsItemOffsetDecoration(requireActivity()))

            // The grid has two spans per row, so an item of span 1 takes half the width and an
            // item of span 2 takes the whole row.
            layoutManager =
                GridLayoutManager(requireContext(), 2).also { manager ->
                    manager.spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            // View type 75 takes a single column, every other item spans the full row
                            override fun getSpanSize(position: Int): Int {
                                // The adapter is looked up at layout time; if none is attached,
                                // the type defaults to 0 and the item spans both columns.
                                return if ((adapter?.getItemViewType(position) ?: 0) == 75)
                                    1 else 2
                            }
                        }
                }
            adapter = adapterLazy.value
        }
        // Routing the up button through the back-press dispatcher makes any registered back
        // callbacks run exactly as they would for a system back press.
        upNavButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        adapterLazy.value.onItemActionListener = object : OnItemActionListener {
            override fun onItemAction(item: ClickedRecyclerItem) {
                // Every branch keys on the action's runtime type; there is no else branch, so
                // click actions of any other type are ignored.
                when (val clickAction = item?.clickAction) {
                    is PrivateRetreatsLandingPageViewModel.PrivateRetreatsCheckRatesClicked -> {
                        // The signed-in flag travels with the action, so it reflects the state
                        // when the item was built, not a fresh check made here.
                        if (clickAction.isSignedIn) {
                            startActivity(
                                MakeReservationActivity.createIntent(
                                    requireContext(),
                                    clickAction.propertyCode,
                                    null
                                )
                            )
                        } else {
                            // context is null once the fragment is detached, and then the sign-in
                            // prompt is simply not shown.
                            context?.let {
                                alertControllerLazy.value.showSignInPrompt(it)
                            }
                        }

                    }

                    is CallAction -> with(getViewModel()) {
                        // Analytics uses the loaded property's code, or an empty string if details
                        // have not arrived, while dialling uses the number carried by the action.
                        analyticsManager.trackPhoneLink(
                            clickAction.phoneNumber,
                            domainProperty?.propertyCode ?: "",
                            "private_retreats_landing"
                        )
                        requireActivity().dialPhone(clickAction.phoneNumber)
                    }

                    is DirectionsAction -> with(getViewModel()) {

                        val name: String = clickAction.name
                        val latitude: Double = clickAction.latitude
                        val longitude: Double = clickAction.longitude
                        analyticsManager.trackDirections(domainProperty?.propertyCode ?: "")
                        // activity is null after detachment, so the directions screen is skipped
                        // there even though the directions event was already tracked.
                        activity?.openDirections(name, latitude, longitude)
                    }

                    is ChatAction -> {
                        // Without an attached activity, neither the chat event nor the chat screen
                        // is produced.
                        if (activity != null)
                            with(getViewModel()) {
                                analyticsManager.trackEvent(
                                    eventName = "chat_start",
                                    propertyCode = domainProperty?.propertyCode ?: "",
                                    data = HashMap<String, String>().apply {
                                        this["screen_title"] =
                                            "private_retreats_landing"
                                        // property_type is added only when the analytics manager's
                                        // property parameters contain that key; otherwise the
                                        // event carries just screen_title.
                                        analyticsManager.getPropertyParams()["property_type"]?.let {
                                            this["property_type"] =
                                                it
                                        }
                                    }
                                )
                                // The chat screen gets the property code from the navigation
                                // arguments, not from the loaded property, so it works before
                                // details load.
                                startActivity(
                                    PreConversationActivity.buildIntent(
                                        context = requireContext(),
                                        propertyCode = getArgs().propertyCode,
                                        starterPageName = "private_retreats_landing"
                                    )
                                )
                            }
                    }

                    is PrivateRetreatsHomeViewModel.PrivateRetreatsAccommodationItemClicked -> {
                        // The accommodation detail destination receives the argument property code
                        // together with the clicked item's id and title.
                        navigationLazy.value.navigateFragmentToDirections(this@PrivateRetreatsLandingPageFragment,
                            ArchComponentsNavigationDirections(
                                PrivateRetreatsLandingPageFragmentDirections.ActionPrLandingPageToAccommodationsDetailsFragment(
                                    getArgs().propertyCode,
                                    clickAction.id,
                                    clickAction.title
                                )
                            ),
                            false
                        )
                    }
                    is PrivateRetreatsHomeViewModel.ExploreAllClick -> {
                        // view is null after onDestroyView, so a click arriving then does not
                        // navigate; this branch navigates from the view, unlike the fragment-based
                        // calls around it.
                        view?.let {
                            navigationLazy.value.navigateToDirections(
                                it,
                                ArchComponentsNavigationDirections(
                                    PrivateRetreatsLandingPageFragmentDirections.ActionPrLandingPageToAccommodationsFragment(
                                        getArgs().propertyCode
                                    )
                                ),
                                false
                            )
                        }
                    }

                    is AllOffersAction -> {
                        // The offers screen is titled with the loaded property name; before
                        // details arrive, the title is an empty string.
                        navigationLazy.value.navigateFragmentToDirections(
                            this@PrivateRetreatsLandingPageFragment, ArchComponentsNavigationDirections(
                                PrivateRetreatsLandingPageFragmentDirections.ActionPrLandingPageToOffersFragment(
                                    title = getViewModel().domainProperty?.name
                                        ?: "",
                                    propertyCode = getArgs().propertyCode)
                            ),
                            false
                        )
                    }

                    is PortraitGalleryItemClick -> {
                        // The click must come from a PRUiPortraitGalleryItem, because the item is
                        // cast to that type to read the tapped image's url.
                        openGallery((item.recyclerItem as PRUiPortraitGalleryItem).url)
                    }

                    is LandscapeGalleryItemClick -> {
                        // The landscape click is likewise read from a PRUiLandscapeGalleryItem
                        // before the gallery opens.
                        openGallery((item.recyclerItem as PRUiLandscapeGalleryItem).url)
                    }
                }
            }
        }

        // The load request runs on every call to initViews, so each recreation of the view asks
        // the view model for the property details again.
        getViewModel().getPrivateRetreatsPropertyDetails(getArgs().propertyCode)

        // The observer is bound to the view lifecycle, so it stops with the view. The progress bar
        // shows only in LOADING, and any resource carrying non-null data replaces the list,
        // whatever its status.
        getViewModel().resourceLiveData.observe(viewLifecycleOwner, Observer { resource: Resource<PrivateRetreatPropertyUiModel> ->
            prLandingPageProgressBar.isVisible = resource.status == ResourceState.LOADING
            (resource.data as PrivateRetreatPropertyUiModel?)?.let { adapterLazy.value.submitItems(it.items as List<RecyclerItem>) }
        })

        // The screen view is tracked with the argument property code, so it does not wait for the
        // details to load.
        with(getViewModel()) {
            analyticsManager.trackScreenForProperty(
                "private_retreats_landing",
                getArgs().propertyCode
            )
        }

    }

    /**
     * Logs a gallery interaction event for the current property and then opens the image carousel
     * with the tapped image's url.
     */
    private fun openGallery(url: String) {
        with(getViewModel()) {
            val params = HashMap<String, String>()
            params["screen_title"] =
                "private_retreats_landing"
            params["interaction_type"] =
                "private retreats"
            params["interaction_name"] =
                "gallery open"
            // Name and code come from the loaded property; before details arrive, both are empty
            // strings.
            params["interaction_detail"] =
                domainProperty?.name ?: ""
            params["property_code"] =
                domainProperty?.propertyCode ?: ""
            analyticsManager.trackEventMap("interaction", params)
        }
        // The carousel receives the gallery urls of the latest loaded model, or an empty list if
        // resourceLiveData holds no data yet.
        startActivity(
            GalleryCarouselActivity.createImageGalleryIntent(
                requireContext(),
                getArgs().propertyCode,
                (getViewModel().resourceLiveData.value?.data as PrivateRetreatPropertyUiModel?)?.galleryUrls as List<String>? ?: listOf(),
                url
            )
        )

    }
}
