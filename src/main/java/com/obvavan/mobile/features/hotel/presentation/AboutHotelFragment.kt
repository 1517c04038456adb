/*
 * Shows a property's detail screen as a two-column grid fed by an injected adapter, and implements
 * the in-app deep-link delegate so links can open requests, dining, spa, amenities, chat or a
 * browser for that property. The property code from the navigation arguments is the key passed to
 * every destination and to the view model. initViews sets the grid, adapter and click listener
 * before it sends the load input and observes the UI model, so the first emitted model reaches a
 * ready list. Some destinations open through navigation directions anchored on a view, others by
 * starting an activity.
 */
package com.obvavan.mobile.features.hotel.presentation

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.activities.fullscreen.presentation.PropertyContentActivity
import com.obvavan.mobile.activities.makeRequest.ServiceRequestActivity
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.databinding.FragmentAboutHotelBinding
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.AmenityItem
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.data.propertyContent.requests.Service
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaTreatment
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.hotel.presentation.model.OnHotelItemClickedInput
import com.obvavan.mobile.features.hotel.presentation.model.OnLoadPropertyInput
import com.obvavan.mobile.features.hotel.presentation.recycleview.HotelAdapter
import com.obvavan.mobile.features.hotel.presentation.recycleview.HotelItemOffsetDecoration
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.utilities.DeepLinkRouter
import com.obvavan.mobile.utilities.InAppDeepLinkNavigator
import com.obvavan.mobile.utilities.PropertyContentInAppDeepLinkDelegate
import org.koin.android.ext.android.inject
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType

