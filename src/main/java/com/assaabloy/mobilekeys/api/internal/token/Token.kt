/*
 * Wraps a string so that toString returns it unchanged.
 */
package com.assaabloy.mobilekeys.api.internal.token

class Token(private val value: String) {
    override fun toString() = value
}
