/*
 * Chains a bouncing basket animation onto the end of a housekeeping row's animator.
 */
package com.obvavan.mobile.adapters.makeRequest

import android.animation.Animator
import android.view.animation.BounceInterpolator
import android.view.animation.ScaleAnimation
import com.obvavan.mobileapp.R

internal class AnimateToBasketListener(val holder: HouseKeepingItemViewHolder) :
    Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        // Not used.
    }

    override fun onAnimationCancel(animation: Animator) {
        // Not used.
    }

    /**
     * When the animator ends, the background is set to zero width. The basket then scales from 1.2
     * down to 1.0 around a point at half its width on both axes (a width of 80 gives a pivot of
     * 40,40), with a bounce, for the holder's duration.
     */
    override fun onAnimationEnd(animation: Animator) {
        holder.setBackgroundWidth(0)

        holder.basketView.apply {
            val pivot = this.width / 2
            val scale = ScaleAnimation(
                1.2f,
                1.0f,
                1.2f,
                1.0f,
                pivot.toFloat(),
                pivot.toFloat()
            )

            scale.apply {
                duration = holder.animationDuration
                interpolator = BounceInterpolator()
                setAnimationListener(BasketFadeListener(holder))
            }

            this.startAnimation(scale)
        }
    }

    /**
     * At the start, the order container fades out and the plus button returns to white at 0
     * degrees.
     */
    override fun onAnimationStart(animation: Animator) {
        holder.hideOrderContainer(true)
        holder.tintPlusButton(R.color.white)
        holder.plusButton.animate()?.rotation(0f)
    }
}
