package com.obvavan.mobile.redesign.arrivalDocument.emergencyContact

import androidx.activity.OnBackPressedCallback
import com.obvavan.core.presentation.ActivityActionCallback

/**
 * Kind 0 handles the back press callback of the form fragment,
 * any other kind forwards the apply-to-all checkbox state to an action callback.
 */
internal class EmergencyActionFunction(
    private val target: Any,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(argument: Any?) {
        when (kind) {
            // The casts check types only: a target or argument of the wrong type throws
            // ClassCastException.
            0 -> {
                (target as ArrivalDocumentGuestInfoFormFragment)
                (argument as OnBackPressedCallback)
                // A back press always reports no update, whatever state the form is in.
                target.navigateBackWithUpdate(updated = false)
            }
            else -> {
                (target as ActivityActionCallback).onAction(
                    OnApplyToAllChecked(argument as Boolean)
                )
            }
        }
    }
}
