/*
 * Adds exactly six lazy-list items, indices 0 to 5, each an OtpInput cell sharing value and
 * isEnabled.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.lazy.LazyListScope

public final class TitledItemsLazyRowBuilder(val value: String, val isEnabled: Boolean) :
    Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val itemContent = OtpInputItemLambda(value, isEnabled)
        scope.items(6, itemContent = itemContent)
    }
}
