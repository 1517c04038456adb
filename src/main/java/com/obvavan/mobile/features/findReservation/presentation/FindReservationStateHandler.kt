/*
 * Holds the render step of the find reservation screen and the bodies of its use cases, picked by
 * the id given at construction. The target is cast to the fragment or use case that id expects, so
 * a mismatch throws. Id 0 takes a FindReservationUiModel, updates the hotel drop-down and last
 * name field, then drains the model's action stack to show errors, navigate or dial. Ids 1 and 2
 * return a Single that fetches the reservation online, the second for merging into a profile. Id 3
 * returns a Completable that clears the cached search, and every other id one that stores it. Each
 * returned stream subscribes on the io scheduler and delivers on the main thread.
 */
package com.obvavan.mobile.features.findReservation.presentation

import android.text.TextUtils
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.obvavan.analyticsmodule.analytics.TealiumTrackerImpl
import com.obvavan.analyticsmodule.data.Event
import com.obvavan.analyticsmodule.events.FirebaseEventsTracker
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.schedulers.SchedulersProviderImpl
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.features.chatNewConversations.presentation.DispatchingCallback
import com.obvavan.mobile.features.findReservation.domain.CacheFindReservationUseCase
import com.obvavan.mobile.features.findReservation.domain.ClearFindReservationCacheUseCase
import com.obvavan.mobile.features.findReservation.domain.FindReservationCacheAction
import com.obvavan.mobile.features.findReservation.domain.FindReservationForMergeUseCase
import com.obvavan.mobile.features.findReservation.domain.FindReservationUseCase
import com.obvavan.mobile.features.findReservation.presentation.model.CallPropertyActivityAction
import com.obvavan.mobile.features.findReservation.presentation.model.FindReservationUiModel
import com.obvavan.mobile.features.findReservation.presentation.model.NavigateToRequestAssistanceActivityAction
import com.obvavan.mobile.features.findReservation.presentation.model.ReservationAlreadyExistOnProfileActivityAction
import com.obvavan.mobile.features.findReservation.presentation.model.ReservationConfirmNumberInvalidActivityAction
import com.obvavan.mobile.features.findReservation.presentation.model.ReservationFoundSuccessActivityAction
import com.obvavan.mobile.features.findReservation.presentation.model.ReservationLastNameInvalidActivityAction
import com.obvavan.mobile.features.findReservation.presentation.model.ReservationNotFoundActivityAction
import com.obvavan.mobile.features.findReservation.presentation.model.ReservationPropertyCodeInvalidActivityAction
import com.obvavan.mobile.features.signUp.domain.SignUpType
import com.obvavan.style.extensions.show
import com.obvavan.style.extensions.toVisibility
import io.reactivex.internal.operators.completable.CompletableFromAction

