/*
 * Routes one shared Function1 callback to many unrelated screen handlers. The integer id fixed at
 * construction picks the handler, and a single captured receiver goes with it. Each invoke casts
 * the captured object and the argument to the types its id expects, so passing the wrong pair for
 * an id throws ClassCastException. Several branches render a UI model and then drain its queue of
 * one-shot activity actions into screen launches. Others build list keys, predicates, row text,
 * analytics parameters or mapped models and return them, while the rest return Unit. The search
 * home branch puts a "propertyType" extra on its launch intent, and the property search branch
 * reads that extra back.
 */
package com.obvavan.mobile.features.searchhome.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.findNavController
import com.obvavan.analyticsmodule.analytics.inStayStatus
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCard
import com.obvavan.core.presentation.FinishActivity
import com.obvavan.core.presentation.SignInRequiredActivityAction
import com.obvavan.core.presentation.imageLoader.GlideImageLoader
import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.NavItineraryDirections
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.data.propertyRepository.isResidenceProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import com.obvavan.mobile.features.amenitiesRequest.AmenitiesRequestActivity
import com.obvavan.mobile.features.bookingFlow.BookingFlowActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.showVoyage
import com.obvavan.mobile.features.findReservation.presentation.FindReservationActivity
import com.obvavan.mobile.features.hotel.presentation.HotelActivity
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationActivity
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationSignedInActivity
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.features.searchhome.domain.UiSearchHomeActions
import com.obvavan.mobile.features.searchhome.presentation.model.SearchHomeUiModel
import com.obvavan.mobile.features.signIn.presentation.SignInActivity
import com.obvavan.mobile.features.signIn.presentation.SignInFsViewModel
import com.obvavan.mobile.features.signIn.presentation.model.OnUserSignedInInput
import com.obvavan.mobile.features.signIn.presentation.model.SignInUiModel
import com.obvavan.mobile.features.signOut.domain.SignOutUseCase
import com.obvavan.mobile.features.signOut.presentation.SignOutActivity
import com.obvavan.mobile.features.signOut.presentation.model.SignOutUiModel
import com.obvavan.mobile.features.signUp.domain.SignUpType
import com.obvavan.mobile.features.signUp.presentation.SignUpActivity
import com.obvavan.mobile.features.signUp.presentation.SignUpFsViewModel
import com.obvavan.mobile.features.signUp.presentation.model.SignUpUiModel
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsActivity
import com.obvavan.mobile.fragments.spa.SpaServiceFragment
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.kmp.features.legacyBff.model.data.AdditionalGuest
import com.obvavan.mobile.redesign.activityDetails.model.ActivityDetailsArguments
import com.obvavan.mobile.redesign.activityDetails.model.ActivityDetailsUiState
import com.obvavan.mobile.redesign.activityDetails.presentation.ActivityDetailsItem
import com.obvavan.mobile.redesign.bottomSheet.HomeBottomSheetFragment
import com.obvavan.mobile.redesign.home.v2.HomeScreenV2Fragment
import com.obvavan.mobile.redesign.home.v2.model.HomeNavigationAction
import com.obvavan.mobile.redesign.home.v2.model.HomeScreenUiState
import com.obvavan.mobile.redesign.home.v2.model.StayCardButtonAction
import com.obvavan.mobile.redesign.myStays.MyStaysFragment
import com.obvavan.mobile.redesign.myStays.model.MyStaysNavigationAction
import com.obvavan.mobile.redesign.newItinerary.ItineraryFragment
import com.obvavan.mobile.redesign.newItinerary.model.DayTimelinePageUiModel
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryNavigationAction
import com.obvavan.mobile.redesign.newItinerary.model.TimelineItemUiModel
import com.obvavan.mobile.redesign.preArrivalForm.PreArrivalFormActivity
import com.obvavan.mobile.redesign.preArrivalForm.edit.PreArrivalFormEditViewModel
import com.obvavan.mobile.redesign.preArrivalForm.guests.UiPreArrivalGuest
import com.obvavan.mobile.redesign.preArrivalForm.reasonForStay.PreArrivalFormReasonForStayViewModel
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetAllJourneysViewModel
import com.obvavan.mobile.redesign.residenceLanding.ResidenceLandingScreenFragment
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoArgumentsModel
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoViewModel
import com.obvavan.mobile.search.domain.PropertyToUiPropertyMapper
import com.obvavan.mobile.search.presentation.PropertySearchActivity
import com.obvavan.mobile.search.presentation.model.SearchUiModel
import com.obvavan.mobile.search.presentation.model.SetQueryTextActivityAction
import com.obvavan.mobile.search.presentation.model.ShowPropertyDetails
import com.obvavan.mobile.search.presentation.recyclerview.UiProperty
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show
import com.obvavan.style.extensions.toVisibility
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import org.joda.time.DateTime

