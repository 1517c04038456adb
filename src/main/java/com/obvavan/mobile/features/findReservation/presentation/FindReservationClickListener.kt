/*
 * Routes clicks on the find reservation screen by the id fixed at construction, since the listener
 * keeps no other state. Ids 0, 1 and 2 push an input event onto the view model's inputSubject. The
 * state handler later turns the view model's answer into screen actions. Any other id dials the
 * selected property's phone directly through the fragment.
 */
package com.obvavan.mobile.features.findReservation.presentation

import android.view.View
import com.obvavan.mobile.features.findReservation.presentation.model.OnCallPropertyClickedInput
import com.obvavan.mobile.features.findReservation.presentation.model.OnConfirmButtonClickInput
import com.obvavan.mobile.features.findReservation.presentation.model.OnRequestAssistanceClickedInput

class FindReservationClickListener(val fragment: FindReservationFragment, val id: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (id) {
            0 -> {
                val findReservationFragment = fragment
                val property = findReservationFragment.property
                // With no hotel chosen yet, the click does nothing.
                if (property != null) {
                    val propertyCode: String = property.mCode
                    findReservationFragment.viewModel.inputSubject.onNext(OnCallPropertyClickedInput(propertyCode))
                }
                return
            }
            1 -> {
                fragment.viewModel.inputSubject.onNext(OnRequestAssistanceClickedInput())
                return
            }
            2 -> {
                val findReservationFragment = fragment
                // Progress is shown before the input is sent. The state handler hides it again
                // when an error action or the found-reservation action arrives.
                findReservationFragment.binding.fragfindreservationConfirm.showProgress()
                val lastName = findReservationFragment.binding.fragfindreservationLastname.text.toString()
                val property = findReservationFragment.property
                // With no hotel selected, an empty code is sent instead of skipping the search.
                val propertyCode = property?.mCode ?: ""
                val confirmationNumber = findReservationFragment.binding.fragfindreservationConfirmationnumber.text.toString()
                findReservationFragment.viewModel.inputSubject.onNext(OnConfirmButtonClickInput(lastName, propertyCode, confirmationNumber))
                return
            }
            else -> {
                val findReservationFragment = fragment
                val phone = findReservationFragment.property?.mPhone
                // A missing property or phone becomes an empty string for callPhoneNumber.
                findReservationFragment.callPhoneNumber(phone ?: "")
                return
            }
        }
    }
}
