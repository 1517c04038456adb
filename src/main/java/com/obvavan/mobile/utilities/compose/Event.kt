/*
 * Hands out its wrapped value once; every later consume call returns null.
 */
package com.obvavan.mobile.utilities.compose

class Event<T : Any>(private val data: T) {

    private var consumed: Boolean = false

    fun consume(): T? {
        return if (consumed) {
            null
        } else {
            consumed = true
            data
        }
    }
}
