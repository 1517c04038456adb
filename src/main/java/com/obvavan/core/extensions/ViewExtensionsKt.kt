package com.obvavan.core.extensions

import android.view.View
import androidx.core.view.ViewCompat
import co.elastic.otel.android.internal.api.d

/**
 * Passes this view and d(25) to ViewCompat; the argument is always 25.
 */
fun View.applyAccessibilityDelegate() {
    ViewCompat.D(this, d(25));
}
