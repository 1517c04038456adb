package com.obvavan.mobile.features.checkOut

import android.view.View
import android.widget.CompoundButton
import com.obvavan.mobile.databinding.FragmentCheckOutConfirmationBinding

class CheckOutToggleListener(
    private val target: Any,
    private val action: Int,
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Action 0 expects a binding and shows or hides the folio email field. Any other action expects the
     * fragment and shows or hides the fapiao options. Any other target type throws ClassCastException.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (action) {
            0 -> (target as FragmentCheckOutConfirmationBinding).fragcheckoutEmailedit.setVisibility(if (isChecked) View.VISIBLE else View.GONE)
            else -> (target as CheckOutConfirmationFragment).binding.fragcheckoutconfirmationFapiaoOptions.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
    }
}
