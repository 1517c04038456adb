/*
 * Keeps the basket view visible only while its scale animation runs: it is shown when the
 * animation starts and hidden when it ends, and repeats are ignored.
 */
package com.obvavan.mobile.adapters.makeRequest

import android.view.animation.Animation
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show

internal class BasketFadeListener(private val holder: HouseKeepingItemViewHolder) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
        // Not used.
    }

    override fun onAnimationEnd(animation: Animation?) {
        holder.basketView.hide()
    }

    override fun onAnimationStart(animation: Animation?) {
        holder.basketView.show()
    }
}
