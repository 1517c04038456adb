package com.obvavan.mobile.adapters.makeRequest

import android.animation.ValueAnimator
import io.smooch.ui.fragment.ConversationFragment

/**
 * The target must match the kind. Kind 0 needs a HouseKeepingItemViewHolder with Int values, or
 * the cast fails.
 */
class SwitchableAnimatorListener(private val target: Any, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Kind 0 drives a housekeeping item; any other kind forwards to the conversation fragment
        when(kind) {
            0 -> {
                (target as HouseKeepingItemViewHolder).setBackgroundWidth(animator.animatedValue as Int)
            }
            else -> {
                (target as ConversationFragment).onAnimationUpdate(animator)
            }
        }
    }
}
