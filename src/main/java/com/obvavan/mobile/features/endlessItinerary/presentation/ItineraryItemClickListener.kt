/*
 * Turns clicks on itinerary list items into navigation, dialogs, view-model updates and analytics
 * for the fragment the listener was built with. onItemAction reads the click action, casts the
 * clicked item to the itinerary base model and dispatches on the action type. Many branches read
 * the item's property code or reservation number, while OpenTrip, OpenThingsToDo and
 * OpenRecommendationItem take their data from the action itself. Several branches choose between
 * stay and voyage targets from the view model's current itinerary type. Recommendation clicks pass
 * through the fragment's analytics position helper and then either the companion
 * trackRecoAndNavigate or the view model's reco click use case before a detail screen opens.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import android.app.TimePickerDialog
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity
import com.obvavan.mobile.core.presentation.model.CallClick
import com.obvavan.mobile.core.presentation.model.ChatClick
import com.obvavan.mobile.core.presentation.model.ViewReservationInfoClick
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.datamodule.data.thingsToDo.model.RawExperience
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.features.bookingFlow.BookingFlowActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryArrival
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendationItem
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryToggleButton
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryTransport
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryTransportInvite
import com.obvavan.mobile.features.endlessItinerary.presentation.model.getItemsOfType
import com.obvavan.mobile.features.findReservation.presentation.FindReservationActivity
import com.obvavan.mobile.features.hotel.presentation.HotelActivity
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.features.requestExperiences.RequestExperiencesActivity
import com.obvavan.mobile.features.seamlessArrival.SeamlessArrivalActivity
import com.obvavan.mobile.features.signUp.domain.SignUpType
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoArgumentsModel
import com.obvavan.mobileapp.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the fragment, not only a context, so branches can use its view model, navigation, injected
 * helpers and lifecycle scope.
 */
