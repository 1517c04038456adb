package com.obvavan.mobile.features.profile.personalInfo.address

import android.widget.CompoundButton
import com.obvavan.mobile.features.profile.personalInfo.phone.PersonalInfoEditPhoneNumberFragment

/**
 * Checked-change listener shared by several owners; [kind] tells which owner [owner] is
 * and what to do with the new checked state.
 */
class CheckedChangeDispatcher(
    val owner: Any,
    val kind: Int,
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Any kind other than the two constants does nothing.
     */
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        when (kind) {
            KIND_ADDRESS_SWITCH -> {
                // Owner must match kind, or this cast throws ClassCastException.
                val fragment = owner as PersonalInfoAddressFragment
                val liveData = fragment.viewModel.formLiveData
                // With no form yet, the toggle changes nothing in the view model.
                val form = liveData.value as PersonalInfoAddressUiForm?
                if (form != null) {
                    form.isPrimary = checked
                    // The form is changed in place, so setting the same object again is what
                    // notifies observers.
                    liveData.setValue(form)
                }
            }

            KIND_PHONE_SWITCH -> {
                val fragment = owner as PersonalInfoEditPhoneNumberFragment
                fragment.binding.primaryPhoneCheckbox.isChecked = checked
            }

            else -> {
                // A chip's own internal listener is private to the library; no owner of this app
                // passes a chip, so nothing is forwarded.
            }
        }
    }

    companion object {
        const val KIND_ADDRESS_SWITCH: Int = 0
        const val KIND_PHONE_SWITCH: Int = 1
    }
}