internal class AboutHotelFragment :
    ViewBindingFragment<FragmentAboutHotelBinding>(FragmentAboutHotelBinding::inflate),
    PropertyContentInAppDeepLinkDelegate {

    /**
     * Resolved lazily from the fragment's arguments on first access; the args getter below only
     * forwards to it.
     */
    val navArgsLazy by navArgs<AboutHotelFragmentArgs>()
    val viewModel: AboutHotelFsViewModel by inject()
    val hotelAdapter: HotelAdapter by inject()
    val navigation: Navigation by inject()
    val alertController: AlertController by inject()
    val textRepository: TextRepository by inject()
    val deepLinkRouter: DeepLinkRouter by inject()
    val analyticsManager: AnalyticsManager by inject()

    val inAppDeepLinkNavigator = InAppDeepLinkNavigator()
    @JvmField
    var propertyContent: PropertyContent? = null

    override fun getPropertyContent(): PropertyContent? = propertyContent

    val args: AboutHotelFragmentArgs
        get() = navArgsLazy

    /**
     * Reports no services for this screen whatever the loaded content holds.
     */
    override fun hasAvailableServices(): Boolean = false

    /**
     * Does nothing when the fragment has no view, and passes the property code on even when it is
     * null.
     */
    override fun openRequests() {
        view?.let {
            navigation.navigateToDirections(
                it,
                ArchComponentsNavigationDirections(
                    AboutHotelFragmentDirections.actionAboutHotelToMakeRequest(
                        args.propertyCode
                    )
                )
            )
        }
    }

    /**
     * A missing property code becomes an empty string before the request activity is built.
     */
    override fun openService(service: Service) {
        activity?.let { activity ->
            activity.startActivity(
                ServiceRequestActivity.createIntent(
                    activity,
                    service,
                    args.propertyCode ?: ""
                )
            )
        }
    }

    override fun initViews() {
        context?.let { context ->
            val manager = GridLayoutManager(context, 2)
            binding.aboutHotelRecyclerView.layoutManager = manager
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Items of these view types take a single span, all others take two.
                override fun getSpanSize(position: Int): Int {
                    // Relies on the adapter returning enum ordinals as view types; for example,
                    // two consecutive amenity icon items take one span each and share a row, while
                    // a following header takes both spans and starts a new row.
                    return if (hotelAdapter.getItemViewType(position) == RecyclerViewType.AmenityIconType.ordinal
                        || hotelAdapter.getItemViewType(position) == RecyclerViewType.AmenityTextType.ordinal
                        || hotelAdapter.getItemViewType(position) == RecyclerViewType.GalleryTypePortrait.ordinal
                    ) 1 else 2
                }
            }
            val decoration = HotelItemOffsetDecoration(context)
            // A negative index appends this decoration after any already added.
            binding.aboutHotelRecyclerView.addItemDecoration(decoration, -1)
        }
        // The adapter and listener are attached even when context is null, though the layout
        // manager and decoration are then not set.
        binding.aboutHotelRecyclerView.adapter = hotelAdapter
        hotelAdapter.itemActionListener = object : OnItemActionListener {
            override fun onItemAction(item: ClickedRecyclerItem) {
                item?.let {
                    // Every click goes through the view model's input stream rather than being
                    // handled here.
                    viewModel.inputSubject.onNext(OnHotelItemClickedInput(it))
                }
            }
        }
        // The load is requested only when a property code exists; without one the list stays
        // empty.
        args.propertyCode?.let {
            viewModel.inputSubject.onNext(OnLoadPropertyInput(it))
        }
        binding.aboutHotelBackButton.setOnClickListener(AboutHotelBackClickListener(this))
        // Bound to the view lifecycle so updates stop when the view is destroyed; a fresh handler
        // is built for each emitted model.
        viewModel.uiModelLiveData.observe(viewLifecycleOwner) { AboutHotelModelHandler(this, 0).invoke(it) }

        // Tracked with an empty code when the argument is missing.
        analyticsManager.trackScreenForProperty("property_detail", args.propertyCode ?: "")
    }

    /**
     * Anchors navigation on the binding's recycler view instead of checking view, so it must be
     * called while the binding exists; a null header and code become empty strings.
     */
    fun openOffersListing(header: String?) {
        navigation.navigateToDirections(
            binding.aboutHotelRecyclerView,
            ArchComponentsNavigationDirections(
                AboutHotelFragmentDirections.actionAboutHotelToOffersListingFragment(
                    header ?: "",
                    args.propertyCode ?: ""
                )
            )
        )
    }

    /**
     * Skips when detached from an activity, then builds the intent from requireContext with the
     * bundle marked as not outdated.
     */
    override fun openChat() {
        activity?.let {
            startActivity(
                PreConversationActivity.buildIntentForProperty(
                    requireContext(),
                    args.propertyCode ?: "",
                    isOutDatedBundle = false,
                )
            )
        }
    }

    /**
     * Only the URL, label and property code are passed to the browser action; the other two
     * arguments stay null.
     */
    fun openUrl(url: String, label: String?) {
        view?.let {
            navigation.navigateToDirections(
                it,
                ArchComponentsNavigationDirections(
                    AboutHotelFragmentDirections.browserAction(
                        url,
                        label,
                        null,
                        args.propertyCode,
                        null
                    )
                )
            )
        }
    }

    /**
     * Does nothing when asked to open the about screen.
     */
    override fun openAbout() {}

    /**
     * Starts the dining activity only when both the activity and a property code are present.
     */
    override fun openDining() {
        activity?.let {
            args.propertyCode?.also { code ->
                it.startActivity(PropertyContentActivity.createDiningIntent(it, code))
            }
        }
    }

    override fun openRestaurant(restaurant: Restaurant) {
        view?.let {
            navigation.navigateToDirections(
                it,
                ArchComponentsNavigationDirections(
                    AboutHotelFragmentDirections.actionAboutHotelToDiningDetail(
                        args.propertyCode, restaurant
                    )
                )
            )
        }
    }

    /**
     * In-room dining opens the same dining screen as openDining.
     */
    override fun openInRoomDining() {
        openDining()
    }

    /**
     * Like the other view-anchored destinations, it is skipped when the view is gone and forwards
     * a possibly null code.
     */
    override fun openSpa() {
        view?.let {
            navigation.navigateToDirections(
                it,
                ArchComponentsNavigationDirections(
                    AboutHotelFragmentDirections.actionAboutHotelToSpa(
                        args.propertyCode
                    )
                )
            )
        }
    }

    /**
     * The optional label is forwarded to the treatment screen unchanged.
     */
    override fun openSpaTreatment(treatment: SpaTreatment, label: String?) {
        view?.let {
            navigation.navigateToDirections(
                it,
                ArchComponentsNavigationDirections(
                    AboutHotelFragmentDirections.actionAboutHotelToSpaTreatment(
                        treatment,
                        args.propertyCode,
                        label
                    )
                )
            )
        }
    }

    /**
     * Opens the amenity landing screen for one amenity, with the code and amenity in that order.
     */
    override fun openAmenity(amenity: Amenity) {
        view?.let {
            navigation.navigateToDirections(
                it,
                ArchComponentsNavigationDirections(
                    AboutHotelFragmentDirections.actionAboutHotelToAmenityLanding(
                        args.propertyCode, amenity
                    )
                )
            )
        }
    }

    /**
     * Detail takes the item first and then the property code, the reverse of the landing action.
     */
    override fun openAmenityItem(item: AmenityItem) {
        view?.let {
            navigation.navigateToDirections(
                it,
                ArchComponentsNavigationDirections(
                    AboutHotelFragmentDirections.actionAboutHotelToAmenityDetail(
                        item, args.propertyCode
                    )
                )
            )
        }
    }

    /**
     * The spa service is passed whole to the destination along with the code.
     */
    override fun openSpaService(spaService: SpaService) {
        view?.let {
            navigation.navigateToDirections(
                it,
                ArchComponentsNavigationDirections(
                    AboutHotelFragmentDirections.actionAboutHotelToSpaService(
                        args.propertyCode,
                        spaService
                    )
                )
            )
        }
    }

    /**
     * Shown only while attached to a context, as a default dialog with a null title and the
     * message as body.
     */
    override fun showError(errorMessage: String) {
        context?.let {
            alertController.showDialogWithDefaults(
                it,
                null,
                errorMessage.orEmpty(),
            )
        }
    }

    companion object
}
