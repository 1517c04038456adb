/*
 * Turns the actions raised by the failure screen into Android navigation on the hosting fragment:
 * finishing the activity, dialing a number, or opening a property chat. The fragment's activity
 * and context are looked up only when an action arrives, so actions must come while the fragment
 * is attached, because requireActivity and requireContext throw otherwise.
 */
package com.obvavan.mobile.redesign.preArrivalForm.submit

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.FinishActivity
import com.obvavan.core.presentation.dialPhone
import com.obvavan.mobile.core.presentation.model.CallActivityAction
import com.obvavan.mobile.core.presentation.model.ChatActivityAction
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity

internal class PreArrivalFormFailureActionCallback(private val fragment: PreArrivalFormFailureFragment) : ActivityActionCallback {
    override fun onAction(action: ActivityAction) {
        // Any other action type is ignored.
        when (action) {
            is FinishActivity -> fragment.requireActivity().finish()
            is CallActivityAction -> fragment.requireActivity().dialPhone(action.phoneNumber)
            is ChatActivityAction -> {
                val propertyCode = action.propertyCode
                val context = fragment.requireContext()
                fragment.startActivity(PreConversationActivity.buildIntentForProperty(context, propertyCode, false))
            }
        }
    }
}
