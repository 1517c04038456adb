/*
 * Drives the open-door screen from two observed streams. One stream carries the current key and
 * sets the key title and the failed layout's contact button. The other carries unlock result
 * events and switches the screen between its instruct, timeout, failed and success layouts. Each
 * result branch hides the other layouts, shows one, then calls `fragment.finishUnlock()`. Failures
 * are also reported through the view model. The handler reads the fragment's binding, text
 * repository and view model directly, so it relies on the fragment's view existing when it is
 * invoked.
 */
package com.obvavan.mobile.features.mobileKey.presentation

import android.view.View
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Event
import com.obvavan.mobile.features.mobileKey.domain.UiMobileKey
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import com.obvavan.style.extensions.toVisibility

/**
 * Observer used by [OpenDoorFragment]: [type] 0 renders the current mobile key,
 * any other value handles the unlock result events.
 */
class OpenDoorStateHandler(
    private val fragment: OpenDoorFragment,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // A null value is accepted and gives the plain title with the contact button
                // hidden; a value of any other type makes the cast throw.
                val mobileKey = value as UiMobileKey?
                var keyTitleText = fragment.textRepository.getText(
                    "mobileKey",
                    "yourKey"
                ).ifEmpty { fragment.getString(R.string.mobile_key_yourKey) }
                // The room number is added only when the key allows it and the number is not
                // empty: a title T with room "412" becomes "T (412)", and an empty room leaves T
                // unchanged.
                if (mobileKey?.run { showRoomNumber && roomNumber.isNotEmpty() } == true) {
                    keyTitleText += " (${mobileKey.roomNumber})"
                }
                fragment.binding.openDoorInstructLayout.keyTitle.setTextProcessed(keyTitleText)

                // The contact button is visible only for a non-null key whose `contactAvailable`
                // is true.
                fragment.binding.openDoorFailedLayout.openDoorFailedContactButton.visibility =
                    (mobileKey?.contactAvailable == true).toVisibility()
            }
            else -> {
                // A null result, or an action that is neither the success nor the failure action,
                // leaves every layout as it was. A value that is not an `Event` makes the cast
                // throw.
                val action = (value as Event<*>).getContentIfNotHandled() as ActivityAction?
                if (action != null) {
                    if (action is MobileKeyViewModel.UnlockSuccessAction) {
                        fragment.binding.openDoorInstructLayout.root.hide()
                        fragment.binding.openDoorTimeoutLayout.root.hide()
                        fragment.binding.openDoorFailedLayout.root.hide()
                        fragment.binding.openDoorSuccessLayout.root.show()
                        // The unlock is finished only after the success layout is visible.
                        fragment.finishUnlock()
                        // OpenDoorAnimationRunnable with type 7 runs 3000 ms after success, posted on the
                        // success layout.
                        fragment.binding.openDoorSuccessLayout.root.postDelayed(OpenDoorAnimationRunnable(fragment, 7), 3000L)
                    } else if (action is MobileKeyViewModel.UnlockFailureAction) {
                        val error = action.error
                        // A timeout chooses the timeout layout; otherwise the failed
                        // layout shows the message.
                        if (action.isTimeOut) {
                            fragment.binding.openDoorFailedLayout.root.hide()
                            fragment.binding.openDoorSuccessLayout.root.hide()
                            fragment.binding.openDoorInstructLayout.root.hide()
                            // The retry card follows the key held by the view model, not the
                            // event. A missing key leaves the card visible, and only
                            // `hideFailureAction == true` removes it.
                            val mobileKey = fragment.viewModel.currentKey.value
                            fragment.binding.openDoorTimeoutLayout.openDoorTimeoutRetryCard.visibility =
                                if (mobileKey?.hideFailureAction == true) View.GONE else View.VISIBLE
                            fragment.binding.openDoorTimeoutLayout.root.show()
                            fragment.finishUnlock()
                        } else {
                            fragment.binding.openDoorInstructLayout.root.hide()
                            fragment.binding.openDoorTimeoutLayout.root.hide()
                            fragment.binding.openDoorSuccessLayout.root.hide()
                            fragment.binding.openDoorFailedLayout.root.show()
                            // An empty guest message falls back to the app's generic
                            // unable-to-unlock string.
                            fragment.binding.openDoorFailedLayout.openDoorFailedMessage.setTextProcessed(
                                error.guestMessage.ifEmpty { fragment.getString(R.string.mobile_key_unableToUnlock) }
                            )
                            fragment.finishUnlock()
                        }
                        // Both the timeout and the other failures report the error, after the
                        // layouts have been switched.
                        fragment.viewModel.sendOutKeyError(error, "mobile_key")
                    }
                }
            }
        }
    }
}
