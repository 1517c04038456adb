/*
 * Shows one reservation's stay screen as a two-column grid and turns the view model's actions into
 * screen changes. initViews sets up the list, asks TripFsViewModel to load the trip, and observes
 * uiModelLiveData. Each emitted TripUiModel updates the progress bar, hands its items to
 * TripAdapter, and then runs the model's queued activity actions. Item taps go back to the view
 * model through itemClicked, and it answers with further actions in a later model. Each action
 * either moves within the navigation graph through Navigation, which needs the fragment's view, or
 * starts an Activity, which needs the host activity.
 */
package com.obvavan.mobile.features.trip.presentation

import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.obvavan.core.extensions.openPdfUrl
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.drainStack
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.core.presentation.composeEmail
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.openDirections
import com.obvavan.core.presentation.startActivitySafely
import com.obvavan.mobile.R
import com.obvavan.mobile.activities.fullscreen.presentation.PropertyContentActivity
import com.obvavan.mobile.activities.makeRequest.ServiceRequestActivity
import com.obvavan.mobile.core.presentation.model.AmenityItemActivityAction
import com.obvavan.mobile.core.presentation.model.AmenityLandingActivityAction
import com.obvavan.mobile.core.presentation.model.CallActivityAction
import com.obvavan.mobile.core.presentation.model.ChatActivityAction
import com.obvavan.mobile.core.presentation.model.DiningActivityAction
import com.obvavan.mobile.core.presentation.model.DirectionsActivityAction
import com.obvavan.mobile.core.presentation.model.EmailActivityAction
import com.obvavan.mobile.core.presentation.model.ExploreExperiencesActivityAction
import com.obvavan.mobile.core.presentation.model.LinkResidenceActivityAction
import com.obvavan.mobile.core.presentation.model.OpenPdfReaderActivityAction
import com.obvavan.mobile.core.presentation.model.PlayYoutubeVideoActivityAction
import com.obvavan.mobile.core.presentation.model.ShowGalleryCarousel
import com.obvavan.mobile.core.presentation.model.SpaActivityAction
import com.obvavan.mobile.core.presentation.model.SwitchToResidenceViewActivityAction
import com.obvavan.mobile.core.presentation.model.ViewAllGalleryItemsActivityAction
import com.obvavan.mobile.core.presentation.model.ViewReservationActivityAction
import com.obvavan.mobile.core.presentation.model.WebViewActivityAction
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.databinding.FragmentTripBinding
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.AmenityItem
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Dining
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.amenitiesRequest.AmenitiesRequestActivity
import com.obvavan.mobile.features.checkIn.presentation.CheckInActivity
import com.obvavan.mobile.features.checkOut.CheckOutActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItineraryActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.ItineraryType
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryActivityAction
import com.obvavan.mobile.features.gallery.presentation.GalleryActivity
import com.obvavan.mobile.features.galleryCarousel.presentation.GalleryCarouselActivity
import com.obvavan.mobile.features.hotel.presentation.HotelActivity
import com.obvavan.mobile.features.hotel.presentation.YoutubeActivity
import com.obvavan.mobile.features.leadWithCare.property.PropertyCareActivity
import com.obvavan.mobile.features.mobileKey.presentation.MobileKeyActivity
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.features.seamlessArrival.SeamlessArrivalActivity
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId
import com.obvavan.mobile.features.trip.domain.UiTrip
import com.obvavan.mobile.features.trip.presentation.model.TripUiModel
import com.obvavan.mobile.features.trip.presentation.recycleview.TripAdapter
import com.obvavan.mobile.features.trip.presentation.recycleview.TripItemOffsetDecoration
import com.obvavan.mobile.search.presentation.PropertySearchActivity
import com.obvavan.mobile.utilities.DeepLinkRouter
import com.obvavan.mobile.utilities.eta.EtaParams
import com.obvavan.style.extensions.toVisibility
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The binding is inflated through FragmentTripBinding::inflate, and every method below reaches
 * views only through the base class's binding.
 */
class TripFragment : ViewBindingFragment<FragmentTripBinding>(FragmentTripBinding::inflate) {