// id 0 renders the ui model on the fragment; ids 1 to 4 run the find reservation use cases
class FindReservationStateHandler(
    val target: Any,
    val id: Int
) : Function1<Any?, Any> {

    /**
     * The result is Unit for id 0 and an Rx stream for the other ids, so each caller must cast it
     * to the type its id produces.
     */
    override fun invoke(input: Any?): Any {
        when (id) {
            0 -> {
                val findReservationFragment = target as FindReservationFragment
                // The model must be non-null here, or the !! throws before anything is drawn.
                val model = (input as FindReservationUiModel?)!!
                // Actions are popped until the stack is empty, so each one is handled once in this
                // render.
                val stack = model.getActivityActions()
                val domainUser = model.domainUser
                // Visibility follows whether the property list is empty. The drop-down below is
                // built only when the list has entries.
                findReservationFragment.binding.sActPropertyFr.visibility = model.propertyList.isEmpty().toVisibility()
                if (!model.propertyList.isEmpty()) {
                    val composeView = findReservationFragment.binding.fragfindreservationHotelDropdown
                    // Disposing with the view tree lifecycle keeps the composition from outliving
                    // the fragment's view.
                    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    val dropDown = FindReservationComposeHandler(findReservationFragment, model, 0)
                    // Each render with hotels replaces the content with a drop-down bound to the
                    // latest model.
                    composeView.setContent {
                        dropDown.Content()
                    }
                }
                // Prefill the last name of a signed in user
                if (TextUtils.isEmpty(findReservationFragment.binding.fragfindreservationLastname.text) && domainUser != null) {
                    // This only runs while the field is empty, so a name the user has typed is
                    // never overwritten. A user with a null or empty profile id is not prefilled.
                    val profileId = domainUser.profileId
                    if (profileId != null && profileId.length > 0) {
                        findReservationFragment.binding.fragfindreservationLastname.setText(domainUser.lastName)
                        // The field stays editable except in the CREATE_REQUEST_MERGE flow, where
                        // the prefilled name is locked.
                        findReservationFragment.binding.fragfindreservationLastname.isEnabled = findReservationFragment.signUpType != SignUpType.CREATE_REQUEST_MERGE
                    }
                }
                // Read once for the success branches, which navigate onward only when the model
                // carries a found reservation.
                val reservation = model.reservation
                while (!stack.isEmpty()) {
                    val activityAction: ActivityAction = stack.pop()
                    // Object actions are matched by equality. CallPropertyActivityAction is
                    // matched by type because it carries the number to dial.
                    if (activityAction == ReservationAlreadyExistOnProfileActivityAction) {
                        findReservationFragment.binding.fragfindreservationErrorText.setTextProcessed(findReservationFragment.textRepository.getText("findReservation", "errorReservationExists"))
                        findReservationFragment.binding.fragfindreservationErrorContainer.show()
                        // Each error branch ends the progress the click listener started on the
                        // confirm button.
                        findReservationFragment.binding.fragfindreservationConfirm.hideProgress()
                    } else if (activityAction == ReservationNotFoundActivityAction) {
                        findReservationFragment.binding.fragfindreservationErrorText.setTextProcessed(findReservationFragment.textRepository.getText("findReservation", "findReservationError"))
                        findReservationFragment.binding.fragfindreservationErrorContainer.show()
                        findReservationFragment.binding.fragfindreservationConfirm.hideProgress()
                    } else if (activityAction == NavigateToRequestAssistanceActivityAction) {
                        val confirmNumber = model.confirmNumber
                        val lastName = model.lastName
                        val propertyCode = model.propertyCode
                        val view = findReservationFragment.view
                        // Navigation needs the fragment's view; if the view is already gone, the
                        // action is dropped.
                        if (view != null) {
                            val signUpType = SignUpType.CREATE_REQUEST_MERGE
                            // Request assistance goes to profile creation in CREATE_REQUEST_MERGE
                            // mode with the entered search fields and no reservation.
                            val actionFindReservationFragmentToCreateProfileFragment = FindReservationFragmentDirections.actionFindReservationFragmentToCreateProfileFragment(signUpType, confirmNumber, lastName, propertyCode, null)
                            (findReservationFragment.navigation as ArchitectureComponentsNavigation).navigateToDirections(view, ArchComponentsNavigationDirections(actionFindReservationFragmentToCreateProfileFragment), false)
                        }
                    } else if (activityAction == ReservationFoundSuccessActivityAction) {
                        findReservationFragment.binding.fragfindreservationConfirm.hideProgress()
                        // The branch follows the ordinal of signUpType, so reordering the
                        // SignUpType constants changes which destination each flow reaches. An
                        // ordinal above 2 throws NoWhenBranchMatchedException.
                        when (findReservationFragment.signUpType.ordinal) {
                            // Ordinal 0 opens reservation detail from just the property code and
                            // confirmation number, with no need for a reservation object.
                            0 -> {
                                val propertyCode = model.propertyCode
                                val confirmNumber = model.confirmNumber
                                val view = findReservationFragment.view
                                if (view != null) {
                                    val actionFindReservationFragmentToReservationDetailFragment = FindReservationFragmentDirections.actionFindReservationFragmentToReservationDetailFragment(propertyCode, confirmNumber)
                                    (findReservationFragment.navigation as ArchitectureComponentsNavigation).navigateToDirections(view, ArchComponentsNavigationDirections(actionFindReservationFragmentToReservationDetailFragment), false)
                                }
                            }
                            1 -> {
                                val confirmNumber = model.confirmNumber
                                val lastName = model.lastName
                                val propertyCode = model.propertyCode
                                // Ordinal 1 goes on to profile creation as ACTIVE_FROM_RESERVATION
                                // with the found reservation. Without a reservation nothing
                                // happens, though the link event is still tracked.
                                if (reservation != null) {
                                    val view = findReservationFragment.view
                                    if (view != null) {
                                        val signUpType = SignUpType.ACTIVE_FROM_RESERVATION
                                        val actionFindReservationFragmentToCreateProfileFragment = FindReservationFragmentDirections.actionFindReservationFragmentToCreateProfileFragment(signUpType, confirmNumber, lastName, propertyCode, reservation)
                                        (findReservationFragment.navigation as ArchitectureComponentsNavigation).navigateToDirections(view, ArchComponentsNavigationDirections(actionFindReservationFragmentToCreateProfileFragment), false)
                                    }
                                }
                            }
                            2 -> {
                                // Ordinal 2 opens the merge screen with the found reservation and
                                // skips navigation when there is none.
                                if (reservation != null) {
                                    val actionFindReservationFragmentToMergeReservationFragment = FindReservationFragmentDirections.actionFindReservationFragmentToMergeReservationFragment(reservation)
                                    val view = findReservationFragment.view
                                    if (view != null) {
                                        (findReservationFragment.navigation as ArchitectureComponentsNavigation).navigateToDirections(view, ArchComponentsNavigationDirections(actionFindReservationFragmentToMergeReservationFragment), false)
                                    }
                                }
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                        (findReservationFragment.viewModel.analyticsManager.tracker as TealiumTrackerImpl).trackEventWithCode("link_reservation", "", null)
                    } else if (activityAction == ReservationLastNameInvalidActivityAction) {
                        findReservationFragment.binding.fragfindreservationLastname.error = ""
                        findReservationFragment.binding.fragfindreservationConfirm.hideProgress()
                    } else if (activityAction == ReservationPropertyCodeInvalidActivityAction) {
                        // True makes the drop-down mark the hotel as invalid until a pick, which
                        // resets it to false in the compose handler.
                        findReservationFragment.viewModel.searchState = true
                        findReservationFragment.binding.fragfindreservationConfirm.hideProgress()
                    } else if (activityAction == ReservationConfirmNumberInvalidActivityAction) {
                        findReservationFragment.binding.fragfindreservationConfirmationnumber.error = ""
                        findReservationFragment.binding.fragfindreservationConfirm.hideProgress()
                    } else if (activityAction is CallPropertyActivityAction) {
                        // The number comes from the action itself, not from the fragment's
                        // selected property as in the click listener.
                        findReservationFragment.callPhoneNumber(activityAction.phoneNumber)
                    }
                }
                // Id 0 is called only for its effects on the screen.
                return Unit
            }
            1 -> {
                val findReservationUseCase = target as FindReservationUseCase
                // A plain cast, so a null or other input throws here. Ids 2, 3 and the else branch
                // share this precondition.
                val model = input as FindReservationUiModel
                val lastName = model.lastName
                val propertyCode = model.propertyCode
                val confirmNumber = model.confirmNumber
                // The reservation is looked up by confirmation number, property code and last
                // name, in that argument order.
                val single = findReservationUseCase.reservationRepository.fetchSingleReservationOnline(confirmNumber, propertyCode, lastName)
                val schedulersProviderImpl = findReservationUseCase.schedulersProvider as SchedulersProviderImpl
                // The fetch runs on the io scheduler and results arrive on the main thread, so
                // subscribers may touch views.
                return single.subscribeOn(schedulersProviderImpl.ioScheduler()).observeOn(schedulersProviderImpl.mainThreadScheduler())
            }
            2 -> {
                val findReservationForMergeUseCase = target as FindReservationForMergeUseCase
                val model = input as FindReservationUiModel
                val lastName = model.lastName
                val propertyCode = model.propertyCode
                val confirmNumber = model.confirmNumber
                val domainUser = model.domainUser
                // The transfer token lookup event below is logged as soon as this stream is built,
                // before and regardless of any subscription.
                val schedulersProvider = findReservationForMergeUseCase.schedulersProvider
                (findReservationForMergeUseCase.eventsTracker as FirebaseEventsTracker).logAttribute(Event.API_CALL_TRANSFER_TOKEN_LOOKUP, "origin", "HomeManual")
                val reservationRepository = findReservationForMergeUseCase.reservationRepository
                // Without a signed in user, empty strings are sent; a null domainUser gives "" for
                // both profile id and full name.
                val profileId = domainUser?.profileId ?: ""
                val fullName = domainUser?.fullName ?: ""
                val single = reservationRepository.fetchSingleReservationForMergeOnline(confirmNumber, propertyCode, lastName, profileId, fullName)
                val schedulersProviderImpl = schedulersProvider as SchedulersProviderImpl
                return single.subscribeOn(schedulersProviderImpl.ioScheduler()).observeOn(schedulersProviderImpl.mainThreadScheduler())
            }
            3 -> {
                val clearFindReservationCacheUseCase = target as ClearFindReservationCacheUseCase
                // The cast is the only use of input, so it still enforces the model type although
                // no field is read.
                input as FindReservationUiModel
                val schedulersProviderImpl = clearFindReservationCacheUseCase.schedulersProvider as SchedulersProviderImpl
                // CompletableFromAction defers the clear until subscription, so nothing is removed
                // unless the caller subscribes.
                return CompletableFromAction(DispatchingCallback(clearFindReservationCacheUseCase, 18))
                    .subscribeOn(schedulersProviderImpl.ioScheduler())
                    .observeOn(schedulersProviderImpl.mainThreadScheduler())
            }
            else -> {
                // Every id other than 0 to 3 lands here, and its target must be a
                // CacheFindReservationUseCase.
                val cacheFindReservationUseCase = target as CacheFindReservationUseCase
                val model = input as FindReservationUiModel
                val lastName = model.lastName
                val propertyCode = model.propertyCode
                val confirmNumber = model.confirmNumber
                // This can be null when no reservation has been found, and it is passed to the
                // cache action as is.
                val reservation = model.reservation
                val schedulersProviderImpl = cacheFindReservationUseCase.schedulersProvider as SchedulersProviderImpl
                // The cache write also waits for subscription. It stores the model's reservation
                // together with the search fields used to find it.
                return CompletableFromAction(FindReservationCacheAction(reservation, cacheFindReservationUseCase, confirmNumber, lastName, propertyCode))
                    .subscribeOn(schedulersProviderImpl.ioScheduler())
                    .observeOn(schedulersProviderImpl.mainThreadScheduler())
            }
        }
    }
}
