/*
 * Small view helpers for visibility, for marking a text field's error without message text, for
 * keeping exactly one list decoration, and for tinting an image from a color resource.
 */
package com.obvavan.style.extensions

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hide() {
    this.visibility = View.GONE
}

fun View.makeInvisible() {
    this.visibility = View.INVISIBLE
}

fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE

fun TextInputLayout.clearError() {
    this.isErrorEnabled = false
    this.error = null
}

fun TextInputLayout.showError() {
    this.isErrorEnabled = true
    // A single space switches the error state on while showing no readable message.
    this.error = " "
    // Hides the layout's child at index 1, if there is one.
    val iconView = getChildAt(1)
    iconView?.hide()
}

fun RecyclerView.replaceItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
    // Removes from index 0 until none remain, so the given decoration ends up as the only one.
    while (itemDecorationCount > 0) removeItemDecorationAt(0)
    addItemDecoration(itemDecoration)
}

fun ImageView.setTintResource(@ColorRes color: Int) {
    this.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
}
