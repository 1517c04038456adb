/*
 * Adapts a no-argument action to a one-argument callback. Invoke casts the argument to the type
 * its variant expects and then runs the action; variants 1 and 2 run it only when the argument is
 * true. It always returns Unit.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode

import androidx.compose.foundation.text.KeyboardActionScope

// Shared implementation of several single-argument callbacks; [variant] selects how the argument is handled.
class DeleteAccountEnterCodeActionLambda(
    private val variant: Int,
    private val action: Function0<*>?
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when (variant) {
            0 -> {
                p1 as Int
                action!!.invoke()
            }

            1 -> if (p1 as Boolean) {
                action!!.invoke()
            }

            2 -> if (p1 as Boolean) {
                action!!.invoke()
            }

            3 -> {
                p1 as KeyboardActionScope
                // Only this variant tolerates a null action; every other branch dereferences it
                // with !!.
                action?.invoke()
            }

            else -> {
                p1 as Throwable
                action!!.invoke()
            }
        }
        return Unit
    }
}
