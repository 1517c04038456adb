package com.obvavan

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.core.widget.doAfterTextChanged

/**
 * Gives the text and its compound drawables the same colour.
 */
fun TextView.applyTextColor(@ColorInt color: Int) {
    setTextColor(color)
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
}

/**
 * Tints the view's background, such as the outline of a status tag, with the colour.
 */
fun TextView.setColorTint(@ColorInt color: Int) {
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
}

/**
 * Tints the view's compound drawables, such as a dropdown arrow, with the colour.
 */
fun TextView.applyTint(@ColorInt color: Int) {
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
}

/**
 * Calls [afterTextChanged] with the view's whole text after every change.
 */
fun TextView.afterTextChanged(afterTextChanged: (String) -> Unit) {
    doAfterTextChanged { afterTextChanged(it.toString()) }
}
