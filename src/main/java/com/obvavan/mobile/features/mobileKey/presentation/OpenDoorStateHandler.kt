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
                // A null key still sets the title, with no room suffix, and hides the contact
                // button.
                val mobileKey = value as UiMobileKey?
                var bleErrorInstructionsText = fragment.textRepository.getText(
                    "mobileKey",
                    "yourKey"
                ).ifEmpty { fragment.getString(R.string.mobile_key_yourKey) }
                // The room number is appended only when it is flagged to show and is non-empty,
                // e.g. title "X" and room "1204" give "X (1204)".
                if (mobileKey?.run { showRoomNumber && roomNumber.isNotEmpty() } == true) {
                    bleErrorInstructionsText += " (${mobileKey.roomNumber})"
                }
                fragment.binding.unlockLayout.keyTitle.setTextProcessed(bleErrorInstructionsText)

                // The contact button shows only for a non-null key whose contactAvailable is true.
                fragment.binding.errorLayout.contactButton.visibility =
                    (mobileKey?.contactAvailable == true).toVisibility()
            }
            else -> {
                // An event that was already consumed yields null, so the same result is never
                // applied twice.
                val action = (value as Event<*>).getContentIfNotHandled() as ActivityAction?
                if (action != null) {
                    if (action is MobileKeyViewModel.UnlockSuccessAction) {
                        // The other three layouts are hidden first so that only the success layout
                        // stays visible.
                        fragment.binding.unlockLayout.root.hide()
                        fragment.binding.failureLayout.root.hide()
                        fragment.binding.errorLayout.root.hide()
                        fragment.binding.successLayout.root.show()
                        fragment.onUnlockCompleted()
                        // OpenDoorRunnable with type 7 runs 3000 ms after success, posted on the
                        // success layout.
                        fragment.binding.successLayout.root.postDelayed(OpenDoorRunnable(fragment, 7), 3000L)
                    } else if (action is MobileKeyViewModel.UnlockFailureAction) {
                        val error = action.error
                        // showFailureLayout chooses the full failure layout; otherwise the inline
                        // error layout shows the message.
                        if (action.showFailureLayout) {
                            fragment.binding.errorLayout.root.hide()
                            fragment.binding.successLayout.root.hide()
                            fragment.binding.unlockLayout.root.hide()
                            // hideFailureAction comes from the view model's current key, not from
                            // the event.
                            val mobileKey = fragment.viewModel.mobileKey.value
                            fragment.binding.failureLayout.actionView.visibility =
                                if (mobileKey?.hideFailureAction == true) View.GONE else View.VISIBLE
                            fragment.binding.failureLayout.root.show()
                            fragment.onUnlockCompleted()
                        } else {
                            fragment.binding.unlockLayout.root.hide()
                            fragment.binding.failureLayout.root.hide()
                            fragment.binding.successLayout.root.hide()
                            fragment.binding.errorLayout.root.show()
                            // An empty error message falls back to the unableToUnlock string
                            // resource.
                            fragment.binding.errorLayout.errorMessage.setTextProcessed(
                                error.message.ifEmpty { fragment.getString(R.string.mobile_key_unableToUnlock) }
                            )
                            fragment.onUnlockCompleted()
                        }
                        // Both failure branches are tracked after the layout changes; actions
                        // other than success or failure are ignored.
                        fragment.viewModel.trackUnlockError(error, "mobile_key")
                    }
                }
            }
        }
    }
}
