/*
 * Renders one oval image button from a UiOvalImageButton. setOvalImageButton and invalidateAll
 * mark dirty bits and ask for a rebind, then executeBindings takes and clears those bits under the
 * lock and pushes text, icon and colours into the three views. The selected flag swaps the
 * palette: a black card with a white icon and label when selected, and the reverse otherwise. The
 * model's fields are read once per pass, so a later change to them shows only after another set
 * call or invalidateAll.
 */
package com.obvavan.mobile

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.features.profile.recyclerview.UiOvalImageButton
import com.obvavan.mobileapp.R
import com.google.android.material.card.MaterialCardView

open class ItemOvalImageButtonBindingImpl private constructor(
    view: View,
    bindings: Array<Any?>
) : ItemOvalImageButtonBinding(0, view, null) {

    /**
     * Bit 1 marks a new model and bit 2 a full refresh; starting at -1 leaves every bit pending
     * until init runs.
     */
    @JvmField
    var mDirtyFlags = -1L

    @JvmField
    val cardView: MaterialCardView = bindings[0] as MaterialCardView

    @JvmField
    val iconView: ImageView = bindings[1] as ImageView

    @JvmField
    val labelView: TextView = bindings[2] as TextView

    /**
     * mapBindings collects three views, which the fields above read by index.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 3, null, null))

    /**
     * Tags are cleared on the child views and the root gets the binding tag; invalidateAll then
     * makes the first pass draw everything.
     */
    init {
        cardView.setTag(null)
        iconView.setTag(null)
        labelView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val uiOvalImageButton = mOvalImageButton
        // Only bits 1 and 2 count here. With a null model the defaults stay, so the card is white,
        // the icon and label are black and the text is null.
        val changed = dirtyFlags and 3L
        var selected = false
        var text: String? = null
        var drawable = 0
        var cardColor = 0
        var labelColor = 0
        var iconColor = 0
        if (changed != 0L) {
            if (uiOvalImageButton != null) {
                selected = uiOvalImageButton.isSelected
                text = uiOvalImageButton.text
                drawable = uiOvalImageButton.drawable
            }
            if (changed != 0L) {
                if (selected) {
                    dirtyFlags = dirtyFlags or 168L // 10101000
                } else {
                    dirtyFlags = dirtyFlags or 84L // 01010100
                }
            }
            iconColor = if (selected) getColorFromResource(iconView, R.color.white) else getColorFromResource(iconView, R.color.black)
            labelColor = if (selected) getColorFromResource(labelView, R.color.white) else getColorFromResource(labelView, R.color.black)
            cardColor = if (selected) getColorFromResource(cardView, R.color.black) else getColorFromResource(cardView, R.color.white)
        }
        if ((dirtyFlags and 3L) != 0L) {
            cardView.setCardBackgroundColor(cardColor)
            iconView.setImageResource(drawable)
            iconView.setColorFilter(iconColor)
            TextViewBindingAdapter.setText(labelView, text)
            labelView.setTextColor(labelColor)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Setting 2 overwrites any pending bits, which is enough because executeBindings treats bits 1
     * and 2 alike.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * variableId is ignored; any value passed in is cast and stored as the button model.
     */
    override fun setVariable(variableId: Int, model: Any?): Boolean {
        setOvalImageButton(model as UiOvalImageButton?)
        return true
    }

    override fun setOvalImageButton(uiOvalImageButton: UiOvalImageButton?) {
        mOvalImageButton = uiOvalImageButton
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(1)
        requestRebind()
    }
}
