/*
 * Shows a resident's home screen for one owned property as a two-column grid list, and turns each
 * tapped item's click action into an in-app navigation, an activity launch or a phone, email or
 * map intent. initViews sets up the grid, the error retry and two state observers, then starts the
 * first load through the view model, and onResume asks the view model to refresh with the same
 * arguments. Most routes read the property code, owned property id, property id or golden id from
 * navArgs, and a few also read the latest Success state for extra data. The floating button stack
 * is attached for this page in onStart and removed in onStop, both keyed by screenTitle.
 */
package com.obvavan.mobile.features.residence.home

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.extensions.openPdfUrl
import com.obvavan.core.presentation.composeEmail
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.openMap
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.ResidenceHomeBinding
import com.obvavan.mobile.activities.fullscreen.presentation.PropertyContentActivity
import com.obvavan.mobile.activities.makeRequest.ServiceRequestActivity
import com.obvavan.mobile.core.presentation.model.AmenityItemAction
import com.obvavan.mobile.core.presentation.model.AmenityLandingAction
import com.obvavan.mobile.core.presentation.model.BillingAndPaymentAction
import com.obvavan.mobile.core.presentation.model.BookFacilityAction
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.ChatAction
import com.obvavan.mobile.core.presentation.model.DiningAction
import com.obvavan.mobile.core.presentation.model.DirectionsAction
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.core.presentation.model.ExternalAppLinkAction
import com.obvavan.mobile.core.presentation.model.ExternalEventAction
import com.obvavan.mobile.core.presentation.model.ExternalEventSeeAllAction
import com.obvavan.mobile.core.presentation.model.HoaAction
import com.obvavan.mobile.core.presentation.model.HoaActionEventDetails
import com.obvavan.mobile.core.presentation.model.HomeAccessRequest
import com.obvavan.mobile.core.presentation.model.LocalVendorsAction
import com.obvavan.mobile.core.presentation.model.MaintenanceAction
import com.obvavan.mobile.core.presentation.model.MeetTheTeamAction
import com.obvavan.mobile.core.presentation.model.MyDocumentsAction
import com.obvavan.mobile.core.presentation.model.MyPackagesAction
import com.obvavan.mobile.core.presentation.model.NotificationsAction
import com.obvavan.mobile.core.presentation.model.OpenPdfReaderAction
import com.obvavan.mobile.core.presentation.model.OptInAction
import com.obvavan.mobile.core.presentation.model.PetsAction
import com.obvavan.mobile.core.presentation.model.SpaAction
import com.obvavan.mobile.core.presentation.model.SwitchToTripViewAction
import com.obvavan.mobile.core.presentation.model.VehiclesAndStoragesAction
import com.obvavan.mobile.core.presentation.model.WebViewAction
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.profile.ProfileActivity
import com.obvavan.mobile.features.profile.home.ProfileHomeSectionType
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.features.residence.adapter.ResiItemOffsetDecoration
import com.obvavan.mobile.features.residence.adapter.ResidenceAdapter
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails
import com.obvavan.mobile.features.residence.home.ResidenceHomeViewModel.FullItineraryAction
import com.obvavan.mobile.features.residence.home.ResidenceHomeViewModel.NewRequestAction
import com.obvavan.mobile.features.residence.home.ResidenceHomeViewModel.ResidentIdAction
import com.obvavan.mobile.features.residence.home.ResidenceHomeViewModel.YourCancelledRequestsAction
import com.obvavan.mobile.features.residence.home.ResidenceHomeViewModel.YourCompletedRequestsAction
import com.obvavan.mobile.features.residence.home.ResidenceHomeViewModel.YourConfirmedRequestsAction
import com.obvavan.mobile.features.residence.home.ResidenceHomeViewModel.YourPendingRequestsAction
import com.obvavan.mobile.features.residence.home.ResidenceHomeViewModel.YourRequestsAction
import com.obvavan.mobile.features.residence.home.domain.ResiUrlPath
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.PreferenceBottomSheetManager
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobile.widget.FabStackControllerImpl
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResidenceHomeFragment :
    ViewBindingFragment<ResidenceHomeBinding>(ResidenceHomeBinding::inflate) {

    companion object

    /**
     * Supplies the property code, owned property id, property id and golden id that loadData,
     * refresh and nearly every route in handleClickAction pass on.
     */
    val navArgs by navArgs<ResidenceHomeFragmentArgs>()
    val viewModel: ResidenceHomeViewModel by viewModel()
    /**
     * One adapter instance, created with the fragment, is shared by the recycler view, the click
     * listener and the header search in setupListenerForYourRequestsResult.
     */
    val adapter = ResidenceAdapter()
    private val textRepository: TextRepository by inject()
    private val navigation: com.obvavan.core.presentation.navigation.Navigation by inject()
    val fabStackController: FabStackController by inject()
    private val prefManager: EncryptedSharedPrefManager by inject()
    val analyticsManager: AnalyticsManager by inject()
    val preferenceBottomSheetManager: PreferenceBottomSheetManager by inject()
    private val settingsRepository: SettingsRepository by inject()
    var isInitialized = false

    /**
     * Page name reused as the analytics screen, the chat starter page, the profile intent source
     * and the key under which the floating button stack adds and removes this page.
     */
    val screenTitle = "living"

    override fun initViews() {
        binding.recyclerView.apply recyclerView@{
            // An index of -1 appends this offset decoration after any decorations already on the
            // list.
            addItemDecoration(
                ResiItemOffsetDecoration(
                    requireActivity(),
                    R.dimen.small
                ),
                -1
            )
            // The grid has two spans, so listLayoutConfig makes an item fill a whole row.
            val layoutManager = GridLayoutManager(requireContext(), 2)
            val listLayoutConfig = 2
            this.layoutManager = layoutManager.apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Example: tiles at positions 0, 1 and 2 followed by a header put tiles 0 and
                    // 1 side by side, tile 2 alone on the next row, and the header on its own row,
                    // because a two-span item cannot fit next to tile 2.
                    override fun getSpanSize(position: Int): Int {
                        val list = this@recyclerView
                        // If no adapter is attached yet, view type 0 is compared instead.
                        val viewType = list.adapter?.getItemViewType(position) ?: 0
                        // Amenity tiles (card with icon and text) take one column, all others the
                        // full row
                        return if (viewType == RecyclerViewType.CardWithIconAndText.ordinal) {
                            1
                        } else {
                            listLayoutConfig
                        }
                    }
                }
            }
            this.adapter = this@ResidenceHomeFragment.adapter
            // Every row click reaches handleClickAction with that item's click action, so new tile
            // types only need a branch there.
            this@ResidenceHomeFragment.adapter.itemActionListener =
                object : OnItemActionListener {
                    override fun onItemAction(item: ClickedRecyclerItem) {
                        handleClickAction(item.clickAction)
                    }
                }
        }

        // Shows the localized "global"/"error" text, and its retry callback reruns the same load
        // as the initial one.
        binding.errorView.showError(
            textRepository.getText(
                "global",
                "error"
            )
        ) {
            loadData()
        }

        // Two handlers of the same type, built with different integer arguments; this one receives
        // the view model's screen state.
        val uiStateHandler = ResidenceHomeStateHandler(this, 0)
        viewModel.state.observe(viewLifecycleOwner) { state -> uiStateHandler(state) }

        val preferenceStateHandler = ResidenceHomeStateHandler(this, 1)
        // distinctUntilChanged lets the second handler run only when the collection state value
        // differs from the previous one, not on each equal re-emission.
        preferenceBottomSheetManager.collectionState.distinctUntilChanged().observe(viewLifecycleOwner) {
            preferenceStateHandler(it)
        }

        // The first load starts only after both observers are registered.
        loadData()
    }


    fun openChat() {
        // Returns silently when the fragment is detached, since requireContext below would throw.
        activity ?: return
        startActivity(
            PreConversationActivity.buildIntent(
                requireContext(),
                navArgs.propertyCode,
                showChatSelector = true,
                starterPageName = screenTitle
            )
        )
    }

    /**
     * Maps each click action type to one destination; a null or unmatched action falls to the
     * empty else branch. A bare return inside any branch, including inside let or run, leaves the
     * whole method.
     */
    fun handleClickAction(action: ClickAction?) {
        when (action) {
            is ResidentIdAction ->
                navigateTo(
                    ResidenceHomeFragmentDirections.actionResidenceHomeFragmentToResidenceWebFragment(
                        navArgs.ownedPropertyId,
                        ResiUrlPath.residentId.path
                    )
                )

            is NewRequestAction ->
                if (prefManager.getBoolean("NEW_SERVICE_MENU", true) &&
                    settingsRepository.isNewServiceMenuEnabled
                ) {
                    // Example: if the state is not yet Success and the property code is "ABC123",
                    // the short code becomes "ABC" and the residence code falls back to "ABC123".
                    val domainProp =
                        (viewModel.state.value as? ResidenceHomeUiState.Success)?.data?.property
                    navigateTo(
                        ResidenceHomeFragmentDirections.actionResidenceHomeFragmentToNewServiceMenuFragment(
                            domainProp?.shortCode ?: navArgs.propertyCode.take(3),
                            navArgs.propertyCode,
                            navArgs.ownedPropertyId,
                            domainProp?.residenceCode ?: navArgs.propertyCode
                        )
                    )
                } else {
                    // Used when either the stored "NEW_SERVICE_MENU" flag (default true) or the
                    // settings flag is off.
                    startActivity(
                        PropertyContentActivity.createOwnedPropertyIntent(
                            requireContext(),
                            navArgs.propertyCode, navArgs.ownedPropertyId
                        )
                    )
                }

            is ExternalEventAction -> navigateToEventDetails(action.eventDetails)
            is HoaActionEventDetails -> navigateToEventDetails(action.eventDetails)
            is ExternalEventSeeAllAction -> navigateTo(
                ResidenceHomeFragmentDirections.actionResidenceHomeFragmentToResidenceEventsFragment(
                    navArgs.ownedPropertyId,
                    navArgs.propertyCode
                )
            )

            is NotificationsAction -> navigateTo(
                ResidenceHomeFragmentDirections.actionResidenceHomeFragmentToResidenceNotificationCenterFragment(
                    navArgs.ownedPropertyId,
                    navArgs.propertyCode
                )
            )


            is CallAction -> {
                // Analytics receives an empty string for a missing number, while dialPhone gets
                // the raw nullable value.
                analyticsManager.trackPhoneLink(action.phoneNumber.orEmpty(), navArgs.propertyCode, screenTitle)
                activity?.dialPhone(action.phoneNumber)
            }

            is EmailAction -> {
                analyticsManager.trackEmailLink(action.email.orEmpty(), navArgs.propertyCode, screenTitle)
                activity?.composeEmail(action.email)
            }

            is DirectionsAction -> {
                val propertyName = action.name
                val latitude = action.latitude
                val longitude = action.longitude
                analyticsManager.trackDirections(navArgs.propertyCode)
                if (activity != null) {
                    activity?.openMap(propertyName, latitude, longitude)
                }
            }

            is ChatAction -> openChat()
            is MeetTheTeamAction -> navigateTo(
                ResidenceHomeFragmentDirections.actionResidenceHomeFragmentToResidenceMeetTheTeamFragment(
                    navArgs.propertyCode
                )
            )

            is HomeAccessRequest -> navigateTo(
                ResidenceHomeFragmentDirections.actionResidenceHomeFragmentToResidenceHomeAccessFragment(
                    navArgs.ownedPropertyId,
                    navArgs.propertyCode
                )
            )

            is MyDocumentsAction -> navigateTo(
                ResidenceHomeFragmentDirections.actionResidenceHomeFragmentToResidenceDocumentCategoriesFragment(
                    navArgs.ownedPropertyId,
                    navArgs.propertyCode
                )
            )

            is BillingAndPaymentAction -> navigateTo(
                ResidenceHomeFragmentDirections.actionResidenceHomeFragmentToMyFinanceFragment(
                    action.propertyName,
                    action.unitNumber,
                    action.propertyResidenceCode,
                    navArgs.goldenId,
                )
            )

            is MyPackagesAction -> {
                // Both values become empty strings when no Success state is present, such as while
                // loading or after an error.
                val userType =
                    (viewModel.state.value as? ResidenceHomeUiState.Success)?.data?.customerType
                        ?: ""
                val propertyType =
                    (viewModel.state.value as? ResidenceHomeUiState.Success)?.data?.propertyType
                        ?: ""

                navigateTo(
                    ResidenceHomeFragmentDirections.actionResidenceHomeFragmentToResidencePackagesFragment(
                        navArgs.ownedPropertyId,
                        navArgs.propertyCode,
                        userType,
                        propertyType
                    )
                )
            }

            is HoaAction -> {
                navigateTo(
                    ResidenceHomeFragmentDirections.actionResidenceHomeFragmentToResidenceHoaFragment(
                        navArgs.ownedPropertyId,
                        navArgs.propertyCode
                    )
                )
            }

            is VehiclesAndStoragesAction -> {
                navigateTo(
                    ResidenceHomeFragmentDirections.actionResidenceHomeFragmentToResidenceVehicleAndStorageFragment(
                        navArgs.propertyCode,
                        navArgs.ownedPropertyId
                    )
                )
            }

            is PetsAction -> {
                navigateTo(
                    ResidenceHomeFragmentDirections.actionResidenceHomeFragmentToResidencePetsFragment(
                        navArgs.propertyCode,
                        navArgs.ownedPropertyId
                    )
                )
            }

            is LocalVendorsAction -> navigateTo(
                ResidenceHomeFragmentDirections.actionResidenceHomeFragmentToResidenceWebFragment(
                    navArgs.ownedPropertyId,
                    ResiUrlPath.vendors.path
                )
            )

            is DiningAction -> startActivity(
                PropertyContentActivity.createDiningIntent(requireContext(), navArgs.propertyCode)
            )

            is SpaAction -> {
                // navigateTo calls requireView, which throws when the view is gone, so this branch
                // returns early instead.
                view ?: return
                navigateTo(
                    ResidenceHomeFragmentDirections.actionResidenceHomeFragmentToSpaFragment(
                        navArgs.propertyCode
                    )
                )
            }

            is ExternalAppLinkAction -> {
                val appLink = action.appLink
                val disclaimer = action.externalAppModalDisclaimer
                val hotelName = action.name
                viewModel.trackInteractionLinkClick(
                    name = hotelName,
                    propertyCode = navArgs.propertyCode
                )
                // The extras name a navigation graph and its start destination for the launched
                // activity, plus the link URL and the disclaimer text from the action.
                startActivity(
                    Intent(requireContext(), PropertyContentActivity::class.java).apply {
                        putExtras(
                            Bundle().apply {
                                putString("url", appLink)
                                putString(
                                    "externalAppModalDisclaimer",
                                    disclaimer
                                )
                                putInt(
                                    "navigationId",
                                    R.navigation.nav_home
                                )
                                putInt(
                                    "navigationStartDestination",
                                    R.id.externalAppLinkFragment
                                )
                                putString("type", "ExternalAppLink")
                            }
                        )
                    }
                )
            }

            is AmenityItemAction -> {
                // The return inside let exits handleClickAction, not just the lambda, when the
                // view is null.
                action.amenity.let { amenity ->
                    view ?: return
                    navigateTo(
                        ResidenceHomeFragmentDirections.actionResidenceHomeFragmentToAmenityDetailFragment(
                            amenity,
                            navArgs.propertyCode
                        )
                    )
                }
            }

            is AmenityLandingAction -> {
                action.amenity.let { amenity ->
                    view ?: return
                    navigateTo(
                        ResidenceHomeFragmentDirections.actionResidenceHomeFragmentToAmenitiesLandingFragment(
                            navArgs.propertyCode,
                            amenity
                        )
                    )
                }
            }

            is BookFacilityAction -> {
                navigateTo(
                    ResidenceHomeFragmentDirections.actionResidenceHomeFragmentToResidenceFacilitiesFragment(
                        navArgs.ownedPropertyId,
                        navArgs.propertyCode,
                        navArgs.propertyId
                    )
                )
            }

            is OpenPdfReaderAction -> {
                // Does nothing when the fragment has no activity.
                activity?.openPdfUrl(action.contentUrl)
            }

            is WebViewAction -> {
                action.run {
                    // Same view guard as above; contentUrl and title come from the action through
                    // run.
                    view ?: return
                    navigateTo(
                        NavHomeDirections.browserAction(
                            contentUrl,
                            title,
                            null,
                            null,
                            null
                        )
                    )
                }
            }

            is YourRequestsAction -> {
                // The result listener is registered before navigating so the requests screen can
                // send "scrollToRequestSection" back to this fragment; this branch passes the
                // literal string "null" where the branches below pass a status name.
                setupListenerForYourRequestsResult()
                navigateTo(
                    ResidenceHomeFragmentDirections.toResidenceRequestsAction(
                        navArgs.ownedPropertyId,
                        navArgs.propertyCode,
                        "null"
                    )
                )
            }

            is YourCompletedRequestsAction -> {
                // Same as the branch above, but with the "completed" status.
                setupListenerForYourRequestsResult()
                navigateTo(
                    ResidenceHomeFragmentDirections.toResidenceRequestsAction(
                        navArgs.ownedPropertyId,
                        navArgs.propertyCode,
                        "completed"
                    )
                )
            }

            is YourConfirmedRequestsAction -> {
                // Same route, with the "confirmed" status.
                setupListenerForYourRequestsResult()
                navigateTo(
                    ResidenceHomeFragmentDirections.toResidenceRequestsAction(
                        navArgs.ownedPropertyId,
                        navArgs.propertyCode,
                        "confirmed"
                    )
                )
            }

            is YourPendingRequestsAction -> {
                // Same route, with the "pending" status.
                setupListenerForYourRequestsResult()
                navigateTo(
                    ResidenceHomeFragmentDirections.toResidenceRequestsAction(
                        navArgs.ownedPropertyId,
                        navArgs.propertyCode,
                        "pending"
                    )
                )
            }

            is YourCancelledRequestsAction -> {
                // Same route, with the "cancelled" status.
                setupListenerForYourRequestsResult()
                navigateTo(
                    ResidenceHomeFragmentDirections.toResidenceRequestsAction(
                        navArgs.ownedPropertyId,
                        navArgs.propertyCode,
                        "cancelled"
                    )
                )
            }

            is FullItineraryAction -> {
                navigateTo(
                    ResidenceHomeFragmentDirections.actionResidenceHomeFragmentToResidenceItineraryFragment(
                        navArgs.ownedPropertyId,
                        navArgs.propertyCode,
                        navArgs.goldenId
                    )
                )
            }

            is MaintenanceAction -> {
                // The extras add the source tag, the owned property id and the view model's chat
                // availability to the service request intent.
                startActivity(
                    ServiceRequestActivity.createIntent(
                        requireContext(),
                        action.maintenanceService,
                        navArgs.propertyCode
                    ).apply {
                        putExtra(
                            "source",
                            "ResiMakeRequest"
                        )
                        putExtra(
                            "propertyOwnedId",
                            navArgs.ownedPropertyId
                        )
                        putExtra(
                            "isChatAvailable",
                            viewModel.chatAvailable
                        )
                    }
                )
            }

            is SwitchToTripViewAction -> {
                // The tile click is tracked first; the requests result listener is also registered
                // before opening the stay page.
                viewModel.trackSwitchViewTileClick(
                    propertyCode = navArgs.propertyCode
                )
                setupListenerForYourRequestsResult()
                navigateTo(
                    ResidenceHomeFragmentDirections.actionResidenceHomeFragmentToStayPageFragment(
                        action.confirmationNumber,
                        action.propertyCode
                    )
                )
            }

            is OptInAction -> {
                // Opens the profile screen on its resident units section for this property, tagged
                // with this page's name.
                startActivity(
                    ProfileActivity.createIntent(
                        requireContext(),
                        ProfileHomeSectionType.ResidentUnits,
                        navArgs.propertyCode,
                        screenTitle
                    )
                )
            }

            else -> { /* no action */
            }
        }
    }

    /**
     * Used for the first load and for the error view retry. It hands the view model the view
     * lifecycle owner and the manager's considerLoadNotificationPreferences function, so the view
     * model decides when notification preferences are loaded.
     */
    private fun loadData() {
        viewModel.loadContent(
            lifecycleOwner = viewLifecycleOwner,
            ownedPropertyId = navArgs.ownedPropertyId,
            propertyCode = navArgs.propertyCode,
            goldenId = navArgs.goldenId,
            propertyId = navArgs.propertyId,
            loadNotificationPreference = preferenceBottomSheetManager::considerLoadNotificationPreferences,
        )
    }

    /**
     * Every in-app route goes through the injected navigation with the directions wrapped;
     * requireView throws if the view is null, which is why several branches check view first.
     */
    private fun navigateTo(directions: NavDirections) {
        navigation.navigateToDirections(requireView(), ArchComponentsNavigationDirections(directions))
    }

    /**
     * Shared by external event and HOA event detail clicks, so both open the same details screen
     * with the current chat availability.
     */
    private fun navigateToEventDetails(eventDetails: ResidenceEventDetails) {
        navigateTo(
            ResidenceHomeFragmentDirections.actionResidenceHomeFragmentToResidenceEventDetailsFragment(
                eventDetails,
                navArgs.propertyCode,
                viewModel.chatAvailable,
                navArgs.ownedPropertyId
            )
        )
    }

    /**
     * The ktx extension registers on the parent fragment manager, and a later call with the same
     * key replaces the earlier listener, so repeated clicks do not stack listeners.
     */
    private fun setupListenerForYourRequestsResult() {
        setFragmentResultListener("scrollToRequestSection") { _, _ ->
            val index = (0 until adapter.itemCount).indexOfFirst { position ->
                val item = adapter.getItem(position)
                item is StringIdRecyclerItem && item.id == "requestsHeader"
            }
            // indexOfFirst returns -1 when no "requestsHeader" item is present, and then the list
            // stays where it is; for example, a header at position 5 scrolls the list to 5.
            if (index != -1) {
                binding.recyclerView.scrollToPosition(index)
            }
        }
    }

    /**
     * Refreshes on every resume, including each return from a screen opened above.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh(
            navArgs.propertyCode,
            navArgs.ownedPropertyId
        )
    }

    /**
     * The floating button stack is updated only when a Success state already exists; the cast
     * requires the injected controller to be FabStackControllerImpl.
     */
    override fun onStart() {
        val result = viewModel.state.value
        if (result is ResidenceHomeUiState.Success) {
            (fabStackController as FabStackControllerImpl).updateForProperty(
                property = result.data.property,
                pageName = screenTitle,
                activity = requireActivity()
            )
        }
        // The stack update runs before super.onStart.
        super.onStart()
    }

    /**
     * Removes the page that onStart added under the same screenTitle; the same cast precondition
     * applies here.
     */
    override fun onStop() {
        (fabStackController as FabStackControllerImpl).removePage(activity = requireActivity(), pageName = screenTitle)
        super.onStop()
    }
}
