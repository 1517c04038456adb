package com.obvavan.mobile.fragments.verificationCode

import android.widget.CompoundButton
import com.obvavan.style.extensions.toVisibility

// Mode 0 hides the view while checked; any other mode shows it while checked.
class VisibilityToggleListener(private val fragment: VerificationCodeDestinationFragment, private val mode: Int): CompoundButton.OnCheckedChangeListener {
    /**
     * Visibility depends only on isChecked and mode, so one listener can serve any toggle over
     * toggledContent.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (mode) {
            0 -> fragment.binding.toggledContent.visibility = (!isChecked).toVisibility()
            else -> fragment.binding.toggledContent.visibility = isChecked.toVisibility()
        }
    }
}
