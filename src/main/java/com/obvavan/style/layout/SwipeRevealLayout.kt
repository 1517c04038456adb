package com.obvavan.style.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.obvavan.style.utilities.listeners.OnSwipeRevealLayoutListener

/**
 * A row whose main view (the last child) slides left to reveal the secondary view (the first
 * child, laid out at the end) behind it, e.g. a delete button. Dragging past half the secondary
 * width, or a fling to the left, opens it; [open] and [close] do it in code.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private var listener: OnSwipeRevealLayoutListener? = null

    var isOpen = false
        private set

    private val mainView: View? get() = if (childCount > 0) getChildAt(childCount - 1) else null
    private val secondaryView: View? get() = if (childCount > 1) getChildAt(0) else null
    private val revealWidth: Int get() = secondaryView?.width ?: 0

    private val dragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = child === mainView && revealWidth > 0

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) =
            left.coerceIn(paddingLeft - revealWidth, paddingLeft)

        override fun getViewHorizontalDragRange(child: View) = revealWidth

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val openedEnough = paddingLeft - releasedChild.left > revealWidth / 2
            settle(xvel < 0 || (xvel == 0f && openedEnough), animated = true)
        }
    })

    fun setOnSwipeRevealLayoutListener(listener: OnSwipeRevealLayoutListener?) {
        this.listener = listener
    }

    fun open(animated: Boolean) = settle(true, animated)

    fun close(animated: Boolean) = settle(false, animated)

    private fun settle(open: Boolean, animated: Boolean) {
        val main = mainView ?: return
        val targetLeft = if (open) paddingLeft - revealWidth else paddingLeft
        if (animated) {
            if (dragHelper.smoothSlideViewTo(main, targetLeft, main.top)) ViewCompat.postInvalidateOnAnimation(this)
        } else {
            main.offsetLeftAndRight(targetLeft - main.left)
        }
        if (isOpen != open) {
            isOpen = open
            if (open) listener?.onOpened() else listener?.onClosed()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The secondary view sits at the end, behind the main view.
        secondaryView?.let { it.offsetLeftAndRight(width - paddingRight - it.right) }
        mainView?.let { if (isOpen) it.offsetLeftAndRight(paddingLeft - revealWidth - it.left) }
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        return true
    }
}
