/*
 * Singleton no-argument function that always returns false when invoked.
 */
package com.assaabloy.mobilekeys.api.internal.reflect

internal object FalseSupplier : () -> Boolean {
    override fun invoke() : Boolean = false
}
