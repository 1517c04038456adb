@file:JvmName("BindingAdaptersKt")

package com.obvavan.core.presentation

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import com.obvavan.style.widgets.LegalTextView

/**
 * Shows the view when visible is true and removes it from the layout (GONE) otherwise.
 */
@BindingAdapter("visible")
fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Shows the view while the document state (an ordinal) equals visibleState. Otherwise the view is
 * removed from the layout when collapseWhenHidden is true, or only hidden when it is false.
 */
@BindingAdapter("documentState", "visibleState", "collapseWhenHidden")
fun bindDocumentState(view: View, state: Int, visibleState: Int, collapseWhenHidden: Boolean) {
    view.visibility = when {
        state == visibleState -> View.VISIBLE
        collapseWhenHidden -> View.GONE
        else -> View.INVISIBLE
    }
}

/**
 * Shows a divider view only when it is enabled.
 */
@BindingAdapter("dividerEnabled")
fun setDividerEnabled(view: View, enabled: Boolean) {
    setVisible(view, enabled)
}

/** Removes the view from the layout (GONE) when gone is true, shows it otherwise. */
@BindingAdapter("gone")
fun setGone(view: View, gone: Boolean) {
    setVisible(view, !gone)
}

/** Shows the view when visible is true, removes it from the layout (GONE) otherwise. */
@BindingAdapter("visibleOrGone")
fun setVisibleOrGone(view: View, visible: Boolean) {
    setVisible(view, visible)
}

/** Hides the view but keeps its space (INVISIBLE) when invisible is true, shows it otherwise. */
@BindingAdapter("invisible")
fun setInvisible(view: View, invisible: Boolean) {
    view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/** Shows the drawable resource; 0 clears the image. */
@BindingAdapter("imageResource")
fun setImageResource(view: ImageView, resId: Int) {
    view.setImageResource(resId)
}

/** Tints the image with a colour value. */
@BindingAdapter("imageTint")
fun setImageTint(view: ImageView, color: Int) {
    view.imageTintList = ColorStateList.valueOf(color)
}

/** Shows a count as its number. */
@BindingAdapter("count")
fun setCount(view: TextView, count: Int) {
    view.text = count.toString()
}

/** Sets the text through the legal text processing of LegalTextView. */
@BindingAdapter("legalText")
fun setLegalText(view: LegalTextView, text: CharSequence?) {
    view.setTextProcessed(text)
}

/** Greys the card out while the place it shows is closed. */
@BindingAdapter("closed")
fun setCardViewBackground(view: CardView, closed: Boolean) {
    view.setCardBackgroundColor(if (closed) Color.LTGRAY else Color.WHITE)
}
