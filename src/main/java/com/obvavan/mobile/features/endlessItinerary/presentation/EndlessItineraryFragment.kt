/*
 * Shows a stay itinerary as a vertical list of itinerary rows plus a horizontal day header strip,
 * both fed by EndlessItineraryViewModel through LiveData. onViewCreated first builds the views,
 * then observes the item state, the header state and one-shot action events, and only then starts
 * the initial load, because the observers write straight into the adapters and views. Scrolling
 * the list reports the first visible position back to the view model, which answers with a new
 * header state. Clicks from both adapters go through handleRecyclerItemClick, which turns each
 * click action into navigation, a dialog or a view model call. View model events come back through
 * handleActivityAction, which shows alerts, refreshes single rows or scrolls to a reservation.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.extensions.smoothScrollToPositionWithOffset
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.SignInRequiredActivityAction
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.core.presentation.dialPhone
import com.obvavan.mobile.FragmentEndlessItineraryBinding
import com.obvavan.mobile.R
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity
import com.obvavan.mobile.activities.fullscreen.presentation.PropertyContentActivity
import com.obvavan.mobile.core.presentation.model.CallClick
import com.obvavan.mobile.core.presentation.model.ChatClick
import com.obvavan.mobile.core.presentation.model.ViewReservationInfoClick
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.utilities.DateUtil
import com.obvavan.mobile.features.bookingFlow.BookingFlowActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryActivityAction
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryHeaderUiModel
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryUiModel
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.EndlessItineraryAdapter
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.EndlessItineraryHeaderAdapter
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.UiItineraryBase
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryArrival
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryDayStrip
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryRecommendationItem
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryTransport
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryTransportInvite
import com.obvavan.mobile.features.findReservation.presentation.FindReservationActivity
import com.obvavan.mobile.features.hotel.presentation.HotelActivity
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationFsViewModel
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.features.residence.adapter.HorizontalItemDecoration
import com.obvavan.mobile.features.seamlessArrival.SeamlessArrivalActivity
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId
import com.obvavan.mobile.features.signUp.domain.SignUpType
import com.obvavan.mobile.features.survey.domain.SurveyManager
import com.obvavan.mobile.fragments.global.featureFlags.FeatureFlagsViewModel
import com.obvavan.mobile.search.presentation.PropertySearchActivity
import com.obvavan.mobile.theme.ProvideFSTheme
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.replaceItemDecoration
import com.obvavan.style.extensions.show
import com.obvavan.style.extensions.toVisibility
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.HashMap

/**
 * Binding fragment whose view model is built with ItineraryType.StayItinerary as its Koin
 * parameter; the layout binding is inflated and exposed by the base class.
 */
