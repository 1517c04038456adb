/*
 * Data binding for the divider item layout. setDivider stores the divider, marks a dirty bit and
 * requests a rebind, and executeBindings later copies the divider's two color resources onto the
 * top and bottom views.
 */
package com.obvavan.core

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import com.obvavan.core.presentation.corerecyclerview.UiRecyclerViewDivider

class ItemRecyclerViewDividerBindingImpl(bindingComponent: DataBindingComponent?, topView: View, layout: ConstraintLayout, bottomView: View) : ItemRecyclerViewDividerBinding(bindingComponent, topView, layout, bottomView) {
    private var mDirtyFlags = 0L

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Reading and clearing the flags in one locked step means a setDivider that lands during
        // this pass leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0

        }
        val divider = this.divider
        var divBackground = 0
        var divLineColor = 0
        // Mask 0x3 covers bit 0x1 from setDivider and bit 0x2 from invalidateAll, so either one
        // makes this pass reapply both backgrounds.
        if ((dirtyFlags and 0x3L) != 0L) {

            // With a null divider both values stay 0, and setBackgroundResource(0) removes both
            // backgrounds.
            if (divider != null) {
                // read divider.lineColor
                divLineColor = divider.lineColor
                // read divider.backgroundColor
                divBackground = divider.backgroundColor
            }
        }
        // batch finished
        if ((dirtyFlags and 0x3L) != 0L) {

            this.bottomView.setBackgroundResource(divLineColor)
            this.topView.setBackgroundResource(divBackground)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        // For the divider id, a non-null value other than a UiRecyclerViewDivider throws ClassCastException here.
        if (variableId != 1) {
            // Returning false tells the caller that this binding has no variable with that id.
            return false
        }
        setDivider(variable as UiRecyclerViewDivider?)
        return true
    }

    override fun setDivider(Divider: UiRecyclerViewDivider?) {
        this.divider = Divider
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // Observers of property id 1 are notified before the rebind is scheduled.
        notifyPropertyChanged(1)
        requestRebind()
    }
}
