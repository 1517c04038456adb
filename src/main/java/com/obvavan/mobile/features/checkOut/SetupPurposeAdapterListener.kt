/*
 * Reacts to the fapiao collection spinner. Choosing the mail option reveals and focuses the
 * address fields, prefills them from the user's address and asks for the soft keyboard. Any other
 * choice hides them again.
 */
package com.obvavan.mobile.features.checkOut

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import com.obvavan.mobileapp.R

class SetupPurposeAdapterListener(private val fragment: CheckOutConfirmationFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The item is compared by text with faPiaoMailOption, so only an exact string match counts
        // as the mail option.
        if (fragment.faPiaoMailOption == fragment.binding.fragcheckoutconfirmationCollectionValue.getItemAtPosition(position)) {
            fragment.binding.fragcheckoutconfirmationFapiaoAddressContainer.visibility = View.VISIBLE
            fragment.binding.fragcheckoutconfirmationFapiaoAddressDivider.visibility = View.VISIBLE
            fragment.binding.fragcheckoutconfirmationFapiaoAddressContainer.requestFocus()
            val domainUser = fragment.viewModel.domainUser
            // Uses the primary address, or else the first one, and joins its non-blank parts with
            // commas. Street 1 Road, an empty second line and city Town give 1 Road, Town. No user
            // or no addresses gives an empty field.
            fragment.binding.fragcheckoutconfirmationFapiaoAddressValue.setText(domainUser?.addressList?.let { list -> (list.firstOrNull { it.isPrimary } ?: list.firstOrNull())?.let { a -> listOf(a.streetLine1, a.streetLine2, a.city, a.postalCode, a.countryName).filter { it.isNotBlank() }.joinToString(", ") } } ?: "")
            val inputMethodManager =
                fragment.requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // Shows the soft keyboard for the address entry.
            inputMethodManager.showSoftInput(fragment.binding.fragcheckoutconfirmationFapiaoAddressValue, InputMethodManager.SHOW_IMPLICIT)
        } else {
            fragment.binding.fragcheckoutconfirmationFapiaoAddressContainer.visibility = View.GONE
            fragment.binding.fragcheckoutconfirmationFapiaoAddressDivider.visibility = View.GONE
        }
        // The background is applied on every selection, whichever option was picked.
        fragment.binding.fragcheckoutconfirmationCollectionValue.setBackgroundResource(R.drawable.empty)
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
    }
}
