/*
 * Wraps a value so it is handed out once: the first getContentIfNotHandled call returns it and
 * marks it consumed, and later calls return null.
 */
package com.obvavan.core.presentation

open class Event<out T>(private val content: T) {
    var consumed: Boolean = false

    fun getContentIfNotHandled(): T? {
        return if (consumed) {
            /* ---------------------------------
             This is marked as handled
             ---------------------------------- */
            null
        } else {
            consumed = true
            content
        }
    }
}
