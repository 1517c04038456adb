package com.obvavan.style.widgets.fs4style

/**
 * Marker interface implemented by spinner items.
 */
interface SpinnerOption
