/*
 * Routes clicks from the room-sold-out dialog, where each listener instance handles the one action
 * chosen by clickType and reaches the property and view models through the fragment it holds. The
 * two dismiss actions only close the dialog. The change-dates action notifies the fragment's
 * callback. The call and email actions open the device apps with the property's contact details
 * and then log analytics. Any unlisted clickType opens the pre-conversation chat.
 */
package com.obvavan.mobile.features.bookingFlow.alerts.soldOut

import android.view.View
import com.obvavan.core.presentation.composeEmail
import com.obvavan.core.presentation.dialPhone
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity

class BFRoomSoldOutClickListener(
    private val fragment: BFRoomSoldOutDialogFragment,
    private val clickType: Int,
) : View.OnClickListener {

    companion object {
        const val CHANGE_DATES = 0
        const val CLOSE_ICON = 1
        const val ROOM_SOLD_OUT_OK = 2
        const val CALL_PROPERTY = 3
        const val SEND_EMAIL = 4

    }

    override fun onClick(v: View) {
        when (clickType) {
            CHANGE_DATES -> {
                // Dismisses the dialog, resets the booking dates and returns to date selection
                fragment.roomSoldOutCallback?.onChangeDatesClick()
                // Runs even when roomSoldOutCallback is null, so the change-dates event is logged
                // whether or not a callback was set.
                fragment.roomSoldOutViewModel.sendOnCallChangeDateAnalytics(fragment.sharedViewModel.getProperty())
            }
            CLOSE_ICON -> {
                fragment.dismiss()
            }
            ROOM_SOLD_OUT_OK -> {
                fragment.dismiss()
            }
            CALL_PROPERTY -> {
                // Nothing happens when there is no property or it has no phone number, and the
                // event is logged only after the dialer was asked to open.
                fragment.sharedViewModel.getProperty()?.let {
                    it.phoneNumber?.let { phoneNumber ->
                        fragment.requireActivity().dialPhone(phoneNumber)
                        fragment.roomSoldOutViewModel.sendOnPhoneTextClickAnalytics(phoneNumber, it)
                    }
                }
            }
            SEND_EMAIL -> {
                fragment.sharedViewModel.getProperty()?.let {
                    it.email?.let { email ->
                        fragment.requireActivity().composeEmail(email)
                        fragment.roomSoldOutViewModel.sendOnEmailTextClickAnalytics(email, it)

                    }
                }
            }
            else -> {
                // Any clickType outside 0 to 4, for example 5, lands here, and the starter page
                // name matches the screen name the view model uses in trackScreen.
                fragment.startActivity(
                    PreConversationActivity.buildIntent(
                        fragment.requireContext(),
                        fragment.sharedViewModel.getPropertyCode(),
                        starterPageName = "room_sold_out"
                    )
                )
            }
        }
    }
}
