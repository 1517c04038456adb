/*
 * Spaces residence list items by view type, using one base spacing read from a dimension resource
 * once, at construction. Each type gets a fixed pattern of that spacing, zero, or negative insets;
 * a negative side lets an item reach past the list's padding. Unknown types get the spacing on all
 * four sides.
 */
package com.obvavan.mobile.features.residence.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.mobileapp.R

class ResiItemOffsetDecoration(context: Context, spacingResId: Int) : RecyclerView.ItemDecoration() {

    private val spacingPx : Int = context.resources.getDimensionPixelSize(spacingResId)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The base class clears outRect to zero, so the early return when no adapter is attached
        // leaves the item with no offsets.
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val spacing = spacingPx

        // Views that have no adapter position, such as ones being removed, get the default uniform
        // spacing.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(spacing, spacing, spacing, spacing)
            return
        }

        // Without an adapter the offsets stay as set by the base class
        val viewType = parent.adapter?.getItemViewType(position) ?: return
        when (viewType) {
            115 -> {
                // With a 16px spacing this gives left -16, top 0, right -16 and bottom 16: the
                // item stretches wider and keeps a gap below it.
                outRect.set(-spacing, 0, -spacing, spacing)
            }
            116 -> {
                outRect.set(-spacing, spacing, -spacing, spacing)
            }
            128 -> {
                outRect.set(spacing, spacing, spacing, -spacing)
            }
            136  -> {
                outRect.set(0, 0, 0, spacing)
            }
            137  -> {
                outRect.set(0, 0, 0, spacing)
            }
            140  -> {
                outRect.set(spacing, 0, spacing, 0)
            }
            120  -> {
                outRect.set(spacing, 0, spacing, spacing)
            }
            142  -> {
                outRect.set(-spacing, spacing, -spacing, spacing)
            }
            118-> {
                // Triple top spacing sets this type apart from the item above it, for example 48px
                // above with a 16px base.
                outRect.set(spacing, spacing * 3, spacing, spacing)
            }
            121 -> {
                outRect.set(spacing, spacing * 3, spacing, spacing)
            }
            127 -> {
                outRect.set(spacing, spacing, spacing, 0)
            }
            155 -> {
                outRect.set(0, 0, 0, 0)
            }
            251 -> {
                outRect.set(0, 0, 0, 0)
            }
            114 -> {
                // Suppose spacing_20 is 20px and the list has 32px of side padding: left and right
                // become -12px, so the item ends 20px from the list edges. Its top gets
                // spacing_13, and its bottom overlaps the next item by xxsmall.
                val topMargin = parent.context.resources.getDimensionPixelSize(R.dimen.spacing_13)
                val bottomMargin = -parent.context.resources.getDimensionPixelSize(R.dimen.xxsmall)
                val horizontalMargin = parent.context.resources.getDimensionPixelSize(R.dimen.spacing_20)
                val offsetRight = -parent.paddingRight + horizontalMargin
                val offsetLeft = -parent.paddingLeft + horizontalMargin
                outRect.set(offsetLeft, topMargin, offsetRight, bottomMargin)
            }

            else -> {
                // Default offsets for all items
                outRect.set(spacing, spacing, spacing, spacing)
            }
        }
    }
}
