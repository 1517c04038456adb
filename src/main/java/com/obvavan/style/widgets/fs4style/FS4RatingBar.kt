/*
 * Shows a row of five icons as a rating from 0 to 5, which the user sets by touching or dragging
 * across them. The constructor sizes and spaces the icons from XML attributes and installs one
 * touch listener on the container. That listener records each icon's hit rectangle on first use,
 * maps the touch point to a rating through handleTouch, and reports the value when the finger
 * lifts. Every rating change, whether from touch or from the rating property, goes through
 * updateRating, which swaps filled and outline drawables and fires the change callback.
 * ratingClickable gates the whole touch path.
 */
package com.obvavan.style.widgets.fs4style

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.obvavan.mobileapp.R
import com.obvavan.style.R.styleable
import com.obvavan.style.databinding.Fs4RatingBarBinding
import com.obvavan.style.extensions.dpToPx

class FS4RatingBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    private val binding = Fs4RatingBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Order matters: index i is the icon for rating i + 1, and the same index is used in hitRects.
     */
    @JvmField internal val ratingViews = listOf(
        binding.ratingView1,
        binding.ratingView2,
        binding.ratingView3,
        binding.ratingView4,
        binding.ratingView5
    )

    private var selectedRating = 0
    /**
     * Filled on the first handled touch and never cleared, so it keeps the icon bounds from that
     * moment.
     */
    @JvmField internal val hitRects = mutableListOf<Rect>()
    @JvmField internal var ratingClickable = true
    @JvmField internal var onRatingSelectedCallback: ((rating: Int) -> Unit)? = null
    private var onRatingChangeCallback: ((rating: Int) -> Unit)? = null

    var rating: Int
        get() = selectedRating
        set(value) = updateRating(value)

    init {
        // An attribute value equal to WRAP_CONTENT is treated as unset, and any other integer is
        // converted with dpToPx. A missing or unreadable value falls back to WRAP_CONTENT for both
        // width and height.
        val iconSizeDp = attrs?.let {
            with(context.obtainStyledAttributes(attrs, styleable.fs4RatingBarAttrs)) {
                try { // Try to read iconSizeDp
                    getInteger(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .takeIf { it != ViewGroup.LayoutParams.WRAP_CONTENT }
                        ?.dpToPx(context)
                        ?.toInt()
                } catch (e: Exception) { null }
                finally { recycle() }
            }
        } ?: ViewGroup.LayoutParams.WRAP_CONTENT

        val iconMarginPx = if (attrs == null) { // If there are no XML attributes, use default margin of 10dp
            10.dpToPx(context)
        } else { // Otherwise try to read iconMarginDp
            with(context.obtainStyledAttributes(attrs, styleable.fs4RatingBarAttrs)) {
                try {
                    getInteger(1, 10).dpToPx(context)
                } catch (e: Exception) { 10.dpToPx(context) }
                finally { recycle() }
            }
        }

        for (iconView in ratingViews) { // Set each rating's layout params according to our custom attributes
            iconView.layoutParams = LayoutParams(iconSizeDp, iconSizeDp).apply {
                if (iconView != ratingViews.last()) { // For all but the last icon, set right margin
                    setMargins(0, 0, iconMarginPx.toInt(), 0)
                }
            }
        }

        // Returns ratingClickable, so while enabled every event, moves included, is consumed and
        // dragging keeps updating the rating; while disabled nothing happens and the event is
        // passed on.
        binding.ratingContainer.setOnTouchListener { _, event ->
            if (ratingClickable) {
                if (hitRects.isEmpty()) { // Collect each icon's bounds once the icons are laid out
                    ratingViews.forEach { iconView ->
                        hitRects.add(Rect().apply { iconView.getHitRect(this) })
                    }
                }
                handleTouch(event.x.toInt(), event.y.toInt())
                if (event.action == MotionEvent.ACTION_UP) {
                    // Fires on every lift even when the rating did not change, unlike the change
                    // callback in updateRating.
                    onRatingSelectedCallback?.invoke(selectedRating)
                }
            }
            ratingClickable
        }
    }

    fun handleTouch(clickX: Int, clickY: Int) {
        // Stops a scrolling parent from intercepting the rest of the gesture.
        this.parent?.requestDisallowInterceptTouchEvent(true)

        hitRects.forEachIndexed { i, rect ->
            // A touch left of the first icon clears the rating
            if (i == 0 && clickX < rect.left && clickY >= rect.top && clickY < rect.bottom) {
                this.updateRating(0)
                return
            }

            // A point in the margin between icons matches no rect and leaves the rating unchanged.
            if (rect.contains(clickX, clickY)) {
                this.updateRating(i + 1)
            }
        }
    }

    /**
     * Setting the current value does nothing and fires no callback. Example: newRating 3 fills
     * icons 0 to 2 and outlines 3 and 4, while 0 outlines all five.
     */
    fun updateRating(newRating: Int) {
        if (selectedRating != newRating) {
            selectedRating = newRating
            ratingViews.forEachIndexed { i, iconView ->
                val drawId = if (i < newRating) {
                    R.drawable.ic_exclusive_amenities_filled
                } else {
                    R.drawable.ic_exclusive_amenities
                }

                iconView.setImageDrawable(ContextCompat.getDrawable(context, drawId))
            }
            onRatingChangeCallback?.invoke(newRating)
        }
    }

    /**
     * Applies the same tint to all five icons.
     */
    fun setIconColor(color: Int) {
        ratingViews.forEach { it.imageTintList = ColorStateList.valueOf(color) }
    }

    fun setOnRatingChangeCallback(callback: (rating: Int) -> Unit) {
        onRatingChangeCallback = callback
    }

    fun setOnRatingSelectedCallback(callback: (rating: Int) -> Unit) {
        onRatingSelectedCallback = callback
    }

    fun setRatingClickable(clickable: Boolean) {
        ratingClickable = clickable
    }
}
