/*
 * Handles a reservation screen click: clickType 0 dials the property's phone number, and any other
 * value opens a map at the property's name and coordinates.
 */
package com.obvavan.mobile.features.reservationInfo.presentation

import android.view.View
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.openMap
import com.obvavan.mobile.features.reservationInfo.presentation.model.UiReservationInfo

class ReservationInfoClickListener2(
    private val fragment: ReservationInfoFragment,
    private val info: UiReservationInfo,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (clickType == 0) {
            // requireActivity throws IllegalStateException if the fragment is not attached when
            // the click arrives.
            val activity = fragment.requireActivity()
            activity.dialPhone(info.phoneNumber)
        } else {
            val activity = fragment.requireActivity()
            activity.openMap(info.propertyName, info.latitude, info.longitude)
        }
    }
}
