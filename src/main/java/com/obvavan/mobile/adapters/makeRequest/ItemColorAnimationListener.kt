/*
 * Drives a housekeeping item's background width from an integer animator, and tints its plus
 * button black once the animated value exactly equals the target while the holder is expanded.
 */
package com.obvavan.mobile.adapters.makeRequest

import android.animation.ValueAnimator
import com.obvavan.mobileapp.R

class ItemColorAnimationListener(private val holder: HouseKeepingItemViewHolder, private val targetValue: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator must produce Int values, as ValueAnimator.ofInt does; any other type fails
        // this cast.
        val value = animator.animatedValue as Int
        holder.setBackgroundWidth(value)
        // Tint the button once the animation reaches its target while expanded
        if(value == targetValue && holder.expanded) {
            holder.tintPlusButton(R.color.black)
        }
    }
}
