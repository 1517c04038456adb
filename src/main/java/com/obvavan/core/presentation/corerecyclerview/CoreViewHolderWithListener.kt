/*
 * Base for holders that bind an item together with an optional action listener. It also offers
 * helpers that turn dimension resource ids into pixels.
 */
package com.obvavan.core.presentation.corerecyclerview

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes

abstract class CoreViewHolderWithListener constructor(containerView: View) :
    CoreViewHolder(containerView) {

    val context: Context get() = itemView.context

    abstract fun bind(item: RecyclerItem, onItemActionListener: OnItemActionListener?)

    open fun applyMargins(view: View, marginIds: Int): Unit {
        // -1 skips margins. Any other value is a dimension resource applied to all four sides, and
        // 0 gives zero. The view's layout params must be MarginLayoutParams, or the cast throws.
        marginIds.takeIf { it != -1 }?.let {
            with(view) {
                val marginSize = toPixelSize(itemView.resources, marginIds)
                val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(marginSize, marginSize, marginSize, marginSize)
            }
        }
    }

    companion object {
        fun toPixelSize(resources: Resources, @DimenRes dimenId: Int): Int {
            return if (dimenId != 0) resources.getDimensionPixelSize(dimenId) else 0
        }
    }
}
