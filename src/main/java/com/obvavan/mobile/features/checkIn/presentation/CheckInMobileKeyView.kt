/*
 * Shows the mobile-key option as a compound view: the layout is inflated into this RelativeLayout,
 * and its checkbox is exposed through two calls. setMobileKey sets the checked state, and
 * updateView fills in the texts and attaches the change listener.
 */
package com.obvavan.mobile.features.checkIn.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.RelativeLayout
import com.obvavan.mobile.databinding.ViewCheckinMobileKeyBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class CheckInMobileKeyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs, 0) {

    private val binding: ViewCheckinMobileKeyBinding

    init {
        binding = ViewCheckinMobileKeyBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * On a CompoundButton, changing isChecked also fires any listener set through updateView, just
     * as a tap would.
     */
    fun setMobileKey(isAvailable: Boolean) {
        binding.checkInMobileKeyOptionCheckBox.isChecked = isAvailable
    }

    /**
     * Sets the option's texts and reports each change of the switch to the listener; with none,
     * the switch takes no change.
     */
    fun updateView(textRepository: TextRepository, listener: CompoundButton.OnCheckedChangeListener?) {
        // Title and description go through setTextProcessed, while the checkbox's content
        // description uses the plain text of the same title key.
        binding.checkInMobileKeyOptionTitle.setTextProcessed(textRepository.getText("checkInReservation", "mobileKeyTitle"))
        binding.checkInMobileKeyOptionDescription.setTextProcessed(textRepository.getText("checkInReservation", "mobileKeyDescription"))
        binding.checkInMobileKeyOptionCheckBox.contentDescription = textRepository.getPlain("checkInReservation", "mobileKeyTitle")
        binding.checkInMobileKeyOptionCheckBox.setOnCheckedChangeListener(listener)
        binding.checkInMobileKeyOptionCheckBox.isEnabled = listener != null
    }
}
