/*
 * Forces a redraw on every change of pressed state, so that drawing tied to that state is
 * refreshed.
 */
package com.obvavan.style.paintcode.buttons

import android.content.Context
import android.util.AttributeSet

import com.obvavan.style.paintcode.PaintCodeIcon

abstract class PaintCodeButton(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int): PaintCodeIcon(context, attrs, defStyle) {

    /**
     * Final, so subclasses keep the redraw that follows the pressed-state dispatch.
     */
    final override fun dispatchSetPressed(pressed: Boolean) {
        super.dispatchSetPressed(pressed)
        invalidate()
    }
}
