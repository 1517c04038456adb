/*
 * Singleton predicate that ignores its argument and always returns false.
 */
package com.assaabloy.mobilekeys.api.internal.reflect

internal object FalsePredicate : (Any) -> Boolean {
    override fun invoke(v: Any) : Boolean = false
}
