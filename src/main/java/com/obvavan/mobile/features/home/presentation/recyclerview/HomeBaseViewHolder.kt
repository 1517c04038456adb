/*
 * Base for home card holders; it sets each card's width once, when the holder is created, before
 * any bind.
 */
package com.obvavan.mobile.features.home.presentation.recyclerview

import android.view.View
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.mobile.R

abstract class HomeBaseViewHolder(itemView: View) : CoreViewHolderWithListener(itemView) {

    init {
        // Card width: screen width minus six "small" margins
        itemView.run {
            // getDimension gives pixels: with a 1080 px screen and a 16 px margin, 1080 - 96 =
            // 984, truncated by toInt.
            val width = ((resources.displayMetrics.widthPixels - context.resources.getDimension(
                R.dimen.small
            ) * 6).toInt())
            // layoutParams is non-null only because holders inflate against their parent.
            val lp = layoutParams
            lp.width = width
            layoutParams = lp
        }
    }
}