    private val navigation: Navigation by inject()
    private val tripArgs: TripFragmentArgs by navArgs()
    private val adapter: TripAdapter by inject()
    private val alertController: AlertController by inject()
    private val textProvider: TextRepository by inject()
    /**
     * Koin builds the view model with the property code from the navigation arguments, using an
     * empty string when the argument is null. The lambda runs on first access, so tripArgs must be
     * readable by then.
     */
    private val tripViewModel: TripFsViewModel by viewModel {
        parametersOf(tripArgs.propertyCode ?: "")
    }
    private val deepLinkRouter: DeepLinkRouter by inject()
    private val logger: Logger by inject()

    override fun initViews() {
        setupRecyclerView()
        // Loading uses the same empty-string fallbacks as the view model parameter, so a missing
        // property code or confirmation number reaches loadTrip as an empty string rather than
        // null.
        tripViewModel.loadTrip(tripArgs.propertyCode ?: "", tripArgs.confirmationNumber ?: "")
        binding.tripBackButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Observing with viewLifecycleOwner ties the observer to the view's lifecycle, so updates
        // stop arriving once the view is destroyed and onStateChanged never touches a released
        // binding.
        tripViewModel.uiModelLiveData.observe(viewLifecycleOwner) {
            onStateChanged(it)
        }
    }

    /**
     * Applies a model in a fixed order: loading indicator, list contents, then one-shot actions.
     * Actions run last, so item-change notifications and navigation follow the list that was just
     * submitted.
     */
    private fun onStateChanged(uiModel: TripUiModel) {
        binding.tripProgressBar.visibility = uiModel.isLoading.toVisibility()
        adapter.submitItems(uiModel.items)
        executeActivityActions(uiModel)
    }

    private fun setupRecyclerView() {
        // The layout manager and the spacing decoration both need a Context. When the fragment has
        // none, both are skipped, but the adapter and click listener below are still attached.
        context?.let {
            // The grid has two columns, and the span lookup below decides whether an item takes
            // one or both.
            val layoutManager = GridLayoutManager(it, 2)
            binding.tripRecyclerView.layoutManager = layoutManager

            // Amenity and portrait gallery items take one column, everything else the full row
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The lookup compares the adapter's view type with RecyclerViewType ordinals, so
                // the adapter must report view types as those ordinals. For example, two
                // consecutive AmenityTextType items sit side by side, and the next header-like
                // item starts a new full-width row.
                override fun getSpanSize(position: Int): Int {
                    return when (adapter.getItemViewType(position)) {
                        RecyclerViewType.AmenityIconType.ordinal,
                        RecyclerViewType.AmenityTextType.ordinal,
                        RecyclerViewType.GalleryTypePortrait.ordinal -> {
                            1
                        }

                        else -> 2
                    }
                }
            }
            // Adds spacing taken from the R.dimen.small resource around items through
            // TripItemOffsetDecoration.
            val itemDecoration =
                TripItemOffsetDecoration(it, R.dimen.small)
            binding.tripRecyclerView.addItemDecoration(itemDecoration)
        }

