package com.obvavan.mobile.fragments.dining

import android.content.Intent
import android.view.View
import com.obvavan.inroomdining.presentation.InRoomDiningOrderTimePickerActivity

/**
 * Click handler for the dining screen: [mode] 0 goes back, any other value opens the
 * in-room dining order time picker.
 */
class DiningClickListener(val fragment: DiningFragment, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (mode == 0) {
            fragment.activity?.onBackPressed()
        } else {
            // The time picker opens only when a property code is known and an activity is present.
            // Otherwise the click does nothing.
            fragment.viewModel.propertyCode?.let { propertyCode ->
                fragment.activity?.let {
                    val intent = Intent(it, InRoomDiningOrderTimePickerActivity::class.java)
                    intent.putExtra(
                        "PROPERTY_CODE",
                        propertyCode
                    )
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
