package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import androidx.compose.runtime.Composable
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

/**
 * kind picks the page content: 0 wraps it in the app theme, 1 does not. captured must be a
 * CreditCardFragment for Content and an (Int) -> Unit for invoke, or the cast throws.
 */
internal class CreditCardComposeLambda(
    private val kind: Int,
    private val captured: Any,
) : Function2<Any?, Any?, Unit> {

    // Page content: kind 0 wraps the page in the app theme, kind 1 is the page alone.
    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                val fragment = captured as CreditCardFragment
                ProvideFSThemeWithDarkMode {
                    CreditCardPage(fragment.viewModel, fragment.stateListener)
                }
            }
            1 -> {
                val fragment = captured as CreditCardFragment
                CreditCardPage(fragment.viewModel, fragment.stateListener)
            }
        }
    }

    // Forwards only the index of an (index, label) selection.
    override fun invoke(p1: Any?, p2: Any?) {
        @Suppress("UNCHECKED_CAST")
        val function = captured as (Int) -> Unit
        // p2 is dropped. p1 must be an Int.
        function(p1 as Int)
    }
}
