/*
 * A button layout with a numeric badge. The constructor inflates and binds the layout.
 * setBadgeCount writes the capped count into the badge and plays a short bounce-scale animation on
 * it each time it is called.
 */
package com.obvavan.style.widgets.fs4style

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.BounceInterpolator
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvavan.mobileapp.R
import com.obvavan.style.databinding.ButtonWithBadgeBinding

class ButtonWithBadge(context: Context, attributeSet: AttributeSet?)
    : ConstraintLayout(context, attributeSet) {

    private val binding: ButtonWithBadgeBinding

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.button_with_badge, this, false)
        addView(view)

        binding = ButtonWithBadgeBinding.bind(view)
    }

    internal fun setBadgeCount(count: Int) {
        // Counts above 99 are capped in the text, so 150 shows "99+" while 42 shows "42". Zero and
        // negative numbers are shown as they are.
        if (count > 99) binding.badgeText.setTextProcessed("99+")
        else binding.badgeText.setTextProcessed(count.toString())

        // The badge grows from 80% to full size in both axes. The pivot comes from the badge's
        // current width, which is 0 before the first layout pass.
        val scaleXAnim =  ScaleAnimation(
                0.8f, 1f,
                0.8f, 1f,
                (binding.badgeText.width / 2).toFloat(), (binding.badgeText.width / 2).toFloat())
        // With 500 ms and a bounce interpolator, the badge overshoots and settles each time the
        // count is set.
        scaleXAnim.duration = 500
        scaleXAnim.interpolator = BounceInterpolator()
        binding.badgeText.startAnimation(scaleXAnim)
    }
}
