package com.obvavan.mobile.widget

/**
 * Turns a when statement into an expression, so the compiler insists that it covers every case.
 */
val <T> T.exhaustive: T
    get() = this