// Shared callback; [id] selects which captured receiver is used and how the argument is handled.
class UiStateActionHandler(
    val captured: Any?,
    val id: Int,
) : Function1<Any?, Any?> {
    /**
     * Takes the argument as Any? and reinterprets it per id. Branches that produce a result return
     * it from inside the when; every other path falls through to the final Unit return.
     */
    override fun invoke(p1: Any?): Any? {
        when (id) {
            // Renders a search home model onto the fragment, then turns its pending activity
            // actions into screen launches.
            0 -> {
                val fragment = captured as SearchHomeFragment
                val uiModel = p1 as SearchHomeUiModel
                // The progress indicator stays visible and the list hidden until a model arrives
                // with at least one item. A model with an empty item list leaves the loading state
                // as it was.
                if (uiModel.items.isNotEmpty()) {
                    fragment.binding.searchHomeProgress.makeInvisible()
                    fragment.searchHomeAdapter.submitItems(uiModel.items)
                    fragment.binding.searchHomeRecyclerView.show()
                }
                // An empty URL skips the load entirely, so the view keeps whatever image it
                // already shows.
                if (uiModel.backgroundImageUrl.isNotEmpty()) {
                    fragment.imageLoader.loadImageWithPlaceholder(
                        imageUrl = uiModel.backgroundImageUrl,
                        placeholder = R.drawable.fs2_grey,
                        imageView = fragment.binding.searchHomeBackgroundImage
                    )
                }
                // Each action is popped as it is handled, so the queue is empty afterwards and
                // re-delivering the same model does not launch a screen twice. An action of a type
                // not listed below is popped and dropped.
                while (uiModel.getActivityActions().isNotEmpty()) {
                    val uiAction = uiModel.getActivityActions().pop()
                    when (uiAction) {
                        is SignInRequiredActivityAction -> fragment.context?.let { context -> fragment.alertController.showSignInPrompt(context) }
                        is UiSearchHomeActions.LoadSearchActivityActivityAction -> fragment.activity?.let { activity ->
                            val propertyType = fragment.navArgs.propertySearchType
                            val intent = Intent(activity, PropertySearchActivity::class.java)
                            // PropertySearchActivity reads this extra back under the same key and
                            // casts it to PropertySearchType in branch 26, so the key and value
                            // type must stay in step.
                            intent.putExtra("propertyType", propertyType)
                            fragment.startActivity(intent)
                        }
                        is UiSearchHomeActions.LoadPropertyActivityAction -> {
                            val property = uiAction.item
                            // Runs only while the fragment still has an activity; if it is
                            // detached, the action has already been popped and is lost.
                            fragment.activity?.let { activity ->
                                val propertyCode = property.propertyCode
                                val propertyName = property.propertyName
                                val propertyUrl = property.newPropertyUrl
                                val openingPropertyType = fragment.navArgs.propertySearchType
                                // The title is looked up for the same property search type that is
                                // passed as the opening type, so both describe one search
                                // category.
                                val rcsScreenTitle = fragment.viewModel.getRcsScreenTitle(
                                    propertyType = fragment.navArgs.propertySearchType
                                )
                                fragment.startActivity(
                                    HotelActivity.createIntentWithUrl(
                                        activity, propertyCode, openingPropertyType, propertyName,
                                        propertyUrl, rcsScreenTitle
                                    )
                                )
                            }
                        }
                        is UiSearchHomeActions.HotelCheckActivityAction -> fragment.activity?.let { activity ->
                            val bundle = Bundle()
                            val intent = Intent(activity, FullScreenActivity::class.java)
                            // The navigation graph goes on directly as an extra, while the start
                            // destination travels in a Bundle merged in by putExtras. Both end up
                            // as extras on the same Intent.
                            intent.putExtra("navigationId", R.navigation.nav_brand_care)
                            bundle.putInt("navigationStartDestination", R.id.findHotelStatusFragment)
                            intent.putExtras(bundle)
                            fragment.startActivity(intent)
                        }
                    }
                }
            }
            // Finishes sign-in: on a FinishActivity action, it restarts the signed-in main screen
            // as a fresh task.
            1 -> {
                val activity = captured as SignInActivity
                val uiModel = p1 as SignInUiModel
                while (uiModel.getActivityActions().isNotEmpty()) {
                    val uiAction = uiModel.getActivityActions().pop()
                    when (uiAction) {
                        is FinishActivity -> {
                            val intent = MainNavigationSignedInActivity.createIntent(activity, null, null)
                            // CLEAR_TASK together with NEW_TASK removes every activity in the
                            // current task, so back cannot return to the sign-in screen.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            // Copies the extras the sign-in activity was started with onto the new
                            // intent, so data handed to sign-in is forwarded to the signed-in
                            // screen.
                            intent.putExtras(activity.intent)
                            activity.startActivity(intent)
                            // finish comes after startActivity, so the sign-in activity closes
                            // only once its replacement has been requested.
                            activity.finish()
                        }
                    }
                }
            }
            // Pushes an OnUserSignedInInput into the view model's input subject each time the
            // callback fires.
            2 -> {
                val viewModel = captured as SignInFsViewModel
                val signedIn = p1 as Boolean
                viewModel.inputSubject.onNext(OnUserSignedInInput())
            }
            // Error path: whatever the Throwable is, the local user data is cleared.
            3 -> {
                val signOutUseCase = captured as SignOutUseCase
                val error = p1 as Throwable
                signOutUseCase.clearUserData()
            }
            // Drains actions the same way as the sign-in branch. It opens the non-signed-in main
            // screen instead and forwards no extras from the sign-out activity.
            4 -> {
                val activity = captured as SignOutActivity
                val uiModel = p1 as SignOutUiModel
                while (uiModel.getActivityActions().isNotEmpty()) {
                    val uiAction = uiModel.getActivityActions().pop()
                    when (uiAction) {
                        is FinishActivity -> {
                            val intent =
                                MainNavigationActivity.createIntent(activity, null, null)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    }
                }
            }
            // Mirrors the sign-in finish: the signed-in main screen opens as a fresh task, with
            // the sign-up activity's extras copied over.
            5 -> {
                val activity = captured as SignUpActivity
                val uiModel = p1 as SignUpUiModel
                while (uiModel.getActivityActions().isNotEmpty()) {
                    val uiAction = uiModel.getActivityActions().pop()
                    when (uiAction) {
                        is FinishActivity -> {
                            val intent = MainNavigationSignedInActivity.createIntent(activity, null, null)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtras(activity.intent)
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    }
                }
            }
            6 -> {
                val viewModel = captured as SignUpFsViewModel
                val signedIn = p1 as Boolean
                // Fully qualified because it is the sign-up package's OnUserSignedInInput, while
                // the sign-in type of the same name is the one imported.
                viewModel.inputSubject.onNext(com.obvavan.mobile.features.signUp.presentation.model.OnUserSignedInInput())
            }
            // Copies the given text through the activity's own clipboard helper.
            7 -> {
                val activity = captured as GlobalSettingsActivity
                val text = p1 as String
                activity.copyToClipboard(text)
            }
            // Applies a drop-down selection: the chosen index is stored, mirrored onto the menu
            // and used to pick the service.
            8 -> {
                val fragment = captured as SpaServiceFragment
                val result = p1 as RxEvent.DropDownMenuItemSelectedRxEvent
                fragment.index = result.index
                fragment.dropdownMenu?.selectedIndex = fragment.index
                // getOrNull yields null when the category is null or the index is outside its
                // services. For example, index 3 with three services gives null rather than
                // throwing.
                fragment.selectedService = fragment.spaCategory?.availableServices
                    ?.getOrNull(fragment.index)
                // Rebuilt last, after both the index and the selected service have been updated.
                fragment.setupRecyclerView()
            }
            // Emits the activity details sections as separate lazy list items in a fixed order.
            // The number passed to ActivityDetailsItem differs per section and does not follow
            // display order: section 0 is emitted last.
            9 -> {
                val content = captured as ActivityDetailsUiState.Content
                val scope = p1 as LazyListScope
                // Needs both text and colour; if either is null, the whole section is dropped.
                if (content.availabilityText != null && content.availabilityColor != null) {
                    scope.item {
                        ActivityDetailsItem(1, content)
                    }
                }

                if (content.images.isNotEmpty()) {
                    scope.item {
                        Spacer(modifier = Modifier.height(12.dp))
                        ActivityDetailsItem(2, content)
                    }
                }

                // Always emitted. For example, content with no availability, no images, a blank
                // description and no things to know yields just this item and the trailing spacer.
                scope.item {
                    Spacer(modifier = Modifier.height(24.dp))
                    ActivityDetailsItem(3, content)
                }

                // Uses isNotBlank, so a description made only of whitespace is skipped too.
                if (content.description.isNotBlank()) {
                    scope.item {
                        Spacer(modifier = Modifier.height(24.dp))
                        ActivityDetailsItem(4, content)
                    }
                }

                if (content.thingsToKnow.isNotEmpty()) {
                    scope.item {
                        Spacer(modifier = Modifier.height(16.dp))
                        ActivityDetailsItem(0, content)
                    }
                }

                // Bottom padding item, always the last one.
                scope.item { Spacer(modifier = Modifier.height(32.dp)) }
            }
            // Predicate that keeps reservations whose type equals the captured type.
            10 -> {
                val reservationType = captured as ReservationType
                val reservation = p1 as DomainReservation
                return reservation.reservationType == reservationType
            }
            // Returns the same captured PlayerView on every call, whatever Context is passed.
            11 -> {
                val playerView = captured as PlayerView
                val context = p1 as Context
                return playerView
            }
            12 -> {
                val fragment = captured as HomeScreenV2Fragment
                val uiAction = p1 as HomeNavigationAction

                // Hands every home navigation action, together with the fragment itself, to the
                // fragment's navigation coordinator.
                fragment.navigationCoordinator.handleAction(
                    action = uiAction,
                    fragment = fragment
                )
            }
            // Builds a list key from the index and the card's order. For example, index 2 whose
            // card has order 5 gives "2_5". An index outside promoCards throws, and so does a card
            // that is not a HomeConfigurableCard.
            13 -> {
                val uiState = captured as HomeScreenUiState
                val index = p1 as Int
                return "${index}_${(uiState.promoCards[index] as HomeConfigurableCard).order}"
            }
            // Maps each My Stays navigation action to a bottom sheet, a screen launch, a clipboard
            // copy or in-app navigation.
            14 -> {
                val fragment = captured as MyStaysFragment
                val uiAction = p1 as MyStaysNavigationAction
                when (uiAction) {
                    MyStaysNavigationAction.OpenHamburgerMenu -> {
                        // "stay:my_stays" is the screen name handed to the bottom sheet; the
                        // BookStay branch passes the same string as previousScreen.
                        HomeBottomSheetFragment.show("stay:my_stays", fragment.parentFragmentManager)
                    }
                    MyStaysNavigationAction.OpenChat -> {
                        // Both the graph and the start destination go straight onto the intent as
                        // extras. The brand care launch in branch 0 instead routes the start
                        // destination through a Bundle.
                        val intent = Intent(fragment.context, FullScreenActivity::class.java)
                        intent.putExtra("navigationId", R.navigation.nav_chat)
                        intent.putExtra("navigationStartDestination", R.id.chatFragment)
                        fragment.startActivity(intent)
                    }
                    MyStaysNavigationAction.AddReservation -> {
                        val signUpType = SignUpType.CREATE_REQUEST_MERGE
                        // Starts through the host activity rather than the fragment, so
                        // requireActivity throws if the fragment is detached when the action
                        // arrives.
                        val intent = FindReservationActivity.createIntent(fragment.requireActivity(), signUpType)
                        fragment.requireActivity().startActivity(intent)
                    }
                    MyStaysNavigationAction.BookStay -> {
                        fragment.startActivity(
                            BookingFlowActivity.createIntent(
                                previousScreen = "stay:my_stays",
                                context = fragment.requireContext()
                            )
                        )
                    }
                    is MyStaysNavigationAction.OpenStayDetails -> {
                        // Stay details and the MANAGE_STAY button lead to the same stayPageAction
                        // destination with the same two arguments.
                        val action = NavHomeDirections.stayPageAction(
                            confirmationNumber = uiAction.confirmationNumber,
                            propertyCode = uiAction.propertyCode
                        )
                        fragment.navigation.navigateToDirections(fragment.requireView(), ArchComponentsNavigationDirections(action))
                    }

                    is MyStaysNavigationAction.OpenStayAction -> {
                        val stayAction = uiAction
                        when (stayAction.action) {
                            StayCardButtonAction.MANAGE_STAY -> {
                                val action = NavHomeDirections.stayPageAction(
                                    confirmationNumber = stayAction.confirmationNumber,
                                    propertyCode = stayAction.propertyCode
                                )
                                fragment.navigation.navigateToDirections(fragment.requireView(), ArchComponentsNavigationDirections(action))
                            }
                            StayCardButtonAction.PLAN_ITINERARY -> {
                                val confirmationNumber = stayAction.confirmationNumber
                                // With a null confirmation number, PLAN_ITINERARY does nothing,
                                // because the itinerary destination takes a non-null one.
                                if (confirmationNumber != null) {
                                    val action = NavHomeDirections.newItineraryAction(
                                        confirmationNumber = confirmationNumber,
                                        propertyCode = stayAction.propertyCode
                                    )
                                    fragment.navigation.navigateToDirections(fragment.requireView(), ArchComponentsNavigationDirections(action))
                                }
                            }
                        }
                    }

                    is MyStaysNavigationAction.CopyConfirmation -> {
                        val clipboard = fragment.requireContext()
                            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The clip carries the action's label and confirmation number as plain
                        // text; the toast then shows the action's own copied message.
                        val clip = ClipData.newPlainText(uiAction.clipboardLabel, uiAction.confirmationNumber)
                        clipboard.setPrimaryClip(clip)

                        Toast.makeText(
                            fragment.requireContext(),
                            uiAction.copiedMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    is MyStaysNavigationAction.OpenActivityDetails -> {
                        val action = NavHomeDirections.activityDetailsAction(
                            uiAction.arguments
                        )
                        fragment.navigation.navigateToDirections(fragment.requireView(), ArchComponentsNavigationDirections(action))
                    }
                    is MyStaysNavigationAction.OpenVoyageDetails -> {
                        // Delegates to the showVoyage extension with the confirmation number and
                        // property code.
                        fragment.showVoyage(uiAction.confirmationNumber, uiAction.propertyCode)
                    }
                    is MyStaysNavigationAction.OpenYachtActivityDetails -> {
                        val yachtItineraryId = uiAction.activityId
                        val propertyCode = uiAction.propertyCode
                        fragment.startActivity(
                            FullScreenActivity.createItineraryIntent(fragment.requireContext(), propertyCode, yachtItineraryId)
                        )
                        // Replaces the animation for the launch just requested, so it has to
                        // follow startActivity.
                        fragment.requireActivity().overridePendingTransition(R.anim.right_to_left_in, R.anim.left_to_right_out)
                    }
                    is MyStaysNavigationAction.OpenYachtThingsToDo -> {
                        val confirmationNumber = uiAction.confirmationNumber
                        val propertyCode = uiAction.propertyCode
                        val yachtItineraryId = uiAction.yachtItineraryId
                        val departmentType = uiAction.departmentType
                        // The reservation type is fixed to YACHT here, and a null department type
                        // becomes an empty string.
                        val thingsToDoArgs = ThingsToDoArgumentsModel(
                            propertyCode = propertyCode,
                            confirmationNumber = confirmationNumber,
                            reservationType = ReservationType.YACHT,
                            departmentType = departmentType ?: ""
                        )
                        val action = NavHomeDirections.thingsToDoAction(thingsToDoArgs)
                        fragment.navigation.navigateToDirections(fragment.requireView(), ArchComponentsNavigationDirections(action))
                    }
                }
            }
            15 -> {
                // Handles itinerary navigation using the fragment's nav arguments. Missing
                // arguments make most branches return early with nothing launched.
                val fragment = captured as ItineraryFragment
                val uiAction = p1 as ItineraryNavigationAction
                when (uiAction) {
                    ItineraryNavigationAction.OpenHamburgerMenu -> {
                        HomeBottomSheetFragment.show("living_itinerary", fragment.parentFragmentManager)
                    }
                    ItineraryNavigationAction.OpenChat -> {
                        // A null or blank property code returns Unit from invoke, so no chat
                        // screen opens.
                        val propertyCode = fragment.args.propertyCode
                            ?.ifBlank { null }
                            ?: return Unit
                        val intent = PreConversationActivity.buildIntent(
                            context = fragment.requireContext(),
                            propertyCode = propertyCode,
                            starterPageName = "living_itinerary"
                        )
                        fragment.startActivity(intent)
                    }
                    ItineraryNavigationAction.ExploreProperty -> {
                        // Needs both the confirmation number and the property code; either one
                        // being null ends the call with no navigation.
                        val confirmationNumber = fragment.args.confirmationNumber
                            ?: return Unit
                        val propertyCode = fragment.args.propertyCode
                            ?: return Unit
                        val action = NavHomeDirections.stayPageAction(
                            confirmationNumber = confirmationNumber,
                            propertyCode = propertyCode,
                        )
                        // Navigates with findNavController directly, unlike branch 14, which goes
                        // through fragment.navigation.
                        fragment.findNavController().navigate(action)
                    }
                    ItineraryNavigationAction.ExploreThingsToDo -> {
                        val confirmationNumber = fragment.args.confirmationNumber
                            ?: return Unit
                        val propertyCode = fragment.args.propertyCode
                            ?: return Unit
                        // The reservation type is fixed to HOTEL, in contrast to the YACHT value
                        // used from My Stays.
                        val thingsToDoArgs = ThingsToDoArgumentsModel(
                            confirmationNumber = confirmationNumber,
                            propertyCode = propertyCode,
                            reservationType = ReservationType.HOTEL
                        )
                        val action = NavHomeDirections.thingsToDoAction(thingsToDoArgs)
                        fragment.findNavController().navigate(action)
                    }
                    ItineraryNavigationAction.UpdateArrival -> {
                        val confirmationNumber = fragment.args.confirmationNumber
                            ?: return Unit
                        val intent = PreArrivalFormActivity.createIntent(
                            context = fragment.requireContext(),
                            confirmationNumber = confirmationNumber
                        )
                        // Launched through the fragment's activityLauncher rather than with
                        // startActivity.
                        fragment.activityLauncher.launch(intent)
                    }
                    is ItineraryNavigationAction.AddToRoom -> {
                        // The chat flag comes from the action itself, not from the nav arguments.
                        val isChatAvailable = uiAction.isChatAvailable
                        val confirmationNumber = fragment.args.confirmationNumber
                            ?: return Unit
                        val propertyCode = fragment.args.propertyCode
                            ?: return Unit
                        fragment.startActivity(
                            AmenitiesRequestActivity.createIntent(
                                context = fragment.requireActivity(),
                                resNo = confirmationNumber,
                                propertyCode = propertyCode,
                                isChatAvailable = isChatAvailable,
                            )
                        )
                    }
                    is ItineraryNavigationAction.OpenDetails -> {
                        val activityId = uiAction.itineraryId
                        val reservationNumber = uiAction.reservationNo
                        // This branch never returns early. A missing property code becomes an
                        // empty string, and a missing confirmation number falls back to the
                        // action's reservation number.
                        val arguments = ActivityDetailsArguments.Itinerary(
                            itineraryId = activityId,
                            propertyCode = fragment.args.propertyCode.orEmpty(),
                            confirmationNumber = fragment.args.confirmationNumber ?: reservationNumber,
                        )
                        val action = NavItineraryDirections.actionGlobalToActivityDetailsFragment(arguments)
                        fragment.findNavController().navigate(action)
                    }
                    // The two transport actions differ only in the SeamlessArrivalCategoryId
                    // passed to launchSeamlessArrival.
                    ItineraryNavigationAction.BookArrivalTransportation -> {
                        fragment.launchSeamlessArrival(
                            SeamlessArrivalCategoryId.TravelArrangements
                        )
                    }
                    ItineraryNavigationAction.BookDepartureTransportation -> {
                        fragment.launchSeamlessArrival(
                            SeamlessArrivalCategoryId.DepartureTransportation
                        )
                    }
                }
            }
            16 -> {
                val page = captured as DayTimelinePageUiModel
                val index = p1 as Int
                // Builds a key from "day_", the page's date key, an underscore and the item's key.
                // For example, date key D and item key K give "day_D_K"; an index outside items
                // throws.
                return "day_${page.dateKey}_${page.items[index].key()}"
            }
            17 -> {
                val item = captured as TimelineItemUiModel
                val scope = p1 as GraphicsLayerScope
                // Past timeline items are drawn at 60 percent opacity through the graphics layer;
                // all other items are drawn fully opaque.
                val alpha = if (item.isPast) 0.6f else 1f
                scope.alpha = alpha
            }
            18 -> {
                val viewModel = captured as ThingsToDoViewModel
                // Resets the things to do filter items, whatever argument the callback receives.
                viewModel.getThingsToDoFilterItemsUseCase.resetFilterItems()
            }
            19 -> {
                // The BooleanRef is shared by reference, so clearing it here is seen by every
                // other holder of the same Ref, whatever the offset.
                val haveDragged = captured as Ref.BooleanRef
                val offset = p1 as Offset
                haveDragged.element = false
            }
            20 -> {
                val viewModel = captured as PreArrivalFormEditViewModel
                val guest = p1 as AdditionalGuest
                // Builds a guest row: the name, followed by an age suffix for a child with a known
                // birth year.
                val rowString = buildString {
                    append(guest.name)
                    // Adults, and children with no birth year, get the name alone.
                    if (guest.safIsChild) {
                        if (guest.birthYear != null) {
                            val yearsOldText = viewModel.textRepository.getText("preArrival", "yearsOld")
                            // Counts calendar years only. A birth year ten years before the
                            // current year gives 10 whether or not the birthday has passed, so the
                            // row reads "Name, 10 " followed by the yearsOld text.
                            val age = Calendar.getInstance().get(Calendar.YEAR) - guest.birthYear!!
                            append(", ")
                            append(age)
                            append(" ")
                            append(yearsOldText)
                        }
                    }
                }
                return rowString
            }
            21 -> {
                val guest = captured as UiPreArrivalGuest
                val candidate = p1 as UiPreArrivalGuest
                // Guests match on instanceId alone, so two guests with equal fields but different
                // ids do not match.
                return candidate.instanceId == guest.instanceId
            }
            22 -> {
                val viewModel = captured as PreArrivalFormReasonForStayViewModel
                val note = p1 as String
                // Only a Success state is updated; in any other state the note is dropped.
                val currentSuccessState = viewModel.uiState.value as? PreArrivalFormReasonForStayViewModel.UiState.Success
                if (currentSuccessState != null) {
                    // Writes a new Success holding a copied model with the note set and
                    // shouldShowSpecialNote false; other model fields carry over unchanged.
                    viewModel.uiState.value = PreArrivalFormReasonForStayViewModel.UiState.Success(
                        preArrivalModel = currentSuccessState.preArrivalModel.copy(
                            shouldShowSpecialNote = false,
                            specialNote = note
                        )
                    )
                }
            }
            23 -> {
                val viewModel = captured as PrivateJetAllJourneysViewModel
                val newQuery = p1 as String
                // Forwards each query change to the view model.
                viewModel.onQueryChange(newQuery)
            }
            24 -> {
                val fragment = captured as ResidenceLandingScreenFragment
                val hasReservations = p1 as Boolean
                // The page view is tracked only when reservations are reported; false returns
                // straight away with nothing sent.
                if (!hasReservations) return Unit
                val vm = fragment.residenceLandingViewModel
                val map = hashMapOf<String, String>()
                map["site_section"] = "residences"
                // With no domain user, these three keys are left out; with one, each null field is
                // sent as an empty string.
                vm.domainUser?.let { domainUser ->
                    map["user_type"] = domainUser.memberships ?: ""
                    map["user_id"] = domainUser.profileId ?: ""
                    map["golden_id"] = domainUser.goldenId ?: ""
                }

                // The reservation whose arrival date is closest to now
                vm.reservations.minByOrNull {
                    // DateTime.now() is read for each reservation. For example, arrivals three
                    // days ago and five days ahead pick the one from three days ago, past or
                    // future alike. An empty list sends no upcoming_stay key.
                    abs(it.arrivalDate.millis - DateTime.now().millis)
                }?.let { reservation ->
                    map["upcoming_stay"] = inStayStatus(reservation)
                }
                val analyticsManager = vm.analyticsManager
                analyticsManager.trackPage("my_residences", map)
            }
            25 -> {
                val mapper = captured as PropertyToUiPropertyMapper
                val property = p1 as Property
                // Maps a stored Property to a UiProperty, replacing nulls with defaults: a null id
                // becomes "0" and null text fields become empty strings.
                return UiProperty(
                    id = (property.id ?: 0).toString(),
                    propertyCode = property.mCode.orEmpty(),
                    name = property.mName.orEmpty(),
                    city = property.mCity.orEmpty(),
                    state = property.mState.orEmpty(),
                    country = property.mCountry.orEmpty(),
                    region = property.mRegion.orEmpty(),
                    newOpeningUrl = property.mNewOpeningUrl.orEmpty(),
                    isResidences = property.isResidenceProperty(),
                    isPrivateRetreat = property.mIsPrivateRetreat
                )
            }
            26 -> {
                // Renders property search state in three steps: it resets to the list view, lets
                // any pending error switch to the error text, then drains activity actions.
                val activity = captured as PropertySearchActivity
                val state = p1 as SearchUiModel
                // The error text is hidden and the list shown first, so a render without errors
                // clears an earlier error display.
                activity.binding.propertySearchErrorText.makeInvisible()
                activity.binding.propertySearchRecyclerView.show()
                activity.binding.propertySearchProgress.visibility = state.isLoading.toVisibility()
                activity.searchAdapter.submitItems(state.filteredProperties.filterNotNull())
                // Any number of errors ends the same way as one: error text shown, list hidden.
                // The queue is emptied, so the error appears only on the render that carried it.
                while (state.errors.isNotEmpty()) {
                    state.errors.pop()
                    activity.binding.propertySearchErrorText.show()
                    activity.binding.propertySearchRecyclerView.makeInvisible()
                }
                while (state.getActivityActions().isNotEmpty()) {
                    val uiAction = state.getActivityActions().pop()
                    when (uiAction) {
                        is SetQueryTextActivityAction -> activity.binding.propertySearchSearchView.setQuery(state.searchQuery, false)
                        is ShowPropertyDetails -> {
                            // Uses the state's clickedProperty; when it is null, the action is
                            // consumed and nothing opens.
                            val propertyToSelect = state.clickedProperty
                            if (propertyToSelect != null) {
                                // Reads the extra that branch 0 put on the launch intent. The cast
                                // to a non-null PropertySearchType throws if the activity was
                                // started without it.
                                val propertySearchType =
                                    activity.intent.getSerializableExtra("propertyType") as PropertySearchType
                                val openingPropertyType = propertySearchType
                                val propertyName = propertyToSelect.name
                                // Tracking is sent before the hotel screen is started.
                                activity.viewModel.track(propertySearchType, propertyName)
                                activity.startActivity(
                                    HotelActivity.createIntentWithUrl(
                                        activity,
                                        propertyCode = propertyToSelect.propertyCode,
                                        type = openingPropertyType,
                                        propertyName = propertyToSelect.name,
                                        newPropertyUrl = propertyToSelect.newOpeningUrl,
                                        previousScreen = activity.viewModel.getAnalyticsScreenName(
                                            openingPropertyType
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
            27 -> {
                // Both listener branches, and the else branch below, report failure by calling
                // error on the listener for any Throwable.
                val listener = captured as OnDataLoadedListener
                val error = p1 as Throwable
                listener.error()
            }
            28 -> {
                val callback = captured as OnDataLoadedListener
                val error = p1 as Throwable
                callback.error()
            }
            else -> {
                // Reached for any id not matched above; it expects an OnDataLoadedListener and a
                // Throwable.
                val callback = captured as OnDataLoadedListener
                val error = p1 as Throwable
                callback.error()
            }
        }
        // Result for every branch that does not return a value of its own.
        return Unit
    }
}