class ItineraryItemClickListener(
    private val fragment: EndlessItineraryComposeFragment,
) : OnItemActionListener {
    /**
     * Does nothing when the click carries no action, and any action type not matched below falls
     * through to the final else and is ignored.
     */
    override fun onItemAction(clickedRecyclerItem: ClickedRecyclerItem) {
        clickedRecyclerItem?.clickAction
            ?.let {
                // Assumes every clicked item is an itinerary base model; any other item type
                // throws ClassCastException here.
                val item = clickedRecyclerItem.recyclerItem as UiItineraryBase
                when (it) {
                    is EndlessItineraryClickAction.ToggleButtonClick -> {
                        (item as? UiItineraryToggleButton)?.let { toggleButton ->
                            fragment.viewModel.run {
                                // Only track when the toggled group is not expanded yet
                                val isOpeningDetails = currentModel.get()?.let { model ->
                                    model.getItemsOfType(itineraryTypeFlow.value)
                                        .find { groupItem ->
                                            groupItem.groupId == toggleButton.groupId
                                                    && groupItem.children.isNotEmpty()
                                        }
                                }?.expanded.let { isOpened -> isOpened != true }

                                // The group item is the one that shares the button's group id and
                                // has children. If none is found, expanded is null and the click
                                // counts as opening, so it is tracked; an already expanded group
                                // gives false and nothing is tracked.
                                if (isOpeningDetails) {
                                    trackViewMoreClick(toggleButton)
                                }
                            }
                        }
                        // Runs for every toggle click, tracked or not, and after the expanded
                        // state was read above, so tracking sees the state before the change.
                        fragment.viewModel.toggleItemExpanded(item)
                    }

                    is ChatClick -> {
                        // Starts chat only while the fragment is attached to an activity;
                        // otherwise the click is dropped.
                        item.propertyCode.let { propertyCode ->
                            fragment.activity?.let { activity ->
                                fragment.startActivity(
                                    PreConversationActivity.buildIntent(
                                        context = activity,
                                        propertyCode = propertyCode,
                                        starterPageName = "endless_itinerary",
                                    )
                                )
                            }
                        }
                    }

                    is CallClick -> if (item is UiItineraryTransportInvite) {
                        // Only transport invite items carry a phone number, so call clicks on
                        // other items do nothing.
                        fragment.requireActivity().dialPhone(item.phoneNumber)
                    }

                    is ViewReservationInfoClick -> {
                        // Navigation is cast to ArchitectureComponentsNavigation, so this branch
                        // and the other nav-directions branches need that implementation injected.
                        val propertyCode = item.propertyCode
                        val confirmationNo = item.reservationNo
                        val action =
                            EndlessItineraryComposeFragmentDirections.actionEndlessItineraryFragmentToReservationDetailFragment(
                                propertyCode,
                                confirmationNo
                            )
                        (fragment.navigation as ArchitectureComponentsNavigation)
                            .navigateFragmentToDirections(fragment, ArchComponentsNavigationDirections(action), false)
                    }

                    is EndlessItineraryClickAction.UpdateEta -> if (item is UiItineraryArrival) {
                        // Only arrival items carry ETA params. The picker opens at their hour and
                        // minute in 24-hour mode, and the chosen time goes to EtaTimeSetListener
                        // together with the fragment.
                        val etaParams = item.etaParams
                        val dialogTimePickerListener = EtaTimeSetListener(
                            etaParams,
                            fragment
                        )
                        val dialog = TimePickerDialog(
                            fragment.activity,
                            R.style.dialogTheme2,
                            dialogTimePickerListener,
                            etaParams.hourOfDay,
                            etaParams.minutesOfHour,
                            true
                        )
                        dialog.show()

                        // Tracked as soon as the picker is shown, whether or not a new time is
                        // then set.
                        fragment.viewModel.trackEditArrivalTime(
                            "endless_itinerary",
                            item.propertyCode,
                            item.daysUntilStay
                        )
                    }

                    is EndlessItineraryClickAction.OpenRecommendation -> {
                        fragment.run {
                            // One fixed placement for both restaurant and spa recommendations; it
                            // feeds the position helper and matches the placement that
                            // trackRecoAndNavigate tracks with.
                            val placement = "itinerary-recommended_ancillaries"
                            (item as? UiItineraryRecommendationItem)?.let { recommendation ->
                                val data = recommendation.data
                                val index = recommendation.position
                                // Only restaurant and spa data lead anywhere; other recommendation
                                // data is ignored.
                                when (data) {
                                    is Restaurant -> {
                                        // The raw list position is adjusted for this placement
                                        // before trackRecoAndNavigate turns it into the one-based
                                        // analytics position.
                                        val adjustedPosition = analyticsPositionUseCase.adjustPosition(
                                            index,
                                            placement,
                                        )
                                        // The item's reservation number drives the reservation
                                        // fetch, and an empty one skips it; the detail still opens
                                        // with whatever ids come back.
                                        EndlessItineraryComposeFragment.trackRecoAndNavigate(
                                            this,
                                            data.identifier.orEmpty(),
                                            data.name.orEmpty(),
                                            recommendation.propertyCode,
                                            adjustedPosition,
                                            item.reservationNo,
                                            onNavigate = { goldenId, propertyShortcode ->
                                                // The dining detail opens for the recommended restaurant.
                                                EndlessItineraryCallbacks(data, 0, recommendation, this@run).invoke(goldenId, propertyShortcode)
                                            }
                                        )

                                    }

                                    is SpaService -> {
                                        val adjustedPosition = analyticsPositionUseCase.adjustPosition(
                                            index,
                                            placement,
                                        )
                                        // Same flow as the restaurant branch, but the detail
                                        // callback gets the spa service and 1.
                                        EndlessItineraryComposeFragment.trackRecoAndNavigate(
                                            fragment,
                                            data.identifier.orEmpty(),
                                            data.name.orEmpty(),
                                            recommendation.propertyCode,
                                            adjustedPosition,
                                            item.reservationNo,
                                            onNavigate = { goldenId, propertyShortcode ->
                                                // The spa service detail opens for the recommended service.
                                                EndlessItineraryCallbacks(data, 1, recommendation, this@run).invoke(goldenId, propertyShortcode)
                                            }
                                        )

                                    }
                                }
                            }
                        }
                    }

                    is EndlessItineraryClickAction.OpenExploreProperty -> {
                        // Uses requireActivity, so a click while detached throws instead of being
                        // dropped as in the chat branch.
                        item.propertyCode.let { propertyCode ->
                            fragment.requireActivity().let { activity ->
                                fragment.startActivity(
                                    HotelActivity.createHotelIntent(
                                        activity,
                                        propertyCode,
                                        "endless_itinerary"
                                    )
                                )
                            }
                        }
                    }

                    is EndlessItineraryClickAction.DetailsClick -> {
                        // Only transport and activity items have an itinerary id; any other item
                        // gets an empty id and the click does nothing.
                        val itineraryId = when (item) {
                            is UiItineraryTransport -> item.itineraryId
                            is UiItineraryActivity -> item.itineraryId
                            else -> ""
                        }

                        if (itineraryId.isNotEmpty()) {
                            val propertyCode = item.propertyCode
                            val confirmationNo = item.reservationNo
                            // Stay itineraries open the detail in a full-screen activity; every
                            // other type navigates to the yacht details fragment, which also gets
                            // the confirmation number.
                            if (fragment.viewModel.itineraryTypeFlow.value == ItineraryType.StayItinerary) {
                                val context = fragment.requireContext()
                                fragment.startActivity(
                                    FullScreenActivity.Companion.createItineraryIntent(
                                        context,
                                        propertyCode,
                                        itineraryId
                                    )
                                )
                                // Called right after startActivity so the slide animation applies
                                // to this launch.
                                fragment.requireActivity().overridePendingTransition(
                                    R.anim.right_to_left_in,
                                    R.anim.left_to_right_out
                                )
                            } else {
                                val action =
                                    EndlessItineraryComposeFragmentDirections.actionEndlessItineraryFragmentToItineraryYachtDetailsFragment(
                                        propertyCode,
                                        itineraryId,
                                        confirmationNo,
                                    )
                                (fragment.navigation as ArchitectureComponentsNavigation)
                                    .navigateFragmentToDirections(fragment, ArchComponentsNavigationDirections(action), false)
                            }
                        }
                    }

                    is EndlessItineraryClickAction.ArrivalTransportRequestClick -> {
                        val reservationNumber = item.reservationNo
                        val propertyCode = item.propertyCode
                        // Opens seamless arrival preset to the travel arrangements category for
                        // this reservation and property.
                        fragment.requireActivity().let { activity ->
                            fragment.startActivity(
                                SeamlessArrivalActivity.Companion.createIntent(
                                    activity,
                                    reservationNumber,
                                    propertyCode,
                                    SeamlessArrivalCategoryId.TravelArrangements,
                                )
                            )
                        }
                    }

                    is EndlessItineraryClickAction.OpenTrip -> {
                        // Takes the confirmation number and property code from the click action,
                        // not from the item.
                        val confirmationNumber = it.confirmationNumber
                        val propertyCode = it.propertyCode
                        fragment.run {
                            // Stay itineraries go to the stay page, and every other type goes to
                            // the voyage page.
                            val action: NavDirections = if (viewModel.itineraryTypeFlow.value == ItineraryType.StayItinerary) {
                                EndlessItineraryComposeFragmentDirections.actionEndlessItineraryFragmentToStayPageFragment(
                                    confirmationNumber,
                                    propertyCode
                                )
                            } else {
                                EndlessItineraryComposeFragmentDirections.actionEndlessItineraryFragmentToVoyageFragment(
                                    confirmationNumber,
                                    propertyCode
                                )
                            }
                            (navigation as ArchitectureComponentsNavigation)
                                .navigateFragmentToDirections(this, ArchComponentsNavigationDirections(action), false)
                        }
                    }

                    is EndlessItineraryClickAction.DisplayItinerarySurvey -> {
                        fragment.run {
                            lifecycleScope.launch {
                                // Waits 500 ms in the fragment's lifecycle scope before removing
                                // the item and showing the survey; if the fragment is destroyed
                                // during the wait, neither happens.
                                delay(500)
                                viewModel.removeItem(item.id)
                                // The survey receives the embedded data carried by the click
                                // action.
                                surveyManager.showSurvey(
                                    requireContext(),
                                    SurveyType.ITINERARY,
                                    it.embeddedData
                                )
                            }
                        }
                    }

                    is EndlessItineraryClickAction.HideSurveyItem -> fragment.run {
                        // Removes the survey item without showing the survey.
                        viewModel.removeItem(item.id)
                    }

                    is EndlessItineraryClickAction.AddExistingReservation -> {
                        // Both extras below are put with null values.
                        val confirmationNumber: String? = null
                        val lastName: String? = null
                        val intent = FindReservationActivity.createIntent(
                            fragment.requireContext(),
                            SignUpType.CREATE_REQUEST_MERGE
                        )
                        intent.putExtra(
                            "confirmationNumber",
                            confirmationNumber
                        )
                        intent.putExtra("hotelCode", lastName)
                        fragment.requireActivity().startActivity(intent)
                    }

                    is EndlessItineraryClickAction.OpenThingsToDo -> {
                        val hotelCode = it.propertyCode
                        val confirmationNumber = it.confirmationNumber
                        // Maps the itinerary type to the reservation type: stay becomes HOTEL, and
                        // every other type becomes YACHT.
                        val reservationType = if (fragment.viewModel.itineraryTypeFlow.value == ItineraryType.StayItinerary) {
                            ReservationType.HOTEL
                        } else {
                            ReservationType.YACHT
                        }
                        val argumentsModel = ThingsToDoArgumentsModel(
                            hotelCode,
                            confirmationNumber,
                            reservationType,
                        )
                        val action =
                            EndlessItineraryComposeFragmentDirections.actionEndlessItineraryFragmentToThingsToDoFragment(
                                argumentsModel
                            )
                        (fragment.navigation as ArchitectureComponentsNavigation)
                            .navigateFragmentToDirections(fragment, ArchComponentsNavigationDirections(action), false)
                    }

                    is EndlessItineraryClickAction.OpenBookingFlow -> {
                        fragment.run {
                            // Skipped when the fragment has no activity; otherwise started from
                            // that activity with this screen's name as the previous screen.
                            activity?.let { activity ->
                                activity.startActivity(
                                    BookingFlowActivity.createIntent(
                                        context = activity,
                                        previousScreen = "endless_itinerary"
                                    )
                                )
                            }
                        }
                    }

                    is EndlessItineraryClickAction.OpenRecommendationItem -> {
                        fragment.run {
                            val clickedItem = it
                            // Only a RawSACategoryProduct with a non-null product is handled;
                            // other experiences are ignored.
                            when (val rawExperience = clickedItem.experience.rawExperience) {
                                is RawExperience.RawSACategoryProduct -> {
                                    rawExperience.product?.let { experience ->
                                        val confirmationNumber = clickedItem.confirmationNumber
                                        val propertyCode = clickedItem.propertyCode
                                        val innerPosition = clickedItem.experience.position

                                        val reservationType =
                                            if (viewModel.itineraryTypeFlow.value == ItineraryType.StayItinerary) {
                                                ReservationType.HOTEL
                                            } else {
                                                ReservationType.YACHT
                                            }

                                        // The first inner position is the highlighted slot, and
                                        // every other position counts as recommended. For example,
                                        // position 1 uses the highlighted placement and position 3
                                        // the recommended one, and the helper below then adjusts
                                        // the position for that placement.
                                        val placement = if (innerPosition == 1)
                                            "itinerary-highlighted_ancillary"
                                        else
                                            "itinerary-recommended_ancillaries"
                                        val adjustedAnalyticsPosition = analyticsPositionUseCase.adjustPosition(
                                            innerPosition,
                                            placement,
                                        )
                                        // Launched in the fragment's lifecycle scope because the
                                        // reco click use case suspends; its navigation data
                                        // supplies the golden id and short code the request screen
                                        // receives.
                                        lifecycleScope.launch {
                                            val navigationData = viewModel.handleRecoClickUseCase(
                                                experience,
                                                confirmationNumber,
                                                propertyCode,
                                                placement,
                                                adjustedAnalyticsPosition,
                                                "endless_itinerary"
                                            )
                                            val intent = RequestExperiencesActivity.createIntent(
                                                requireContext(),
                                                experience,
                                                confirmationNumber,
                                                propertyCode,
                                                reservationType,
                                                goldenId = navigationData.goldenId,
                                                propertyShortcode = navigationData.propertyShortcode
                                            )
                                            // Started only after the use case returns, so a slow
                                            // call delays opening the request screen, and
                                            // destroying the fragment first cancels it.
                                            startActivity(intent)
                                        }

                                    }
                                }

                                else -> Unit
                            }
                        }
                    }

                    else -> Unit
                }
            }
    }
}
