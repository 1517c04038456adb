/*
 * Routes values arriving at the check-in additional details screen to one of four handlers, chosen
 * by the kind fixed at construction. Kind 0 draws a CheckInUiModel. It then hands the model's
 * pending activity actions to a kind 3 instance of this same class. Kind 1 feeds recycler items to
 * the fragment's adapter, and kind 2 passes a seamless arrival request state to its view. Any
 * other kind handles one ActivityAction: it either navigates to the registration card screen or
 * rewrites the view model's form items so that one field shows a required error. Every branch
 * returns Unit, and a value of the wrong type for its kind fails with ClassCastException.
 */
package com.obvavan.mobile.features.checkIn.presentation

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.core.presentation.drainStack
import com.obvavan.mobile.core.presentation.navigation.CheckInAdditionalDetailsToRegCardFragment
import com.obvavan.mobile.features.checkIn.adapter.UiStyleableInputText
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInUiModel
import com.obvavan.mobile.features.checkIn.presentation.model.NavigateToRegistrationCardActivityAction
import com.obvavan.mobile.features.checkIn.presentation.model.ShowCustomFieldErrorActivityAction
import com.obvavan.mobile.features.requestExperiences.adapter.UiDateSpinnerModule
import com.obvavan.mobile.features.seamlessArrival.adapter.UiDateFieldModule
import com.obvavan.mobile.features.seamlessArrival.view.SeamlessArrivalRequestState
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show

/**
 * The kind sets which type invoke expects: 0 takes a CheckInUiModel, 1 a list of items, 2 a
 * nullable SeamlessArrivalRequestState, and anything else an ActivityAction.
 */
class CheckInAdditionalDetailsObserver(
    private val fragment: CheckInAdditionalDetailsFragment,
    private val kind: Int,
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val uiModel = value as CheckInUiModel
                // A check-in under way cannot continue. Exactly one of the two continue buttons
                // is shown at a time.
                if (!uiModel.checkInLoadingState.isCheckingIn) {
                    fragment.binding.enabledContinueButton.show()
                    fragment.binding.disabledContinueButton.hide()
                } else {
                    fragment.binding.disabledContinueButton.show()
                    fragment.binding.enabledContinueButton.hide()
                }
                // Pending actions go through drainStack to a fresh observer of kind 3, which lands
                // in the else branch below, so action handling lives in one place.
                uiModel.getActivityActions().drainStack { CheckInAdditionalDetailsObserver(fragment, 3).invoke(it) }
                return Unit
            }
            1 -> {
                // The cast to a generic list is unchecked, so the element type is not verified
                // here.
                fragment.adapter.submitItems(value as List<StringIdRecyclerItem>)
                return Unit
            }
            2 -> {
                val seamlessRequestState = value as SeamlessArrivalRequestState?
                if (seamlessRequestState != null) {
                    fragment.binding.seamlessArrivalRequestView.showState(seamlessRequestState, false)
                }
                return Unit
            }
            else -> {
                val action = value as ActivityAction
                // Actions of any other type fall through both checks and are ignored.
                if (action is NavigateToRegistrationCardActivityAction) {
                    fragment.navigation.navigateToAction(
                        fragment.requireView(),
                        CheckInAdditionalDetailsToRegCardFragment,
                    )
                } else if (action is ShowCustomFieldErrorActivityAction) {
                    val viewModel = fragment.viewModel
                    val textRepository = viewModel.textRepository
                    val formItems = viewModel.additionalDetailsItems
                    // Marks the field named by the action as required
                    val updatedItems = formItems.value?.map { item ->
                        if (item.id == action.itemId) {
                            // Only these three item types can carry an error. Any other item whose
                            // id matches is returned unchanged. For example, with items [A, B]
                            // where B is a UiStyleableInputText with id equal to action.itemId,
                            // the result is [A, copy of B with the required text as error].
                            when (item) {
                                is UiDateSpinnerModule -> item.copy(
                                    error = textRepository.getText("resiCommon", "fieldRequired"),
                                )
                                is UiDateFieldModule -> item.copy(
                                    error = textRepository.getText("resiCommon", "fieldRequired"),
                                )
                                is UiStyleableInputText -> item.copy(
                                    error = textRepository.getText("resiCommon", "fieldRequired"),
                                )
                                else -> item
                            }
                        } else {
                            item
                        }
                    }
                    // Writing the new list back is what publishes the error. When the current
                    // value is null, map is skipped and null is written back.
                    formItems.value = updatedItems
                }
                return Unit
            }
        }
    }
}
