/*
 * Renders one OTP cell in a lazy list by passing the item index, the shared value and isEnabled
 * straight to OtpInput; the scope is unused.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

public final class OtpInputItemLambda(val value: String, val isEnabled: Boolean) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        OtpInput(
            index,
            value,
            isEnabled,
        )
    }
}
