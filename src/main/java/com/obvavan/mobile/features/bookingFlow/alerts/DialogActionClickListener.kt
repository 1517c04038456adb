package com.obvavan.mobile.features.bookingFlow.alerts

import android.view.View
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity

// action: 0 = positive button, 1 and 2 = close the screen, anything else = open the property chat
class DialogActionClickListener(
    private val fragment: BFSystemOfflineDialogFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.positiveButtonListener?.onPositiveButtonClick()
            }

            1 -> {
                fragment.activity?.finish()
            }

            2 -> {
                fragment.activity?.finish()
            }

            else -> {
                // The chat row that leads here is visible only when the property code is not blank.
                val propertyCode = fragment.sharedViewModel.getPropertyCode()
                val intent = PreConversationActivity.buildIntent(
                    fragment.requireContext(), propertyCode, starterPageName = "system_offline"
                )
                // Opens the chat screen tagged "system_offline" for analytics, leaving this
                // activity in place.
                fragment.startActivity(intent)
            }
        }
    }
}
