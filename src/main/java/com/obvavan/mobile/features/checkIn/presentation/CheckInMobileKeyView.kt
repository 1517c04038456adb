package com.obvavan.mobile.features.checkIn.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.obvavan.mobile.databinding.ViewCheckinMobileKeyBinding

class CheckInMobileKeyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs, 0) {

    private val binding: ViewCheckinMobileKeyBinding

    init {
        // The layout is inflated with attachToParent set to true, so it is added as a child of
        // this view.
        binding = ViewCheckinMobileKeyBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setMobileKey(isAvailable: Boolean) {
        binding.checkInMobileKeyOptionCheckBox.isChecked = isAvailable
    }
}