        binding.tripRecyclerView.adapter = adapter
        // The fragment does not interpret clicks. Every clicked item goes to
        // tripViewModel.itemClicked, and any response comes back as an activity action in a later
        // TripUiModel.
        adapter.itemActionListener = (object : OnItemActionListener {
            override fun onItemAction(clickedItem: ClickedRecyclerItem) {
                clickedItem?.let {
                    tripViewModel.itemClicked(it)
                }
            }
        })
    }

    /**
     * Dispatches each action from the model's action stack by its type. Some branches take their
     * data from the action itself (phone number, URL, indexes). Others read the current model
     * snapshot (domainReservation, propertyCode, confirmationNumber), so those fields must already
     * be filled when such an action is queued.
     */
    private fun executeActivityActions(uiModel: TripUiModel) {
        uiModel.getActivityActions().drainStack {
            // This when is a statement, so an action type with no branch here is drained without
            // any effect.
            when (it) {
                is ViewReservationActivityAction -> navigateToReservationInfo(uiModel.domainReservation)
                is UiTrip.CheckInActivityAction -> navigateToCheckIn(uiModel.domainReservation)
                is UiTrip.CheckOutActivityAction -> navigateToCheckout(uiModel.domainReservation)
                is UiTrip.ExplorePropertyActivityAction -> navigateToAboutHotel(uiModel.propertyCode)
                is ChatActivityAction -> openChat(uiModel.propertyCode)
                is UiTrip.ViewPropertiesAction -> navigateToAllProperties()
                is UiTrip.MobileKeyActivityAction -> openMobileKey()
                is CallActivityAction -> startPhoneCall(it.phoneNumber)
                is EmailActivityAction -> startEmail(it.email)
                is DirectionsActivityAction -> startDirection(it.name, it.latitude, it.longitude)
                is UiTrip.RequestMobileKeyActivityAction -> tripViewModel.sendMobileKeyRequest()
                is UiTrip.MobileKeyPendingActivityAction -> showKeyHasBeenRequestedAlert()
                is UiTrip.NotifyItemUpdated -> it.indexList.forEach { index ->
                    adapter.notifyItemChanged(index.toInt())
                }
                is UiTrip.ViewFullItineraryActivityAction -> navigateToFullItinerary(uiModel.confirmationNumber)
                is EndlessItineraryActivityAction.ShowTimeSelector -> {
                    // Opens a picker preset to the current ETA, and only a changed time is sent
                    // back to the view model.
                    showTimePickerDialog(it.etaParams)
                }
                is EndlessItineraryActivityAction.ShowUpdateEtaFailure -> showUpdateErrorAlert()
                is EndlessItineraryActivityAction.ShowSelectedEtaInvalid -> showSelectedEtaInValidError()
                is EndlessItineraryActivityAction.ShowSelectedEtaCloseToNow -> showSelectedEtaCloseToNowAlert()
                is EndlessItineraryActivityAction.ShowSelectedEtaBeforeCheckIn -> showSelectedEtaBeforeCheckInAlert()
                is EndlessItineraryActivityAction.NotifyItemUpdated -> adapter.notifyItemChanged(it.index)
                is EndlessItineraryActivityAction.OpenItineraryDetails -> {
                    // Itinerary details are reached through the navigation graph, unlike the full
                    // itinerary, which opens as its own Activity.
                    openItineraryDetails(it.propertyCode, it.itineraryId)
                }
                is EndlessItineraryActivityAction.OpenArrivalTransportRequest -> {
                    // Opens the arrival flow preset to the travel arrangements category for this
                    // reservation and property.
                    openTransportRequest(it.resNo, it.propertyCode)
                }
                is UiTrip.MakeRequestActivityAction -> navigateToMakeRequest(uiModel.propertyCode)
                is UiTrip.HotelDeepLinkActivityAction -> navigateToDeepLink(it.url)
                is UiTrip.ReserveTableActivityAction -> navigateToRestaurant(
                    uiModel.propertyCode,
                    uiModel.propertyContent?.dining,
                    it.index
                )
                is DiningActivityAction -> navigateToDining(uiModel.propertyCode)
                is SpaActivityAction -> navigateToSpa(uiModel.propertyCode)
                is UiTrip.ViewAccommodationsActivityAction -> navigateToAccommodation(uiModel.propertyCode)
                is UiTrip.ViewOffersActivityAction -> navigateToOffer(it.title, it.propertyCode)
                is AmenityItemActivityAction -> it.amenityItem?.let { item -> navigateToAmenityItem(item) }
                is AmenityLandingActivityAction -> navigateToAmenitiesLanding(it.amenity)
                is WebViewActivityAction -> navigateToWebView(it.contentUrl, it.title)
                is OpenPdfReaderActivityAction -> {
                    // Skipped when the fragment has no host activity.
                    activity?.openPdfUrl(it.contentUrl)
                }
                is LinkResidenceActivityAction -> navigateToAboutHotel(it.propertyCode)
                is ExploreExperiencesActivityAction -> navigateToExperiences(it.confirmationNumber, it.propertyCode)
                is UiTrip.PropertyLwcActivityAction -> openPropertyLwc(uiModel.propertyCode)
                is UiTrip.PropertyAvailableServiceActivityAction -> openPropertyAvailableService(
                    uiModel.propertyCode
                )
                is UiTrip.FolioActivityAction -> openFolioRequest(uiModel.confirmationNumber)
                is UiTrip.LuggageActivityAction -> openLuggagePickUpRequest(uiModel)
                is UiTrip.TransportationActivityAction -> chatToRequestTransfer(uiModel.propertyCode)
                is UiTrip.AmenityRequestActivityAction -> {
                    // If the property has not been loaded, chat is treated as unavailable and
                    // false is passed on.
                    val domainProperty = uiModel.domainProperty
                    openAmenityRequest(domainProperty?.isChatAvailable ?: false)
                }
                is PlayYoutubeVideoActivityAction -> navigateToYoutubeActivity(it.videoUrl)
                is ShowGalleryCarousel -> navigateToGalleryCarousel(
                    uiModel.propertyCode,
                    it.galleryUrl,
                    it.itemId
                )
                is ViewAllGalleryItemsActivityAction -> navigateToAllGallery(
                    uiModel.propertyCode,
                    it.hotelName,
                    it.galleryUrl
                )

                is SwitchToResidenceViewActivityAction -> {
                    // Goes to the residence home screen with the identifiers carried by the
                    // action, not those of the current trip.
                    navigateToResidenceHomeFragment(
                        it.ownedPropertyId,
                        it.propertyId,
                        it.propertyCode,
                        it.goldenId
                    )
                }
            }
        }
    }

    /**
     * Uses navigateFragmentToDirections with the fragment itself, while the other graph
     * destinations here pass the fragment's view to navigateToDirections.
     */
    private fun openItineraryDetails(propertyCode: String, itineraryId: String) {
        val action = TripFragmentDirections.actionTripFragmentToItineraryDetailsFragment(
            propertyCode,
            itineraryId
        )
        navigation.navigateFragmentToDirections(this, ArchComponentsNavigationDirections(action))
    }

    /**
     * Uses requireActivity, so unlike most helpers here it throws instead of returning quietly
     * when the fragment is detached.
     */
    private fun openTransportRequest(resNo: String, propertyCode: String) {
        startActivity(SeamlessArrivalActivity.createIntent(requireActivity(), resNo, propertyCode, SeamlessArrivalCategoryId.TravelArrangements))
    }

    /**
     * The Lead With Care event is tracked only after the activity has been started. Without a host
     * activity the early return skips both steps.
     */
    private fun openPropertyLwc(propertyCode: String) {
        val context = activity ?: return
        startActivity(PropertyCareActivity.getIntent(context, propertyCode))
        tripViewModel.trackLwcEvent()
    }

    /**
     * Does nothing when property content is missing or it has no luggage service. Otherwise the
     * service and property code prefill the service request screen.
     */
    private fun openLuggagePickUpRequest(uiModel: TripUiModel) {
        val context = activity ?: return
        uiModel.propertyContent?.getLuggageService()?.let {
            context.startActivity(
                ServiceRequestActivity.createIntent(
                    context,
                    it,
                    uiModel.propertyCode
                )
            )
        }
    }

    /**
     * Opens the same care activity as openPropertyLwc, but with the extra true flag, and records
     * the same tracking event.
     */
    private fun openPropertyAvailableService(propertyCode: String) {
        val context = activity ?: return
        startActivity(PropertyCareActivity.getIntent(context, propertyCode, true))
        tripViewModel.trackLwcEvent()
    }

    /**
     * Graph navigation needs the fragment's view, so the request is dropped while the view does
     * not exist.
     */
    private fun openFolioRequest(confirmationNumber: String) {
        val view = view ?: return
        val action = TripFragmentDirections.actionTripFragmentToFolioRequestFragment(confirmationNumber)
        navigation.navigateToDirections(view, ArchComponentsNavigationDirections(action))
    }

    /**
     * Opens the chat with a localized transfer message that is sent automatically, taken from the
     * tripQuickLink / transferMessage text entry.
     */
    private fun chatToRequestTransfer(propertyCode: String) {
        val context = activity ?: return
        val transferMessage = textProvider.getText("tripQuickLink", "transferMessage")
        startActivity(
            PreConversationActivity.buildIntentWithAutoSentText(
                context = context,
                propertyCode = propertyCode,
                textToAutoSend = transferMessage
            )
        )
    }

    /**
     * Takes the confirmation number and property code from the navigation arguments, with
     * empty-string fallbacks, not from the loaded model. Only the chat flag comes from the model.
     */
    private fun openAmenityRequest(isChatAvailable: Boolean) {
        val context = activity ?: return
        val confirmationNumber = tripArgs.confirmationNumber ?: ""
        val propertyCode = tripArgs.propertyCode ?: ""
        startActivity(
            AmenitiesRequestActivity.createIntent(
                context, confirmationNumber, propertyCode, isChatAvailable
            )
        )
    }

    /**
     * The mobile key screen gets the confirmation number from the navigation arguments, or an
     * empty string when it is absent.
     */
    private fun openMobileKey() {
        val context = activity ?: return
        val confirmationNumber = tripArgs.confirmationNumber ?: ""
        startActivity(MobileKeyActivity.createIntent(context, confirmationNumber))
    }

    /**
     * Both identifiers come from the loaded reservation rather than the navigation arguments.
     */
    private fun navigateToReservationInfo(reservation: DomainReservation) {
        val view = view ?: return
        val action =
            TripFragmentDirections.actionTripFragmentToReservationDetailFragment(
                reservation.propertyCode,
                reservation.confirmationNumber
            )
        navigation.navigateToDirections(view, ArchComponentsNavigationDirections(action))
    }

    /**
     * Check-in and check-out (below) build their intents from the same reservation fields and
     * start them from the host activity, and they are skipped when it is absent.
     */
    private fun navigateToCheckIn(reservation: DomainReservation) {
        activity?.let {
            val checkInIntent = CheckInActivity.createIntent(
                it, reservation.propertyCode, reservation.confirmationNumber
            )
            it.startActivity(checkInIntent)
        }
    }

    private fun navigateToCheckout(reservation: DomainReservation) {
        activity?.let {
            val checkoutIntent = CheckOutActivity.createIntent(
                it, reservation.propertyCode, reservation.confirmationNumber
            )
            it.startActivity(checkoutIntent)
        }
    }

    /**
     * Passes SCREEN_NAME as the previous screen. This helper is also used for
     * LinkResidenceActivityAction, with that action's own property code.
     */
    private fun navigateToAboutHotel(propertyCode: String) {
        activity?.let {
            val intent = HotelActivity.createIntent(
                it,
                propertyCode,
                null,
                previousScreen = SCREEN_NAME
            )
            it.startActivity(intent)
        }
    }

    /**
     * Runs only while an activity is attached. The intent is built with requireContext, which that
     * check keeps from throwing, and tags the chat's starter page with SCREEN_NAME.
     */
    private fun openChat(propertyCode: String) {
        activity?.let {
            val intent = PreConversationActivity.buildIntent(
                context = requireContext(),
                propertyCode = propertyCode,
                starterPageName = SCREEN_NAME
            )
            startActivity(intent)
        }
    }

    private fun navigateToSpa(propertyCode: String) {
        val view = view ?: return
        val action = TripFragmentDirections.actionTripFragmentToSpaFragment(propertyCode)
        navigation.navigateToDirections(view, ArchComponentsNavigationDirections(action))
    }

    /**
     * Opens property search limited to hotels, passing PropertySearchType.Hotel under the screen's
     * bundle key.
     */
    private fun navigateToAllProperties() {
        activity?.let {
            it.startActivity(Intent(it, PropertySearchActivity::class.java).putExtra(PropertySearchActivity.PROPERTY_TYPE_BUNDLE_KEY, PropertySearchType.Hotel))
        }
    }

    /**
     * Starts the full itinerary as a separate activity with a back button, typed as the stay
     * itinerary for this confirmation number.
     */
    private fun navigateToFullItinerary(confirmationNumber: String) {
        activity?.let {
            it.startActivity(
                EndlessItineraryActivity.newIntent(
                    it,
                    confirmationNumber,
                    showBackButton = true,
                    itineraryType = ItineraryType.StayItinerary
                )
            )
        }
    }

    /**
     * Passes the property code argument as it is, including null, together with the selected
     * amenity.
     */
    private fun navigateToAmenitiesLanding(amenity: Amenity) {
        val view = view ?: return
        val action =
            TripFragmentDirections.actionTripFragmentToAmenitiesLandingFragment(
                tripArgs.propertyCode,
                amenity
            )
        navigation.navigateToDirections(view, ArchComponentsNavigationDirections(action))
    }

    /**
     * Besides the item and the property code argument, passes null and 0 for the destination's
     * remaining parameters.
     */
    private fun navigateToAmenityItem(amenityItem: AmenityItem) {
        val view = view ?: return
        val action =
            TripFragmentDirections.actionTripFragmentToAmenityDetailFragment(
                amenityItem,
                tripArgs.propertyCode,
                null,
                0
            )
        navigation.navigateToDirections(view, ArchComponentsNavigationDirections(action))
    }

    /**
     * Dining opens inside PropertyContentActivity, while a single restaurant
     * (navigateToRestaurant) is a graph destination.
     */
    private fun navigateToDining(propertyCode: String) {
        val context = activity ?: return
        context.startActivity(PropertyContentActivity.createDiningIntent(context, propertyCode))
    }

    /**
     * Uses the global browser action, passing the optional title and the property code argument
     * along with the content URL.
     */
    private fun navigateToWebView(contentUrl: String, title: String?) {
        val view = view ?: return
        val action =
            TripFragmentDirections.actionGlobalToBrowserFragment(
                contentUrl,
                title = title,
                propertyCode = tripArgs.propertyCode
            )
        navigation.navigateToDirections(view, ArchComponentsNavigationDirections(action))
    }

    private fun navigateToMakeRequest(propertyCode: String) {
        val view = view ?: return
        val action = TripFragmentDirections.actionTripFragmentToMakeRequestFragment(propertyCode)
        navigation.navigateToDirections(view, ArchComponentsNavigationDirections(action))
    }

    /**
     * The switch event is tracked with the current trip's property code (empty when absent) before
     * navigating. It is skipped entirely when there is no view.
     */
    private fun navigateToResidenceHomeFragment(
        ownedPropertyId: String,
        propertyId: String,
        propertyCode: String,
        goldenId: String,
    ) {
        val view = view ?: return
        tripViewModel.trackSwitchToResidencesViewEvent(tripArgs.propertyCode ?: "")
        val action =
            TripFragmentDirections.actionTripFragmentToResidenceHomeFragment(
                ownedPropertyId,
                propertyId,
                propertyCode,
                goldenId
            )
        navigation.navigateToDirections(view, ArchComponentsNavigationDirections(action))
    }

    private fun showTimePickerDialog(etaParams: EtaParams) {
        // Shows a 24-hour picker set to the current ETA. Example: with an ETA of 14:30, confirming
        // 14:30 sends nothing, while picking 15:05 sends a copy of etaParams with hourOfDay 15 and
        // minutesOfHour 5 to setNewEta. The other fields of etaParams are kept.
        TimePickerDialog(activity, R.style.dialogTheme2, { _, hour, minute ->
            if (hour != etaParams.hourOfDay || minute != etaParams.minutesOfHour) {
                val timeParams =
                    etaParams.copy(hourOfDay = hour, minutesOfHour = minute)
                tripViewModel.setNewEta(timeParams)
            }
        }, etaParams.hourOfDay, etaParams.minutesOfHour, true).show()
    }

    /**
     * This and the three ETA alerts below show an information dialog with an empty title and a
     * localized body, and they do nothing without a Context.
     */
    private fun showUpdateErrorAlert() {
        val context = context ?: return
        alertController.showInformationDialog(context, "", textProvider.getText("itinerary", "updateEtaFailureMessage"))
    }

    /**
     * Body text is the checkInReservation / arrivalDialogCurrentTimeWarning entry, shown for
     * ShowSelectedEtaInvalid.
     */
    private fun showSelectedEtaInValidError() {
        val context = context ?: return
        alertController.showInformationDialog(
            context,
            "",
            textProvider.getText("checkInReservation", "arrivalDialogCurrentTimeWarning")
        )
    }

    /**
     * Body text is the checkInReservation / arrivalDialogCloseToCurrentTimeWarning entry, shown
     * for ShowSelectedEtaCloseToNow.
     */
    private fun showSelectedEtaCloseToNowAlert() {
        val context = context ?: return
        alertController.showInformationDialog(
            context,
            "",
            textProvider.getText("checkInReservation", "arrivalDialogCloseToCurrentTimeWarning")
        )
    }

    /**
     * Body text is the checkInReservation / arrivalDialogTimeWarning entry, shown for
     * ShowSelectedEtaBeforeCheckIn.
     */
    private fun showSelectedEtaBeforeCheckInAlert() {
        val context = context ?: return
        alertController.showInformationDialog(
            context,
            "",
            textProvider.getText("checkInReservation", "arrivalDialogTimeWarning")
        )
    }

    /**
     * Unlike the ETA alerts, this dialog has a localized title (keyRequested) as well as a body
     * (preparingKeyMessage), both from the mobileKey texts.
     */
    private fun showKeyHasBeenRequestedAlert() {
        val context = context ?: return
        alertController.showInformationDialog(
            context,
            textProvider.getText("mobileKey", "keyRequested"),
            textProvider.getText("mobileKey", "preparingKeyMessage")
        )
    }

    /**
     * The phone, email and directions helpers delegate to core presentation extensions on the host
     * activity and do nothing without one.
     */
    private fun startPhoneCall(phoneNumber: String) {
        val context = activity ?: return
        context.dialPhone(phoneNumber)
    }

    private fun startEmail(email: String) {
        val context = activity ?: return
        context.composeEmail(email)
    }

    private fun startDirection(name: String, latitude: Double, longitude: Double) {
        val context = activity ?: return
        context.openDirections(name, latitude, longitude)
    }

    /**
     * The index from ReserveTableActivityAction selects an entry within dining, which may be null
     * when property content has not loaded. The last argument is passed as null.
     */
    private fun navigateToRestaurant(propertyCode: String, dining: Dining?, index: Int) {
        view?.let {
            val action =
                TripFragmentDirections.actionTripFragmentToDiningDetailFragment(
                    propertyCode,
                    dining,
                    index,
                    null
                )
            navigation.navigateToDirections(it, ArchComponentsNavigationDirections(action))
        }
    }

    /**
     * The factory takes the Context as its last argument, after the property code, gallery URL and
     * item id.
     */
    private fun navigateToGalleryCarousel(propertyCode: String, galleryUrl: String, itemId: String) {
        val context = activity ?: return
        startActivity(
            GalleryCarouselActivity.createGalleryUrlIntent(
                propertyCode,
                galleryUrl,
                itemId,
                context
            )
        )
    }

    /**
     * Opens the full gallery for the hotel, in the same argument order as the carousel factory,
     * with the Context last.
     */
    private fun navigateToAllGallery(propertyCode: String, hotelName: String, galleryUrl: String) {
        val context = activity ?: return
        startActivity(
            GalleryActivity.createIntent(
                propertyCode,
                hotelName,
                galleryUrl,
                context
            )
        )
    }

    private fun navigateToYoutubeActivity(videoUrl: String) {
        val context = activity ?: return
        startActivity(YoutubeActivity.createIntent(context, videoUrl))
    }

    /**
     * Accommodations and offers (below) are graph destinations and are dropped while the view is
     * absent.
     */
    private fun navigateToAccommodation(propertyCode: String) {
        val view = view ?: return
        val action =
            TripFragmentDirections.actionTripFragmentToAccommodationsFragment(propertyCode)
        navigation.navigateToDirections(view, ArchComponentsNavigationDirections(action))
    }

    private fun navigateToOffer(title: String, propertyCode: String) {
        val view = view ?: return
        val action =
            TripFragmentDirections.actionTripFragmentToOffersListingFragment(
                title,
                propertyCode
            )
        navigation.navigateToDirections(view, ArchComponentsNavigationDirections(action))
    }

    /**
     * Links whose scheme is obvavan are handled inside the app by DeepLinkRouter. Any other link,
     * such as an https page, or a string with no scheme (where Uri.scheme is null), goes to the
     * system as ACTION_VIEW through startActivitySafely.
     */
    private fun navigateToDeepLink(contentUrl: String) {
        val context = activity ?: return
        val uri = Uri.parse(contentUrl)
        if (uri.scheme == "obvavan") {
            deepLinkRouter.route(context, uri, true, false) { }
        } else {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivitySafely(intent)
        }
    }

    /**
     * Unlike the other graph helpers, this one calls requireView, which throws
     * IllegalStateException when the view is absent instead of returning.
     */
    private fun navigateToExperiences(confirmationNumber: String, propertyCode: String) {
        val action =
            TripFragmentDirections.actionTripFragmentToExperienceListFragment(
                confirmationNumber,
                propertyCode
            )
            navigation.navigateToDirections(requireView(), ArchComponentsNavigationDirections(action))
    }

    companion object {
        /**
         * Sent to HotelActivity as previousScreen and to the chat as starterPageName, to identify
         * this screen as the origin.
         */
        const val SCREEN_NAME = "reservation_stay"
    }
}