class EndlessItineraryFragment :
    BaseBindingFragment<FragmentEndlessItineraryBinding, EndlessItineraryViewModel>(
        FragmentEndlessItineraryBinding::inflate
    ) {

    // region delegates and properties
    override val viewModel: EndlessItineraryViewModel by viewModel { parametersOf(ItineraryType.StayItinerary) }
    /**
     * Scoped to the hosting activity, so it is the same instance that other fragments in that
     * activity get.
     */
    internal val mainSharedViewModel: MainNavigationFsViewModel by activityViewModel()
    /**
     * Fragment-scoped; redesignFlag is read synchronously with `value == true`, so a value that
     * has not been set yet counts as off.
     */
    private val featureFlagViewModel: FeatureFlagsViewModel by viewModel()
    private val args: EndlessItineraryFragmentArgs by navArgs()
    /**
     * Both adapters get their click listener assigned in setupRecyclerView, and both route to the
     * same handler.
     */
    private val itineraryAdapter: EndlessItineraryAdapter by inject()
    private val headerAdapter: EndlessItineraryHeaderAdapter by inject()
    private val alertController: AlertController by inject()
    /**
     * Looks up copy by a section name and a key, as in the alert and empty-state helpers below;
     * internal so other code in the module can reach it through the fragment.
     */
    internal val textProvider: TextRepository by inject()
    private val analyticsManager: AnalyticsManager by inject()
    private val navigation: Navigation by inject()
    private val surveyManager: SurveyManager by inject()
    /**
     * Read for two boolean flags, REDESIGN_FLAG and STAY_PAGE_REDESIGN, both of which default to
     * true when no value is stored.
     */
    private val encryptedSharedPrefManager: EncryptedSharedPrefManager by inject()
    //endregion

    //region overridden functions
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The setup calls must run before the observers are attached, since the first LiveData
        // emission can arrive right away and touches the adapters and views that these calls
        // configure.
        setupRecyclerView()
        setupNoReservationView()
        setupRefreshLayout()
        setupBackButton()

        // Observed with viewLifecycleOwner so the observers go away with the view, while the view
        // model and its state survive.
        viewModel.itineraryLiveData.observe(viewLifecycleOwner) { onStateChanged(it) }

        viewModel.headerLiveData.observe(viewLifecycleOwner) { onHeaderChanged(it) }
        // Each event is delivered once: getContentIfNotHandled returns null for an event that was
        // already consumed, for example when a new view re-observes after recreation, and that
        // case is skipped.
        viewModel.actionEvents.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                handleActivityAction(it)
            }
        }

        // The first load is never forced, whatever the deep link flag says; only pull to refresh
        // passes force = true.
        if (args.fromDeeplink) {
            viewModel.loadItinerary(force = false)
        } else {
            viewModel.loadItinerary(force = false)
        }

        // Runs on every view creation, so returning to the screen after its view was destroyed
        // records another page view.
        trackPage()
    }
    //endregion

    //region setup ui logic
    private fun setupRecyclerView() {
        // Kept in a local so the scroll listener below can ask it for the first visible position.
        val linearLayoutManager = LinearLayoutManager(requireContext())

        val screenHeight = resources.displayMetrics.heightPixels
        val barButtonHeight = resources.getDimensionPixelOffset(
            R.dimen.itinerary_bottom_space
        )
        // Bottom padding is the screen height minus a fixed dimension. This leaves room for the
        // last rows to scroll up toward the top: a 2400 px screen with a 200 px dimension gives
        // 2200 px of padding.
        val itineraryBottomPadding = screenHeight - barButtonHeight
        binding.endlessItineraryRecyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = itineraryAdapter
            // Fires for user scrolls and for programmatic smooth scrolls alike. When the list has
            // no visible rows, findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1),
            // and that value is passed on unchanged.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // keeps the day header in sync with the first visible itinerary item
                    this@EndlessItineraryFragment.viewModel.updateHeaderActivePosition(
                        linearLayoutManager.findFirstVisibleItemPosition()
                    )
                }
            })
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Only the bottom padding changes; the left, top and right padding from the layout are
            // kept.
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                itineraryBottomPadding
            )

            // Clicks inside rows reach the fragment only through this listener, so it has to be
            // set before any items are bound.
            itineraryAdapter.itemActionListener = (
                object : OnItemActionListener {
                    override fun onItemAction(item: ClickedRecyclerItem) = handleRecyclerItemClick(item)
                })
        }

        // A separate horizontal manager for the day header strip.
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        binding.endlessItineraryHeaderRecyclerView.apply {
            // Starts hidden; onHeaderChanged later sets its visibility from the header model's
            // isVisible.
            hide()
            this.layoutManager = layoutManager
            adapter = headerAdapter
            // Adds small horizontal spacing between header chips, using the replace helper rather
            // than a plain add.
            replaceItemDecoration(HorizontalItemDecoration(context, R.dimen.spacing_small))
            headerAdapter.itemActionListener = (
                object : OnItemActionListener {
                    override fun onItemAction(item: ClickedRecyclerItem) = handleRecyclerItemClick(item)
                }
            )
        }
    }

    private fun setupBackButton() {
        // Visibility comes from the navigation argument, and a click finishes the whole hosting
        // activity instead of popping this fragment.
        binding.endlessItineraryBackButton.visibility = args.showBackButton.toVisibility()
        binding.endlessItineraryBackButton.setOnClickListener { activity?.finish() }
    }

    private fun trackPage() {
        val params: HashMap<String, String> = hashMapOf()
        // A stored false leaves site_section out, while a missing value counts as true and adds
        // it.
        if (encryptedSharedPrefManager.getBoolean("REDESIGN_FLAG", true)) {
            params["site_section"] = "stay"
        }
        analyticsManager.trackPage(SCREEN_NAME, params)
        // Tells the view model the screen was visited, right after the page is tracked.
        viewModel.setVisitedItineraryScreen()
    }
    //endregion

    //region viewModel response helper functions
    private fun onStateChanged(itemUiModel: EndlessItineraryUiModel) {
        // There are three outcomes. With showNoItineraryItems set, the empty view is shown and the
        // items are still submitted. With items present, the progress and empty views are hidden
        // and the list is shown. With no items and the flag unset, the views are left as they are,
        // so the progress indicator stays up.
        if (itemUiModel.showNoItineraryItems) {
            showNoItineraryItems()
            itineraryAdapter.submitItems(itemUiModel.items)
        } else if (itemUiModel.items.isNotEmpty()) {
            hideProgressAndNoItineraryItems()
            itineraryAdapter.submitItems(itemUiModel.items)
            binding.endlessItineraryRecyclerView.show()
        }
        // Always mirrors the model, so the refresh spinner stops even when neither branch above
        // runs.
        binding.endlessItinerarySwipeRefreshLayout.isRefreshing = itemUiModel.isRefreshing
    }

    private fun onHeaderChanged(headerUiModel: EndlessItineraryHeaderUiModel) {
        // Each header update resubmits the chips and then smooth-scrolls the strip to the active
        // day reported by the view model.
        headerAdapter.submitItems(headerUiModel.items)
        binding.endlessItineraryHeaderRecyclerView.visibility = headerUiModel.isVisible.toVisibility()
        binding.endlessItineraryHeaderRecyclerView.smoothScrollToPosition(headerUiModel.activePosition)
    }

    /**
     * Does nothing for a null click or a click with no action. Otherwise the clicked row is cast
     * to UiItineraryBase without a check, so both adapters may only emit that type or the cast
     * throws.
     */
    private fun handleRecyclerItemClick(clickedItem: ClickedRecyclerItem?) {
        clickedItem?.let {
            val proceedAction = clickedItem.clickAction
            proceedAction?.let {
                val proceedItem = clickedItem.recyclerItem as UiItineraryBase
                // Used as a statement, so an action type that matches no branch is silently
                // ignored. The OpenExperiences, OpenTrip, OpenThingsToDo and
                // DisplayItinerarySurvey branches read data from the action; the other branches
                // read it from the row.
                when (proceedAction) {
                    is EndlessItineraryClickAction.ToggleButtonClick ->
                        toggleItem(proceedItem)

                    is ChatClick ->
                        chatProperty(proceedItem.propertyCode)

                    is CallClick ->
                        callProperty(proceedItem)

                    is ViewReservationInfoClick ->
                        viewReservation(proceedItem.propertyCode, proceedItem.reservationNo)

                    is EndlessItineraryClickAction.UpdateEta ->
                        showTimePickerDialog(proceedItem)

                    is EndlessItineraryClickAction.OpenRecommendation ->
                        openRecommendation(proceedItem)

                    is EndlessItineraryClickAction.OpenExploreProperty ->
                        openProperty(proceedItem.propertyCode)

                    is EndlessItineraryClickAction.DetailsClick ->
                        openItineraryDetails(proceedItem)

                    is EndlessItineraryClickAction.NavigateToDay ->
                        navigateToDay(proceedItem)

                    is EndlessItineraryClickAction.ArrivalTransportRequestClick ->
                        openTransportRequest(proceedItem.reservationNo, proceedItem.propertyCode)

                    is EndlessItineraryClickAction.OpenExperiences ->
                        navigateToExperiences(proceedAction.confirmationNumber, proceedAction.propertyCode)

                    is EndlessItineraryClickAction.OpenTrip ->
                        navigateToTrip(proceedAction.confirmationNumber, proceedAction.propertyCode)

                    is EndlessItineraryClickAction.DisplayItinerarySurvey -> {
                            // Runs in the fragment's lifecycleScope, so it is cancelled if the
                            // fragment is destroyed during the delay. After 500 ms the survey row
                            // is removed and then the itinerary survey opens with the action's
                            // embedded data.
                            lifecycleScope.launch {
                                delay(500L)
                                viewModel.removeItem(proceedItem.id)
                                surveyManager.showSurvey(
                                    requireContext(),
                                    SurveyType.ITINERARY,
                                    proceedAction.embeddedData
                                )
                            }
                    }
                    is EndlessItineraryClickAction.HideSurveyItem ->
                        viewModel.removeItem(proceedItem.id)

                    is EndlessItineraryClickAction.AddExistingReservation ->navigateToFindReservation()
                    is EndlessItineraryClickAction.OpenBookingFlow -> openBookingFlow()
                    is EndlessItineraryClickAction.OpenThingsToDo ->
                        openThingsToDo(proceedAction.propertyCode, proceedAction.confirmationNumber)

                }
            }
        }
    }

    /**
     * Dispatches one-shot events from the view model; any event type that is not listed is
     * ignored.
     */
    private fun handleActivityAction(action: ActivityAction) {
        when (action) {
            is EndlessItineraryActivityAction.OnUiItemsLoaded -> handleItemsLoaded()
            is SignInRequiredActivityAction -> handleSignInRequiredAction()
            is EndlessItineraryActivityAction.NotifyItemUpdated ->
                itineraryAdapter.notifyItemChanged(action.index)

            is EndlessItineraryActivityAction.ToggleAndScrollToItinerary -> {
                // Returns when no itinerary state exists yet. Otherwise it toggles the given row
                // against the current item list and then scrolls to the event's position after the
                // delayed post in handleSmoothScrollAction.
                val itineraryUiModelState = viewModel.itineraryLiveData.value ?: return
                viewModel.toggleItem(itineraryUiModelState.items, action.item)
                handleSmoothScrollAction(action.position)
            }
            is EndlessItineraryActivityAction.ShowSelectedEtaCloseToNow -> showSelectedEtaCloseToNowAlert()
            is EndlessItineraryActivityAction.ShowSelectedEtaInvalid -> showSelectedEtaInValidError()
            is EndlessItineraryActivityAction.ShowSelectedEtaBeforeCheckIn -> showSelectedEtaBeforeCheckInAlert()
            is EndlessItineraryActivityAction.ShowUpdateEtaFailure -> showUpdateErrorAlert()
            is EndlessItineraryActivityAction.OpenItineraryDetails ->
                openItineraryDetails(action.propertyCode, action.itineraryId)
            is EndlessItineraryActivityAction.OpenFindReservation ->
                navigateToFindReservation(args.confirmationNumber ?: "", args.propertyCode ?: "")
        }
    }

    /**
     * Skipped when the fragment is not attached to a context.
     */
    private fun handleSignInRequiredAction() {
        context?.let { alertController.showSignInPrompt(it) }
    }

    /**
     * Only a non-null, non-empty confirmation number from the navigation arguments asks the view
     * model to scroll to that reservation.
     */
    private fun handleItemsLoaded() {
        args.confirmationNumber?.let {
            if (it.isNotEmpty()) viewModel.scrollToReservation(it)
        }
    }

    /**
     * -1 is the sentinel for no extra offset; any other value is treated as a dimension resource
     * id and resolved to pixels. Callers in this class never pass the offset, so it stays 0.
     */
    private fun handleSmoothScrollAction(position: Int, extraPaddingDimen: Int = -1) =
        with(binding) {
            // Posted with a 300 ms delay so the scroll runs after the adapter has applied the
            // latest list. The context check skips the scroll if the fragment has been detached by
            // then.
            endlessItineraryRecyclerView.postDelayed(
                {
                    if (context == null) return@postDelayed
                    val extraPadding = when (extraPaddingDimen) {
                        -1 -> 0
                        else -> resources.getDimensionPixelOffset(extraPaddingDimen)
                    }
                    endlessItineraryRecyclerView.smoothScrollToPositionWithOffset(
                        position = position,
                        offset = extraPadding
                    )
                },
                300L
            )
        }

    /**
     * Opens reservation details for the clicked row's property code and reservation number through
     * the shared Navigation wrapper.
     */
    private fun viewReservation(propertyCode: String, resNo: String) {
        navigation.navigateFragmentToDirections(
            this,
            ArchComponentsNavigationDirections(
                EndlessItineraryFragmentDirections.actionEndlessItineraryFragmentToReservationDetailFragment(
                    propertyCode,
                    resNo
                )
            )
        )
    }

    /**
     * Only arrival rows open the picker, preset to their current ETA in 24-hour mode.
     */
    private fun showTimePickerDialog(item: UiItineraryBase) {
        if (item is UiItineraryArrival) {
            val etaParams = item.etaParams
            TimePickerDialog(
                activity,
                R.style.dialogTheme2,
                { _, selectedHour, selectedMinute ->
                    if (selectedHour != etaParams.hourOfDay || selectedMinute != etaParams.minutesOfHour) {
                        // Sends an update only when the time changed. With a preset of 14:30,
                        // picking 14:30 does nothing, while picking 15:00 sends a copy with
                        // hourOfDay 15 and minutesOfHour 0. The view model answers with one of the
                        // ShowSelectedEta or ShowUpdateEtaFailure events.
                        viewModel.applyEtaUpdate(etaParams.copy(hourOfDay = selectedHour, minutesOfHour = selectedMinute))
                    }
                },
                etaParams.hourOfDay,
                etaParams.minutesOfHour,
                true
            ).show()
        }
    }

    /**
     * Nothing happens when the fragment has no activity. The screen name is passed as the starter
     * page.
     */
    private fun chatProperty(propertyCode: String) {
        activity?.let {
            startActivity(
                PreConversationActivity.buildIntent(
                    it,
                    propertyCode,
                    starterPageName = SCREEN_NAME
                )
            )
        }
    }

    /**
     * Only transport invite rows carry a phone number, so call clicks on other rows are ignored.
     */
    private fun callProperty(baseItem: UiItineraryBase) {
        if (baseItem is UiItineraryTransportInvite) {
            requireActivity().dialPhone(baseItem.phoneNumber)
        }
    }

    /**
     * This and the three ETA alerts below share one pattern: return when detached, then show an
     * information dialog with an empty title and repository copy as the body.
     */
    private fun showUpdateErrorAlert() {
        val context = context ?: return
        alertController.showInformationDialog(
            context,
            title = "",
            description = textProvider.getText("itinerary", "updateEtaFailureMessage")
        )
    }

    /**
     * Shown for ShowSelectedEtaInvalid.
     */
    private fun showSelectedEtaInValidError() {
        val context = context ?: return
        alertController.showInformationDialog(
            context,
            title = "",
            description = textProvider.getText(
                "checkInReservation",
                "arrivalDialogCurrentTimeWarning"
            )
        )
    }

    /**
     * Shown for ShowSelectedEtaCloseToNow.
     */
    private fun showSelectedEtaCloseToNowAlert() {
        val context = context ?: return
        alertController.showInformationDialog(
            context,
            title = "",
            description = textProvider.getText(
                "checkInReservation",
                "arrivalDialogCloseToCurrentTimeWarning"
            )
        )
    }

    /**
     * Shown for ShowSelectedEtaBeforeCheckIn.
     */
    private fun showSelectedEtaBeforeCheckInAlert() {
        val context = context ?: return
        alertController.showInformationDialog(
            context,
            title = "",
            description = textProvider.getText(
                "checkInReservation",
                "arrivalDialogTimeWarning"
            )
        )
    }

    /**
     * Reads the redesign flag again at call time. With the flag on, the header and list are hidden
     * and the composed no-stay view is shown; otherwise only the older empty layout is shown.
     */
    private fun showNoItineraryItems() {
        binding.endlessItineraryProgress.hide()
        if (featureFlagViewModel.redesignFlag.value == true) {
            binding.endlessItineraryHeaderRecyclerView.hide()
            binding.endlessItineraryRecyclerView.hide()
            binding.endlessItineraryNoStayView.show()
        } else {
            binding.endlessItineraryNoRequestsView.root.show()
        }
    }

    /**
     * Hides both empty-state variants whatever the flag is, since only one of them was ever shown.
     */
    private fun hideProgressAndNoItineraryItems() {
        binding.endlessItineraryProgress.hide()
        binding.endlessItineraryNoRequestsView.root.hide()
        binding.endlessItineraryNoStayView.hide()
    }

    /**
     * Identifies if the redesign flag is enabled and sets up the no itinerary items view accordingly
     */
    private fun setupNoReservationView() {
        // Read once during view creation, so the view chosen here follows the flag's value at that
        // moment.
        if (featureFlagViewModel.redesignFlag.value == true) {
            setupNewItineraryNoStayView()
        } else {
            setupOldItineraryNoStayView()
        }
    }

    /**
     * Composes the no itinerary items view
     */
    private fun setupNewItineraryNoStayView() {
        // Sets Compose content inside the theme wrapper and passes this fragment to
        // NoStayItineraryContent.
        binding.endlessItineraryNoStayView.setContent {
            ProvideFSTheme {
                NoStayItineraryContent(fragment = this).invoke()
            }
        }
    }

    private fun setupOldItineraryNoStayView() {
        val views = binding.endlessItineraryNoRequestsView
        // All copy for the older empty view comes from the text repository under the itinerary
        // section.
        views.noResItineraryDescription.setTextProcessed(
            textProvider.getText(
                "itinerary",
                "noResDescription"
            )
        )
        views.noResItineraryAllHotel.text = textProvider.getText(
            "itinerary",
            "allHotelsCTA"
        )
        views.noResItineraryBook.text = textProvider.getText(
            "itinerary",
            "bookNowCTA"
        )
        // Booking now goes through the same helper as the OpenBookingFlow click action.
        views.noResItineraryBook.setOnClickListener {
            openBookingFlow()
        }
        binding.endlessItineraryNoRequestsView.noResItineraryAllHotel.setOnClickListener {
            // Opens property search already filtered to hotels.
            startActivity(Intent(requireContext(), PropertySearchActivity::class.java).putExtra(PropertySearchActivity.PROPERTY_TYPE_BUNDLE_KEY, PropertySearchType.Hotel))
        }
    }

    private fun setupRefreshLayout() {
        // Pull to refresh is the only caller that forces a reload.
        binding.endlessItinerarySwipeRefreshLayout.setOnRefreshListener {
            viewModel.loadItinerary(force = true)
        }
    }

    /**
     * Passes this screen's name as the previous screen for the hotel page.
     */
    private fun openProperty(propertyCode: String) {
        startActivity(
            HotelActivity.createHotelIntent(
                requireActivity(),
                propertyCode,
                previousScreen = SCREEN_NAME
            )
        )
    }

    /**
     * Only transport and activity rows have an itinerary id. Every other row gets an empty id, and
     * nothing is opened for it.
     */
    private fun openItineraryDetails(item: UiItineraryBase) {
        val itineraryId = when (item) {
            is UiItineraryTransport -> item.itineraryId
            is UiItineraryActivity -> item.itineraryId
            else -> ""
        }
        if (itineraryId.isNotEmpty()) {
            openItineraryDetails(item.propertyCode, itineraryId)
        }
    }

    /**
     * Shared by the row click path and the OpenItineraryDetails event from the view model.
     */
    private fun openItineraryDetails(propertyCode: String, itineraryId: String) {
        val intent = FullScreenActivity.createItineraryIntent(
            requireContext(),
            propertyCode,
            itineraryId
        )
        startActivity(intent)

        val animRightToLeft = R.anim.right_to_left_in
        val animLeftToRight = R.anim.left_to_right_out
        // Called right after startActivity so the slide animations apply to this transition.
        requireActivity().overridePendingTransition(animRightToLeft, animLeftToRight)
    }

    private fun openTransportRequest(resNo: String, propertyCode: String) {
        // Opens the seamless arrival flow already set to the travel arrangements category.
        startActivity(SeamlessArrivalActivity.createIntent(requireActivity(), resNo, propertyCode, SeamlessArrivalCategoryId.TravelArrangements))
    }

    private fun navigateToExperiences(confirmationNumber: String, propertyCode: String) {
        val intent = PropertyContentActivity.experienceActivityIntent(
            requireContext(),
            confirmationNumber,
            propertyCode
        )
        requireContext().startActivity(intent)
    }

    private fun navigateToTrip(confirmationNumber: String, propertyCode: String) {
        // A missing STAY_PAGE_REDESIGN value counts as true and navigates in-app to the stay page
        // fragment; a stored false opens the older trip activity instead.
        if (encryptedSharedPrefManager.getBoolean("STAY_PAGE_REDESIGN", true)) {
            navigation.navigateFragmentToDirections(
                this,
                ArchComponentsNavigationDirections(
                    EndlessItineraryFragmentDirections.actionEndlessItineraryFragmentToStayPageFragment(
                        confirmationNumber,
                        propertyCode
                    )
                )
            )
        } else {
            val intent = PropertyContentActivity.tripActivityIntent(
                requireContext(),
                confirmationNumber,
                propertyCode
            )
            requireContext().startActivity(intent)
        }
    }

    /**
     * When called from a click action both arguments stay null and are still put as extras. The
     * OpenFindReservation event passes the navigation arguments instead.
     */
    private fun navigateToFindReservation(
        confirmationNumber: String? = null,
        propertyCode: String? = null
    ) {
        val intent = FindReservationActivity.createIntent(
            context = requireContext(),
            type = SignUpType.CREATE_REQUEST_MERGE
        ).apply {
            putExtra("confirmationNumber", confirmationNumber)
            putExtra("hotelCode", propertyCode)
        }
        requireActivity().startActivity(intent)
    }

    private fun openBookingFlow() {
        activity?.let {
            // Passes this screen's name as the previous screen; nothing happens when there is no
            // activity.
            it.startActivity(BookingFlowActivity.createIntent(previousScreen = SCREEN_NAME, context = it))
        }
    }

    private fun navigateToDay(item: UiItineraryBase) {
        val itineraryUiModelState = viewModel.itineraryLiveData.value ?: return
        // Looks for the first day strip row with the same reservation number and the same calendar
        // day as the clicked row's sortTime. The index into the view model's item list is used as
        // the adapter position.
        val itemPositionIndex = itineraryUiModelState.items.indexOfFirst {
            it is UiItineraryDayStrip &&
                    it.reservationNo == item.reservationNo &&
                    DateUtil.isSameDay(it.sortTime, item.sortTime)
        }
        // -1 means no matching day strip, and then no scroll happens.
        if (itemPositionIndex != -1) handleSmoothScrollAction(itemPositionIndex)
    }

    private fun openRecommendation(item: UiItineraryBase) {
        if (item is UiItineraryRecommendationItem) {
            val propertyCode = item.propertyCode
            // Only restaurant and spa service data open a detail screen; any other recommendation
            // data is ignored.
            when (val model = item.data) {
                is Restaurant -> {
                    val direction =
                        EndlessItineraryFragmentDirections.actionEndlessItineraryToDiningDetail(
                            propertyCode = propertyCode,
                            restaurant = model,
                            fromScreen = "itinerary_app_recommended_experience"
                        )
                    navigation.navigateFragmentToDirections(this, ArchComponentsNavigationDirections(direction))
                }
                is SpaService -> {
                    val direction =
                        EndlessItineraryFragmentDirections.actionEndlessItineraryToSpaService(
                            propertyCode = propertyCode,
                            spaService = model,
                            fromScreen = "itinerary_app_recommended_experience"
                        )
                    navigation.navigateFragmentToDirections(this, ArchComponentsNavigationDirections(direction))
                }
            }
        }
    }

    /**
     * Tracks the interaction event first, then navigates to things to do with the property code
     * and confirmation number from the click action.
     */
    private fun openThingsToDo(propertyCode: String, confirmationNumber: String) {
        val params: HashMap<String, String> = hashMapOf()
        params["event_name"] = "interaction"
        params["interaction_type"] = "endless itinerary"
        params["interaction_name"] = "things to do"
        params["internal_campaign"] = "endless itinerary:things to do"
        params["property_code"] = propertyCode
        params["screen_title"] = SCREEN_NAME

        analyticsManager.trackEvent("interaction", params)
        val direction = EndlessItineraryFragmentDirections.actionEndlessItineraryFragmentToThingsToDoFragment(
            propertyCode = propertyCode,
            confirmationNumber = confirmationNumber
        )
        navigation.navigateFragmentToDirections(this, ArchComponentsNavigationDirections(direction))
    }

    /**
     * Toggling needs the full current list, so it does nothing until the first state arrives; the
     * view model then publishes the new state.
     */
    private fun toggleItem(clickedItem: UiItineraryBase) {
        val itineraryUiModelState = viewModel.itineraryLiveData.value ?: return
        viewModel.toggleItem(itineraryUiModelState.items, clickedItem)
    }

    //endregion

    companion object {
        /**
         * Used as the analytics page name, the screen title in events and the previous or starter
         * screen passed to launched activities.
         */
        const val SCREEN_NAME = "endless_itinerary"
    }
}
