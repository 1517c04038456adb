/*
 * Hosts the itinerary screen as a Compose view inside a fragment, and turns the screen's activity
 * actions into dialogs, navigation and view-model calls. The nav args pick the itinerary type for
 * the view model. On view creation they also decide whether one reservation is fetched from a deep
 * link or the whole itinerary is loaded. Actions arrive from the composable's callback and from
 * the view model's action events, and both end in handleAction. Item clicks go to an
 * ItineraryItemClickListener that holds this fragment, and the companion's trackRecoAndNavigate
 * serves that listener's recommendation clicks: it loads the reservation, navigates, then sends
 * recommendation analytics.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.toAnalyticsReservationId
import com.obvavan.analyticsmodule.util.EnhancementProductData
import com.obvavan.analyticsmodule.util.trackRecoEnhancement
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetGoldenIdUseCase
import com.obvavan.mobile.features.bookingFlow.BookingFlowActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryActivityAction
import com.obvavan.mobile.features.endlessItinerary.presentation.model.getItemsOfType
import com.obvavan.mobile.features.findReservation.presentation.FindReservationActivity
import com.obvavan.mobile.features.reservationInfo.domain.GetDetailedReservationFromBFFUseCase
import com.obvavan.mobile.features.signUp.domain.SignUpType
import com.obvavan.mobile.features.survey.domain.SurveyManager
import com.obvavan.mobile.redesign.bottomSheet.HomeBottomSheetFragment
import com.obvavan.mobile.redesign.home.model.ChatActivityAction
import com.obvavan.mobile.redesign.home.model.PullToRefreshActivityAction
import com.obvavan.mobile.redesign.home.model.ShowBottomSheetActivityAction
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobileapp.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.obvavan.mobile.theme.ProvideFSTheme

class EndlessItineraryComposeFragment : Fragment() {

    /**
     * Read lazily from the fragment's arguments, so it must not be touched before they are set;
     * the view model, the composable and several handlers depend on it.
     */
    val args by navArgs<EndlessItineraryComposeFragmentArgs>()

    /**
     * The view model takes the itinerary type of the nav args as its parameter, so it can only be
     * created once the fragment's arguments are set.
     */
    val viewModel by viewModel<EndlessItineraryViewModel> { parametersOf(ItineraryType.fromString(args.itineraryType)) }
    /**
     * Injected lazily; the click listener and trackRecoAndNavigate reach this and the helpers
     * below through the fragment instance.
     */
    val alertController by inject<AlertController>()
    val navigation by inject<Navigation>()
    val analyticsManager by inject<AnalyticsManager>()
    val analyticsPositionUseCase by inject<AnalyticsPositionUseCase>()
    val surveyManager by inject<SurveyManager>()
    val getGoldenIdUseCase by inject<GetGoldenIdUseCase>()
    val getDetailedReservationUseCase by inject<GetDetailedReservationFromBFFUseCase>()
    val textRepository by inject<TextRepository>()

    /**
     * Scoped to the host activity, so its state, such as enabledState cleared when the ETA update
     * notification closes, is shared with other fragments of the same activity.
     */
    val sharedViewModel by activityViewModel<EndlessItinerarySharedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(context = requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the composable
            // is torn down with the view rather than kept until the fragment itself is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProvideFSTheme {
                // The listener gets this fragment so click handling can use its view model,
                // navigation and injected helpers, and the callback routes every composable action
                // into handleAction.
                EndlessItineraryPage(
                    viewModel = viewModel,
                    showBackButton = args.showBackButton,
                    listener = ItineraryItemClickListener(this@EndlessItineraryComposeFragment),
                    activityActionCallback = object : ActivityActionCallback {
                        override fun onAction(activityAction: ActivityAction) = handleAction(activityAction)
                    },
                )
                }
            }
        }
    }

    companion object {
        /**
         * Loads the reservation for a recommendation click, calls onNavigate with its analytics id
         * and property short code, then reports the recommendation to analytics. Navigation
         * happens before tracking and does not wait for it, and tracking failures are swallowed.
         * Runs in the fragment's lifecycle scope, so it is cancelled if the fragment is destroyed
         * first.
         */
        fun trackRecoAndNavigate(
            fragment: EndlessItineraryComposeFragment,
            sku: String,
            name: String,
            propertyCode: String,
            indexWithinPlacement: Int,
            confirmationNumber: String,
            onNavigate: (String?, String?) -> Unit,
        ) {
            val placement = "itinerary-recommended_ancillaries"
            fragment.lifecycleScope.launch {
                // An empty confirmation number skips the fetch and leaves the reservation null.
                val reservation: DomainReservation? = if (confirmationNumber.isEmpty()) null else {
                    try {
                        fragment.getDetailedReservationUseCase.getDetailedReservation(
                            confirmationNumber,
                            propertyCode,
                            ReservationType.HOTEL
                        )
                    } catch (e: CancellationException) {
                        // Rethrown so a cancelled scope stops here instead of being treated as a
                        // failed fetch and going on to navigate.
                        throw e
                    } catch (e: Exception) {
                        // Any other failure leaves the reservation null, and navigation and
                        // tracking still run without it.
                        null
                    }
                }

                val goldenId = reservation.toAnalyticsReservationId()
                // The short code passed on is null whenever there is no reservation, either
                // because the fetch was skipped or because it failed.
                onNavigate(goldenId, reservation?.propertyShortCode)
                val mainProduct = try {
                    EnhancementProductData(sku, name, null, null, null, sku)
                } catch (e: Exception) {
                    return@launch
                }

                // A failure becomes an empty id, which the check below treats like a missing id,
                // so no tracking is sent.
                val userGoldenId = try {
                    fragment.getGoldenIdUseCase.getGoldenId(reservation)
                } catch (e: Exception) {
                    ""
                }

                try {
                    if (!userGoldenId.isNullOrEmpty()) {
                        val isRecommendedAncillaries =
                            placement == "itinerary-recommended_ancillaries" ||
                                placement == "itinerary-highlighted_ancillary"
                        // Turns the zero-based index into a one-based position that is never below
                        // 1: index 0 gives "1", 2 gives "3", and -1 gives "1".
                        val updatedIndex = (indexWithinPlacement + 1).coerceAtLeast(1)
                        // For the recommended and highlighted placements the property id is sent
                        // empty and no reservation id is sent; other placements send both.
                        val propertyId =
                            if (isRecommendedAncillaries) "" else propertyCode
                        val reservationId =
                            if (isRecommendedAncillaries) null else reservation.toAnalyticsReservationId()

                        fragment.analyticsManager.trackRecoEnhancement(
                            userGoldenId,
                            propertyId,
                            listOf(mainProduct),
                            placement,
                            updatedIndex.toString(),
                            reservation?.propertyShortCode,
                            reservationId,
                            hashMapOf("screen_title" to "endless_itinerary")
                        )
                    }
                } catch (e: Exception) {
                }
            }
        }
    }


    /**
     * Central handler for actions from the composable and from the view model's event stream; any
     * action not listed here is ignored.
     */
    internal fun handleAction(action: ActivityAction) {
        when (action) {
            is EndlessItineraryActivityAction.OnUiItemsLoaded -> {
                val confirmationNumber = args.confirmationNumber
                // Only a screen opened for a specific reservation scrolls to it once items are
                // loaded.
                if (confirmationNumber.isNullOrEmpty().not()) {
                    val stateFlow = viewModel.itineraryTypeFlow
                    // With no model yet there is nothing to scroll to.
                    val item = viewModel.currentModel.get() ?: return
                    val itemsOfType = item.getItemsOfType(stateFlow.value)
                    val itemPosition =
                        itemsOfType.indexOfFirst { it.reservationNo == confirmationNumber }
                    val allUniqItems =
                        item.getItemsOfType(stateFlow.value).distinctBy { it.groupId }
                    val hasMultipleUiItems = allUniqItems.size == 2
                    // Posts the toggle and scroll only when the reservation is found past the
                    // first position (index 0 and -1 are skipped) and the items do not form
                    // exactly two distinct groups. For example, reservations A, B and C with
                    // confirmation number C give position 2, so the third item and index 2 are
                    // posted.
                    if (itemPosition > 0 && hasMultipleUiItems.not()) {
                        viewModel.postAction(
                            EndlessItineraryActivityAction.ToggleAndScrollToItinerary(
                                item.getItemsOfType(stateFlow.value)[itemPosition],
                                itemPosition,
                            )
                        )
                    }
                }
            }

            is PullToRefreshActivityAction -> {
                // A pull to refresh reloads the itinerary and raises the loading flag directly on
                // the view model.
                viewModel.loadItinerary(true)
                viewModel._loadingFlow.value = true
            }

            is ShowBottomSheetActivityAction -> {
                HomeBottomSheetFragment.show(
                    "endless_itinerary",
                    parentFragmentManager
                )
            }

            is ChatActivityAction -> {
                // Opens the chat navigation graph in a full-screen activity, starting at the chat
                // fragment.
                val intent = Intent(requireContext(), FullScreenActivity::class.java)
                intent.putExtra("navigationId", R.navigation.nav_chat)
                intent.putExtra(
                    "navigationStartDestination",
                    R.id.chatFragment,
                )
                startActivity(intent)
            }

            is EndlessItineraryActivityAction.ToggleAndScrollToItinerary -> {
                // Expands or collapses the item and stores its position as the selected day index.
                viewModel.toggleItemExpanded(action.item)
                viewModel.selectedDayIndex = action.position
            }
            is EndlessItineraryActivityAction.ShowSelectedEtaCloseToNow -> {
                // The ETA dialogs here and below show only while the fragment has a context; the
                // title is empty and the message comes from the text repository.
                this.context?.let {
                    alertController.showDialogWithDefaults(
                        it,
                        "",
                        textRepository.getText(
                            "checkInReservation",
                            "arrivalDialogCloseToCurrentTimeWarning"
                        )
                    )
                }
            }
            is EndlessItineraryActivityAction.ShowSelectedEtaInvalid -> {
                this.context?.let {
                    alertController.showDialogWithDefaults(
                        it,
                        "",
                        textRepository.getText(
                            "checkInReservation",
                            "arrivalDialogCurrentTimeWarning"
                        )
                    )
                }
            }
            is EndlessItineraryActivityAction.ShowSelectedEtaBeforeCheckIn -> {
                this.context?.let {
                    alertController.showDialogWithDefaults(
                        it,
                        "",
                        textRepository.getText(
                            "checkInReservation",
                            "arrivalDialogTimeWarning"
                        )
                    )
                }
            }
            is EndlessItineraryActivityAction.ShowUpdateEtaFailure -> {
                this.context?.let {
                    alertController.showDialogWithDefaults(
                        it,
                        "",
                        textRepository.getText(
                            "itinerary",
                            "updateEtaFailureMessage"
                        )
                    )
                }
            }
            is EndlessItineraryActivityAction.AddExistingReservationActivityAction -> {
                // Opens reservation search in the merge sign-up mode, the same screen the list's
                // add-reservation click opens.
                val intent = FindReservationActivity.createIntent(
                    requireActivity(),
                    SignUpType.CREATE_REQUEST_MERGE
                )
                requireActivity().startActivity(intent)
            }
            is EndlessItineraryActivityAction.BookNowActivityAction -> {
                val context = requireContext()
                startActivity(
                    BookingFlowActivity.createIntent(
                        previousScreen = "living_itinerary",
                        context = context
                    )
                )
            }
            is CloseEtaUpdateNotification -> { sharedViewModel.enabledState.value = false }
            else -> Unit
        }
    }

    override fun onResume() {
        super.onResume()
        // Impression tracking restarts on every resume and is paired with onScreenPause in
        // onPause.
        viewModel.trackRecommendationImpressionsUseCase.startTracking()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onScreenPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A deep link fetches only the given reservation, with missing args passed as empty
        // strings; otherwise the whole itinerary is loaded.
        if (args.fromDeeplink) {
            val confirmationNumber = args.confirmationNumber ?: ""
            val propertyCode = args.propertyCode ?: ""

            viewModel.launch { viewModel.fetchReservation(confirmationNumber, propertyCode) }
        } else {
            viewModel.loadItinerary(false)
        }

        // Observed with the view lifecycle, so events stop reaching handleAction once the view is
        // destroyed; an event whose content was already taken yields null and is skipped.
        viewModel.actionEvents.observe(viewLifecycleOwner) { event -> event.getContentIfNotHandled()?.let { handleAction(it) } }
        viewModel.setVisitedItineraryScreen()

        // Requests the golden id once with no reservation; the result is discarded and failures
        // are ignored so they never surface on this screen.
        lifecycleScope.launch {
            try {
                getGoldenIdUseCase.getGoldenId(null)
            } catch (e: Exception) {
            }
        }
    }

}
