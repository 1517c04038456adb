/*
 * Enables the create-profile button exactly while the watched checkbox is checked, and disables it
 * when unchecked.
 */
package com.obvavan.mobile.fragments

import android.widget.CompoundButton

class CreateProfileCheckedListener(private val fragment: CreateProfileFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        fragment.binding.fragcreateprofileCreate.isEnabled = isChecked
    }
}
