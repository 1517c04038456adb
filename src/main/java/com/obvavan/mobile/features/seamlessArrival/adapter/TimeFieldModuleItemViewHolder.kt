package com.obvavan.mobile.features.seamlessArrival.adapter

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.obvavan.core.extensions.getLayoutInflater
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemTimeFieldModuleBinding
import com.obvavan.mobile.modules.propertyContent.timeField.TimeSelectedListener
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.setTintResource
import com.obvavan.mobile.modules.FsModuleStyle

class TimeFieldModuleItemViewHolder(private val binding: ItemTimeFieldModuleBinding) :
    CoreViewHolderWithListener(binding.root) {
    companion object {
        fun create(parent: ViewGroup): TimeFieldModuleItemViewHolder {
            val binding = ItemTimeFieldModuleBinding.inflate(getLayoutInflater(parent), parent, false)
            return TimeFieldModuleItemViewHolder((binding))
        }
    }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiTimeFieldModule) return
        binding.timeFieldModule.apply {
            val timeZone = item.timezone
            val preSelectedValue = item.preSelectedValue
            // The zone is set first so it is already in place when setPreSelectedTime runs below.
            setPropertyTimeZone(timeZone)
            setupView(item.config)
            binding1.run {
                // Defaults to the fs3 selector; only the Light style switches to fs4.
                var editTextBackgroundId = R.drawable.fs3_edit_text_selector
                @ColorInt val editTextColor: Int
                @ColorRes val editTextLabelTintColorId: Int
                @ColorRes val editTextDrawableEndTintColorId: Int
                // The when is exhaustive, so each val is assigned exactly once; a new
                // FsModuleStyle value needs its own branch here.
                when (item.style) {
                    FsModuleStyle.Light -> {
                        editTextColor = ContextCompat.getColor(context, R.color.black)
                        editTextLabelTintColorId = R.color.black
                        editTextDrawableEndTintColorId = R.color.black
                        dateTimeErrorBackground = R.drawable.fs4_edit_text_error_background
                        editTextBackgroundId = R.drawable.fs4_edit_text_selector
                    }

                    FsModuleStyle.Dark -> {
                        editTextColor = ContextCompat.getColor(context, R.color.white)
                        editTextLabelTintColorId = R.color.black
                        editTextDrawableEndTintColorId = R.color.white
                        dateTimeErrorBackground = R.drawable.fs3_edit_text_error_background
                    }
                }
                // spareInteger keeps the background id chosen for this style.
                spareInteger = editTextBackgroundId
                // The background is set from the same id stored in spareInteger, so the two always
                // agree.
                timeText.background = ContextCompat.getDrawable(context, editTextBackgroundId)
                timeText.setTextColor(editTextColor)

                labelText.setDefaultHintTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            editTextLabelTintColorId
                        )
                    )
                )

                dropdownIcon.setTintResource(editTextDrawableEndTintColorId)

                // A null or empty preset leaves the view's current selection untouched.
                if (preSelectedValue.isNullOrEmpty().not()) {
                    setPreSelectedTime(preSelectedValue!!)
                }

                setTimeSelectedListener(object : TimeSelectedListener {

                })
            }
        }
    }
}
