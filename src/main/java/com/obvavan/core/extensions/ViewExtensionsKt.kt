package com.obvavan.core.extensions

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.AccessibilityDelegateCompat

/**
 * Gives this view an accessibility delegate of its own.
 */
fun View.applyAccessibilityDelegate() {
    ViewCompat.setAccessibilityDelegate(this, AccessibilityDelegateCompat())
}
