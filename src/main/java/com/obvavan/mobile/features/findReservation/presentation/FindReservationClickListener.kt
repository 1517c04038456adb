package com.obvavan.mobile.features.findReservation.presentation

import android.view.View
import com.obvavan.mobile.features.findReservation.presentation.model.OnCallPropertyClickedInput
import com.obvavan.mobile.features.findReservation.presentation.model.OnConfirmButtonClickInput
import com.obvavan.mobile.features.findReservation.presentation.model.OnRequestAssistanceClickedInput

class FindReservationClickListener(val fragment: FindReservationFragment, val id: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Id 0 calls the property through the view model, 1 asks for assistance, 2 submits the
        // form, and any other id dials directly.
        when (id) {
            0 -> {
                val findReservationFragment = fragment
                val property = findReservationFragment.property
                // With no hotel selected, the click does nothing.
                if (property != null) {
                    val mCode: String = property.mCode
                    findReservationFragment.viewModel.inputSubject.onNext(OnCallPropertyClickedInput(mCode))
                }
                return
            }
            1 -> {
                fragment.viewModel.inputSubject.onNext(OnRequestAssistanceClickedInput())
                return
            }
            2 -> {
                val findReservationFragment3 = fragment
                // Loading shows before submitting; the state handler hides it when a result or
                // validation error arrives.
                findReservationFragment3.binding.fragfindreservationConfirm.showProgress()
                val lastName = findReservationFragment3.binding.fragfindreservationLastname.text.toString()
                val property2 = findReservationFragment3.property
                // An empty code is sent when no hotel has been picked.
                val mCode2 = property2?.mCode ?: ""
                val confirmationNumber = findReservationFragment3.binding.fragfindreservationConfirmationnumber.text.toString()
                findReservationFragment3.viewModel.inputSubject.onNext(OnConfirmButtonClickInput(lastName, mCode2, confirmationNumber))
                return
            }
            else -> {
                val findReservationFragment4 = fragment
                val phone = findReservationFragment4.property?.mPhone
                // An empty number is dialed when the property has no phone.
                findReservationFragment4.callPhoneNumber(phone ?: "")
                return
            }
        }
    }
}
