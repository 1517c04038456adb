/*
 * Recomputes the view model's submitting flag whenever the agreement or terms check box changes,
 * so the flag reflects both boxes after each change.
 */
package com.obvavan.mobile.features.residence.bookFacility

import android.view.View
import android.widget.CompoundButton

// type 0 listens on the agreement check box, 1 on the terms check box
class ResidenceBookFacilityCheckedChangeListener(
    private val fragment: ResidenceBookFacilityFragment,
    private val type: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) =
        when (type) {
            // A hidden terms box counts as satisfied. With agreement checked and terms GONE the
            // result is true; with agreement checked and terms visible but unchecked it is false.
            0 -> fragment.viewModel.submitting
                .setValue(
                    isChecked &&
                        (
                            fragment.binding.termsAndConditionsCheckBox.isChecked ||
                                fragment.binding.termsAndConditionsCheckBox.visibility == View.GONE
                        )
                )
            else -> fragment.viewModel.submitting
                .setValue(fragment.binding.agreementCheckBox.isChecked && isChecked)
        }
}
