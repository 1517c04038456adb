/*
 * A one-argument callback that branches on kind: kinds 0 and 1 write the argument into a
 * FilterType or Int MutableState and return Unit, while any other kind treats the argument as a
 * DisposableEffectScope.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

import com.obvavan.mobile.features.residence.myfinance.data.FilterType

class LambdaDispatcher(val receiver: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                ((this.receiver) as MutableState<FilterType>).value = p1 as FilterType
                Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                ((this.receiver) as MutableState<Int>).value = p1 as Int
                Unit
            }
            else -> {
                val viewModel = this.receiver as MyFinanceViewModel
                // Returns the DisposableEffectResult from onDispose, so onPdfViewerDisposed on the
                // view model runs when the effect leaves composition.
                with(p1 as DisposableEffectScope) {
                    onDispose { viewModel.onPdfViewerDisposed() }
                }
            }
        }
    }
}
