/*
 * Routes each action from the find-reservation screen to the fragment or its view model. A submit
 * starts a lookup only while the state is content, and the sign-up type chooses between a plain
 * lookup and a merge lookup. Each text update rewrites one input inside the content state and
 * works out again whether submit is enabled. What back does depends on the state: from content it
 * steps up the navigation graph, and from a submit success it finishes the activity. The handler
 * reads the fragment's view model, activity and view, so it only works while the fragment is
 * attached and has its view.
 */
package com.obvavan.mobile.redesign.registration.findReservation

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.composeEmail
import com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItineraryActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.ItineraryType
import com.obvavan.mobile.features.signUp.domain.SignUpType
import com.obvavan.mobile.redesign.arrivalDocument.OnContactAction
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobileapp.R
import kotlinx.coroutines.flow.update

internal class FindReservationActionHandler(
    private val fragment: FindReservationFragment
) : ActivityActionCallback {

   override fun onAction(action: ActivityAction) {

      val viewModel = fragment.viewModel

      when (action) {
         OnContactAction -> fragment.requireActivity().composeEmail(fragment.getString(R.string.fs_yacht_email))

         is OnSubmitAction -> {
            // Kind 0 makes the handler cast its argument to a lookup response and then show the
            // alert or open profile creation on this fragment.
            val reservationLookupHandler = ReservationLookupHandler(fragment, 0)
            when (viewModel.arguments.type) {
               SignUpType.CREATE, SignUpType.ACTIVE_FROM_RESERVATION -> {
                  val currentState = viewModel.state.value
                  // Only the content state carries the form data, so a submit while success is
                  // shown is dropped.
                  if (currentState is UiState.ContentState) {
                     viewModel.submitLookup(
                        currentState.data,
                        reservationLookupHandler::invoke
                     )
                  }
               }

               SignUpType.CREATE_REQUEST_MERGE -> {
                  val currentState = viewModel.state.value
                  if (currentState is UiState.ContentState) {
                     // No result callback is passed for the merge lookup, so any follow-up after
                     // it is left to the view model.
                     viewModel.submitMergeLookup(currentState.data)
                  }
               }

               else -> Unit
            }
         }

         is NavigateBackActivityAction -> {
            // Before a submit success, back returns within the fragment's graph. After success,
            // the whole activity closes instead of returning to the form.
            when (viewModel.state.value) {
               is UiState.ContentState -> {
                  fragment.navigation.value.navigateUp(fragment.requireView())
               }

               is UiState.SubmitSuccessState -> {
                  fragment.requireActivity().finish()
               }
            }
         }

         is OnSuccessPrimaryAction -> {
            // Opens the itinerary for the confirmation number carried by the action, passing false
            // and the guest calendar type as fixed arguments.
            fragment.startActivity(
               EndlessItineraryActivity.newIntent(
                  fragment.requireContext(),
                  action.confirmationNumber,
                  false,
                  ItineraryType.GuestCalendar
               )
            )
         }

         is OnFirstNameUpdateAction -> {
            // MutableStateFlow.update retries this lambda if the state changed at the same time,
            // so the lambda has no side effects. Non-content states pass through unchanged.
            viewModel.mutableState.update { currentState ->
               (currentState as? UiState.ContentState)?.data?.let { data ->
                  val updatedData = data.copy(
                     firstNameInput = data.firstNameInput?.copy(value = action.value),
                  )
                  // Works out submit enablement again from the edited data, so the button follows
                  // every change to the input.
                  val canSubmit = FindReservationViewModel.canSubmit(updatedData)
                  UiState.ContentState(updatedData.copy(submitEnabled = canSubmit))
               } ?: currentState
            }
         }

         is OnLastNameUpdateAction -> {
            // As with the first name, a null input stays null and the typed value is not stored.
            viewModel.mutableState.update { currentState ->
               (currentState as? UiState.ContentState)?.data?.let { data ->
                  val updatedData = data.copy(
                     lastNameInput = data.lastNameInput?.copy(value = action.value),
                  )
                  val canSubmit = FindReservationViewModel.canSubmit(updatedData)
                  UiState.ContentState(updatedData.copy(submitEnabled = canSubmit))
               } ?: currentState
            }
         }

         is OnConfNumberUpdateAction -> {
            // The confirmation number input is copied without a null check, unlike the two name
            // inputs.
            viewModel.mutableState.update { currentState ->
               (currentState as? UiState.ContentState)?.data?.let { data ->
                  val updatedData = data.copy(
                     confirmationNumberInput = data.confirmationNumberInput.copy(value = action.value),
                  )
                  val canSubmit = FindReservationViewModel.canSubmit(updatedData)
                  UiState.ContentState(updatedData.copy(submitEnabled = canSubmit))
               } ?: currentState
            }
         }
      }
   }
}
